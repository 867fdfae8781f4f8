package app.routine;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Sets the active flag of recent routines with a given routine id.
 */
public final class RecentRoutineSetActiveStatement extends SharedSQLiteStatement {

  public RecentRoutineSetActiveStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Parameter 1 is the flag as 0 or 1, and parameter 2 is the routineId. Every matching row is
    // updated.
    String query = "UPDATE recentroutine SET routineActive = ? WHERE routineId = ?";
    return query;
  }
}
