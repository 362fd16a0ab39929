/*
 * Plays one test category from the test menu: answering by choice text, scoring a round, reviewing
 * the answers and continuing. Setup opens the first of the two test categories. answer clicks the
 * radio button whose text equals the choice and then the next button, so a choice that matches no
 * button submits with nothing picked.
 */
package uz.nisdikkinchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uz.nisdikkinchi.grammar.test.TestMain;
import uz.nisdikkinchi.grammar.test.TestNatijasi;
import uz.nisdikkinchi.grammar.test.TestOynasi;

@RunWith(RobolectricTestRunner.class)
public class TestOynasiTest {

    private TestOynasi test;

    @Before
    public void openFirstTest() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Ui.tap(main, R.string.rus_tili_testi);
        TestMain testMain = Ui.next(main, TestMain.class).get();
        ListView cats = (ListView) testMain.findViewById(R.id.listTestCats);
        assertEquals(2, cats.getAdapter().getCount());
        cats.performItemClick(null, 0, 0);
        test = Ui.next(testMain, TestOynasi.class).get();
    }

    /**
     * The counter reads "N - savol"; comparing it shows whether the screen moved on.
     */
    private String number() {
        return ((TextView) test.findViewById(R.id.savollarSoni)).getText().toString();
    }

    private void imageShown(View image) {
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(((ImageView) image).getDrawable());
    }

    private void answer(String choice) {
        for (int id : new int[]{R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3}) {
            RadioButton radio = (RadioButton) test.findViewById(id);
            if (radio.getText().toString().equals(choice)) {
                radio.performClick();
            }
        }
        test.findViewById(R.id.button1).performClick();
    }

    @Test
    public void roundOfFiveScoresReviewsAndContinuesAtQuestionSix() {
        assertEquals("1 - savol", number());
        // Five answers end a round: three of these count as right, and the result screen lists all
        // five, one row per question.
        answer("яблоко");
        answer("сабака");
        // Question 3 shows an image, and so does its row, 2, on the result screen.
        imageShown(test.findViewById(R.id.imageView));
        answer("красный");
        answer("отец");
        answer("винаград");

        TestNatijasi result = Ui.next(test, TestNatijasi.class).get();
        assertEquals("To'g'ri javoblar: 3", ((TextView) result.findViewById(R.id.txtRight)).getText().toString());
        assertEquals(5, ((ListView) result.findViewById(R.id.list)).getAdapter().getCount());
        // Row 1 reviews the second question: its right answer "собака" beside "it", and its
        // speaker behaves like the tongue-twister one.
        View row = Ui.row(result, R.id.list, 1);
        assertEquals("собака", Ui.text(row, R.id.txtTogri));
        assertEquals("it", Ui.text(row, R.id.tvJ));
        imageShown(Ui.row(result, R.id.list, 2).findViewById(R.id.imageView2));
        row.findViewById(R.id.imgSound).performClick();
        assertEquals("собака", Ui.spoken());
        assertTrue(Ui.tapAgainShutsDownTheEarlierEngine(row.findViewById(R.id.imgSound)));
        assertEquals("собака", Ui.spoken());

        // Continuing starts a new TestOynasi at question 6; this round ends after two answers, and
        // its result lists just those two.
        Ui.tap(result, R.string.davom);
        test = Ui.next(result, TestOynasi.class).get();
        assertEquals("6 - savol", number());
        imageShown(test.findViewById(R.id.imageView));
        answer("синий");
        answer("корова");
        result = Ui.next(test, TestNatijasi.class).get();
        assertEquals("To'g'ri javoblar: 2", ((TextView) result.findViewById(R.id.txtRight)).getText().toString());
        assertEquals(2, ((ListView) result.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void nextWithoutAnAnswerShowsToastAndStays() {
        // With no choice made, the next button shows a toast and the counter stays at question 1.
        test.findViewById(R.id.button1).performClick();
        assertEquals("Javobni tanlang", ShadowToast.getTextOfLatestToast());
        assertEquals("1 - savol", number());
    }
}
