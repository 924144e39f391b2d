package player.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Timeline;

import com.google.common.base.Supplier;

import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

import session.SessionIdFactory;

import com.google.android.exoplayer2.source.MediaSource;

import com.google.android.exoplayer2.util.Util;

/**
 * {@link SessionTracker} that keeps one session per window or ad and identifies each session
 * with an id taken from a supplier.
 */
public final class SessionIdTracker implements SessionTracker {

  public static final Supplier<String> sessionIdSupplier = SessionIdFactory.INSTANCE;
  public static final Random random = new Random();

  public final Supplier<String> sessionIdGenerator;
  public final HashMap<String, SessionEntry> sessions;
  /** Scratch objects reused by lookups. */
  public final Timeline.Window window;
  public final Timeline.Period period;

  public Timeline timeline;
  @Nullable public String activeSessionId;
  public Listener listener;

  public SessionIdTracker() {
    this.sessionIdGenerator = sessionIdSupplier;
    window = new Timeline.Window();
    period = new Timeline.Period();
    sessions = new HashMap<>();
    timeline = Timeline.EMPTY;
  }

  /**
   * Maps the period to its window index in the given timeline, then finds or creates the matching
   * session.
   */
  public synchronized String getSessionId(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
    SessionEntry session =
        getOrCreateSession(timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex, mediaPeriodId);
    return session.sessionId;
  }

  public synchronized void updateSessionForEvent(EventTime eventTime) {
    // The listener must be set before events arrive, or this throws NullPointerException.
    Objects.requireNonNull(listener);
    // An event on an empty timeline has no window, so it creates no session.
    if (eventTime.timeline.isEmpty()) {
      return;
    }

    SessionEntry currentSessionEntry = sessions.get(activeSessionId);
    if (eventTime.mediaPeriodId != null && currentSessionEntry != null) {
      // Events from an earlier window than the active session are dropped: with an unbound session
      // the window index is compared, otherwise sequence numbers, so active 5 and event 4 is
      // ignored.
      boolean isBeforeCurrentSession =
          currentSessionEntry.windowSequence == -1
              ? currentSessionEntry.windowIndex != eventTime.windowIndex
              : eventTime.mediaPeriodId.windowSequenceNumber < currentSessionEntry.windowSequence;
      if (isBeforeCurrentSession) {
        return;
      }
    }

    SessionEntry created = getOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
    // The first session seen becomes the active one.
    if (activeSessionId == null) {
      activeSessionId = created.sessionId;
    }
    if (eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.isAd()) {
      MediaSource.MediaPeriodId adMediaPeriodId =
              new MediaSource.MediaPeriodId(
                  eventTime.mediaPeriodId.periodUid,
                  eventTime.mediaPeriodId.windowSequenceNumber,
                  eventTime.mediaPeriodId.adGroupIndex);
      SessionEntry adSession = getOrCreateSession(eventTime.windowIndex, adMediaPeriodId);
      // The created flag makes this branch run once per ad session.
      if (!adSession.created) {
        adSession.created = true;
        eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, period);
        // Both terms are converted from microseconds: 30,000,000 plus 5,000,000 gives 35000 ms.
        long contentPositionMs =
            Util.usToMs(period.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex))
                + Util.usToMs(period.positionInWindowUs);
        Math.max(0L, contentPositionMs);
        Objects.requireNonNull(listener);
      }
    }
    if (!created.created) {
      created.created = true;
      Objects.requireNonNull(listener);
    }
    // activeNotified records that onSessionActive was sent, so each session gets it at most once.
    if (created.sessionId.equals(activeSessionId) && !created.activeNotified) {
      created.activeNotified = true;
      ((SessionEventListener) listener).onSessionActive(eventTime, created.sessionId);
    }
  }

  /**
   * Without a period id, match by window index; content sessions match non-ad periods of the same
   * sequence; ad sessions need the same sequence, ad group and index in group.
   */
  public final SessionEntry getOrCreateSession(
      int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    SessionEntry bestMatch = null;
    long bestWindowSequenceNumber = Long.MAX_VALUE;
    for (SessionEntry sessionEntry : sessions.values()) {
      // An entry created before its sequence number was known is bound to the first period id seen
      // for its window, during the lookup itself.
      if (sessionEntry.windowSequence == -1 && windowIndex == sessionEntry.windowIndex
          && mediaPeriodId != null) {
        // Bind unbound session to this window sequence number.
        sessionEntry.windowSequence = mediaPeriodId.windowSequenceNumber;
      }
      boolean belongsToSession;
      if (mediaPeriodId == null) {
        belongsToSession = windowIndex == sessionEntry.windowIndex;
      } else {
        if (sessionEntry.mediaPeriodId == null) {
          belongsToSession =
                  !mediaPeriodId.isAd()
                      && mediaPeriodId.windowSequenceNumber == sessionEntry.windowSequence;
        } else {
          belongsToSession =
              mediaPeriodId.windowSequenceNumber == sessionEntry.mediaPeriodId.windowSequenceNumber
                  && mediaPeriodId.adGroupIndex == sessionEntry.mediaPeriodId.adGroupIndex
                  && mediaPeriodId.adIndexInAdGroup == sessionEntry.mediaPeriodId.adIndexInAdGroup;
        }
      }
      if (belongsToSession) {
        long sequenceNumber = sessionEntry.windowSequence;
        // The lowest sequence number wins; any unbound match takes over, and between two ad
        // entries with the same sequence the later one replaces the earlier.
        if (sequenceNumber == -1
            || sequenceNumber < bestWindowSequenceNumber) {
          bestMatch = sessionEntry;
          bestWindowSequenceNumber = sequenceNumber;
        } else if (sequenceNumber == bestWindowSequenceNumber
            && bestMatch.mediaPeriodId != null
            && sessionEntry.mediaPeriodId != null) {
          bestMatch = sessionEntry;
        }
      }
    }
    // The supplier must return fresh ids, or put replaces an existing entry.
    if (bestMatch == null) {
      String sessionId = sessionIdGenerator.get();
      bestMatch = new SessionEntry(sessionId, windowIndex, mediaPeriodId);
      sessions.put(sessionId, bestMatch);
    }
    return bestMatch;
  }

  @RequiresNonNull("listener")
  public final void updateActiveSession(EventTime eventTime) {
    if (eventTime.timeline.isEmpty()) {
      activeSessionId = null;
    } else {
      // Captured before switching so the old ad position can be compared below.
      SessionEntry prevEntry = sessions.get(activeSessionId);
      SessionEntry newEntry = getOrCreateSession(eventTime.windowIndex,
            eventTime.mediaPeriodId);
      activeSessionId = newEntry.sessionId;
      updateSessionForEvent(eventTime);
      if (eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.isAd()) {
        // Staying on the same ad (same sequence, group and index) needs no further work.
        if (prevEntry != null
            && prevEntry.windowSequence == eventTime.mediaPeriodId.windowSequenceNumber
            && prevEntry.mediaPeriodId != null
            && prevEntry.mediaPeriodId.adGroupIndex == eventTime.mediaPeriodId.adGroupIndex
            && prevEntry.mediaPeriodId.adIndexInAdGroup == eventTime.mediaPeriodId.adIndexInAdGroup) {
          return;
        }
        // A new ad also makes sure the content session of the same window sequence exists.
        MediaSource.MediaPeriodId contentMediaPeriodId =
            new MediaSource.MediaPeriodId(
                eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber);
        getOrCreateSession(eventTime.windowIndex, contentMediaPeriodId);
        Objects.requireNonNull(listener);
      }
    }
  }

  /** Holds information about a session id. */
  public final class SessionEntry {

    /** The corresponding session identifier. */
    public final String sessionId;

    /** Whether this session has been marked as created. */
    public boolean created;

    /** Whether the listener was notified that this session became the active one. */
    public boolean activeNotified;

    /** The window index of this session, or -1 if the window no longer exists. */
    public int windowIndex;

    /** The window sequence number of this session, or -1 if it is not yet known. */
    public long windowSequence;

    /** The media period id of this session, or null if this is not an ad session. */
    public MediaSource.MediaPeriodId mediaPeriodId;

    /**
     * Creates a session entry.
     *
     * @param sessionId The session identifier.
     * @param windowIndex The first window index.
     * @param mediaPeriodId Optional {@link MediaSource.MediaPeriodId} associated with the
     *     session.
     */
    public SessionEntry(
        String sessionId,
        int windowIndex,
        @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      this.sessionId = sessionId;
      this.windowIndex = windowIndex;
      // Without a period id the entry starts unbound with sequence -1.
      this.windowSequence = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
      // Only ad period ids are stored; a null mediaPeriodId is what marks a content session in
      // matching.
      if (mediaPeriodId != null && mediaPeriodId.isAd()) {
        this.mediaPeriodId = mediaPeriodId;
      }
    }

    /**
     * Returns whether the session is relevant in the new {@link Timeline}.
     *
     * @param oldTimeline The previous {@link Timeline} in which the session was relevant.
     * @param newTimeline The new {@link Timeline}.
     * @return Whether the session is relevant in the new {@link Timeline}.
     */
    public boolean updateWindowIndex(
        Timeline oldTimeline,
        Timeline newTimeline) {
      int newWindowIndex = windowIndex;
      if (newWindowIndex >= oldTimeline.getWindowCount()) {
        if (newWindowIndex >= newTimeline.getWindowCount()) {
          newWindowIndex = -1;
        }
      } else {
        // The session follows the first of the old window's periods that still exists in the new
        // timeline, taking that period's window.
        oldTimeline.getWindow(windowIndex, window, 0L);
        newWindowIndex = -1;
        for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; i++) {
          int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i));
          if (newPeriodIndex != -1) {
            newWindowIndex = newTimeline.getPeriod(newPeriodIndex, period).windowIndex;
            break;
          }
        }
      }
      this.windowIndex = newWindowIndex;
      if (newWindowIndex == -1) {
        return false;
      }
      // Content sessions survive with their window; ad sessions also need their ad period uid in
      // the new timeline.
      if (mediaPeriodId == null) {
        return true;
      }
      int periodIndex = newTimeline.getIndexOfPeriod(mediaPeriodId.periodUid);
      return periodIndex != -1;
    }

    /** Returns whether this session entry is before a given event. */
    public boolean isBeforeEvent(EventTime eventTime) {
      // An unbound session is never before an event.
      if (windowSequence == -1) {
        return false;
      }
      if (eventTime.mediaPeriodId == null) {
        return windowIndex != eventTime.windowIndex;
      }
      if (eventTime.mediaPeriodId.windowSequenceNumber > windowSequence) {
        return true;
      }
      if (mediaPeriodId == null) {
        return false;
      }
      int eventPeriodIndex = eventTime.timeline.getIndexOfPeriod(eventTime.mediaPeriodId.periodUid);
      int sessionPeriodIndex = eventTime.timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
      // An earlier sequence or period index means the event does not pass this session.
      if (eventTime.mediaPeriodId.windowSequenceNumber < mediaPeriodId.windowSequenceNumber
          || (eventPeriodIndex < sessionPeriodIndex)) {
        return false;
      }
      if (eventPeriodIndex > sessionPeriodIndex) {
        return true;
      }
      // Compares ad group, then index: session ad (1,0) with event (1,2) is before, with event
      // (0,5) is not.
      if (eventTime.mediaPeriodId.isAd()) {
        int adGroupIndex = eventTime.mediaPeriodId.adGroupIndex;
        int adIndexInAdGroup = eventTime.mediaPeriodId.adIndexInAdGroup;
        int sessionAdGroupIndex = mediaPeriodId.adGroupIndex;
        if (adGroupIndex > sessionAdGroupIndex) {
          return true;
        }
        return adGroupIndex == sessionAdGroupIndex
            && adIndexInAdGroup > mediaPeriodId.adIndexInAdGroup;
      }
      // Content events pass the session when no ad group follows or the next one lies beyond the
      // session's group.
      return eventTime.mediaPeriodId.nextAdGroupIndex == -1
          || eventTime.mediaPeriodId.nextAdGroupIndex > mediaPeriodId.adGroupIndex;
    }
  }
}
