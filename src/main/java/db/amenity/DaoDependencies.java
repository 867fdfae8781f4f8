/*
 * Reports no dependencies: getDependencies always returns an empty, immutable list.
 */
package db.amenity;

import java.util.Collections;
import java.util.List;

public final class DaoDependencies extends AmenityAvailableScheduleDao {

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
