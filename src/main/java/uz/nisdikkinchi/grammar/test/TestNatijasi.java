/*
 * Shows the outcome of one round of test questions: the score and the questions that were asked,
 * rebuilt from the extras TestOynasi packs into the launching intent. onCreate reads the parallel
 * lists, builds one partial TestSavollar per index and hands them to TestQuestionsNatijaAdapter.
 * davomEtish reads the same intent again to start the next round in TestOynasi.
 */
package uz.nisdikkinchi.grammar.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import uz.nisdikkinchi.BaseActionBar;
import uz.nisdikkinchi.R;
import uz.nisdikkinchi.adapter.TestQuestionsNatijaAdapter;
import uz.nisdikkinchi.db.DbHelper;
import uz.nisdikkinchi.entity.TestSavollar;

public class TestNatijasi extends BaseActionBar {
    private ListView list;
    private List<TestSavollar> word;
    private DbHelper dbHelper;
    private TextView txtRight;

    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_natijasi);
        showAlertDialog();
        dbHelper = new DbHelper(TestNatijasi.this);
        dbHelper.createDB();
        word = new ArrayList<TestSavollar>();

        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        initActionBar();
        setTitle(getText(R.string.rus_tili_testi));

        Bundle extras = getIntent().getExtras();
        // Requires extras: if the activity is launched without them, getExtras returns null and
        // this line throws.
        int sondir = extras.getInt("ochko");
        int xato = extras.getInt("xato");
        List<Integer> sid = getIntent().getExtras().getIntegerArrayList("sid");
        List<String> question = getIntent().getExtras().getStringArrayList("question");
        List<String> natija = getIntent().getExtras().getStringArrayList("natijarasm");
        List<String> lists = getIntent().getExtras().getStringArrayList("lists");
        List<String> selectres = getIntent().getExtras().getStringArrayList("selectres");
        list = (ListView) findViewById(R.id.list);
        txtRight = (TextView) findViewById(R.id.txtRight);
        // Shows ochko, the number of checked options that matched JAVOB in TestOynasi, after the
        // savol_soni label text.
        txtRight.setText(getText(R.string.savol_soni) + String.valueOf(sondir));
        // The five lists are parallel: index i in each describes the i-th question shown in the
        // round, so every list must be at least as long as lists. For a round of 5 questions, i
        // runs from 0 to 4.
        for (int i1 = 0; i1 < lists.size(); i1++) {
            String savol = question.get(i1);
            String rnom = natija.get(i1);
            String javo = lists.get(i1);
            String jabselected = selectres.get(i1);
            int sids = sid.get(i1);
            // Only SAVOL, JAVOB, RNOMI, TarjimaJavob and ID are filled; the option fields keep the
            // empty strings set by the no-argument constructor.
            TestSavollar testSavollar = new TestSavollar();
            testSavollar.setSAVOL(savol);
            testSavollar.setJAVOB(javo);
            testSavollar.setRNOMI(rnom);
            testSavollar.setTarjimaJavob(jabselected);
            testSavollar.setID(sids);
            word.add(testSavollar);
        }
        list.setAdapter(new TestQuestionsNatijaAdapter(getApplicationContext(), word));
        Parcelable state = list.onSaveInstanceState();
        list.onRestoreInstanceState(state);
    }

    /**
     * Opens the next round of questions, starting where this round ended.
     */
    public void davomEtish(View v) {
        Intent thatIntent = getIntent();
        if (thatIntent != null) {
            Intent intent = new Intent(TestNatijasi.this, TestOynasi.class);
            // Passes on the index just after the last question of this round. A missing value
            // becomes -1, which TestOynasi treats as out of range, so it starts again from index
            // 0.
            intent.putExtra(TestOynasi.YANGI_SAVOL_ID, thatIntent.getIntExtra(TestOynasi.YANGI_SAVOL_ID, -1));
            intent.putExtra("testid", thatIntent.getIntExtra("testid", -1));
            startActivity(intent);
            finish();
        }
    }
}
