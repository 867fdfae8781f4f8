// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api.ble;

import java.util.Collections;
import java.util.List;

/** A reader seen in a scan; its ranges follow from the signal strength. */
public final class Reader {
    private static final int PROXIMITY_RSSI = -45;
    private static final int SEAMLESS_RSSI = -60;
    private static final int MOTION_RSSI = -75;

    private final String address;
    private final String name;
    private final int rssi;
    private final long lastScanTimeStamp;
    private final byte[] optionalScanResponseData;

    public Reader(String address, String name, int rssi, long lastScanTimeStamp) {
        this(address, name, rssi, lastScanTimeStamp, null);
    }

    /** A reader whose advertisement came with a scan response. */
    public Reader(String address, String name, int rssi, long lastScanTimeStamp, byte[] optionalScanResponseData) {
        this.address = address;
        this.name = name;
        this.rssi = rssi;
        this.lastScanTimeStamp = lastScanTimeStamp;
        this.optionalScanResponseData = optionalScanResponseData;
    }

    public byte[] getOptionalScanResponseData() {
        return optionalScanResponseData;
    }

    public String address() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int rssi() {
        return rssi;
    }

    public long lastScanTimeStamp() {
        return lastScanTimeStamp;
    }

    public boolean isInProximityRange() {
        return rssi >= PROXIMITY_RSSI;
    }

    public boolean isInSeamlessRange() {
        return rssi >= SEAMLESS_RSSI;
    }

    public boolean isInMotionRange() {
        return rssi >= MOTION_RSSI;
    }

    public boolean isInApplicationSpecificRange() {
        return isInMotionRange();
    }

    public boolean isNfcTapPreferred() {
        return false;
    }

    public boolean isEnhancedTapSupported() {
        return false;
    }

    public boolean isNetworkSupported() {
        return false;
    }

    public String getMovement() {
        return null;
    }

    public String readerState() {
        return isInMotionRange() ? "IN_RANGE" : "OUT_OF_RANGE";
    }

    public List<Integer> scanHistory() {
        return Collections.singletonList(rssi);
    }

    public List<OpeningType> readerSupportedOpeningTypes() {
        return Collections.singletonList(OpeningType.PROXIMITY);
    }

    @Override
    public String toString() {
        return "Reader{" + address + ", " + name + ", rssi=" + rssi + "}";
    }
}
