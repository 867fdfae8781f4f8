/*
 * Holds the outcome of fetching reader data as two separate network results, one for authorized
 * readers and one for non-BLE readers, each with its own success flag, plus an overall success
 * flag. Fields are private and each setter stores its argument as is. No flag is derived from
 * another or from the results, so whoever fills the object must keep the overall flag, the two
 * per-result flags and the two results consistent.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkResponse;

@Keep
public class KSFetchReaderDataResponse extends KSServiceResponse {
    private KSAuthorizedReadersNetworkResponse mAuthorizedReaderResponse;
    private KSNonBleReadersNetworkResponse mNonBLEReaderResponse;
    private boolean mIsSuccess;
    private boolean mIsAuthorizedReaderSuccessResponse;
    private boolean mIsNonBLEReaderSuccessResponse;

    /**
     * Returns the authorized-readers result under the generic getData name; setData writes this
     * same field, not the non-BLE one.
     */
    public KSAuthorizedReadersNetworkResponse getData() {
        return mAuthorizedReaderResponse;
    }

    public KSNonBleReadersNetworkResponse getNonBLEReaderResponse() {
        return mNonBLEReaderResponse;
    }

    public boolean isAuthorizedReaderSuccessResponse() {
        return mIsAuthorizedReaderSuccessResponse;
    }

    public boolean isNonBLEReaderSuccessResponse() {
        return mIsNonBLEReaderSuccessResponse;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public void setData(KSAuthorizedReadersNetworkResponse data) {
        mAuthorizedReaderResponse = data;
    }

    public void setIsAuthorizedReaderSuccessResponse(boolean isAuthorizedReaderSuccessResponse) {
        this.mIsAuthorizedReaderSuccessResponse = isAuthorizedReaderSuccessResponse;
    }

    public void setIsNonBLEReaderSuccessResponse(boolean isNonBLEReaderSuccessResponse) {
        this.mIsNonBLEReaderSuccessResponse = isNonBLEReaderSuccessResponse;
    }

    public void setNonBLEReaderResponse(KSNonBleReadersNetworkResponse data) {
        mNonBLEReaderResponse = data;
    }

    public void setSuccess(boolean success) {
        mIsSuccess = success;
    }
}
