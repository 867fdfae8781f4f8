/*
 * Supplies the reusable statement that deletes every scene action row. SQLite matches the
 * lower-case table name regardless of case.
 */
package app.action;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SceneActionDeleteAllStatement extends SharedSQLiteStatement {
  public SceneActionDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String sql = "DELETE FROM sceneaction";
    return sql;
  }
}
