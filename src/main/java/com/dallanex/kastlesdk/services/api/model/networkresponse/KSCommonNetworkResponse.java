/*
 * Adds a Data payload to the shared KSBaseNetworkResponse fields, keeping it as a raw String that
 * Gson copies from the Data key without parsing its contents.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSCommonNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    private String mData;

    public String getData() {
        return mData;
    }
    public void setData(String data) {
        mData = data;
    }
}
