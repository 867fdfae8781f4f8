/*
 * Maps a KSCardHolderAppInfo object onto one row of cardholder_app_info for Room's insertion path.
 * Room prepares the statement from createQuery's SQL and calls bind for each entity before
 * executing it. Because the statement uses INSERT OR REPLACE, a row that clashes with an existing
 * key replaces the stored one instead of failing the insert.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSCardHolderAppInfo;

public final class KSCardHolderAppInfoInsertionAdapter extends EntityInsertionAdapter<KSCardHolderAppInfo> {
    public KSCardHolderAppInfoInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    public String createQuery() {
        // The four column names appear in the same order as the four placeholders, and bind fills
        // placeholder n with the nth column's value.
        return "INSERT OR REPLACE INTO `cardholder_app_info` (`cardholderID`,`appVersion`,`deviceOSVersion`,`sdkVersion`) VALUES (?,?,?,?)";
    }
    
    /**
     * Binds the four string fields at indexes 1 to 4; each getter that returns null is written as
     * SQL NULL through bindNull rather than passed to bindString.
     */
    public void bind(SupportSQLiteStatement supportSQLiteStatement, KSCardHolderAppInfo ksCardHolderAppInfo) {
        if (ksCardHolderAppInfo.getCardholderID() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1,ksCardHolderAppInfo.getCardholderID());
        }
        if (ksCardHolderAppInfo.getAppVersion() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2,ksCardHolderAppInfo.getAppVersion());
        }
        if (ksCardHolderAppInfo.getDeviceOSVersion() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3,ksCardHolderAppInfo.getDeviceOSVersion());
        }
        if (ksCardHolderAppInfo.getSdkVersion() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4,ksCardHolderAppInfo.getSdkVersion());
        }
    }

}
