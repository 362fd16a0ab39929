/*
 * Lists text items from TezTezAytish entries, one per row, each with a button that reads the text
 * aloud in Russian. The adapter keeps a single TextToSpeech field. Every tap shuts down any
 * earlier engine, builds a new one, and speaks from its init callback.
 */
package uz.nisdikkinchi.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import uz.nisdikkinchi.R;
import uz.nisdikkinchi.entity.TezTezAytish;

public class TezAytishAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    List<TezTezAytish> aytishList;
    /**
     * One engine at a time for the whole list, replaced on each tap.
     */
    private TextToSpeech tts;

    public TezAytishAdapter(Context context, List<TezTezAytish> aytishlar) {
        super();
        this.context = context;
        this.aytishList = aytishlar;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return aytishList.size();
    }

    @Override
    public Object getItem(int position) {
        return aytishList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled row is reused as it is; its text and listener are both reset below, so
        // nothing from the old item stays.
        if (v == null) {
            v = inflater.inflate(R.layout.tez_aytish_adapter, null);
        }

        // final so the listener can read this item when the tap happens.
        final TezTezAytish aytish = aytishList.get(position);
        TextView tezAytish = (TextView) v.findViewById(R.id.tezAytish);
        tezAytish.setText(aytish.getTezAytishlar());

        ImageView btnSpeech = (ImageView) v.findViewById(R.id.imgTezAytish);
        btnSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap shuts down the old engine and replaces the tts field with a new one, so
                // a pending callback of the old engine never speaks through the new one. speak runs
                // only once onInit reports success.
                if (tts != null) tts.shutdown();
                tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            Locale loc = new Locale("ru", "RU");

                            int result = tts.setLanguage(loc);
                            // Missing or unsupported Russian voice data leaves the tap silent.
                            if (result == TextToSpeech.LANG_MISSING_DATA
                                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                            } else {
                                ConvertTextToSpeech(aytish.getTezAytishlar().toString());

                            }
                        }
                    }
                });
            }
        });
        return v;
    }

    /**
     * Speaks s at once; QUEUE_FLUSH drops any speech still queued on this engine. The suppression
     * covers the deprecated three-argument speak call.
     */
    @SuppressWarnings("deprecation")
    private void ConvertTextToSpeech(String s) {
        if (s == null || "".equals(s)) {

            tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
        } else {

            tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
