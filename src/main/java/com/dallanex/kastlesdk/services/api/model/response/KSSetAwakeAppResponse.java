/*
 * Carries a single string payload in a service response; getData returns the string last passed to
 * setData, or null.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSSetAwakeAppResponse extends KSServiceResponse {

    private String mdata;

    public String getData() {
        return mdata;
    }

    public void setData(String data) {
        this.mdata = data;
    }
}
