/*
 * Carries one beacon record that Gson fills from JSON keys such as ReaderId and VObjectID and that
 * Room stores as a row of the beacon_data table. Room assigns the row key id, while equality and
 * hashing use vObjectID alone, so objects from different rows or fetches match when they share
 * that value. Two timestamps marked @Ignore live only on the instance and are not written to the
 * table; each starts at 0, including on objects Room reads back.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Entity(tableName = "beacon_data")
@Keep
public class KSBeaconNetworkData {

    @SerializedName("ReaderId")
    private int readerId;

    @SerializedName("ReaderFlag")
    private int ReaderFlag;

    @SerializedName("ReaderConfig")
    private int ReaderConfig;

    @SerializedName("BuildingId")
    private int buildingId;

    @SerializedName("BuildingNumber")
    private String buildingNumber;

    @SerializedName("FloorNumber")
    private int floorNumber;

    @SerializedName("FloorDescription")
    private String floorDescription;

    @SerializedName("FloorLabel")
    private String floorLabel;

    @SerializedName("FloorId")
    private int floorId;

    @SerializedName("InstID")
    private int instID;

    @SerializedName("Description")
    private String description;

    @SerializedName("HotSpotId")
    private String hotSpotId;

    @SerializedName("VObjectID")
    private int vObjectID;

    @SerializedName("IsBeacon")
    private int isBeacon;

    @SerializedName("BeaconType")
    private int beaconType;

    /**
     * Room generates the key on insert while id is still 0; id takes no part in equals, so two
     * rows with the same vObjectID are separate in the table but equal as objects.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Not persisted: an object loaded from beacon_data comes back with 0 here, so a recorded call
     * time lasts only as long as this instance.
     */
    @Ignore
    private long elevatorCalledAt = 0;

    @Ignore
    private long ddElevatorCalledAt = 0;

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public int getReaderFlag() {
        return ReaderFlag;
    }

    public void setReaderFlag(int readerFlag) {
        ReaderFlag = readerFlag;
    }

    public int getReaderConfig() {
        return ReaderConfig;
    }

    public void setReaderConfig(int readerConfig) {
        ReaderConfig = readerConfig;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getFloorDescription() {
        return floorDescription;
    }

    public void setFloorDescription(String floorDescription) {
        this.floorDescription = floorDescription;
    }

    public String getFloorLabel() {
        return floorLabel;
    }

    public void setFloorLabel(String floorLabel) {
        this.floorLabel = floorLabel;
    }

    public int getFloorId() {
        return floorId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public int getInstID() {
        return instID;
    }

    public void setInstID(int instID) {
        this.instID = instID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHotSpotId() {
        return hotSpotId;
    }

    public void setHotSpotId(String hotSpotId) {
        this.hotSpotId = hotSpotId;
    }

    public int getVObjectID() {
        return vObjectID;
    }

    public void setVObjectID(int vObjectID) {
        this.vObjectID = vObjectID;
    }

    public int getIsBeacon() {
        return isBeacon;
    }

    public void setIsBeacon(int isBeacon) {
        this.isBeacon = isBeacon;
    }

    public int getBeaconType() {
        return beaconType;
    }

    public void setBeaconType(int beaconType) {
        this.beaconType = beaconType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getElevatorCalledAt() {
        return elevatorCalledAt;
    }

    public void setElevatorCalledAt(long elevatorCalledAt) {
        this.elevatorCalledAt = elevatorCalledAt;
    }

    public long getDDElevatorCalledAt() {
        return ddElevatorCalledAt;
    }

    /**
     * The parameter is named elevatorCalledAt but the value goes to ddElevatorCalledAt; the two
     * timestamps are kept apart.
     */
    public void setDDElevatorCalledAt(long elevatorCalledAt) {
        this.ddElevatorCalledAt = elevatorCalledAt;
    }

    /**
     * Matches any KSBeaconNetworkData with the same vObjectID, whatever the other fields: records
     * with vObjectID 7 and readerIds 3 and 5 are equal, so a HashSet keeps only the first added. A
     * null argument fails instanceof and returns false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof KSBeaconNetworkData && ((KSBeaconNetworkData) obj).getVObjectID() == this.getVObjectID();
    }

    /**
     * Hashes only vObjectID, the same field equals compares, so equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getVObjectID());
    }
}
