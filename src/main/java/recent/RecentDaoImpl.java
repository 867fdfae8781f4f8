/*
 * Persists Recent rows through androidx Room statements that the constructor prepares once and
 * every call reuses. Inserts and updates go through their adapters inside a database transaction,
 * so a thrown exception rolls the write back. deleteAll borrows a shared compiled statement and
 * returns it afterwards. The upsert overloads wrap the inherited upsert in their own transaction.
 */
package recent;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sollarix.core.model.recent.Recent;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDaoImpl extends RecentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Recent> __insertionAdapterOfRecent;

  private final EntityDeletionOrUpdateAdapter<Recent> __updateAdapterOfRecent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecent = new EntityInsertionAdapter<Recent>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a row that breaks a constraint into a no-op instead of an error. tableId
        // passes through nullif, so 0 reaches the table as NULL while 7 is stored as 7.
        return "INSERT OR IGNORE INTO `Recent` (`recentType`,`buildingId`,`unitId`,`tableId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recent value) {
        // recentType, buildingId and unitId are nullable, so each null is bound as SQL NULL;
        // tableId is bound without a null check.
        if (value.getRecentType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecentType());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUnitId());
        }
        stmt.bindLong(4, value.getTableId());
      }
    };
    this.__updateAdapterOfRecent = new EntityDeletionOrUpdateAdapter<Recent>(__db) {
      @Override
      public String createQuery() {
        // Parameter 5 repeats tableId so the row is matched on that key. OR ABORT raises on a
        // constraint violation, and the transaction then rolls back.
        return "UPDATE OR ABORT `Recent` SET `recentType` = ?,`buildingId` = ?,`unitId` = ?,`tableId` = ? WHERE `tableId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recent value) {
        if (value.getRecentType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecentType());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUnitId());
        }
        stmt.bindLong(4, value.getTableId());
        stmt.bindLong(5, value.getTableId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Recent obj) {
    // Throws when this thread holds no transaction but inherits a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfRecent.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction commits only if setTransactionSuccessful was reached; an exception skips
      // it and the insert is undone.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Recent> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per input element in input order, with -1 for each skipped row; an empty list
      // gives an empty list.
      final List<Long> _result = __insertionAdapterOfRecent.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Recent obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an object with no matching tableId changes
      // nothing and raises nothing.
      __updateAdapterOfRecent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Recent> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecent.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Recent obj) {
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
  public void upsert(final List<? extends Recent> objList) {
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

  // Declares no converter classes that the database must supply for this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
