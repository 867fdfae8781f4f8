/*
 * Binds AmenityAvailableScheduleDao to a RoomDatabase: the constructor only stores the database,
 * and getRequiredConverters reports that no type converters are needed.
 */
package amenity;

import androidx.room.RoomDatabase;
import db.amenity.AmenityAvailableScheduleDao;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityAvailableScheduleDaoImpl extends AmenityAvailableScheduleDao {
  private final RoomDatabase __db;

  public AmenityAvailableScheduleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
