/*
 * Shows each Sozlar in the given list as one row whose soz text is visible and whose javob text is
 * filled in, with a button that makes the javob view visible when clicked. The list is kept by
 * reference, so getCount and getItem read the caller's list directly, and the id of an item is its
 * position.
 */
package uz.nisdikkinchi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import uz.nisdikkinchi.R;
import uz.nisdikkinchi.entity.Sozlar;

public class TopishmoqAdapter extends BaseAdapter {
    List<Sozlar> sozlars;
    LayoutInflater inflater;
    Context context;
    public TopishmoqAdapter(Context context, List<Sozlar> sozlars) {
        this.context=context;
        this.sozlars=sozlars;
        // The inflater is fetched once here and reused by every getView call.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return sozlars.size();
    }

    @Override
    public Object getItem(int position) {
        return sozlars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView, so each row starts
        // with the javob visibility set in the layout, and a button press never carries over to
        // another position.
        View row = inflater.inflate(R.layout.topishmoq_adapter, null);
        Sozlar item = sozlars.get(position);
        TextView soz = (TextView) row.findViewById(R.id.topish);
        soz.setText(item.getSoz());
        // Declared final so the anonymous click listener can capture this row's own javob view.
        final TextView javob = (TextView) row.findViewById(R.id.javob);
        javob.setText(item.getJavob());
        Button button = (Button) row.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                javob.setVisibility(View.VISIBLE);
            }
        });
        return row;
    }
}
