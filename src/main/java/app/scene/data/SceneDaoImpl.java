/*
 * Implements scene storage on a RoomDatabase: inserts, updates and deletes go through adapters and
 * shared statements built once in the constructor, and each runs in its own transaction. getAll
 * returns LiveData of every scene, re-queried whenever the scene table changes. getByIdWithActions
 * reads one scene and, in the same transaction, its SceneAction rows through loadActions, which
 * fills per-scene lists keyed by scene id and splits large key sets into batches that fit the bind
 * parameter limit. The LiveData it returns reacts to changes in either table.
 */
package app.scene.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.SceneAction;
import com.sollarix.core.model.scene.Scene;
import com.sollarix.core.model.scene.SceneWithActions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SceneDaoImpl extends SceneDao {
  public final RoomDatabase __db;

  public final SceneInsertAdapter __insertionAdapterOfScene;

  public final SceneUpdateAdapter __updateAdapterOfScene;

  public final SceneDeleteByIdStatement __preparedStmtOfDeleteById;

  public final SceneDeleteAllStatement __preparedStmtOfDeleteAll;

  /**
   * All adapters and statements share the one database passed in, so their writes join the
   * transactions begun in the methods below.
   */
  public SceneDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScene = new SceneInsertAdapter(__db);
    this.__updateAdapterOfScene = new SceneUpdateAdapter(__db);
    this.__preparedStmtOfDeleteById = new SceneDeleteByIdStatement(__db);
    this.__preparedStmtOfDeleteAll = new SceneDeleteAllStatement(__db);
  }

  @Override
  public void deleteById(final long sceneId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binds the scene id at position 1 of the shared DELETE; an id that is not present deletes
    // nothing and does not throw.
    _stmt.bindLong(_argIndex, sceneId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement is returned for reuse even when the delete
      // throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every scene row in one statement; getAll observers are re-queried after the
      // commit.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(final Scene scene) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR IGNORE means an existing id leaves the old row untouched, and on Android the returned
      // id is then -1.
      final long _result = __insertionAdapterOfScene.insertAndReturnId(scene);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Scene> scenes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception rolls back every scene inserted
      // before it.
      final List<Long> _result = __insertionAdapterOfScene.insertAndReturnIdsList(scenes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Scene scene) {
    __db.beginTransaction();
    try {
      // The inherited upsert runs inside this transaction, so its steps commit together or not at
      // all.
      super.upsert(scene);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Scene scene) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the scene id; an id not in the table updates nothing, and a constraint conflict
      // throws and rolls back.
      __updateAdapterOfScene.handle(scene);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Scene> scenes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every scene is updated in one transaction, so a conflict on any of them undoes the whole
      // batch.
      __updateAdapterOfScene.handleMultiple(scenes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Scene>> getAll() {
    final String _sql = "SELECT * FROM scene";
    // No parameters, so the query is acquired with zero arguments and released only when the
    // callable's finalize runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query without a transaction, since only the scene table is read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"scene"}, false, new Callable<List<Scene>>() {
      @Override
      public List<Scene> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are found by column name, so the column order of SELECT * does not matter, and
          // a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBackgroundPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPhoto");
          final int _cursorIndexOfIsInARoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "isInARoutine");
          final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Scene _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpUnit;
            // unit is read as a nullable Long so a NULL column stays null; getLong alone would
            // turn it into 0.
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBackgroundPhoto;
            if (_cursor.isNull(_cursorIndexOfBackgroundPhoto)) {
              _tmpBackgroundPhoto = null;
            } else {
              _tmpBackgroundPhoto = _cursor.getString(_cursorIndexOfBackgroundPhoto);
            }
            final boolean _tmpIsInARoutine;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInARoutine);
            // Stored as an integer; any nonzero value means true.
            _tmpIsInARoutine = _tmp != 0;
            _item = new Scene(_tmpId,_tmpUnit,_tmpName,_tmpBackgroundPhoto,_tmpIsInARoutine);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<SceneWithActions> getByIdWithActions(final long id) {
    final String _sql = "SELECT * FROM scene WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here at position 1 and reused on every re-run of the LiveData.
    _statement.bindLong(_argIndex, id);
    // Observing both SceneAction and scene means a change to a scene's actions also re-runs the
    // query; true asks for a transaction, begun below, so the scene and its actions are read from
    // one consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SceneAction","scene"}, true, new Callable<SceneWithActions>() {
      @Override
      public SceneWithActions call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBackgroundPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPhoto");
            final int _cursorIndexOfIsInARoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "isInARoutine");
            // Maps each scene id to the list that loadActions will fill; checking get before put
            // keeps one list per id even if an id repeats.
            final LongSparseArray<ArrayList<SceneAction>> _collectionActions = new LongSparseArray<ArrayList<SceneAction>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionActions.get(_tmpKey) == null) {
                _collectionActions.put(_tmpKey, new ArrayList<SceneAction>());
              }
            }
            // Rewinds after the key pass so the rows can be read again; moveToFirst below then
            // lands on the first row.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionActions in place with the matching SceneAction rows
            // before the scene is built.
            loadActions(_collectionActions);
            final SceneWithActions _result;
            if (_cursor.moveToFirst()) {
              final Scene _tmpScene;
              // The scene is null only when every one of its columns is NULL; otherwise it is
              // built from the first row, and any further rows are not used.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBackgroundPhoto) && _cursor.isNull(_cursorIndexOfIsInARoutine))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpUnit;
                if (_cursor.isNull(_cursorIndexOfUnit)) {
                  _tmpUnit = null;
                } else {
                  _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpBackgroundPhoto;
                if (_cursor.isNull(_cursorIndexOfBackgroundPhoto)) {
                  _tmpBackgroundPhoto = null;
                } else {
                  _tmpBackgroundPhoto = _cursor.getString(_cursorIndexOfBackgroundPhoto);
                }
                final boolean _tmpIsInARoutine;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsInARoutine);
                _tmpIsInARoutine = _tmp != 0;
                _tmpScene = new Scene(_tmpId,_tmpUnit,_tmpName,_tmpBackgroundPhoto,_tmpIsInARoutine);
              } else {
                _tmpScene = null;
              }
              ArrayList<SceneAction> _tmpActionsCollection = null;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Looks up the list for this row's id; a missing entry falls back to an empty list,
              // so actions is never null.
              _tmpActionsCollection = _collectionActions.get(_tmpKey_1);
              if (_tmpActionsCollection == null) {
                _tmpActionsCollection = new ArrayList();
              }
              _result = new SceneWithActions(_tmpScene);
              _result.actions = _tmpActionsCollection;
            } else {
              // No row for the id gives a null result, so observers receive null rather than an
              // empty SceneWithActions.
              _result = null;
            }
            // Committed only after the scene and its actions are both read; an exception skips
            // this and endTransaction rolls back.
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

  /**
   * Fills each list in _map with the SceneAction rows whose scene column equals that list's key.
   * Lists are filled in place, so callers read the results through the map they passed. An empty
   * map runs no query.
   */
  public final void loadActions(final LongSparseArray<ArrayList<SceneAction>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Larger key sets are split: keys are copied in order into inner maps of at most
    // MAX_BIND_PARAMETER_CNT entries, each handled by a recursive call. With a limit of 999 and
    // 2000 keys, the calls get 999, 999 and 2 keys. Inner maps hold the same list objects, so rows
    // still land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SceneAction>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadActions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; when the key count divides evenly, _tmpIndex is 0 and no
      // empty batch is sent.
      if (_tmpIndex > 0) {
        loadActions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly so the fixed indices 0 to 7 below match them.
    _stringBuilder.append("SELECT `id`,`device`,`room`,`scene`,`feature`,`active`,`value`,`canDelete` FROM `SceneAction` WHERE `scene` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, e.g. three keys give IN (?,?,?), so the argument count equals the map
    // size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's key order at positions 1 to n, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "scene");
      // Without a scene column no row can be matched to a list, so the lists are left as they
      // were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDevice = 1;
      final int _cursorIndexOfRoom = 2;
      final int _cursorIndexOfScene = 3;
      final int _cursorIndexOfFeature = 4;
      final int _cursorIndexOfActive = 5;
      final int _cursorIndexOfValue = 6;
      final int _cursorIndexOfCanDelete = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SceneAction> _tmpRelation = _map.get(_tmpKey);
        // Rows whose scene key is not in this map are skipped.
        if (_tmpRelation != null) {
          final SceneAction _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpDevice;
          // Nullable foreign keys are read as Long so NULL stays null instead of becoming 0.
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
          final Long _tmpScene;
          if (_cursor.isNull(_cursorIndexOfScene)) {
            _tmpScene = null;
          } else {
            _tmpScene = _cursor.getLong(_cursorIndexOfScene);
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
          _tmpActive = _tmp != 0;
          final float _tmpValue;
          // value is read as a float, while active and canDelete are integer flags where nonzero
          // means true.
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          final boolean _tmpCanDelete;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
          _tmpCanDelete = _tmp_1 != 0;
          _item_1 = new SceneAction(_tmpId,_tmpDevice,_tmpRoom,_tmpScene,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports that this DAO needs no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
