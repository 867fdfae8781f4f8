/*
 * Gives Room a reusable statement that deletes every elevator_building row regardless of
 * cardholder. It has no arguments, so it is executed without binding.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllElevatorBuildingsStatement extends SharedSQLiteStatement {
    public DeleteAllElevatorBuildingsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM elevator_building";
    }
}
