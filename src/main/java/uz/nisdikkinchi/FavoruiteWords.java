/*
 * Screen that lists the favourite words read from the database, with a banner ad below. Tapping a
 * row speaks that word through a TextToSpeech engine set to a Russian locale. Back and the home
 * button both go to MainActivity instead of returning to the previous screen. It inherits the base
 * onCreate, so the database helper and font size are ready before the list is built.
 */
package uz.nisdikkinchi;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uz.nisdikkinchi.adapter.FavoruiteAdapter;
import uz.nisdikkinchi.entity.Words;

public class FavoruiteWords extends BaseActionBar {

    ListView fav_list;
    List<Words> lists = new ArrayList<>();
    FavoruiteAdapter favoruiteAdapter;
    private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The network dialog does not depend on the layout, so it can be built before
        // setContentView.
        showAlertDialog();
        setContentView(R.layout.favoruite_words);
        initActionBar();

        setTitle(getText(R.string.fav_suzlar));
        fav_list = (ListView) findViewById(R.id.fav_list);
        setFavoruiteView();


        fav_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                spellTextFavor(position);

            }
        });

        AdView adView = (AdView) findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }


    @Override
    public void onBackPressed() {

        // Does not call the superclass; it always opens MainActivity and finishes, so this screen
        // never pops back to whatever opened it.
        startActivity(new Intent(getApplicationContext(),MainActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handled here so the home button goes through this class's onBackPressed; other items go
        // to the base menu handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        Log.d("MENU", "Cliced MenuItem is "
                + item.getTitle() + " " + item.getItemId());

        return super.onOptionsItemSelected(item);
    }

    private void setFavoruiteView() {

        lists = dbHelper.favoriteWords();
        // size comes from the base onCreate, so the rows follow the font-size setting.
        favoruiteAdapter = new FavoruiteAdapter(this, lists,size);
        fav_list.setAdapter(favoruiteAdapter);
        fav_list.setTextFilterEnabled(true);
        favoruiteAdapter.notifyDataSetChanged();

    }

    private void ConvertTextToSpeech(String text) {

        if (text == null || "".equals(text)) {
            // Both branches make the same call. QUEUE_FLUSH drops any speech still queued before
            // speaking this text.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } else
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * A new TextToSpeech engine is made on every tap after the previous one is shut down;
     * speaking waits for onInit.
     */
    private void spellTextFavor(final int position) {

        // The word is read before the engine starts, because onInit runs later and asynchronously.
        // position indexes the same list that backs the adapter.
        final Words word = lists.get(position);

        if (tts != null) tts.shutdown();
        tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {


            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    Locale locale = new Locale("ru", "Ru");
                    int result = tts.setLanguage(locale);
                    if (result != TextToSpeech.LANG_MISSING_DATA
                            && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        // Types "0" and "1" both speak the getEng text; any other type speaks
                        // nothing.
                        if (SystemHelper.getInstance(getApplicationContext()).getLanguageType().equals("0")) {
                            ConvertTextToSpeech(word.getEng().toString());
                        }
                        if (SystemHelper.getInstance(getApplicationContext()).getLanguageType().equals("1")) {
                            ConvertTextToSpeech(word.getEng().toString());
                        }
                    }
                }
            }
        });

    }
}
