// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api;

/** Told when the endpoint's keys change (set-up, activation, removal). */
public interface MobileKeysListener {
    void handleMobileKeysChanged();
}
