package com.dallanex.kastlesdk.ble.beacon.model;

/**
 * KSLastFloorDiscovered
 */
public class KSLastFloorDiscovered {

    /**
     * Common data members
     */
    public int buildingID;
    /**
     * All fields are public and default to zero until a setter runs, so a fresh instance reports
     * building 0, floor 0, time 0 and RSSI 0.
     */
    public int floorID;
    public long detectedTime;
    public int rssi;

    /**
     * Initialization method for object
     */
    public KSLastFloorDiscovered() {

    }

    /**
     * Get Building ID
     * @return BuildingID
     */
    public int getBuildingID() {
        return buildingID;
    }

    /**
     * Get last floor beacon scanned time
     * @return DetectedTime
     */
    public long getDetectedTime() {
        return detectedTime;
    }

    /**
     * Get Floor ID
     * @return FloorID
     */
    public int getFloorID() {
        return floorID;
    }

    /**
     * Get Beacon's RSSI value
     * @return RssiValue
     */
    public int getRssi() {
        // The RSSI is stored exactly as given; no range or sign is enforced here.
        return rssi;
    }

    /**
     * Set building ID
     * @param buildingID
     */
    public void setBuildingID(int buildingID) {
        this.buildingID = buildingID;
    }

    /**
     * Set last floor beacon scanned time
     * @param detectedTime
     */
    public void setDetectedTime(long detectedTime) {
        this.detectedTime = detectedTime;
    }

    /**
     * Set floor ID
     * @param floorID
     */
    public void setFloorID(int floorID) {
        this.floorID = floorID;
    }

    /**
     * Set beacon RSSI value
     * @param rssi
     */
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
