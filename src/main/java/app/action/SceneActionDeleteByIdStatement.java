/*
 * Supplies the reusable statement that deletes one scene action row, with the id bound as its only
 * parameter.
 */
package app.action;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SceneActionDeleteByIdStatement extends SharedSQLiteStatement {
  public SceneActionDeleteByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String sql = "DELETE FROM sceneaction WHERE id = ?";
    return sql;
  }
}
