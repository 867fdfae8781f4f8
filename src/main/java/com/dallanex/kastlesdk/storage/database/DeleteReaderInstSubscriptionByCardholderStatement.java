/*
 * Deletes reader_inst_subscription rows whose cardholderID matches the one bound argument through
 * LIKE. The match therefore ignores ASCII case and treats % and _ as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteReaderInstSubscriptionByCardholderStatement extends SharedSQLiteStatement {
    public DeleteReaderInstSubscriptionByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM reader_inst_subscription WHERE cardholderID Like ?";
    }
}
