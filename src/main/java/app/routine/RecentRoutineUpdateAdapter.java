/*
 * Writes every column of a RecentRoutine back over the row with the same id, used by the DAO's
 * single and list updates. The id is bound twice, once as the new value and once in the WHERE
 * clause, and OR ABORT makes a constraint conflict throw so the caller's transaction rolls back.
 */
package app.routine;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.routine.RecentRoutine;

/**
 * Update adapter for the RecentRoutine table.
 */
public final class RecentRoutineUpdateAdapter extends EntityDeletionOrUpdateAdapter<RecentRoutine> {

  public RecentRoutineUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `RecentRoutine` SET `timestamp` = ?,`routineId` = ?,`routineName` = ?,`routineActive` = ?,`id` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, RecentRoutine entity) {
    // Null timestamp and name are bound as SQL NULL so the stored value is cleared rather than
    // left unchanged.
    if (entity.getTimestamp() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, entity.getTimestamp());
    }
    stmt.bindLong(2, entity.getRoutineId());
    if (entity.getRoutineName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getRoutineName());
    }
    stmt.bindLong(4, entity.getRoutineActive() ? 1 : 0);
    stmt.bindLong(5, entity.getId());
    // Position 6 is the WHERE id; since it equals position 5, the id itself never changes, e.g. an
    // entity with id 3 rewrites only row 3.
    stmt.bindLong(6, entity.getId());
  }
}
