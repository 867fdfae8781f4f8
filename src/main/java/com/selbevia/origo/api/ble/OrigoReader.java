/*
 * Wraps one device SDK Reader and forwards its queries to it, exposing the wrapped object through
 * getAamsRef for calls that need the device type.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.Reader;

import java.util.List;

/** A reader seen by the device SDK. */
public final class OrigoReader {
    /**
     * OrigoReaderConnectionCallback makes a new wrapper for each event, and with no equals
     * override here, two wrappers of the same reader are not equal.
     */
    private final Reader aamsRef;

    public OrigoReader(Reader aamsRef) {
        this.aamsRef = aamsRef;
    }

    public Reader getAamsRef() {
        return aamsRef;
    }

    public int rssi() {
        return aamsRef.rssi();
    }

    public boolean isFavorite() {
        return false;
    }

    public String getName() {
        return aamsRef.getName();
    }

    public String readerState() {
        return aamsRef.readerState();
    }

    public boolean isNfcTapPreferred() {
        return aamsRef.isNfcTapPreferred();
    }

    public boolean isInApplicationSpecificRange() {
        return aamsRef.isInApplicationSpecificRange();
    }

    public boolean isInMotionRange() {
        return aamsRef.isInMotionRange();
    }

    public boolean isInProximityRange() {
        return aamsRef.isInProximityRange();
    }

    public boolean isInSeamlessRange() {
        return aamsRef.isInSeamlessRange();
    }

    public String getMovement() {
        return aamsRef.getMovement();
    }

    public String address() {
        return aamsRef.address();
    }

    public List<Integer> scanHistory() {
        return aamsRef.scanHistory();
    }

    public List<?> readerSupportedOpeningTypes() {
        return aamsRef.readerSupportedOpeningTypes();
    }

    /**
     * No copy is made here; callers get whatever array the device reader returns.
     */
    public byte[] getOptionalScanResponseData() {
        return aamsRef.getOptionalScanResponseData();
    }

    public long lastScanTimeStamp() {
        return aamsRef.lastScanTimeStamp();
    }

    @Override
    public String toString() {
        // The text comes from the wrapped reader's own toString.
        return "OrigoReader{" + aamsRef + "}";
    }
}
