/*
 * Holds the fields of an elevator-call body that Gson turns into JSON. Each field is bound to a
 * fixed key by @SerializedName, callers fill it through the setters, and the getters hand the same
 * values back. @Keep stops R8 or ProGuard from removing or renaming the class, and @Expose marks
 * each field for inclusion when the Gson instance is set to skip unmarked fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class KSCallElevatorRequest {

    @SerializedName("BuildingNumber")
    @Expose
    private String buildingNumber;

    /**
     * The JSON key is spelled CallElavatorDirection and Gson matches keys exactly, so the
     * annotation text must stay as written for the value to be read under that key.
     */
    @SerializedName("CallElavatorDirection")
    @Expose
    private Integer callElavatorDirection;

    /**
     * Boxed Integer, so a floor id that is never set stays null and a default Gson leaves the key
     * out rather than sending 0.
     */
    @SerializedName("CurrentFloorID")
    @Expose
    private Integer currentFloorID;

    @SerializedName("CurrentFloorLabel")
    @Expose
    private String currentFloorLabel;

    @SerializedName("DestinationFloorID")
    @Expose
    private Integer destinationFloorID;

    @SerializedName("FirstName")
    @Expose
    private String firstName;

    @SerializedName("LastName")
    @Expose
    private String lastName;

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public Integer getCallElavatorDirection() {
        return callElavatorDirection;
    }

    public Integer getCurrentFloorID() {
        return currentFloorID;
    }

    public String getCurrentFloorLabel() {
        return currentFloorLabel;
    }

    public Integer getDestinationFloorID() {
        return destinationFloorID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setCallElavatorDirection(Integer callElavatorDirection) {
        this.callElavatorDirection = callElavatorDirection;
    }

    public void setCurrentFloorID(Integer currentFloorID) {
        this.currentFloorID = currentFloorID;
    }

    public void setCurrentFloorLabel(String currentFloorLabel) {
        this.currentFloorLabel = currentFloorLabel;
    }

    public void setDestinationFloorID(Integer destinationFloorID) {
        this.destinationFloorID = destinationFloorID;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

}
