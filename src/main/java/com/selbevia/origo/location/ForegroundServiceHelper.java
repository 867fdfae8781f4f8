/*
 * Puts the given location service in the foreground, passing a fixed notification id and
 * foreground service type flags.
 */
package com.selbevia.origo.location;

import android.app.Notification;

public final class ForegroundServiceHelper {

    public static void startForeground(OrigoLocationService3 service, Notification notification) {
        service.startForeground(432, notification, 24);
    }
}
