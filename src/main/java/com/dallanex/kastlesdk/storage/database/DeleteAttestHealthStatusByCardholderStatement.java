/*
 * Gives Room a shared DELETE that removes attest_health_status rows whose cardholderID matches the
 * one bound value through SQLite LIKE, where % and _ are wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAttestHealthStatusByCardholderStatement extends SharedSQLiteStatement {
  public DeleteAttestHealthStatusByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM attest_health_status WHERE cardholderID Like ?";
    return _query;
  }
}
