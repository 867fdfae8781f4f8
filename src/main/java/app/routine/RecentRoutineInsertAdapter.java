/*
 * Turns a RecentRoutine into the five bound parameters of an insert into RecentRoutine, used by
 * the DAO's single and list inserts. Null timestamp and name become SQL NULL, the active flag
 * becomes 1 or 0, and the id passes through nullif; conflicting rows are ignored rather than
 * failing.
 */
package app.routine;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.routine.RecentRoutine;

/**
 * Insertion adapter for the RecentRoutine table.
 */
public final class RecentRoutineInsertAdapter extends EntityInsertionAdapter<RecentRoutine> {

  public RecentRoutineInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) stores NULL for an id of 0, so an entity whose id is still 0 is inserted
    // without an explicit id, while any other id is stored as given.
    return "INSERT OR IGNORE INTO `RecentRoutine` (`timestamp`,`routineId`,`routineName`,`routineActive`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, RecentRoutine entity) {
    // Positions 1 to 5 follow the column list in createQuery; changing one order without the other
    // misaligns the values.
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
  }
}
