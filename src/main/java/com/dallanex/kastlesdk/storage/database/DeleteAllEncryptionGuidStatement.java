/*
 * Supplies a reusable Room delete that empties encryption_guid entirely. It takes no arguments, so
 * nothing is bound before execution.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEncryptionGuidStatement extends SharedSQLiteStatement {
    public DeleteAllEncryptionGuidStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM encryption_guid";
    }
}
