/*
 * Gives Room a shared DELETE for user_preference rows whose cardholderID matches the one bound
 * value with SQLite LIKE, where % and _ are wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserPreferenceByCardholderStatement extends SharedSQLiteStatement {
  public DeleteUserPreferenceByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM user_preference WHERE cardholderID Like ?";
    return _query;
  }
}
