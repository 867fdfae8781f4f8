/*
 * Binds a Unit to an update that rewrites the id, building and name of the row with the matching
 * id, aborting the statement on a constraint conflict.
 */
package app.unit;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.unit.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitUpdateAdapter extends EntityDeletionOrUpdateAdapter<Unit> {
  public UnitUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `Unit` SET `id` = ?,`building` = ?,`name` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Unit value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getBuilding());
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    // The fourth parameter is the WHERE key, so the row is found by the same id that is written
    // back.
    stmt.bindLong(4, value.getId());
  }
}
