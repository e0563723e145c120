package feedback;

import android.net.Uri;

/**
 * A container class of google play links.
 *
 */
public class PlayStoreLinks {

    public static Uri buildStoreUrl(String packageName) {
        // A null package name yields null instead of a link ending in "id=null".
        return packageName == null ? null : Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
    }
}
