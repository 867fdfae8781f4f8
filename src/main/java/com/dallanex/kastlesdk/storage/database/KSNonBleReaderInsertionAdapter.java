/*
 * Converts a KSNonBleReaderNetworkData object, a network response model, into one 33-column row of
 * non_ble_readers for Room's insertion path, which compiles createQuery's SQL and calls bind per
 * object. Nearly every field is a wrapper or string and is written as NULL when absent; only
 * doorOpenTime and nonBLEReaderFlag are bound with no null check. The Boolean fields isAssigned
 * and nCBLEIntentRequired pass through an intermediate Integer, so null, false and true become
 * NULL, 0 and 1. INSERT OR REPLACE replaces any row whose key clashes.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReaderNetworkData;

public final class KSNonBleReaderInsertionAdapter extends EntityInsertionAdapter<KSNonBleReaderNetworkData> {
    public KSNonBleReaderInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    public String createQuery() {
        // There are 33 column names and 33 placeholders, and bind numbers follow this order:
        // bLEOfflineGuid is 9, readerPublicKey 26 and endDate 33. No placeholder is wrapped in
        // nullif, so readerId is stored exactly as bound, and a null readerId becomes NULL.
        return "INSERT OR REPLACE INTO `non_ble_readers` (`cardholderID`,`readerId`,`readerType`,`companyID`,`isAssigned`,`presenceRssi`,`fastScanRssi`,`actionRssi`,`bLEOfflineGuid`,`nCBLEIntentRequired`,`sensitivity`,`vObjectID`,`buildingId`,`description`,`readerDesignator`,`floorDescription`,`lockType`,`serialNumber`,`readerNumber`,`remoteUnlockMode`,`floorId`,`ownerInstID`,`tamperCredential`,`doorCredential`,`wiegandCredentialBits`,`readerPublicKey`,`readerConfigType`,`manufacturerNumber`,`doorOpenTime`,`nonBLEReaderFlag`,`remoteUnlockSupport`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    /**
     * Binds indexes 1 through 33 in column order. Integer wrappers are unwrapped with intValue and
     * widened to long, strings go through bindString, and each absent value becomes NULL through
     * bindNull.
     */
    public void bind(SupportSQLiteStatement supportSQLiteStatement, KSNonBleReaderNetworkData ksNonBleReaderNetworkData) {
        if (ksNonBleReaderNetworkData.getCardholderID() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1,ksNonBleReaderNetworkData.getCardholderID());
        }
        // readerId, readerType and companyID each get their own null check, so any one of them can
        // be NULL while the others hold numbers.
        if (ksNonBleReaderNetworkData.getReaderId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2,(long)ksNonBleReaderNetworkData.getReaderId().intValue());
        }
        if (ksNonBleReaderNetworkData.getReaderType() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3,(long)ksNonBleReaderNetworkData.getReaderType().intValue());
        }
        if (ksNonBleReaderNetworkData.getCompanyID() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4,(long)ksNonBleReaderNetworkData.getCompanyID().intValue());
        }
        // intentRequiredValue is declared here but set only when nCBLEIntentRequired is non-null
        // further down. Otherwise it stays null, and index 10 receives NULL.
        Integer intentRequiredValue = null;
        // isAssigned is mapped in one expression: null stays null, TRUE becomes 1 and FALSE
        // becomes 0. Boolean.FALSE therefore binds 0 at index 5, not NULL.
        Integer isAssignedValue = ksNonBleReaderNetworkData.getIsAssigned() == null ? null : (ksNonBleReaderNetworkData.getIsAssigned().booleanValue() ? 1 : 0);
        if (isAssignedValue == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5,(long)isAssignedValue.intValue());
        }
        // The three RSSI thresholds at indexes 6 to 8 keep their sign when widened, so a presence
        // RSSI of -80 is stored as -80.
        if (ksNonBleReaderNetworkData.getPresenceRssi() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6,(long)ksNonBleReaderNetworkData.getPresenceRssi().intValue());
        }
        if (ksNonBleReaderNetworkData.getFastScanRssi() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7,(long)ksNonBleReaderNetworkData.getFastScanRssi().intValue());
        }
        if (ksNonBleReaderNetworkData.getActionRssi() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8,(long)ksNonBleReaderNetworkData.getActionRssi().intValue());
        }
        // bLEOfflineGuid is stored as text rather than as a number.
        if (ksNonBleReaderNetworkData.getBLEOfflineGuid() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9,ksNonBleReaderNetworkData.getBLEOfflineGuid());
        }
        // This is the same three-way mapping as isAssigned, done in two steps through the variable
        // declared earlier; TRUE yields 1 at index 10.
        if (ksNonBleReaderNetworkData.getNCBLEIntentRequired() != null) {
            intentRequiredValue = ksNonBleReaderNetworkData.getNCBLEIntentRequired().booleanValue() ? 1 : 0;
        }
        if (intentRequiredValue == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10,(long)intentRequiredValue.intValue());
        }
        // sensitivity, vObjectID and buildingId are nullable integers, each stored as NULL when
        // absent.
        if (ksNonBleReaderNetworkData.getSensitivity() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11,(long)ksNonBleReaderNetworkData.getSensitivity().intValue());
        }
        if (ksNonBleReaderNetworkData.getVObjectID() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindLong(12,(long)ksNonBleReaderNetworkData.getVObjectID().intValue());
        }
        if (ksNonBleReaderNetworkData.getBuildingId() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13,(long)ksNonBleReaderNetworkData.getBuildingId().intValue());
        }
        // description, readerDesignator, floorDescription, lockType, serialNumber and readerNumber
        // are all stored as text; lockType and readerNumber are not converted to numbers here.
        if (ksNonBleReaderNetworkData.getDescription() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14,ksNonBleReaderNetworkData.getDescription());
        }
        if (ksNonBleReaderNetworkData.getReaderDesignator() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15,ksNonBleReaderNetworkData.getReaderDesignator());
        }
        if (ksNonBleReaderNetworkData.getFloorDescription() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16,ksNonBleReaderNetworkData.getFloorDescription());
        }
        if (ksNonBleReaderNetworkData.getLockType() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17,ksNonBleReaderNetworkData.getLockType());
        }
        if (ksNonBleReaderNetworkData.getSerialNumber() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18,ksNonBleReaderNetworkData.getSerialNumber());
        }
        if (ksNonBleReaderNetworkData.getReaderNumber() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19,ksNonBleReaderNetworkData.getReaderNumber());
        }
        // remoteUnlockMode, floorId and ownerInstID are nullable integers at indexes 20 to 22.
        if (ksNonBleReaderNetworkData.getRemoteUnlockMode() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindLong(20,(long)ksNonBleReaderNetworkData.getRemoteUnlockMode().intValue());
        }
        if (ksNonBleReaderNetworkData.getFloorId() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindLong(21,(long)ksNonBleReaderNetworkData.getFloorId().intValue());
        }
        if (ksNonBleReaderNetworkData.getOwnerInstID() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindLong(22,(long)ksNonBleReaderNetworkData.getOwnerInstID().intValue());
        }
        // tamperCredential and doorCredential are bound as text exactly as returned, while
        // wiegandCredentialBits at index 25 is stored as an integer.
        if (ksNonBleReaderNetworkData.getTamperCredential() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23,ksNonBleReaderNetworkData.getTamperCredential());
        }
        if (ksNonBleReaderNetworkData.getDoorCredential() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24,ksNonBleReaderNetworkData.getDoorCredential());
        }
        if (ksNonBleReaderNetworkData.getWiegandCredentialBits() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindLong(25,(long)ksNonBleReaderNetworkData.getWiegandCredentialBits().intValue());
        }
        // readerPublicKey is stored as text, readerConfigType as an integer and manufacturerNumber
        // as text, in that order.
        if (ksNonBleReaderNetworkData.getReaderPublicKey() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26,ksNonBleReaderNetworkData.getReaderPublicKey());
        }
        if (ksNonBleReaderNetworkData.getReaderConfigType() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindLong(27,(long)ksNonBleReaderNetworkData.getReaderConfigType().intValue());
        }
        if (ksNonBleReaderNetworkData.getManufacturerNumber() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28,ksNonBleReaderNetworkData.getManufacturerNumber());
        }
        // doorOpenTime and nonBLEReaderFlag have no null branch, so indexes 29 and 30 receive an
        // integer on every call.
        supportSQLiteStatement.bindLong(29,(long)ksNonBleReaderNetworkData.getDoorOpenTime());
        supportSQLiteStatement.bindLong(30,(long)ksNonBleReaderNetworkData.getNonBLEReaderFlag());
        // remoteUnlockSupport is a separate nullable integer from remoteUnlockMode at index 20; a
        // missing value is stored as NULL.
        if (ksNonBleReaderNetworkData.getRemoteUnlockSupport() == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindLong(31,(long)ksNonBleReaderNetworkData.getRemoteUnlockSupport().intValue());
        }
        // startDate and endDate are bound as text exactly as returned, with no parsing or format
        // check, so the stored format is whatever the model holds.
        if (ksNonBleReaderNetworkData.getStartDate() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32,ksNonBleReaderNetworkData.getStartDate());
        }
        if (ksNonBleReaderNetworkData.getEndDate() == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindString(33,ksNonBleReaderNetworkData.getEndDate());
        }
    }

}
