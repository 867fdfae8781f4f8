/*
 * Supplies the SQL that removes every DataRetentionPeriod row, compiled once and reused across
 * acquire and release calls.
 */
package app.retention;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataRetentionPeriodDeleteAllStatement extends SharedSQLiteStatement {

    public DataRetentionPeriodDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DataRetentionPeriod`";
    }
}
