/*
 * Supplies the SQL for a shared statement that deletes every row of virtualkeyaccessoption, run by
 * the DAO's deleteAll inside a transaction.
 */
package app.accessoption;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class VirtualKeyAccessOptionDeleteAllStatement extends SharedSQLiteStatement {
  public VirtualKeyAccessOptionDeleteAllStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM `virtualkeyaccessoption`";
    return _query;
  }
}
