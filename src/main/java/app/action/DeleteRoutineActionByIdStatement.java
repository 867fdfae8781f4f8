/*
 * Holds the reusable Room statement that deletes the routineaction row whose id matches its single
 * bound argument.
 */
package app.action;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRoutineActionByIdStatement extends SharedSQLiteStatement {
  public DeleteRoutineActionByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM routineaction WHERE id = ?";
  }
}
