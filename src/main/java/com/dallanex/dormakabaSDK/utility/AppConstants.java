/*
 * Holds fixed settings shared across the SDK plus two mutable reader settings, the connection
 * timeout and RSSI range. The INSTANCE getters and setters read and write these as static fields,
 * so a change made through them is seen everywhere in the process.
 */
package com.dallanex.dormakabaSDK.utility;

import com.telmerex.mobile.sdk.api.types.RfInterface;

import org.jetbrains.annotations.NotNull;

/**
 * File containing all the constants value
 */
public final class AppConstants {

    public static final long SYNC_RETRY_DELAY_3000    = 3000;
    public static final long SYNC_DELAY_500           = 500;

    public static final long MINIMUM_TIME_INTERVAL_BETWEEN_KEY_GENERATION = 15;
    public static final long mobileAppId = 0L; // placeholder app id
    public static final String serverUrl = "https://api.legicconnect.com/public";
    public static final String mobileAppTechUser = "YOUR_TECH_USER";
    public static final String mobileAppTechPwd = "YOUR_TECH_PASSWORD";
    /**
     * Pattern gives the date and 24-hour time to the minute, with no seconds.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
    public static final @NotNull AppConstants INSTANCE = new AppConstants();
    public static final @NotNull RfInterface USE_HW_INTERFACE = RfInterface.BLE_CENTRAL;

    /**
     * Not final, so setREADER_CONNECTION_TIMEOUT replaces it for every reader of this field.
     */
    public static int READER_CONNECTION_TIMEOUT = 10000;
    public static int READER_CONNECT_RSSI_RANGE = -60;

    public final int getREADER_CONNECTION_TIMEOUT() {
        return READER_CONNECTION_TIMEOUT;
    }

    public final int getREADER_CONNECT_RSSI_RANGE() {
        return READER_CONNECT_RSSI_RANGE;
    }

    public final @NotNull RfInterface getUSE_HW_INTERFACE() {
        return USE_HW_INTERFACE;
    }

    /**
     * The parameter shadows the field, so the class-qualified name is needed; without it the
     * assignment would only change the parameter.
     */
    public final void setREADER_CONNECTION_TIMEOUT(int READER_CONNECTION_TIMEOUT) {
        AppConstants.READER_CONNECTION_TIMEOUT = READER_CONNECTION_TIMEOUT;
    }

    public final void setREADER_CONNECT_RSSI_RANGE(int READER_CONNECT_RSSI_RANGE) {
        AppConstants.READER_CONNECT_RSSI_RANGE = READER_CONNECT_RSSI_RANGE;
    }

}
