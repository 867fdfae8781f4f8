/*
 * Gives Room a shared DELETE for the cardholder_local_data rows of one cardholderID pattern, bound
 * at index 1 and compared with SQLite LIKE.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardholderLocalDataByCardholderStatement extends SharedSQLiteStatement {
  public DeleteCardholderLocalDataByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cardholder_local_data WHERE cardholderID Like ?";
    return _query;
  }
}
