/*
 * Base activity for screens such as FavoruiteWords and Instruc. Its onCreate applies the stored
 * night-mode and font-size flags, makes sure a language type exists, starts loading an
 * interstitial ad and builds a category adapter from the database. The options menu wires a
 * SearchView: typed text filters that adapter, and submitted text opens Searching with the query
 * as the "word" extra, which the new screen reads back when it builds its own menu. Menu items
 * either flip flags in InitApplication and recreate the activity so onCreate applies them again,
 * or open the language dialog or the favourites screen. Subclasses call initActionBar after
 * setting their layout.
 */
package uz.nisdikkinchi;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import uz.nisdikkinchi.adapter.CategoryAdapter;
import uz.nisdikkinchi.db.DbHelper;
import uz.nisdikkinchi.entity.Category;

public class BaseActionBar extends AppCompatActivity implements SearchView.OnQueryTextListener {

    SearchView searchView;
    public DbHelper dbHelper;

    private Locale myLocale;

    public Toolbar toolbar;
    protected SystemHelper mHelper;

    public List<Category> categ;
    CategoryAdapter adapter;
    public String mSearch;
    SwitchCompat switchSearch;
    public InterstitialAd interstitial;

    /**
     * Base text size handed to the adapters; fontChange may raise it before any adapter is built.
     */
    int size = 16;


    private LanguageDialog.OnConfirmListener monfirmListener = new LanguageDialog.OnConfirmListener() {
        @Override
        public void onConfirm(final boolean isConfirm, final String extra) {
            if (isConfirm) {
                mHelper.setLanguageType(extra);
            }
        }
    };

    public int counter = 0;

    /**
     * Listener handed to LanguageDialog from the language menu item; on confirm it stores the
     * extra, which is the checked list position as a string.
     */
    private LanguageDialog.OnConfirmListener onConfirmListener = new LanguageDialog.OnConfirmListener() {
        @Override
        public void onConfirm(final boolean isConfirm, final String extra) {
            if (isConfirm) {
                mHelper.setLanguageType(extra);
            }
        }
    };

    String word;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme and font steps run before the adapter is built, so the adapter gets the
        // adjusted size and the night mode is set before a subclass inflates its layout.
        temaChange();
        fontChange();

        dbHelper = new DbHelper(this);

        mHelper = SystemHelper.getInstance(this);
        // Until LanguageDialog saves a choice, the language type is "1".
        if (mHelper.getLanguageType().length() == 0) {
            mHelper.setLanguageType("1");
        }

        interstitial = new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        // The database must be created before allCategoreis reads categories from it.
        dbHelper.createDB();
        categ = dbHelper.allCategoreis(this,0);
        // mSearch has not been set by onQueryTextChange yet at this point, so the adapter starts
        // without a search term.
        adapter = new CategoryAdapter(this, categ,
                mSearch, size);
    }

    // Forces the overflow menu to show even on devices with a hardware menu key
    private void getOverFlowMenu() {
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            // If the field is missing or access is refused, the exception is caught and only
            // printed, and the default menu-key behaviour stays.
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void changeLang(String lang) {
        myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    public void loadLocale() {
        // An empty type counts as 0. A value that is not numeric makes parseInt throw
        // NumberFormatException.
        int number = mHelper.getLanguageType().length() > 0 ? Integer.parseInt(mHelper.getLanguageType()) : 0;

        // Types 0 and 1 both select "ru"; any other number leaves the locale unchanged.
        switch (number) {

            case 0:


                changeLang("ru");
                break;
            case 1:

                changeLang("ru");

                break;
        }
    }


    protected void showDialog(DialogFragment dialog) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state. The tag is the dialog's simple class name.
        fragmentManager.beginTransaction()
                .add(dialog, dialog.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    public void temaChange() {

        if (InitApplication.getInstance().isNightModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public void fontChange() {

        // With the flag set, a freshly created activity's size goes from 16 to 32. Only a size of
        // exactly 22 would reset to 16.
        if (InitApplication.getInstance().isFontSize()) {


            if (size == 22) {
                size = 16;
            } else
                size += 16;

        }

    }

    protected void initActionBar() {
        // init actionBar
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null) {

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);


        searchView = (SearchView) MenuItemCompat.getActionView(item);

        // Reaches the SearchView's inner text field through the appcompat id, so the query text is
        // drawn white on the dark drop-down.
        SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        autoComplete.setTextColor(Color.WHITE);
        autoComplete.setDropDownBackgroundResource(android.R.color.holo_blue_dark);


        // Set by onQueryTextSubmit when it opens Searching. A missing extra is passed on as an
        // empty search.
        word = getIntent().getStringExtra("word");

        dbHelper.searchWords(word != null ? word : "");

        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(getApplicationContext(), Searching.class);
        // Returning true tells the SearchView the submit was handled, so it does not run its
        // default submit action.
        intent.putExtra("word", query);
        startActivity(intent);
        Log.d("QUERY", "Search text is " + query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.d("QUERY", "New text is " + newText);
        // A null text is filtered as empty. Returning false lets the SearchView keep its default
        // handling of text changes.
        adapter.filter(newText != null ? newText : "");
        mSearch = newText;
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.fontsize) {

            // Both branches flip the stored flag and recreate, so onCreate runs fontChange again
            // under the new value.
            if (!InitApplication.getInstance().isFontSize()) {


                InitApplication.getInstance().setisFontSizeEnabled(true);
                recreate();
            } else {
                InitApplication.getInstance().setisFontSizeEnabled(false);

                recreate();

            }


        }


        if (id == R.id.nightmode) {
            // Toggles the stored night-mode flag; recreate reruns temaChange so the new mode takes
            // effect.
            InitApplication.getInstance().setIsNightModeEnabled(!InitApplication.getInstance().isNightModeEnabled());
            recreate();
        }

        if (id == R.id.lang) {
            showDialog(LanguageDialog.newInstance(onConfirmListener, getString(R.string.lang)));
        }

        if (id == R.id.fav_suzlar) {

            // The current screen finishes, so Back from the favourites screen does not return to
            // it.
            startActivity(new Intent(BaseActionBar.this, FavoruiteWords.class));
            finish();

        }

        if (id == android.R.id.home) {
            onBackPressed();
            // Consumed here; other ids fall through every check to the log line and the
            // superclass, even when they were already acted on above.
            return true;
        }

        Log.d("MENU", "Cliced MenuItem is "
                + item.getTitle() + " " + item.getItemId());

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish after the default back handling so the activity is also removed when the
        // superclass did not finish it.
        finish();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Decides availability only by whether an active network is reported; its connection state
        // is not checked.
        return connectivityManager.getActiveNetworkInfo() != null;

    }

    public void showAlertDialog() {
        ImageView imageView = new ImageView(this);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.inter_conn);

        // Both language types use the same image; any other type leaves the ImageView without an
        // image.
        if (SystemHelper.getInstance(this).getLanguageType().equals("0")) {
            imageView.setImageResource(R.drawable.no_internet);
        }
        if (SystemHelper.getInstance(this).getLanguageType().equals("1")) {
            imageView.setImageResource(R.drawable.no_internet);
        }
        // The dialog appears only when the helper's ad/network check is on and no active network
        // exists. It cannot be cancelled, so its only exit is the button, which opens MainActivity
        // and finishes this screen.
        if (SystemHelper.getInstance(this).isCheckAdsAndNetwork()) {
            if (!isNetworkAvailable()) {
                builder.setView(imageView);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.int_connec2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(BaseActionBar.this, MainActivity.class));
                        finish();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setTitle(getApplicationContext().getString(R.string.inter_conn_two));
                alertDialog.show();
            }
        }
    }
}
