/*
 * Removes telmetia_lock_tour rows whose readerId equals the single bound argument. It uses an
 * exact = comparison rather than a LIKE pattern.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTelmetiaLockTourByReaderStatement extends SharedSQLiteStatement {
    public DeleteTelmetiaLockTourByReaderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_lock_tour WHERE readerId = ?";
    }
}
