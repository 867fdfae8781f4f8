/*
 * Wraps the non-BLE readers network data as the payload of a service response; the setter stores
 * the object by reference and the getter returns it, null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkData;

@Keep
public class KSNonBleReadersResponse extends KSServiceResponse {

    private KSNonBleReadersNetworkData data;

    public KSNonBleReadersNetworkData getData() {
        return data;
    }

    public void setData(KSNonBleReadersNetworkData data) {
        this.data = data;
    }
}
