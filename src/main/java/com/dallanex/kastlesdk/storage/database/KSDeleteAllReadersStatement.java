/*
 * A parameterless shared Room statement that deletes all rows from the readers table whenever it
 * runs.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class KSDeleteAllReadersStatement extends SharedSQLiteStatement {
    public KSDeleteAllReadersStatement(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM readers";
    }
}
