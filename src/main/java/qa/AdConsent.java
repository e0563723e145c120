/*
 * Reads from the default shared preferences whether the user declined ad consent; the answer is
 * false when the flag was never stored.
 */
package qa;

import android.content.Context;
import android.preference.PreferenceManager;

public final class AdConsent {
  public static boolean isDeclined(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ad_consent_declined", false);
  }

  private AdConsent() {}
}
