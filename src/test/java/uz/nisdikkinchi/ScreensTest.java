/*
 * Walks the secondary screens from MainActivity the way a user does, tapping buttons by their
 * label: instructions, the alphabet and grammar pages, riddles, tongue twisters, the test menu's
 * offline dialog and night mode. Each step checks the Intent the last screen started and builds
 * that screen from it, so a wrong target fails at Ui.next.
 */
package uz.nisdikkinchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import uz.nisdikkinchi.grammar.grammatik.Alfavit;
import uz.nisdikkinchi.grammar.grammatik.Grammatika;
import uz.nisdikkinchi.grammar.test.TestMain;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private MainActivity main;

    @Before
    public void start() {
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Returns the resource id that the ImageView's drawable was created from, so a test can name
     * the exact drawable shown.
     */
    private int imageRes(BaseActionBar screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void instructionShowsItsTwoImages() {
        Ui.tap(main, R.string.instruc);
        Instruc instruc = Ui.next(main, Instruc.class).get();
        // With the language still at the "1" stored on start, the two images are exactly these
        // drawables.
        assertEquals(R.drawable.category_kir, imageRes(instruc, R.id.imgCatSearch));
        assertEquals(R.drawable.phrases_kir, imageRes(instruc, R.id.imgPhrasesSearch));
    }

    @Test
    public void alphabetAndGrammarPagesLoadTheirAssetsAndBackReturnsToMain() {
        Ui.tap(main, R.string.alfavit);
        Alfavit alfavit = Ui.next(main, Alfavit.class).get();
        WebView page = (WebView) alfavit.findViewById(R.id.alfav);
        // Robolectric records the last URL given to the WebView; the alphabet page comes from the
        // app's assets.
        assertEquals("file:///android_asset/alfkir.html", shadowOf(page).getLastLoadedUrl());
        // Back from each page starts MainActivity and finishes the page; this is checked through
        // the page's next started Intent.
        alfavit.onBackPressed();
        Ui.next(alfavit, MainActivity.class);
        assertTrue(alfavit.isFinishing());

        Ui.tap(main, R.string.grammatika);
        Grammatika grammatika = Ui.next(main, Grammatika.class).get();
        page = (WebView) grammatika.findViewById(R.id.gram);
        assertEquals("file:///android_asset/rusgram.html", shadowOf(page).getLastLoadedUrl());
        grammatika.onBackPressed();
        Ui.next(grammatika, MainActivity.class);
    }

    @Test
    public void riddleButtonShowsOnlyItsOwnAnswer() {
        Ui.tap(main, R.string.topishmoqlar);
        Topishmoqlar riddles = Ui.next(main, Topishmoqlar.class).get();
        View first = Ui.row(riddles, R.id.listTopishmoq, 0);
        View second = Ui.row(riddles, R.id.listTopishmoq, 1);
        assertEquals("Зимой и летом одним цветом.", Ui.text(first, R.id.topish));
        // An answer starts hidden; tapping the first row's button shows only that row's answer,
        // while the second stays GONE.
        assertEquals(View.GONE, first.findViewById(R.id.javob).getVisibility());
        first.findViewById(R.id.button).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.javob).getVisibility());
        assertEquals("ёлка", Ui.text(first, R.id.javob));
        assertEquals(View.GONE, second.findViewById(R.id.javob).getVisibility());
    }

    @Test
    public void tongueTwisterSpeakerReadsItAloud() {
        Ui.tap(main, R.string.tez_aytish);
        TezAytish twisters = Ui.next(main, TezAytish.class).get();
        // Row 1 is the second twister; Ui.spoken completes the engine's start-up before reading
        // what was spoken.
        View row = Ui.row(twisters, R.id.listTezAytish, 1);
        assertEquals("На дворе трава, на траве дрова.", Ui.text(row, R.id.tezAytish));
        row.findViewById(R.id.imgTezAytish).performClick();
        assertEquals("На дворе трава, на траве дрова.", Ui.spoken());
        // A second tap on the same speaker shuts down the engine made by the first tap and speaks
        // the same text again.
        assertTrue(Ui.tapAgainShutsDownTheEarlierEngine(row.findViewById(R.id.imgTezAytish)));
        assertEquals("На дворе трава, на траве дрова.", Ui.spoken());
    }

    @Test
    public void noNetworkDialogOnlyWhenOfflineAndItRestartsMain() {
        Ui.tap(main, R.string.rus_tili_testi);
        Ui.next(main, TestMain.class);
        // Robolectric starts with an active network, so the test menu opens without a dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the next opening show the offline dialog, which cannot
        // be cancelled; its positive button restarts MainActivity and finishes the test menu.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Ui.tap(main, R.string.rus_tili_testi);
        TestMain offline = Ui.next(main, TestMain.class).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        Ui.next(offline, MainActivity.class);
        assertTrue(offline.isFinishing());
    }

    @Test
    public void nightModeMenuFlipsTheSavedFlagAndTheRecreatedScreenIsDark() {
        // Night mode is checked on its own controller, whose activity is read again after the menu
        // click and a looper run; the flag is read with a default of false, so a missing key
        // fails.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.nightmode);
        Ui.idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main)
                .getBoolean(InitApplication.NIGHT_MODE, false));
        int night = controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night);
    }
}
