package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Prepared DELETE that removes every telmetia_site_key row for all cardholders.
 */
public final class DeleteTelmetiaSiteKeyStatement extends SharedSQLiteStatement {
  public DeleteTelmetiaSiteKeyStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM telmetia_site_key";
    return _query;
  }
}
