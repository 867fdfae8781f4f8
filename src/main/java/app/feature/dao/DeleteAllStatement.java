/*
 * Shared Room statement with no parameters that deletes every row of the feature table, whatever
 * its id or device.
 */
package app.feature.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
  public DeleteAllStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM feature";
    return _query;
  }
}
