/*
 * Gives Room a shared, reusable DELETE for the cardholder_app_info rows of the cardholderID bound
 * at index 1, matched with SQLite LIKE rather than equality.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardholderAppInfoByCardholderStatement extends SharedSQLiteStatement {
  public DeleteCardholderAppInfoByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cardholder_app_info WHERE cardholderID Like ?";
    return _query;
  }
}
