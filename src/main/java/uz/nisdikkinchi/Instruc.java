/*
 * Instruction screen that shows two images chosen by the stored language type, under the action
 * bar set up by the base class.
 */
package uz.nisdikkinchi;

import android.os.Bundle;
import android.widget.ImageView;

public class Instruc extends BaseActionBar{

    private SystemHelper mhelper;
    ImageView imgCatSearch,imgPhrasesSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instruc);
        // The base onCreate has already set mHelper; this assigns the same singleton again.
        mHelper = SystemHelper.getInstance(this);
        initActionBar();

        imgCatSearch = (ImageView) findViewById(R.id.imgCatSearch);
        imgPhrasesSearch = (ImageView) findViewById(R.id.imgPhrasesSearch);

        // Types "0" and "1" both show the same images; any other type keeps whatever the layout
        // defines.
        if (SystemHelper.getInstance(this).getLanguageType().equals("0")) {
            imgCatSearch.setImageResource(R.drawable.category_kir);
            imgPhrasesSearch.setImageResource(R.drawable.phrases_kir);
        }
        if (SystemHelper.getInstance(this).getLanguageType().equals("1")) {
            imgCatSearch.setImageResource(R.drawable.category_kir);
            imgPhrasesSearch.setImageResource(R.drawable.phrases_kir);
        }



    }
}
