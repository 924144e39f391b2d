package player.analytics;

/**
 * Keeps playback sessions (one per window or ad, each with a unique id) and tells its
 * {@link Listener} about them.
 */
public interface SessionTracker {

  /**
   * Receives session events. Trackers report through {@link SessionEventListener}, so a listener
   * must implement that interface.
   */
  interface Listener {}
}
