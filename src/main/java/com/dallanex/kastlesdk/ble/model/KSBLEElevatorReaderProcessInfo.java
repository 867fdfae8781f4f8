/*
 * Room entity for table elevator_reader_process_info, recording one elevator reader processing
 * event: which reader and floor, when, for which cardholder, and which button label. Because
 * buildingId is the primary key, the table holds at most one row per building. equals and hashCode
 * likewise treat two records as the same whenever their building ids match.
 */
package com.dallanex.kastlesdk.ble.model;

import androidx.room.Entity;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "elevator_reader_process_info", primaryKeys = "buildingId")
public class KSBLEElevatorReaderProcessInfo {

    /**
     * Must be set before hashCode or equals is used, since hashCode calls a method on this value
     * and equals calls one on the other object's.
     */
    @NotNull
    public Integer buildingId;
    public Integer readerId;
    public Integer floorId;
    public long processTime;
    public String cardholderID;
    public String floorButtonLabel;

    public KSBLEElevatorReaderProcessInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KSBLEElevatorReaderProcessInfo && ((KSBLEElevatorReaderProcessInfo) obj).getBuildingId().equals(buildingId);
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getCardholderID() {
        return cardholderID;
    }

    public String getFloorButtonLabel() {
        return floorButtonLabel;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public long getProcessTime() {
        return processTime;
    }

    public Integer getReaderId() {
        return readerId;
    }

    @Override
    public int hashCode() {
        return this.buildingId.hashCode();
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setCardholderID(String cardHolderId) {
        this.cardholderID = cardHolderId;
    }

    public void setFloorButtonLabel(String floorButtonLabel) {
        this.floorButtonLabel = floorButtonLabel;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }
}
