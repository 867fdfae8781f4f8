package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.content.Context;
import android.text.StaticLayout;

/**
 * Helper class isolating api calls that need a newer api level
 */
public final class ApiCallHelper {
    /**
     * Needs API 23. requestUpdates calls it only from M onward.
     */
    public static int checkFineLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Needs API 23, where StaticLayout.Builder exists.
     */
    public static void buildStaticLayout(StaticLayout.Builder builder) {
        builder.build();
    }
}
