/*
 * Gives Room a shared DELETE that removes every row of cardholder_configuration regardless of
 * cardholder, with nothing to bind.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardholderConfigurationStatement extends SharedSQLiteStatement {
  public DeleteCardholderConfigurationStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cardholder_configuration";
    return _query;
  }
}
