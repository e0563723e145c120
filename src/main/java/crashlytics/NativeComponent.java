/*
 * Declares what a native crash component offers: checking for and fetching a session's files,
 * reporting whether native support is available, and opening a session with its start time in
 * seconds.
 */
package crashlytics;

import y5.SessionMetadata;

public interface NativeComponent {
  boolean hasSessionFile(String sessionId);

  NativeFiles getSessionFiles(String sessionId);

  boolean isNativeAvailable();

  void openSession(String sessionId, String generator, long startedAtSeconds, SessionMetadata sessionMetadata);
}
