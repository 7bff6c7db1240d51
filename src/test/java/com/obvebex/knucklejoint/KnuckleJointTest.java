/*
 * Robolectric tests that drive the app from its launcher entry through the Details input screen to
 * the solutions screen. launch and solve share the setup: solve opens a fresh Details, fills the
 * three fields, clicks Solve and hands back whatever intent was started. The tests then check that
 * the intent carries the fields, that invalid input starts nothing and shows a toast, and that
 * solutions, built from that same intent, shows the expected values.
 */
package com.obvebex.knucklejoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KnuckleJointTest {

    /** Starts the app as the launcher does: the package's launch intent, then its activity. */
    private Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so these tests also check
        // that entry points at Details.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and can be clicked.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Fills Details' three fields and clicks Solve; returns the activity that Solve started. */
    private Intent solve(String load, String fos, String tensile) throws Exception {
        // Every call opens a new Details, so no field text carries over between the calls in a
        // loop.
        Activity details = launch();
        ((EditText) details.findViewById(R.id.force)).setText(load);
        ((EditText) details.findViewById(R.id.fos)).setText(fos);
        ((EditText) details.findViewById(R.id.tensilestress)).setText(tensile);
        details.findViewById(R.id.sol).performClick();
        // Robolectric returns null here when the click started nothing, which the refusal test
        // takes as Solve rejecting the input.
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void launcherOpensDetails() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof Details);
        for (int id : new int[] {R.id.force, R.id.fos, R.id.tensilestress}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        Button sol = activity.findViewById(R.id.sol);
        assertTrue(sol.isShown());
        assertEquals("Solve", sol.getText().toString());
    }

    @Test
    public void solveOpensSolutionsWithTheThreeValues() throws Exception {
        Intent next = solve("50", "5", "400");
        assertEquals(solutions.class.getName(), next.getComponent().getClassName());
        assertEquals("50", next.getStringExtra("force"));
        assertEquals("5", next.getStringExtra("fos"));
        assertEquals("400", next.getStringExtra("tensile"));
    }

    @Test
    public void solveRefusesFosOfTwoAndSixAndEmptyFields() throws Exception {
        for (String fos : new String[] {"2", "6"}) {
            assertNull(solve("50", fos, "400"));
        }
        // Toast counts add up within one test: the two refused FOS values give 2, and the three
        // empty-field cases below bring it to 5.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Enter value of FOS from 3 to 5", ShadowToast.getTextOfLatestToast());
        for (String[] fields : new String[][] {{"50", "", "400"}, {"", "4", "400"}, {"50", "4", ""}}) {
            assertNull(solve(fields[0], fields[1], fields[2]));
        }
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals("Enter the load, FOS and tensile strength", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void solutionsShowsTheDesign() throws Exception {
        // solutions is given the exact intent Details produced, so the check covers the extras as
        // passed between the screens.
        Activity design = Robolectric.buildActivity(solutions.class, solve("50", "5", "400")).setup().get();
        String[][] expected = {
            {"sigmaat", "80.0"}, {"d", "28.0"}, {"d2", "56.0"}, {"t", "35.0"},
            {"sigmat", "51"}, {"dsafe1", "Design is safe"}, {"tau", "51"}, {"dsafe2", "Design is unsafe"},
            {"dsigmat", "42.51700680272109"}, {"dsafe5", "Design is unsafe"}, {"dsigmac", "43"},
            {"ktau", "41"}, {"dsafe7", "Design is unsafe"},
        };
        assertShows(design, expected);
    }

    @Test
    public void solutionsTakesDecimalValues() throws Exception {
        // Fractional inputs check that the fields are read as decimals and not as whole numbers.
        Activity design = Robolectric.buildActivity(solutions.class, solve("12.5", "3.5", "437.5")).setup().get();
        assertShows(design, new String[][] {{"sigmaat", "125.0"}, {"d", "11.0"}});
    }

    private static void assertShows(Activity design, String[][] expected) {
        for (String[] row : expected) {
            // The views are found by their id names, so each table row names its view as a string,
            // and that name is the failure message.
            int id = design.getResources().getIdentifier(row[0], "id", design.getPackageName());
            assertEquals(row[0], row[1], ((TextView) design.findViewById(id)).getText().toString());
        }
    }
}
