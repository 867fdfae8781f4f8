/*
 * Implements routine action storage on a Room database by wrapping each write in a transaction
 * around a helper: the insert adapter, the update adapter, or one of two shared delete statements.
 * The constructor builds all four helpers once on the same database this class uses. Reads map
 * rows of the routineaction table to RoutineAction objects by column name. Each write marks its
 * transaction successful only after the helper returns and ends it in a finally block, so a thrown
 * error rolls the write back.
 */
package app.action;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.RoutineAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoutineActionDao_Impl extends RoutineActionDao {
  public final RoomDatabase __db;

  public final RoutineActionInsertAdapter __insertionAdapterOfRoutineAction;

  public final RoutineActionUpdateAdapter __updateAdapterOfRoutineAction;

  public final DeleteRoutineActionByIdStatement __preparedStmtOfDeleteById;

  public final ClearRoutineActionStatement __preparedStmtOfClear;

  /**
   * Creating the helpers once lets each one keep its compiled statement for reuse across calls on
   * this instance.
   */
  public RoutineActionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutineAction = new RoutineActionInsertAdapter(__db);
    this.__updateAdapterOfRoutineAction = new RoutineActionUpdateAdapter(__db);
    this.__preparedStmtOfDeleteById = new DeleteRoutineActionByIdStatement(__db);
    this.__preparedStmtOfClear = new ClearRoutineActionStatement(__db);
  }

  @Override
  public long insert(final RoutineAction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the adapter uses INSERT OR IGNORE, a row skipped on a constraint conflict yields
      // -1 instead of a new row id.
      final long _result = __insertionAdapterOfRoutineAction.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RoutineAction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched by the entity's id; if no row has that id, nothing changes and no error
      // is raised.
      __updateAdapterOfRoutineAction.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void upsert(final RoutineAction entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoutineAction> selectByDeviceAndRoutine(final long deviceId, final long routineId) {
    final String _sql = "SELECT * FROM `routineaction` WHERE device = ? AND routine = ?";
    // Acquires a pooled query sized for two arguments; it must be released in the finally block so
    // it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, routineId);
    __db.assertNotSuspendingTransaction();
    // Passing false and null runs the query without copying the cursor and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *, and it throws if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
      // A query with no matching rows returns this empty list, not null.
      final List<RoutineAction> _result = new ArrayList<RoutineAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoutineAction _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpDevice;
        // Nullable columns are checked with isNull first, because getLong would turn NULL into 0
        // and lose the difference.
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
        }
        final Long _tmpRoom;
        if (_cursor.isNull(_cursorIndexOfRoom)) {
          _tmpRoom = null;
        } else {
          _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
        }
        final Long _tmpRoutine;
        if (_cursor.isNull(_cursorIndexOfRoutine)) {
          _tmpRoutine = null;
        } else {
          _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
        }
        final Long _tmpFeature;
        if (_cursor.isNull(_cursorIndexOfFeature)) {
          _tmpFeature = null;
        } else {
          _tmpFeature = _cursor.getLong(_cursorIndexOfFeature);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Booleans are stored as integers, so any non-zero value reads as true; 1 gives true and 0
        // gives false.
        _tmpActive = _tmp != 0;
        final float _tmpValue;
        // The value column is written with bindDouble but read back here as a float.
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        final boolean _tmpCanDelete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
        _tmpCanDelete = _tmp_1 != 0;
        _item = new RoutineAction(_tmpId,_tmpDevice,_tmpRoom,_tmpRoutine,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final List<? extends RoutineAction> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction, so an abort on any one of them rolls back the
      // whole batch.
      __updateAdapterOfRoutineAction.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoutineAction> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the input list, with -1 for each row that INSERT OR
      // IGNORE skipped.
      List<Long> _result = __insertionAdapterOfRoutineAction.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and released only
    // after it ends, so later calls can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deleting an id that has no row affects zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No argument is bound, so every row in routineaction is removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void upsert(final List<? extends RoutineAction> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the row mapping above uses only built-in types and no type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
