/*
 * Binds a VirtualKeyAccessOption into an INSERT OR IGNORE on its table. Room compiles the SQL once
 * and calls bind for each entity, filling six placeholders in column order.
 */
package app.accessoption;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.accessoption.VirtualKeyAccessOption;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualKeyAccessOptionInsertAdapter extends EntityInsertionAdapter<VirtualKeyAccessOption> {
  public VirtualKeyAccessOptionInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL: getId() 0 inserts NULL, while 42 inserts 42. If id
    // is an integer primary key, SQLite then picks the key. OR IGNORE skips rows that break a
    // uniqueness constraint.
    return "INSERT OR IGNORE INTO `VirtualKeyAccessOption` (`accessOptionId`,`virtualKeyId`,`name`,`description`,`buildingId`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, VirtualKeyAccessOption value) {
    // Indexes match the column list: 1 accessOptionId, 2 virtualKeyId, 3 name, 4 description, 5
    // buildingId, 6 id.
    statement.bindLong(1, value.getAccessOptionId());
    statement.bindLong(2, value.getVirtualKeyId());
    // Null name and description bind SQL NULL explicitly, because bindString rejects null.
    if (value.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getName());
    }
    if (value.getDescription() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getDescription());
    }
    statement.bindLong(5, value.getBuildingId());
    // The id goes into the last slot, which nullif wraps.
    statement.bindLong(6, value.getId());
  }
}
