/*
 * Writes AmenityReservation objects to the AmenityReservation table through one shared
 * RoomDatabase. The constructor compiles an insert adapter binding 12 placeholders, an update
 * adapter binding those 12 plus the id for its WHERE clause, and a pooled delete-all statement.
 * Every public method wraps its single helper call in a transaction of its own and commits only if
 * that call returns. The status value is turned into text by a RoomTypeConverters instance held in
 * a field, and both bind methods call it the same way.
 */
package db.amenity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RoomTypeConverters;

import com.sollarix.core.model.amenity.AmenityReservation;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityReservationDaoImpl extends AmenityReservationDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public final EntityDeletionOrUpdateAdapter updateAdapter;

  public final AmenityReservationDeleteAllQuery deleteAllStatement;

  // One instance serves both adapters. It is created as a field initializer, before the
  // constructor body runs, so it exists before either adapter can bind.
  public final RoomTypeConverters statusConverter = new RoomTypeConverters();

  public AmenityReservationDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AmenityReservation>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a reservation whose key already exists and leaves the stored row as it
        // was; the id reported for it is -1.
        return "INSERT OR IGNORE INTO `AmenityReservation` (`id`,`amenityId`,`residentId`,`startTime`,`endTime`,`date`,`guestCount`,`reservationName`,`amenityName`,`guestVirtualKeyId`,`status`,`statusUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmenityReservation value) {
        // id, amenityId, residentId and, at index 10, guestVirtualKeyId are bound as integers
        // without a null branch. Each text column binds NULL for a null value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAmenityId());
        stmt.bindLong(3, value.getResidentId());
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
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getGuestCount() == null) {
          stmt.bindNull(7);
        } else {
          // guestCount is a string here and is bound as text, not as an integer.
          stmt.bindString(7, value.getGuestCount());
        }
        if (value.getReservationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReservationName());
        }
        if (value.getAmenityName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAmenityName());
        }
        stmt.bindLong(10, value.getGuestVirtualKeyId());
        final String _tmp;
        // The converter is called even when getStatus is null. Whatever it returns decides the
        // column, and a null result is stored as SQL NULL.
        _tmp = statusConverter.amenityReservationStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getStatusUpdatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatusUpdatedAt());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AmenityReservation>(database) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, which skips
        // setTransactionSuccessful in update and rolls the call back. The row is chosen by the id
        // bound at index 13.
        return "UPDATE OR ABORT `AmenityReservation` SET `id` = ?,`amenityId` = ?,`residentId` = ?,`startTime` = ?,`endTime` = ?,`date` = ?,`guestCount` = ?,`reservationName` = ?,`amenityName` = ?,`guestVirtualKeyId` = ?,`status` = ?,`statusUpdatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmenityReservation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAmenityId());
        stmt.bindLong(3, value.getResidentId());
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
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getGuestCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuestCount());
        }
        if (value.getReservationName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReservationName());
        }
        if (value.getAmenityName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAmenityName());
        }
        stmt.bindLong(10, value.getGuestVirtualKeyId());
        final String _tmp;
        _tmp = statusConverter.amenityReservationStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getStatusUpdatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatusUpdatedAt());
        }
        // This is the same id as index 1, so the key column is rewritten with its own value. If no
        // row matches, zero rows change and no error is raised.
        stmt.bindLong(13, value.getId());
      }
    };
    this.deleteAllStatement = new AmenityReservationDeleteAllQuery(database);
  }

  // Lists no converter classes for the database to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final AmenityReservation reservation) {
    long _result = -1L;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Replaces the -1 start value with the adapter's result. A reservation skipped by OR IGNORE
      // still yields -1.
      _result = insertionAdapter.insertAndReturnId(reservation);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    return _result;
  }

  @Override
  public void update(final AmenityReservation reservation) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(reservation);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AmenityReservation> reservations) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list runs in one transaction. If any item throws, the earlier updates in it are
      // rolled back as well. An empty list commits unchanged.
      updateAdapter.handleMultiple(reservations);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AmenityReservation> reservations) {
    List<Long> _result = null;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one id per reservation, in list order, with -1 for any reservation skipped as a
      // duplicate.
      _result = insertionAdapter.insertAndReturnIdsList(reservations);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    return _result;
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally after
    // endTransaction, so a failed delete still returns it for reuse.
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
}
