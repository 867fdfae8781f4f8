/*
 * Maps Amenity objects to rows of the Amenity table and runs the writes against one shared
 * RoomDatabase. The constructor builds three statement helpers once: an insert adapter whose bind
 * fills 14 placeholders, an update adapter that fills the same 14 plus the row id for its WHERE
 * clause, and a pooled delete-all statement. Each public write opens its own transaction, hands
 * the work to one helper, and marks success only after that helper returns. An exception from
 * SQLite or from the type mapping therefore rolls the whole call back. The enum column is written
 * as its constant name by a private switch.
 */
package db.amenity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.amenity.Amenity;
import com.sollarix.core.model.amenity.AmenityType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityDaoImpl extends AmenityDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final EntityDeletionOrUpdateAdapter updateAdapter;

  public final AmenityDeleteAllQuery deleteAllStatement;

  public AmenityDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Amenity>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a key or uniqueness constraint instead of failing, so
        // the stored row stays as it was and the id reported for the skipped row is -1. Columns
        // are listed in the same order as bind indexes 1 to 14 below.
        return "INSERT OR IGNORE INTO `Amenity` (`id`,`buildingId`,`unitId`,`name`,`accessDescription`,`exitMessage`,`welcomeMessage`,`termsUrl`,`type`,`occupancyLimit`,`rules`,`description`,`requireApproval`,`lockType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Amenity value) {
        // id, buildingId and unitId are bound as integers with no null branch. Every later column
        // has one, so a null field is stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBuildingId());
        stmt.bindLong(3, value.getUnitId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAccessDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessDescription());
        }
        if (value.getExitMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExitMessage());
        }
        if (value.getWelcomeMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWelcomeMessage());
        }
        if (value.getTermsUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTermsUrl());
        }
        String _tmp;
        // The enum is stored as its constant name, so a GARAGE type becomes the text GARAGE. A
        // constant the switch does not list makes amenityTypeToString throw mid-bind, and the
        // transaction then ends without success.
        if (value.getType() == null) {
          _tmp = null;
        } else {
          _tmp = amenityTypeToString(value.getType());
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getOccupancyLimit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOccupancyLimit());
        }
        if (value.getRules() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRules());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        final Integer _tmp_1;
        if (value.getRequireApproval() == null) {
          _tmp_1 = null;
        } else {
          // This is a three-state flag: true is stored as 1, false as 0 and null as SQL NULL, so
          // the column keeps null apart from false.
          _tmp_1 = value.getRequireApproval() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getLockType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLockType());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Amenity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. Inside the transaction opened by update,
        // that skips setTransactionSuccessful, so the whole call rolls back. The row is found by
        // the id bound at index 15, and index 1 rewrites id with that same value.
        return "UPDATE OR ABORT `Amenity` SET `id` = ?,`buildingId` = ?,`unitId` = ?,`name` = ?,`accessDescription` = ?,`exitMessage` = ?,`welcomeMessage` = ?,`termsUrl` = ?,`type` = ?,`occupancyLimit` = ?,`rules` = ?,`description` = ?,`requireApproval` = ?,`lockType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Amenity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBuildingId());
        stmt.bindLong(3, value.getUnitId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAccessDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessDescription());
        }
        if (value.getExitMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExitMessage());
        }
        if (value.getWelcomeMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWelcomeMessage());
        }
        if (value.getTermsUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTermsUrl());
        }
        String _tmp;
        if (value.getType() == null) {
          _tmp = null;
        } else {
          _tmp = amenityTypeToString(value.getType());
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getOccupancyLimit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOccupancyLimit());
        }
        if (value.getRules() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRules());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        final Integer _tmp_1;
        if (value.getRequireApproval() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRequireApproval() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getLockType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLockType());
        }
        // This is the same id as index 1. An Amenity whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(15, value.getId());
      }
    };
    this.deleteAllStatement = new AmenityDeleteAllQuery(database);
  }

  // Declares no converter classes for the database to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Amenity amenity) {
    // -1 is only a starting value. An exception propagates instead of returning it, so a returned
    // -1 means OR IGNORE skipped the row.
    long _result = -1L;
    // Checks that the call is not made from within a suspending transaction before a blocking one
    // is opened on this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      _result = insertionAdapter.insertAndReturnId(amenity);
      // This line is reached only if the insert returned. endTransaction in finally then commits;
      // an exception skips this line, and endTransaction rolls back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    return _result;
  }

  @Override
  public void update(final Amenity amenity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(amenity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Amenity> amenity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows share one transaction. If any item throws, for example on an unlisted enum
      // constant or an aborted constraint, none of the list's updates are kept. An empty list
      // commits with no change.
      updateAdapter.handleMultiple(amenity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Amenity> amenity) {
    List<Long> _result = null;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one id per item, in list order. Inserting two amenities when the first already
      // exists gives -1 for the first and a row id for the second.
      _result = insertionAdapter.insertAndReturnIdsList(amenity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    return _result;
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared compiled statement is handed back even when the delete throws.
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

  // Maps each listed constant to its own name. bind checks for null first, so the null return is
  // not reached from there. Any constant other than COMMON, GARAGE and UNKNOWN reaches default and
  // throws IllegalArgumentException.
  private String amenityTypeToString(AmenityType value) {
    String _result = null;
    if (value == null) { return null; } switch (value) {case COMMON: {
      _result = "COMMON";
      break;
    }
    case GARAGE: {
      _result = "GARAGE";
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
