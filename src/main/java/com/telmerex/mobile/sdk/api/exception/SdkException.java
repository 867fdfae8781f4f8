/*
 * Checked exception that carries an SdkStatus, exposed through the public mStatus field and
 * getStatus and included in the message text.
 */
package com.telmerex.mobile.sdk.api.exception;

import com.telmerex.mobile.sdk.api.types.SdkStatus;

public class SdkException extends Exception {
    public final SdkStatus mStatus;

    public SdkException(SdkStatus status) {
        super("Nordwind Mobile Sdk Exception: " + status);
        mStatus = status;
    }

    public SdkStatus getStatus() {
        return mStatus;
    }
}
