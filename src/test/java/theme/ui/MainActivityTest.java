/*
 * Starts MainActivity under Robolectric and checks the theme names listed for the first active
 * tab, for a category and for a category without themes. It also checks which adapter the list
 * ends up in. With AdMob as the provider and ads allowed, the list sits inside AdMobNativeAdapter;
 * with max, it sits inside MaxRecyclerAdapter and loadAds runs once. Declined consent or no active
 * network keeps ads off on both paths.
 */
package theme.ui;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static theme.ui.StartMainActivity.shown;
import static theme.ui.StartMainActivity.start;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.kkkeyboard.emoji.keyboard.theme.mGlitterGoldGlass.R;

import g3.AdMobNativeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import theme.ui.adapter.ThemesAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadowing this manager changes what getActiveNetworkInfo returns to the activity started
     * afterward.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /** Robolectric's default network is metered, where ads stay off: use Wi-Fi. */
    @Before
    public void connectToWifi() {
        // The arguments give a connected state, the Wi-Fi type, subtype 0 and an available
        // network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void listsThemesOfFirstActiveTab() {
        // start(null) passes no category_id, so the first active tab's themes show, in the order
        // they appear in the themes file.
        assertEquals(asList("Glitter Gold Glass", "Silver Sparkle", "Neon Night"), shown(start(null)));
    }

    @Test
    public void listsThemesOfCategory() {
        assertEquals(asList("Neon Night", "Pink Neon"), shown(start("neon")));
    }

    @Test
    public void showsEmptyTextForCategoryWithoutThemes() {
        // An unknown category gives an empty cursor, so shown returns only the empty view's text.
        assertEquals(singletonList(context.getString(R.string.themes_empty_category)), shown(start("none")));
    }

    @Test
    public void adMobAdapterWrapsThemesWhenAdsAreOn() {
        final MainActivity activity = start(null);
        assertTrue(adapter(activity) instanceof AdMobNativeAdapter);
        // The wrapper still shows exactly the three theme rows, so no ad rows are inserted between
        // them.
        assertEquals(3, shown(activity).size());
    }

    @Test
    public void maxAdapterWrapsThemesAndLoadsAds() {
        setProvider("max");
        final MainActivity activity = start(null);
        assertTrue(adapter(activity) instanceof MaxRecyclerAdapter);
        assertEquals(3, shown(activity).size());
        // One log entry means the activity requested ads exactly once for this start.
        assertEquals(1, loadAdsCalls());
    }

    @Test
    public void declinedConsentKeepsAdsOff() {
        // commit writes synchronously, so the activity started next already sees the declined
        // flag.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ad_consent_declined", true).commit();
        assertAdsOff();
    }

    @Test
    public void noNetworkKeepsAdsOff() {
        // A null active network counts as not connected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertAdsOff();
    }

    /** No ad adapter wraps the list on the AdMob path, and the MAX path doesn't load ads. */
    private void assertAdsOff() {
        assertTrue(adapter(start(null)) instanceof ThemesAdapter);
        // The second start keeps the same consent or network state, because stored preferences and
        // the shadowed network persist within a test.
        setProvider("max");
        assertTrue(adapter(start(null)) instanceof MaxRecyclerAdapter);
        assertEquals(0, loadAdsCalls());
    }

    private void setProvider(String provider) {
        // Writes the key that AdProviderConfig.getNativeProvider reads; commit stores it before
        // the next start.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("native_ad_provider", provider).commit();
    }

    private static RecyclerView.Adapter<?> adapter(MainActivity activity) {
        // Returns whichever adapter the fragment attached to the recycler view, whether a wrapper
        // or the plain ThemesAdapter.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
    }

    /** The MAX stand-in logs each loadAds call. */
    private static int loadAdsCalls() {
        // Counts the log entries under the MAX adapter's tag, one for each loadAds call.
        return ShadowLog.getLogsForTag("MaxRecyclerAdapter").size();
    }
}
