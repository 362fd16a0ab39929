/*
 * Checks the favourites screen against the test database: two saved words, speech on tap, removal
 * by the star, and the arrow into a word's category. Each test opens the screen the way a user
 * does, from MainActivity's menu, then starts the Intent that the menu sent.
 */
package uz.nisdikkinchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoruiteWordsTest {

    private ActivityController<FavoruiteWords> controller;

    @Before
    public void openFavourites() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.fav_suzlar);
        controller = Ui.next(main, FavoruiteWords.class);
    }

    private ListView list() {
        return (ListView) controller.get().findViewById(R.id.fav_list);
    }

    @Test
    public void tappingAFavouriteSpeaksItsRussianWord() {
        assertEquals(2, list().getAdapter().getCount());
        // Row 0 is the first favourite; its Russian word reaches the speech engine once Ui.spoken
        // lets the engine start.
        list().performItemClick(null, 0, 0);
        assertEquals("яблоко", Ui.spoken());
    }

    @Test
    public void starRemovesTheWordFromTheList() {
        Ui.row(controller.get(), R.id.fav_list, 0).findViewById(R.id.imgOnFav).performClick();
        // Run the looper so the removal reaches the list before it is counted; after that the
        // former second row, собака, is first.
        Ui.idle();
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("собака", Ui.text(Ui.row(controller.get(), R.id.fav_list, 0), R.id.txtFavEng));
    }

    @Test
    public void arrowOpensTheWordsCategoryAndBackReturnsToMain() {
        Ui.row(controller.get(), R.id.fav_list, 1).findViewById(R.id.imgBackTo).performClick();
        WordsList words = Ui.next(controller.get(), WordsList.class).get();
        assertEquals("ҳайвонлар", words.getTitle().toString());
        assertEquals("ит", Ui.text(Ui.row(words, R.id.wordsList, 0), R.id.txtEng));

        // Back from favourites starts MainActivity and also finishes this screen, rather than only
        // closing it.
        controller.get().onBackPressed();
        Ui.next(controller.get(), MainActivity.class);
        assertTrue(controller.get().isFinishing());
    }
}
