/*
 * Provides a shared Room statement that removes all device_attribute rows. Nothing is bound first
 * because the query has no placeholders.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllDeviceAttributeStatement extends SharedSQLiteStatement {
    public DeleteAllDeviceAttributeStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM device_attribute";
    }
}
