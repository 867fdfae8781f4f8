/*
 * Binds a BuildingAccessOption into an UPDATE OR ABORT that rewrites every column of the row with
 * the same id. The DAO runs it through handle or handleMultiple inside a transaction.
 */
package app.accessoption;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.accessoption.BuildingAccessOption;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingAccessOptionUpdateAdapter extends EntityDeletionOrUpdateAdapter<BuildingAccessOption> {
  public BuildingAccessOptionUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // Under OR ABORT, a constraint violation throws and undoes this statement; the DAO's
    // transaction then stays unmarked and is rolled back.
    return "UPDATE OR ABORT `BuildingAccessOption` SET `id` = ?,`name` = ?,`description` = ?,`buildingId` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, BuildingAccessOption value) {
    // Positions 1 to 4 fill the SET list in column order; position 5 is the WHERE key.
    statement.bindLong(1, value.getId());
    if (value.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getName());
    }
    if (value.getDescription() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getDescription());
    }
    statement.bindLong(4, value.getBuildingId());
    // The same id fills SET and WHERE, so the id is rewritten to its own value and no row can be
    // moved to a new id; for example, id 7 changes only the row whose id is 7.
    statement.bindLong(5, value.getId());
  }
}
