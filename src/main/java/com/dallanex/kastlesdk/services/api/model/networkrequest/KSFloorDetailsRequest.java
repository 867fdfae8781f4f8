/*
 * Describes one floor by id, label and number, and is used for the source and destination floors
 * in KSDDElevatorRequest.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSFloorDetailsRequest {

    /**
     * Primitive ints, so an unset id or number is sent as 0 rather than left out, and a floor
     * whose id is really 0 looks the same as one never set.
     */
    @SerializedName("FloorId")
    private int floorId;

    /**
     * The key floorLabel is lower-case, unlike FloorId and FloorNumber, and must stay that way
     * because Gson matches keys exactly.
     */
    @SerializedName("floorLabel")
    private String floorLabel;

    @SerializedName("FloorNumber")
    private int floorNumber;

    public int getFloorId() {
        return floorId;
    }

    public String getFloorLabel() {
        return floorLabel;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public void setFloorLabel(String floorLabel) {
        this.floorLabel = floorLabel;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }
}
