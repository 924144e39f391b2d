/*
 * Drives each entry of the first home tab under Robolectric. It runs StkApiServer on a port whose
 * address goes into the stk.api.host system property, with a MediaProvider registered for the
 * media authority. Tests open screens by clicking home entries and building whatever activity was
 * started. They let the main looper run through waitFor, then read results back from toasts,
 * started intents and the texts of shown views. setUp gives each test a fresh server, provider and
 * HomeActivity, and tearDown stops the server and clears the property.
 */
package flc.ast.fragment1;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import flc.ast.HomeActivity;
import flc.ast.fragment1.activity.MoreActivity;
import jyfn.bbyt.bzys.R;
import stkserver.StkApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each job of tab 1 from HomeActivity, with the stand-in API server and a registered media provider. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp") // tall enough to lay out every list row without scrolling
public class Tab1JobsTest {
    /**
     * Holds the provider's folder and any made videos, and is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The provider instance the app queries; tests add rows to it and read back its inserts.
     */
    MediaProvider media;
    HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The value start returns becomes the port in the host URL.
        System.setProperty("stk.api.host", "http://127.0.0.1:" + StkApiServer.start(0));
        // Registered under the MediaStore authority, so the app's media queries and inserts land
        // in this provider.
        media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        media.dir = tmp.newFolder();
        // Built only after the server and provider exist, so anything the home screen loads during
        // setup already finds them.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StkApiServer.stop();
        // Cleared so a later test class does not inherit this test's server address.
        System.clearProperty("stk.api.host");
    }

    @Test
    public void movieRecommendShowsFeaturedThenTagsAndPagesATag() {
        Activity movie = open(R.id.iv1);
        TabLayout tabs = movie.findViewById(R.id.tabLayout);
        // The tab list arrives over the network, so the count is awaited rather than read at once.
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals(Arrays.asList("精选", "动作", "喜剧", "经典老片"), texts(tabs, R.id.tvTab));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) movie.findViewById(R.id.viewPager)).getAdapter();
        View featured = pages.getItem(0).getView();
        waitFor(() -> texts(featured, R.id.tvTabName).size() == 2);
        // getRealCount is the banner's own data count, three items here.
        assertEquals(3, ((Banner) featured.findViewById(R.id.banner)).getRealCount());
        assertEquals(Arrays.asList("热门电影", "高分佳作"), texts(featured, R.id.tvTabName));
        assertEquals(Arrays.asList("星际远航", "深海迷踪", "长安夜话", "岁月如歌", "无名之辈", "光影人生"),
                texts(featured, R.id.tvTabChildName));
        // Child 0 of rvTab is the first section row; its nested rvTabChild holds that section's
        // items, and position 1 there is the second item.
        View hot = ((RecyclerView) featured.findViewById(R.id.rvTab)).getChildAt(0);
        click(hot.findViewById(R.id.rvTabChild), 1);
        assertWebPage("/read/h02", "深海迷踪");
        hot.findViewById(R.id.ivTabMore).performClick();
        assertEquals(MoreActivity.class.getName(), next().getComponent().getClassName());
        // The more button leaves the section's id in MoreActivity's static field.
        assertEquals("homeHot", MoreActivity.moreHashId);

        tabs.getTabAt(1).select();
        View action = pages.getItem(1).getView();
        RecyclerView list = action.findViewById(R.id.rvTabChild);
        // Nine items make the first page; autoLoadMore then appends a second page of four, giving
        // 13.
        waitFor(() -> list.getAdapter().getItemCount() == 9);
        ((SmartRefreshLayout) action.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        click(list, 0);
        assertWebPage("/read/a01", "极速追击");
    }

    @Test
    public void movieUnscrambleShowsSectionsAndReloads() {
        Activity un = open(R.id.iv2);
        View root = un.getWindow().getDecorView();
        waitFor(() -> texts(root, R.id.tvUnscramble).size() == 2);
        // The confirm button reloads: a dialog is showing right after the click, and the next line
        // waits for it to close.
        un.findViewById(R.id.ivMovieUnscrambleConfirm).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("深度解读", "幕后故事"), texts(root, R.id.tvUnscramble));
        // These counts cover the whole window, across both sections.
        assertEquals(4, texts(root, R.id.tvMoreTitle).size());
        assertEquals(3, texts(root, R.id.tvUnscrambleChildTitle).size());
        // Child 1 of the outer list is the second section, and position 0 of its nested list is
        // that section's first item.
        click(((RecyclerView) un.findViewById(R.id.rvMovieUnscramble)).getChildAt(1).findViewById(R.id.rvUnscrambleChild), 0);
        // Only the /read/ prefix of this item's URL is checked.
        assertWebPage("/read/", "深海迷踪拍摄记");
    }

    @Test
    public void cartoonRecommendShowsFirstCategoryBannerAndAllCategories() {
        Activity cartoon = open(R.id.iv3);
        View root = cartoon.getWindow().getDecorView();
        waitFor(() -> texts(root, R.id.tvCartoonName).size() == 2);
        // The banner holds five items, while the lists below show every category.
        assertEquals(5, ((Banner) cartoon.findViewById(R.id.banner)).getRealCount());
        assertEquals(Arrays.asList("热血动漫", "治愈动画"), texts(root, R.id.tvCartoonName));
        assertEquals(Arrays.asList("少年剑心", "火焰战队", "星空赛车", "龙之谷", "猫咪的夏天", "森林邮局", "云朵面包店"),
                texts(root, R.id.tvMoreTitle));
        // Position 2 in the second category's nested list is its third item.
        click(((RecyclerView) cartoon.findViewById(R.id.rvCartoonRecommend)).getChildAt(1).findViewById(R.id.rvCartoonChild), 2);
        assertWebPage("/read/", "云朵面包店");
    }

    /** Paging: page 1 replaces the list and ends the refresh, later pages append and end the load-more. */
    @Test
    public void morePagesTwelveWithRefreshAndLoadMoreAndOpensAnItem() {
        // Both statics are set before the activity is built, which then shows this title and loads
        // this list id.
        MoreActivity.moreHashId = "mvAction";
        MoreActivity.moreTitle = "动作";
        Activity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // Given the title view itself and id 0, texts returns just that view's own text.
        assertEquals(Arrays.asList("动作"), texts(more.findViewById(R.id.tvMoreTitle), 0));
        RecyclerView list = more.findViewById(R.id.rvMore);
        SmartRefreshLayout layout = more.findViewById(R.id.refreshLayout);
        // Page 1 gives twelve items, and waiting for RefreshState.None as well checks that the
        // refresh was ended, not only that data arrived.
        waitFor(() -> list.getAdapter().getItemCount() == 12 && layout.getState() == RefreshState.None);
        layout.autoLoadMore();
        // The second page adds one item: 12 + 1 = 13.
        waitFor(() -> list.getAdapter().getItemCount() == 13 && layout.getState() == RefreshState.None);
        layout.autoRefresh();
        // A refresh reloads page 1 and replaces the list, so the count drops back to 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12 && layout.getState() == RefreshState.None);
        click(list, 11);
        assertWebPage("/read/a12", "天际营救");
        // A failed load-more ends too, with the failure message, and keeps the list.
        StkApiServer.stop();
        layout.autoLoadMore();
        // Both conditions matter: the toast shows the failure, and the state shows that the
        // load-more was ended rather than left running.
        waitFor(() -> toast() != null && layout.getState() == RefreshState.None);
        assertTrue(toast().startsWith("请求失败"));
        // The twelve items from the refresh are kept.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutNetworkTheOnlineEntriesAndLinkPlayToastAndOpenNothing() {
        // A null active network makes the app see no connection.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Each of these three entries must show the no-network toast and start no activity.
        for (int id : new int[]{R.id.iv1, R.id.iv2, R.id.iv3}) {
            home.findViewById(id).performClick();
            assertEquals("网络未连接，请检查网络后重试", toast());
            assertNull(next());
        }
        // The link-play screen still opens offline; only its confirm button checks the network.
        Activity link = open(R.id.iv5);
        ((EditText) link.findViewById(R.id.etLinkPlay)).setText("http://127.0.0.1/v.mp4");
        link.findViewById(R.id.ivLinkPlayConfirm).performClick();
        assertEquals("网络未连接，请检查网络后重试", toast());
        assertNull(next());
    }

    @Test
    public void serverDownGivesTheFailureMessage() {
        StkApiServer.stop();
        // The screen still opens, and the failed request shows only a toast.
        Activity movie = open(R.id.iv1);
        waitFor(() -> toast() != null);
        assertTrue(toast(), toast().startsWith("请求失败"));
        // No tabs are added, and the loading dialog must not stay up after the failure.
        assertEquals(0, ((TabLayout) movie.findViewById(R.id.tabLayout)).getTabCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void localPlayListsExistingVideosAndPlaysATap() throws Exception {
        File video = makeVideo();
        // This row names a file that is never created, so only clip.mp4 may appear in the list.
        media.rows.add(new Object[]{new File(media.dir, "gone.mp4").getPath(), "gone.mp4", 2000L});
        Activity local = open(R.id.iv4);
        RecyclerView list = local.findViewById(R.id.rvLocalPlay);
        waitFor(() -> texts(list, R.id.tvLocalPlayName).size() == 1);
        assertEquals("clip.mp4", texts(list, R.id.tvLocalPlayName).get(0));
        click(list, 0);
        // The tap starts a player on the file's path, with the file name as its only visible text.
        assertPlays(start(next()), video.getPath(), "clip.mp4");
    }

    @Test
    public void linkPlayPlaysATypedUrlAndAsksForOneWhenEmpty() {
        Activity link = open(R.id.iv5);
        // Confirming with the field empty shows only the prompt toast.
        link.findViewById(R.id.ivLinkPlayConfirm).performClick();
        assertEquals("请输入视频链接", toast());
        assertNull(next());
        ((EditText) link.findViewById(R.id.etLinkPlay)).setText("http://127.0.0.1/v.mp4");
        link.findViewById(R.id.ivLinkPlayConfirm).performClick();
        // With a URL typed, the player gets that URL and the fixed link-play title.
        assertPlays(start(next()), "http://127.0.0.1/v.mp4", "链接播放");
    }

    @Test
    public void formatConversionConvertsThePickedVideoAndSavesItToTheAlbum() throws Exception {
        File video = makeVideo();
        Activity select = open(R.id.iv6);
        RecyclerView grid = select.findViewById(R.id.rvSelectVideo);
        // The grid fills from the provider's rows once makeVideo has granted the media
        // permissions.
        waitFor(() -> grid.getChildCount() == 1);
        // Confirming before anything is picked shows the pick-one toast.
        select.findViewById(R.id.ivSelectVideoConfirm).performClick();
        assertEquals("请选择1个视频", toast());
        click(grid, 0);
        select.findViewById(R.id.ivSelectVideoConfirm).performClick();
        Activity play = start(next());
        // A null title skips the text check on this player.
        assertPlays(play, video.getPath(), null);
        TextView name = play.findViewById(R.id.tvFormatPlayName);
        // The default name is a timestamp: eight digits, a dash and six digits.
        assertTrue(name.getText().toString().matches("\\d{8}-\\d{6}"));
        int[] options = {R.id.tvFormatPlayTarget, R.id.tvFormatPlayResolutionRatio, R.id.tvFormatPlayBitRate,
                R.id.tvFormatPlayFrameRate};
        // picks[i] is the row tapped in the dialog that options[i] opens, and shown[i] is the
        // label it should leave; for example, row 2 of the target list gives mkv.
        int[] picks = {2, 2, 0, 4};
        String[] shown = {"mkv", "720P", "250kb/s", "20帧/秒"};
        for (int i = 0; i < options.length; i++) {
            play.findViewById(options[i]).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            click(find(dialog, RecyclerView.class), picks[i]);
            dialog.findViewById(R.id.tvFormatConfirm).performClick();
            assertEquals(shown[i], ((TextView) play.findViewById(options[i])).getText().toString());
        }
        name.performClick();
        View rename = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) rename.findViewById(R.id.etRename)).setText("片段");
        rename.findViewById(R.id.ivRenameConfirm).performClick();
        assertEquals("片段", name.getText().toString());

        play.findViewById(R.id.ivFormatPlayConfirm).performClick();
        // Lets the conversion start and its progress dialog appear before the dialog is fetched.
        idle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Keeps the main looper turning, where the callbacks arrive, until the success toast
        // shows.
        waitFor(() -> "转换成功，已保存至相册".equals(toast()));
        // The progress dialog's last message reads 100% once the conversion is done.
        assertEquals("格式转换100%", shadowOf(progress).getMessage().toString());
        // Exactly one insert means the converted file was saved once, into the provider's folder.
        assertEquals(1, media.inserted.size());
        byte[] saved = Files.readAllBytes(media.inserted.get(0).toPath());
        // A Matroska file starts with the EBML magic number.
        assertTrue(media.inserted.get(0).getName().endsWith(".mkv") && saved[0] == 0x1A && saved[1] == 0x45);
    }

    @Test
    public void aFileThatCannotBeConvertedGivesTheFailureToast() throws Exception {
        // newFile creates an empty file, which cannot be converted; the static is set before the
        // activity is built so that it opens on this file.
        flc.ast.fragment1.activity.FormatPlayActivity.formatPlayPath = tmp.newFile("bad.mp4").getPath();
        Activity play = Robolectric.buildActivity(flc.ast.fragment1.activity.FormatPlayActivity.class).setup().get();
        play.findViewById(R.id.ivFormatPlayConfirm).performClick();
        waitFor(() -> "格式转换失败，请换个视频尝试".equals(toast()));
        // A failed conversion must save nothing.
        assertTrue(media.inserted.isEmpty());
    }

    /**
     * Clicks a home entry and builds the activity that the click started; if nothing started, next
     * returns null and this throws NullPointerException.
     */
    Activity open(int entry) {
        home.findViewById(entry).performClick();
        return start(next());
    }

    /** A one-second video on the device, in the media store, readable with the media permissions. */
    File makeVideo() throws Exception {
        File out = new File(media.dir, "clip.mp4");
        // Needs an ffmpeg executable on the PATH. Its lavfi test source gives a one-second 64 by
        // 48 clip at 5 fps, and a non-zero exit code fails the test.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-nostdin", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=size=64x48:rate=5", "-t", "1", "-pix_fmt", "yuv420p", out.getPath()).inheritIO().start().waitFor());
        // The row holds the path, display name and duration in ms, the order MediaProvider serves.
        media.rows.add(new Object[]{out.getPath(), "clip.mp4", 1000L});
        // Granted so the app's media permission check passes before the list is read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        return out;
    }

    /**
     * Builds and fully sets up the activity named by the intent, using that intent as its launch
     * intent.
     */
    static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded counts as a failed assertion.
            throw new AssertionError(e);
        }
    }

    /**
     * Drains the looper first so that a start posted by a click is recorded. Each call consumes
     * one started intent and returns null when none is left.
     */
    static Intent next() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Consumes the next started intent. It checks that the intent targets the web view activity,
     * that its url contains urlPart and that its title extra matches exactly.
     */
    static void assertWebPage(String urlPart, String title) {
        Intent web = next();
        assertEquals("stark.common.basic.base.BaseWebviewActivity", web.getComponent().getClassName());
        // The url is passed as the failure message so a mismatch shows it.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains(urlPart));
        assertEquals(title, web.getStringExtra("title"));
    }

    /**
     * Checks the first VideoView found in the window; when a title is given, it must be the only
     * non-empty shown text.
     */
    static void assertPlays(Activity player, String path, String title) {
        View root = player.getWindow().getDecorView();
        assertEquals(path, shadowOf(find(root, VideoView.class)).getVideoPath());
        if (title != null) assertEquals(Arrays.asList(title), texts(root, 0));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 30 s. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time. Each turn advances the looper clock by 50 ms and sleeps
        // 10 ms of real time, so background threads can post their results.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            LockSupport.parkNanos(10_000_000L);
        }
        // Checks once more after the loop, so a condition met right at the deadline still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The latest toast's text (blankj's toasts carry it in their own view). */
    static String toast() {
        idle();
        // Null when no toast has been shown yet.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static void click(RecyclerView list, int position) {
        idle();
        // Throws NullPointerException if the row at this position has no laid-out holder.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Texts of the shown TextViews with this id (any id when 0), in screen order. */
    static List<String> texts(View view, int id) {
        // Walks the tree depth first, each parent before its children. Hidden views and their
        // subtrees add nothing, and neither do empty text views.
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && (id == 0 || view.getId() == id)
                && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth first: the first match in child order wins, and a matching ViewGroup is returned
        // without searching inside it.
        for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /** The device's media store: serves the given rows (path, name, duration) and takes inserts as files. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Rows the query serves, each holding a path, name and duration.
         */
        final List<Object[]> rows = new ArrayList<>();
        /**
         * Files named by each insert, in insert order; the list size also gives each new item its
         * id.
         */
        final List<File> inserted = new ArrayList<>();
        /**
         * Folder for inserted files, set by setUp before any insert.
         */
        File dir;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, and selection, arguments and sort are
            // ignored. copyOf pads each row with nulls or cuts it to that width; a five-column
            // projection turns a three-value row into three values and two nulls.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) cursor.addRow(Arrays.copyOf(row, projection.length));
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The display name becomes the file name, so a converted .mkv keeps its extension.
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            inserted.add(file);
            // Item ids count up 1, 2, 3 with each insert.
            Uri item = ContentUris.withAppendedId(uri, inserted.size());
            // Robolectric's ParcelFileDescriptor needs java.io opened to it, so the stream is handed over directly.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            return item;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed for any update, without storing anything.
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes nothing and reports zero rows.
            return 0;
        }
    }
}
