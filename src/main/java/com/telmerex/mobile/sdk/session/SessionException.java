/*
 * Session-layer exception that wraps a backend ErrorInfo by passing it to the BackendFault base.
 */
package com.telmerex.mobile.sdk.session;

import com.telmerex.mobile.sdk.model.BackendFault;
import com.telmerex.mobile.sdk.model.ErrorInfo;

public class SessionException extends BackendFault {
    public SessionException(ErrorInfo backendMessage) {
        super(backendMessage);
    }
}
