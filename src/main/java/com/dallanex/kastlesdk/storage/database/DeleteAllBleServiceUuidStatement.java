/*
 * Supplies a shared Room statement that clears the whole ble_service_uuid table. It has no
 * placeholders, so it needs no binding before executing.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBleServiceUuidStatement extends SharedSQLiteStatement {
    public DeleteAllBleServiceUuidStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ble_service_uuid";
    }
}
