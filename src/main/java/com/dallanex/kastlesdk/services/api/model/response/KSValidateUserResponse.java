/*
 * Extends KSServiceResponse with a single KSValidateUserData payload, held in mData and exposed
 * through getData and setData.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSValidateUserResponse extends KSServiceResponse {
    private KSValidateUserData mData;

    public KSValidateUserData getData() {
        return mData;
    }

    public void setData(KSValidateUserData data) {
        mData = data;
    }
}
