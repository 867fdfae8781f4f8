/*
 * Gives Room a shared DELETE for the site_configuration_details rows of one cardholderID, bound at
 * index 1 and matched with SQLite LIKE rather than equality.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSiteConfigurationDetailsByCardholderStatement extends SharedSQLiteStatement {
  public DeleteSiteConfigurationDetailsByCardholderStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM site_configuration_details WHERE cardholderID Like ?";
    return _query;
  }
}
