/*
 * Wraps the list of beacon network records returned in a beacons description response.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;

import java.util.List;

@Keep
public class KSBeaconsDescriptionData {

    /**
     * Null until setBeacons runs; the list is stored and returned without being copied.
     */
    private List<KSBeaconNetworkData>beacons;

    public List<KSBeaconNetworkData> getBeacons() {
        return beacons;
    }

    public void setBeacons(List<KSBeaconNetworkData> beacons) {
        this.beacons = beacons;
    }

}
