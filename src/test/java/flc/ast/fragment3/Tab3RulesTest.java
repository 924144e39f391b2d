/*
 * Checks the rules behind tab 3's scoreboard and random-number jobs using the helpers of
 * Tab3JobsTest. The cases are score limits and padding, swapping sides, required team names, range
 * validation and deleting saved records. Some tests build ScoreDetailActivity directly with the
 * extras the board sends, while others enter from HomeActivity through open. Toasts are read from
 * ShadowToast, which is reset before each case that expects one so an earlier toast cannot satisfy
 * it.
 */
package flc.ast.fragment3;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import flc.ast.fragment3.radom.RandomActivity;
import flc.ast.fragment3.scoreboard.ScoreBoardActivity;
import flc.ast.fragment3.scoreboard.ScoreDetailActivity;
import flc.ast.fragment3.scoreboard.ScoreRecordActivity;
import jyfn.bbyt.bzys.R;

import static flc.ast.fragment3.Tab3JobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules tab 3's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class Tab3RulesTest {

    /** ScoreDetailActivity as ScoreBoardActivity starts it. */
    private static ScoreDetailActivity detail() {
        // The team1 and team2 extras carry the two names, the same ones the jobs test types on the
        // board.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreDetailActivity.class)
                .putExtra("team1", "红队").putExtra("team2", "蓝队");
        return Robolectric.buildActivity(ScoreDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return texts(activity, id).get(0);
    }

    /** The latest toast's text (blankj's ToastUtils puts it in its own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown since start or since the last ShadowToast.reset.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aScoreNeverGoesBelowZeroAndShowsALeadingZeroUnderTen() {
        ScoreDetailActivity detail = detail();
        int[][] teams = {{R.id.ivTeam1Add, R.id.ivTeam1Sub, R.id.tvTeam1Value}, {R.id.ivTeam2Add, R.id.ivTeam2Sub, R.id.tvTeam2Value}};
        for (int[] team : teams) {
            // Subtracting at zero leaves 00, so a score never goes negative.
            click(detail, team[1]);
            assertEquals("00", text(detail, team[2]));
            for (int i = 0; i < 10; i++) {
                click(detail, team[0]);
                // Ten adds show 01 to 09 and then 10, which gets no padding.
                assertEquals(i < 9 ? "0" + (i + 1) : "10", text(detail, team[2]));
            }
            click(detail, team[1]);
            // Subtracting from 10 shows 09, padded again.
            assertEquals("09", text(detail, team[2]));
        }
    }

    @Test
    public void swapExchangesNamesAndScores() {
        ScoreDetailActivity detail = detail();
        click(detail, R.id.ivTeam1Add);
        click(detail, R.id.ivTeam1Add);
        // Refresh swaps sides: names and scores trade places and are shown unpadded, as 0 and 2.
        click(detail, R.id.ivRefresh);
        int[] sides = {R.id.tvTeam1Name, R.id.tvTeam1Value, R.id.tvTeam2Name, R.id.tvTeam2Value};
        assertEquals(Arrays.asList("蓝队", "0", "红队", "2"), texts(detail, sides));
        click(detail, R.id.ivTeam2Add);
        click(detail, R.id.ivTeam1Sub);
        // Team 2's add now raises the swapped 2 to 03, while team 1's subtract at zero leaves its
        // 0 untouched.
        assertEquals(Arrays.asList("蓝队", "0", "红队", "03"), texts(detail, sides));
    }

    @Test
    public void bothTeamNamesAreRequired() {
        Activity board = open(R.id.iv2, ScoreBoardActivity.class);
        for (String[] names : new String[][]{{"红队", ""}, {"", "蓝队"}}) {
            // Resetting ensures the toast read belongs to this round.
            ShadowToast.reset();
            type(board, R.id.etTeam1, names[0]);
            type(board, R.id.etTeam2, names[1]);
            click(board, R.id.tvStart);
            assertEquals("请输入队伍名称", toast());
            // No detail screen is started; the board's own start was already taken by open.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void randomResultsLieInFromToAndABadRangeGivesTheToast() {
        Activity random = open(R.id.iv5, RandomActivity.class);
        click(random, R.id.rb3);
        // The range is -2 to 1 with three results per press. Thirty presses give 90 draws, which
        // must cover and stay within -2, -1 and 0.
        type(random, R.id.et1, "-2");
        type(random, R.id.et2, "1");
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            click(random, R.id.ivConfirm);
            seen.addAll(texts(random, R.id.tv1, R.id.tv2, R.id.tv3));
        }
        assertEquals(new HashSet<>(Arrays.asList("-2", "-1", "0")), new HashSet<>(seen));
        // Each bad range below must show the toast and leave this earlier result in place.
        String shown = text(random, R.id.tv1);
        // An empty start, an empty end, a non-number, equal bounds and a reversed range are all
        // rejected.
        for (String[] range : new String[][]{{"", "5"}, {"1", ""}, {"a", "5"}, {"5", "5"}, {"6", "5"}}) {
            ShadowToast.reset();
            type(random, R.id.et1, range[0]);
            type(random, R.id.et2, range[1]);
            click(random, R.id.ivConfirm);
            assertEquals("请输入正确的区间值", toast());
            assertEquals(shown, text(random, R.id.tv1));
        }
    }

    @Test
    public void deleteModeRemovesOnlyTheSelectedRecordsAndSavesTheRest() {
        ScoreDetailActivity detail = detail();
        // Three saves with team 1 at 1, 2 and 3 produce three records.
        for (int i = 0; i < 3; i++) {
            click(detail, R.id.ivTeam1Add);
            click(detail, R.id.ivSave);
            confirmPopup();
        }
        Activity board = open(R.id.iv2, ScoreBoardActivity.class);
        click(board, R.id.ivRecord);
        Activity records = next(ScoreRecordActivity.class);
        // The first tap enters delete mode and rows 0 and 1 are selected. The second tap asks for
        // confirmation in a dialog.
        click(records, R.id.ivDelete);
        row(records, R.id.rv, 0).performClick();
        row(records, R.id.rv, 1).performClick();
        click(records, R.id.ivDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDeleteConfirm).performClick();
        // Only the record with 03 remains, so rows 0 and 1 held 01 and 02.
        assertEquals(Arrays.asList("03"), scores(records));
        // Reopening the list shows the same single record, so the deletion was saved and not just
        // hidden.
        click(board, R.id.ivRecord);
        assertEquals(Arrays.asList("03"), scores(next(ScoreRecordActivity.class)));
    }

    private static List<String> scores(Activity records) {
        List<String> scores = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) records.findViewById(R.id.rv)).getAdapter().getItemCount(); i++) {
            // row idles and fetches each bound row, and only team 1's score is read from it.
            scores.addAll(texts(row(records, R.id.rv, i), R.id.tvScore1));
        }
        return scores;
    }
}
