package db.amenity

import androidx.room.Dao

/**
 * Declares no queries: the AmenityAvailableSchedule table is written only by the migrations.
 */
@Dao
abstract class AmenityAvailableScheduleDao
