/*
 * Models a response envelope on its own, without KSBaseNetworkResponse: a Data string plus error
 * code, success flag, message and token status, all read by Gson from the matching capitalised
 * keys. Every field is boxed or a reference, so each getter returns null when its key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSDDCommonResponse {

    @Expose
    @SerializedName("Data")
    private String data;

    @Expose
    @SerializedName("ErrorCode")
    private Integer errorCode;

    @Expose
    @SerializedName("IsSuccess")
    private Boolean isSuccess;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("TokenStatus")
    private String tokenStatus;

    public String getData() {
        return data;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * Returns a Boolean that is null when IsSuccess was missing, and writing if (getIsSuccess())
     * then throws NullPointerException on unboxing.
     */
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }
}
