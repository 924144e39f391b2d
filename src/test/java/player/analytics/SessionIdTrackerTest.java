/*
 * Exercises SessionIdTracker against a two-window timeline whose windows a and b each hold one 10
 * s period with an ad group at 5 s. The before-method records every session id passed to the
 * tracker's listener; tests expect one entry per session that becomes active, in order. Tests
 * cover one session per window and per ad, dropping events older than the active session, moving a
 * SessionEntry's window index into a new timeline, and the ordering check isBeforeEvent.
 */
package player.analytics;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionIdTrackerTest {
    private final List<String> active = new ArrayList<>();
    private final SessionIdTracker tracker = new SessionIdTracker();
    /**
     * Window 0 holds period a and window 1 holds period b.
     */
    private final Timeline timeline = timeline("a", "b");

    @Before
    public void listen() {
        tracker.listener = (SessionEventListener) (eventTime, sessionId) -> active.add(sessionId);
    }

    @Test
    public void oneSessionPerWindowAndEachBecomesActiveOnce() {
        // First event, window 0 with period a at sequence 0, creates a session and makes it
        // active.
        tracker.updateSessionForEvent(event(0, new MediaPeriodId("a", 0)));
        String first = tracker.activeSessionId;
        // An event on the same window with no period, then the same period again, map to the same
        // session and report nothing new.
        tracker.updateSessionForEvent(event(0, null));
        tracker.updateSessionForEvent(event(0, new MediaPeriodId("a", 0)));
        assertEquals(first, tracker.getSessionId(timeline, new MediaPeriodId("a", 0)));
        assertEquals(asList(first), active);

        // Asking for window 1's session creates it without activating it, so the listener list
        // still holds only the first id.
        String second = tracker.getSessionId(timeline, new MediaPeriodId("b", 1));
        assertNotEquals(first, second);
        assertEquals(asList(first), active);
        tracker.updateActiveSession(event(1, new MediaPeriodId("b", 1)));
        // A repeated activation of the same session is not reported again.
        tracker.updateActiveSession(event(1, new MediaPeriodId("b", 1)));
        assertEquals(second, tracker.activeSessionId);
        assertEquals(asList(first, second), active);
        // Two sessions, one per window.
        assertEquals(2, tracker.sessions.size());
    }

    @Test
    public void anAdPeriodGetsItsOwnSession() {
        tracker.updateSessionForEvent(event(0, new MediaPeriodId("a", 0)));
        String content = tracker.activeSessionId;
        // Period a, ad group 0, ad index 0, sequence 0.
        MediaPeriodId ad = new MediaPeriodId("a", 0, 0, 0);
        tracker.updateActiveSession(event(0, ad));
        String adSession = tracker.activeSessionId;
        assertNotEquals(content, adSession);
        assertEquals(adSession, tracker.getSessionId(timeline, ad));
        assertEquals(content, tracker.getSessionId(timeline, new MediaPeriodId("a", 0)));
        assertEquals(asList(content, adSession), active);
        // Ad index 1 of the same group gets yet another session.
        assertNotEquals(adSession, tracker.getSessionId(timeline, new MediaPeriodId("a", 0, 1, 0)));
    }

    @Test
    public void eventsOfAnEarlierWindowAreDropped() {
        // Window 1 at sequence 5 becomes active; window 0 at sequence 4 is earlier and is dropped,
        // so the count stays 1.
        tracker.updateSessionForEvent(event(1, new MediaPeriodId("b", 5)));
        tracker.updateSessionForEvent(event(0, new MediaPeriodId("a", 4)));
        assertEquals(1, tracker.sessions.size());
        // Sequence 6 is later than 5, so this event creates a second session.
        tracker.updateSessionForEvent(event(0, new MediaPeriodId("a", 6)));
        assertEquals(2, tracker.sessions.size());

        // An active session without a sequence number yet compares window indexes.
        SessionIdTracker unbound = new SessionIdTracker();
        unbound.listener = tracker.listener;
        unbound.updateSessionForEvent(event(0, null));
        // The second event comes from window 1, not window 0, yet the tracker still holds one
        // session.
        unbound.updateSessionForEvent(event(1, new MediaPeriodId("b", 1)));
        assertEquals(1, unbound.sessions.size());
    }

    @Test
    public void updateWindowIndexFollowsTheWindowsPeriodsIntoTheNewTimeline() {
        // In the new timeline b moves from index 1 to 0, a is gone, and c and d are new.
        Timeline now = timeline("b", "c", "d");
        SessionIdTracker.SessionEntry moved = tracker.new SessionEntry("b", 1, null);
        assertTrue(moved.updateWindowIndex(timeline, now));
        assertEquals(0, moved.windowIndex);
        SessionIdTracker.SessionEntry removed = tracker.new SessionEntry("a", 0, null);
        // Period a is absent from the new timeline, so the entry is rejected and its index becomes
        // -1.
        assertFalse(removed.updateWindowIndex(timeline, now));
        assertEquals(-1, removed.windowIndex);
        // An index past the old timeline is kept while the new timeline has it.
        SessionIdTracker.SessionEntry later = tracker.new SessionEntry("later", 2, null);
        assertTrue(later.updateWindowIndex(timeline, now));
        assertEquals(2, later.windowIndex);
        // Index 3 is past the new timeline's last window 2.
        assertFalse(tracker.new SessionEntry("beyond", 3, null).updateWindowIndex(timeline, now));
        // An ad session also needs its ad period in the new timeline.
        assertFalse(tracker.new SessionEntry("ad", 2, new MediaPeriodId("x", 0, 0, 3)).updateWindowIndex(timeline, now));
        assertTrue(tracker.new SessionEntry("ad", 2, new MediaPeriodId("d", 0, 0, 3)).updateWindowIndex(timeline, now));
    }

    @Test
    public void isBeforeEventFollowsSequenceThenPeriodThenAdPosition() {
        // An entry with no period, and so no sequence number, is never before an event, not even
        // one on a later window.
        assertFalse(tracker.new SessionEntry("unbound", 0, null).isBeforeEvent(event(1, null)));
        SessionIdTracker.SessionEntry content = tracker.new SessionEntry("content", 0, new MediaPeriodId("a", 2));
        // Content entry at sequence 2 on window 0: a later window is after it, the same window is
        // not.
        assertTrue(content.isBeforeEvent(event(1, null)));
        assertFalse(content.isBeforeEvent(event(0, null)));
        // Sequence 3 beats sequence 2; the same period at the same sequence is not after the
        // entry.
        assertTrue(content.isBeforeEvent(event(1, new MediaPeriodId("b", 3))));
        assertFalse(content.isBeforeEvent(event(0, new MediaPeriodId("a", 2))));

        // Ad entry: period a, ad group 1, ad index 0, sequence 2.
        SessionIdTracker.SessionEntry ad = tracker.new SessionEntry("ad", 0, new MediaPeriodId("a", 1, 0, 2));
        // Ad index 2 of the same group comes later; ad group 0 comes earlier; the same ad is not
        // later.
        assertTrue(ad.isBeforeEvent(event(0, new MediaPeriodId("a", 1, 2, 2))));
        assertFalse(ad.isBeforeEvent(event(0, new MediaPeriodId("a", 0, 5, 2))));
        assertFalse(ad.isBeforeEvent(event(0, new MediaPeriodId("a", 1, 0, 2))));
        // Same sequence but period b, index 1 after a's 0, so the event comes later.
        assertTrue(ad.isBeforeEvent(event(1, new MediaPeriodId("b", 0, 0, 2))));
        // Content events with sequence 2: next ad group 1 means group 1 has not played yet, so
        // false; next group 2 or none means it has, so true.
        assertFalse(ad.isBeforeEvent(event(0, new MediaPeriodId("a", 2, 1))));
        assertTrue(ad.isBeforeEvent(event(0, new MediaPeriodId("a", 2, 2))));
        assertTrue(ad.isBeforeEvent(event(0, new MediaPeriodId("a", 2))));
    }

    private EventTime event(int windowIndex, MediaPeriodId id) {
        // Sets the event's and the current timeline, window and period to the same values, with
        // every time zero.
        return new EventTime(0, timeline, windowIndex, id, 0, timeline, windowIndex, id, 0, 0);
    }

    /** One 10 s window per period uid, each period with an ad group at 5 s. */
    private static Timeline timeline(Object... uids) {
        return new Timeline() {
            @Override
            public int getWindowCount() {
                return uids.length;
            }

            @Override
            public Window getWindow(int i, Window window, long defaultPositionProjectionUs) {
                // Window i spans only period i (first and last period index i) and lasts
                // 10,000,000 us, that is 10 s.
                return window.set(uids[i], MediaItem.EMPTY, null, 0, 0, 0, true, false, null, 0, 10_000_000, i, i, 0);
            }

            @Override
            public int getPeriodCount() {
                return uids.length;
            }

            @Override
            public Period getPeriod(int i, Period period, boolean setIds) {
                // The uid serves as both period id and uid, with window index i and one ad group
                // at 5,000,000 us.
                return period.set(uids[i], uids[i], i, 10_000_000, 0, new AdPlaybackState("ads", 5_000_000), false);
            }

            @Override
            public int getIndexOfPeriod(Object uid) {
                // An unknown uid gives -1, the value Timeline uses for an unset index.
                return Arrays.asList(uids).indexOf(uid);
            }

            @Override
            public Object getUidOfPeriod(int i) {
                return uids[i];
            }
        };
    }
}
