/*
 * Room entity for the elevator_floor table, holding one elevator floor per cardholder with its
 * number, code, button label, building, type and default markers. The composite primary key of
 * floorId and cardholderID lets the same floor be stored once for each cardholder. There is no
 * equals override, so instances compare by identity.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;

import org.jetbrains.annotations.NotNull;

/**
 * Each floor related to elevator.
 */

@Entity(tableName = "elevator_floor", primaryKeys = {"floorId", "cardholderID"})
public class KSElevatorFloorData {

    // Part of the composite key together with cardholderID, so both must be set before the row is
    // inserted.
    @NotNull
    public Integer floorId;

    public Integer floorNumber;
    public String floorCode;
    public Integer buildingId;
    public Integer elevatorType;
    // Both default markers start false, so a new floor is neither the default floor nor the
    // default down floor until set.
    public boolean isDefaultFloor = false;
    public boolean isDefaultDownFloor = false;
    public String buttonLabel;

    @NotNull
    public String cardholderID;

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public Integer getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(Integer floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public void setFloorCode(String floorCode) {
        this.floorCode = floorCode;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public Integer getElevatorType() {
        return elevatorType;
    }

    public void setElevatorType(Integer elevatorType) {
        this.elevatorType = elevatorType;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public boolean isDefaultFloor() {
        return isDefaultFloor;
    }

    public void setDefaultFloor(boolean defaultFloor) {
        isDefaultFloor = defaultFloor;
    }

    public boolean isDefaultDownFloor() {
        return isDefaultDownFloor;
    }

    public void setDefaultDownFloor(boolean defaultDownFloor) {
        isDefaultDownFloor = defaultDownFloor;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }
}
