/*
 * Turns a Scene into the five bound parameters of an insert into Scene, used by the DAO's single
 * and list inserts. Null unit, name and background photo become SQL NULL, the routine flag becomes
 * 1 or 0, and a row that conflicts is ignored rather than failing.
 */
package app.scene.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.scene.Scene;

/**
 * Insertion adapter for the Scene table.
 */
public final class SceneInsertAdapter extends EntityInsertionAdapter<Scene> {

  public SceneInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // Unlike the recent-routine insert there is no nullif, so the id is stored exactly as given,
    // including an id of 0.
    return "INSERT OR IGNORE INTO `Scene` (`id`,`unit`,`name`,`backgroundPhoto`,`isInARoutine`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Scene entity) {
    // Positions 1 to 5 follow the column list in createQuery; changing one order without the other
    // misaligns the values.
    stmt.bindLong(1, entity.getId());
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
  }
}
