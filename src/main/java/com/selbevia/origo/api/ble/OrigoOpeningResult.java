/*
 * Wraps a device opening result and converts its type and status to Origo enums on each getter
 * call, giving null where the device gives null.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;

public final class OrigoOpeningResult {
    private final OpeningResult aamsRef;

    public OrigoOpeningResult(OpeningResult aamsRef) {
        this.aamsRef = aamsRef;
    }

    public OrigoOpeningType getOpeningType() {
        return OrigoOpeningType.of(aamsRef.getOpeningType());
    }

    public OrigoOpeningStatus getOpeningStatus() {
        return OrigoOpeningStatus.of(aamsRef.getOpeningStatus());
    }
}
