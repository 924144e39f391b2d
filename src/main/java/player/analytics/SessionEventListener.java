package player.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

/**
 * {@link SessionTracker.Listener} that is told when a session becomes the active one.
 */
public interface SessionEventListener extends SessionTracker.Listener {

  /** Called once per session, when the session with this id becomes active. */
  void onSessionActive(EventTime eventTime, String sessionId);
}
