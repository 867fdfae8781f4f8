/*
 * Stores Hub rows in a Room database. It offers single and batch inserts that skip rows whose key
 * already exists, and updates matched by id. Upserts run the parent class's logic inside one
 * transaction, and one method deletes the whole table. Each write method opens its own transaction
 * on the shared RoomDatabase and ends it in a finally block, so a thrown exception rolls back what
 * that call wrote. The two adapters and the delete statement built in the constructor live as long
 * as the instance and are reused across calls.
 */
package app.hub.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sollarix.core.model.hub.Hub;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HubDao_Impl extends HubDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Hub> __insertionAdapterOfHub;

  private final EntityDeletionOrUpdateAdapter<Hub> __updateAdapterOfHub;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHubs;

  public HubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The online flag binds as 1 or 0 and a null serial number binds as SQL NULL. With OR IGNORE,
    // a row whose key already exists is skipped instead of making the call fail.
    this.__insertionAdapterOfHub = new EntityInsertionAdapter<Hub>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Hub` (`id`,`serialNumber`,`unit`,`online`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hub value) {
        stmt.bindLong(1, value.getId());
        if (value.getSerialNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNumber());
        }
        stmt.bindLong(3, value.getUnit());
        final int _tmp_online = value.getOnline() ? 1 : 0;
        stmt.bindLong(4, _tmp_online);
      }
    };
    // The id is bound twice, once to SET and once to the WHERE match. A Hub whose id has no row
    // therefore changes nothing and raises no error.
    this.__updateAdapterOfHub = new EntityDeletionOrUpdateAdapter<Hub>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Hub` SET `id` = ?,`serialNumber` = ?,`unit` = ?,`online` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hub value) {
        stmt.bindLong(1, value.getId());
        if (value.getSerialNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerialNumber());
        }
        stmt.bindLong(3, value.getUnit());
        final int _tmp_online = value.getOnline() ? 1 : 0;
        stmt.bindLong(4, _tmp_online);
        stmt.bindLong(5, value.getId());
      }
    };
    // SQLite table names ignore case, so hub here names the same table as `Hub` in the adapters
    // above.
    this.__preparedStmtOfDeleteAllHubs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hub";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Hub obj) {
    // Throws if a suspending transaction is open on this database, which keeps this blocking call
    // from running inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because its key was already
      // taken.
      final long _result = __insertionAdapterOfHub.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Hub> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per input in list order, with -1 for each skipped row. All rows share this
      // transaction, so an exception partway through the list undoes the earlier inserts as well.
      final List<Long> _result = __insertionAdapterOfHub.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Hub obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so a missing id looks the same
      // to the caller as a successful update.
      __updateAdapterOfHub.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Hub> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHub.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Hub obj) {
    // Unlike the other writes there is no suspension check here. The parent's upsert steps run
    // inside this transaction and commit together or not at all.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Hub> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHubs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHubs.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllHubs.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because no Hub column goes through a type converter.
    return Collections.emptyList();
  }
}
