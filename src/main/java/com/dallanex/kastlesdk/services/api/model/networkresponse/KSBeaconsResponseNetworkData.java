/*
 * Holds the Data payload of the beacon response, with Gson filling beacons from the JSON Beacons
 * array as KSBeaconNetworkData items; beacons is null if the key is missing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSBeaconsResponseNetworkData {
    @SerializedName("Beacons")
    @Expose
    private List<KSBeaconNetworkData> beacons;

    public KSBeaconsResponseNetworkData() {
    }

    public List<KSBeaconNetworkData> getBeacons() {
        return beacons;
    }

    public void setBeacons(List<KSBeaconNetworkData> beacons) {
        this.beacons = beacons;
    }
}
