/*
 * Backend fault built from an ErrorInfo, optionally with a cause, passing both straight to its
 * BackendFault parent.
 */
package com.telmerex.mobile.sdk.error;

import com.telmerex.mobile.sdk.api.BackendFault;
import com.telmerex.mobile.sdk.api.ErrorInfo;

public final class SdkError2 extends BackendFault {
    public SdkError2(ErrorInfo errorInfo) {
        super(errorInfo);
    }

    public SdkError2(ErrorInfo errorInfo, Throwable th) {
        super(errorInfo, th);
    }
}
