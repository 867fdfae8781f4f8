/*
 * Supplies the shared statement that SceneDaoImpl.deleteAll acquires, runs and releases to remove
 * every row of the scene table.
 */
package app.scene.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes all rows of the scene table.
 */
public final class SceneDeleteAllStatement extends SharedSQLiteStatement {

  public SceneDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    String query = "DELETE FROM scene";
    return query;
  }
}
