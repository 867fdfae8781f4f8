/*
 * Writes KSValidKeyNetworkData objects into the keys table via INSERT OR REPLACE. It binds
 * cardholderID, id, bleKey, validDate and readerId in that order.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;

public final class KSValidKeyInsertAdapter extends EntityInsertionAdapter<KSValidKeyNetworkData> {
    public KSValidKeyInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // An id of 0 is stored as NULL so SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `keys` (`cardholderID`,`id`,`bleKey`,`validDate`,`readerId`) VALUES (?,nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSValidKeyNetworkData value) {
        if (value.getCardholderID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getCardholderID());
        }
        // id is bound unconditionally, with no null branch. Because nullif rewrites only 0, a key
        // with id 5 keeps 5 and can replace an existing row that has that id.
        stmt.bindLong(2, value.getId());
        if (value.getBleKey() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getBleKey());
        }
        if (value.getValidDate() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getValidDate());
        }
        // readerId is stored as an integer, while the other optional fields are stored as text.
        // Any null among them becomes SQL NULL.
        if (value.getReaderId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getReaderId());
        }
    }
}
