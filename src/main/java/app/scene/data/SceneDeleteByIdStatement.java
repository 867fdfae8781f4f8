/*
 * Supplies the shared DELETE that SceneDaoImpl.deleteById binds with a scene id at position 1,
 * removing the scene rows whose id matches.
 */
package app.scene.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the scene with a given id.
 */
public final class SceneDeleteByIdStatement extends SharedSQLiteStatement {

  public SceneDeleteByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    String query = "DELETE FROM scene WHERE id = ?";
    return query;
  }
}
