/*
 * Sends one RSA public key string under the key RSAPublicKey. Its encoding is whatever the caller
 * supplies, since nothing here converts or checks it.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSPrepareDarkProvisionRequest {

    @SerializedName("RSAPublicKey")
    private String RSAPublicKey;

    public String getRSAPublicKey() {
        return RSAPublicKey;
    }

    public void setRSAPublicKey(String RSAPublicKey) {
        this.RSAPublicKey = RSAPublicKey;
    }
}
