/*
 * Writes every column of a Scene back over the row with the same id, used by the DAO's single and
 * list updates. The id is bound twice, as the new value and in the WHERE clause, and OR ABORT
 * makes a constraint conflict throw so the caller's transaction rolls back.
 */
package app.scene.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.scene.Scene;

/**
 * Update adapter for the Scene table.
 */
public final class SceneUpdateAdapter extends EntityDeletionOrUpdateAdapter<Scene> {

  public SceneUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `Scene` SET `id` = ?,`unit` = ?,`name` = ?,`backgroundPhoto` = ?,`isInARoutine` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Scene entity) {
    stmt.bindLong(1, entity.getId());
    // A null unit, name or photo is bound as SQL NULL, clearing the stored value rather than
    // keeping it.
    if (entity.getUnit() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, entity.getUnit());
    }
    if (entity.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getName());
    }
    if (entity.getBackgroundPhoto() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getBackgroundPhoto());
    }
    stmt.bindLong(5, entity.isInARoutine() ? 1 : 0);
    // Position 6 is the WHERE id; since it equals position 1, the id itself never changes, e.g. a
    // scene with id 5 rewrites only row 5.
    stmt.bindLong(6, entity.getId());
  }
}
