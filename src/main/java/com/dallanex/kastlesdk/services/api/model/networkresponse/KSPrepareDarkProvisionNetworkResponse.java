/*
 * Parses a dark-provision preparation reply on top of KSServiceResponse. No field carries
 * SerializedName, so under Gson's default naming each binds to a JSON key spelled exactly as the
 * field, such as Data, ErrorCode or IsSuccess; renaming a field changes the key it reads.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSPrepareDarkProvisionNetworkResponse extends KSServiceResponse {

    private KSPrepareDarkProvisionNetworkData Data;
    /**
     * ErrorCode stays 0 and IsSuccess false when their keys are missing, as with any unset
     * primitive.
     */
    private int ErrorCode;
    private boolean IsSuccess;
    private String Message;
    private String TokenStatus;

    public KSPrepareDarkProvisionNetworkData getData() {
        return Data;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public String getTokenStatus() {
        return TokenStatus;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setData(KSPrepareDarkProvisionNetworkData data) {
        Data = data;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setIsSuccess(boolean that) {
        IsSuccess = that;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setTokenStatus(String tokenStatus) {
        TokenStatus = tokenStatus;
    }
}
