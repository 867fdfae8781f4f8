/*
 * Gson model for one floor: its id, number, description and owning building. All numbers are
 * Integer, so an absent key reads as null rather than 0.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSZoneFloorInfoNetworkData {

    /**
     * Uses the same "BuildingId" key as KSZoneBuildingInfoNetworkData.
     */
    @SerializedName("BuildingId")
    @Expose
    private Integer mBuildingId;
    @SerializedName("FloorDesc")
    @Expose
    private String mFloorDesc;
    @SerializedName("FloorID")
    @Expose
    private Integer mFloorID;
    /**
     * This key starts in lower case, unlike the others, and Gson matching is case-sensitive, so
     * "FloorNumber" would not bind here.
     */
    @SerializedName("floorNumber")
    @Expose
    private Integer mFloorNumber;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public String getFloorDesc() {
        return mFloorDesc;
    }

    public Integer getFloorID() {
        return mFloorID;
    }

    public Integer getFloorNumber() {
        return mFloorNumber;
    }

    public void setBuildingId(Integer buildingId) {
        this.mBuildingId = buildingId;
    }

    public void setFloorDesc(String floorDesc) {
        this.mFloorDesc = floorDesc;
    }

    public void setFloorID(Integer floorID) {
        this.mFloorID = floorID;
    }

    public void setFloorNumber(Integer floorNumber) {
        this.mFloorNumber = floorNumber;
    }
}
