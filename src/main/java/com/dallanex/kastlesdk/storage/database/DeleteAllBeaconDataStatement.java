/*
 * Gives Room a reusable statement that deletes every row of beacon_data. It takes no arguments, so
 * nothing is bound before it runs.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBeaconDataStatement extends SharedSQLiteStatement {
    public DeleteAllBeaconDataStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM beacon_data";
    }
}
