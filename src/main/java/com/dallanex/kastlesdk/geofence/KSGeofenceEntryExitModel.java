/*
 * Room entity for the geofence_entry_exit table, holding one building entry or exit record with
 * coordinates, signal and identifier readings, device time and offsets. It is also Serializable.
 * The class consists of plain getters and setters over public fields. id, time and cardholderID
 * carry @Expose(serialize = false), which keeps them out of JSON only when Gson is built to honor
 * @Expose annotations.
 */
package com.dallanex.kastlesdk.geofence;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@Entity(tableName = "geofence_entry_exit")
public class KSGeofenceEntryExitModel implements Serializable {

    /**
     * Primary key that Room generates on insert. A new object left at 0 counts as unset, so Room
     * assigns the next value.
     */
    @Expose(serialize = false)
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String mBuildingNumber;
    public int mLockoutCode;
    public double latitude;
    public double longitude;
    public int mRSSI;
    public int mMajor;
    public int mMinor;
    public String mDeviceTime;
    public long mTimeOffset;
    @Expose(serialize = false)
    public long time;
    @Expose(serialize = false)
    public String cardholderID;

    public String getBuildingNumber() {
        return mBuildingNumber;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public String getDeviceTime() {
        return mDeviceTime;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLockoutCode() {
        return mLockoutCode;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public int getRSSI() {
        return mRSSI;
    }

    public long getTime() {
        return time;
    }

    public long getTimeOffset() {
        return mTimeOffset;
    }

    public void setBuildingNumber(String buildingLocationId) {
        this.mBuildingNumber = buildingLocationId;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setDeviceTime(String deviceTime) {
        this.mDeviceTime = deviceTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLockoutCode(int lockoutCode) {
        mLockoutCode = lockoutCode;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMajor(int major) {
        mMajor = major;
    }

    public void setMinor(int minor) {
        mMinor = minor;
    }

    public void setRSSI(int RSSI) {
        mRSSI = RSSI;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeOffset(long timeOffset) {
        mTimeOffset = timeOffset;
    }
}
