/*
 * Gson model for the reply of a set-awake call: the base response fields plus a "Data" string that
 * is null when the key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSSetAwakeAppNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String userPreferences) {
        this.data = userPreferences;
    }
}
