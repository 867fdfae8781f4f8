/*
 * Describes one floor by its building id, floor id, floor number and description, all exposed
 * through getters and setters.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSZoneFloorInfo {
    /**
     * Every numeric field here is a boxed Integer, so any of them can be null, and unboxing an
     * unset one into an int throws NullPointerException.
     */
    private Integer mBuildingId;
    private String mFloorDescription;
    /**
     * The floor id and floor number are stored separately, and the code keeps no rule linking
     * them.
     */
    private Integer mFloorId;
    private Integer mFloorNumber;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public String getFloorDescription() {
        return mFloorDescription;
    }

    public Integer getFloorId() {
        return mFloorId;
    }

    public Integer getFloorNumber() {
        return mFloorNumber;
    }

    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    public void setFloorDescription(String floorDescription) {
        mFloorDescription = floorDescription;
    }

    public void setFloorId(Integer floorId) {
        mFloorId = floorId;
    }

    public void setFloorNumber(Integer floorNumber) {
        mFloorNumber = floorNumber;
    }
}
