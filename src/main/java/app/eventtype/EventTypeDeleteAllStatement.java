/*
 * Supplies the statement that removes every row of eventtype, compiled once and shared across
 * calls to the DAO's deleteAll.
 */
package app.eventtype;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventTypeDeleteAllStatement extends SharedSQLiteStatement {
    public EventTypeDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM eventtype";
    }
}
