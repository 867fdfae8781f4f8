/*
 * Supplies the shared DELETE statement that clears the whole building table, reused by each
 * deleteAll call.
 */
package app.building;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBuildingsStatement extends SharedSQLiteStatement {
    public DeleteAllBuildingsStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM building";
        return _query;
    }
}
