/*
 * Shows search results as two-line rows and marks the first case-insensitive match of the search
 * text in bold red. Which text is searched depends on the SystemHelper language type read at each
 * getView call: "0" searches the English word and "1" the Uzbek word. In both cases the searched
 * word goes to the first view, foundEng, and the other language to foundUzb, so the view names do
 * not match the languages when the type is "1". Rows reuse recycled views, and both views get the
 * text size on every call.
 */
package uz.nisdikkinchi.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisdikkinchi.R;
import uz.nisdikkinchi.SystemHelper;
import uz.nisdikkinchi.entity.Words;

public class FoundAdapter extends BaseAdapter {
    /**
     * The initial empty list is replaced by the constructor's list, which is held by reference.
     */
    List<Words> foundWords = new ArrayList<Words>();
    private SystemHelper systemHelper;
    Context context;
    LayoutInflater inflater;
    int textSize;
    private String mSearchText;


    public FoundAdapter(Context context, List<Words> wordsList, int textSize, String s) {
        this.context = context;
        foundWords = wordsList;
        this.textSize = textSize;
        mSearchText = s;
        systemHelper = SystemHelper.getInstance(this.context);
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return foundWords.size();
    }

    @Override
    public Object getItem(int position) {
        return foundWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView foundEng, foundUzb;
        ImageView imgOn, imgShare;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final Words words = foundWords.get(position);
        View v = convertView;
        // Only the two text views are looked up on inflation and kept in the holder tag.
        if (v == null) {
            v = inflater.inflate(R.layout.found_adapter, null);
            holder = new ViewHolder();
            holder.foundEng = (TextView) v.findViewById(R.id.foundEng);
            holder.foundUzb = (TextView) v.findViewById(R.id.foundUzb);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        if (systemHelper.getLanguageType().equals("0")) {
            String keyword = words.getEng();
            if (mSearchText != null && !mSearchText.isEmpty() && mSearchText.length() != 0) {
                // Finds the first match ignoring case: keyword "Hello" with search "LL" gives
                // startPos 2 and endPos 4, spanning "ll".
                int startPos = keyword.toLowerCase().indexOf(mSearchText.toLowerCase());
                int endPos = startPos + mSearchText.length();

                // -1 means no match; the plain keyword is shown.
                if (startPos != -1) {
                    Spannable spannable = new SpannableString(keyword);
                    ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.RED});
                    // The ColorStateList with one empty state set is red in every state, and size
                    // -1 leaves the view's own size.
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redColor, null);
                    spannable.setSpan(highlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.foundEng.setText(spannable);
                    holder.foundUzb.setText(words.getUzb());
                } else {
                    holder.foundEng.setText(keyword);
                    holder.foundUzb.setText(words.getUzb());
                }
            } else {
                holder.foundEng.setText(keyword);
                holder.foundUzb.setText(words.getUzb());
            }
        }
        // Any value other than "0" and "1" sets no text, so a recycled row keeps its previous
        // words.
        if (systemHelper.getLanguageType().equals("1")) {
            String keyword = words.getUzb();
            if (mSearchText != null && !mSearchText.isEmpty() && mSearchText.length() != 0) {
                int startPos = keyword.toLowerCase().indexOf(mSearchText.toLowerCase());
                int endPos = startPos + mSearchText.length();

                if (startPos != -1) {
                    Spannable spannable = new SpannableString(keyword);
                    ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.RED});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redColor, null);
                    spannable.setSpan(highlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The Uzbek keyword goes to foundEng and the English word to foundUzb, keeping
                    // the searched word on top.
                    holder.foundEng.setText(spannable);
                    holder.foundUzb.setText(words.getEng());
                } else {
                    holder.foundEng.setText(keyword);
                    holder.foundUzb.setText(words.getEng());
                }
            } else {
                holder.foundEng.setText(keyword);
                holder.foundUzb.setText(words.getEng());
            }
        }
        // Applied whichever branch ran, in scaled pixels by default.
        holder.foundEng.setTextSize(textSize);
        holder.foundUzb.setTextSize(textSize);
        return v;
    }

}
