/*
 * Supplies the SQL for a shared statement that deletes the options of one virtual key, whose id
 * the caller binds at index 1.
 */
package app.accessoption;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VirtualKeyAccessOptionDeleteByVirtualKeyIdStatement extends SharedSQLiteStatement {
  public VirtualKeyAccessOptionDeleteByVirtualKeyIdStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM `virtualkeyaccessoption` WHERE virtualKeyId = ?";
    return _query;
  }
}
