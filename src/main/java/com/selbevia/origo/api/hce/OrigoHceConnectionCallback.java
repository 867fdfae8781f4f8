/*
 * Registers a device HCE listener that relays session open, close and info events to an Origo
 * listener, translating only the info type.
 */
package com.selbevia.origo.api.hce;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback;
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener;
import com.selbevia.origo.api.OrigoReaderConnectionInfoType;

/** Passes the device SDK's HCE session events on as Origo types. */
public final class OrigoHceConnectionCallback {
    private final HceConnectionCallback aamsRef;

    public OrigoHceConnectionCallback(Context context) {
        this.aamsRef = new HceConnectionCallback(context);
    }

    public void registerReceiver(OrigoHceConnectionListener listener) {
        // Each call registers a new device listener wrapping the given one.
        aamsRef.registerReceiver(new HceConnectionListener() {
            @Override
            public void onHceSessionOpened() {
                listener.onHceSessionOpened();
            }

            @Override
            public void onHceSessionClosed(int reason) {
                // The close reason integer passes through as the device SDK gave it.
                listener.onHceSessionClosed(reason);
            }

            @Override
            public void onHceSessionInfo(ReaderConnectionInfoType type) {
                // Mapped by name, so a null type reaches the listener as null.
                listener.onHceSessionInfo(OrigoReaderConnectionInfoType.of(type));
            }
        });
    }
}
