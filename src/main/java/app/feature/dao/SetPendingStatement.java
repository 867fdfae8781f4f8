/*
 * Shared Room statement that stores the value bound at index 1 and sets valuePending to 1 for the
 * row whose id is bound at index 2.
 */
package app.feature.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetPendingStatement extends SharedSQLiteStatement {
  public SetPendingStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE feature SET value = ?, valuePending = 1 WHERE id = ?";
    return _query;
  }
}
