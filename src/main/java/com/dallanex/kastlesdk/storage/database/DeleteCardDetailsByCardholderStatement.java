/*
 * Deletes card_details rows whose cardholderID matches the one bound argument through LIKE. With
 * this match, ASCII case is ignored, and % or _ act as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardDetailsByCardholderStatement extends SharedSQLiteStatement {
    public DeleteCardDetailsByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM card_details WHERE cardholderID Like ?";
    }
}
