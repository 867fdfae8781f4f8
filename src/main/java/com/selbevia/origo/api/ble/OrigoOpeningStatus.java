/*
 * Mirrors the device SDK's opening statuses; of maps by constant name and keeps null as null.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningStatus;

public enum OrigoOpeningStatus {
    SUCCESS,
    TIMED_OUT,
    OUT_OF_RANGE,
    BLUETOOTH_COMMUNICATION_FAILED,
    NO_KEY_AVAILABLE;

    public static OrigoOpeningStatus of(OpeningStatus status) {
        return status == null ? null : valueOf(status.name());
    }
}
