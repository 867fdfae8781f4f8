/*
 * Wraps the readers data, and through it the reader list, as the payload of a service response.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

@Keep
public class KSReadersResponse extends KSServiceResponse {

    private KSReadersData data;

    public KSReadersData getData() {
        return data;
    }

    public void setData(KSReadersData data) {
        this.data = data;
    }
}
