/*
 * Returns the result of checkSelfPermission for UPDATE_DEVICE_STATS, which is PackageManager's
 * granted or denied code for the given context.
 */
package com.telmerex.mobile.sdk.u0;

import android.content.Context;

public final class PermissionHelper {

    public static int checkUpdateStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

}
