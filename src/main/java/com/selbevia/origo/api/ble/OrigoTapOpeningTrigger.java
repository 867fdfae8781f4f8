/*
 * A tap trigger whose device counterpart is built once from the context and returned as the same
 * object by every getAamsRef call.
 */
package com.selbevia.origo.api.ble;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger;

public class OrigoTapOpeningTrigger extends OrigoOpeningTrigger {
    private final TapOpeningTrigger aamsRef;

    public OrigoTapOpeningTrigger(Context context) {
        this.aamsRef = new TapOpeningTrigger(context);
    }

    @Override
    public OpeningTrigger getAamsRef() {
        return aamsRef;
    }
}
