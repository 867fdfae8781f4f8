// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registers listeners for reader connection events of this device. */
public final class ReaderConnectionCallback {
    static final List<ReaderConnectionListener> LISTENERS = new CopyOnWriteArrayList<>();

    public ReaderConnectionCallback(Context context) {
    }

    public void registerReceiver(ReaderConnectionListener listener) {
        LISTENERS.add(listener);
    }
}
