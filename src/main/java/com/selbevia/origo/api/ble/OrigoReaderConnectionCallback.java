/*
 * Each registerReceiver call registers a device SDK reader listener that translates every reader
 * event into Origo types before calling the given listener. Readers are wrapped afresh, opening
 * types and statuses are mapped by name, and opening results are wrapped.
 */
package com.selbevia.origo.api.ble;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;
import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback;
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener;

/** Passes the device SDK's reader connection events on as Origo types. */
public final class OrigoReaderConnectionCallback {
    private final ReaderConnectionCallback aamsRef;

    public OrigoReaderConnectionCallback(Context context) {
        this.aamsRef = new ReaderConnectionCallback(context);
    }

    public void registerReceiver(OrigoReaderConnectionListener listener) {
        aamsRef.registerReceiver(new ReaderConnectionListener() {
            @Override
            public void onReaderConnectionOpened(Reader reader, OpeningType openingType) {
                listener.onReaderConnectionOpened(wrap(reader), OrigoOpeningType.of(openingType));
            }

            @Override
            public void onReaderConnectionFailed(Reader reader, OpeningType openingType, OpeningStatus openingStatus) {
                listener.onReaderConnectionFailed(wrap(reader), OrigoOpeningType.of(openingType),
                        OrigoOpeningStatus.of(openingStatus));
            }

            @Override
            public void onReaderConnectionClosed(Reader reader, OpeningResult openingResult) {
                listener.onReaderConnectionClosed(wrap(reader),
                        openingResult == null ? null : new OrigoOpeningResult(openingResult));
            }
        });
    }

    private static OrigoReader wrap(Reader reader) {
        // Null in, null out, so listeners must expect a null reader.
        return reader == null ? null : new OrigoReader(reader);
    }
}
