/*
 * Supplies the SQL for a shared statement that deletes one building's options; the caller binds
 * the building id to its single placeholder at index 1.
 */
package app.accessoption;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BuildingAccessOptionDeleteByBuildingIdStatement extends SharedSQLiteStatement {
  public BuildingAccessOptionDeleteByBuildingIdStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM buildingaccessoption WHERE buildingId = ?";
    return _query;
  }
}
