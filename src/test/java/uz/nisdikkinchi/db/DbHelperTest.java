/*
 * Robolectric tests check the database helper's lookups against the database that createDB
 * prepares, along with the application's saved preferences and the activity's locale loading. Each
 * test gets a new helper after the language type is set to "1", and some tests change the language
 * type afterwards and then query again.
 */
package uz.nisdikkinchi.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

import uz.nisdikkinchi.InitApplication;
import uz.nisdikkinchi.MainActivity;
import uz.nisdikkinchi.SystemHelper;
import uz.nisdikkinchi.entity.Category;
import uz.nisdikkinchi.entity.Words;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    private DbHelper dbHelper;

    @Before
    public void copyDatabase() {
        // Language type "1" is the starting point for every test, and the Cyrillic results
        // expected in the search test depend on it.
        SystemHelper.getInstance(RuntimeEnvironment.getApplication()).setLanguageType("1");
        dbHelper = new DbHelper(RuntimeEnvironment.getApplication());
        // Every test queries only after createDB has run.
        dbHelper.createDB();
    }

    @Test
    public void getWordGivesTheCategoryOfTheFirstMatchOrZero() {
        assertEquals(2, dbHelper.getWord("мушук"));
        assertEquals(0, dbHelper.getWord("йўқ"));
    }

    @Test
    public void getCategoryByTitleAndById() {
        Category animals = dbHelper.getCategory("ҳайвон");
        assertEquals(2, animals.getId());
        // A missing title still yields a Category, with id 0, while a missing id yields null.
        assertEquals(0, dbHelper.getCategory("йўқ").getId());
        assertEquals("ранглар", dbHelper.getCategory(3));
        assertNull(dbHelper.getCategory(99));
    }

    @Test
    public void anEmptyLanguageListsEachCategoryAndWordOnce() {
        // The helper already exists when the language type changes, so these results show the
        // helper reading the setting at query time.
        SystemHelper.getInstance(RuntimeEnvironment.getApplication()).setLanguageType("");
        List<Category> categories = dbHelper.allCategoreis(RuntimeEnvironment.getApplication(), 0);
        assertEquals(4, categories.size());
        assertEquals("mevalar", categories.get(0).getTitle());
        List<Words> words = dbHelper.allWords(1);
        assertEquals(4, words.size());
        assertEquals("olma", words.get(0).getEng());
    }

    @Test
    public void searchingListsTheChosenLanguageColumn() {
        // Under type "1" this returns 18 entries, and the first one is Cyrillic.
        String[] words = dbHelper.searching("words");
        assertEquals(18, words.length);
        assertEquals("олма", words[0]);
        SystemHelper.getInstance(RuntimeEnvironment.getApplication()).setLanguageType("0");
        assertArrayEquals(new String[]{"mevalar", "hayvonlar", "ranglar", "oila", "rezavorlar"},
                dbHelper.searching("category"));
        // The upper-case query "O'K" matches "ko'k", so matching ignores case and finds the text
        // inside a word.
        assertEquals("ko'k", dbHelper.searchWords("O'K").get(0).getEng());
    }

    @Test
    public void openDbHoldsAReadOnlyHandleThatCloseReleases() {
        dbHelper.openDB();
        assertTrue(dbHelper.db.isReadOnly());
        dbHelper.close();
        assertFalse(dbHelper.db.isOpen());
    }

    @Test
    public void savedTogglesAndCategoryIdSurviveARestart() {
        InitApplication app = (InitApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both flags are stored before onCreate reads them back.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(InitApplication.FONT_SIZE, true).putBoolean(InitApplication.NIGHT_MODE, true).commit();
        app.setCatandsub_id(4);
        // Running onCreate again acts as a restart that reloads both toggles and the stored id.
        app.onCreate();
        assertTrue(app.isFontSize());
        assertTrue(app.isNightModeEnabled());
        assertEquals(4, app.getCatandsub_id());
    }

    @Test
    public void loadLocaleSwitchesToRussian() {
        Locale before = Locale.getDefault();
        try {
            Robolectric.setupActivity(MainActivity.class).loadLocale();
            assertEquals("ru", Locale.getDefault().getLanguage());
        } finally {
            // loadLocale changes the JVM-wide default locale, so restoring it keeps Russian from
            // carrying over into later tests.
            Locale.setDefault(before);
        }
    }
}
