/*
 * Drives each job on the third tab of HomeActivity as a user would. A test taps an entry, the
 * started Intent is taken from the application and built into the real Activity, and the test then
 * clicks, types and reads that Activity's views. Main-looper time moves only through idle, so
 * posted work runs only when a helper or test idles; Thread.sleep is added where real time must
 * also pass. ShadowMic feeds MediaRecorder's peak amplitudes from a static queue so the noise
 * meter reads known values. The static helpers here are reused by Tab3RulesTest through a static
 * import.
 */
package flc.ast.fragment3;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import flc.ast.HomeActivity;
import flc.ast.fragment3.barrage.BarrageActivity;
import flc.ast.fragment3.barrage.MarqueeTextView;
import flc.ast.fragment3.flashlight.FlashLightActivity;
import flc.ast.fragment3.noise.NoiseTestActivity;
import flc.ast.fragment3.noise.SpeedTestView;
import flc.ast.fragment3.radom.RandomActivity;
import flc.ast.fragment3.scoreboard.ScoreBoardActivity;
import flc.ast.fragment3.scoreboard.ScoreDetailActivity;
import flc.ast.fragment3.scoreboard.ScoreRecordActivity;
import flc.ast.fragment3.time.TimeActivity;
import jyfn.bbyt.bzys.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each job of tab 3, opened from HomeActivity as a person would. */
@RunWith(RobolectricTestRunner.class)
public class Tab3JobsTest {

    /** The host's microphone: MediaRecorder's peak amplitudes come from PEAKS (0 when empty). */
    @Implements(MediaRecorder.class)
    public static class ShadowMic extends ShadowMediaRecorder {
        /**
         * Static, so one queue serves every MediaRecorder and keeps its contents across tests of
         * this class; only the noise test fills it.
         */
        static final Queue<Integer> PEAKS = new ArrayDeque<>();

        @Implementation
        protected int getMaxAmplitude() {
            // Each call consumes one queued peak; once the queue is drained the microphone reads
            // 0.
            return PEAKS.isEmpty() ? 0 : PEAKS.poll();
        }
    }

    /** Tab 3's page in HomeActivity. */
    static View tab3() {
        // Builds a new HomeActivity on every call, so each open starts from a fresh home screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTab3).performClick();
        // Runs the work posted by the tab switch before the page is looked up.
        idle(0);
        return home.getSupportFragmentManager().findFragmentByTag("tab2").getView();
    }

    /** Taps a tab 3 entry and starts the screen it asks for, which must be of the type. */
    static <T extends Activity> T open(int entry, Class<T> type) {
        // The entry's click starts an Activity, and idle(0) lets any posted part of that finish
        // before next reads it.
        tab3().findViewById(entry).performClick();
        idle(0);
        return next(type);
    }

    static <T extends Activity> T next(Class<T> type) {
        // Pops the oldest Intent the application started. A null result fails on getComponent, so
        // each open or next must match exactly one start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup drives the Activity through create, start and resume, so its views are laid out
        // and clickable.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle(long ms) {
        // Advances the main-looper clock by ms and runs every task due by then; 0 runs only what
        // is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets work posted by the click, such as list updates or dialogs, run before the test
        // reads the screen.
        idle(0);
    }

    /** The texts of the views with these ids under an Activity or a View. */
    static List<String> texts(Object where, int... ids) {
        // An Activity is searched from its decor view, covering its whole window. Anything else
        // must be a View, or the cast fails.
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            // Each id must name a TextView, EditText included, under root; otherwise the cast or
            // the null lookup fails.
            texts.add(((TextView) root.findViewById(id)).getText().toString());
        }
        return texts;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void confirmPopup() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    static boolean shows(View image, int drawable) {
        // Drawables loaded from the same resource share one ConstantState, so comparing the states
        // tells which resource the image shows.
        return ((ImageView) image).getDrawable().getConstantState() == image.getContext().getDrawable(drawable).getConstantState();
    }

    static View row(Activity activity, int list, int position) {
        // Idling first lets RecyclerView finish pending layout. A position that is not bound yet
        // has no view holder, and this throws.
        idle(0);
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerShowsTwoPicturesAndTheDotFollowsThePage() throws Exception {
        View tab = tab3();
        Banner<?, ?> banner = tab.findViewById(R.id.banner);
        ViewGroup dots = tab.findViewById(R.id.llPoint);
        assertEquals(2, banner.getRealCount());
        assertEquals(2, dots.getChildCount());
        for (int page = 0; page < 2; page++) {
            // Page 0 must show 0xFF3F51B5 and page 1 0xFFE91E63. The focused dot follows the
            // current page and the other dot shows unfocused.
            assertEquals(page == 0 ? 0xFF3F51B5 : 0xFFE91E63, pageColor(banner.getViewPager2()));
            assertTrue(shows(dots.getChildAt(page), R.drawable.page_focuese));
            assertTrue(shows(dots.getChildAt(1 - page), R.drawable.page_unfocused));
            // Three seconds of looper time must move the banner to the next page before the second
            // round of checks.
            idle(3000);
        }
    }

    /** The colour of the picture Glide puts on the pager's current page. */
    private static int pageColor(ViewPager2 pager) throws InterruptedException {
        // Glide loads off the main thread, so each round idles the looper to deliver results and
        // then sleeps 10 ms of real time. After at most 200 rounds, about 2 s of each, it gives
        // up.
        for (int i = 0; i < 200; i++) {
            idle(10);
            View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
            ImageView image = page.findViewById(R.id.ivBannerImage);
            if (image.getDrawable() != null) {
                // Draws the drawable into a 4x4 bitmap and reads the centre pixel, which for a
                // flat-colour picture is its colour.
                Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
                image.getDrawable().setBounds(0, 0, 4, 4);
                image.getDrawable().draw(new Canvas(bitmap));
                return bitmap.getPixel(2, 2);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no picture");
    }

    @Test
    @Config(shadows = ShadowMic.class)
    public void noiseMeterFollowsTheMicrophoneAveragesTruncatedDropsZeroPausesAndResets() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // one sample each 100 ms: 113 is 41 dB, 1 is 0 dB (dropped), 159 is 44 dB
        ShadowMic.PEAKS.addAll(Arrays.asList(113, 1, 159));
        Activity noise = open(R.id.iv1, NoiseTestActivity.class);
        // Opening plus 200 ms covers the three queued samples. The 0 dB one is dropped, so current
        // and max are 44, min is 41, and the average (41 + 44) / 2 = 42.5 is shown truncated as
        // 42.
        idle(200);
        SpeedTestView gauge = noise.findViewById(R.id.speedTestView);
        int[] shown = {R.id.tvCurrent, R.id.tvMax, R.id.tvMin, R.id.tvAverage};
        assertEquals(44, gauge.dbValue);
        assertEquals(Arrays.asList("44", "44", "41", "42"), texts(noise, shown));
        // The first tap pauses the meter, so the 1000 peak queued while paused changes nothing on
        // screen.
        click(noise, R.id.ivStart);
        ShadowMic.PEAKS.add(1000);
        idle(100);
        assertEquals(Arrays.asList("44", "44", "41", "42"), texts(noise, shown));
        // After resuming, a 1000 peak reads 60 dB: current and max become 60, min stays 41, and
        // (41 + 44 + 60) / 3 = 48.3 truncates to 48, so exactly one 60 sample was counted.
        click(noise, R.id.ivStart);
        ShadowMic.PEAKS.add(1000);
        idle(100);
        assertEquals(Arrays.asList("60", "60", "41", "48"), texts(noise, shown));
        // Reset zeroes the gauge and shows 0 for current and 00 for max, min and average.
        click(noise, R.id.ivReset);
        assertEquals(0, gauge.dbValue);
        assertEquals(Arrays.asList("0", "00", "00", "00"), texts(noise, shown));
    }

    @Test
    public void scoreboardCountsTimesSavesAsksBeforeLeavingAndListsTheRecord() throws Exception {
        Activity board = open(R.id.iv2, ScoreBoardActivity.class);
        type(board, R.id.etTeam1, "红队");
        type(board, R.id.etTeam2, "蓝队");
        // With both names filled, start opens the detail screen carrying them.
        click(board, R.id.tvStart);
        ScoreDetailActivity detail = next(ScoreDetailActivity.class);
        assertEquals(Arrays.asList("红队", "蓝队"), texts(detail, R.id.tvTeam1Name, R.id.tvTeam2Name));
        // Team 1 goes +1, +1, -1 to 1 and team 2 goes +1, +1 to 2; scores under ten show a leading
        // zero.
        for (int id : new int[]{R.id.ivTeam1Add, R.id.ivTeam1Add, R.id.ivTeam1Sub, R.id.ivTeam2Add, R.id.ivTeam2Add}) {
            click(detail, id);
        }
        assertEquals(Arrays.asList("01", "02"), texts(detail, R.id.tvTeam1Value, R.id.tvTeam2Value));
        // Sets mTime straight to 3724 s, which is 1 h 2 min 4 s, so one tick shows 01:02:05.
        detail.mTime = 3724;
        for (int i = 0; i < 2; i++) {
            click(detail, R.id.ivPause); // starts, then stops the clock
            // The clock runs in real time, hence the sleep: 1.5 s allows exactly one tick, and
            // idle(0) runs the posted update. In the second round the clock is stopped, so the
            // text must still read 01:02:05.
            Thread.sleep(1500);
            idle(0);
            assertEquals(Arrays.asList("01:02:05"), texts(detail, R.id.tvTime));
        }
        click(detail, R.id.ivSave);
        // Saving asks for confirmation, and the match reaches the record list only after
        // confirming.
        confirmPopup();
        click(detail, R.id.ivBack);
        // Back first raises a confirm dialog and leaves the screen open until it is accepted.
        assertFalse(detail.isFinishing());
        confirmPopup();
        assertTrue(detail.isFinishing());

        // The board is still open underneath, and its record entry lists the saved match.
        click(board, R.id.ivRecord);
        Activity records = next(ScoreRecordActivity.class);
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("红队", "01", "蓝队", "02", "01:02:05"), texts(row(records, R.id.rv, 0),
                R.id.tvName1, R.id.tvScore1, R.id.tvName2, R.id.tvScore2, R.id.tvTime));
    }

    @Test
    public void clockTicksEverySecondAndATapTogglesBack() throws Exception {
        Activity clock = open(R.id.iv3, TimeActivity.class);
        List<String> time = texts(clock, R.id.tvHour, R.id.tvMin, R.id.tvSecond);
        // Only the format is checked, because the shown time is the device's current time.
        assertTrue(String.join(":", time).matches("\\d\\d:\\d\\d:\\d\\d"));
        // The date reads year, month and day, then two spaces and a weekday in either its short or
        // long form.
        assertTrue(texts(clock, R.id.tvDate).get(0).matches("\\d{4}年\\d\\d月\\d\\d日  (周|星期)."));
        // Real sleep plus looper idle move both the wall clock and the posted tick on by a second,
        // so the shown time must differ.
        Thread.sleep(1000);
        idle(1000);
        assertNotEquals(time, texts(clock, R.id.tvHour, R.id.tvMin, R.id.tvSecond));
        // One tap on the root hides the back button and a second tap shows it again.
        click(clock, R.id.rootLayout);
        assertEquals(View.GONE, clock.findViewById(R.id.ivBack).getVisibility());
        click(clock, R.id.rootLayout);
        assertEquals(View.VISIBLE, clock.findViewById(R.id.ivBack).getVisibility());
    }

    /** How far the barrage text moves in ms of drawn frames. */
    private static int scrolled(Activity activity, int ms) {
        // The bitmap's size does not matter. Drawing the decor view before and after the idle
        // gives the marquee a frame at each end, and the change in its scrollX is returned.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        activity.getWindow().getDecorView().draw(canvas);
        int from = activity.findViewById(R.id.tvScroll).getScrollX();
        idle(ms);
        activity.getWindow().getDecorView().draw(canvas);
        return activity.findViewById(R.id.tvScroll).getScrollX() - from;
    }

    private static int background(Activity activity) {
        // Throws unless the background is a plain ColorDrawable.
        return ((ColorDrawable) activity.findViewById(R.id.rlBg).getBackground()).getColor();
    }

    @Test
    public void barrageScrollsAppliesPicksOnCloseOrResumePausesAndHidesControls() {
        Activity barrage = open(R.id.iv4, BarrageActivity.class);
        MarqueeTextView text = barrage.findViewById(R.id.tvScroll);
        // The defaults before any setting are white text on a black background.
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
        assertEquals(0xFF000000, background(barrage));
        type(barrage, R.id.etContent, "欢迎光临");
        // Typed content is copied straight into the scrolling text.
        assertEquals("欢迎光临", text.getText().toString());
        // Distance covered in 500 ms at the default speed, the baseline for the faster pick below.
        int medium = scrolled(barrage, 500);
        assertTrue(medium > 0);

        click(barrage, R.id.ivSetting);
        // Picks speed 2, text colour 2 and background 5. These stay pending while the panel is
        // open, so the text is still white.
        row(barrage, R.id.rvSpeed, 2).performClick();
        row(barrage, R.id.rvTextColor, 2).performClick();
        row(barrage, R.id.rvTextColorBg, 5).performClick();
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
        // Closing hides the panel and applies the picks: text 0xFFFF2F2F, background 0xFF0059F1,
        // and over twice the baseline scroll in the same 500 ms.
        click(barrage, R.id.ivClose);
        assertEquals(View.GONE, barrage.findViewById(R.id.rlSetting).getVisibility());
        assertEquals(0xFFFF2F2F, text.getCurrentTextColor());
        assertEquals(0xFF0059F1, background(barrage));
        assertTrue(scrolled(barrage, 500) > 2 * medium);

        // Start toggles pausing. Paused text does not move and the icon becomes kaishi2; a second
        // tap resumes scrolling and shows zanting2.
        click(barrage, R.id.ivStart);
        assertEquals(0, scrolled(barrage, 500));
        assertTrue(shows(barrage.findViewById(R.id.ivStart), R.drawable.kaishi2));
        click(barrage, R.id.ivStart);
        assertTrue(scrolled(barrage, 500) > 0);
        assertTrue(shows(barrage.findViewById(R.id.ivStart), R.drawable.zanting2));

        // Each tap on the background toggles all four controls, first to hidden and then back to
        // shown.
        for (int visibility : new int[]{View.GONE, View.VISIBLE}) {
            click(barrage, R.id.rlBg);
            for (int id : new int[]{R.id.ivBack, R.id.ivStart, R.id.etContent, R.id.ivSetting}) {
                assertEquals(visibility, barrage.findViewById(id).getVisibility());
            }
        }
    }

    @Test
    public void randomGivesOneTwoOrThreeResults() {
        Activity random = open(R.id.iv5, RandomActivity.class);
        // The range is 3 to 7, and every result must lie in 3 to 6, so the upper bound itself is
        // never drawn.
        type(random, R.id.et1, "3");
        type(random, R.id.et2, "7");
        int[] modes = {R.id.rb1, R.id.rb2, R.id.rb3};
        int[] boxes = {R.id.tv1, R.id.tv2, R.id.tv3};
        // Radio button m asks for m + 1 results. Boxes up to m are visible and hold values in
        // range; the rest are gone.
        for (int m = 0; m < 3; m++) {
            click(random, modes[m]);
            click(random, R.id.ivConfirm);
            for (int i = 0; i < 3; i++) {
                assertEquals(i <= m ? View.VISIBLE : View.GONE, random.findViewById(boxes[i]).getVisibility());
                assertTrue(i > m || Arrays.asList("3", "4", "5", "6").containsAll(texts(random, boxes[i])));
            }
        }
    }

    @Test
    public void flashlightTapsSwitchTheTorchAndTheIcon() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Characteristics that report a flash, attached as camera 0 only after the icon-only case.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        Activity light = open(R.id.iv6, FlashLightActivity.class);
        click(light, R.id.ivFlash); // no camera yet: only the icon switches
        assertTrue(shows(light.findViewById(R.id.ivFlash), R.drawable.shoudiantongkai2));
        // This tap turns the icon back off, so the loop below starts from off.
        click(light, R.id.ivFlash);
        // Camera 0 now has a flash, so taps must switch the torch on and then off, each with the
        // matching icon.
        shadowOf(cameras).addCamera("0", back);
        for (boolean on : new boolean[]{true, false}) {
            click(light, R.id.ivFlash);
            assertEquals(on, shadowOf(cameras).getTorchMode("0"));
            assertTrue(shows(light.findViewById(R.id.ivFlash), on ? R.drawable.shoudiantongkai2 : R.drawable.shoudiantongguan1));
        }
    }
}
