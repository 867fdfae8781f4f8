/*
 * Holds one reader's record for one cardholder: Gson fills it from JSON, Room stores it in the
 * "readers" table, and a large set of @Ignore fields carries runtime scan and classification state
 * that exists only in memory. Once the JSON or database fields are filled, process() must be
 * called to rebuild the derived flags, the mode of operation, the reader location, the
 * smart-elevator flags and the card format id. It resets those fields and then runs a fixed
 * sequence of setup methods. Most of them pass this object to KSBLEServiceHelper or KSBLEUtil and
 * store the result. Equality and hashing use only the reader id, while natural ordering uses the
 * calibrated action RSSI.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.DallanexConstants.KSReaderModeOfOperation;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.constant.KSReaderModeOfOperationFlag;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@Keep
@Entity(tableName = "readers", primaryKeys = {"cardholderID", "readerId" })
public class KSReaderNetworkData implements Comparable<KSReaderNetworkData> {

    @SerializedName("ActionRssi")
    @Expose
    private Integer actionRssi;
    @SerializedName("CompanyID")
    @Expose
    private Integer companyID;
    @SerializedName("FastScanRssi")
    @Expose
    private Integer fastScanRssi;
    @SerializedName("BuildingId")
    @Expose
    private Integer buildingId;
    // One half of the composite primary key, so the table holds one row per cardholder and reader
    // pair. The same reader can therefore appear once under each cardholder.
    @SerializedName("CardHolderId")
    @Expose
    @NotNull
    private String cardholderID;
    @SerializedName("IsAssigned")
    @Expose
    private Boolean isAssigned;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("FloorDescription")
    @Expose
    private String floorDescription;
    @SerializedName("FloorID")
    @Expose
    private Integer floorId;
    @SerializedName("LockType")
    @Expose
    private String lockType;
    @SerializedName("ManufacturerNumber")
    @Expose
    private String manufacturerNumber;
    @SerializedName("OwnerInstID")
    @Expose
    private Integer ownerInstID;
    @SerializedName("vObjectID")
    @Expose
    private Integer vObjectID;
    @SerializedName("PresenceRssi")
    @Expose
    private Integer presenceRssi;
    @SerializedName("ReaderConfigType")
    @Expose
    private Integer readerConfigType;
    // Read as a set of bit flags by setupModeOfOperation. It must be non-null before process() is
    // called, because the & operation unboxes it and a null throws NullPointerException.
    @SerializedName("ReaderType")
    @Expose
    private Integer readerType;
    @SerializedName("ReaderDesignator")
    @Expose
    private String readerDesignator;
    // The other half of the primary key, and the only value that equals() and hashCode() look at.
    @SerializedName("ReaderId")
    @Expose
    @NotNull
    private Integer readerId;
    @SerializedName("ReaderNumber")
    @Expose
    private String readerNumber;
    // Filled from the JSON name "RemoteUnlock". It is separate from isRemoteUnlock
    // ("IsRemoteUnlock") and from remoteUnlockSupport, and isRemoteUnlockingEnabled reads only
    // those other two.
    @SerializedName("RemoteUnlock")
    @Expose
    private Integer remoteUnlockMode;
    @SerializedName("Sensitivity")
    @Expose
    private Integer sensitivity;
    @SerializedName("SerialNumber")
    @Expose
    private String serialNumber;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("TamperCredential")
    @Expose
    private String tamperCredential;
    @SerializedName("WiegandCredentialBits")
    @Expose
    private Integer wiegandCredentialBits;
    // Marked @Ignore, so Room neither writes nor reads it. An instance loaded from the table keeps
    // the null default unless setValidKeys is called. process() sorts this list in place before
    // any derived flag is computed.
    @SerializedName("ValidKeys")
    @Expose
    @Ignore
    private List<KSValidKeyNetworkData> validKeys = null;
    @SerializedName("NCBLEIntentRequired")
    @Expose
    private Boolean nCBLEIntentRequired;
    @SerializedName("PublicKey")
    @Expose
    private String readerPublicKey;
    @SerializedName("BLEOfflineGuid")
    @Expose
    private String bLEOfflineGuid;
    // JSON-only, with no column behind it, so a record reloaded from Room has null here.
    // isRemoteUnlockingEnabled then falls through to remoteUnlockSupport.
    @SerializedName("IsRemoteUnlock")
    @Expose
    @Ignore
    private Boolean isRemoteUnlock;
    @SerializedName("OpenDoorCredential")
    @Expose
    private String doorCredential;

    // Unlike the other JSON fields it has no @Expose, so whether Gson fills it depends on how the
    // Gson instance is configured.
    @Ignore
    @SerializedName("ReaderModel")
    private KSReaderCapabilitiesNetworkModel readerCapabilitiesModel;

    // This flag and the others that follow are runtime-only. process() first clears the
    // classification flags and then sets them again from the helpers. Flags that process() does
    // not touch, such as isIntentGiven, isVKKGiven or isPKOCEnabled, keep whatever their setters
    // last stored.
    @Ignore
    private boolean isLEQReader;
    @Ignore
    private boolean isAutomaticReader;
    @Ignore
    private boolean isElevatorReader;
    @Ignore
    private boolean isDDHallwayReader;
    @Ignore
    private boolean isTypeCIHallwayReader;
    @Ignore
    private boolean isTypeCIElevatorInCarReader;
    @Ignore
    private boolean isTouchlessElevatorSupportedForBuilding;
    @Ignore
    private boolean isVKKReader;
    @Ignore
    private boolean isTurnsTileReader;
    // process() does not clear this value, although it clears mReaderValidKeyDate. A key set
    // earlier therefore survives a call to process().
    @Ignore
    private String mReaderValidKey;
    @Ignore
    private String mReaderValidKeyDate;
    @Ignore
    private boolean isIntentGiven;
    @Ignore
    private boolean isVKKGiven;
    @Ignore
    private boolean isGarageNotificationFlag;
    @Ignore
    private boolean isOfflineTypeLock;
    @Ignore
    private boolean isOverLayReader = false;
    @Ignore
    private boolean isNFCSupportReader = false;
    @Ignore
    private boolean isGarageREX;
    @Ignore
    private boolean isGarageReader = false;
    @Ignore
    private boolean isPKOCEnabled;

    @Ignore
    private String modeOfOperationString;
    // Holds the detailed mode, which in the hands-free path is one of the codes chosen in
    // setupHandsFreeModeOfOperation. process() sets it to -1 before it is computed again.
    @Ignore
    private int modeOfOperation;
    // Holds the broader mode, which for readers with no tap or VKK flag is WAVE or HANDS_FREE.
    // setupModeOfOperationStringData turns this value, not modeOfOperation, into the display
    // string.
    @Ignore
    private int readerModeOfOperation;
    @Ignore
    private int entryLockoutCode;
    // process() leaves this counter, epAckFailedCounter and the calibrated RSSI values untouched,
    // so they keep counting across calls.
    @Ignore
    private int mGattFailedCounter;

    // The only key used by compareTo. Sorting a list of readers puts the largest value first.
    @Ignore
    private int calibratedActionRSSI;
    @Ignore
    private long lastActionRSSITime;
    @Ignore
    private boolean isTappedToOpen;

    @Ignore
    private boolean presenceStatus;
    @Ignore
    private long presenceWriteTime;
    @Ignore
    private int calibratedPresenceRSSI;
    @Ignore
    private int calibratedFastScanRSSI;
    @Ignore
    private boolean isElevatorReaderFlag;
    @Ignore
    private int elevatorCounter;
    @Ignore
    private int epAckFailedCounter;
    // Stored as a Room column but never filled from JSON. It keeps its value only through the
    // database or setDoorOpenTime.
    private long doorOpenTime;
    @Ignore
    private int notifyDoorOpen;
    @Ignore
    private int readerLocation;
    @Ignore
    private String readerLocationString;
    @Ignore
    private String readerMacAddress;
    // Stored column where only the value 1 means a non-BLE reader, as isNonBLEReader shows.
    private int nonBLEReaderFlag;
    @Ignore
    private boolean skipVKKProcessing;
    @Ignore
    private int readerZone;
    @Ignore
    private int sequenceNumber;
    @Ignore
    private KSElevatorBuilding elevatorBuilding;
    // Its getter and setter are the only synchronized accessors in the class, so this flag can be
    // set and read from different threads under the object's lock. The other fields have no such
    // guard.
    @Ignore
    private boolean isDoorOpenedStatusNotified;
    // Stored column with no JSON mapping. isRemoteUnlockingEnabled compares it with == 1, which
    // unboxes it.
    private Integer remoteUnlockSupport;
    // Stays null until process() runs. After that it always holds 53 or 32.
    @Ignore
    private Integer cardFormatId;

    @Ignore
    private boolean isCredentialsWritten;

    @Ignore
    private boolean isTelmetiaReaderRetryConfigureRequested = false;

    @Ignore
    private int mDomakabaAccessState;

    // Rebuilds all derived state from the JSON or database fields, so call it again whenever
    // readerType, the key list or other source fields change. The resets come first because
    // several setup methods only ever set a flag to true, and the hands-free chain evaluates only
    // some of its helpers.
    public void process() {
        this.isLEQReader = false;
        this.isAutomaticReader = false;
        this.isElevatorReader = false;
        this.isTurnsTileReader = false;
        this.isOfflineTypeLock = false;
        // Clears the destination-dispatch flag and both Type CI flags.
        resetSmartElevatorReaderData();
        this.modeOfOperationString = null;
        this.modeOfOperation = -1;
        this.readerLocation = -1;
        this.readerModeOfOperation = -1;
        this.readerLocationString = null;
        this.mReaderValidKeyDate = null;
        this.isOverLayReader = false;
        this.isNFCSupportReader = false;
        isGarageReader = false;
        // Reset here and then set again by setupIsBleDisabledReader at the end of process().
        isReaderBleDisabled = false;
        // A temporary value. setupSupportedCardFormatId later replaces it with 53 or 32 on every
        // path.
        cardFormatId = 0;
        isTelmetiaReaderRetryConfigureRequested = false;
        mDomakabaAccessState = 0;

        // Resets only a positive count. For example, 3 becomes 0, while 0 and any negative value
        // are left as they are.
        if (this.elevatorCounter > 0)
            this.elevatorCounter = 0;

        if (this.isElevatorReaderFlag) {
            this.isElevatorReaderFlag = false;
        }

        // Sorting comes before every setup call, so any helper that reads validKeys from this
        // object sees the date-ordered list.
        KSBLEServiceHelper.sortReaderKeysInDateOrder(this.validKeys);
        // The setup order matters. setupIsVKKReader reads modeOfOperation and
        // setupModeOfOperationStringData reads readerModeOfOperation, so both must run after
        // setupModeOfOperation.
        setupIsReaderOfflineLockType();
        setupModeOfOperation();
        setupReaderLocation();
        setupIsVKKReader();
        setupModeOfOperationStringData();
        // This method only ever sets a flag to true. The resetSmartElevatorReaderData call above
        // is what clears flags from an earlier run.
        setupSmartElevatorReaderData();
        setupIsOverLayReader();
        setupIsNFCSupportReader();
        setupIsGarageReader();
        // Placed after the other classifications. Any helper here that reads fields of this object
        // therefore sees the flags already computed in this pass.
        setupIsBleDisabledReader();
        setupSupportedCardFormatId();
    }

    private void setupIsBleDisabledReader() {
        isReaderBleDisabled = KSBLEServiceHelper.isReaderBleDisabled(this);
    }

    private void setupIsOverLayReader() {
        isOverLayReader = KSBLEServiceHelper.shouldWriteOverlayCredentials(this);
    }
    private void setupIsNFCSupportReader() {
        isNFCSupportReader = KSBLEServiceHelper.isNfcSupportReader(this);
    }

    private void setupIsGarageReader() {
        isGarageReader = KSBLEServiceHelper.isGarageReader(this);
    }

    // Chooses the card format from four helper checks joined with ||, so the first one that
    // returns true ends the evaluation. The overlay check is also made separately by
    // setupIsOverLayReader, which means the helper is called twice in one process().
    private void setupSupportedCardFormatId() {

        if (KSBLEServiceHelper.shouldWriteOpenDoorCredentials(this) ||
                KSBLEServiceHelper.shouldWriteOverlayCredentials(this) ||
                KSBLEServiceHelper.shouldWriteOSDPV7Credentials(this) ||
                KSBLEServiceHelper.shouldWriteQUADCredentials(this)) {//if reader is overlay, OD, OSDP V7 or QUAD reader, supported card format Id should be 53
            cardFormatId = 53;
        }
        else {
            // Used when none of the four credential checks applies.
            cardFormatId = 32;
        }
    }

    public Integer getActionRssi() {
        return actionRssi;
    }
    public Integer getBuildingId() {
        return buildingId;
    }
    public String getBLEOfflineGuid() {
        return bLEOfflineGuid;
    }

    public int getCalibratedActionRSSI() {
        return calibratedActionRSSI;
    }
    public int getCalibratedFastScanRSSI() {
        return calibratedFastScanRSSI;
    }
    public int getCalibratedPresenceRSSI() {
        return calibratedPresenceRSSI;
    }

    public String getCardholderID() {
        return cardholderID;
    }
    public Integer getCompanyID() {
        return companyID;
    }
    public String getDescription() {
        return description;
    }
    public int getDomakabaAccessState() {
        return mDomakabaAccessState;
    }
    public int getEPAckFailedCounter() {
        return epAckFailedCounter;
    }
    public KSElevatorBuilding getElevatorBuilding() {
        return elevatorBuilding;
    }
    public int getElevatorCounter() {
        return elevatorCounter;
    }
    public String getEndDate() {
        return endDate;
    }
    public int getEntryLockoutCode() {
        return entryLockoutCode;
    }

    public Integer getFastScanRssi() {
        return fastScanRssi;
    }

    public String getFloorDescription() {
        return floorDescription;
    }
    public Integer getFloorId() {
        return floorId;
    }
    public int getGattFailedCounter() {
        return mGattFailedCounter;
    }
    public Boolean getIsAssigned() {
        return isAssigned;
    }
    public long getLastActionRSSITime() {
        return lastActionRSSITime;
    }
    public String getLockType() {
        return lockType;
    }
    public String getManufacturerNumber() {
        return manufacturerNumber;
    }

    public int getModeOfOperation() {
        return modeOfOperation;
    }

    public String getModeOfOperationString() {
        return modeOfOperationString;
    }
    public Boolean getNCBLEIntentRequired() {
        return nCBLEIntentRequired;
    }
    public int getNonBLEReaderFlag() {
        return nonBLEReaderFlag;
    }
    public int getNotifyDoorOpen() {
        return notifyDoorOpen;
    }
    public Integer getOwnerInstID() {
        return ownerInstID;
    }
    public Integer getPresenceRssi() {
        return presenceRssi;
    }
    public long getPresenceWriteTime() {
        return presenceWriteTime;
    }
    public KSReaderCapabilitiesNetworkModel getReaderCapabilitiesModel() {
        return readerCapabilitiesModel;
    }

    public Integer getReaderConfigType() {
        return readerConfigType;
    }

    public String getReaderDesignator() {
        return readerDesignator;
    }
    public Integer getReaderId() {
        return readerId;
    }
    public int getReaderLocation() {
        return readerLocation;
    }
    public String getReaderLocationString() {
        return readerLocationString;
    }
    public String getReaderMacAddress() {
        return readerMacAddress;
    }
    public int getReaderModeOfOperation() {
        return readerModeOfOperation;
    }
    public String getReaderNumber() {
        return readerNumber;
    }
    public Integer getReaderType() {
        return readerType;
    }
    // Not cached. It asks KSBLEServiceHelper each time it is called and does not read or update
    // mReaderValidKey.
    public String getReaderValidBLEKey() {
        return KSBLEServiceHelper.getBLEKeyFromAPIReaderInfo(this);
    }
    public String getReaderValidKey() {
        return mReaderValidKey;
    }
    public String getReaderValidKeyDate() {
        return mReaderValidKeyDate;
    }
    public int getReaderZone() {
        return readerZone;
    }
    public Boolean getRemoteUnlock() {
        return isRemoteUnlock;
    }
    public Integer getRemoteUnlockMode() {
        return remoteUnlockMode;
    }
    public Integer getRemoteUnlockSupport() {
        return remoteUnlockSupport;
    }
    public Integer getSensitivity() {
        return sensitivity;
    }
    public int getSequenceNumber() {
        return sequenceNumber;
    }
    public String getSerialNumber() {
        return serialNumber;
    }
    public String getStartDate() {
        return startDate;
    }
    public String getTamperCredential() {
        return tamperCredential;
    }
    public Integer getWiegandCredentialBits() {
        return wiegandCredentialBits;
    }
    public Integer getVObjectID() {
        return vObjectID;
    }
    public List<KSValidKeyNetworkData> getValidKeys() {
        return validKeys;
    }
    public long getDoorOpenTime() {
        return doorOpenTime;
    }
    public boolean isTelmetiaReaderRetryConfigureRequested() {
        return isTelmetiaReaderRetryConfigureRequested;
    }
    public boolean isAutomaticReader() {
        return isAutomaticReader;
    }
    // Autoboxed from a primitive field, so it never returns null, and neither do isGarageReader,
    // isNFCReader or isOverlayReader.
    public Boolean isBleDisabled() {
        return isReaderBleDisabled;
    }
    public boolean isCredentialsWritten() {
        return isCredentialsWritten;
    }
    public boolean isDDHallwayReader() {
        return isDDHallwayReader;
    }
    public synchronized boolean isDoorOpenedStatusNotified() {
        return isDoorOpenedStatusNotified;
    }
    public boolean isElevatorReader() {
        return isElevatorReader;
    }
    public boolean isElevatorReaderFlag() {
        return isElevatorReaderFlag;
    }
    public boolean isGarageNotificationFlag() {
        return isGarageNotificationFlag;
    }
    public boolean isGarageREX() {
        return isGarageREX;
    }
    public Boolean isGarageReader() {
        return isGarageReader;
    }
    public boolean isIntentGiven() {
        return isIntentGiven;
    }
    public boolean isLEQReader() {
        return isLEQReader;
    }
    public Boolean isNFCReader() {
        return isNFCSupportReader;
    }
    // Any other value counts as BLE. For example, a flag of 0 or 2 returns false.
    public boolean isNonBLEReader() {
        return nonBLEReaderFlag == 1;
    }
    public boolean isOfflineTypeLock() {
        return isOfflineTypeLock;
    }
    public Boolean isOverlayReader() {
        return isOverLayReader;
    }
    public boolean isPKOCEnabled() {
        return isPKOCEnabled;
    }

    public boolean isPresenceStatus() {
        return presenceStatus;
    }
    // Short-circuits: when isRemoteUnlock is Boolean.TRUE, remoteUnlockSupport is never read.
    // Otherwise remoteUnlockSupport is unboxed for the == 1 test, so it must be non-null in that
    // case or a NullPointerException is thrown.
    public boolean isRemoteUnlockingEnabled() {
        return (isRemoteUnlock != null && isRemoteUnlock) || remoteUnlockSupport == 1;
    }
    public boolean isSkipVKKProcessing() {
        return skipVKKProcessing;
    }

    // True when any of the three smart-elevator flags set by setupSmartElevatorReaderData is true.
    public boolean isSmartElevatorReader() {
        return isDDHallwayReader || isTypeCIHallwayReader || isTypeCIElevatorInCarReader;
    }
    public boolean isTappedToOpen() {
        return isTappedToOpen;
    }
    public boolean isTouchlessElevatorSupportedForBuilding() {
        return isTouchlessElevatorSupportedForBuilding;
    }
    public boolean isTurnsTileReader() {
        return isTurnsTileReader;
    }
    public boolean isTypeCIElevatorInCarReader() {
        return isTypeCIElevatorInCarReader;
    }
    public boolean isTypeCIHallwayReader() {
        return isTypeCIHallwayReader;
    }
    public boolean isVKKGiven() {
        return isVKKGiven;
    }
    public boolean isVKKReader() {
        return isVKKReader;
    }

    public void setActionRssi(Integer actionRssi) {
        this.actionRssi = actionRssi;
    }

    public void setTelmetiaReaderRetryConfigureRequested(boolean telmetiaReaderRetryConfigureRequested) {
        isTelmetiaReaderRetryConfigureRequested = telmetiaReaderRetryConfigureRequested;
    }
    public void setAutomaticReader(boolean automaticReader) {
        isAutomaticReader = automaticReader;
    }
    public void setBLEOfflineGuid(String bLEOfflineGuid) {
        this.bLEOfflineGuid = bLEOfflineGuid;
    }
    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }
    public void setCalibratedActionRSSI(int calibratedActionRSSI) {
        this.calibratedActionRSSI = calibratedActionRSSI;
    }
    public void setCalibratedFastScanRSSI(int calibratedFastScanRSSI) {
        this.calibratedFastScanRSSI = calibratedFastScanRSSI;
    }
    public void setCalibratedPresenceRSSI(int calibratedPresenceRSSI) {
        this.calibratedPresenceRSSI = calibratedPresenceRSSI;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }
    public void setCompanyID(Integer companyID) {
        this.companyID = companyID;
    }
    public void setCredentialsWritten(boolean credentialsWritten) {
        isCredentialsWritten = credentialsWritten;
    }
    public void setDDHallwayReader(boolean DDHallwayReader) {
        isDDHallwayReader = DDHallwayReader;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public void setDomakabaAccessState(int domakabaAccessState) {
        mDomakabaAccessState = domakabaAccessState;
    }
    public void setDoorOpenTime(long doorOpenTime) {
        this.doorOpenTime = doorOpenTime;
    }
    public synchronized void setDoorOpenedStatusNotified(boolean doorOpenedStatusNotified) {
        isDoorOpenedStatusNotified = doorOpenedStatusNotified;
    }
    public void setEPAckFailedCounter(int epAckFailedCounter) {
        this.epAckFailedCounter = epAckFailedCounter;
    }
    public void setElevatorBuilding(KSElevatorBuilding elevatorBuilding) {
        this.elevatorBuilding = elevatorBuilding;
    }
    public void setElevatorCounter(int elevatorCounter) {
        this.elevatorCounter = elevatorCounter;
    }
    public void setElevatorReader(boolean elevatorReader) {
        isElevatorReader = elevatorReader;
    }
    public void setElevatorReaderFlag(boolean elevatorReaderFlag) {
        isElevatorReaderFlag = elevatorReaderFlag;
    }
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    public void setEntryLockoutCode(int entryLockoutCode) {
        this.entryLockoutCode = entryLockoutCode;
    }
    public void setFastScanRssi(Integer fastScanRssi) {
        this.fastScanRssi = fastScanRssi;
    }
    public void setFloorDescription(String floorDescription) {
        this.floorDescription = floorDescription;
    }
    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }
    public void setGarageNotificationFlag(boolean garageNotificationFlag) {
        isGarageNotificationFlag = garageNotificationFlag;
    }
    public void setGarageREX(boolean garageREX) {
        isGarageREX = garageREX;
    }
    public void setGattFailedCounter(int gattFailedCounter) {
        this.mGattFailedCounter = gattFailedCounter;
    }
    public void setIntentGiven(boolean intentGiven) {
        isIntentGiven = intentGiven;
    }
    public void setIsAssigned(Boolean assigned) {
        isAssigned = assigned;
    }
    public void setLEQReader(boolean LEQReader) {
        isLEQReader = LEQReader;
    }
    public void setLastActionRSSITime(long lastActionRSSITime) {
        this.lastActionRSSITime = lastActionRSSITime;
    }
    public void setLockType(String lockType) {
        this.lockType = lockType;
    }
    public void setManufacturerNumber(String manufacturerNumber) {
        this.manufacturerNumber = manufacturerNumber;
    }
    public void setModeOfOperation(int modeOfOperation) {
        this.modeOfOperation = modeOfOperation;
    }
    public void setModeOfOperationString(String modeOfOperationString) {
        this.modeOfOperationString = modeOfOperationString;
    }
    public void setNCBLEIntentRequired(Boolean NCBLEIntentRequired) {
        nCBLEIntentRequired = NCBLEIntentRequired;
    }
    public void setNonBLEReaderFlag(int noBLEReaderFlag) {
        this.nonBLEReaderFlag = noBLEReaderFlag;
    }
    public void setNotifyDoorOpen(int notifyDoorOpen) {
        this.notifyDoorOpen = notifyDoorOpen;
    }
    public void setOfflineTypeLock(boolean offlineTypeLock) {
        isOfflineTypeLock = offlineTypeLock;
    }
    public void setOwnerInstID(Integer ownerInstID) {
        this.ownerInstID = ownerInstID;
    }
    public void setPKOCEnabled(boolean PKOCEnabled) {
        isPKOCEnabled = PKOCEnabled;
    }
    public void setPresenceRssi(Integer presenceRssi) {
        this.presenceRssi = presenceRssi;
    }
    public void setPresenceStatus(boolean presenceStatus) {
        this.presenceStatus = presenceStatus;
    }
    public void setPresenceWriteTime(long presenceWriteTime) {
        this.presenceWriteTime = presenceWriteTime;
    }
    public void setReaderCapabilitiesModel(KSReaderCapabilitiesNetworkModel readerCapabilitiesModel) {
        this.readerCapabilitiesModel = readerCapabilitiesModel;
    }
    public void setReaderConfigType(Integer readerConfigType) {
        this.readerConfigType = readerConfigType;
    }
    public void setReaderDesignator(String readerDesignator) {
        this.readerDesignator = readerDesignator;
    }
    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }
    public void setReaderLocation(int readerLocation) {
        this.readerLocation = readerLocation;
    }
    public void setReaderLocationString(String readerLocationString) {
        this.readerLocationString = readerLocationString;
    }
    public void setReaderMacAddress(String readerMacAddress) {
        this.readerMacAddress = readerMacAddress;
    }
    public void setReaderModeOfOperation(int readerModeOfOperation) {
        this.readerModeOfOperation = readerModeOfOperation;
    }
    public void setReaderType(Integer readerType) {
        this.readerType = readerType;
    }
    public void setReaderValidKey(String readerValidKey) {
        this.mReaderValidKey = readerValidKey;
    }
    public void setReaderValidKeyDate(String readerValidKeyDate) {
        this.mReaderValidKeyDate = readerValidKeyDate;
    }
    public void setReaderZone(int readerZone) {
        this.readerZone = readerZone;
    }
    public void setRemoteUnlock(Boolean remoteUnlock) {
        isRemoteUnlock = remoteUnlock;
    }
    public void setRemoteUnlockMode(Integer remoteUnlockMode) {
        this.remoteUnlockMode = remoteUnlockMode;
    }
    public void setRemoteUnlockSupport(Integer remoteUnlockSupport) {
        this.remoteUnlockSupport = remoteUnlockSupport;
    }
    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }
    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    public void setReaderNumber(String readerNumber) {
        this.readerNumber = readerNumber;
    }
    public void setSkipVKKProcessing(boolean mSkipVKKProcessing) {
        this.skipVKKProcessing = mSkipVKKProcessing;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public void setTamperCredential(String tamperCredential) {
        this.tamperCredential = tamperCredential;
    }
    public void setTappedToOpen(boolean tappedToOpen) {
        isTappedToOpen = tappedToOpen;
    }
    public void setTouchlessElevatorSupportedForBuilding(boolean touchlessElevatorSupportedForBuilding) {
        isTouchlessElevatorSupportedForBuilding = touchlessElevatorSupportedForBuilding;
    }
    public void setTurnsTileReader(boolean turnsTileReader) {
        isTurnsTileReader = turnsTileReader;
    }
    public void setTypeCIHallwayReader(boolean typeCIHallwayReader) {
        isTypeCIHallwayReader = typeCIHallwayReader;
    }
    // Despite the name, this setter writes isTypeCIElevatorInCarReader, which
    // isTypeCIElevatorInCarReader() and isSmartElevatorReader() read.
    public void setTypeCIInCarHallwayReader(boolean typeCIInCarHallwayReader) {
        isTypeCIElevatorInCarReader = typeCIInCarHallwayReader;
    }
    public void setValidKeys(List<KSValidKeyNetworkData> validKeys) {
        this.validKeys = validKeys;
    }
    public void setVKKGiven(boolean VKKGiven) {
        isVKKGiven = VKKGiven;
    }
    public void setVKKReader(boolean VKKReader) {
        isVKKReader = VKKReader;
    }
    public void setVObjectID(Integer vObjectID) {
        this.vObjectID = vObjectID;
    }
    public void setWiegandCredentialBits(Integer wiegandCredentialBits) {
        this.wiegandCredentialBits = wiegandCredentialBits;
    }
    public String getReaderPublicKey() {
        return readerPublicKey;
    }
    public String getDoorCredential() {
        return doorCredential;
    }
    public Integer getCardFormatId() {return cardFormatId;}
    public void setCardFormatId(Integer cardFormatId) {
        this.cardFormatId = cardFormatId;
    }
    public void setReaderPublicKey(String readerPublicKey) {
        this.readerPublicKey = readerPublicKey;
    }
    public void setDoorCredential(String doorCredential) {
        this.doorCredential = doorCredential;
    }
    // Stores the numeric location and then its display string. The string lookup needs the
    // application context from the DallanexManager singleton, so the manager must be set up before
    // process() runs.
    private void setupReaderLocation() {
        this.readerLocation = KSBLEUtil.getReaderType(this);
        this.readerLocationString = KSBLEUtil.getReaderTypeString(DallanexManager.getInstance().getAppContext(), this.readerLocation);
    }

    private boolean setupAutomaticReader() {
        isAutomaticReader = KSBLEServiceHelper.isAutomaticReader(this);
        return isAutomaticReader;
    }

    // Compares only reader ids and ignores cardholderID. Two rows for the same reader under
    // different cardholders are therefore equal and collapse into one entry in a HashSet or as
    // HashMap keys. getReaderId() must be non-null on this object.
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSReaderNetworkData) {
            KSReaderNetworkData readerInfo = (KSReaderNetworkData)obj;
            return getReaderId().equals(readerInfo.getReaderId());
        }
        return false;
    }

    // Hashes the same single field that equals() compares, which keeps the two consistent.
    // Objects.hashCode gives 0 for a null id.
    @Override
    public int hashCode() {
        return Objects.hashCode(getReaderId());
    }

    private boolean setupElevatorReader() {
        isElevatorReader = KSBLEServiceHelper.isElevatorReader(this);
        return isElevatorReader;
    }

    // The || chain stops at the first helper that returns true, and each setup method stores its
    // result in its own flag. For example, if the LEQ check returns true, modeOfOperation becomes
    // 8 and the elevator, turnstile and automatic helpers are never called, so those flags keep
    // the false set by process(). If no helper returns true, the value is 0.
    private void setupHandsFreeModeOfOperation() {
        if (setupIsLEQReader())
            modeOfOperation = 8;
        else if (setupElevatorReader())
            modeOfOperation = 7;
        else if (setupTurnsTileReader())
            modeOfOperation = 9;
        else if (setupAutomaticReader())
            modeOfOperation = 10;
        else
            modeOfOperation = 0;
    }

    private boolean setupIsLEQReader() {
        isLEQReader = KSBLEServiceHelper.isLEQReader(this);
        return isLEQReader;
    }

    private void setupIsReaderOfflineLockType() {
        isOfflineTypeLock = KSBLEServiceHelper.isOfflineTypeLock(this);
    }

    // True only when the final modeOfOperation equals the VKK constant. That is why this method
    // must run after setupModeOfOperation.
    private void setupIsVKKReader() {
        isVKKReader = modeOfOperation == KSReaderModeOfOperation.VKK;
    }

    // Derives the mode of operation from the reader type bit flags
    private void setupModeOfOperation() {
        // Each test needs every bit of the flag to be set in readerType, and the first matching
        // branch wins. For example, a readerType that carries both the notification bits and the
        // VKK bits is classified as APP_TAP_NOTIFICATION. In every tap or VKK branch both mode
        // fields get the same value.
        if ((this.readerType & KSReaderModeOfOperationFlag.APP_TAP_NOTIFICATION_READER) == KSReaderModeOfOperationFlag.APP_TAP_NOTIFICATION_READER) {
            modeOfOperation = KSReaderModeOfOperation.APP_TAP_NOTIFICATION;
            readerModeOfOperation = KSReaderModeOfOperation.APP_TAP_NOTIFICATION;
        } else if ((this.readerType & KSReaderModeOfOperationFlag.APP_TAP_BIOMETRIC_READER) == KSReaderModeOfOperationFlag.APP_TAP_BIOMETRIC_READER) {
            modeOfOperation = KSReaderModeOfOperation.APP_TAP_BIOMETRIC;
            readerModeOfOperation = KSReaderModeOfOperation.APP_TAP_BIOMETRIC;
        } else if ((this.readerType & KSReaderModeOfOperationFlag.APP_TAP_READER) == KSReaderModeOfOperationFlag.APP_TAP_READER) {
            modeOfOperation = KSReaderModeOfOperation.APP_TAP;
            readerModeOfOperation = KSReaderModeOfOperation.APP_TAP;
        } else if ((this.readerType & KSReaderModeOfOperationFlag.APP_TAP_READER_WITH_PIN) == KSReaderModeOfOperationFlag.APP_TAP_READER_WITH_PIN) {
            modeOfOperation = KSReaderModeOfOperation.App_TAP_WITH_PIN;
            readerModeOfOperation = KSReaderModeOfOperation.App_TAP_WITH_PIN;
        } else if ((this.readerType & KSReaderModeOfOperationFlag.VKK) == KSReaderModeOfOperationFlag.VKK) {
            modeOfOperation = KSReaderModeOfOperation.VKK;
            readerModeOfOperation = KSReaderModeOfOperation.VKK;
        } else {
            // Reached only when no tap or VKK flag matches. Here only readerModeOfOperation keeps
            // WAVE or HANDS_FREE, because setupHandsFreeModeOfOperation below always assigns
            // modeOfOperation, replacing the WAVE value set on the line before.
            if ((this.readerType & KSReaderModeOfOperationFlag.WAVE) == KSReaderModeOfOperationFlag.WAVE) {
                modeOfOperation = KSReaderModeOfOperation.WAVE;
                readerModeOfOperation = KSReaderModeOfOperation.WAVE;
            }
            else
                readerModeOfOperation = KSReaderModeOfOperation.HANDS_FREE;
            setupHandsFreeModeOfOperation();
        }
    }

    private boolean setupTurnsTileReader() {
        isTurnsTileReader = KSBLEServiceHelper.isTurnsTileReader(this);
        return isTurnsTileReader;
    }

    // Built from readerModeOfOperation with the application context from DallanexManager. It must
    // run after setupModeOfOperation has set that field.
    private void setupModeOfOperationStringData() {
        this.modeOfOperationString = KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(), this.readerModeOfOperation);
    }

    // Three separate if statements, so more than one smart-elevator flag can be true at the same
    // time.
    private void setupSmartElevatorReaderData() {
        if (KSBLEServiceHelper.isDestinationDispatchHallwayReader(this))
            isDDHallwayReader = true;
        if (KSBLEServiceHelper.isTypeCIHallwayReader(this))
            isTypeCIHallwayReader = true;
        if (KSBLEServiceHelper.isTypeCIElevatorInCarReader(this))
            isTypeCIElevatorInCarReader = true;
    }

    private void resetSmartElevatorReaderData() {
        isDDHallwayReader = false;
        isTypeCIHallwayReader = false;
        isTypeCIElevatorInCarReader = false;
    }

    // Orders readers by calibratedActionRSSI from largest to smallest. For example, -50 against
    // -70 returns -1, so the -50 reader sorts first. Two different readers with the same value
    // return 0, which does not match equals(). A TreeSet or TreeMap that uses this ordering would
    // keep only one of them.
    @Override
    public int compareTo(@NonNull KSReaderNetworkData readerInfo) {
        if (getCalibratedActionRSSI() > readerInfo.getCalibratedActionRSSI()) {
            return -1;
        } else if (getCalibratedActionRSSI() < readerInfo.getCalibratedActionRSSI()) {
            return 1;
        }
        return 0;
    }

    // A runtime-only flag, false by default. process() clears it and setupIsBleDisabledReader then
    // sets it again, and it is read through isBleDisabled().
    @Ignore
    private boolean isReaderBleDisabled = false;

}
