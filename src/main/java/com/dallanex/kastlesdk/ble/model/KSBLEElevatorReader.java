/*
 * Extends the reader model with elevator details: a floor list, one chosen destination floor, and
 * flags marking which elevator reader variant this is. The floor list and smart-elevator flag are
 * declared here again, so the overridden getters and setters act on these fields and not on the
 * inherited mElevatorFloorList and mIsSmartElevatorReader.
 */
package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

public class KSBLEElevatorReader extends KSBLEReaderModel {

    public List<KSElevatorFloor> elevatorFloorList;

    public KSElevatorFloor getDestinationFloor() {
        return destinationFloor;
    }

    @Override
    public List<KSElevatorFloor> getElevatorFloorList() {
        return elevatorFloorList;
    }

    public boolean isDestinationDispatchHallwayReader() {
        return mIsDDHallwayReader;
    }

    @Override
    public boolean isSmartElevatorReader() {
        return mIsSmartElevatorReader;
    }

    public boolean isTypeCIElevatorCarReader() {
        return mIsInCarReader;
    }

    public boolean isTypeCIHallwayReader() {
        return mIsTypeCIHallwayReader;
    }

    public void setDestinationFloor(KSElevatorFloor destinationFloor) {
        this.destinationFloor = destinationFloor;
    }

    @Override
    public void setElevatorFloorList(List<KSElevatorFloor> elevatorFloorList) {
        this.elevatorFloorList = elevatorFloorList;
    }

    public void setIsDDHallwayReader(boolean mIsDDHallwayReader) {
        this.mIsDDHallwayReader = mIsDDHallwayReader;
    }

    public void setIsInCarReader(boolean mIsInCarReader) {
        this.mIsInCarReader = mIsInCarReader;
    }

    @Override
    public void setIsSmartElevatorReader(boolean mIsSmartElevatorReader) {
        this.mIsSmartElevatorReader = mIsSmartElevatorReader;
    }

    public void setIsTypeCIHallwayReader(boolean mIsTypeCIHallwayReader) {
        this.mIsTypeCIHallwayReader = mIsTypeCIHallwayReader;
    }

    /**
     * Kept apart from the inherited mCurrentDestinationFloor; getDestinationFloor reads only this
     * field.
     */
    public KSElevatorFloor destinationFloor;  // Singular floor
    /**
     * Hides the parent field of the same name, so code that reads the field directly through a
     * KSBLEReaderModel reference sees the parent's value, while the overridden accessors use this
     * one.
     */
    public boolean mIsSmartElevatorReader;
    // Destination dispatch hallway reader
    public boolean mIsDDHallwayReader;
    // CI Reader Related
    public boolean mIsTypeCIHallwayReader; // CI hallway reader
    public boolean mIsInCarReader; // CI elevator car reader


}
