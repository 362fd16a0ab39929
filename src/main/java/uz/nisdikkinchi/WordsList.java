/*
 * Shows the words of the category whose id and name arrive as extras, as MainActivity's grid tap
 * sends them, with a banner ad below.
 */
package uz.nisdikkinchi;

import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import uz.nisdikkinchi.adapter.AllWordsAdapter;
import uz.nisdikkinchi.entity.Words;

/**
 * Words of one category ("suzlarid"), titled with its name ("suzlarnomi").
 */
public class WordsList extends BaseActionBar {

    ListView wordsList;
    List<Words> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlertDialog();
        setContentView(R.layout.words_list);
        initActionBar();

        setTitle(getIntent().getStringExtra("suzlarnomi"));
        // A missing "suzlarid" extra gives 0; the adapter also gets the inherited font size and
        // mSearch, both from BaseActionBar.
        lists = dbHelper.allWords(getIntent().getIntExtra("suzlarid", 0));
        wordsList = (ListView) findViewById(R.id.wordsList);
        wordsList.setAdapter(new AllWordsAdapter(this, lists, size, mSearch));

        AdView adView = (AdView) findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
