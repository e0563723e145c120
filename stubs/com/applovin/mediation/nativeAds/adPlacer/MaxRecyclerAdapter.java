package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the AppLovin MAX SDK (an ad service, not available here): there is no ad server, so
 * no ad loads and the wrapped adapter's items pass through unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final MaxAdPlacerSettings settings;
    private final RecyclerView.Adapter source;
    private final MaxAdPlacer adPlacer = new MaxAdPlacer();

    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter source, Activity activity) {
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return source.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        source.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return source.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return source.getItemViewType(position);
    }
}
