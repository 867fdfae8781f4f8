/*
 * Implements the feature DAO on a Room database. Writes go through an insertion adapter, an update
 * adapter or one of five shared UPDATE/DELETE statements, and each write runs in its own
 * transaction. Reads run SELECT queries on the feature table and map each cursor row into a
 * Feature by column name. The two observe methods return LiveData that reruns its query when Room
 * reports the feature table as changed, so writes made through this class refresh their observers.
 * The same ten-column mapping appears in all three read paths and must match the binding order
 * used by both adapters.
 */
package app.feature.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.feature.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeatureDaoImpl extends FeatureDao {
  /**
   * Database that every adapter, statement and query here runs on; it also supplies the
   * transactions and the invalidation tracker used by the observe methods.
   */
  public final RoomDatabase __db;

  /**
   * Binds a Feature to the INSERT OR IGNORE statement; both insert overloads use it.
   */
  public final FeatureInsertionAdapter __insertionAdapterOfFeature;

  /**
   * Binds a Feature to the full-row UPDATE keyed by id; both update overloads use it.
   */
  public final FeatureUpdateAdapter __updateAdapterOfFeature;

  public final SetPendingStatement __preparedStmtOfSetPendingValue;

  /**
   * Used by updateFeatureValue; its SQL stores value and sets valuePending to 0, the same text as
   * the confirm statement.
   */
  public final ResetPendingStatement __preparedStmtOfUpdateFeatureValue;

  public final ConfirmValueStatement __preparedStmtOfConfirmFeatureValue;

  public final ClearPendingStatement __preparedStmtOfClearPendingFlag;

  public final DeleteAllStatement __preparedStmtOfDeleteAllFeatures;

  /**
   * Each SharedSQLiteStatement compiles its SQL on first acquire and then reuses it while it is
   * free, so building all five here does no database work yet.
   */
  public FeatureDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeature = new FeatureInsertionAdapter(__db);
    this.__updateAdapterOfFeature = new FeatureUpdateAdapter(__db);
    this.__preparedStmtOfSetPendingValue = new SetPendingStatement(__db);
    this.__preparedStmtOfUpdateFeatureValue = new ResetPendingStatement(__db);
    this.__preparedStmtOfConfirmFeatureValue = new ConfirmValueStatement(__db);
    this.__preparedStmtOfClearPendingFlag = new ClearPendingStatement(__db);
    this.__preparedStmtOfDeleteAllFeatures = new DeleteAllStatement(__db);
  }

  @Override
  public long insert(final Feature feature) {
    // Throws when called on a coroutine context inherited from a suspending Room transaction,
    // instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR IGNORE, a row that hits a constraint conflict is skipped and this returns
      // -1 instead of a row id.
      final long _result = __insertionAdapterOfFeature.insertAndReturnId(feature);
      // Marking success before endTransaction is what commits; if insertion throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Feature> features) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input in list order, with -1 for each ignored item; an empty list gives
      // an empty result, and an exception on any item rolls back the whole batch.
      final List<Long> _result = __insertionAdapterOfFeature.insertAndReturnIdsList(features);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Feature feature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row updates nothing and raises no error; a constraint violation
      // throws and the transaction rolls back.
      __updateAdapterOfFeature.handle(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Feature> features) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated in one transaction, so a failure on any item also undoes the rows
      // already written before it.
      __updateAdapterOfFeature.handleMultiple(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void upsert(final Feature feature) {
    // If the base upsert throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // whatever it wrote.
    __db.beginTransaction();
    try {
      super.upsert(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs on the calling thread with no transaction and returns a snapshot rather than updates.
   */
  @Override
  public Feature getFeature(final long id) {
    final String _sql = "SELECT * FROM feature WHERE id = ?";
    // Acquires a pooled query with one bind slot; the finally block must release it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // False asks Room not to copy the cursor into memory, and the null cancellation signal means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "physical");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValuePending = CursorUtil.getColumnIndexOrThrow(_cursor, "valuePending");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final int _cursorIndexOfFeatureTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeName");
      final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
      final int _cursorIndexOfFeatureTypeSettable = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeSettable");
      final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
      final Feature _result;
      // Only the first row is read; when no row has the id, the method returns null, so callers
      // must handle a missing feature.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpPhysical;
        // Nullable columns are checked first so that SQL NULL becomes a Java null rather than 0.
        if (_cursor.isNull(_cursorIndexOfPhysical)) {
          _tmpPhysical = null;
        } else {
          _tmpPhysical = _cursor.getLong(_cursorIndexOfPhysical);
        }
        final Long _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
        }
        final Float _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          // The REAL column is read back as a float, so any extra double precision stored there is
          // rounded away.
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        }
        final boolean _tmpValuePending;
        // The flag is stored as an integer: 0 reads as false and any other value, such as 1 or 2,
        // reads as true.
        _tmpValuePending = _cursor.getInt(_cursorIndexOfValuePending) != 0;
        final String _tmpValues;
        if (_cursor.isNull(_cursorIndexOfValues)) {
          _tmpValues = null;
        } else {
          _tmpValues = _cursor.getString(_cursorIndexOfValues);
        }
        final String _tmpFeatureTypeName;
        if (_cursor.isNull(_cursorIndexOfFeatureTypeName)) {
          _tmpFeatureTypeName = null;
        } else {
          _tmpFeatureTypeName = _cursor.getString(_cursorIndexOfFeatureTypeName);
        }
        final String _tmpEventTypeName;
        if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
          _tmpEventTypeName = null;
        } else {
          _tmpEventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
        }
        // Tri-state column: NULL gives null, 0 gives false and any nonzero value gives true; the
        // Integer step keeps NULL from collapsing into false.
        final Boolean _tmpFeatureTypeSettable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFeatureTypeSettable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatureTypeSettable);
        }
        if (_tmp == null) {
          _tmpFeatureTypeSettable = null;
        } else {
          _tmpFeatureTypeSettable = _tmp != 0;
        }
        final boolean _tmpIsLight;
        _tmpIsLight = _cursor.getInt(_cursorIndexOfIsLight) != 0;
        // Argument order must match the Feature constructor, and the adapters bind the same ten
        // fields in the same order.
        _result = new Feature(_tmpId,_tmpPhysical,_tmpDevice,_tmpValue,_tmpValuePending,_tmpValues,_tmpFeatureTypeName,_tmpEventTypeName,_tmpFeatureTypeSettable,_tmpIsLight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that emits the row with this id and emits again after every change to the
   * feature table.
   */
  @Override
  public LiveData<Feature> observeFeature(final long id) {
    final String _sql = "SELECT * FROM feature WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room reruns the callable on its query executor whenever the feature table is invalidated
    // while the LiveData is active; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feature"}, false, new Callable<Feature>() {
      @Override
      public Feature call() throws Exception {
        // Each rerun opens a fresh cursor on the same bound statement, which is why the statement
        // is not released after the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "physical");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValuePending = CursorUtil.getColumnIndexOrThrow(_cursor, "valuePending");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfFeatureTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeName");
          final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
          final int _cursorIndexOfFeatureTypeSettable = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeSettable");
          final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
          final Feature _result;
          // Emits null when the row is absent, for example after deleteAllFeatures.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpPhysical;
            if (_cursor.isNull(_cursorIndexOfPhysical)) {
              _tmpPhysical = null;
            } else {
              _tmpPhysical = _cursor.getLong(_cursorIndexOfPhysical);
            }
            final Long _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
            }
            final Float _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            }
            final boolean _tmpValuePending;
            _tmpValuePending = _cursor.getInt(_cursorIndexOfValuePending) != 0;
            final String _tmpValues;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmpValues = null;
            } else {
              _tmpValues = _cursor.getString(_cursorIndexOfValues);
            }
            final String _tmpFeatureTypeName;
            if (_cursor.isNull(_cursorIndexOfFeatureTypeName)) {
              _tmpFeatureTypeName = null;
            } else {
              _tmpFeatureTypeName = _cursor.getString(_cursorIndexOfFeatureTypeName);
            }
            final String _tmpEventTypeName;
            if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
              _tmpEventTypeName = null;
            } else {
              _tmpEventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
            }
            final Boolean _tmpFeatureTypeSettable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatureTypeSettable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeatureTypeSettable);
            }
            if (_tmp == null) {
              _tmpFeatureTypeSettable = null;
            } else {
              _tmpFeatureTypeSettable = _tmp != 0;
            }
            final boolean _tmpIsLight;
            _tmpIsLight = _cursor.getInt(_cursorIndexOfIsLight) != 0;
            _result = new Feature(_tmpId,_tmpPhysical,_tmpDevice,_tmpValue,_tmpValuePending,_tmpValues,_tmpFeatureTypeName,_tmpEventTypeName,_tmpFeatureTypeSettable,_tmpIsLight);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for later reruns.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when the callable is garbage-collected,
      // because any invalidation may still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData holding all features of one device, refreshed after every change to the
   * feature table.
   */
  @Override
  public LiveData<List<Feature>> observeFeaturesForDevice(final long device) {
    // The test device = ? never matches rows whose device is NULL.
    final String _sql = "SELECT * FROM feature WHERE device = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, device);
    return __db.getInvalidationTracker().createLiveData(new String[]{"feature"}, false, new Callable<List<Feature>>() {
      @Override
      public List<Feature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "physical");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValuePending = CursorUtil.getColumnIndexOrThrow(_cursor, "valuePending");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final int _cursorIndexOfFeatureTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeName");
          final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
          final int _cursorIndexOfFeatureTypeSettable = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeSettable");
          final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
          // Presized to the row count; with no matching rows the result is an empty list, never
          // null.
          final List<Feature> _result = new ArrayList<Feature>(_cursor.getCount());
          // Starting before the first row, moveToNext visits every row once; without an ORDER BY,
          // SQLite leaves the row order unspecified.
          while(_cursor.moveToNext()) {
            final Feature _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpPhysical;
            if (_cursor.isNull(_cursorIndexOfPhysical)) {
              _tmpPhysical = null;
            } else {
              _tmpPhysical = _cursor.getLong(_cursorIndexOfPhysical);
            }
            final Long _tmpDevice;
            if (_cursor.isNull(_cursorIndexOfDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
            }
            final Float _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            }
            final boolean _tmpValuePending;
            _tmpValuePending = _cursor.getInt(_cursorIndexOfValuePending) != 0;
            final String _tmpValues;
            if (_cursor.isNull(_cursorIndexOfValues)) {
              _tmpValues = null;
            } else {
              _tmpValues = _cursor.getString(_cursorIndexOfValues);
            }
            final String _tmpFeatureTypeName;
            if (_cursor.isNull(_cursorIndexOfFeatureTypeName)) {
              _tmpFeatureTypeName = null;
            } else {
              _tmpFeatureTypeName = _cursor.getString(_cursorIndexOfFeatureTypeName);
            }
            final String _tmpEventTypeName;
            if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
              _tmpEventTypeName = null;
            } else {
              _tmpEventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
            }
            final Boolean _tmpFeatureTypeSettable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatureTypeSettable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeatureTypeSettable);
            }
            if (_tmp == null) {
              _tmpFeatureTypeSettable = null;
            } else {
              _tmpFeatureTypeSettable = _tmp != 0;
            }
            final boolean _tmpIsLight;
            _tmpIsLight = _cursor.getInt(_cursorIndexOfIsLight) != 0;
            // Each row is mapped exactly as in getFeature.
            _item = new Feature(_tmpId,_tmpPhysical,_tmpDevice,_tmpValue,_tmpValuePending,_tmpValues,_tmpFeatureTypeName,_tmpEventTypeName,_tmpFeatureTypeSettable,_tmpIsLight);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement once the callable is garbage-collected, as in observeFeature.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Stores a new value and marks it pending with valuePending = 1 in one statement.
   */
  @Override
  public void setPendingValue(final long id, final float value) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement if it is free, otherwise a new one; the
    // finally block must release it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPendingValue.acquire();
    int _argIndex = 1;
    // Index 1 is the value and index 2 the id, matching the placeholder order in the SQL; the
    // float is widened to double, so 0.1f is stored as 0.10000000149011612.
    _stmt.bindDouble(_argIndex, value);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an unknown id changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next call reuse the compiled statement.
      __preparedStmtOfSetPendingValue.release(_stmt);
    }
  }

  /**
   * Stores the value and sets valuePending to 0 for the row, using the same SQL as
   * confirmFeatureValue.
   */
  @Override
  public void updateFeatureValue(final long id, final float value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeatureValue.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, value);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFeatureValue.release(_stmt);
    }
  }

  @Override
  public void confirmFeatureValue(final long id, final float value) {
    __db.assertNotSuspendingTransaction();
    // Writes the value and clears valuePending in a single statement, so no reader sees the new
    // value still marked as pending.
    final SupportSQLiteStatement _stmt = __preparedStmtOfConfirmFeatureValue.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, value);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfConfirmFeatureValue.release(_stmt);
    }
  }

  /**
   * Only the id is bound; the stored value stays and the pending flag drops to 0.
   */
  @Override
  public void clearPendingFlag(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPendingFlag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPendingFlag.release(_stmt);
    }
  }

  @Override
  public void deleteAllFeatures() {
    __db.assertNotSuspendingTransaction();
    // No parameters are bound; every row is removed, observers get an invalidation, and getFeature
    // returns null afterwards.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeatures.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFeatures.release(_stmt);
    }
  }

  /**
   * Empty because every column maps to a long, float, String or integer-encoded boolean without
   * type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
