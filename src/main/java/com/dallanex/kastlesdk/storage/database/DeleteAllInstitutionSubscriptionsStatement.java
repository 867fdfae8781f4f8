/*
 * Holds a reusable Room statement that deletes every institution_subscription row. It has no
 * parameters, so callers execute it without binding any values.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllInstitutionSubscriptionsStatement extends SharedSQLiteStatement {
    public DeleteAllInstitutionSubscriptionsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM institution_subscription";
    }
}
