/*
 * Binds a RoutineTrigger to a nine-column INSERT OR IGNORE statement for the Room insertion
 * adapter, which compiles the query once and calls bind for each entity. Slots follow column
 * order: id, device, room, routine, feature, category, value, condition, operator.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.RoutineTrigger;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineTriggerInsertAdapter extends EntityInsertionAdapter<RoutineTrigger> {
  public RoutineTriggerInsertAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR IGNORE skips a row that violates a constraint, such as a duplicate id, instead of
    // failing.
    return "INSERT OR IGNORE INTO `RoutineTrigger` (`id`,`device`,`room`,`routine`,`feature`,`featureTypeCategory`,`value`,`condition`,`operator`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final RoutineTrigger entity) {
    statement.bindLong(1, entity.getId());
    // device, room, routine and feature are bound as plain longs.
    statement.bindLong(2, entity.getDevice());
    statement.bindLong(3, entity.getRoom());
    statement.bindLong(4, entity.getRoutine());
    statement.bindLong(5, entity.getFeature());
    // A null category must be bound with bindNull; it is stored as SQL NULL and read back as null.
    if (entity.getFeatureTypeCategory() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getFeatureTypeCategory());
    }
    // The float widens to a double exactly, so reading it back as a float gives the same value.
    statement.bindDouble(7, entity.getValue());
    final int _tmp;
    // Stored as 1 for true and 0 for false, which the nonzero check on read maps back to the same
    // boolean.
    _tmp = entity.getCondition() ? 1 : 0;
    statement.bindLong(8, _tmp);
    // A null operator is stored as SQL NULL.
    if (entity.getOperator() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getOperator());
    }
  }
}
