/*
 * Application class that keeps app-wide flags (night mode, checked, font size, search switch) in
 * memory, loaded once from the default SharedPreferences in onCreate. Each setter updates the
 * field and writes the preference with apply, which saves it asynchronously. The category id is
 * read straight from preferences on every call. Activities reach these values through the static
 * getInstance, which returns the instance stored in onCreate.
 */
package uz.nisdikkinchi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDex;

import uz.nisdikkinchi.bitta.aloqa.ConnectivityReceiver;

public class InitApplication extends Application {

    private boolean isNightModeEnabled = false;
    private boolean isChecked = false;
    private boolean isFontSize = false;
    private boolean isSwitchSearch = false;

    public static final String NIGHT_MODE = "NIGHT_MODE";
    public static final String CHECKED = "CHECKED";
    public static final String FONT_SIZE = "FONT_SIZE";
    public static final String SWITCHSEARCH = "SWITCHSEARCH";

    public static final String cat_and_sub_id = "CATANDSUBID";

    /**
     * Set in onCreate. Before that runs, getInstance returns a new instance with no attached
     * context.
     */
    private static InitApplication singleton;

    public static InitApplication getInstance() {
        if (singleton == null) {
            singleton = new InitApplication();
        }
        return singleton;
    }

    int fontSize = 16;

    public int catandsub_id;

    @Override
    public void onCreate() {
        super.onCreate();
        singleton = this;
        // Each flag defaults to false when its key has never been written.
        SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(this);
        isNightModeEnabled = shar.getBoolean(NIGHT_MODE, false);
        isChecked = shar.getBoolean(CHECKED, false);
        isFontSize = shar.getBoolean(FONT_SIZE, false);
        isSwitchSearch = shar.getBoolean(SWITCHSEARCH, false);

    }


    public boolean isNightModeEnabled() {
        return isNightModeEnabled;
    }

    public void setIsNightModeEnabled(boolean isNightModeEnabled) {
        // The field is updated at once, so reads in the same process see the new value even before
        // apply has written it to disk.
        this.isNightModeEnabled = isNightModeEnabled;
        SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = shar.edit();
        editor.putBoolean(NIGHT_MODE, isNightModeEnabled);
        editor.apply();
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
        SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = shar.edit();
        editor.putBoolean(CHECKED, checked);
        editor.apply();
    }

    public boolean isSwitchSearch() {
        return isSwitchSearch;
    }

    public void setisSwitchSearch(boolean isSwitchSearch) {
        this.isSwitchSearch = isSwitchSearch;
        SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = shar.edit();
        editor.putBoolean(SWITCHSEARCH, isSwitchSearch);
        editor.apply();
    }


    public boolean isFontSize() {
        return isFontSize;
    }

    public void setisFontSizeEnabled(boolean fontSize) {
        isFontSize = fontSize;
        SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = shar.edit();
        editor.putBoolean(FONT_SIZE, fontSize);
        editor.apply();
    }

    /**
     * Reads the preference each time, with 0 when nothing is stored, rather than returning the
     * catandsub_id field.
     */
    public int getCatandsub_id() {
        SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(this);
        return shar.getInt(cat_and_sub_id,0);
    }

    public void setCatandsub_id(int catandsub_id) {
        this.catandsub_id = catandsub_id;
        SharedPreferences shar = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = shar.edit();
        editor.putInt(cat_and_sub_id, catandsub_id);
        editor.apply();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before code in the secondary dex files is used.
        MultiDex.install(this);
    }


    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // Stored in a static field on ConnectivityReceiver, so a later call replaces the listener
        // for the whole process.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
