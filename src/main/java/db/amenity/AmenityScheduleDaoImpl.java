/*
 * Writes AmenitySchedule objects to the AmenitySchedule table through one shared RoomDatabase. The
 * constructor compiles an insert adapter, an update adapter that binds seven columns plus the id
 * for its WHERE clause, and a pooled delete-all statement. Unlike the other tables here, the
 * insert turns an id of 0 into NULL. Each public method runs its single helper call in its own
 * transaction and commits only when that call returns. The schedule type is written as its
 * constant name by a private switch.
 */
package db.amenity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.amenity.AmenitySchedule;
import com.sollarix.core.model.amenity.AmenityScheduleType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityScheduleDaoImpl extends AmenityScheduleDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final EntityDeletionOrUpdateAdapter updateAdapter;

  public final AmenityScheduleDeleteAllQuery deleteAllStatement;

  public AmenityScheduleDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AmenitySchedule>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and the id itself otherwise. Where id is
        // SQLite's integer primary key, NULL makes SQLite assign the next row id, so a schedule
        // built with id 0 gets a generated key. A schedule with id 7 is stored as 7, or skipped if
        // 7 is taken.
        return "INSERT OR IGNORE INTO `AmenitySchedule` (`id`,`amenityId`,`date`,`startTime`,`endTime`,`daysOfWeek`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmenitySchedule value) {
        // The id is bound as a plain integer even for new schedules; the query's nullif, not this
        // line, turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAmenityId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDaysOfWeek());
        }
        String _tmp;
        if (value.getType() == null) {
          _tmp = null;
        } else {
          // The type is stored as its constant name, so BLACKOUT becomes the text BLACKOUT. A
          // constant outside the switch throws here, and the transaction ends without success.
          _tmp = scheduleTypeToString(value.getType());
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AmenitySchedule>(database) {
      @Override
      public String createQuery() {
        // Unlike the insert, this query has no nullif, so an id of 0 is matched literally in the
        // WHERE clause. OR ABORT makes a constraint violation throw and roll the call back.
        return "UPDATE OR ABORT `AmenitySchedule` SET `id` = ?,`amenityId` = ?,`date` = ?,`startTime` = ?,`endTime` = ?,`daysOfWeek` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmenitySchedule value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAmenityId());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDaysOfWeek());
        }
        String _tmp;
        if (value.getType() == null) {
          _tmp = null;
        } else {
          _tmp = scheduleTypeToString(value.getType());
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // This is the same id as index 1. If no row has it, nothing changes and no error is
        // raised.
        stmt.bindLong(8, value.getId());
      }
    };
    // The delete-by-amenity statement is created but not kept.
    new AmenityScheduleDeleteByAmenityQuery(database);
    this.deleteAllStatement = new AmenityScheduleDeleteAllQuery(database);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final AmenitySchedule schedule) {
    long _result = -1L;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An exception propagates rather than returning the -1 start value, so a returned -1 means
      // OR IGNORE skipped the row.
      _result = insertionAdapter.insertAndReturnId(schedule);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    return _result;
  }

  @Override
  public void update(final AmenitySchedule schedule) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(schedule);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AmenitySchedule> schedules) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All schedules share one transaction, so one failing item also discards the updates made
      // before it.
      updateAdapter.handleMultiple(schedules);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AmenitySchedule> schedules) {
    List<Long> _result = null;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one result per schedule, in list order; each schedule with id 0 is given its own
      // new key by the nullif in the query.
      _result = insertionAdapter.insertAndReturnIdsList(schedules);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    return _result;
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally after it, so the
    // compiled delete can be reused even after a failure.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  // Maps six constants to their names. A null returns null, though bind checks for null first. Any
  // constant not listed throws IllegalArgumentException.
  private String scheduleTypeToString(AmenityScheduleType value) {
    String _result = null;
    if (value == null) { return null; } switch (value) {case AVAILABLE: {
      _result = "AVAILABLE";
      break;
    }
    case RESERVED: {
      _result = "RESERVED";
      break;
    }
    case UNAVAILABLE: {
      _result = "UNAVAILABLE";
      break;
    }
    case BLACKOUT: {
      _result = "BLACKOUT";
      break;
    }
    case WHITEOUT: {
      _result = "WHITEOUT";
      break;
    }
    case UNKNOWN: {
      _result = "UNKNOWN";
      break;
    }
    default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
    return _result;
  }
}
