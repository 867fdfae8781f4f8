/*
 * Provides a reusable statement that deletes the AmenitySchedule rows of one amenity; its single
 * placeholder takes the amenityId before execution.
 */
package db.amenity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityScheduleDeleteByAmenityQuery extends SharedSQLiteStatement {

  public AmenityScheduleDeleteByAmenityQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM amenityschedule WHERE amenityId = ?";
    return query;
  }
}
