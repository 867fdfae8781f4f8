// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

/** Opens a reader the phone is held against (proximity range). */
public class TapOpeningTrigger extends OpeningTrigger {
    public TapOpeningTrigger(Context context) {
    }

    @Override
    public OpeningTriggerAction onScanReceived(Reader reader) {
        return reader.isInProximityRange()
                ? OpeningTriggerAction.opening(OpeningType.PROXIMITY)
                : OpeningTriggerAction.noOpening();
    }
}
