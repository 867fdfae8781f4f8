/*
 * Shared Room statement that writes the value bound at index 1 and clears valuePending for the row
 * whose id is bound at index 2.
 */
package app.feature.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConfirmValueStatement extends SharedSQLiteStatement {
  public ConfirmValueStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE feature SET value = ?, valuePending = 0 WHERE id = ?";
    return _query;
  }
}
