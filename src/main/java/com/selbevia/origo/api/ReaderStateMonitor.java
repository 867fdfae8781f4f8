/*
 * Keeps one BroadcastReceiver, created on the first register call and registered on the
 * application context, and asks PowerManager for the screen state each time isScreenOn is called.
 */
package com.selbevia.origo.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/** Watches the screen: tells its listener when the screen goes off, and answers whether it is on. */
public final class ReaderStateMonitor {
    private final ReaderStateListener listener;
    private final Context context;
    private BroadcastReceiver screenReceiver;

    public ReaderStateMonitor(ReaderStateListener listener, Context context) {
        this.listener = listener;
        // The application context lives as long as the process, so the receiver and service
        // lookups are not tied to any activity.
        this.context = context.getApplicationContext();
    }

    public synchronized void register() {
        // Repeated register calls return here, so the receiver is registered only once;
        // synchronized keeps two threads from both passing this check.
        if (screenReceiver != null) {
            return;
        }
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    listener.onScreenOff();
                }
            }
        };
        context.registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    public boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager service counts as screen off.
        return powerManager != null && powerManager.isInteractive();
    }

    public interface ReaderStateListener {
        void onScreenOff();
    }
}
