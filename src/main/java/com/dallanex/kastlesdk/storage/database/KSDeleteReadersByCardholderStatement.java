/*
 * Removes the readers rows of a cardholder whose ID, bound to the single placeholder, matches by
 * SQLite LIKE rather than by exact equality.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class KSDeleteReadersByCardholderStatement extends SharedSQLiteStatement {
    public KSDeleteReadersByCardholderStatement(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM readers WHERE cardholderID Like ?";
    }
}
