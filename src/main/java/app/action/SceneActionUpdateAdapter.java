/*
 * Maps a SceneAction onto an UPDATE OR ABORT that rewrites all eight columns of the row whose id
 * matches. Parameters 1 to 8 are bound exactly as in the insert adapter. Parameter 9 repeats the
 * id for the WHERE clause, so id is set to its own value. A constraint violation aborts the
 * statement and throws instead of being skipped.
 */
package app.action;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.SceneAction;

public final class SceneActionUpdateAdapter extends EntityDeletionOrUpdateAdapter<SceneAction> {
  public SceneActionUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `SceneAction` SET `id` = ?,`device` = ?,`room` = ?,`scene` = ?,`feature` = ?,`active` = ?,`value` = ?,`canDelete` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, SceneAction entity) {
    statement.bindLong(1, entity.getId());

    if (entity.getDevice() == null){
      statement.bindNull(2);
    }else {
      statement.bindLong(2, entity.getDevice());
    }

    if (entity.getRoom() == null){
      statement.bindNull(3);
    }else {
      statement.bindLong(3, entity.getRoom());
    }

    if (entity.getScene() == null){
      statement.bindNull(4);
    }else {
      statement.bindLong(4, entity.getScene());
    }

    if (entity.getFeature() == null){
      statement.bindNull(5);
    }else {
      statement.bindLong(5, entity.getFeature());
    }

    statement.bindLong(6, entity.getActive() ? 1L : 0L);

    statement.bindDouble(7, entity.getValue());

    statement.bindLong(8, entity.getCanDelete() ? 1L : 0L);

    // This must stay last because the WHERE placeholder is the ninth ? in the SQL.
    statement.bindLong(9, entity.getId());
  }
}
