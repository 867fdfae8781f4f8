/*
 * Gives Room a shared DELETE that empties cardholder_app_info for all cardholders; the statement
 * has no placeholders to bind.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardholderAppInfoStatement extends SharedSQLiteStatement {
  public DeleteCardholderAppInfoStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cardholder_app_info";
    return _query;
  }
}
