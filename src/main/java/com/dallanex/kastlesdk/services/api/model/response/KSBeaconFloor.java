/*
 * Floor record that KSBLEBeacon uses as a beacon's source or destination floor, with an id,
 * number, label and description.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSBeaconFloor {
    private String floorDescription;
    /**
     * These are primitive ints that default to 0 when unset, so a floor id or number of zero
     * cannot be told apart from a missing one.
     */
    private int floorId;
    private String floorLabel;
    private int floorNumber;

    public String getFloorDescription() {
        return floorDescription;
    }

    public int getFloorId() {
        return floorId;
    }

    public String getFloorLabel() {
        return floorLabel;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public void setFloorDescription(String floorDescription) {
        this.floorDescription = floorDescription;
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
