/*
 * Gives Room a shared statement that empties hands_free_enabled_inst completely. Because the query
 * has no placeholders, it runs with no bound arguments.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllHandsFreeEnabledInstStatement extends SharedSQLiteStatement {
    public DeleteAllHandsFreeEnabledInstStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM hands_free_enabled_inst";
    }
}
