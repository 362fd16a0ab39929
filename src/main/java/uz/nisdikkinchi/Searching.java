/*
 * Runs one search on start: the text passed as "word" becomes the title, DbHelper.searchWords
 * supplies the matches, and FoundAdapter shows them.
 */
package uz.nisdikkinchi;

import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import uz.nisdikkinchi.adapter.FoundAdapter;
import uz.nisdikkinchi.entity.Words;

/**
 * Words matching the submitted search text ("word"), the match highlighted.
 */
public class Searching extends BaseActionBar {

    ListView foundList;
    List<Words> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlertDialog();
        setContentView(R.layout.searching);
        initActionBar();

        word = getIntent().getStringExtra("word");
        setTitle(word);
        lists = dbHelper.searchWords(word);
        foundList = (ListView) findViewById(R.id.foundList);
        // size is the inherited font size and word is the text FoundAdapter marks;
        // MainActivityTest sees the span cover the query's length, 0 to 2 for "ол".
        foundList.setAdapter(new FoundAdapter(this, lists, size, word));

        AdView adView = (AdView) findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
