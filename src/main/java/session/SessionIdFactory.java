package session;

import com.google.common.base.Supplier;

import java.util.UUID;

/**
 * Supplies a new random session id on every call.
 */
public enum SessionIdFactory implements Supplier<String> {
  INSTANCE;

  @Override
  public String get() {
    // Random UUIDs make two sessions sharing an id practically impossible.
    return UUID.randomUUID().toString();
  }
}
