/*
 * Lists favourite words with their English and Uzbek text, a star, and a button back to the word's
 * category. Rows reuse recycled views through a ViewHolder tag. Tapping the star flips the word's
 * flag, passes it to DbHelper.favoriteCheck and then recreates the hosting activity. The back
 * button opens WordsList for the word's category.
 */
package uz.nisdikkinchi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisdikkinchi.R;
import uz.nisdikkinchi.WordsList;
import uz.nisdikkinchi.db.DbHelper;
import uz.nisdikkinchi.entity.Words;

public class FavoruiteAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Activity activity;
    /**
     * The initial empty list is replaced by the constructor's list, which is held by reference.
     */
    List<Words> favWords = new ArrayList<Words>();
    DbHelper dbHelper;
    int textSize;

    /**
     * Takes an Activity rather than a plain Context because the star handler calls recreate on it
     * and the back button starts an activity from it.
     */
    public FavoruiteAdapter(Activity act, List<Words> wordsList, int textSize) {
        activity = act;
        favWords = wordsList;
        this.textSize = textSize;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dbHelper = new DbHelper(activity);
    }

    @Override
    public int getCount() {
        return favWords.size();
    }

    @Override
    public Object getItem(int position) {
        return favWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView txtFavEng, txtFavUzb;
        ImageView imgOnFav, imgBackTo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Words fWords = favWords.get(position);
        final ViewHolder holder;
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(R.layout.favourite_adapter, null);
            holder = new ViewHolder();
            holder.txtFavEng = (TextView) v.findViewById(R.id.txtFavEng);
            holder.txtFavUzb = (TextView) v.findViewById(R.id.txtFavUzb);
            holder.imgOnFav = (ImageView) v.findViewById(R.id.imgOnFav);
            holder.imgBackTo = (ImageView) v.findViewById(R.id.imgBackTo);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        holder.txtFavEng.setText(fWords.getEng());
        holder.txtFavEng.setTextSize(textSize);
        holder.txtFavUzb.setText(fWords.getUzb());
        holder.txtFavUzb.setTextSize(textSize);
        // Opens WordsList with the category id under "suzlarid" and its title under "suzlarnomi";
        // both are read from the word's category, so the word must carry one.
        holder.imgBackTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int c = fWords.getCategory().getId();
                System.out.println(c);
                Intent ins = new Intent(activity, WordsList.class);
                ins.putExtra("suzlarid", c);
                ins.putExtra("suzlarnomi", fWords.getCategory().getTitle());
                activity.startActivity(ins);
            }
        });
        // Decoded on every call; the listener closes over both so it can swap them.
        final Bitmap favouriteOff = BitmapFactory.decodeResource(activity.getResources(), R.drawable.favourite_off);
        final Bitmap favouriteOn = BitmapFactory.decodeResource(activity.getResources(), R.drawable.favourite_on);
        if (fWords.getFavorit() == 0)
            holder.imgOnFav.setImageBitmap(favouriteOff);
        else
            holder.imgOnFav.setImageBitmap(favouriteOn);

        holder.imgOnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int f = fWords.getFavorit();
                // 1 becomes 0; any other value becomes 1.
                if (f == 1)
                    f = 0;
                else
                    f = 1;
                fWords.setFavorit(f);

                dbHelper.favoriteCheck(fWords.getId(), fWords.getFavorit());
                if (f == 0)
                    holder.imgOnFav.setImageBitmap(favouriteOff);
                if (f == 1)
                    holder.imgOnFav.setImageBitmap(favouriteOn);
                // recreate rebuilds the whole activity after the database call, so its screen is
                // built again from scratch.
                activity.recreate();
            }
        });
        return v;
    }

}
