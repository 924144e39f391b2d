package player.analytics;

import android.media.metrics.LogSessionId;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * An identifier for a playback session.
 *
 * <p>Instances are immutable.
 */
public final class PlaybackSessionId {

  static {
    // Below API 31 this builds an instance, which runs the state check; from 31 on it only
    // initializes SessionHolder so NONE exists.
    if (Util.SDK_INT < 31) {
      new PlaybackSessionId();
    } else {
      // Loads SessionHolder so that its NONE instance is created.
      SessionHolder none = SessionHolder.NONE;
    }
  }

  /**
   * Null exactly when the no-argument constructor was used.
   */
  @Nullable
  public final SessionHolder holder;

  @RequiresApi(Build.VERSION_CODES.S)
  public PlaybackSessionId(LogSessionId logSessionId) {
    this.holder = new SessionHolder(logSessionId);
  }

  public PlaybackSessionId() {
    this.holder = null;
    // The no-argument form is only allowed below API 31; from 31 a LogSessionId must be passed.
    Assertions.checkState(
        Util.SDK_INT
            < 31);
  }

  /**
   * Returns the {@link LogSessionId} of the session. The result is the same instance in every call.
   *
   * <p>This method requires API level 31 or above.
   */
  @RequiresApi(Build.VERSION_CODES.S)
  public LogSessionId getLogSessionId() {
    // Throws NullPointerException for an instance created without a LogSessionId.
    Objects.requireNonNull(this.holder);
    return this.holder.logSessionId;
  }

  /**
   * Keeps the API 31 type LogSessionId out of the outer class's own fields.
   */
  @RequiresApi(Build.VERSION_CODES.S)
  public static final class SessionHolder {
    public static final SessionHolder NONE = new SessionHolder(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public SessionHolder(LogSessionId logSessionId) {
      this.logSessionId = logSessionId;
    }
  }
}
