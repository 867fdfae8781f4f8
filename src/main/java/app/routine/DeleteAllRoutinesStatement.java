/*
 * Shared SQL statement that deletes every row of the routine table; it binds no parameters, and on
 * an empty table it changes nothing.
 */
package app.routine;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllRoutinesStatement extends SharedSQLiteStatement {
  public DeleteAllRoutinesStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM routine";
  }
}
