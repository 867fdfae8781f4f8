package com.dallanex.kastlesdk.ble.util;

/**
 * Names of the SDK's folders under the app's files directory.
 */
public final class KSAppConstants {
    public static final String DIRECTORY_GATES = "gates";

    private KSAppConstants() {
    }
}
