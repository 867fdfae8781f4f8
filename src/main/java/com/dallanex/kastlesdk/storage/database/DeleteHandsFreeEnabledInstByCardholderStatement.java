/*
 * Removes hands_free_enabled_inst rows whose cardholderID matches the single bound argument
 * through LIKE. With this match, ASCII case is ignored, and % or _ in the argument act as
 * wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHandsFreeEnabledInstByCardholderStatement extends SharedSQLiteStatement {
    public DeleteHandsFreeEnabledInstByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM hands_free_enabled_inst WHERE cardholderID Like ?";
    }
}
