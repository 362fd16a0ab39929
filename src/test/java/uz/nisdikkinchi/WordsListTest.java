/*
 * Tests one word list, the fruits category with id 1, built straight from its two extras rather
 * than through MainActivity. favourite reads the stored flag through a new DbHelper, so it checks
 * the database rather than the row's state, and it fails on an unknown id.
 */
package uz.nisdikkinchi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uz.nisdikkinchi.db.DbHelper;
import uz.nisdikkinchi.entity.Words;

@RunWith(RobolectricTestRunner.class)
public class WordsListTest {

    private ActivityController<WordsList> controller;

    @Before
    public void openFruits() {
        Intent intent = new Intent().putExtra("suzlarid", 1).putExtra("suzlarnomi", "мевалар");
        controller = Robolectric.buildActivity(WordsList.class, intent).setup();
    }

    private int favourite(int wordId) {
        for (Words w : new DbHelper(controller.get()).allWords(1)) {
            if (w.getId() == wordId) {
                return w.getFavorit();
            }
        }
        throw new AssertionError("no word " + wordId);
    }

    @Test
    public void starTogglesTheSavedFavouriteFlag() {
        // Row 1 holds the word with id 2; tapping its star twice sets the flag to 1, then back to
        // 0.
        View row = Ui.row(controller.get(), R.id.wordsList, 1);
        row.findViewById(R.id.imgOn).performClick();
        assertEquals(1, favourite(2));
        row.findViewById(R.id.imgOn).performClick();
        assertEquals(0, favourite(2));
    }

    @Test
    public void shareSendsBothTextsThroughAChooser() {
        Ui.row(controller.get(), R.id.wordsList, 1).findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the row's two texts joined by a newline, wrapped in a chooser Intent.
        assertEquals("нок\nгруша", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private float textSize() {
        return ((TextView) Ui.row(controller.get(), R.id.wordsList, 0).findViewById(R.id.txtEng)).getTextSize();
    }

    @Test
    public void fontSizeMenuSwitchesBetween16And32() {
        // Sizes are compared as ratios because getTextSize returns pixels. One menu tap doubles
        // them, a Searching screen built afterwards uses the doubled size for both texts, and a
        // second tap restores the first size.
        float small = textSize();
        shadowOf(controller.get()).clickMenuItem(R.id.fontsize);
        Ui.idle();
        assertEquals(2 * small, textSize(), 0.01);
        Searching found = Robolectric.buildActivity(Searching.class, new Intent().putExtra("word", "нок")).setup().get();
        View row = Ui.row(found, R.id.foundList, 0);
        assertEquals(2 * small, ((TextView) row.findViewById(R.id.foundEng)).getTextSize(), 0.01);
        assertEquals(2 * small, ((TextView) row.findViewById(R.id.foundUzb)).getTextSize(), 0.01);
        shadowOf(controller.get()).clickMenuItem(R.id.fontsize);
        Ui.idle();
        assertEquals(small, textSize(), 0.01);
    }
}
