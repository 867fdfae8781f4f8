// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api;

public interface MobileKeysProgressCallback extends MobileKeysCallback {
    /** Each step of the transaction (a key issued, revoked or updated). */
    default void handleMobileKeysTransactionProgress(ProgressEvent progressEvent) {
    }
}
