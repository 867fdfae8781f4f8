/*
 * Describes one elevator floor: its button label, floor code, id and number, plus flags marking
 * the default floor and the default-down floor. As in KSElevatorBuilding, identity depends on the
 * id alone, here floorId, through equals and hashCode.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSElevatorFloor {
    private String buttonLabel;
    private String floorCode;
    private Integer floorId;
    private Integer floorNumber;
    private boolean isDefaultDownFloor;
    private boolean isDefaultFloor;

    /**
     * Equal only when both floorIds are non-null and equal; label, code and number are ignored.
     * Example: floorId 12 labelled L1 and floorId 12 labelled Lobby compare equal. A null id on
     * either side compares unequal, even for the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof KSElevatorFloor) {
            KSElevatorFloor ksElevatorFloor = (KSElevatorFloor)obj;


            if(ksElevatorFloor.getFloorId() != null && this.floorId != null) {
                return this.floorId.equals(ksElevatorFloor.getFloorId());
            }
        }
        return false;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public Integer getFloorNumber() {
        return floorNumber;
    }

    /**
     * Uses the hash of floorId so that it agrees with equals, or the identity hash when floorId is
     * null.
     */
    @Override
    public int hashCode() {
        if(floorId != null) {
            return floorId.hashCode();
        }
        return super.hashCode();
    }

    public boolean isDefaultDownFloor() {
        return isDefaultDownFloor;
    }

    public boolean isDefaultFloor() {
        return isDefaultFloor;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setDefaultDownFloor(boolean defaultDownFloor) {
        isDefaultDownFloor = defaultDownFloor;
    }

    public void setDefaultFloor(boolean defaultFloor) {
        isDefaultFloor = defaultFloor;
    }

    public void setFloorCode(String floorCode) {
        this.floorCode = floorCode;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setFloorNumber(Integer floorNumber) {
        this.floorNumber = floorNumber;
    }

}
