/*
 * Holds the two lists returned under the Data object of a non-BLE reader reply: reader details
 * bound to KSNonBleReaderNetworkData, the type Room stores in non_ble_readers, and building
 * locations.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSNonBleReadersNetworkData {

    /**
     * Both lists start as null and stay null when their key is missing, so callers cannot assume
     * an empty list.
     */
    @Expose
    @SerializedName("ReaderDetailsList")
    private List<KSNonBleReaderNetworkData> nonBleReadersList = null;

    @Expose
    @SerializedName("BuildingLocationList")
    private List<KSBuildingLocationNetworkData> buildingLocations = null;

    public List<KSBuildingLocationNetworkData> getBuildingLocations() {
        return buildingLocations;
    }

    public List<KSNonBleReaderNetworkData> getNonBleReadersList() {
        return nonBleReadersList;
    }

    public void setBuildingLocations(List<KSBuildingLocationNetworkData> buildingLocations) {
        this.buildingLocations = buildingLocations;
    }

    public void setNonBleReadersList(List<KSNonBleReaderNetworkData> nonBleReadersList) {
        this.nonBleReadersList = nonBleReadersList;
    }
}
