/*
 * Contract for controlling location tracking. It covers listener registration, starting and
 * stopping, foreground mode, and syncing IP status and site info.
 */
package com.selbevia.origo.location;

import android.app.Notification;

public interface OrigoLocationHandle {

    void addListener(OrigoLocationListener listener);

    void removeListener();

    void start();

    void stop();

    boolean hasStarted();

    void startForeground(Notification notification);

    void track();

    void checkIPStatus();

    void syncSiteInfo();
}
