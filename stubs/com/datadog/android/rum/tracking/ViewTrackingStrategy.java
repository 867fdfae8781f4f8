// Stand-in for com.datadog.android.rum.tracking.ViewTrackingStrategy (dd-sdk-android 1.x): how RUM names the screens it tracks.
package com.datadog.android.rum.tracking;

public interface ViewTrackingStrategy {
}
