/*
 * Service response for an authorized user call that carries only a success message on top of the
 * base response fields.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSAuthorizedUserResponse extends KSServiceResponse {

    private String mSuccessMessage;

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String pSuccessMessage) {
        this.mSuccessMessage = pSuccessMessage;
    }
}
