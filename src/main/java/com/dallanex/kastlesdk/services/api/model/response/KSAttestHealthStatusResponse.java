/*
 * Service response that reports the outcome of an attest health status call as a success flag and
 * a message.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSAttestHealthStatusResponse extends KSServiceResponse {
    private String successMessage;
    /**
     * Defaults to false, so a response whose flag is never set reads as unsuccessful;
     * successMessage likewise stays null.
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
