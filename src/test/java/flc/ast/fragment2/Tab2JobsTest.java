/*
 * Robolectric tests for tab 2's casting flows, built on Tab2Fixture. The fixture supplies fake
 * MediaStore rows made from ffmpeg files, the receivers listed in lelink.receivers, and a reset
 * cast state. Most tests open HomeActivity on tab 2, connect to 客厅电视, open a screen from its icon
 * and tap rows. They then compare LelinkSourceSDK.played, where each cast is recorded as
 * name|type|path through cast(), and check the latest toast. Across these tests 101 marks audio,
 * 102 video and 103 pictures. binds() counts SDK bind calls from the log.
 */
package flc.ast.fragment2;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.hpplay.sdk.source.api.LelinkSourceSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;

import cast.CastScreenManager;
import flc.ast.HomeActivity;
import flc.ast.fragment1.activity.ScreenAudioActivity;
import flc.ast.fragment1.activity.ScreenPicActivity;
import flc.ast.fragment1.activity.SearchActivity;
import flc.ast.fragment1.activity.SelectPicActivity;
import flc.ast.fragment1.activity.SelectVideoActivity;
import flc.ast.fragment1.adapter.bean.HistoryBean;
import jyfn.bbyt.bzys.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Tab2JobsTest extends Tab2Fixture {

    @Test
    public void openingTab2BindsOnceWaitsInTheDialogAndShowsTheConnectedName() {
        // The controller is kept so this first session can be paused, stopped and destroyed later.
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        first.get().findViewById(R.id.tvTab2).performClick();
        // The waiting dialog shows until the main looper runs the bind, so it is checked before
        // and after idle().
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("初始化成功", toast());
        connect(TV);
        // Leaving tab 2 and coming back must not bind a second time, so the count stays at 1.
        first.get().findViewById(R.id.tvTab1).performClick();
        first.get().findViewById(R.id.tvTab2).performClick();
        idle();
        assertEquals(1, binds());
        // The next session binds again and shows the receiver still connected.
        first.pause().stop().destroy();
        HomeActivity home = openTab2();
        // A new HomeActivity binds again, making two binds; the receiver name still shows because
        // CastScreenManager is a singleton that stayed connected.
        assertEquals(2, binds());
        assertEquals(TV, text(home, R.id.tvCastName));
    }

    @Test
    public void searchShowsTheWifiConnectsOnATapDisconnectsOnTheNextAndTab2Follows() {
        // The SSID is set on the shadow WifiManager before tab 2 opens, so SearchActivity reads it
        // when it starts.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("家里WiFi");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        HomeActivity home = openTab2();
        SearchActivity search = open(home, R.id.ivScreenLink, SearchActivity.class);
        assertEquals("家里WiFi", text(search, R.id.tvSearchWifiName));
        // The two rows are the two receivers that reset() puts in lelink.receivers.
        assertEquals(2, rows(search, R.id.rvSearchList).size());
        tap(search, R.id.rvSearchList, 0, 0);
        assertEquals("已连接设备客厅电视,连接协议为：乐联协议", toast());
        assertEquals(TV, text(home, R.id.tvCastName));
        // Tapping the same row again disconnects, and tab 2 clears its receiver name.
        tap(search, R.id.rvSearchList, 0, 0);
        assertEquals("已断开设备客厅电视", toast());
        assertEquals("", text(home, R.id.tvCastName));
        assertFalse(CastScreenManager.getInstance().isConnected());
    }

    @Test
    public void searchTimesOutOnAnUnknownNetworkAndFindsTheReceiverOnRetry() {
        // With no receivers the search finds nothing and times out. No WifiInfo is set here, so
        // the network shows as unknown.
        System.setProperty("lelink.receivers", "");
        SearchActivity search = open(openTab2(), R.id.ivScreenLink, SearchActivity.class);
        assertEquals("未知网络", text(search, R.id.tvSearchWifiName));
        assertEquals("搜索超时，请重试", toast());
        assertTrue(search.findViewById(R.id.noDeviceView).isShown());
        // The property is changed before the retry tap so that the new search finds one receiver.
        System.setProperty("lelink.receivers", TV);
        search.findViewById(R.id.ivSearchAgain).performClick();
        idle();
        assertFalse(search.findViewById(R.id.noDeviceView).isShown());
        assertTrue(search.findViewById(R.id.rvSearchList).isShown());
        assertEquals(1, rows(search, R.id.rvSearchList).size());
    }

    @Test
    public void picturesPickedAreCastFirstThenEachTapped() throws Exception {
        IMAGES.add(row(media("a.png", 0), 0));
        IMAGES.add(row(media("b.png", 0), 0));
        IMAGES.add(row(media("c.png", 0), 0));
        HomeActivity home = openTab2();
        connect(TV);
        SelectPicActivity select = open(home, R.id.ivScreenPic, SelectPicActivity.class);
        // Rows 0 and 2 are picked, leaving b.png out.
        tap(select, R.id.rvSelectPic, 0, R.id.ivSelectPictureImage);
        tap(select, R.id.rvSelectPic, 2, R.id.ivSelectPictureImage);
        ScreenPicActivity screen = open(select, R.id.tvSelectPicConfirm, ScreenPicActivity.class);
        // Opening the cast screen casts the first picked picture at once.
        assertEquals(List.of(cast(103, IMAGES.get(0)[0])), LelinkSourceSDK.played);
        // Row 1 of the cast screen is the second picked picture, c.png, so the screen lists only
        // the picked pictures in the order they were picked.
        tap(screen, R.id.rvScreenPic, 1, 0);
        assertEquals(cast(103, IMAGES.get(2)[0]), LelinkSourceSDK.played.get(1));
        assertEquals("投屏成功", toast());
    }

    @Test
    public void theVideoPickedIsCast() throws Exception {
        // Each row stores its duration in milliseconds, so 2000 matches the two-second file.
        VIDEO.add(row(media("v1.mp4", 2), 2000));
        VIDEO.add(row(media("v2.mp4", 2), 2000));
        HomeActivity home = openTab2();
        connect(TV);
        SelectVideoActivity select = open(home, R.id.ivScreenVideo, SelectVideoActivity.class);
        tap(select, R.id.rvSelectVideo, 1, 0);
        select.findViewById(R.id.ivSelectVideoConfirm).performClick();
        assertEquals(List.of(cast(102, VIDEO.get(1)[0])), LelinkSourceSDK.played);
        assertEquals("投屏成功", toast());
    }

    @Test
    public void theDevicesAudioIsListedAndCastOnItsStartIcon() throws Exception {
        AUDIO.add(row(media("song.m4a", 2), 2000));
        HomeActivity home = openTab2();
        connect(TV);
        ScreenAudioActivity screen = open(home, R.id.ivScreenAudio, ScreenAudioActivity.class);
        assertEquals(1, rows(screen, R.id.rvScreenAudio).size());
        tap(screen, R.id.rvScreenAudio, 0, R.id.ivScreenAudioStart);
        assertEquals(List.of(cast(101, AUDIO.get(0)[0])), LelinkSourceSDK.played);
    }

    @Test
    public void recordShowsTheHistoryCastsAnEntryAgainAndClearsAfterTheConfirm() throws Exception {
        String video = media("v1.mp4", 2);
        // History is saved before tab 2 opens so RecordActivity reads both entries.
        saveHistory(new HistoryBean(media("a.png", 0), "a.png", "", 1), new HistoryBean(video, "v1.mp4", "00:02", 2));
        HomeActivity home = openTab2();
        connect(TV);
        RecordActivity record = open(home, R.id.ivRecord, RecordActivity.class);
        assertEquals(2, rows(record, R.id.rv).size());
        tap(record, R.id.rv, 1, 0);
        assertEquals(List.of(cast(102, video)), LelinkSourceSDK.played);
        record.findViewById(R.id.ivClear).performClick();
        // Clearing takes effect only after the confirm button in the delete dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDeleteConfirm).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertTrue(record.findViewById(R.id.tvNoData).isShown());
        // The stored history is emptied as well as the list on screen.
        assertEquals(0, savedHistory().size());
        // Switching to the first type tab still shows no rows, so the list is not refilled from
        // stored history.
        tap(record, R.id.rvType, 0, 0);
        assertEquals(0, rows(record, R.id.rv).size());
    }

    /**
     * Log lines under the LelinkSourceSDK tag whose message starts with bind are counted as binds.
     */
    private static int binds() {
        int binds = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LelinkSourceSDK")) {
            binds += item.msg.startsWith("bind") ? 1 : 0;
        }
        return binds;
    }
}
