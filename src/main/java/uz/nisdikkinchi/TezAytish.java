/*
 * Loads the tongue twisters once in onCreate and shows them in a list with a banner ad below;
 * reading aloud is left to TezAytishAdapter.
 */
package uz.nisdikkinchi;

import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import uz.nisdikkinchi.adapter.TezAytishAdapter;

/**
 * Tongue twisters from the database; each row's speaker reads it aloud.
 */
public class TezAytish extends BaseActionBar {

    ListView listTezAytish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlertDialog();
        setContentView(R.layout.tez_aytish);
        initActionBar();
        setTitle(getText(R.string.tez_aytish));

        listTezAytish = (ListView) findViewById(R.id.listTezAytish);
        // The adapter gets this activity as its context; ScreensTest shows that a second speaker
        // tap shuts down the engine of the first.
        listTezAytish.setAdapter(new TezAytishAdapter(this, dbHelper.tezTezAytishList(this)));

        AdView adView = (AdView) findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
