/*
 * SDK exception type that carries an ErrorInfo, optionally with a cause, and returns it unchanged
 * from getErrorInfo.
 */
package com.telmerex.mobile.sdk.core2;

import com.telmerex.mobile.sdk.api.ErrorInfo;
import com.telmerex.mobile.sdk.common.SdkException;

public class BaseSdkException extends SdkException {
    public BaseSdkException(ErrorInfo errorInfo) {
        super(errorInfo);
    }

    public BaseSdkException(ErrorInfo errorInfo, Throwable th) {
        super(errorInfo, th);
    }

    @Override
    public ErrorInfo getErrorInfo() {
        return super.getErrorInfo();
    }
}
