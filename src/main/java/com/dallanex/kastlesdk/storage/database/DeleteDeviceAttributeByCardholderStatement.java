/*
 * Deletes device_attribute rows whose cardholderID matches the one bound value through LIKE. As a
 * result, ASCII case does not matter, and % or _ match as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDeviceAttributeByCardholderStatement extends SharedSQLiteStatement {
    public DeleteDeviceAttributeByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM device_attribute WHERE cardholderID Like ?";
    }
}
