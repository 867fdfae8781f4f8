/*
 * Binds a BuildingConfiguration into an INSERT OR IGNORE over all six columns. The id is bound
 * exactly as held, so a row whose id already exists is skipped instead of replacing the stored
 * one.
 */
package app.building;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.building.BuildingConfiguration;

public final class BuildingConfigurationInsertAdapter extends EntityInsertionAdapter<BuildingConfiguration> {
  public BuildingConfigurationInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `BuildingConfiguration` (`id`,`buildingId`,`butterflyMxVisitorCalling`,`guestAccess`,`soSecure`,`reservations`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, BuildingConfiguration entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getBuildingId());
    final int _tmp;
    // Each boolean is written as 1 or 0, the same encoding the DAO reads back with a non-zero
    // test.
    _tmp = entity.getButterflyMxVisitorCalling() ? 1 : 0;
    statement.bindLong(3, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.getGuestAccess() ? 1 : 0;
    statement.bindLong(4, _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.getSoSecure() ? 1 : 0;
    statement.bindLong(5, _tmp_2);
    final int _tmp_3;
    _tmp_3 = entity.getReservations() ? 1 : 0;
    statement.bindLong(6, _tmp_3);
  }
}
