/*
 * Shared Room statement that clears the whole keys table. It has no placeholders, so it runs
 * without bound arguments.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllKeysStatement extends SharedSQLiteStatement {
    public DeleteAllKeysStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM keys";
    }
}
