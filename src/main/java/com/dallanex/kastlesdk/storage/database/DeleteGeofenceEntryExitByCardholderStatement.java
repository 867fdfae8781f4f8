/*
 * Gives Room a shared DELETE for the geofence_entry_exit rows of the cardholderID bound at index
 * 1, compared with SQLite LIKE instead of equality.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteGeofenceEntryExitByCardholderStatement extends SharedSQLiteStatement {
  public DeleteGeofenceEntryExitByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM geofence_entry_exit WHERE cardholderID Like ?";
    return _query;
  }
}
