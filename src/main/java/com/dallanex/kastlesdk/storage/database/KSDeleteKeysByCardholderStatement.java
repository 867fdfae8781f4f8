/*
 * A shared Room statement that deletes the keys rows whose cardholderID matches the bound value
 * through SQLite LIKE, so % and _ in that value act as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class KSDeleteKeysByCardholderStatement extends SharedSQLiteStatement {
    public KSDeleteKeysByCardholderStatement(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM keys WHERE cardholderID Like ?";
    }
}
