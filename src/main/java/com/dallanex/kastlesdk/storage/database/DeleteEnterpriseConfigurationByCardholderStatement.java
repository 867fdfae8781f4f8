/*
 * Deletes enterprise_configuration rows whose cardholderID matches the one bound argument through
 * LIKE. As a result, ASCII case is ignored, and % or _ in it act as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEnterpriseConfigurationByCardholderStatement extends SharedSQLiteStatement {
    public DeleteEnterpriseConfigurationByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM enterprise_configuration WHERE cardholderID Like ?";
    }
}
