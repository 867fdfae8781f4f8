package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Prepared DELETE that removes every telmetia_cms row, whichever cardholder it belongs to.
 */
public final class DeleteTelmetiaCmsStatement extends SharedSQLiteStatement {
  public DeleteTelmetiaCmsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM telmetia_cms";
    return _query;
  }
}
