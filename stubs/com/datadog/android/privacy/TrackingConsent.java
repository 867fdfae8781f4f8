// Stand-in for com.datadog.android.privacy.TrackingConsent (dd-sdk-android 1.x).
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
