/*
 * Describes a building used for elevator floor selection: its address, id and number, its default
 * up and down floors, its list of floors, and whether it is the default building. Identity depends
 * on buildingId alone. Through equals and hashCode, buildings can be matched in lists or hash sets
 * no matter what their other fields hold.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class KSElevatorBuilding {
    private String buildingAddress;
    private Integer buildingId;
    private String buildingNumber;
    private KSElevatorFloor defaultDownFloor;
    private KSElevatorFloor defaultFloor;
    private List<KSElevatorFloor> floors;
    private boolean isDefaultBuilding;

    /**
     * Two buildings are equal only when both ids are non-null and equal. A null id on either side
     * gives false, even when an instance is compared with itself. Example: ids 7 and 7 with
     * different addresses compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof KSElevatorBuilding) {
            KSElevatorBuilding building = (KSElevatorBuilding) obj;
            if(building.buildingId != null && this.buildingId != null) {
                return this.buildingId.equals(building.buildingId);
            }
        }
        return false;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public KSElevatorFloor getDefaultDownFloor() {
        return defaultDownFloor;
    }

    public KSElevatorFloor getDefaultFloor() {
        return defaultFloor;
    }

    /**
     * The field is named floors, but its accessors use the name ElevatorFloorList, so field-based
     * and accessor-based mapping see different names.
     */
    public List<KSElevatorFloor> getElevatorFloorList() {
        return floors;
    }

    /**
     * Agrees with equals: equal ids give equal hashes. With a null id it falls back to the
     * identity hash, which is consistent because such an object never equals anything.
     */
    @Override
    public int hashCode() {
        if(buildingId != null) {
            return buildingId.hashCode();
        }
        return super.hashCode();
    }


    public boolean isDefaultBuilding() {
        return isDefaultBuilding;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setDefaultBuilding(boolean defaultBuilding) {
        isDefaultBuilding = defaultBuilding;
    }

    public void setDefaultDownFloor(KSElevatorFloor defaultDownFloor) {
        this.defaultDownFloor = defaultDownFloor;
    }

    public void setDefaultFloor(KSElevatorFloor defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public void setElevatorFloorList(List<KSElevatorFloor> elevatorFloorList) {
        this.floors = elevatorFloorList;
    }


}
