/*
 * Groups the inputs for one elevator call: an elevator type, source and destination floors as
 * KSElevatorFloor objects, and a direction. No Gson or Room annotations appear, so it is filled in
 * code; elevatorType may be null while direction defaults to 0 when unset.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

@Keep
public class KSCallElevator {

    private Integer elevatorType;

    private KSElevatorFloor sourceFloor;

    private KSElevatorFloor destinationFloor;

    private int direction;

    public Integer getElevatorType() {
        return elevatorType;
    }

    public void setElevatorType(Integer elevatorType) {
        this.elevatorType = elevatorType;
    }

    public KSElevatorFloor getSourceFloor() {
        return sourceFloor;
    }

    public void setSourceFloor(KSElevatorFloor sourceFloor) {
        this.sourceFloor = sourceFloor;
    }

    public KSElevatorFloor getDestinationFloor() {
        return destinationFloor;
    }

    public void setDestinationFloor(KSElevatorFloor destinationFloor) {
        this.destinationFloor = destinationFloor;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
