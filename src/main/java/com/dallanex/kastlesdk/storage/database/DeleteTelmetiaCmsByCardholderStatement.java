package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Removes the telmetia_cms rows of one cardholder, matched with LIKE against the bound ID.
 */
public final class DeleteTelmetiaCmsByCardholderStatement extends SharedSQLiteStatement {
  public DeleteTelmetiaCmsByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM telmetia_cms WHERE cardholderID Like ?";
    return _query;
  }
}
