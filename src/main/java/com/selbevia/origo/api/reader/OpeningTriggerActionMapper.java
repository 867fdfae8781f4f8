/*
 * Wraps an SDK OpeningTriggerAction in an OrigoOpeningTriggerAction, and passes null straight
 * through instead of wrapping it.
 */
package com.selbevia.origo.api.reader;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.selbevia.origo.api.ble.OrigoOpeningTriggerAction;

public final class OpeningTriggerActionMapper {
    public static OrigoOpeningTriggerAction toOrigoAction(OpeningTriggerAction ota) {
        return ota != null ? new OrigoOpeningTriggerAction(ota) : null;
    }
} // class OpeningTriggerActionMapper
