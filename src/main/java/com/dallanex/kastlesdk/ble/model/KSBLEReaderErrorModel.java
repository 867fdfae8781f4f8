/*
 * Carries an error as a numeric code plus message text, readable through public fields or the
 * matching getters and setters.
 */
package com.dallanex.kastlesdk.ble.model;

public class KSBLEReaderErrorModel {

    public int mErrorCode;
    public String mErrorMessage;

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }
}
