/*
 * A scanned device of type "FEASY BEACON" carrying major, minor and proximity UUID values, a
 * numeric object id, beacon network data and a beacon flag. Identity switches from the inherited
 * reader id to mVObjectId: equals and hashCode both use it, so beacons with the same object id are
 * equal whatever their reader id.
 */
package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;

/**
 * This class represents the FEASY BEACON object
 */
public class KSFeasyBeaconDevice extends KSBLEDevice {

    public int mVObjectId;
    public int mMajor;
    public int mMinor;
    public String mProximityUUID;
    public KSBeaconNetworkData beaconNetworkData;
    public boolean isBeacon;

    public KSFeasyBeaconDevice() {
        // Fixes mDeviceType through the parent constructor; all other fields keep their defaults.
        super("FEASY BEACON");
    }

    @Override
    public boolean equals(Object obj) { // compare VObject ids
        // instanceof also accepts subclasses, and RSSI, major, minor and UUID are ignored, so two
        // beacons with object id 5 are equal.
        return (obj instanceof KSFeasyBeaconDevice)
                && (this.mVObjectId == ((KSFeasyBeaconDevice) obj).getVObjectId());
    }

    public KSBeaconNetworkData getBeaconNetworkData() {
        return beaconNetworkData;
    }

    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }

    public String getProximityUUID() {
        return mProximityUUID;
    }

    public int getVObjectId() {
        return mVObjectId;
    }

    @Override
    public int hashCode() {
        return this.mVObjectId;
    }

    public boolean isBeacon() {
        return isBeacon;
    }

    public void setBeaconNetworkData(KSBeaconNetworkData beaconNetworkData) {
        this.beaconNetworkData = beaconNetworkData;
    }

    public void setIsBeacon(boolean beacon) {
        isBeacon = beacon;
    }

    public void setMajor(int major) {
        this.mMajor = major;
    }

    public void setMinor(int minor) {
        this.mMinor = minor;
    }

    public void setProximityUUID(String proximityUUID) {
        this.mProximityUUID = proximityUUID;
    }

    public void setVObjectId(int VObjectId) {
        this.mVObjectId = VObjectId;
    }
}
