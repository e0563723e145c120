/*
 * Reads the native-ads-blocked flag from the activity's default shared preferences; ads count as
 * not blocked when the flag is absent.
 */
package qa;

import android.app.Activity;
import android.preference.PreferenceManager;

public final class NativeAdGate {
  public static boolean isBlocked(Activity activity) {
    return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("native_ads_blocked", false);
  }

  private NativeAdGate() {}
}
