/*
 * Lists the test categories from the database and opens the question screen for the one tapped.
 * onCreate loads every TestsCats through DbHelper, binds them to a TestCatListAdapter and
 * registers a click listener that passes the category id as the "testid" extra. No start index is
 * sent, so TestOynasi begins at its first question. Back, from the key or the action bar home
 * button, starts MainActivity and finishes this activity.
 */
package uz.nisdikkinchi.grammar.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import uz.nisdikkinchi.BaseActionBar;
import uz.nisdikkinchi.MainActivity;
import uz.nisdikkinchi.R;
import uz.nisdikkinchi.SystemHelper;
import uz.nisdikkinchi.adapter.TestCatListAdapter;
import uz.nisdikkinchi.db.DbHelper;
import uz.nisdikkinchi.entity.TestsCats;

public class TestMain extends BaseActionBar {
    private List<TestsCats> mapList;
    private DbHelper dbHelper;
    private ListView listTestCats;
    TestCatListAdapter testCatListAdapter;

    protected SystemHelper mHelper;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        showAlertDialog();
        setContentView(R.layout.test_main);

        mHelper = SystemHelper.getInstance(this);
        dbHelper = new DbHelper(this);
        initActionBar();
        setTitle(getText(R.string.rus_tili_testi));
        // Categories are read from the database once, here in onCreate.
        mapList = dbHelper.allTestCats(this);
        testCatListAdapter = new TestCatListAdapter(this, mapList);

        listTestCats = (ListView) findViewById(R.id.listTestCats);
        listTestCats.setAdapter(testCatListAdapter);

        Parcelable state = listTestCats.onSaveInstanceState();
        listTestCats.onRestoreInstanceState(state);

        listTestCats.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read back from the adapter by position and cast, so the adapter must
                // hold TestsCats objects.
                TestsCats testsCats = (TestsCats) parent.getAdapter().getItem(position);
                Intent intent = new Intent(TestMain.this, TestOynasi.class);
                // TestOynasi reads this with getExtras().getInt("testid") to choose which
                // questions to load.
                intent.putExtra("testid", testsCats.getId());
                startActivity(intent);
            }
        });
        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adViewWord);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button takes the same path as the back key.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        else
        {
            Log.d("MENU","Cliced MenuItem is "+item.getTitle()+" "+item.getItemId());
            return super.onOptionsItemSelected(item);
        }
    }
}
