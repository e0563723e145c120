/*
 * Formats a message with String.format and writes it to the debug log under the AdLog tag.
 */
package ra;

import android.util.Log;

public final class AdLog {
  public static final String TAG = "AdLog";

  public static void log(String format, Object... args) {
    Log.d(TAG, String.format(format, args));
  }

  private AdLog() {}
}
