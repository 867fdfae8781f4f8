/*
 * Mirrors the device SDK's HCE session info types.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;

public enum OrigoReaderConnectionInfoType {
    HCE_SESSION_STARTED,
    HCE_SESSION_NO_KEY,
    HCE_SESSION_ENDED;

    public static OrigoReaderConnectionInfoType of(ReaderConnectionInfoType type) {
        // Maps by name; null stays null, and an unmatched name makes valueOf throw.
        return type == null ? null : valueOf(type.name());
    }
}
