/*
 * Shared SQL statement that sets sceneActionId to NULL on the routine row whose id is bound to its
 * one placeholder, leaving the row's other columns as they are.
 */
package app.routine;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearSceneActionStatement extends SharedSQLiteStatement {
  public ClearSceneActionStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE routine SET sceneActionId = null WHERE id = ?";
  }
}
