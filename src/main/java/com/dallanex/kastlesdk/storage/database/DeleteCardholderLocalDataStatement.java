/*
 * Gives Room a shared DELETE that wipes cardholder_local_data for all cardholders at once; no
 * arguments are bound.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardholderLocalDataStatement extends SharedSQLiteStatement {
  public DeleteCardholderLocalDataStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cardholder_local_data";
    return _query;
  }
}
