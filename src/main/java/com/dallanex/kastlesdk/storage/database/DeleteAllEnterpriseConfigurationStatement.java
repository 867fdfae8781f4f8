/*
 * Provides a shared Room statement that clears every enterprise_configuration row. The query has
 * no placeholders, so it is executed without binding any values.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEnterpriseConfigurationStatement extends SharedSQLiteStatement {
    public DeleteAllEnterpriseConfigurationStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM enterprise_configuration";
    }
}
