/*
 * Holds two values for a request body, a device manufacturer and a credential string. Gson writes
 * them under the keys given in @SerializedName, and @Keep stops code shrinking from removing or
 * renaming the class and its fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSAddNfcCardNetworkRequest {
    @SerializedName("DeviceManufacturer")
    private String deviceManufacturer;

    @SerializedName("NFCPKOCCredential")
    private String nFCPKOCCredential;

    public KSAddNfcCardNetworkRequest() {
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getNFCPKOCCredential() {
        return nFCPKOCCredential;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setNFCPKOCCredential(String nFCPKOCCredential) {
        this.nFCPKOCCredential = nFCPKOCCredential;
    }
}
