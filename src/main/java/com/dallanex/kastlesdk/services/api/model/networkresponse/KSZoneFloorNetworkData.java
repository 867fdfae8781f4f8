/*
 * Gson model for one floor entry inside a zone, holding the floor id and the floor's description
 * within that zone. FloorID is an Integer, so a missing key gives null, and it uses the same
 * "FloorID" key as KSZoneFloorInfoNetworkData.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSZoneFloorNetworkData {

    @SerializedName("FloorID")
    @Expose
    private Integer mFloorID;
    @SerializedName("ZoneFloorDescription")
    @Expose
    private String mZoneFloorDescription;

    public Integer getFloorID() {
        return mFloorID;
    }

    public String getZoneFloorDescription() {
        return mZoneFloorDescription;
    }

    public void setFloorID(Integer floorID) {
        this.mFloorID = floorID;
    }

    public void setZoneFloorDescription(String zoneFloorDescription) {
        this.mZoneFloorDescription = zoneFloorDescription;
    }

}
