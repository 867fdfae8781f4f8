/*
 * Persists Integration rows with Room. It offers inserts that skip rows whose id already exists,
 * updates keyed on id, and upserts that run the parent's logic in a transaction. It can also
 * delete every row or only the rows with a given clientId. The constructor builds two write
 * adapters and two shared delete statements on the given database. Each method then wraps its SQL
 * in a transaction on that database and marks it successful only after the statement returns, so
 * an exception leaves the table as it was before the call.
 */
package app.integration.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sollarix.core.model.integration.Integration;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IntegrationDao_Impl extends IntegrationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Integration> __insertionAdapterOfIntegration;

  private final EntityDeletionOrUpdateAdapter<Integration> __updateAdapterOfIntegration;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllIntegrations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByClientId;

  public IntegrationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // clientId and clientName may be null and then bind as SQL NULL. OR IGNORE turns a key
    // conflict into a skipped row instead of an exception.
    this.__insertionAdapterOfIntegration = new EntityInsertionAdapter<Integration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Integration` (`id`,`clientId`,`clientName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Integration value) {
        stmt.bindLong(1, value.getId());
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientName());
        }
      }
    };
    // Parameter 4 repeats the id for the WHERE clause, so the row is found by the entity's id. OR
    // ABORT makes a constraint violation throw and undoes this statement's changes.
    this.__updateAdapterOfIntegration = new EntityDeletionOrUpdateAdapter<Integration>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Integration` SET `id` = ?,`clientId` = ?,`clientName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Integration value) {
        stmt.bindLong(1, value.getId());
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientName());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // This statement has no parameters, so the same compiled form serves every call to
    // deleteAllIntegrations.
    this.__preparedStmtOfDeleteAllIntegrations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Integration`";
        return _query;
      }
    };
    // The single placeholder takes the clientId that deleteByClientId binds each time it acquires
    // this shared statement.
    this.__preparedStmtOfDeleteByClientId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Integration` WHERE clientId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Integration obj) {
    // Throws if a suspending transaction is open on this database, so this blocking insert never
    // runs inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the row was ignored because its id already existed.
      final long _result = __insertionAdapterOfIntegration.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Integration> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input list, with -1 at each position that was
      // ignored.
      final List<Long> _result = __insertionAdapterOfIntegration.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Integration obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that number is dropped here.
      __updateAdapterOfIntegration.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Integration> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn within this one transaction, so a failure on any of them
      // undoes the whole batch.
      __updateAdapterOfIntegration.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Integration obj) {
    // There is no suspension check before this transaction, unlike insert and update. Whatever the
    // parent's upsert writes commits together or not at all.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Integration> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllIntegrations() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to its holder whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIntegrations.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllIntegrations.release(_stmt);
    }
  }

  @Override
  public void deleteByClientId(final String clientId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByClientId.acquire();
    int _argIndex = 1;
    // A null clientId binds NULL. In SQL, clientId = NULL is never true, so such a call deletes no
    // rows, not even rows whose clientId is NULL.
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    _argIndex++;
    // The transaction sits inside a try whose finally releases the shared statement, so the
    // statement is freed even if the delete fails.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByClientId.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because no Integration column goes through a type converter.
    return Collections.emptyList();
  }
}
