package com.selbevia.origo.ip.internal;

import android.app.Notification;
import android.content.Context;

import com.selbevia.origo.location.OrigoLocationHandle;
import com.selbevia.origo.location.OrigoLocationListener;

/**
 * The location handle OrigoMobileKeysImpl hands out once the endpoint has its positioning set up: it keeps whether
 * tracking runs and leaves the site sync and the IP credential check to the sync manager.
 */
public class OrigoLocationHandleImpl implements OrigoLocationHandle {
    public final Context context;
    public final OrigoLocationSyncManager syncManager;
    public boolean started;

    public OrigoLocationHandleImpl(Context context, OrigoLocationSyncManager syncManager) {
        this.context = context;
        this.syncManager = syncManager;
    }

    @Override
    public void addListener(OrigoLocationListener listener) {
        syncManager.listener = listener;
    }

    @Override
    public void removeListener() {
        syncManager.listener = null;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public boolean hasStarted() {
        return started;
    }

    @Override
    public void startForeground(Notification notification) {
        started = true;
    }

    @Override
    public void track() {
        syncManager.checkIPStatus();
    }

    @Override
    public void checkIPStatus() {
        syncManager.checkIPStatus();
    }

    @Override
    public void syncSiteInfo() {
        syncManager.syncSiteInfo();
    }
}
