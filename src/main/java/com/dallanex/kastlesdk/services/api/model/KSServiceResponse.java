/*
 * Carries the error from a service call, which stays null until setError is called.
 */
package com.dallanex.kastlesdk.services.api.model;

import androidx.annotation.Keep;

@Keep
public class KSServiceResponse {
    private KSError error;
    public KSServiceResponse() {
    }

    public KSError getError() {
        return error;
    }

    public void setError(KSError error) {
        this.error = error;
    }

}
