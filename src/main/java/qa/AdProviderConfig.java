/*
 * Reads from the default shared preferences which native ad provider is chosen, and falls back to
 * admob when the key is absent.
 */
package qa;

import android.content.Context;
import android.preference.PreferenceManager;

public final class AdProviderConfig {
  /** "max" or "admob", the default. */
  public static String getNativeProvider(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getString("native_ad_provider", "admob");
  }

  private AdProviderConfig() {}
}
