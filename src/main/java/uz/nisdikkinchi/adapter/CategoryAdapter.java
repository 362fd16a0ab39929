/*
 * Shows categories as title-and-image rows and narrows them with filter. The constructor copies
 * the given list into arraylist as the full set. filter clears the given list itself and refills
 * it from that copy, so the caller's list changes too, and then tells the view to redraw.
 */
package uz.nisdikkinchi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uz.nisdikkinchi.R;
import uz.nisdikkinchi.entity.Category;

public class CategoryAdapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	List<Category> categories;
	int sizeFont;
	private String mSearchText;
	/**
	 * Snapshot of all categories taken at construction; filter reads it but never changes it.
	 */
	ArrayList<Category> arraylist;

	public CategoryAdapter(Context context, List<Category> categories, String s, int font) {
		super();
		this.context = context;
		this.categories = categories;
		sizeFont = font;
		mSearchText = s;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		arraylist = new ArrayList<Category>();
		arraylist.addAll(categories);
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.category_adapter, null);
		}
		TextView categoryTitle = (TextView) v.findViewById(R.id.cat_title);
		ImageView categoryImage = (ImageView) v.findViewById(R.id.cat_image);
		Category category = categories.get(position);
		categoryTitle.setText(category.getTitle());
		categoryTitle.setTextSize(sizeFont);
		categoryImage.setImageResource(category.getImage());
		return v;
	}

	/**
	 * Lowercases with the default locale and keeps titles containing the text anywhere: "CAT"
	 * keeps "Big Cats" but not "Dogs". An empty string restores the full set in its original
	 * order.
	 */
	public void filter(String s) {
		s = s.toLowerCase(Locale.getDefault());
		mSearchText=s;
		categories.clear();
		if (s.length() == 0) {
			categories.addAll(arraylist);

		} else {
			for (Category c : arraylist) {
				if (c.getTitle().toLowerCase(Locale.getDefault()).contains(s)) {
					categories.add(c);
				}
			}
		}
		notifyDataSetChanged();
	}
}
