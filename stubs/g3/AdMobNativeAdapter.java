package g3;

import adstub.PassThroughAdapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for a native ad adapter library over AdMob (an ad service, not available here): there is
 * no ad server, so no ad loads and the source adapter's items pass through unchanged.
 */
public final class AdMobNativeAdapter extends PassThroughAdapter {
    /** The view type of ad rows; the source adapter's own types are never this one. */
    private static final int AD_VIEW_TYPE = Integer.MIN_VALUE;

    public AdMobNativeAdapter(Activity activity, String adUnitId) {}

    public void setViewBinder(AdMobViewBinder viewBinder) {}

    public void setSourceAdapter(RecyclerView.Adapter<?> source) {
        this.source = source;
    }

    public void setMaxAdCount(int count) {}

    public void setAdInterval(int interval) {}

    public void setFirstAdPosition(int position) {}

    public int getAdViewType() {
        return AD_VIEW_TYPE;
    }

    public void destroy() {}
}
