/*
 * Implements recent-routine storage on a RoomDatabase. Writes go through an insertion adapter, an
 * update adapter and two shared statements, all built once in the constructor on the same
 * database, and each write runs in its own transaction that commits only when
 * setTransactionSuccessful is reached. getAll returns LiveData whose query the invalidation
 * tracker re-runs whenever the recentroutine table changes, mapping each row to a RecentRoutine by
 * column name. Shared statements are acquired before each use and released after it, so they can
 * be reused across calls.
 */
package app.routine;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.routine.RecentRoutine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentRoutineDaoImpl extends RecentRoutineDao {
  /**
   * Database that owns every transaction and query here; the adapters and statements below are
   * bound to this same instance.
   */
  public final RoomDatabase __db;

  public final RecentRoutineInsertAdapter __insertionAdapterOfRecentRoutine;

  public final RecentRoutineUpdateAdapter __updateAdapterOfRecentRoutine;

  public final RecentRoutineSetActiveStatement __preparedStmtOfSetRoutineActive;

  public final RecentRoutineDeleteAllStatement __preparedStmtOfDeleteAll;

  /**
   * Each helper is created on the database passed in, so their writes join the transactions begun
   * by the methods of this class.
   */
  public RecentRoutineDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentRoutine = new RecentRoutineInsertAdapter(__db);
    this.__updateAdapterOfRecentRoutine = new RecentRoutineUpdateAdapter(__db);
    this.__preparedStmtOfSetRoutineActive = new RecentRoutineSetActiveStatement(__db);
    this.__preparedStmtOfDeleteAll = new RecentRoutineDeleteAllStatement(__db);
  }

  @Override
  public long insert(final RecentRoutine recentRoutine) {
    // Checks that the caller is not inside a suspending transaction before a blocking one is
    // begun; if insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; because the insert uses OR IGNORE, a conflicting row is skipped
      // and on Android the returned id is then -1.
      final long _result = __insertionAdapterOfRecentRoutine.insertAndReturnId(recentRoutine);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<RecentRoutine>> getAll() {
    final String _sql = "SELECT * FROM recentroutine";
    // The query has no parameters, so it is acquired with zero arguments and kept for the
    // LiveData's whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable is re-run each time the recentroutine table is invalidated; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recentroutine"}, false, new Callable<List<RecentRoutine>>() {
      @Override
      public List<RecentRoutine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws.
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "routineId");
          final int _cursorIndexOfRoutineName = CursorUtil.getColumnIndexOrThrow(_cursor, "routineName");
          final int _cursorIndexOfRoutineActive = CursorUtil.getColumnIndexOrThrow(_cursor, "routineActive");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<RecentRoutine> _result = new ArrayList<RecentRoutine>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentRoutine _item;
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final long _tmpRoutineId;
            _tmpRoutineId = _cursor.getLong(_cursorIndexOfRoutineId);
            final String _tmpRoutineName;
            if (_cursor.isNull(_cursorIndexOfRoutineName)) {
              _tmpRoutineName = null;
            } else {
              _tmpRoutineName = _cursor.getString(_cursorIndexOfRoutineName);
            }
            final boolean _tmpRoutineActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRoutineActive);
            // The flag is stored as an integer and any nonzero value reads as true, e.g. 1 gives
            // true and 0 gives false.
            _tmpRoutineActive = _tmp != 0;
            _item = new RecentRoutine(_tmpTimestamp,_tmpRoutineId,_tmpRoutineName,_tmpRoutineActive);
            // The id is not a constructor argument, so it is set after the entity is built.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Runs when the callable is garbage collected and returns the acquired query to Room's
        // pool.
        _statement.release();
      }
    });
  }

  @Override
  public void update(final RecentRoutine recentRoutine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose id matches the entity; a missing id changes nothing, and a
      // constraint conflict throws, so the transaction rolls back.
      __updateAdapterOfRecentRoutine.handle(recentRoutine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RecentRoutine> routines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any entity rolls back every
      // earlier one as well.
      final List<Long> _result = __insertionAdapterOfRecentRoutine.insertAndReturnIdsList(routines);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RecentRoutine> recentRoutines) {
    // The inherited upsert runs inside this transaction, so all of its steps commit or roll back
    // together.
    __db.beginTransaction();
    try {
      super.upsert(recentRoutines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RecentRoutine> recentRoutines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated in one transaction; a conflict on any of them undoes the whole
      // batch.
      __updateAdapterOfRecentRoutine.handleMultiple(recentRoutines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setRoutineActive(final long routineId, final boolean active) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRoutineActive.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Binds the flag as 1 or 0 at position 1 and routineId at position 2, matching SET and WHERE
    // in the shared UPDATE; e.g. setRoutineActive(7, true) sets routineActive to 1 on every row
    // whose routineId is 7.
    _tmp = active ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, routineId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement is returned for reuse even when the update
      // throws.
      __preparedStmtOfSetRoutineActive.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; observers of getAll are re-queried after the commit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reports that this DAO needs no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
