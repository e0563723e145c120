package com.applovin.mediation.nativeAds.adPlacer;

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

/** Stand-in for the AppLovin MAX SDK (an ad service, not available here): it places no ads, as none load. */
public final class MaxAdPlacer {
    public void setNativeAdViewBinder(MaxNativeAdViewBinder binder) {}

    public void setAdSize(int width, int height) {}

    public boolean isAdPosition(int position) {
        return false;
    }
}
