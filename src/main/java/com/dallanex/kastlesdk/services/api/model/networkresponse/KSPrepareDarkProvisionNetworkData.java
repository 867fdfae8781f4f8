/*
 * Holds a reply's Nonce string, matched by Gson to the JSON key Nonce through the field name.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

@Keep
public class KSPrepareDarkProvisionNetworkData {
    private String Nonce;

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String nonce) {
        Nonce = nonce;
    }
}
