/*
 * Stores a KSCardholderLocalData object as a row of cardholder_local_data through Room's insertion
 * adapter; an insert whose key clashes with an existing row replaces that row.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSCardholderLocalData;

public final class KSCardholderLocalDataInsertionAdapter extends EntityInsertionAdapter<KSCardholderLocalData> {
    public KSCardholderLocalDataInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    public String createQuery() {
        return "INSERT OR REPLACE INTO `cardholder_local_data` (`cardholderID`,`lastReaderRefreshTime`,`lastTourSyncingTime`) VALUES (?,?,?)";
    }
    
    public void bind(SupportSQLiteStatement supportSQLiteStatement, KSCardholderLocalData ksCardholderLocalData) {
        if (ksCardholderLocalData.getCardholderID() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1,ksCardholderLocalData.getCardholderID());
        }
        // lastReaderRefreshTime is bound without a null check, so index 2 receives a number on
        // every call.
        supportSQLiteStatement.bindLong(2,(long)ksCardholderLocalData.getLastReaderRefreshTime());
        // lastTourSyncingTime may be null and is then stored as NULL; a present value is unwrapped
        // with longValue, so its full 64-bit value is kept.
        if (ksCardholderLocalData.getLastTourSyncingTime() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3,(long)ksCardholderLocalData.getLastTourSyncingTime().longValue());
        }
    }

}
