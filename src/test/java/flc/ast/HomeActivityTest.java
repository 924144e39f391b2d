/*
 * Checks under Robolectric that the home screen starts on its first tab and that clicking each tab
 * shows the matching fragment. The test clicks tabs 2, 3 and 4 and then back to 1, draining the
 * main looper after each click. visibleFragment finds the one fragment that is visible.
 */
package flc.ast;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnTheFirstTabAndEachTabShowsItsFragment() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Fragment1.class, visibleFragment(activity).getClass());
        Class<?>[] expected = {Fragment2.class, Fragment3.class, Fragment4.class, Fragment1.class};
        // tabs[i] indexes the id array, so click i must show expected[i]; ending on index 0 checks
        // that going back to the first tab works too.
        int[] tabs = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(new int[]{jyfn.bbyt.bzys.R.id.tvTab1, jyfn.bbyt.bzys.R.id.tvTab2,
                    jyfn.bbyt.bzys.R.id.tvTab3, jyfn.bbyt.bzys.R.id.tvTab4}[tabs[i]]).performClick();
            // Runs whatever the click posted to the main looper before the shown fragment is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = visibleFragment(activity);
            assertEquals(expected[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }

    private static Fragment visibleFragment(HomeActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // Fails if a second visible fragment turns up, so the helper also proves that at
                // most one is shown; it returns null when none is.
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        return visible;
    }
}
