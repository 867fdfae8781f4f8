/*
 * Shared SQL statement that deletes the routine row whose id is bound to its one placeholder; an
 * id with no row deletes nothing.
 */
package app.routine;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRoutineStatement extends SharedSQLiteStatement {
  public DeleteRoutineStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM routine WHERE id = ?";
  }
}
