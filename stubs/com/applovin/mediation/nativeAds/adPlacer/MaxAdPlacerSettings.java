package com.applovin.mediation.nativeAds.adPlacer;

/** Stand-in for the AppLovin MAX SDK (an ad service, not available here): no ad is placed. */
public final class MaxAdPlacerSettings {
    final String adUnitId;

    public MaxAdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addFixedPosition(int position) {}

    public void setRepeatingInterval(int interval) {}
}
