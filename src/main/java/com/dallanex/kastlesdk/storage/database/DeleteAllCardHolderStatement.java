/*
 * Reusable Room delete that empties the card_holder table completely. Its query has no
 * placeholders, so no arguments are ever bound.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllCardHolderStatement extends SharedSQLiteStatement {
    public DeleteAllCardHolderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM card_holder";
    }
}
