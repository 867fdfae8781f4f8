// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api.ble;

import java.util.ArrayList;
import java.util.List;

/** The scan configuration's triggers; a scan is offered to each until one asks for an opening. */
public final class RootOpeningTrigger extends OpeningTrigger {
    private final List<OpeningTrigger> openingTriggers = new ArrayList<>();

    public void add(OpeningTrigger trigger) {
        if (trigger != null) {
            openingTriggers.add(trigger);
        }
    }

    public List<OpeningTrigger> getOpeningTriggers() {
        return openingTriggers;
    }

    @Override
    public OpeningTriggerAction onScanReceived(Reader reader) {
        for (OpeningTrigger trigger : openingTriggers) {
            OpeningTriggerAction action = trigger.onScanReceived(reader);
            if (action.isOpening()) {
                return action;
            }
        }
        return OpeningTriggerAction.noOpening();
    }
}
