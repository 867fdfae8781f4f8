/*
 * Supplies the SQL for a reusable statement that deletes routinetrigger rows by id; the caller
 * binds the id to its single placeholder before executing it.
 */
package app.trigger;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutineTriggerDeleteByIdStatement extends SharedSQLiteStatement {
  public RoutineTriggerDeleteByIdStatement(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM `routinetrigger` WHERE id = ?";
    return _query;
  }
}
