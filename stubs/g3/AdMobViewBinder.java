package g3;

/** Stand-in for a native ad adapter library over AdMob (an ad service, not available here): no ad is bound. */
public final class AdMobViewBinder {
    public AdMobViewBinder(int layoutId) {}
}
