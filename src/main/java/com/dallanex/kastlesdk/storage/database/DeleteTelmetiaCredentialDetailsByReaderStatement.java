/*
 * Deletes telmetia_credential_details rows whose readerId equals the one bound argument. This is
 * an exact comparison, unlike the LIKE match used by the cardholder-based deletes.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTelmetiaCredentialDetailsByReaderStatement extends SharedSQLiteStatement {
    public DeleteTelmetiaCredentialDetailsByReaderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_credential_details WHERE readerId = ?";
    }
}
