/*
 * Holds the reusable Room statement that deletes every row from the routineaction table, with no
 * arguments.
 */
package app.action;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearRoutineActionStatement extends SharedSQLiteStatement {
  public ClearRoutineActionStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM routineaction";
  }
}
