/*
 * Service response that acknowledges a Telmetia tour, reporting the reader serial number and a
 * success flag.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSTelmetiaTourAcknowledgeResponse extends KSServiceResponse {
    private String readerSerialNumber;
    /**
     * Defaults to false, so an acknowledgement that is never marked successful reads as failed.
     */
    private boolean isSuccess;

    public String getReaderSerialNumber() {
        return readerSerialNumber;
    }

    public boolean isSuccess() {
        return isSuccess;
    }


    public void setReaderSerialNumber(String readerSerialNumber) {
        this.readerSerialNumber = readerSerialNumber;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

}
