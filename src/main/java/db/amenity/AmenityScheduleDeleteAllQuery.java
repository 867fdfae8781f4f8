/*
 * Provides the reusable statement that removes every AmenitySchedule row; the lowercase name
 * matches because SQLite ignores identifier case.
 */
package db.amenity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityScheduleDeleteAllQuery extends SharedSQLiteStatement {

  public AmenityScheduleDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM amenityschedule";
    return query;
  }
}
