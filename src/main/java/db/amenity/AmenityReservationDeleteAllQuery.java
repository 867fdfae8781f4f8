/*
 * Holds the reusable statement that clears the AmenityReservation table; SQLite resolves the
 * lowercase name without regard to case.
 */
package db.amenity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityReservationDeleteAllQuery extends SharedSQLiteStatement {

  public AmenityReservationDeleteAllQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM amenityreservation";
    return query;
  }
}
