/*
 * Adds only a success flag to KSServiceResponse.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSUpdatePKOCCredentialsResponse extends KSServiceResponse {

    /**
     * This is primitive, so an instance reads false until setSuccess(true) is called.
     */
    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
