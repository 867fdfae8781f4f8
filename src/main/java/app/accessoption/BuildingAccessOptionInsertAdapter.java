/*
 * Binds a BuildingAccessOption into an INSERT OR IGNORE on its table. Room compiles createQuery
 * once and calls bind for each entity before running the insert.
 */
package app.accessoption;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.accessoption.BuildingAccessOption;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingAccessOptionInsertAdapter extends EntityInsertionAdapter<BuildingAccessOption> {
  public BuildingAccessOptionInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE skips, without error, a row that would break a uniqueness constraint, so the
    // stored row is kept.
    return "INSERT OR IGNORE INTO `BuildingAccessOption` (`id`,`name`,`description`,`buildingId`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, BuildingAccessOption value) {
    // Indexes follow the column list: 1 id, 2 name, 3 description, 4 buildingId. The id is
    // inserted exactly as given, 0 included.
    statement.bindLong(1, value.getId());
    // Null strings are bound as SQL NULL explicitly, since Android's bindString rejects a null
    // value.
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
  }
}
