/*
 * Removes enterprise_subscription rows whose cardholderID matches the single bound argument
 * through LIKE. The comparison ignores ASCII case and treats % and _ as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEnterpriseSubscriptionByCardholderStatement extends SharedSQLiteStatement {
    public DeleteEnterpriseSubscriptionByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM enterprise_subscription WHERE cardholderID Like ?";
    }
}
