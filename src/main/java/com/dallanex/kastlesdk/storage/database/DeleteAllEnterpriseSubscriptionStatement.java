/*
 * Reusable Room delete that removes all rows of enterprise_subscription for every cardholder. It
 * takes no parameters, so nothing needs binding first.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllEnterpriseSubscriptionStatement extends SharedSQLiteStatement {
    public DeleteAllEnterpriseSubscriptionStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM enterprise_subscription";
    }
}
