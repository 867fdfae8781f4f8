/*
 * Receives reader connection openings, failures and closings; OrigoReaderConnectionCallback fills
 * these from the device SDK and passes null where the device gave null.
 */
package com.selbevia.origo.api.ble;

public interface OrigoReaderConnectionListener {
    void onReaderConnectionOpened(OrigoReader reader, OrigoOpeningType origoOpeningType);

    void onReaderConnectionFailed(OrigoReader reader, OrigoOpeningType origoOpeningType, OrigoOpeningStatus origoOpeningStatus);

    void onReaderConnectionClosed(OrigoReader reader, OrigoOpeningResult openingResult);
}
