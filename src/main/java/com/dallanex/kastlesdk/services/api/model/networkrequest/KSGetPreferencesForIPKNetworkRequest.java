/*
 * Wraps a single IPK string as the JSON body of a preferences lookup. The field is named IPK in
 * capitals, but the key comes from the annotation.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSGetPreferencesForIPKNetworkRequest {

    @SerializedName("IPK")
    private String IPK;

    public String getIPK() {
        return IPK;
    }

    public void setIPK(String IPK) {
        this.IPK = IPK;
    }
}
