/*
 * Groups the three lists of a zone data reply: zones, buildings and floors. Each list is null, not
 * empty, when its key is missing, which the explicit null initializers also reflect.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSZoneDetailNetworkData {

    @SerializedName("BuildingZonesList")
    @Expose
    private List<KSZoneInfoNetworkData> mBuildingZonesList = null;
    /**
     * Field and accessor names differ: mBuildingInfoList binds to "BuildingDetailsList" and is
     * read and written through getBuildingDetailsList and setBuildingDetailsList.
     */
    @SerializedName("BuildingDetailsList")
    @Expose
    private List<KSZoneBuildingInfoNetworkData> mBuildingInfoList = null;
    /**
     * Likewise, mBuildingFloorList binds to "FloorDetailsList" and backs getFloorDetailsList.
     */
    @SerializedName("FloorDetailsList")
    @Expose
    private List<KSZoneFloorInfoNetworkData> mBuildingFloorList = null;

    public List<KSZoneBuildingInfoNetworkData> getBuildingDetailsList() {
        return mBuildingInfoList;
    }

    public List<KSZoneInfoNetworkData> getBuildingZonesList() {
        return mBuildingZonesList;
    }

    public List<KSZoneFloorInfoNetworkData> getFloorDetailsList() {
        return mBuildingFloorList;
    }

    public void setBuildingDetailsList(List<KSZoneBuildingInfoNetworkData> buildingDetailsList) {
        this.mBuildingInfoList = buildingDetailsList;
    }

    public void setBuildingZonesList(List<KSZoneInfoNetworkData> buildingZonesList) {
        this.mBuildingZonesList = buildingZonesList;
    }

    public void setFloorDetailsList(List<KSZoneFloorInfoNetworkData> floorDetailsList) {
        this.mBuildingFloorList = floorDetailsList;
    }
}
