/*
 * Reusable Room UPDATE on telmetia_credential_details. The first bound argument is the new
 * isConfigurationRequired value, and the second is the readerId that selects which rows change.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTelmetiaConfigurationRequiredStatement extends SharedSQLiteStatement {
    public UpdateTelmetiaConfigurationRequiredStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE telmetia_credential_details SET isConfigurationRequired=? where readerId=?";
    }
}
