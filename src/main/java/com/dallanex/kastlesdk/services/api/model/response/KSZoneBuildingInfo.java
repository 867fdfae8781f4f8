/*
 * Describes one building by id, number and address, each with a plain getter and setter.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSZoneBuildingInfo {
    private String mBuildingAddress;
    /**
     * This is an Integer rather than an int, so an unset id is null; KSZoneFloorInfo and
     * KSZoneInfo also carry an Integer mBuildingId field.
     */
    private Integer mBuildingId;
    /**
     * The building number is kept as a String, separate from the numeric id.
     */
    private String mBuildingNumber;

    public String getBuildingAddress() {
        return mBuildingAddress;
    }

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public String getBuildingNumber() {
        return mBuildingNumber;
    }

    public void setBuildingAddress(String buildingAddress) {
        mBuildingAddress = buildingAddress;
    }

    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        mBuildingNumber = buildingNumber;
    }
}
