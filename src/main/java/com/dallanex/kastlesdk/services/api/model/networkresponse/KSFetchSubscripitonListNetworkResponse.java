/*
 * Response that adds a typed Data payload to the KSBaseNetworkResponse fields. Gson builds a
 * KSFetchSubscriptionListNetworkData from the Data JSON object, and getData returns null when the
 * key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSFetchSubscripitonListNetworkResponse extends KSBaseNetworkResponse {
    @SerializedName("Data")
    private KSFetchSubscriptionListNetworkData data;
    public KSFetchSubscriptionListNetworkData getData() {
        return data;
    }
    public void setData(KSFetchSubscriptionListNetworkData data) {
        this.data = data;
    }
}
