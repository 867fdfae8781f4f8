/*
 * Stores and reads the authentication record of username, JWT and refresh token in the local Room
 * database. Writes go through an insertion adapter, an update adapter or one of two shared
 * statements, each wrapped in a transaction that rolls back if the write throws. getAuthPair is a
 * one-shot blocking query that maps the first row of the table or returns null when it is empty.
 */
package auth;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.auth.AuthPair;

import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract DAO; the two shared statements are pooled by Room and must be released
 * after each use.
 */
public final class AuthPairDaoImpl extends AuthPairDao {
  public final RoomDatabase __db;

  public final AuthPairInsertAdapter __insertionAdapterOfAuthPair;

  public final AuthPairUpdateAdapter __updateAdapterOfAuthPair;

  public final UpdateJwtStatement __preparedStmtOfUpdateJwt;

  public final DeleteAllAuthPairsStatement __preparedStmtOfDeleteAll;

  public AuthPairDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthPair = new AuthPairInsertAdapter(__db);
    this.__updateAdapterOfAuthPair = new AuthPairUpdateAdapter(__db);
    this.__preparedStmtOfUpdateJwt = new UpdateJwtStatement(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllAuthPairsStatement(__db);
  }

  @Override
  public long insert(final AuthPair authPair) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under INSERT OR IGNORE a conflicting row is skipped and -1 is returned instead of a row
      // id.
      long _result = __insertionAdapterOfAuthPair.insertAndReturnId(authPair);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AuthPair getAuthPair() {
    // The query has no filter and no arguments; with several rows only whichever comes first is
    // returned.
    final String _sql = "SELECT * FROM authpair";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
      final int _cursorIndexOfRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AuthPair _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUsername;
        // Each string column may be NULL and is mapped to a Java null instead of calling getString
        // on it.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpJwt;
        if (_cursor.isNull(_cursorIndexOfJwt)) {
          _tmpJwt = null;
        } else {
          _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
        }
        final String _tmpRefresh;
        if (_cursor.isNull(_cursorIndexOfRefresh)) {
          _tmpRefresh = null;
        } else {
          _tmpRefresh = _cursor.getString(_cursorIndexOfRefresh);
        }
        _result = new AuthPair(_tmpUsername,_tmpJwt,_tmpRefresh);
        // The id is not a constructor argument, so it is set after construction from its own
        // column.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so its statement goes back to the pool right away, unlike a LiveData
      // query.
      _statement.release();
    }
  }

  @Override
  public void update(final AuthPair authPair) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAuthPair.handle(authPair);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AuthPair> authPairs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAuthPair.insertAndReturnIdsList(authPairs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AuthPair> authPairs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAuthPair.handleMultiple(authPairs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateJwt(final String jwt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJwt.acquire();
    int _argIndex = 1;
    if (jwt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jwt);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on success or failure.
      __preparedStmtOfUpdateJwt.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Clears every stored authentication row within a transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
