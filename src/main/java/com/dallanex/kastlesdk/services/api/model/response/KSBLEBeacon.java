/*
 * Describes one Bluetooth LE beacon: its source and destination floors, a description, a reader id
 * and a reader configuration value. Both floors are KSBeaconFloor records. The numeric fields are
 * boxed, so a missing value stays null instead of turning into 0.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSBLEBeacon {
    private KSBeaconFloor beaconDestinationFloor;
    private KSBeaconFloor beaconSourceFloor;

    private String description;

    /**
     * setReaderConfig takes a parameter named readerFlag and stores it here. Callers that unbox
     * getReaderConfig or getReaderId into an int must handle null first.
     */
    private Integer readerConfig;

    private Integer readerId;


    public KSBeaconFloor getBeaconDestinationFloor() {
        return beaconDestinationFloor;
    }

    public KSBeaconFloor getBeaconSourceFloor() {
        return beaconSourceFloor;
    }

    public String getDescription() {
        return description;
    }

    public Integer getReaderConfig() {
        return readerConfig;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public void setBeaconDestinationFloor(KSBeaconFloor beaconDestinationFloor) {
        this.beaconDestinationFloor = beaconDestinationFloor;
    }

    public void setBeaconSourceFloor(KSBeaconFloor beaconSourceFloor) {
        this.beaconSourceFloor = beaconSourceFloor;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReaderConfig(Integer readerFlag) {
        this.readerConfig = readerFlag;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }
}
