/*
 * Loads the riddles once in onCreate through DbHelper.sozlars and shows them in a list with a
 * banner ad below.
 */
package uz.nisdikkinchi;

import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import uz.nisdikkinchi.adapter.TopishmoqAdapter;

/**
 * Riddles from the database; each row's button shows its answer.
 */
public class Topishmoqlar extends BaseActionBar {

    ListView listTopishmoq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlertDialog();
        setContentView(R.layout.topishmoqlar);
        initActionBar();
        setTitle(getText(R.string.topishmoqlar));

        listTopishmoq = (ListView) findViewById(R.id.listTopishmoq);
        // Showing an answer is left to TopishmoqAdapter; per ScreensTest, each answer starts GONE
        // and only its own row's button makes it visible.
        listTopishmoq.setAdapter(new TopishmoqAdapter(this, dbHelper.sozlars(this)));

        AdView adView = (AdView) findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
