/*
 * Receives HCE session openings, closings with the device's int reason, and info types from
 * OrigoHceConnectionCallback.
 */
package com.selbevia.origo.api.hce;

import com.selbevia.origo.api.OrigoReaderConnectionInfoType;

public interface OrigoHceConnectionListener {
    void onHceSessionOpened();

    void onHceSessionClosed(int reason);

    void onHceSessionInfo(OrigoReaderConnectionInfoType origoReaderConnectionInfoType);
}
