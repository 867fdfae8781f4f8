/*
 * Describes a building, by id and number, together with one nested floor record that Gson builds
 * from the FloorDetails JSON object into a KSElevatorFloorNetworkData. FloorDetails is a single
 * object rather than a list. getFloorDetails returns null when the key is absent, so callers must
 * check it before reading floor fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSElevatorDetailNetworkData  {

    @Expose
    @SerializedName("BuildingId")
    private Integer BuildingId;

    @Expose
    @SerializedName("BuildingNumber")
    private String BuildingNumber;

    @Expose
    @SerializedName("FloorDetails")
    private KSElevatorFloorNetworkData floorDetails;

    public Integer getBuildingId() {
        return BuildingId;
    }

    public String getBuildingNumber() {
        return BuildingNumber;
    }

    public KSElevatorFloorNetworkData getFloorDetails() {
        return floorDetails;
    }

    public void setBuildingId(Integer buildingId) {
        BuildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        BuildingNumber = buildingNumber;
    }

    public void setFloorDetails(KSElevatorFloorNetworkData floorDetails) {
        this.floorDetails = floorDetails;
    }
}
