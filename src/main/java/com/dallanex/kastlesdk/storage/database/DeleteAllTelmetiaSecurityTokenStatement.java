/*
 * Gives Room a shared statement that clears every row of telmetia_security_token. With no
 * placeholders, it is executed without any bound arguments.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTelmetiaSecurityTokenStatement extends SharedSQLiteStatement {
    public DeleteAllTelmetiaSecurityTokenStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM telmetia_security_token";
    }
}
