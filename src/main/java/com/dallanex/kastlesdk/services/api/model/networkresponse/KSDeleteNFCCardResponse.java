/*
 * Response whose Data is typed as Object, so Gson fills it with maps, lists, strings, booleans or
 * Double values; a JSON 5, for example, arrives as 5.0.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSDeleteNFCCardResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public Object mData;

    public Object getmData() {
        return mData;
    }

    public void setmData(Object mData) {
        this.mData = mData;
    }
}
