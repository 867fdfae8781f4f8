/*
 * Shared Room statement that wipes all rows of elevator_floor. With no placeholders in the query,
 * it runs without any bound values.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllElevatorFloorsStatement extends SharedSQLiteStatement {
    public DeleteAllElevatorFloorsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM elevator_floor";
    }
}
