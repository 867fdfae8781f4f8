/*
 * Supplies the shared statement that RecentRoutineDaoImpl.deleteAll acquires, runs and releases to
 * remove every row of the recentroutine table.
 */
package app.routine;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes all rows of the recentroutine table.
 */
public final class RecentRoutineDeleteAllStatement extends SharedSQLiteStatement {

  public RecentRoutineDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    String query = "DELETE FROM recentroutine";
    return query;
  }
}
