/*
 * Base response plus the virtual credential payload under "Data"; Data has no @Expose, so only a
 * Gson instance that does not require that annotation fills it.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSUpdateVirtualCredentialNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    private KSUpdateVirtualCredentialNetworkData Data;

    public KSUpdateVirtualCredentialNetworkData getData() {
        return Data;
    }

    public void setData(KSUpdateVirtualCredentialNetworkData data) {
        Data = data;
    }
}
