/*
 * Reusable Room delete that removes all telmetia_lock_tour rows for every reader. It takes no
 * arguments, so it runs without binding.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTelmetiaLockTourStatement extends SharedSQLiteStatement {
    public DeleteAllTelmetiaLockTourStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_lock_tour";
    }
}
