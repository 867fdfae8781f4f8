package com.norvevik.mobileaccesscore;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Helper class isolating the API 26+ api calls for Notification Channels and receiver registration with flags
 */
public final class ApiCompatHelper {

    /**
     * Call only on API 26 or later. The channel id is err, with default importance.
     */
    public static NotificationChannel createErrorChannel() {
        return new NotificationChannel("err", "Errors", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The overload with flags needs API 26. exported carries a RECEIVER_ flag value.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int exported) {
        context.registerReceiver(receiver, filter, exported);
    }
}
