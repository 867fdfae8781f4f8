/*
 * Checked exception that carries an ErrorCode beside its message; ConnectionContext throws it when
 * a queue or the tag-1 buffer cannot take more data.
 */
package com.telmerex.mobile.sdk.connection;

import com.telmerex.mobile.sdk.plugin.ErrorCode;

public class LcServiceException extends Exception {
    public final ErrorCode code;

    public LcServiceException(final ErrorCode code, final String message) {
        super(message);
        this.code = code;
    }

    public ErrorCode getCode() {
        return this.code;
    }
}
