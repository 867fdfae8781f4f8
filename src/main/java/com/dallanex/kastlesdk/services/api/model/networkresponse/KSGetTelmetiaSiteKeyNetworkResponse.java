/*
 * Binds the Data object of a site-key reply to KSGetTelmetiaSiteKeyResponse, with everything else
 * coming from KSBaseNetworkResponse; data is null when the Data key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.response.KSGetTelmetiaSiteKeyResponse;

public class KSGetTelmetiaSiteKeyNetworkResponse extends KSBaseNetworkResponse {

        @SerializedName("Data")
        private KSGetTelmetiaSiteKeyResponse data;

        public KSGetTelmetiaSiteKeyResponse getData() {
            return data;
        }

        public void setData(KSGetTelmetiaSiteKeyResponse data) {
            this.data = data;
        }
}
