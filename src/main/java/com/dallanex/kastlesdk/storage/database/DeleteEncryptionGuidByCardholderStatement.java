/*
 * Removes encryption_guid rows whose cardholderID matches the single bound value through LIKE.
 * This makes the match insensitive to ASCII case, with % or _ acting as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEncryptionGuidByCardholderStatement extends SharedSQLiteStatement {
    public DeleteEncryptionGuidByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM encryption_guid WHERE cardholderID Like ?";
    }
}
