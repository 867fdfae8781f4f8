/*
 * Groups three lists that together describe zones: floors (KSZoneFloorInfo), buildings
 * (KSZoneBuildingInfo) and zones (KSZoneInfo). The lists are independent, and nothing here links
 * their entries, though floor and zone entries each carry a building id that callers can match
 * against building entries.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class KSZoneData {
    /**
     * All three lists are null until set, and each setter stores the caller's list object without
     * copying.
     */
    private List<KSZoneFloorInfo> mBuildingFloorInfoList;
    private List<KSZoneBuildingInfo> mBuildingInfoList;
    private List<KSZoneInfo> mBuildingZoneInfoList;

    public List<KSZoneFloorInfo> getBuildingFloorInfoList() {
        return mBuildingFloorInfoList;
    }

    public List<KSZoneBuildingInfo> getBuildingInfoList() {
        return mBuildingInfoList;
    }

    public List<KSZoneInfo> getBuildingZoneInfoList() {
        return mBuildingZoneInfoList;
    }

    public void setBuildingFloorInfoList(List<KSZoneFloorInfo> mBuildingFloorInfoList) {
        this.mBuildingFloorInfoList = mBuildingFloorInfoList;
    }

    public void setBuildingInfoList(List<KSZoneBuildingInfo> mBuildingInfoList) {
        this.mBuildingInfoList = mBuildingInfoList;
    }

    public void setBuildingZoneInfoList(List<KSZoneInfo> mBuildingZoneInfoList) {
        this.mBuildingZoneInfoList = mBuildingZoneInfoList;
    }
}
