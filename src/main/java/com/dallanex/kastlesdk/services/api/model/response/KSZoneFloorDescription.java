/*
 * Pairs a floor id with a text description of that floor for a zone; KSZoneInfo holds a list of
 * these.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSZoneFloorDescription {
    /**
     * This is a boxed Integer, so an unset id reads null rather than 0.
     */
    private Integer mFloorId;
    private String mZoneFloorDescription;

    public Integer getFloorId() {
        return mFloorId;
    }

    public String getZoneFloorDescription() {
        return mZoneFloorDescription;
    }

    public void setFloorId(Integer floorId) {
        mFloorId = floorId;
    }

    public void setZoneFloorDescription(String zoneFloorDescription) {
        mZoneFloorDescription = zoneFloorDescription;
    }
}
