/*
 * Reports an unlock outcome: success, or failure with a message and a code.
 */
package com.dallanex.kastlesdk.telmetia;

public interface KSTelmetiaUnlockCallback {
    void success();

    void failure(String errorMessage, final int errorCode);
}
