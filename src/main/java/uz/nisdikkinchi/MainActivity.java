/*
 * Launches the app's sections: the category grid opens a word list, and each public button handler
 * starts one other screen. A grid tap takes the Category from the grid's adapter at the tapped
 * position and hands its id and title to WordsList as extras. The dialog, the action bar, search
 * and the shared adapter come from BaseActionBar, so its setup calls run before the grid is wired.
 */
package uz.nisdikkinchi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import uz.nisdikkinchi.entity.Category;
import uz.nisdikkinchi.grammar.grammatik.Alfavit;
import uz.nisdikkinchi.grammar.grammatik.Grammatika;
import uz.nisdikkinchi.grammar.test.TestMain;

/**
 * Launcher screen: the top-level categories in a grid, and a button for each other part of the
 * app.
 */
public class MainActivity extends BaseActionBar {

    GridView gridCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlertDialog();
        setContentView(R.layout.activity_main);
        initActionBar();

        gridCategory = (GridView) findViewById(R.id.gridCategory);
        gridCategory.setAdapter(adapter);
        gridCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read from the adapter, not from a list, so the position still fits after the
                // search filter has narrowed the grid.
                Category category = (Category) parent.getAdapter().getItem(position);
                Intent intent = new Intent(MainActivity.this, WordsList.class);
                // These extra keys must match what WordsList reads; if the id extra is missing,
                // WordsList falls back to 0.
                intent.putExtra("suzlarid", category.getId());
                intent.putExtra("suzlarnomi", category.getTitle());
                startActivity(intent);
            }
        });

        AdView adView = (AdView) findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Each handler is public and takes a single View, the signature a layout's onClick attribute
     * needs; each one only starts its screen.
     */
    public void instruc(View v) {
        startActivity(new Intent(this, Instruc.class));
    }

    public void alfavit(View v) {
        startActivity(new Intent(this, Alfavit.class));
    }

    public void grammatika(View v) {
        startActivity(new Intent(this, Grammatika.class));
    }

    public void testlar(View v) {
        startActivity(new Intent(this, TestMain.class));
    }

    public void topishmoqlar(View v) {
        startActivity(new Intent(this, Topishmoqlar.class));
    }

    public void tezAytish(View v) {
        startActivity(new Intent(this, TezAytish.class));
    }
}
