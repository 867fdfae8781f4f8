/*
 * Maps a SceneAction onto an INSERT OR IGNORE of its eight columns, binding parameters in the same
 * order as the column list. A missing device, room, scene or feature becomes SQL NULL, booleans
 * become 1 or 0, and value is written as a double. A row that hits a uniqueness conflict is left
 * untouched rather than replaced.
 */
package app.action;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.SceneAction;

public final class SceneActionInsertAdapter extends EntityInsertionAdapter<SceneAction> {
  public SceneActionInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `SceneAction` (`id`,`device`,`room`,`scene`,`feature`,`active`,`value`,`canDelete`) VALUES (?,?,?,?,?,?,?,?)";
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

    // true binds 1 and false binds 0, matching the != 0 test used when reading.
    statement.bindLong(6, entity.getActive() ? 1L : 0L);

    statement.bindDouble(7, entity.getValue());

    statement.bindLong(8, entity.getCanDelete() ? 1L : 0L);
  }
}
