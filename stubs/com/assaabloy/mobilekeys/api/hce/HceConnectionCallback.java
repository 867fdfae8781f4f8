// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api.hce;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registers listeners for HCE session events of this device. */
public final class HceConnectionCallback {
    static final List<HceConnectionListener> LISTENERS = new CopyOnWriteArrayList<>();

    public HceConnectionCallback(Context context) {
    }

    public void registerReceiver(HceConnectionListener listener) {
        LISTENERS.add(listener);
    }
}
