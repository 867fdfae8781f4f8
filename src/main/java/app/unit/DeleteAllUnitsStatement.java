/*
 * Holds one shared, reusable statement that deletes every row of the unit table; the DAO's bulk
 * delete acquires and releases it.
 */
package app.unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllUnitsStatement extends SharedSQLiteStatement {
  public DeleteAllUnitsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM unit";
    return _query;
  }
}
