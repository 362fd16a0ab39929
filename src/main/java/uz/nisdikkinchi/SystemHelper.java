package uz.nisdikkinchi;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Settings kept in the default SharedPreferences: the chosen language type ("0" Latin, "1"
 * Cyrillic, "" until one is set) and whether the screens check the network for their ads.
 */
public class SystemHelper {

    public static final String LANGUAGE_TYPE = "LANGUAGE_TYPE";
    public static final String CHECK_ADS_AND_NETWORK = "CHECK_ADS_AND_NETWORK";

    private final SharedPreferences shar;

    /**
     * Every getInstance builds a new wrapper, but all of them read the one default preferences
     * file, so values are shared.
     */
    private SystemHelper(Context context) {
        shar = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SystemHelper getInstance(Context context) {
        return new SystemHelper(context);
    }

    public String getLanguageType() {
        // "" means no language has been chosen yet.
        return shar.getString(LANGUAGE_TYPE, "");
    }

    public void setLanguageType(String languageType) {
        SharedPreferences.Editor editor = shar.edit();
        editor.putString(LANGUAGE_TYPE, languageType);
        // apply() writes to disk in the background. The new value is readable at once in this
        // process.
        editor.apply();
    }

    public boolean isCheckAdsAndNetwork() {
        // Defaults to true until the flag has been written.
        return shar.getBoolean(CHECK_ADS_AND_NETWORK, true);
    }
}
