/*
 * Binds a RoutineTrigger to an UPDATE that rewrites all nine columns of the row whose id matches
 * the entity's id. The Room update adapter compiles the query once and calls bind for each entity.
 * UPDATE OR ABORT makes a constraint violation throw and undo that statement.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.RoutineTrigger;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineTriggerUpdateAdapter extends EntityDeletionOrUpdateAdapter<RoutineTrigger> {
  public RoutineTriggerUpdateAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "UPDATE OR ABORT `RoutineTrigger` SET `id` = ?,`device` = ?,`room` = ?,`routine` = ?,`feature` = ?,`featureTypeCategory` = ?,`value` = ?,`condition` = ?,`operator` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final RoutineTrigger entity) {
    // Slots 1 to 9 follow the SET list in order.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getDevice());
    statement.bindLong(3, entity.getRoom());
    statement.bindLong(4, entity.getRoutine());
    statement.bindLong(5, entity.getFeature());
    // A null category is bound as SQL NULL, matching the null check on read.
    if (entity.getFeatureTypeCategory() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getFeatureTypeCategory());
    }
    statement.bindDouble(7, entity.getValue());
    final int _tmp;
    _tmp = entity.getCondition() ? 1 : 0;
    // true becomes 1 and false 0.
    statement.bindLong(8, _tmp);
    if (entity.getOperator() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getOperator());
    }
    // Slot 10 is the WHERE key; the same id also fills slot 1, so an entity with id 7 rewrites row
    // 7 and keeps id 7.
    statement.bindLong(10, entity.getId());
  }
}
