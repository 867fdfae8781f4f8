/*
 * Supplies the pooled statement that deletes every Amenity row; SQLite matches the lowercase table
 * name without regard to case.
 */
package db.amenity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityDeleteAllQuery extends SharedSQLiteStatement {

  public AmenityDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM amenity";
    return query;
  }
}
