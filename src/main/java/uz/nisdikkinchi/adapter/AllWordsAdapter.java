/*
 * Feeds a list view with word pairs, one row per entry of the given list, each with English and
 * Uzbek text, a favourite star and a share button. Each getView call reads the SystemHelper
 * language type to pick which text is searched. It marks the first case-insensitive match of the
 * search text in bold red and applies the adapter's text size to both texts. Tapping the star
 * flips the word's flag in memory and hands the new value to DbHelper.favoriteCheck. Tapping share
 * sends both shown texts through a chooser.
 */
package uz.nisdikkinchi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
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

import java.util.List;

import uz.nisdikkinchi.R;
import uz.nisdikkinchi.SystemHelper;
import uz.nisdikkinchi.db.DbHelper;
import uz.nisdikkinchi.entity.Words;

public class AllWordsAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    /**
     * Held by reference, not copied; every count, item and row reads it directly.
     */
    List<Words> wordsList;
    SystemHelper mhelper;
    private String mSearchText;
    private TextToSpeech tts;
    DbHelper dbHelper;
    /**
     * Passed to setTextSize on both texts of every row, so it is in that call's default unit,
     * scaled pixels.
     */
    int textSize;

    /**
     * s is the search text to highlight and may be null or empty.
     */
    public AllWordsAdapter(Context context, List<Words> wordsList, int textSize, String s) {

        this.context = context;
        this.wordsList = wordsList;
        this.textSize = textSize;
        mSearchText=s;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mhelper = SystemHelper.getInstance(this.context);
        // One DbHelper per adapter, shared by every star listener this adapter creates.
        dbHelper = new DbHelper(this.context);

    }

    @Override
    public int getCount() {
        return wordsList.size();
    }

    @Override
    public Object getItem(int position) {
        return wordsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a word if the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Words word = wordsList.get(position);
        ViewHolder holder;
        final ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; its child views are found once
        // and kept as the view's tag, so reused rows skip the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.all, null);
            holder = new ViewHolder();
            holder.txtEng = (TextView) convertView.findViewById(R.id.txtEng);
            holder.txtUzb = (TextView) convertView.findViewById(R.id.txtUzb);
            holder.imgOn = (ImageView) convertView.findViewById(R.id.imgOn);
            holder.imgShare = (ImageView) convertView.findViewById(R.id.imgShare);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The final copy lets the click listeners below reach this row's views.
        viewHolder = holder;

        // Type "0" searches the English text and "1" below searches the Uzbek text; any other
        // value sets neither text, so a recycled row keeps what it showed before.
        if (mhelper.getLanguageType().equals("0")) {
            String keyword = word.getEng();
            if (mSearchText != null && !mSearchText.isEmpty() &&mSearchText.length()!=0) {
                // Both sides are lowercased, so case is ignored: keyword "Apple" with search "pp"
                // gives startPos 1 and endPos 3, covering "pp". Only the first match is marked.
                int startPos = keyword.toLowerCase().indexOf(mSearchText.toLowerCase());
                int endPos = startPos + mSearchText.length();

                // startPos -1 means no match, and the plain keyword is shown.
                if (startPos != -1) {
                    Spannable spannable = new SpannableString(keyword);
                    // The empty state set matches every state, so the text is always red.
                    ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.RED});
                    // A size of -1 leaves the view's own text size; only style and colour change.
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redColor, null);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
                    // highlight.
                    spannable.setSpan(highlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    viewHolder.txtEng.setText(spannable);
                    viewHolder.txtUzb.setText(word.getUzb());
                } else {
                    viewHolder.txtEng.setText(keyword);
                    viewHolder.txtUzb.setText(word.getUzb());
                }
            } else {
                viewHolder.txtEng.setText(keyword);
                viewHolder.txtUzb.setText(word.getUzb());
            }
        }
        if (mhelper.getLanguageType().equals("1")) {
            // Same steps with the Uzbek text as keyword, so the highlight lands in txtUzb.
            String keyword = word.getUzb();
            if (mSearchText != null && !mSearchText.isEmpty() && mSearchText.length()!=0) {
                int startPos = keyword.toLowerCase().indexOf(mSearchText.toLowerCase());
                int endPos = startPos + mSearchText.length();

                if (startPos != -1) {
                    Spannable spannable = new SpannableString(keyword);
                    ColorStateList redColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.RED});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redColor, null);
                    spannable.setSpan(highlightSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    viewHolder.txtUzb.setText(spannable);
                    viewHolder.txtEng.setText(word.getEng());
                } else {
                    viewHolder.txtUzb.setText(keyword);
                    viewHolder.txtEng.setText(word.getEng());
                }
            } else {
                viewHolder.txtUzb.setText(keyword);
                viewHolder.txtEng.setText(word.getEng());
            }
        }

        // Applied after the text whichever branch ran, so both views use the adapter's size.
        viewHolder.txtEng.setTextSize(textSize);
        viewHolder.txtUzb.setTextSize(textSize);


        // Both bitmaps are decoded on each call and captured by the listener, which swaps between
        // them without decoding again.
        final Bitmap favouriteOff = BitmapFactory.decodeResource(context.getResources(), R.drawable.favourite_off);
        final Bitmap favouriteOn = BitmapFactory.decodeResource(context.getResources(), R.drawable.favourite_on);
        // Flag 0 shows the off star; any other value shows the on star.
        if (word.getFavorit() == 0) {
            viewHolder.imgOn.setImageBitmap(favouriteOff);
        } else {
            viewHolder.imgOn.setImageBitmap(favouriteOn);
        }
        // A new listener replaces any set on a recycled row, so a tap acts on the word at this
        // position.
        viewHolder.imgOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int f = word.getFavorit();
                // 1 becomes 0 and any other value becomes 1; a word with flag 0 becomes 1, and
                // favoriteCheck then receives its id and 1.
                if (f == 1) f=0;
                else f=1;
                word.setFavorit(f);

                // The in-memory word is updated before this call, so the list holds the new flag
                // when rows are drawn again.
                dbHelper.favoriteCheck(word.getId(), word.getFavorit());
                if (f == 0)
                    viewHolder.imgOn.setImageBitmap(favouriteOff);
                if (f == 1)
                    viewHolder.imgOn.setImageBitmap(favouriteOn);

            }
        });
        viewHolder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                // Shares the texts as shown, English line first and Uzbek line second; toString
                // drops the highlight span.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, (viewHolder.txtEng.getText().toString() + "\n" + viewHolder.txtUzb.getText().toString()));
                context.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
        return convertView;
    }

    /**
     * Views of one row, found once at inflation and kept as the row's tag.
     */
    class ViewHolder {
        TextView txtEng, txtUzb;
        ImageView imgOn, imgShare;

    }
}
