package uz.nisdikkinchi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/** Drives the screens as a user does: taps by label, follows started screens, reads list rows. */
final class Ui {

    private Ui() {
    }

    /** Taps the view showing the given string resource. */
    static void tap(Activity activity, int textRes) {
        // Labels are matched against the resource string. If nothing matches, find returns null
        // and the click throws, failing the test.
        find(activity.findViewById(android.R.id.content), activity.getString(textRes)).performClick();
        idle();
    }

    private static View find(View view, String text) {
        // Needs an exact full-text match. The first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Checks that the screen started next is cls, and starts it. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // Each call takes the next started intent. If no screen was started, the intent is null
        // and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The same intent is passed on, so its extras reach the new screen. setup runs it through
        // create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static View row(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        // A null convertView inflates a new row on every call, so changes made on one returned row
        // are seen only on that View object.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lets the speech engine finish starting with a Russian voice; returns what it then spoke. */
    static String spoken() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ru", "RU"));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine does not call onInit by itself. Calling it with SUCCESS and then
        // idling lets pending speech run.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        return shadowOf(tts).getLastSpokenText();
    }

    /** Taps the speaker again; true when the engine of the earlier tap was shut down. */
    static boolean tapAgainShutsDownTheEarlierEngine(View speaker) {
        // Captured before the tap, because the tap creates a new engine that becomes the last
        // instance.
        TextToSpeech earlier = ShadowTextToSpeech.getLastTextToSpeechInstance();
        speaker.performClick();
        return shadowOf(earlier).isShutdown();
    }

    static void idle() {
        // Runs queued main-looper tasks, so posted UI work finishes before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
