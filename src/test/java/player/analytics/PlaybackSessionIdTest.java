/*
 * Checks that PlaybackSessionId hands back the very LogSessionId it was built with on every call,
 * and that its no-argument constructor throws IllegalStateException here.
 */
package player.analytics;

import android.media.metrics.LogSessionId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class PlaybackSessionIdTest {

    @Test
    public void keepsItsLogSessionIdAndRefusesTheNoArgumentFormFromSdk31() {
        LogSessionId logSessionId = new LogSessionId("session-1");
        PlaybackSessionId id = new PlaybackSessionId(logSessionId);
        assertSame(logSessionId, id.getLogSessionId());
        // A second call returns the same instance, not a new one.
        assertSame(logSessionId, id.getLogSessionId());
        assertThrows(IllegalStateException.class, PlaybackSessionId::new);
    }
}
