/*
 * Binds a FeatureTypeTrigger to an UPDATE that rewrites all six columns of the row whose id
 * matches the entity's id. The Room update adapter compiles the query once and calls bind for each
 * entity. UPDATE OR ABORT makes a constraint violation throw and undo that statement.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.FeatureTypeTrigger;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureTypeTriggerUpdateAdapter extends EntityDeletionOrUpdateAdapter<FeatureTypeTrigger> {
  public FeatureTypeTriggerUpdateAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "UPDATE OR ABORT `FeatureTypeTrigger` SET `id` = ?,`routine` = ?,`featureTypeCategory` = ?,`value` = ?,`condition` = ?,`operator` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final FeatureTypeTrigger entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getRoutine());
    // Null category is bound as SQL NULL, matching the null check on read.
    if (entity.getFeatureTypeCategory() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getFeatureTypeCategory());
    }
    statement.bindDouble(4, entity.getValue());
    final int _tmp;
    // true becomes 1 and false 0.
    _tmp = entity.getCondition() ? 1 : 0;
    statement.bindLong(5, _tmp);
    if (entity.getOperator() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getOperator());
    }
    // Slot 7 is the WHERE key; the same id also fills slot 1, so an entity with id 5 rewrites row
    // 5 and leaves its id at 5.
    statement.bindLong(7, entity.getId());
  }
}
