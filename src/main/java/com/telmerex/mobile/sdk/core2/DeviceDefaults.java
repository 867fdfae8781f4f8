/*
 * Holds the default push type and OS type, both set to UNKNOWN once when the class is initialised.
 */
package com.telmerex.mobile.sdk.core2;

import com.telmerex.mobile.sdk.settings.OsType;
import com.telmerex.mobile.sdk.settings.Priority;
import com.telmerex.mobile.sdk.settings.PushType;

public final class DeviceDefaults {
    public static final PushType defaultPushType;
    public static final OsType defaultOsType;

    static {
        Priority high = Priority.high;
        defaultPushType = PushType.UNKNOWN;
        defaultOsType = OsType.UNKNOWN;
    }
}
