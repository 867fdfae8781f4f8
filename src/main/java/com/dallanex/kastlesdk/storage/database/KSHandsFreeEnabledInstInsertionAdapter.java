/*
 * Records a KSHandsFreeEnabledInstData object as a hands_free_enabled_inst row holding a
 * cardholder id and a hands-free inst id, through Room's insertion adapter. An id of 0 is turned
 * into NULL by the SQL so the database assigns the key.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSHandsFreeEnabledInstData;

public final class KSHandsFreeEnabledInstInsertionAdapter extends EntityInsertionAdapter<KSHandsFreeEnabledInstData> {
    public KSHandsFreeEnabledInstInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
    
    public String createQuery() {
        // With nullif(?, 0), a bound id of 0 yields NULL for the id column; a non-zero id lets OR
        // REPLACE overwrite the row with that key.
        return "INSERT OR REPLACE INTO `hands_free_enabled_inst` (`id`,`cardholderID`,`handsFreeInstID`) VALUES (nullif(?, 0),?,?)";
    }
    
    public void bind(SupportSQLiteStatement supportSQLiteStatement, KSHandsFreeEnabledInstData ksHandsFreeEnabledInstData) {
        // The id is bound unconditionally, even when it is 0, since the SQL handles the 0 case.
        supportSQLiteStatement.bindLong(1,(long)ksHandsFreeEnabledInstData.getId());
        if (ksHandsFreeEnabledInstData.getCardholderID() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2,ksHandsFreeEnabledInstData.getCardholderID());
        }
        // A null handsFreeInstID is stored as NULL; otherwise its intValue is widened to long, so
        // 42 is stored as 42.
        if (ksHandsFreeEnabledInstData.getHandsFreeInstID() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3,(long)ksHandsFreeEnabledInstData.getHandsFreeInstID().intValue());
        }
    }

}
