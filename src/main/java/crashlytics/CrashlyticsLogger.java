/*
 * Process-wide singleton that writes debug and info messages to the Android log, all under one
 * fixed tag.
 */
package crashlytics;

import android.util.Log;

public final class CrashlyticsLogger {
  private static final CrashlyticsLogger LOGGER = new CrashlyticsLogger();
  private static final String TAG = "Crashlytics";

  public static CrashlyticsLogger getLogger() {
    return LOGGER;
  }

  public void d(String text) {
    Log.d(TAG, text);
  }

  public void i(String text) {
    Log.i(TAG, text);
  }

  /**
   * The private constructor keeps LOGGER the only instance, reached through getLogger.
   */
  private CrashlyticsLogger() {}
}
