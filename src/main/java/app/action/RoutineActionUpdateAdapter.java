/*
 * Binds a RoutineAction to an UPDATE OR ABORT query that rewrites all eight columns of the row
 * whose id matches, for the data access class's single and batch updates.
 */
package app.action;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.RoutineAction;

public final class RoutineActionUpdateAdapter extends EntityDeletionOrUpdateAdapter<RoutineAction> {
  public RoutineActionUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, RoutineAction entity) {
    // Places 1 to 8 follow the SET column order, the same as in the insert adapter, and nulls and
    // booleans are handled the same way.
    statement.bindLong(1, entity.getId());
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

    statement.bindLong(6, entity.getActive() ? 1L : 0L);
    statement.bindDouble(7, entity.getValue());
    statement.bindLong(8, entity.getCanDelete() ? 1L : 0L);
    // The ninth place is the WHERE key, so for an entity with id 5 the query sets id to 5 and
    // changes only the row whose id is 5.
    statement.bindLong(9, entity.getId());
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `RoutineAction` SET `id` = ?,`device` = ?,`room` = ?,`routine` = ?,`feature` = ?,`active` = ?,`value` = ?,`canDelete` = ? WHERE `id` = ?";
  }
}
