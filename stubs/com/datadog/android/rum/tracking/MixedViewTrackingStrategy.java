// Stand-in for com.datadog.android.rum.tracking.MixedViewTrackingStrategy (dd-sdk-android 1.x): activities and fragments both count as views.
package com.datadog.android.rum.tracking;

public class MixedViewTrackingStrategy implements ViewTrackingStrategy {
    public final boolean trackExtras;

    public MixedViewTrackingStrategy(boolean trackExtras) {
        this.trackExtras = trackExtras;
    }
}
