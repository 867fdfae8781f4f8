/*
 * Stores VirtualKey rows through androidx Room statements built once in the constructor: an insert
 * adapter, an update adapter and two shared delete statements. Each write runs in a database
 * transaction that commits only when setTransactionSuccessful is reached, so a thrown exception
 * rolls it back. The delete statements are borrowed from their shared holders for each call and
 * returned in a finally block.
 */
package virtualkey;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.virtualkey.VirtualKeyDao;
import com.sollarix.core.model.virtualkey.VirtualKey;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualKeyDaoImpl extends VirtualKeyDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and its binding; a batch insert compiles the statement once and rebinds
  // it for each key.
  private final EntityInsertionAdapter<VirtualKey> __insertionAdapterOfVirtualKey;

  private final EntityDeletionOrUpdateAdapter<VirtualKey> __updateAdapterOfVirtualKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public VirtualKeyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVirtualKey = new EntityInsertionAdapter<VirtualKey>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that violates a uniqueness, NOT NULL or CHECK constraint instead
        // of raising, so insert never overwrites a stored row.
        return "INSERT OR IGNORE INTO `VirtualKey` (`id`,`guestId`,`startDate`,`endDate`,`startTime`,`endTime`,`daysOfWeek`,`continuous`,`expired`,`createdAt`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualKey value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        // The date, time, day and message fields are nullable strings, stored exactly as given or
        // as NULL when absent; id and guestId are bound without a null check.
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDaysOfWeek());
        }
        // SQLite has no boolean type, so continuous and expired are stored as 1 for true and 0 for
        // false.
        final int _tmp_continuous = value.getContinuous() ? 1 : 0;
        stmt.bindLong(8, _tmp_continuous);
        final int _tmp_expired = value.getExpired() ? 1 : 0;
        stmt.bindLong(9, _tmp_expired);
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMessage());
        }
      }
    };
    this.__updateAdapterOfVirtualKey = new EntityDeletionOrUpdateAdapter<VirtualKey>(__db) {
      @Override
      public String createQuery() {
        // Parameter 12 binds the same id as parameter 1, so the row is found by its id and keeps
        // it; a key with no stored row updates nothing. OR ABORT raises on a constraint violation,
        // and the transaction then rolls back.
        return "UPDATE OR ABORT `VirtualKey` SET `id` = ?,`guestId` = ?,`startDate` = ?,`endDate` = ?,`startTime` = ?,`endTime` = ?,`daysOfWeek` = ?,`continuous` = ?,`expired` = ?,`createdAt` = ?,`message` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualKey value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGuestId());
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        if (value.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDaysOfWeek());
        }
        final int _tmp_continuous = value.getContinuous() ? 1 : 0;
        stmt.bindLong(8, _tmp_continuous);
        final int _tmp_expired = value.getExpired() ? 1 : 0;
        stmt.bindLong(9, _tmp_expired);
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMessage());
        }
        stmt.bindLong(12, value.getId());
      }
    };
    // Each shared statement is compiled on first use and reused by later calls while no other call
    // holds it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM virtualkey";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM virtualkey WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VirtualKey obj) {
    // Throws when this thread holds no transaction but inherits a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfVirtualKey.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends VirtualKey> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one result per input key in input order, with -1 for each skipped key; an empty list
      // gives an empty list.
      final List<Long> _result = __insertionAdapterOfVirtualKey.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VirtualKey obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so a key whose id is not stored changes nothing and
      // raises nothing.
      __updateAdapterOfVirtualKey.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends VirtualKey> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The one compiled UPDATE is rebound for each key, and all the keys share this transaction.
      __updateAdapterOfVirtualKey.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final VirtualKey obj) {
    __db.beginTransaction();
    try {
      // Runs the inherited upsert inside this transaction, so its writes commit together or not at
      // all.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VirtualKey> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other call holds it. The outer finally
    // releases it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long virtualKeyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins; an id with no stored row deletes nothing and
    // raises nothing.
    _stmt.bindLong(_argIndex, virtualKeyId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement here lets the next deleteById reuse it, and that call rebinds
      // parameter 1 before running.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
