/*
 * Binds a BuildingConfiguration into an UPDATE that rewrites all six columns of the row whose id
 * matches. If no row has that id nothing changes, and a constraint violation aborts the statement.
 */
package app.building;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.building.BuildingConfiguration;

public final class BuildingConfigurationUpdateAdapter extends EntityDeletionOrUpdateAdapter<BuildingConfiguration> {
  public BuildingConfigurationUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The id appears both in SET and in WHERE; since both come from the same getter, the key
    // itself never changes.
    return "UPDATE OR ABORT `BuildingConfiguration` SET `id` = ?,`buildingId` = ?,`butterflyMxVisitorCalling` = ?,`guestAccess` = ?,`soSecure` = ?,`reservations` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, BuildingConfiguration entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getBuildingId());
    final int _tmp;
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
    // Placeholder seven is the WHERE key; for an entity with id 5 the statement becomes SET id =
    // 5, ... WHERE id = 5.
    statement.bindLong(7, entity.getId());
  }
}
