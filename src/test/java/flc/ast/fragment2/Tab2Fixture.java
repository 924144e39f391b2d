package flc.ast.fragment2;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cast.CastScreenManager;
import flc.ast.HomeActivity;
import flc.ast.fragment1.adapter.bean.HistoryBean;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import jyfn.bbyt.bzys.R;
import stark.common.basic.utils.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tab 2 tests: a MediaStore over real files made by ffmpeg, the receivers 客厅电视 and
 * 卧室电视, cast state reset, and the steps a person takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Tab2Fixture {
    /**
     * The receiver that connect, cast and the name checks use.
     */
    static final String TV = "客厅电视";
    /** Rows {path, name, duration ms} per MediaStore table: images, video, audio. */
    static final List<Object[]> IMAGES = new ArrayList<>(), VIDEO = new ArrayList<>(), AUDIO = new ArrayList<>();
    private static File dir;

    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The loaders ask for data, display name and, but for pictures, duration.
            String table = uri.getPathSegments().get(1);
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : table.equals("images") ? IMAGES : table.equals("video") ? VIDEO : AUDIO) {
                // copyOf cuts or pads with null to the projection length. A two-column projection
                // therefore drops the duration, so the columns must come in row order.
                cursor.addRow(Arrays.copyOf(row, projection.length));
            }
            return cursor;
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
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void restore() {
        RxJavaPlugins.reset();
        System.clearProperty("lelink.receivers");
    }

    @Before
    public void reset() {
        // Granted up front so the loaders and the search run without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        // The receivers the SDK finds in a search, as a comma-separated list.
        System.setProperty("lelink.receivers", TV + ",卧室电视");
        IMAGES.clear();
        VIDEO.clear();
        AUDIO.clear();
        // Registered under the "media" authority so MediaStore queries reach these rows.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Io work runs on the calling thread, so results are in place once the main looper idles.
        // restore undoes this.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The manager and the SDK are singletons that outlive a test: drop the last test's link.
        CastScreenManager manager = CastScreenManager.getInstance();
        // Disconnect only when a link exists.
        if (manager.isConnected()) {
            manager.lelinkManager.disconnect(manager.connectedInfo);
        }
        manager.lelinkManager.unBindSdk();
        manager.bound = false;
        manager.connectedInfo = null;
        manager.listener = null;
        LelinkSourceSDK.played.clear();
    }

    /** A real media file made by ffmpeg: .png picture, .mp4 video or .m4a audio of the given length. */
    static String media(String name, int seconds) throws Exception {
        if (dir == null) {
            // One folder per JVM: files are made once and reused by name across tests.
            dir = Files.createTempDirectory("tab2media").toFile();
        }
        File file = new File(dir, name);
        // An existing file is returned as is, so the same name with another length keeps the first
        // length.
        if (!file.exists()) {
            // Audio is a sine tone of the given length. Pictures and video are a 32x24 test
            // pattern lasting at least 1 second, because a picture is asked with 0. Pictures take
            // 1 frame, video at most 100.
            String input = name.endsWith(".m4a") ? "sine=d=" + seconds : "testsrc=s=32x24:d=" + Math.max(seconds, 1);
            Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", input, "-ar", "8000",
                    "-frames:v", name.endsWith(".png") ? "1" : "100", "-pix_fmt", "yuv420p", file.getPath()).inheritIO().start();
            // ffmpeg must be on the PATH and exit with 0.
            assertEquals(0, process.waitFor());
        }
        return file.getPath();
    }

    static Object[] row(String path, long duration) {
        // The display name is the file name.
        return new Object[]{path, new File(path).getName(), duration};
    }

    static void saveHistory(HistoryBean... beans) {
        SPUtil.putObject(RuntimeEnvironment.getApplication(), Arrays.asList(beans), historyType());
    }

    static List<HistoryBean> savedHistory() {
        return SPUtil.getObject(RuntimeEnvironment.getApplication(), historyType());
    }

    private static Type historyType() {
        // The generic list type that SPUtil needs to read the history back.
        return new TypeToken<List<HistoryBean>>() {
        }.getType();
    }

    static HomeActivity openTab2() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTab2).performClick();
        idle();
        return home;
    }

    /** Connects as SearchActivity does (its own test covers the taps). */
    static void connect(String name) {
        CastScreenManager.getInstance().lelinkManager.connect(new LelinkServiceInfo(name));
        idle();
    }

    /** Taps the icon and starts the activity that the app asks for, as the system would. */
    static <T extends Activity> T open(Activity from, int iconId, Class<T> type) {
        from.findViewById(iconId).performClick();
        return next(type);
    }

    static <T extends Activity> T next(Class<T> type) {
        // This consumes the recorded intent, so each call checks the next start in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** What the SDK records for a cast of the path to the connected receiver. */
    static String cast(int type, Object path) {
        return TV + "|" + type + "|" + path;
    }

    /** Taps the row at position, or the view childId inside it. */
    static void tap(Activity activity, int listId, int position, int childId) {
        RecyclerView list = activity.findViewById(listId);
        // Scroll first: a holder exists only for a laid-out row. childId 0 means the row itself.
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    static List<?> rows(Activity activity, int listId) {
        // Only lists backed by a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter()).getData();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (blankj's ToastUtils puts it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
