/*
 * Wraps the registered user data as the payload of a service response; getData returns null until
 * setData is called.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSRegisterUserResponse extends KSServiceResponse {

    private KSRegisterUserData mData;

    public KSRegisterUserData getData() {
        return mData;
    }

    public void setData(KSRegisterUserData data) {
        this.mData = data;
    }
}
