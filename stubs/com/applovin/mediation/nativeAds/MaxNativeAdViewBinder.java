package com.applovin.mediation.nativeAds;

/** Stand-in for the AppLovin MAX SDK (an ad service, not available here): no ad is ever bound. */
public final class MaxNativeAdViewBinder {

    public static final class Builder {
        public Builder(int layoutId) {}

        /**
         * Ignores the id, unlike MAX, which binds views by it.
         */
        public Builder setTitleTextViewId(int id) {
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder();
        }
    }
}
