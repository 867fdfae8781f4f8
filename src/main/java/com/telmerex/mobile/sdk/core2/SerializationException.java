/*
 * SDK exception raised for failed value encoding or decoding, carrying the ErrorInfo that
 * describes the failure.
 */
package com.telmerex.mobile.sdk.core2;

import com.telmerex.mobile.sdk.api.ErrorInfo;
import com.telmerex.mobile.sdk.common.SdkException;

public class SerializationException extends SdkException {
    public SerializationException(ErrorInfo errorInfo) {
        super(errorInfo);
    }

    @Override
    public ErrorInfo getErrorInfo() {
        return super.getErrorInfo();
    }
}
