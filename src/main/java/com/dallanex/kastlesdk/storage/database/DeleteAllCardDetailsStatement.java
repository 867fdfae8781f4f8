/*
 * Holds a compiled Room statement that removes every row from card_details. There are no
 * parameters to bind, so callers simply execute it.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllCardDetailsStatement extends SharedSQLiteStatement {
    public DeleteAllCardDetailsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM card_details";
    }
}
