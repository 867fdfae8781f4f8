/*
 * Room entity for the elevator_building table, where each row links a buildingId to a cardholderID
 * and marks whether it is that cardholder's default. Rows get a generated id, yet equals and
 * hashCode use only buildingId. Two rows for the same building count as equal even when they
 * belong to different cardholders or have different ids.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

/**
 * Saving buildings which are supported with Elevator feature.
 */

@Entity(tableName = "elevator_building")
public class KSElevatorBuildingData {

    /**
     * Boxed, so a new row can leave it null and let Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;

    @NotNull
    public Integer buildingId;

    public String buildingNumber;

    public boolean isDefaultBuilding = false;

    @NotNull
    public String cardholderID;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public boolean isDefaultBuilding() {
        return isDefaultBuilding;
    }

    public void setDefaultBuilding(boolean defaultBuilding) {
        isDefaultBuilding = defaultBuilding;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    /**
     * A buildingId is treated as primary key for building uniqueness.
     *
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSElevatorBuildingData) {
            Integer buildingId = ((KSElevatorBuildingData) obj).buildingId;
            // If the other object's buildingId is null the result is false. Otherwise this
            // object's buildingId must be non-null.
            if (buildingId != null)
                return this.buildingId.equals(buildingId);
        }

        return false;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        if (buildingId != null)
            return buildingId.hashCode();
        // Falls back to the identity hash when buildingId is null.
        return super.hashCode();
    }
}
