/*
 * Supplies a reusable Room delete that removes every reader_inst_subscription row for all
 * cardholders. It takes no arguments, so nothing is bound before running.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllReaderInstSubscriptionsStatement extends SharedSQLiteStatement {
    public DeleteAllReaderInstSubscriptionsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM reader_inst_subscription";
    }
}
