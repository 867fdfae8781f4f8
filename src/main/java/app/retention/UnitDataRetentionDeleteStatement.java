/*
 * Holds the SQL that deletes one UnitDataRetention row by id. The id must be bound to its single
 * placeholder before each execution.
 */
package app.retention;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnitDataRetentionDeleteStatement extends SharedSQLiteStatement {

    public UnitDataRetentionDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `UnitDataRetention` WHERE id = ?";
    }
}
