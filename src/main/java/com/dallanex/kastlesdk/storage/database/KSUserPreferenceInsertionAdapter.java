/*
 * Room insertion adapter that writes one KSUserPreferenceDataModel into user_preference. bind
 * fills nine placeholders in column order. Only cardholderID has a null branch; the rest are bound
 * as numbers. OR REPLACE makes a row that clashes on the table's key be replaced by the new one,
 * so saving preferences again for the same key overwrites them.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;

public final class KSUserPreferenceInsertionAdapter extends EntityInsertionAdapter<KSUserPreferenceDataModel> {
    public KSUserPreferenceInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `user_preference` (`cardholderID`,`workingDays`,`isSoundEnable`,`isVibrateEnable`,`modeOfOperation`,`officeInTimeValue`,`officeOutTimeValue`,`unlockDoorDistance`,`isPreferenceDirtyState`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, KSUserPreferenceDataModel value) {
        if (value.getCardholderID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getCardholderID());
        }
        stmt.bindLong(2, (long) value.getWorkingDays());
        // The sound and vibrate flags, like isPreferenceDirtyState at 9, are stored as 1 for true
        // and 0 for false.
        stmt.bindLong(3, value.isIsSoundEnable() ? 1 : 0);
        stmt.bindLong(4, value.isIsVibrateEnable() ? 1 : 0);
        stmt.bindLong(5, (long) value.getModeOfOperation());
        // The office in and out time values go to bindLong without a cast, while the fields around
        // them are cast to long.
        stmt.bindLong(6, value.getOfficeInTimeValue());
        stmt.bindLong(7, value.getOfficeOutTimeValue());
        stmt.bindLong(8, (long) value.getUnlockDoorDistance());
        stmt.bindLong(9, value.isPreferenceDirtyState() ? 1 : 0);
    }
}
