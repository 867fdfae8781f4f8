/*
 * Service response that wraps the authorized readers payload in one KSAuthorizedReadersNetworkData
 * object.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;

@Keep
public class KSAuthorizedReadersResponse extends KSServiceResponse {
    /**
     * Null until setData is called; the getter returns the stored reference unchanged.
     */
    private KSAuthorizedReadersNetworkData data;

    public KSAuthorizedReadersNetworkData getData() {
        return data;
    }

    public void setData(KSAuthorizedReadersNetworkData data) {
        this.data = data;
    }
}
