/*
 * Binds a RoutineAction's eight fields, in the column order of its INSERT OR IGNORE query, for the
 * data access class's single and batch inserts.
 */
package app.action;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.RoutineAction;

public final class RoutineActionInsertAdapter extends EntityInsertionAdapter<RoutineAction> {
  public RoutineActionInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, RoutineAction entity) {
    // The id is bound as the caller set it rather than being left for the database to choose.
    statement.bindLong(1, entity.getId());
    // A null device, room, routine or feature is bound as SQL NULL, because unboxing it for
    // bindLong would throw.
    if (entity.getDevice() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getDevice());
    }

    if (entity.getRoom() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getRoom());
    }

    if (entity.getRoutine() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getRoutine());
    }

    if (entity.getFeature() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getFeature());
    }

    // Booleans are written as 1 or 0, and the float value is widened to a double.
    statement.bindLong(6, entity.getActive() ? 1L : 0L);
    statement.bindDouble(7, entity.getValue());
    statement.bindLong(8, entity.getCanDelete() ? 1L : 0L);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `RoutineAction` (`id`,`device`,`room`,`routine`,`feature`,`active`,`value`,`canDelete`) VALUES (?,?,?,?,?,?,?,?)";
  }
}
