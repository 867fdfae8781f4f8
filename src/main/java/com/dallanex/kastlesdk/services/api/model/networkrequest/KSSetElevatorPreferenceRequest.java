/*
 * Carries a building id and a floor id, sent as the JSON keys "BuildingId" and "FloorId".
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSSetElevatorPreferenceRequest {

    /**
     * Boxed Integer rather than int, so each id can be left null and, with Gson's defaults,
     * omitted instead of being sent as 0.
     */
    @SerializedName("BuildingId")
    private Integer mBuildingId;

    @SerializedName("FloorId")
    private Integer mFloorId;


    public void setFloorId(Integer floorId) {
        mFloorId = floorId;
    }

    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public Integer getFloorId() {
        return mFloorId;
    }
}
