/*
 * Writes one KSCardHolderConfigurationData object as a row of cardholder_configuration, using
 * Room's split between fixed SQL text from createQuery and per-object parameter binding in bind.
 * Flags are stored as the integers 1 or 0, and the default building id and both modes of operation
 * are stored as SQLite integers. Only the cardholder id and the device calibration can be written
 * as NULL. With INSERT OR REPLACE, a second insert whose key matches an existing row overwrites
 * the earlier row.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;

public final class KSCardHolderConfigurationInsertionAdapter extends EntityInsertionAdapter<KSCardHolderConfigurationData> {
    public KSCardHolderConfigurationInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    public String createQuery() {
        // There are sixteen column names and sixteen placeholders, and bind uses the same
        // numbering, so adding, removing or moving a column needs matching changes in both
        // methods.
        return "INSERT OR REPLACE INTO `cardholder_configuration` (`cardholderID`,`isTelmetia2LocksSupported`,`defaultBuildingId`,`isInstAlertEnabled`,`isEMCEnabled`,`isRemoteUnlockWithGeofenceSupported`,`isTouchLessElevatorSubscriptionExists`,`isRemoteUnlockWithoutGeofenceSupported`,`enterpriseModeOfOperation`,`userModeOfOperation`,`isEnterpriseTypeResidential`,`isHandsFreeSupportedForResidential`,`isGeofenceBasedRemoteUnlockSupportedOnReaderGroup`,`isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup`,`isGlimpseEnabled`,`deviceCalibration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    /**
     * Each boolean is turned into 1 or 0 with a ternary before bindLong, so it round-trips as a
     * SQLite integer; for example, isGlimpseEnabled true binds 1 at index 15.
     */
    public void bind(SupportSQLiteStatement supportSQLiteStatement, KSCardHolderConfigurationData ksCardHolderConfigurationData) {
        if (ksCardHolderConfigurationData.getCardholderID() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1,ksCardHolderConfigurationData.getCardholderID());
        }
        // From index 2 through 15 there is no null branch: every value is bound as an integer on
        // every call.
        supportSQLiteStatement.bindLong(2,(long)(ksCardHolderConfigurationData.isTelmetia2LocksSupported() ? 1 : 0));
        supportSQLiteStatement.bindLong(3,(long)ksCardHolderConfigurationData.getDefaultBuildingId());
        supportSQLiteStatement.bindLong(4,(long)(ksCardHolderConfigurationData.isInstAlertEnabled() ? 1 : 0));
        supportSQLiteStatement.bindLong(5,(long)(ksCardHolderConfigurationData.isEMCEnabled() ? 1 : 0));
        supportSQLiteStatement.bindLong(6,(long)(ksCardHolderConfigurationData.isRemoteUnlockWithGeofenceSupported() ? 1 : 0));
        supportSQLiteStatement.bindLong(7,(long)(ksCardHolderConfigurationData.isTouchLessElevatorSubscriptionExists() ? 1 : 0));
        supportSQLiteStatement.bindLong(8,(long)(ksCardHolderConfigurationData.isRemoteUnlockWithoutGeofenceSupported() ? 1 : 0));
        // The enterprise and user modes of operation are stored as plain integers, widened to
        // long, so a mode of 2 is stored as 2.
        supportSQLiteStatement.bindLong(9,(long)ksCardHolderConfigurationData.getEnterpriseModeOfOperation());
        supportSQLiteStatement.bindLong(10,(long)ksCardHolderConfigurationData.getUserModeOfOperation());
        supportSQLiteStatement.bindLong(11,(long)(ksCardHolderConfigurationData.isEnterpriseTypeResidential() ? 1 : 0));
        supportSQLiteStatement.bindLong(12,(long)(ksCardHolderConfigurationData.isHandsFreeSupportedForResidential() ? 1 : 0));
        supportSQLiteStatement.bindLong(13,(long)(ksCardHolderConfigurationData.isGeofenceBasedRemoteUnlockSupportedOnReaderGroup() ? 1 : 0));
        supportSQLiteStatement.bindLong(14,(long)(ksCardHolderConfigurationData.isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup() ? 1 : 0));
        supportSQLiteStatement.bindLong(15,(long)(ksCardHolderConfigurationData.isGlimpseEnabled() ? 1 : 0));
        // getDeviceCalibration returns a wrapper that is checked before intValue is called. A
        // missing calibration is stored as NULL rather than 0, and a value such as -3 keeps its
        // sign when widened to long.
        if (ksCardHolderConfigurationData.getDeviceCalibration() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindLong(16,(long)ksCardHolderConfigurationData.getDeviceCalibration().intValue());
        }
    }

}
