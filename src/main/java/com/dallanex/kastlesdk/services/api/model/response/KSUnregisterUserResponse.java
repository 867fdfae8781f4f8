/*
 * Adds an unregister result to KSServiceResponse: a message string and a success flag.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSUnregisterUserResponse  extends KSServiceResponse  {
    private String successMessage;
    /**
     * This is a primitive boolean, so it reads false until setSuccess is called, while the message
     * defaults to null.
     */
    private boolean isSuccess;

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
