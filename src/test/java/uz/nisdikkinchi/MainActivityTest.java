/*
 * Exercises the main screen against the test database: four top-level categories shown in
 * Cyrillic, filtering and submitting search, opening a category, and switching to Latin. Each test
 * starts a fresh MainActivity. title reads a cell's text by building a new view through the
 * adapter, so it does not depend on which cells the grid has laid out.
 */
package uz.nisdikkinchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private GridView grid;

    @Before
    public void start() {
        main = Robolectric.setupActivity(MainActivity.class);
        grid = (GridView) main.findViewById(R.id.gridCategory);
    }

    private String title(int position) {
        return Ui.text(grid.getAdapter().getView(position, null, grid), R.id.cat_title);
    }

    @Test
    public void startShowsTopLevelCategoriesInCyrillicWithAds() {
        assertEquals(4, grid.getAdapter().getCount());
        assertTrue(grid.getChildCount() > 0);
        assertEquals("мевалар", title(0));
        assertEquals("оила", title(3));
        // Start stores "1", not the empty default of getLanguageType, so the first run writes the
        // Cyrillic choice.
        assertEquals("1", SystemHelper.getInstance(main).getLanguageType());
        assertTrue(main.findViewById(R.id.adViewWord) instanceof AdView);
        // interstitial must already be set by the time setup returns.
        assertNotNull(main.interstitial);
    }

    @Test
    public void typingInSearchFiltersCategoriesAndEmptyTextShowsAll() {
        // An upper-case query still matches "ҳайвонлар", so the filter ignores case; without
        // submit, no new screen starts.
        main.searchView.setQuery("ҲАЙ", false);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("ҳайвонлар", title(0));
        main.searchView.setQuery("", false);
        assertEquals(4, grid.getAdapter().getCount());
    }

    @Test
    public void submittingSearchListsMatchingWordsHighlighted() {
        // Submitting starts Searching; "ол" matches only "олма", and the highlight span runs from
        // 0 to 2, the query's two letters at the start of the word.
        main.searchView.setQuery("ол", true);
        Searching found = Ui.next(main, Searching.class).get();
        ListView list = (ListView) found.findViewById(R.id.foundList);
        assertEquals(1, list.getAdapter().getCount());
        View row = Ui.row(found, R.id.foundList, 0);
        assertEquals("олма", Ui.text(row, R.id.foundEng));
        assertEquals("яблоко", Ui.text(row, R.id.foundUzb));
        Spanned shown = (Spanned) ((TextView) row.findViewById(R.id.foundEng)).getText();
        TextAppearanceSpan span = shown.getSpans(0, shown.length(), TextAppearanceSpan.class)[0];
        assertEquals(0, shown.getSpanStart(span));
        assertEquals(2, shown.getSpanEnd(span));

        // A query with no match still opens Searching, with an empty list.
        main.searchView.setQuery("йўқ", true);
        found = Ui.next(main, Searching.class).get();
        assertEquals(0, ((ListView) found.findViewById(R.id.foundList)).getAdapter().getCount());
    }

    @Test
    public void tappingCategoryOpensItsWords() {
        // Position 1 is the animals category; its words list opens titled with that name and holds
        // four rows, with "ит" first.
        grid.performItemClick(null, 1, 1);
        WordsList words = Ui.next(main, WordsList.class).get();
        assertEquals("ҳайвонлар", words.getTitle().toString());
        assertEquals(4, ((ListView) words.findViewById(R.id.wordsList)).getAdapter().getCount());
        View row = Ui.row(words, R.id.wordsList, 0);
        assertEquals("ит", Ui.text(row, R.id.txtEng));
        assertEquals("собака", Ui.text(row, R.id.txtUzb));
    }

    @Test
    public void choosingLatinRestartsWithLatinTitlesAndTheChoiceHolds() {
        shadowOf(main).clickMenuItem(R.id.lang);
        Ui.idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("LanguageDialog");
        ListView langs = (ListView) dialog.getDialog().findViewById(R.id.langlist);
        // The dialog opens with position 1 checked, the stored Cyrillic choice; picking position 0
        // and confirming restarts MainActivity.
        assertEquals(1, langs.getCheckedItemPosition());
        langs.performItemClick(null, 0, 0);
        dialog.getDialog().findViewById(R.id.confirm).performClick();

        main = Ui.next(main, MainActivity.class).get();
        grid = (GridView) main.findViewById(R.id.gridCategory);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("mevalar", title(0));
        // Position 0 is the fruits category, whose first word now shows in Latin, and the stored
        // type has become "0".
        grid.performItemClick(null, 0, 1);
        WordsList words = Ui.next(main, WordsList.class).get();
        assertEquals("olma", Ui.text(Ui.row(words, R.id.wordsList, 0), R.id.txtEng));
        assertEquals("0", SystemHelper.getInstance(main).getLanguageType());
    }
}
