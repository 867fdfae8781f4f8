/*
 * Removes elevator_building rows whose cardholderID matches the single bound argument through
 * LIKE. ASCII case is ignored, and % or _ in the argument work as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteElevatorBuildingByCardholderStatement extends SharedSQLiteStatement {
    public DeleteElevatorBuildingByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM elevator_building WHERE cardholderID Like ?";
    }
}
