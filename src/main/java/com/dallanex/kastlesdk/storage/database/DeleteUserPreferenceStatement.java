/*
 * Gives Room a shared DELETE that clears user_preference for every cardholder, with no
 * placeholders to bind.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserPreferenceStatement extends SharedSQLiteStatement {
  public DeleteUserPreferenceStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM user_preference";
    return _query;
  }
}
