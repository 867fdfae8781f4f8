/*
 * Supplies the SQL for a reusable statement that deletes every routinetrigger row;
 * SharedSQLiteStatement compiles it once and lends it out through acquire and release.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineTriggerDeleteAllStatement extends SharedSQLiteStatement {
  public RoutineTriggerDeleteAllStatement(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM `routinetrigger`";
    return _query;
  }
}
