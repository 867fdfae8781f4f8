/*
 * Binds a VirtualKeyAccessOption into an UPDATE OR ABORT that rewrites all six columns of the row
 * with the same id. The DAO runs it through handle or handleMultiple inside a transaction.
 */
package app.accessoption;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.accessoption.VirtualKeyAccessOption;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualKeyAccessOptionUpdateAdapter extends EntityDeletionOrUpdateAdapter<VirtualKeyAccessOption> {
  public VirtualKeyAccessOptionUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // Unlike the insert, the id is not wrapped in nullif, so an id of 0 updates only a row stored
    // with id 0. OR ABORT throws on a constraint violation.
    return "UPDATE OR ABORT `VirtualKeyAccessOption` SET `accessOptionId` = ?,`virtualKeyId` = ?,`name` = ?,`description` = ?,`buildingId` = ?,`id` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, VirtualKeyAccessOption value) {
    // Positions 1 to 6 fill the SET list in column order; position 7 is the WHERE key.
    statement.bindLong(1, value.getAccessOptionId());
    statement.bindLong(2, value.getVirtualKeyId());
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
    statement.bindLong(6, value.getId());
    // The id fills both the SET and WHERE slots, so an update never changes a row's id; for
    // example, id 5 rewrites only the row whose id is 5.
    statement.bindLong(7, value.getId());
  }
}
