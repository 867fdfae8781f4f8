/*
 * Storage-layer exception that carries an ErrorInfo status, optionally with the underlying cause;
 * getStatus only delegates to BaseSdkException.
 */
package com.telmerex.mobile.sdk.storage;

import com.telmerex.mobile.sdk.core2.BaseSdkException;
import com.telmerex.mobile.sdk.common.ErrorInfo;

public class StorageException extends BaseSdkException {
    public StorageException(ErrorInfo status) {
        super(status);
    }

    public StorageException(ErrorInfo status, Throwable cause) {
        super(status, cause);
    }

    @Override
    public ErrorInfo getStatus() {
        return super.getStatus();
    }
}
