/*
 * Supplies the SQL for a shared statement that deletes every row of buildingaccessoption; the DAO
 * acquires, runs and releases it.
 */
package app.accessoption;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BuildingAccessOptionDeleteAllStatement extends SharedSQLiteStatement {
  public BuildingAccessOptionDeleteAllStatement(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM buildingaccessoption";
    return _query;
  }
}
