/*
 * Carries one batch of lock events with the lock's serial number, two int identifiers and a
 * building time offset, as the JSON body Gson builds from the @SerializedName keys. The int fields
 * are 0 until set, so Gson sends 0 rather than leaving them out.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSLockEventData;

import java.util.List;

@Keep
public class KSAuditLockDataRequest {
    @SerializedName("BuildingOffsetTime")
    private int BuildingOffsetTime;
    @SerializedName("LockEventDataList")
    private List<KSLockEventData> LockEventDataList;
    @SerializedName("LockSerial")
    private String LockSerial;
    @SerializedName("Major")
    private int Major;
    @SerializedName("Minor")
    private int Minor;

    public KSAuditLockDataRequest() {
    }

    public int getBuildingOffsetTime() {
        return BuildingOffsetTime;
    }

    public List<KSLockEventData> getLockEventDataList() {
        return LockEventDataList;
    }

    public String getLockSerial() {
        return LockSerial;
    }

    public int getMajor() {
        return Major;
    }

    public int getMinor() {
        return Minor;
    }

    public void setBuildingOffsetTime(int buildingOffsetTime) {
        BuildingOffsetTime = buildingOffsetTime;
    }

    /**
     * Stores the caller's list itself, not a copy, so changes made to that list before
     * serialization appear in the request.
     */
    public void setLockEventDataList(List<KSLockEventData> lockEventDataList) {
        LockEventDataList = lockEventDataList;
    }

    public void setLockSerial(String lockSerial) {
        LockSerial = lockSerial;
    }

    public void setMajor(int major) {
        Major = major;
    }

    public void setMinor(int minor) {
        Minor = minor;
    }
}
