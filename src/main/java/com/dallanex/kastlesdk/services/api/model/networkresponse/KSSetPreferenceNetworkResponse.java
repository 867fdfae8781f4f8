/*
 * Adds a plain "Data" string to the base response; mData has no @Expose, so a Gson instance that
 * requires @Expose leaves it null.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSSetPreferenceNetworkResponse extends KSBaseNetworkResponse{

    @SerializedName("Data")
    private String mData;

    public String getData(){
        return mData;
    }

    public void setData(String mData) {
        this.mData = mData;
    }
}
