/*
 * Holds the SQL that clears the whole UnitDataRetention table, compiled once and reused by each
 * deleteAll call.
 */
package app.retention;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UnitDataRetentionDeleteAllStatement extends SharedSQLiteStatement {
    public UnitDataRetentionDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `UnitDataRetention`";
    }
}
