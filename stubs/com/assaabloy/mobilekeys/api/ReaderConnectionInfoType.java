// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api;

public enum ReaderConnectionInfoType {
    HCE_SESSION_STARTED,
    HCE_SESSION_NO_KEY,
    HCE_SESSION_ENDED
}
