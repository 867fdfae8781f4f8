/*
 * Shared Room statement that clears the valuePending flag of the feature row whose id is bound at
 * index 1 and leaves value as it is.
 */
package app.feature.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearPendingStatement extends SharedSQLiteStatement {
  public ClearPendingStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE feature SET valuePending = 0 WHERE id = ?";
    return _query;
  }
}
