/*
 * Base response plus a "Data" object parsed into KSUpdatePKOCCredentialsNetworkData. The accessors
 * use the short name data while the field keeps the m prefix; only the JSON key decides the
 * binding.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSUpdatePKOCCredentialsNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    @Expose
    private KSUpdatePKOCCredentialsNetworkData mData;

    public KSUpdatePKOCCredentialsNetworkData getData() {
        return mData;
    }

    public void setData(KSUpdatePKOCCredentialsNetworkData data) {
        mData = data;
    }

}
