/*
 * Room insertion adapter that stores a KSSiteKey as a two-column row of telmetia_site_key and,
 * through OR REPLACE, replaces any row it clashes with on the table's key.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.response.KSSiteKey;

public final class KSTelmetiaSiteKeyInsertionAdapter extends EntityInsertionAdapter<KSSiteKey> {
    public KSTelmetiaSiteKeyInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `telmetia_site_key` (`siteKey`,`instId`) VALUES (?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, KSSiteKey value) {
        if (value.getSiteKey() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getSiteKey());
        }
        // instId has no null branch, so it is cast to long and always stored as a number.
        stmt.bindLong(2, (long) value.getInstId());
    }
}
