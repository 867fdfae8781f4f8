/*
 * Binds a Unit's id, building and name to an insert that skips a row whose key is already taken,
 * so inserting a duplicate leaves the stored unit unchanged.
 */
package app.unit;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.unit.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitInsertionAdapter extends EntityInsertionAdapter<Unit> {
  public UnitInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `Unit` (`id`,`building`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Unit value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getBuilding());
    // A null name is bound as SQL NULL instead of being passed to bindString.
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
  }
}
