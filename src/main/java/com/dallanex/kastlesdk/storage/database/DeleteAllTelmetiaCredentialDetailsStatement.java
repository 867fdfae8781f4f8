/*
 * Provides a shared Room statement that empties telmetia_credential_details for every reader at
 * once. The query has no placeholders, so it is executed with no bound values.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTelmetiaCredentialDetailsStatement extends SharedSQLiteStatement {
    public DeleteAllTelmetiaCredentialDetailsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_credential_details";
    }
}
