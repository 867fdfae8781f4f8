package app.routine;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that turns off one routine's e-mail and notify flags and sets its sceneActionId
 * to NULL, selected by id.
 */
public final class ClearNotificationAndActionsStatement extends SharedSQLiteStatement {
  public ClearNotificationAndActionsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE routine SET sceneActionId = null, email = 0, notify = 0 WHERE id = ?";
  }
}
