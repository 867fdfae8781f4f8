/*
 * Gson model for one zone: id and name, building with a description, favorite flag, occupancy
 * count and the floors it covers. Accessor names do not always follow the JSON keys, so check the
 * @SerializedName value before renaming anything.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class KSZoneInfoNetworkData {

    /**
     * This key ends in upper-case "ID", unlike "BuildingId" in the building and floor models; Gson
     * does not treat the two as the same key.
     */
    @SerializedName("BuildingID")
    @Expose
    private Integer mBuildingID;
    @SerializedName("IsFavorite")
    @Expose
    private Boolean mIsFavorite;
    /**
     * "OccupancyCount" is read and written through getZoneOccupancy and setZoneOccupancy.
     */
    @SerializedName("OccupancyCount")
    @Expose
    private Integer mOccupancyCount;
    @SerializedName("ZoneBuildingDescription")
    @Expose
    private String mZoneBuildingDescription;
    /**
     * "NCZoneID" and "NCZoneName" bind to mZoneID and mZoneName, which are read through getZoneID
     * and getZoneName.
     */
    @SerializedName("NCZoneID")
    @Expose
    private Integer mZoneID;
    @SerializedName("NCZoneName")
    @Expose
    private String mZoneName;
    /**
     * Null when "Floors" is missing, so callers must check before iterating.
     */
    @SerializedName("Floors")
    @Expose
    private List<KSZoneFloorNetworkData> mFloors = null;

    public Integer getBuildingID() {
        return mBuildingID;
    }

    public List<KSZoneFloorNetworkData> getFloors() {
        return mFloors;
    }

    public String getZoneBuildingDescription() {
        return mZoneBuildingDescription;
    }

    public Integer getZoneID() {
        return mZoneID;
    }

    public String getZoneName() {
        return mZoneName;
    }

    public Integer getZoneOccupancy() {
        return mOccupancyCount;
    }

    /**
     * Returns a Boolean that is null when "IsFavorite" was absent. Using it directly in a
     * condition unboxes null and throws NullPointerException.
     */
    public Boolean isFavorite() {
        return mIsFavorite;
    }

    public void setBuildingID(Integer buildingID) {
        this.mBuildingID = buildingID;
    }

    public void setFavorite(Boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public void setFloors(List<KSZoneFloorNetworkData> floors) {
        this.mFloors = floors;
    }

    public void setZoneBuildingDescription(String zoneBuildingDescription) {
        this.mZoneBuildingDescription = zoneBuildingDescription;
    }

    public void setZoneID(Integer zoneID) {
        this.mZoneID = zoneID;
    }

    public void setZoneName(String zoneName) {
        this.mZoneName = zoneName;
    }

    public void setZoneOccupancy(Integer zoneOccupancy) {
        this.mOccupancyCount = zoneOccupancy;
    }
}
