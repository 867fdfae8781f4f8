/*
 * Mirrors the device SDK's opening types one to one by name; of returns null for null.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningType;

public enum OrigoOpeningType {
    PROXIMITY,
    MOTION,
    SEAMLESS,
    APPLICATION_SPECIFIC,
    ENHANCED_TAP,
    UNKNOWN;

    public static OrigoOpeningType of(OpeningType type) {
        return type == null ? null : valueOf(type.name());
    }
}
