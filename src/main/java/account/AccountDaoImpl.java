/*
 * Implements account storage on a RoomDatabase: insert, update, upsert, delete-all, a one-shot
 * read and an observable read of the account table. The constructor builds three reusable
 * statement helpers on the shared database. Each write runs in a transaction that commits only
 * after setTransactionSuccessful, so a thrown exception rolls the write back. The reads map the
 * first row onto a new Account, turning 0/1 integers into booleans and SQL NULL into null strings,
 * and observeAccount wraps that mapping in LiveData that re-queries when the Account table
 * changes.
 */
package account;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sollarix.core.model.account.Account;
import java.lang.Class;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method goes through __db, and the insert, update and delete helpers built in the
 * constructor are held and reused for the object's life.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDaoImpl extends AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE makes SQLite skip a row that breaks a uniqueness or key constraint instead
    // of failing; placeholders 1 to 9 follow the column list in order.
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Account` (`id`,`email`,`hasPassword`,`firstName`,`lastName`,`phoneNumber`,`onboardingComplete`,`soSecureRegistered`,`phoneNumberVerified`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
        // A null text value is bound as SQL NULL rather than passed to bindString; the same
        // pattern holds for the other text columns.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the reads below turn any
        // nonzero value back into true.
        final int _tmp_hasPassword = value.getHasPassword() ? 1 : 0;
        stmt.bindLong(3, _tmp_hasPassword);
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        final int _tmp_onboardingComplete = value.getOnboardingComplete() ? 1 : 0;
        stmt.bindLong(7, _tmp_onboardingComplete);
        final int _tmp_soSecureRegistered = value.getSoSecureRegistered() ? 1 : 0;
        stmt.bindLong(8, _tmp_soSecureRegistered);
        final int _tmp_phoneNumberVerified = value.getPhoneNumberVerified() ? 1 : 0;
        stmt.bindLong(9, _tmp_phoneNumberVerified);
      }
    };
    // UPDATE OR ABORT stops the statement with an error on a constraint violation, which
    // propagates out of update() so its transaction rolls back.
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Account` SET `id` = ?,`email` = ?,`hasPassword` = ?,`firstName` = ?,`lastName` = ?,`phoneNumber` = ?,`onboardingComplete` = ?,`soSecureRegistered` = ?,`phoneNumberVerified` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        final int _tmp_hasPassword = value.getHasPassword() ? 1 : 0;
        stmt.bindLong(3, _tmp_hasPassword);
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        final int _tmp_onboardingComplete = value.getOnboardingComplete() ? 1 : 0;
        stmt.bindLong(7, _tmp_onboardingComplete);
        final int _tmp_soSecureRegistered = value.getSoSecureRegistered() ? 1 : 0;
        stmt.bindLong(8, _tmp_soSecureRegistered);
        final int _tmp_phoneNumberVerified = value.getPhoneNumberVerified() ? 1 : 0;
        stmt.bindLong(9, _tmp_phoneNumberVerified);
        // Placeholder 10 is the WHERE id, so the row is found by the same id it is written with;
        // an Account whose id has no row changes nothing.
        stmt.bindLong(10, value.getId());
      }
    };
    // Compiled once and handed out by acquire/release in deleteAll. SQLite matches table names
    // case-insensitively, so account here names the same table as `Account` above.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Account obj) {
    // Room's check that this blocking call is not made inside a suspending transaction; then the
    // insert runs in its own transaction and returns the row id from insertAndReturnId.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAccount.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Account> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so either all rows are kept or none are;
      // the ids come back in list order.
      final List<Long> _result = __insertionAdapterOfAccount.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Account obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count that handle returns is dropped, so callers can't tell whether a row matched.
      __updateAdapterOfAccount.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Account> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction; one failure rolls back the updates before it.
      __updateAdapterOfAccount.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Account obj) {
    __db.beginTransaction();
    try {
      // The inherited upsert runs inside this transaction, so whatever it writes commits or rolls
      // back as a unit.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Account> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Account getAccount() {
    // Runs on the caller's thread; the pooled query takes no bind arguments and is released in the
    // finally block after the cursor closes.
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // getColumnIndexOrThrow throws if a column is missing, so a table without one of these
        // nine columns fails before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfOnboardingComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingComplete");
        final int _cursorIndexOfSoSecureRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "soSecureRegistered");
        final int _cursorIndexOfPhoneNumberVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberVerified");
        final Account _result;
        // Only the first row is read; an empty table gives null, and any later rows are ignored.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final boolean _tmpHasPassword;
          final int _tmp_hasPassword;
          _tmp_hasPassword = _cursor.getInt(_cursorIndexOfHasPassword);
          // For example, a stored 1 gives true, 0 gives false, and 2 also gives true.
          _tmpHasPassword = _tmp_hasPassword != 0;
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final boolean _tmpOnboardingComplete;
          final int _tmp_onboardingComplete;
          _tmp_onboardingComplete = _cursor.getInt(_cursorIndexOfOnboardingComplete);
          _tmpOnboardingComplete = _tmp_onboardingComplete != 0;
          final boolean _tmpSoSecureRegistered;
          final int _tmp_soSecureRegistered;
          _tmp_soSecureRegistered = _cursor.getInt(_cursorIndexOfSoSecureRegistered);
          _tmpSoSecureRegistered = _tmp_soSecureRegistered != 0;
          final boolean _tmpPhoneNumberVerified;
          final int _tmp_phoneNumberVerified;
          _tmp_phoneNumberVerified = _cursor.getInt(_cursorIndexOfPhoneNumberVerified);
          _tmpPhoneNumberVerified = _tmp_phoneNumberVerified != 0;
          // Arguments follow the column order used in the statements: id, email, the three text
          // fields in between, then the four flags.
          _result = new Account(_tmpId,_tmpEmail,_tmpHasPassword,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpOnboardingComplete,_tmpSoSecureRegistered,_tmpPhoneNumberVerified);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
  }

  @Override
  public LiveData<Account> observeAccount() {
    final String _sql = "SELECT * FROM account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the Account table and runs the callable again whenever the invalidation
    // tracker sees that table change; false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Account"}, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        // The cursor is closed after each run, but _statement is kept because the callable may run
        // many times.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfOnboardingComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "onboardingComplete");
          final int _cursorIndexOfSoSecureRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "soSecureRegistered");
          final int _cursorIndexOfPhoneNumberVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberVerified");
          final Account _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpHasPassword;
            final int _tmp_hasPassword;
            _tmp_hasPassword = _cursor.getInt(_cursorIndexOfHasPassword);
            _tmpHasPassword = _tmp_hasPassword != 0;
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final boolean _tmpOnboardingComplete;
            final int _tmp_onboardingComplete;
            _tmp_onboardingComplete = _cursor.getInt(_cursorIndexOfOnboardingComplete);
            _tmpOnboardingComplete = _tmp_onboardingComplete != 0;
            final boolean _tmpSoSecureRegistered;
            final int _tmp_soSecureRegistered;
            _tmp_soSecureRegistered = _cursor.getInt(_cursorIndexOfSoSecureRegistered);
            _tmpSoSecureRegistered = _tmp_soSecureRegistered != 0;
            final boolean _tmpPhoneNumberVerified;
            final int _tmp_phoneNumberVerified;
            _tmp_phoneNumberVerified = _cursor.getInt(_cursorIndexOfPhoneNumberVerified);
            _tmpPhoneNumberVerified = _tmp_phoneNumberVerified != 0;
            _result = new Account(_tmpId,_tmpEmail,_tmpHasPassword,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpOnboardingComplete,_tmpSoSecureRegistered,_tmpPhoneNumberVerified);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to the helper even when the delete or commit throws.
    __db.assertNotSuspendingTransaction();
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
