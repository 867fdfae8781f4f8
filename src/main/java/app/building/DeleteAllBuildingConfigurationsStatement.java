/*
 * Holds the reusable statement that removes every row from the building configuration table.
 */
package app.building;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBuildingConfigurationsStatement extends SharedSQLiteStatement {
  public DeleteAllBuildingConfigurationsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // No WHERE clause, so each call empties the table.
    return "DELETE FROM buildingconfiguration";
  }
}
