// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api.ble;

/** What a trigger asks for on a scan: no opening, or an opening of the given type. */
public final class OpeningTriggerAction {
    private final OpeningType openingType;

    private OpeningTriggerAction(OpeningType openingType) {
        this.openingType = openingType;
    }

    public static OpeningTriggerAction noOpening() {
        return new OpeningTriggerAction(null);
    }

    public static OpeningTriggerAction opening(OpeningType openingType) {
        return new OpeningTriggerAction(openingType);
    }

    public boolean isOpening() {
        return openingType != null;
    }

    public OpeningType getOpeningType() {
        return openingType;
    }
}
