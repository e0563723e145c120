package qa;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkState {
  /** Whether the network that the last isConnected call saw is metered. */
  private static boolean limited;

  public static boolean isConnected(Context context) {
    ConnectivityManager manager = connectivity(context);
    NetworkInfo info = manager.getActiveNetworkInfo();
    boolean connected = info != null && info.isConnected();
    // Set again on every isConnected call, so isLimited reflects only the last check. With no
    // connection it goes back to false.
    limited = connected && manager.isActiveNetworkMetered();
    return connected;
  }

  /** Data Saver is on and restricts this app's background data. */
  public static boolean isRestricted(Context context) {
    return connectivity(context).getRestrictBackgroundStatus()
        == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
  }

  /**
   * False until isConnected has run once.
   */
  public static boolean isLimited() {
    return limited;
  }

  private static ConnectivityManager connectivity(Context context) {
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  private NetworkState() {}
}
