/*
 * Gives Room a shared DELETE for elevator_reader_process_info rows whose cardholderID matches the
 * one bound value with SQLite LIKE, so % and _ act as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteElevatorReaderProcessInfoByCardholderStatement extends SharedSQLiteStatement {
  public DeleteElevatorReaderProcessInfoByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM elevator_reader_process_info WHERE cardholderID Like ?";
    return _query;
  }
}
