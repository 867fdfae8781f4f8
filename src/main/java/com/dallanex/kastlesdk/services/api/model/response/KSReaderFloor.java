/*
 * Pairs a floor id with its description for a reader; the id is a boxed Integer, so an unset id
 * reads as null rather than 0.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSReaderFloor {

    private Integer floorId;
    private String floorDescription;

    public String getFloorDescription() {
        return floorDescription;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorDescription(String floorDescription) {
        this.floorDescription = floorDescription;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }
}
