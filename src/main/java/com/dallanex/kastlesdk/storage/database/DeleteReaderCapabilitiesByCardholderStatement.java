/*
 * Gives Room a shared DELETE for readerCapabilities rows whose cardholderID matches the single
 * bound argument under SQLite LIKE, case-insensitive for ASCII by default.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteReaderCapabilitiesByCardholderStatement extends SharedSQLiteStatement {
  public DeleteReaderCapabilitiesByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM readerCapabilities WHERE cardholderID Like ?";
    return _query;
  }
}
