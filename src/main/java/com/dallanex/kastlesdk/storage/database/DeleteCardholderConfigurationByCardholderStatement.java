/*
 * Gives Room a shared DELETE for cardholder_configuration rows whose cardholderID matches the
 * single bound argument under SQLite LIKE, which ignores ASCII case by default.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardholderConfigurationByCardholderStatement extends SharedSQLiteStatement {
  public DeleteCardholderConfigurationByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cardholder_configuration WHERE cardholderID Like ?";
    return _query;
  }
}
