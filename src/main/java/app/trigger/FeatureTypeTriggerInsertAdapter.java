/*
 * Binds a FeatureTypeTrigger to a six-column INSERT OR IGNORE statement for the Room insertion
 * adapter, which compiles the query once and calls bind for each entity. Slots are filled in
 * column order: id, routine, category, value, condition, operator.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.FeatureTypeTrigger;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureTypeTriggerInsertAdapter extends EntityInsertionAdapter<FeatureTypeTrigger> {
  public FeatureTypeTriggerInsertAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR IGNORE skips a row that violates a constraint instead of failing the call.
    return "INSERT OR IGNORE INTO `FeatureTypeTrigger` (`id`,`routine`,`featureTypeCategory`,`value`,`condition`,`operator`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final FeatureTypeTrigger entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getRoutine());
    // A null string must go through bindNull; it is stored as SQL NULL and read back as null.
    if (entity.getFeatureTypeCategory() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getFeatureTypeCategory());
    }
    // The float is widened to a double exactly, so reading it back as a float gives the same
    // value.
    statement.bindDouble(4, entity.getValue());
    final int _tmp;
    // Stored as 1 for true and 0 for false, which the nonzero check on read turns back into the
    // same boolean.
    _tmp = entity.getCondition() ? 1 : 0;
    statement.bindLong(5, _tmp);
    if (entity.getOperator() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getOperator());
    }
  }
}
