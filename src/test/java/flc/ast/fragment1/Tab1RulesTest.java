/*
 * Robolectric tests for the tab 1 screens, run against a local StkApiServer. The server serves a
 * JSON file from a temporary folder, and the app is pointed at it through the stk.server.data and
 * stk.api.host system properties. The tests check four things: banner tags filling the movie
 * carousel while other tags fill the list, an empty cartoon list closing its loading dialog, the
 * format dialog holding a single choice, and the rename dialog's limits. The click, find, idle,
 * texts, toast and waitFor helpers come from Tab1JobsTest, and tearDown resets the server and
 * properties after each test.
 */
package flc.ast.fragment1;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.fragment1.activity.CartoonRecommendActivity;
import flc.ast.fragment1.activity.FormatPlayActivity;
import flc.ast.fragment1.activity.MovieRecommendActivity;
import jyfn.bbyt.bzys.R;
import stkserver.StkApiServer;

import static flc.ast.fragment1.Tab1JobsTest.click;
import static flc.ast.fragment1.Tab1JobsTest.find;
import static flc.ast.fragment1.Tab1JobsTest.idle;
import static flc.ast.fragment1.Tab1JobsTest.texts;
import static flc.ast.fragment1.Tab1JobsTest.toast;
import static flc.ast.fragment1.Tab1JobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rules the tab 1 jobs rest on: the banner split, an empty cartoon list and the format and rename dialogs (paging: Tab1JobsTest). */
@RunWith(RobolectricTestRunner.class)
public class Tab1RulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // Stopping the server and clearing both properties keeps a test's server or host from
        // reaching the next test, which starts its own server on a fresh port.
        StkApiServer.stop();
        System.clearProperty("stk.server.data");
        System.clearProperty("stk.api.host");
    }

    @Test
    public void everyBannerChildTagFeedsTheCarouselAndTheRestTheList() throws Exception {
        // The TemporaryFolder rule gives each test its own data.json and deletes it afterwards.
        File data = tmp.newFile("data.json");
        // Two tags are named banner and hold b1, b2 and b3 between them, so three items should
        // reach the carousel; the tag named 热门 holds only h1, which should reach the list.
        String tags = "{'tags':[" + tag("banner", "b1", "b2") + "," + tag("banner", "b3") + "," + tag("热门", "h1") + "]}";
        // The JSON is built with single quotes to avoid escaping, then turned into double quotes
        // before it is written.
        Files.write(data.toPath(), tags.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty("stk.server.data", data.getPath());
        // The data property is set before the server starts, and the value start(0) returns is
        // used as the port in the host URL the activity calls.
        System.setProperty("stk.api.host", "http://127.0.0.1:" + StkApiServer.start(0));
        FragmentActivity movie = Robolectric.buildActivity(MovieRecommendActivity.class).setup().get();
        // Loading is asynchronous, so the test waits until the tab bar holds exactly one tab
        // before reading the fragment.
        waitFor(() -> ((TabLayout) movie.findViewById(R.id.tabLayout)).getTabCount() == 1);
        // The first fragment in the manager is the page of that single tab.
        View featured = movie.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> texts(featured, R.id.tvTabName).size() > 0);
        // Three real items come from 2 + 1 resources across the two banner tags; the count of 3
        // shows the tags are merged, not that the first one wins.
        assertEquals(3, ((Banner) featured.findViewById(R.id.banner)).getRealCount());
        // No banner name appears here, so banner tags are kept out of the list.
        assertEquals(Arrays.asList("热门"), texts(featured, R.id.tvTabName));
        assertEquals(Arrays.asList("h1"), texts(featured, R.id.tvTabChildName));
    }

    @Test
    public void cartoonRecommendWithoutCategoriesStaysEmptyAndClosesItsDialog() throws Exception {
        File data = tmp.newFile("data.json");
        Files.write(data.toPath(), "{\"tags\":[]}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("stk.server.data", data.getPath());
        System.setProperty("stk.api.host", "http://127.0.0.1:" + StkApiServer.start(0));
        FragmentActivity cartoon = Robolectric.buildActivity(CartoonRecommendActivity.class).setup().get();
        // With an empty tags array the loading dialog must still close; the test waits for it
        // instead of asserting at once.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The adapter exists but holds no rows.
        assertEquals(0, ((RecyclerView) cartoon.findViewById(R.id.rvCartoonRecommend)).getAdapter().getItemCount());
    }

    @Test
    public void formatDialogKeepsExactlyOneChoice() throws Exception {
        FormatPlayActivity play = openFormatPlay();
        play.findViewById(R.id.tvFormatPlayTarget).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        // The dialog's rows must be laid out before chosen() can read their check marks.
        idle();
        // Position 0 is selected when the dialog opens.
        assertEquals(Arrays.asList(0), chosen(options));
        // Tapping 3 twice shows a second tap on the chosen row keeps it chosen rather than
        // clearing it, and moving to 1 shows the earlier mark goes away.
        for (int position : new int[]{3, 3, 1}) {
            click(options, position);
            idle();
            assertEquals(Arrays.asList(position), chosen(options));
        }
        dialog.findViewById(R.id.tvFormatConfirm).performClick();
        // The last choice in the loop is position 1, and confirming writes its label avi into the
        // target view.
        assertEquals("avi", ((TextView) play.findViewById(R.id.tvFormatPlayTarget)).getText().toString());
    }

    @Test
    public void renameDialogRefusesAnEmptyNameAndCutsPastEightCharacters() throws Exception {
        FormatPlayActivity play = openFormatPlay();
        TextView name = play.findViewById(R.id.tvFormatPlayName);
        // The name shown before editing is the one checked to stay unchanged when an empty name is
        // refused.
        String before = name.getText().toString();
        name.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.etRename);
        // A given name past 8 characters only loses what the user deletes, even at its start.
        input.setSelection(1);
        input.getText().delete(0, 1);
        assertEquals(before.substring(1), input.getText().toString());
        // An empty input must raise a toast, leave the dialog open and keep the old name.
        input.setText("");
        dialog.findViewById(R.id.ivRenameConfirm).performClick();
        assertEquals("请输入名称", toast());
        assertTrue(dialog.isShowing());
        assertEquals(before, name.getText().toString());
        // Each character replaces the current selection, as typing does, so every insertion passes
        // through the input's length rule.
        for (char c : "一二三四五六七八九".toCharArray()) {
            input.getText().replace(input.getSelectionStart(), input.getSelectionEnd(), String.valueOf(c));
        }
        // The ninth character is refused, leaving eight, and a toast reports the limit.
        assertEquals("一二三四五六七八", input.getText().toString());
        assertEquals("名称最多输入8个字", toast());
        dialog.findViewById(R.id.ivRenameConfirm).performClick();
        assertEquals("一二三四五六七八", name.getText().toString());
    }

    private FormatPlayActivity openFormatPlay() throws Exception {
        // The static path has to be set before the activity is built, so each caller gets a fresh
        // empty mp4 file in the temporary folder.
        FormatPlayActivity.formatPlayPath = tmp.newFile("clip.mp4").getPath();
        return Robolectric.buildActivity(FormatPlayActivity.class).setup().get();
    }

    /** Positions whose check mark shows. */
    private static List<Integer> chosen(RecyclerView options) {
        // Only rows attached to the RecyclerView are checked, and each row's adapter position is
        // reported, not its child index.
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            if (options.getChildAt(i).findViewById(R.id.ivFormatSelector).getVisibility() == View.VISIBLE) {
                out.add(options.getChildAdapterPosition(options.getChildAt(i)));
            }
        }
        return out;
    }

    /** A child tag of the featured tab's parent, its resources named by their ids. */
    private static String tag(String name, String... ids) {
        // Each resource uses its id as its name as well, so texts() returns the ids.
        StringBuilder resources = new StringBuilder();
        for (String id : ids) {
            resources.append(resources.length() > 0 ? "," : "").append("{'id':'" + id + "','name':'" + id + "','desc':'-','pic':'808080'}");
        }
        // The first id doubles as the hashid, so at least one id is needed. Every tag shares the
        // same parent value.
        return "{'hashid':'" + ids[0] + "','parent':'9422C51IiVE','name':'" + name + "','alias':'-','resource':[" + resources + "]}";
    }
}
