package com.applovin.mediation.nativeAds.adPlacer;

import adstub.PassThroughAdapter;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the AppLovin MAX SDK (an ad service, not available here): there is no ad server, so
 * no ad loads and the wrapped adapter's items pass through unchanged.
 */
public final class MaxRecyclerAdapter extends PassThroughAdapter {
    private final MaxAdPlacerSettings settings;
    private final MaxAdPlacer adPlacer = new MaxAdPlacer();

    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter<?> source, Activity activity) {
        this.settings = settings;
        this.source = source;
    }

    public MaxAdPlacer getAdPlacer() {
        return adPlacer;
    }

    public void loadAds() {
        Log.i("MaxRecyclerAdapter", "No ad server: no ads load for " + settings.adUnitId);
    }

    public void destroy() {}
}
