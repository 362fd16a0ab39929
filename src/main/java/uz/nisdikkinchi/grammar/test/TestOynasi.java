/*
 * Runs one round of up to SIKLDAGI_SAVOLLAR_SONI multiple-choice questions from a category, scores
 * it and hands the results to TestNatijasi. onCreate loads the category's questions using the
 * "testid" extra, takes the start index from YANGI_SAVOL_ID and computes the end index.
 * setSavollarView shows the current question and advances sid. The Next button scores the checked
 * option, then either loads the next question or ends the round. Five result lists grow together,
 * one entry per question shown, and are passed on as parallel extras.
 */
package uz.nisdikkinchi.grammar.test;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import uz.nisdikkinchi.BaseActionBar;
import uz.nisdikkinchi.R;
import uz.nisdikkinchi.db.DbHelper;
import uz.nisdikkinchi.entity.TestSavollar;

public class TestOynasi  extends BaseActionBar {
    public static final String YANGI_SAVOL_ID = "yangi_savol_id";
    /**
     * Questions per round; oxirgiSavol is sid plus this value, clamped to the number of questions.
     */
    public static final int SIKLDAGI_SAVOLLAR_SONI = 5;
    // tekshirish uchun belgi
    private int oxirgiSavol;

    RadioGroup grp;
    RadioButton togri;
    String savol;
    List<String> natijaSavol, natijarasm, natijalist, tanlaganjavob;
    List<Integer> natijalar;
    List<TestSavollar> savollarList;
    TestSavollar testSavollar;
    TextView savollarSoni;
    Button butNext;
    ImageView imageDetail;
    RadioButton r1, r2, r3, r4;
    private DbHelper dbHelper;
    /**
     * Index into savollarList; setSavollarView increments it after showing a question, so between
     * clicks it points one past the question on screen.
     */
    int sid = 1;
    /** ko'rsatgichlari **/
    int ochko = 0;
    int xato = 0, listId = -1,barchaSavollarSoni = 0;
    Context context;


    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAlertDialog();
        setContentView(R.layout.test_oynasi);

        dbHelper = new DbHelper(TestOynasi.this);
        initActionBar();
        setTitle(getText(R.string.rus_tili_testi));
        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        natijaSavol = new ArrayList<String>();
        natijarasm = new ArrayList<String>();
        natijalist = new ArrayList<String>();
        natijalar = new ArrayList<Integer>();
        tanlaganjavob = new ArrayList<String>();

        listId = getIntent().getExtras().getInt("testid");

        // If this list is empty, sid becomes 0 below and savollarList.get(sid) throws
        // IndexOutOfBoundsException.
        savollarList = dbHelper.getAllTestSavollar(listId);
        barchaSavollarSoni = savollarList.size();

        Intent intent = getIntent();
        //bu YANGISAVOL orqali  qayerdan davom etishni anglaydi
        if (intent != null) {
            int yangiSavolId = intent.getIntExtra(YANGI_SAVOL_ID, -1);
            // Example with 12 questions: a start index of 10 is kept, while 12 or -1 (no extra)
            // resets to 0, so after the last round the test starts again from the beginning.
            if(yangiSavolId > -1 && yangiSavolId < barchaSavollarSoni) {
                sid = yangiSavolId;
            } else {
                sid = 0;
            }
        }
        testSavollar = savollarList.get(sid);
        // oxirgi savol
        oxirgiSavol = sid + SIKLDAGI_SAVOLLAR_SONI;
        // The clamp shortens the last round: starting at 10 of 12 gives 15, cut to 12, so only
        // indexes 10 and 11 are asked.
        if (oxirgiSavol > barchaSavollarSoni) {
            oxirgiSavol = barchaSavollarSoni;
        }
        savollarSoni = (TextView) findViewById(R.id.savollarSoni);
        imageDetail = (ImageView) findViewById(R.id.imageView);
        r1 = (RadioButton) findViewById(R.id.radio0);
        r2 = (RadioButton) findViewById(R.id.radio1);
        r3 = (RadioButton) findViewById(R.id.radio2);
        r4 = (RadioButton) findViewById(R.id.radio3);

        // The first question is recorded here because the click handler only records the questions
        // it loads itself.
        natijarasm.add(testSavollar.getRNOMI());
        natijaSavol.add(testSavollar.getSAVOL());
        natijalist.add(testSavollar.getJAVOB());
        natijalar.add(testSavollar.getID());
        tanlaganjavob.add(testSavollar.getTarjimaJavob());
        butNext = (Button) findViewById(R.id.button1);
        butNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio group is looked up again on each click. With nothing checked,
                // getCheckedRadioButtonId returns -1, findViewById then returns null, and a toast
                // asks for a choice without scoring.
                grp = (RadioGroup) findViewById(R.id.radioGroup1);
                togri = (RadioButton) findViewById(grp.getCheckedRadioButtonId());
                if(togri == null){
                    Toast.makeText(getApplicationContext(), R.string.javob_tanlang, Toast.LENGTH_SHORT).show();
                }else {
                    // Scoring compares the stored answer with the checked button's text, so an
                    // answer counts only if it matches the option string exactly.
                    if (testSavollar.getJAVOB().equals(togri.getText())) {
                        ochko = ochko + 1;
                    } else {
                        xato++;
                    }
                    // setSavollarView already advanced sid past the shown question, so sid here is
                    // the index of the next question and the round ends when it reaches
                    // oxirgiSavol.
                    if (sid < oxirgiSavol) {
                        grp.clearCheck();
                        testSavollar = savollarList.get(sid);
                        tanlaganjavob.add(testSavollar.getTarjimaJavob());
                        natijaSavol.add(testSavollar.getSAVOL());
                        natijalist.add(testSavollar.getJAVOB());
                        natijalar.add(testSavollar.getID());
                        natijarasm.add(testSavollar.getRNOMI());
                        setSavollarView();
                    } else {
                        // In the 12-question example that starts at 10, this branch runs on the
                        // second click with sid 12, and 12 is sent as YANGI_SAVOL_ID.
                        Intent natijaIntent = new Intent(TestOynasi.this, TestNatijasi.class);
                        Bundle b = new Bundle();
                        b.putInt("ochko", ochko);
                        b.putInt("xato", xato);
                        b.putInt(YANGI_SAVOL_ID, sid);
                        b.putInt("testid", listId);
                        // These casts hold because onCreate creates each list as an ArrayList.
                        b.putStringArrayList("selectres", (ArrayList<String>) tanlaganjavob);
                        b.putStringArrayList("natijarasm", (ArrayList<String>) natijarasm);
                        b.putStringArrayList("question", (ArrayList<String>) natijaSavol);
                        b.putStringArrayList("lists", (ArrayList<String>) natijalist);
                        b.putIntegerArrayList("sid", (ArrayList<Integer>) natijalar);
                        natijaIntent.putExtras(b);
                        startActivity(natijaIntent);
                        finish();
                    }
                }
            }
        });
        setSavollarView();

    }


    /**
     * A null question text means the question is an image: the asset named by RNOMI plus ".png" is
     * shown; otherwise the image view is hidden.
     */
    public void setSavollarView() {
        AssetManager assetManager = getAssets();
        savol = testSavollar.getSAVOL();
        InputStream istr;
        Drawable d;
        try {
            if (savol == null) {
                istr = assetManager.open(testSavollar.getRNOMI() + ".png");
                d = Drawable.createFromStream(istr, null);
                istr.close();
                imageDetail.setImageDrawable(d);
                imageDetail.setVisibility(View.VISIBLE);
            } else {
                imageDetail.setImageDrawable(null);
                imageDetail.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            return;
        }
        r1.setText(testSavollar.getJabA());
        r2.setText(testSavollar.getJabB());
        r3.setText(testSavollar.getJabC());
        r4.setText(testSavollar.getJabD());
        sid = sid + 1;
        savollarSoni.setText(sid + " - " +getText(R.string.savol));
    }

}
