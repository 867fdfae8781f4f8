/*
 * Holds what is known about one access reader for a cardholder: identity and building, type and
 * mode both as numbers and as strings, signal strength and zone, access state, door status and
 * timing, NFC, BLE, overlay and tapping flags, and elevator floor data. The class has no logic of
 * its own, and each field is public with a plain getter and setter, so values are read back
 * exactly as they were set. KSBLEElevatorReader extends it and redeclares the floor list and
 * smart-elevator flag, and on such objects the accessors for those two go to the subclass fields.
 */
package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

/**
 * This class represents the scanned, authorized or about to authorized reader by card holder info
 */
public class KSBLEReaderModel {


    public String mDeviceType;

    /**
     * Like every flag here, false until a setter or direct write changes it; the class declares no
     * constructor that assigns fields.
     */
    public boolean isNfcEnabled; // Determines if NFC should be enabled for this reader
    public boolean mIsSmartElevatorReader;

    public int readerAccessState;

    public String mReaderTypeString;

    public boolean isBleDisabled;

    public boolean mIsOverlayReader;
    public boolean mIsReaderTappingEnabled;
    public long mDoorOpenTime;

    /**
     * Numeric type stored beside mReaderTypeString, and nothing here keeps the two in agreement;
     * setting one leaves the other unchanged.
     */
    public int mReaderType;
    public String mReaderModeOfOperationString;
    public String mIdentifier;
    public String mBuildingAddress;
    /**
     * Paired with mReaderModeOfOperationString in the same way; each is set on its own.
     */
    public int mReaderModeOfOperation;

    public boolean mIsDoorOpened;
    /**
     * Unlike KSBLEDevice, this class does not override equals or hashCode, so two models with the
     * same reader id are still distinct objects in sets and map keys.
     */
    public int mReaderId;
    public int mBuildingId;
    public int mReaderZone;
    public int mReaderRSSI;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show up through
     * this field.
     */
    public List<KSElevatorFloor> mElevatorFloorList;
    /**
     * Set independently of the floor list; nothing here checks that it is one of the floors in
     * mElevatorFloorList.
     */
    public KSElevatorFloor mCurrentDestinationFloor;

    public String mDescription;
    public boolean mNCBLEIntentRequired;

    public String getBuildingAddress() {
        return mBuildingAddress;
    }

    public int getBuildingId() {
        return mBuildingId;
    }

    public KSElevatorFloor getCurrentDestinationFloor() {
        return mCurrentDestinationFloor;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public long getDoorOpenTime() {
        return mDoorOpenTime;
    }

    public List<KSElevatorFloor> getElevatorFloorList() {
        return mElevatorFloorList;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public int getReaderAccessState() {
        return readerAccessState;
    }

    public int getReaderId() {
        return mReaderId;
    }

    public int getReaderModeOfOperation() {
        return mReaderModeOfOperation;
    }

    public String getReaderModeOfOperationString() {
        return mReaderModeOfOperationString;
    }

    public int getReaderRSSI() {
        return mReaderRSSI;
    }

    public int getReaderType() {
        return mReaderType;
    }

    public String getReaderTypeString() {
        return mReaderTypeString;
    }

    public int getReaderZone() {
        return mReaderZone;
    }

    public boolean isBleDisabled() {
        return isBleDisabled;
    }

    public boolean isDoorOpened() {
        return mIsDoorOpened;
    }

    public boolean isNCBLEIntentRequired() {
        return mNCBLEIntentRequired;
    }

    public boolean isNfcEnabled() {
        return isNfcEnabled;
    }

    public boolean isOverlayReader() {
        return mIsOverlayReader;
    }

    public boolean isReaderTappingEnabled() {
        return mIsReaderTappingEnabled;
    }

    public boolean isSmartElevatorReader() {
        return mIsSmartElevatorReader;
    }

    public void setBleDisabled(boolean bleDisabled) {
        isBleDisabled = bleDisabled;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.mBuildingAddress = buildingAddress;
    }

    public void setBuildingId(int buildingId) {
        this.mBuildingId = buildingId;
    }

    public void setCurrentDestinationFloor(KSElevatorFloor currentDestinationFloor) {
        this.mCurrentDestinationFloor = currentDestinationFloor;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setDoorOpenTime(long doorOpenTime) {
        this.mDoorOpenTime = doorOpenTime;
    }

    public void setElevatorFloorList(List<KSElevatorFloor> elevatorFloorList) {
        this.mElevatorFloorList = elevatorFloorList;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }

    public void setIsDoorOpened(boolean isDoorOpened) {
        this.mIsDoorOpened = isDoorOpened;
    }

    public void setIsOverlayReader(boolean mIsOverlayReaderAvailable) {
        this.mIsOverlayReader = mIsOverlayReaderAvailable;
    }

    public void setIsReaderTappingEnabled(boolean mReaderTappingEnabled) {
        this.mIsReaderTappingEnabled = mReaderTappingEnabled;
    }

    /**
     * Writes this class's field; on a KSBLEElevatorReader the override writes the subclass field
     * instead.
     */
    public void setIsSmartElevatorReader(boolean smartElevatorReader) {
        this.mIsSmartElevatorReader = smartElevatorReader;
    }

    public void setNCBLEIntentRequired(boolean NCBLEIntentRequired) {
        this.mNCBLEIntentRequired = NCBLEIntentRequired;
    }

    public void setNfcEnabled(boolean mNfcSupportReader) {
        this.isNfcEnabled = mNfcSupportReader;
    }

    public void setReaderAccessState(int readerAccessState) {
        this.readerAccessState = readerAccessState;
    }

    public void setReaderId(int readerId) {
        this.mReaderId = readerId;
    }

    public void setReaderModeOfOperation(int mReaderModeOfOperation) {
        this.mReaderModeOfOperation = mReaderModeOfOperation;
    }

    public void setReaderModeOfOperationString(String readerModeOfOperationString) {
        this.mReaderModeOfOperationString = readerModeOfOperationString;
    }

    public void setReaderRSSI(int readerRSSI) {
        this.mReaderRSSI = readerRSSI;
    }

    public void setReaderType(int readerType) {
        this.mReaderType = readerType;
    }

    public void setReaderTypeString(String readerTypeString) {
        this.mReaderTypeString = readerTypeString;
    }

    public void setReaderZone(int readerZone) {
        this.mReaderZone = readerZone;
    }
}
