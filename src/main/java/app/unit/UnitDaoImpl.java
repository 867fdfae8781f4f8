/*
 * Implements unit storage over a Room database. Insert, update, upsert and bulk delete each run in
 * their own transaction and pass the SQL work to the insertion, update and delete-all helpers, all
 * built once in the constructor on the same database. Reading a unit with its hubs is exposed as
 * LiveData, whose query runs again whenever the Hub or unit table changes. That read first loads
 * the unit row and stores its id as a key in a sparse map. It then fills each key's hub list with
 * a second IN query, split into batches when there are more keys than can be bound at once.
 */
package app.unit;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.hub.Hub;
import com.sollarix.core.model.unit.Unit;
import com.sollarix.core.model.unit.UnitWithHubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitDaoImpl extends UnitDao {
  // Database that every operation and helper shares; all transactions in this class begin and end
  // on it.
  public final RoomDatabase __db;

  public final UnitInsertionAdapter __insertionAdapterOfUnit;

  public final UnitUpdateAdapter __updateAdapterOfUnit;

  public final DeleteAllUnitsStatement __deleteAllUnitsStatement;

  // The three helpers are built on the same database, so the statements they run belong to the
  // transactions opened here.
  public UnitDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnit = new UnitInsertionAdapter(__db);
    this.__updateAdapterOfUnit = new UnitUpdateAdapter(__db);
    this.__deleteAllUnitsStatement = new DeleteAllUnitsStatement(__db);
  }

  // Reports that these queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Unit unit) {
    // Fails fast when called inside a suspending transaction, because this blocking transaction
    // could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; because the insert uses OR IGNORE, a unit whose id already exists
      // gives -1 instead of an exception.
      long _result = __insertionAdapterOfUnit.insertAndReturnId(unit);
      // The transaction commits only when it is marked successful; an exception skips this line,
      // and the finally block then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds hubs to the lists already stored under each unit-id key, so callers must put an empty
  // list under every key first. Keys with no hubs keep their empty list, and an empty map returns
  // at once.
  public final void __fetchRelationshipHubAsHub(
      final LongSparseArray<ArrayList<Hub>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in batches that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the caller's own list objects, so hubs added during the recursive
      // call end up in the original map's lists.
      LongSparseArray<ArrayList<Hub>> _tmpInnerMap = new LongSparseArray<ArrayList<Hub>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Example with a limit of 999 and 2000 keys: batches of 999 and 999 are flushed here, and
        // the last 2 keys are flushed after the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipHubAsHub(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Hub>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch; this is skipped when the key count is an exact multiple
      // of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipHubAsHub(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the hubs whose unit column matches any key, with one placeholder appended per key.
    _stringBuilder.append("SELECT `id`,`serialNumber`,`unit`,`online` FROM `Hub` WHERE `unit` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1, and keys are bound in the map's ascending key order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unit");
      // Without a unit column, hubs cannot be matched to keys, so all lists are left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT list above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSerialNumber = 1;
      final int _cursorIndexOfUnit = 2;
      final int _cursorIndexOfOnline = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Hub> _tmpRelation = _map.get(_tmpKey);
        // A row whose unit is not a requested key is skipped.
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpSerialNumber;
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
          }
          final long _tmpUnit;
          _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
          final boolean _tmpOnline;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOnline);
          // The online flag is stored as an integer, and any non-zero value reads as true.
          _tmpOnline = _tmp != 0;
          final Hub _item_1 = new Hub(_tmpId,_tmpSerialNumber,_tmpUnit,_tmpOnline);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void update(final Unit unit) {
    // Rewrites the row that has the unit's id; if no row has that id, nothing changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnit.handle(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Unit unit) {
    // Runs the inherited upsert inside one transaction, so all the statements it issues commit or
    // roll back together.
    __db.beginTransaction();
    try {
      super.upsert(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so the next
    // call can reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __deleteAllUnitsStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllUnitsStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<UnitWithHubs> observeUnitWithHubs(final long id) {
    // A lookup by id; the query is bound once and reused on every rerun of the callable below.
    final String _sql = "SELECT * FROM unit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A change to either the Hub or the unit table reruns the callable and emits a fresh value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Hub","unit"}, true, new Callable<UnitWithHubs>() {
      @Override
      public UnitWithHubs call() throws Exception {
        // One transaction keeps the unit read and the hub read consistent with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Places an empty hub list under each unit id before the relation query fills the
            // lists.
            final LongSparseArray<ArrayList<Hub>> _collectionHubs = new LongSparseArray<ArrayList<Hub>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Hub> _tmpHubsCollection = _collectionHubs.get(_tmpKey);
              if (_tmpHubsCollection == null) {
                _tmpHubsCollection = new ArrayList<Hub>();
                _collectionHubs.put(_tmpKey, _tmpHubsCollection);
              }
            }
            // Rewinds the cursor so the unit row can be read again once the hubs are loaded.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHubAsHub(_collectionHubs);
            final UnitWithHubs _result;
            // If no unit has the requested id, the LiveData emits null.
            if (_cursor.moveToFirst()) {
              final Unit _tmpUnit;
              // A row with all three columns null becomes a null unit rather than a Unit object.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfName)) {
                _tmpUnit = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpBuilding;
                _tmpBuilding = _cursor.getLong(_cursorIndexOfBuilding);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _tmpUnit = new Unit(_tmpId,_tmpBuilding,_tmpName);
              }
              // Falls back to an empty list, so hubs is never null when a unit row exists.
              ArrayList<Hub> _tmpHubsCollection_1 = _collectionHubs.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpHubsCollection_1 == null) {
                _tmpHubsCollection_1 = new ArrayList<Hub>();
              }
              _result = new UnitWithHubs(_tmpUnit);
              _result.hubs = _tmpHubsCollection_1;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(final List<? extends Unit> units) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnit.handleMultiple(units);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Unit> units) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per unit in input order, with -1 for each unit skipped because its id
      // already exists.
      List<Long> _result = __insertionAdapterOfUnit.insertAndReturnIdsList(units);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
