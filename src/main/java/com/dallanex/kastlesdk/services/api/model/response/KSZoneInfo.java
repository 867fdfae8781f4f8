/*
 * Describes one zone: its id and name, the building it sits in, a building description, per-floor
 * descriptions, an occupancy count and a favourite flag. Every field is a boxed type or a
 * reference, so any of them can be null until its setter runs.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class KSZoneInfo {
    private Integer mBuildingId;
    /**
     * This boxed Boolean is read through isFavorite, which returns null when it is unset, so
     * testing the result directly in an if or with ! throws NullPointerException unless null is
     * checked first.
     */
    private Boolean mIsFavorite;
    /**
     * setOccupancyCount stores whatever Integer it receives, null included, with no range check.
     */
    private Integer mOccupancyCount;
    private String  mZoneBuildingDescription;
    /**
     * The getter returns this list object itself, so adding or removing entries through it changes
     * this zone's data.
     */
    private List<KSZoneFloorDescription> mZoneFloorDescriptions;
    private Integer mZoneId;
    private String  mZoneName;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public Integer getOccupancyCount() {
        return mOccupancyCount;
    }

    public String getZoneBuildingDescription() {
        return mZoneBuildingDescription;
    }

    public List<KSZoneFloorDescription> getZoneFloorDescriptions() {
        return mZoneFloorDescriptions;
    }

    public Integer getZoneId() {
        return mZoneId;
    }

    public String getZoneName() {
        return mZoneName;
    }

    public Boolean isFavorite() {
        return mIsFavorite;
    }

    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    /**
     * The setter is named setIsFavorite while the getter is isFavorite; both work on mIsFavorite.
     */
    public void setIsFavorite(Boolean mIsFavourite) {
        this.mIsFavorite = mIsFavourite;
    }

    public void setOccupancyCount(Integer mOccupancyCount) {
        this.mOccupancyCount = mOccupancyCount;
    }

    public void setZoneBuildingDescription(String zoneBuildingDescription) {
        mZoneBuildingDescription = zoneBuildingDescription;
    }

    public void setZoneFloorDescriptions(List<KSZoneFloorDescription> zoneFloorDescriptions) {
        mZoneFloorDescriptions = zoneFloorDescriptions;
    }

    public void setZoneId(Integer mZoneId) {
        this.mZoneId = mZoneId;
    }

    public void setZoneName(String mZoneName) {
        this.mZoneName = mZoneName;
    }
}
