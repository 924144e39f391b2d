/*
 * Tests the second tab's casting rules, starting from the media rows put into IMAGES, VIDEO and
 * AUDIO and any history saved beforehand, then opening HomeActivity and reaching each screen
 * through open and tap. Casting is checked in two states. After connect(TV), each cast adds to the
 * saved history. Without it, every cast starts SearchActivity and LelinkSourceSDK.played stays
 * empty. Further cases cover the nine-picture limit, filtering by record tab and the empty views.
 */
package flc.ast.fragment2;

import com.hpplay.sdk.source.api.LelinkSourceSDK;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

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

public class Tab2RulesTest extends Tab2Fixture {

    @Test
    public void everyScreenAddsToOneSavedHistoryOncePerPathWithItsTypeAndMmSs() throws Exception {
        IMAGES.add(row(media("a.png", 0), 0));
        VIDEO.add(row(media("v1.mp4", 2), 2000));
        // The video and audio rows are 2 s and 125 s long, given in seconds to media and in ms to
        // row. 125 s is 2 min 5 s, the 02:05 expected in the saved history.
        AUDIO.add(row(media("long.m4a", 125), 125000));
        HomeActivity home = openTab2();
        // A receiver is connected here, so casts are recorded; the next test repeats the same taps
        // without this call.
        connect(TV);
        SelectPicActivity pictures = open(home, R.id.ivScreenPic, SelectPicActivity.class);
        // Ticking the picture's image selects it. Confirm then opens ScreenPicActivity, where
        // tapping the first row casts it.
        tap(pictures, R.id.rvSelectPic, 0, R.id.ivSelectPictureImage);
        tap(open(pictures, R.id.tvSelectPicConfirm, ScreenPicActivity.class), R.id.rvScreenPic, 0, 0);
        // The same video is cast on two visits, yet the history below holds it once, so entries
        // are not duplicated per path.
        for (int visit = 0; visit < 2; visit++) {
            SelectVideoActivity videos = open(home, R.id.ivScreenVideo, SelectVideoActivity.class);
            tap(videos, R.id.rvSelectVideo, 0, 0);
            videos.findViewById(R.id.ivSelectVideoConfirm).performClick();
        }
        ScreenAudioActivity audio = open(home, R.id.ivScreenAudio, ScreenAudioActivity.class);
        tap(audio, R.id.rvScreenAudio, 0, R.id.ivScreenAudioStart);
        // A second start on the same audio row checks the same once-per-path rule for audio.
        tap(audio, R.id.rvScreenAudio, 0, R.id.ivScreenAudioStart);
        List<String> saved = new ArrayList<>();
        for (HistoryBean bean : savedHistory()) {
            saved.add(bean.getHistoryType() + " " + bean.getHistoryName() + " " + bean.getHistoryTime());
        }
        // Entries keep the order of first casting. The picture has an empty time, which gives the
        // trailing space in "1 a.png ".
        assertEquals(List.of("1 a.png ", "2 v1.mp4 00:02", "3 long.m4a 02:05"), saved);
        // The record screen lists the same saved entries, so its first view shows all three.
        assertEquals(3, rows(open(home, R.id.ivRecord, RecordActivity.class), R.id.rv).size());
    }

    @Test
    public void withoutAConnectedReceiverEveryCastOpensTheSearchInstead() throws Exception {
        IMAGES.add(row(media("a.png", 0), 0));
        VIDEO.add(row(media("v1.mp4", 2), 2000));
        AUDIO.add(row(media("song.m4a", 2), 2000));
        // One entry is saved up front so the test can show nothing is added: the count is still 1
        // at the end.
        saveHistory(new HistoryBean(media("a.png", 0), "a.png", "", 1));
        HomeActivity home = openTab2();
        SelectPicActivity pictures = open(home, R.id.ivScreenPic, SelectPicActivity.class);
        tap(pictures, R.id.rvSelectPic, 0, R.id.ivSelectPictureImage);
        // With no receiver connected, confirm starts SearchActivity instead of ScreenPicActivity;
        // next asserts the class of each started screen.
        pictures.findViewById(R.id.tvSelectPicConfirm).performClick();
        next(SearchActivity.class);
        SelectVideoActivity videos = open(home, R.id.ivScreenVideo, SelectVideoActivity.class);
        tap(videos, R.id.rvSelectVideo, 0, 0);
        videos.findViewById(R.id.ivSelectVideoConfirm).performClick();
        next(SearchActivity.class);
        tap(open(home, R.id.ivScreenAudio, ScreenAudioActivity.class), R.id.rvScreenAudio, 0, R.id.ivScreenAudioStart);
        next(SearchActivity.class);
        // Replaying an entry from the record list follows the same rule and also opens the search.
        tap(open(home, R.id.ivRecord, RecordActivity.class), R.id.rv, 0, 0);
        next(SearchActivity.class);
        // No cast reached the SDK.
        assertTrue(LelinkSourceSDK.played.isEmpty());
        assertEquals(1, savedHistory().size());
    }

    @Test
    public void picturesNeedOneAndTakeNine() throws Exception {
        // Ten images, one more than can be selected.
        for (int i = 0; i < 10; i++) {
            IMAGES.add(row(media(i + ".png", 0), 0));
        }
        SelectPicActivity pictures = open(openTab2(), R.id.ivScreenPic, SelectPicActivity.class);
        // Confirming with nothing selected only shows the must-choose toast.
        pictures.findViewById(R.id.tvSelectPicConfirm).performClick();
        assertEquals("请先择要投屏的图片", toast());
        for (int i = 0; i < 10; i++) {
            // The tenth tap is refused with the at-most-nine toast, leaving nine entries in the
            // result list.
            tap(pictures, R.id.rvSelectPic, i, R.id.ivSelectPictureImage);
        }
        assertEquals("最多只能选择9张图片", toast());
        assertEquals(9, rows(pictures, R.id.rvResultPic).size());
        // Unticking the first image frees a slot. The tenth then fits and is appended last at
        // index 8, and the first is no longer listed.
        tap(pictures, R.id.rvSelectPic, 0, R.id.ivSelectPictureImage);
        tap(pictures, R.id.rvSelectPic, 9, R.id.ivSelectPictureImage);
        assertEquals(IMAGES.get(9)[0], rows(pictures, R.id.rvResultPic).get(8));
        assertFalse(rows(pictures, R.id.rvResultPic).contains(IMAGES.get(0)[0]));
    }

    @Test
    public void recordTabsFilterByType() throws Exception {
        // Types 1, 2 and 3 go with picture, video and audio as in the first test. Two audio
        // entries make each tab's count distinct.
        saveHistory(new HistoryBean(media("a.png", 0), "a.png", "", 1), new HistoryBean(media("v1.mp4", 2), "v1.mp4", "00:02", 2),
                new HistoryBean("/x/1.m4a", "1.m4a", "00:02", 3), new HistoryBean("/x/2.m4a", "2.m4a", "00:02", 3));
        RecordActivity record = open(openTab2(), R.id.ivRecord, RecordActivity.class);
        // Tab 4 wraps to tab 0 through tab % 4, checking that going back to the first tab shows
        // everything again: 4 all, 1 picture, 1 video, 2 audio, 4 all.
        int[] expected = {4, 1, 1, 2, 4};
        for (int tab = 0; tab < expected.length; tab++) {
            tap(record, R.id.rvType, tab % 4, 0);
            assertEquals(expected[tab], rows(record, R.id.rv).size());
            for (Object bean : rows(record, R.id.rv)) {
                // Besides the count, each row on tabs 1 to 3 must carry that tab's type.
                assertTrue(tab % 4 == 0 || ((HistoryBean) bean).getHistoryType() == tab);
            }
        }
    }

    @Test
    public void noAudioAndNoHistoryShowTheEmptyViews() {
        // No media and no history are added, so both screens start empty.
        HomeActivity home = openTab2();
        ScreenAudioActivity audio = open(home, R.id.ivScreenAudio, ScreenAudioActivity.class);
        assertTrue(audio.findViewById(R.id.ivNoData).isShown());
        assertFalse(audio.findViewById(R.id.rvScreenAudio).isShown());
        assertTrue(open(home, R.id.ivRecord, RecordActivity.class).findViewById(R.id.tvNoData).isShown());
    }
}
