/*
 * Deletes elevator_floor rows whose cardholderID matches the one bound argument through LIKE. The
 * match ignores ASCII case and treats % and _ as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteElevatorFloorByCardholderStatement extends SharedSQLiteStatement {
    public DeleteElevatorFloorByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM elevator_floor WHERE cardholderID Like ?";
    }
}
