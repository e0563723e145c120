/*
 * Shows a grid of themes for one tab or one category, chosen by the arguments the two factory
 * methods set, and can mix native ads into that grid. onCreate reads and validates those arguments
 * and builds the screen name. getThemesUri later turns the same fields into a provider URI.
 * onViewCreated picks the ad path: MAX always wraps themesAdapter but loads ads only when allowed,
 * whereas AdMob wraps it only when ads are allowed and otherwise shows themesAdapter directly. The
 * ad adapters are destroyed in onDestroyView.
 */
package theme.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.kkkeyboard.emoji.keyboard.theme.mGlitterGoldGlass.R;
import com.stringcare.library.SC;

import g3.AdMobNativeAdapter;
import g3.AdMobViewBinder;

import java.util.Objects;

import ka.Tab;

import qa.AdConsent;
import qa.AdProviderConfig;
import qa.NativeAdGate;
import qa.NetworkState;

import ra.AdLog;

import theme.provider.ThemeProvider;

public final class ThemesListFragment extends BaseThemesFragment {
    private String tabId;
    private String categoryId;
    private String fragmentType;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Set only on the MAX path; its span lookup reads this field to widen ad cells.
     */
    MaxRecyclerAdapter maxAdapter;
    /**
     * Set only on the AdMob path when ads are allowed, otherwise it stays null.
     */
    AdMobNativeAdapter nativeAdapter;

    public static ThemesListFragment newCategoryInstance(String categoryId) {
        final ThemesListFragment fragment = new ThemesListFragment();

        final Bundle args = new Bundle();
        // These argument keys must match the ones read in onCreate.
        args.putString("fragment_type", "category");
        args.putString("category_id", categoryId);
        fragment.setArguments(args);

        return fragment;
    }

    public static ThemesListFragment newTabInstance(Tab tab) {
        final ThemesListFragment fragment = new ThemesListFragment();

        final Bundle args = new Bundle();
        args.putString("fragment_type", "tab");
        args.putString("tab_id", tab.getId());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected Uri getThemesUri() {
        // onCreate rejects any type other than "tab" or "category", so after it runs the default
        // branch cannot be reached.
        switch (fragmentType) {
            case "tab":
                return ThemeProvider.Uris.forTab(tabId);
            case "category":
                return ThemeProvider.Uris.forCategory(categoryId);
            default:
                throw new UnsupportedOperationException("Fragment type=" + fragmentType + " isn't handled.");
        }
    }

    /**
     * All five network, gate and consent checks must pass; callers check the remote
     * "native_ads_on" flag separately. getActivity() must be non-null, so call this only while
     * attached.
     */
    public boolean shouldShowNativeAds() {
        return NetworkState.isConnected(getActivity().getApplicationContext()) && !NetworkState.isRestricted(getActivity().getApplicationContext()) &&
               !NetworkState.isLimited() &&
               !NativeAdGate.isBlocked(getActivity()) &&
               !AdConsent.isDeclined(getActivity().getApplicationContext());
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentType = getArguments().getString("fragment_type");

        // Category lists switch the base fragment out of tab mode; tab lists leave it unchanged.
        if ("category".equals(fragmentType)) setTabMode(false);

        // A missing or unknown type or a null id fails fast here rather than later in
        // getThemesUri.
        if ("tab".equals(fragmentType)) {
            tabId = getArguments().getString("tab_id");
            if (tabId == null) {
                throw new IllegalArgumentException("Tab id must not be null");
            }
        } else if ("category".equals(fragmentType)) {
            categoryId = getArguments().getString("category_id");
            if (categoryId == null) {
                throw new IllegalArgumentException("Category id must not be null");
            }
        } else {
            throw new IllegalArgumentException("Unknown fragment type: " + fragmentType);
        }

        // Only one id is set, so one query part is added; for example category "abc" gives
        // "ThemesListFragment?category=abc".
        final StringBuilder builder = new StringBuilder();
        builder.append(ThemesListFragment.class.getSimpleName());
        if (categoryId != null) builder.append("?category=").append(categoryId);
        if (tabId != null) builder.append("?tab=").append(tabId);
        screenName = builder.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_themes, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Either adapter may be null depending on the path onViewCreated took.
        if(maxAdapter != null) maxAdapter.destroy();
        if(nativeAdapter != null) nativeAdapter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEmptyView.setText("category".equals(fragmentType) ? R.string.themes_empty_category : R.string.themes_empty_tab);

        mRecyclerView.setHasFixedSize(true);

        remoteConfig = FirebaseRemoteConfig.getInstance();
        String adProvider = AdProviderConfig.getNativeProvider(getActivity().getApplicationContext());

        // MAX is used only when the provider is "max" and the MAX id resource is not "not_used";
        // any other value falls to AdMob, and adProvider must be non-null.
        if(adProvider.equals("max") && !Objects.equals(getString(R.string.MAX_native_id), "not_used")) {
            AdLog.log("Native Ad provider MAX: %s", adProvider);
            MaxAdPlacerSettings settings = new MaxAdPlacerSettings(getString(R.string.MAX_native_id));
            // The first ad slot comes from remote config; a non-numeric value throws
            // NumberFormatException here.
            settings.addFixedPosition(Integer.parseInt(remoteConfig.getString("native_ads_position")));
            settings.setRepeatingInterval(9);

            // The wrapper is attached even if ads never load, so theme items still show through
            // it.
            maxAdapter = new MaxRecyclerAdapter(settings, themesAdapter, getActivity());
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.item_native_ad_grid)
                    .setTitleTextViewId(R.id.native_ad_title)
                    .setBodyTextViewId(R.id.native_ad_body)
                    .setIconImageViewId(R.id.native_ad_icon)
                    .setMediaContentViewGroupId(R.id.native_ad_media)
                    .setOptionsContentViewGroupId(R.id.ad_choices_container)
                    .setCallToActionButtonId(R.id.native_ad_call_to_action)
                    .build();

            maxAdapter.getAdPlacer().setNativeAdViewBinder(binder);
            maxAdapter.getAdPlacer().setAdSize(-1, -1);

            final int columns = getResources().getInteger(R.integer.theme_columns);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), columns);
            // Ads span every column so each fills a full row; with 3 columns an ad takes 3 spans
            // and a theme 1.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                @Override
                public int getSpanSize(int position) {
                    return maxAdapter.getAdPlacer().isAdPosition(position) ? columns : 1;
                }
            });

            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(maxAdapter);

            // The grid is already set up; only loading ads depends on the gates and the remote
            // flag.
            if(shouldShowNativeAds() && remoteConfig.getBoolean("native_ads_on")) {
                    maxAdapter.loadAds();
            }
            else AdLog.log("Native Ads are OFF");
        }
        else {

            AdLog.log("Native Ad provider AdMob: %s", adProvider);

            if(shouldShowNativeAds() && remoteConfig.getBoolean("native_ads_on")) {
                nativeAdapter = new AdMobNativeAdapter(getActivity(), SC.e(R.string.admob_native_id));
                AdMobViewBinder binder = new AdMobViewBinder(R.layout.item_native_admob);

                nativeAdapter.setViewBinder(binder);

                nativeAdapter.setSourceAdapter(themesAdapter);
                // Ads are capped at 50, spaced by an interval of 8, starting at the
                // remote-configured position.
                nativeAdapter.setMaxAdCount(50);
                nativeAdapter.setAdInterval(8);

                // As on the MAX path, the remote position must be numeric or parsing throws.
                nativeAdapter.setFirstAdPosition(Integer.parseInt(remoteConfig.getString("native_ads_position")));

                final int columns = getResources().getInteger(R.integer.theme_columns);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), columns);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
                {
                    @Override
                    public int getSpanSize(int position) {
                        // Ad rows are recognised by view type and given the full row width.
                        return nativeAdapter.getItemViewType(position) == nativeAdapter.getAdViewType() ? columns : 1;
                    }
                });

                mRecyclerView.setLayoutManager(gridLayoutManager);
                mRecyclerView.setAdapter(nativeAdapter);
            }

            else {
                AdLog.log("Native Ads are OFF");

                // With ads off, the plain adapter and a grid of uniform single-span cells are
                // used.
                mRecyclerView.setAdapter(themesAdapter);

                final int columns = getResources().getInteger(R.integer.theme_columns);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), columns);

                mRecyclerView.setLayoutManager(gridLayoutManager);
            }
        }
    }
}
