package uz.nisdikkinchi;

import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uz.nisdikkinchi.entity.Category;

/**
 * Starts the app as its launcher does (Robolectric is its host here) and prints the main screen.
 * Not part of the test run; start it by name, as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        StringBuilder screen = new StringBuilder("\n=== " + main.getTitle() + " ===\n");
        // The buttons are siblings of the grid in one LinearLayout. Nesting them differently
        // breaks this cast or hides them from the loop.
        LinearLayout root = (LinearLayout) main.findViewById(R.id.gridCategory).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            // Only direct Button children are listed.
            if (root.getChildAt(i) instanceof Button) {
                screen.append("[").append(((Button) root.getChildAt(i)).getText()).append("]\n");
            }
        }
        GridView grid = (GridView) main.findViewById(R.id.gridCategory);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            screen.append("* ").append(((Category) grid.getAdapter().getItem(i)).getTitle()).append("\n");
        }
        // Printed, not asserted, so this never fails on content.
        System.out.println(screen);
    }
}
