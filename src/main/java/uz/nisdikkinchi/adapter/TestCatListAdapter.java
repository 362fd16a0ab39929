/*
 * Shows test categories as rows with a name and an image resource, reusing a recycled row when one
 * is offered.
 */
package uz.nisdikkinchi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import uz.nisdikkinchi.R;
import uz.nisdikkinchi.db.DbHelper;
import uz.nisdikkinchi.entity.TestsCats;

public class TestCatListAdapter extends BaseAdapter {
	LayoutInflater inflater;
	Context context;
	List<TestsCats> mapList;
	/**
	 * Shared across calls; each getView replaces it with a new holder, so it only refers to the
	 * row drawn last.
	 */
	RecordHolder holder = null;
	DbHelper dbHelper;

	public TestCatListAdapter(Context context, List<TestsCats> mapList) {

		this.context = context;
		this.mapList = mapList;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	static class RecordHolder {

		TextView txtTestCats;
		ImageView imgTestCats;

	}

	@Override
	public int getCount() {
		return mapList.size();
	}

	@Override
	public Object getItem(int position) {
		return mapList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.test_cat_list_adapter, null);
		}
		// The holder is not stored on the view, so findViewById runs on every call, whether the
		// row is recycled or not.
		holder = new RecordHolder();
		holder.txtTestCats = (TextView) v.findViewById(R.id.txtTestCats);
		holder.imgTestCats = (ImageView) v.findViewById(R.id.imgTestCats);

		TestsCats testsCats = mapList.get(position);
		holder.txtTestCats.setText(testsCats.getTestCatName());
		// getCatTestImage must be a drawable resource id, since it goes straight to
		// setImageResource.
		holder.imgTestCats.setImageResource(testsCats.getCatTestImage());

		return v;
	}

}
