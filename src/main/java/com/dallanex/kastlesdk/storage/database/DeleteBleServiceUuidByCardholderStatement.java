/*
 * Deletes ble_service_uuid rows whose cardholderID matches the one bound argument through LIKE. As
 * a result, % and _ in that argument act as wildcards, and ASCII case is ignored.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBleServiceUuidByCardholderStatement extends SharedSQLiteStatement {
    public DeleteBleServiceUuidByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ble_service_uuid WHERE cardholderID Like ?";
    }
}
