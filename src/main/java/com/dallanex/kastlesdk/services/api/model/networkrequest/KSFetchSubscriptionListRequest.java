/*
 * Wraps a single IPK string as the JSON body of a subscription list request, under the key IPK.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSFetchSubscriptionListRequest {
    @SerializedName("IPK")
    private String iPK;

    public String getIPK() {
        return iPK;
    }

    public void setIPK(String iPK) {
        this.iPK = iPK;
    }
}
