/*
 * Shared status fields for the reply envelopes that extend it, each of which adds its own Data
 * object; Gson fills these from the top-level JSON keys.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSBaseNetworkResponse
{
    /**
     * A primitive boolean, so a reply with no IsSuccess key reads as false rather than raising an
     * error.
     */
    @SerializedName("IsSuccess")
    private boolean IsSuccess;

    @SerializedName("Message")
    private String mMessage;

    @SerializedName("TokenStatus")
    private String mTokenStatus;

    /**
     * Boxed so that a reply without ErrorCode gives null rather than 0.
     */
    @SerializedName("ErrorCode")
    private Integer mErrorCode;

    public Integer getErrorCode()
    {
        return mErrorCode;
    }

    public String getMessage()
    {
        return mMessage;
    }

    public String getTokenStatus()
    {
        return mTokenStatus;
    }

    public boolean isSuccess()
    {
        return IsSuccess;
    }

    public void setErrorCode(Integer mErrorCode)
    {
        this.mErrorCode = mErrorCode;
    }

    public void setMessage(String message)
    {
        this.mMessage = message;
    }

    public void setSuccess(boolean isSuccess)
    {
        this.IsSuccess = isSuccess;
    }

    public void setTokenStatus(String mTokenStatus)
    {
        this.mTokenStatus = mTokenStatus;
    }
}
