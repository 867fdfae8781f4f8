/*
 * Reads and writes routine rows in SQLite. Two adapters bind all fourteen Routine fields, one for
 * INSERT OR IGNORE and one for UPDATE OR ABORT, and four shared statements run the single-purpose
 * updates and deletes. Queries map cursor rows back into Routine objects, reading columns by name.
 * The two relation queries first collect routine ids from the main cursor, then call the three
 * batch loaders, which fill per-id lists of actions, triggers and feature-type triggers before the
 * result object is put together. Every write runs inside its own transaction, which commits only
 * if setTransactionSuccessful is reached before endTransaction.
 */
package app.routine;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RoomTypeConverters;

import com.sollarix.core.model.action.RoutineAction;
import com.sollarix.core.model.routine.Routine;
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions;
import com.sollarix.core.model.trigger.FeatureTypeTrigger;
import com.sollarix.core.model.trigger.RoutineTrigger;
import com.sollarix.core.model.trigger.RoutineTriggerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class  RoutineDao_Impl extends RoutineDao {
  /**
   * Database that every query, transaction and shared statement here runs against; the
   * invalidation tracker behind both LiveData methods also comes from it.
   */
  public final RoomDatabase database;

  /**
   * Converts RoutineTriggerType to and from the string kept in the routineTriggerType column; both
   * adapters and every read path use this one instance.
   */
  public final RoomTypeConverters typeConverter = new RoomTypeConverters();

  /**
   * Inserts Routine rows and skips any whose id already exists; both insert overloads go through
   * it.
   */
  public final EntityInsertionAdapter<Routine> insertAdapter;

  /**
   * Updates the Routine row matched by the entity's id; both update overloads go through it.
   */
  public final EntityDeletionOrUpdateAdapter<Routine> updateAdapter;

  /**
   * Shared statements built once in the constructor and acquired on each call; each caller must
   * release what it acquired so that later calls can reuse the compiled statement.
   */
  public final ClearSceneActionStatement clearSceneActionStatement;

  public final ClearNotificationAndActionsStatement clearNotificationAndActionsStatement;

  public final DeleteRoutineStatement deleteStatement;

  public final DeleteAllRoutinesStatement deleteAllStatement;

  /**
   * Builds every adapter and shared statement against the one database; no SQL runs here, because
   * each statement is compiled the first time it is acquired.
   */
  public RoutineDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Routine>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row whose id already exists be skipped instead of replacing it or
        // raising an error; insertAndReturnId then yields -1 for that row instead of a row id.
        return "INSERT OR IGNORE INTO `Routine` (`id`,`unit`,`name`,`description`,`active`,`anyTrigger`,`daysOfWeek`,`startTime`,`endTime`,`email`,`notify`,`allDay`,`sceneActionId`,`routineTriggerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Routine entity) {
        // id is a primitive long and is always bound as given, so a Routine with id 0 is stored
        // with the value 0 rather than being treated as absent.
        stmt.bindLong(1, entity.getId());
        // Nullable fields bind SQL NULL when they are null; the read paths turn NULL back into
        // Java null, so absent values stay absent through a round trip.
        if (entity.getUnit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getUnit());
        }
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDescription());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers treat any non-zero integer as true, so a
        // stored 2 would also read back as true.
        _tmp = entity.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getAnyTrigger() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (entity.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getDaysOfWeek());
        }
        if (entity.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getEndTime());
        }
        final int _tmp_2;
        _tmp_2 = entity.getEmail() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getNotify() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getAllDay() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (entity.getSceneActionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getSceneActionId());
        }
        final String _tmp_5;
        // The enum goes through the shared converter; if the converter returns null, the column
        // gets SQL NULL, and the readers pass that column back through
        // routineTriggerTypeFromString.
        _tmp_5 = typeConverter.routineTriggerTypeToString(entity.getRoutineTriggerType());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Routine>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception, so
        // setTransactionSuccessful is never reached and the surrounding transaction rolls back.
        return "UPDATE OR ABORT `Routine` SET `id` = ?,`unit` = ?,`name` = ?,`description` = ?,`active` = ?,`anyTrigger` = ?,`daysOfWeek` = ?,`startTime` = ?,`endTime` = ?,`email` = ?,`notify` = ?,`allDay` = ?,`sceneActionId` = ?,`routineTriggerType` = ? WHERE `id` = ?";
      }

      // Makes the same fourteen bindings as the insert, plus position 15 for the WHERE clause;
      // because the entity's id is bound in both SET and WHERE, the row keeps its id.
      @Override
      public void bind(SupportSQLiteStatement stmt, Routine entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getUnit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getUnit());
        }
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDescription());
        }
        final int _tmp;
        _tmp = entity.getActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getAnyTrigger() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (entity.getDaysOfWeek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getDaysOfWeek());
        }
        if (entity.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getEndTime());
        }
        final int _tmp_2;
        _tmp_2 = entity.getEmail() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getNotify() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getAllDay() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (entity.getSceneActionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getSceneActionId());
        }
        final String _tmp_5;
        _tmp_5 = typeConverter.routineTriggerTypeToString(entity.getRoutineTriggerType());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // Picks the row to update; a Routine whose id matches no row changes nothing and raises no
        // error.
        stmt.bindLong(15, entity.getId());
      }
    };
    this.clearSceneActionStatement = new ClearSceneActionStatement(database);
    this.clearNotificationAndActionsStatement = new ClearNotificationAndActionsStatement(database);
    this.deleteStatement = new DeleteRoutineStatement(database);
    this.deleteAllStatement = new DeleteAllRoutinesStatement(database);
  }

  /**
   * Inserts one routine in its own transaction and returns the new row id, or -1 when a row with
   * that id already existed and the insert was skipped.
   */
  @Override
  public long insert(Routine routine) {
    // Throws if the caller is inside a suspending transaction, because this blocking method opens
    // its own transaction bound to the current thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertAdapter.insertAndReturnId(routine);
      // Marks the transaction for commit; if the insert throws, this is skipped and endTransaction
      // in the finally block rolls the work back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Fills each list in the map with the FeatureTypeTrigger rows whose routine column equals that
   * list's key. Keys with no rows keep their empty list, and rows for other routines are dropped.
   * The caller must put one list per routine id into the map before calling.
   */
  public final void loadFeatureTypeTriggers(
      final LongSparseArray<ArrayList<FeatureTypeTrigger>> _map) {
    // Nothing to look up; returning here also avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, so a larger map is split into
    // chunks of at most that many keys, each loaded by a recursive call; with a limit of 999,
    // 2,500 keys go out as 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FeatureTypeTrigger>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's own list objects, so rows that the recursive call adds land
        // in the original map's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadFeatureTypeTriggers(_tmpInnerMap);
          // A fresh map for each chunk stops keys from an earlier chunk from being queried again.
          _tmpInnerMap = new LongSparseArray<ArrayList<FeatureTypeTrigger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the size is an exact multiple of the limit, the counter
      // is back at 0 and nothing is left to send.
      if (_tmpIndex > 0) {
        loadFeatureTypeTriggers(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`routine`,`featureTypeCategory`,`value`,`condition`,`operator` FROM `FeatureTypeTrigger` WHERE `routine` IN (");
    final int _inputSize = _map.size();
    // Writes one placeholder per key, so the IN list holds exactly _inputSize markers and the bind
    // indices run from 1 to _inputSize.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Takes a query object sized for _argCount arguments from the shared pool.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the map's order; LongSparseArray keeps its keys sorted ascending, but the IN
    // clause does not depend on that order.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Both callers in this class hold a transaction around this query, so the relation rows match
    // the routine rows they have already read.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The routine column is looked up by name only to confirm that it exists; if the cursor
      // lacks it, the method returns without filling any list.
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndex(_cursor, "routine");
      if (_cursorIndexOfRoutine == -1) {
        return;
      }
      // The other columns are read by fixed position, matching the order in the SELECT above, so
      // the two must be reordered together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRoutine_1 = 1;
      final int _cursorIndexOfFeatureTypeCategory = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfCondition = 4;
      final int _cursorIndexOfOperator = 5;
      while (_cursor.moveToNext()) {
        // Each row is matched to its list by routine id; a row whose id has no list in this map is
        // skipped.
        final ArrayList<FeatureTypeTrigger> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfRoutine));
        if (_tmpRelation != null) {
          final FeatureTypeTrigger _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRoutine;
          _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine_1);
          final String _tmpFeatureTypeCategory;
          if (_cursor.isNull(_cursorIndexOfFeatureTypeCategory)) {
            _tmpFeatureTypeCategory = null;
          } else {
            _tmpFeatureTypeCategory = _cursor.getString(_cursorIndexOfFeatureTypeCategory);
          }
          final float _tmpValue;
          // value is read as a float, and condition as an integer where any non-zero value means
          // true.
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          final boolean _tmpCondition;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCondition);
          _tmpCondition = _tmp != 0;
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          _item_1 = new FeatureTypeTrigger(_tmpId,_tmpRoutine,_tmpFeatureTypeCategory,_tmpValue,_tmpCondition,_tmpOperator);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if mapping a row throws.
      _cursor.close();
    }
  }

  /**
   * Returns a LiveData over every routine row that reruns the query whenever the routine table is
   * reported as changed, emitting a new list each time.
   */
  @Override
  public LiveData<List<Routine>> getAll() {
    final String _sql = "SELECT * FROM routine";
    // The query object is built once and reused by every rerun, so it is released only when the
    // callable is finalized, not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the routine table is watched, and false marks the callable as not needing a
    // transaction, since it reads just that one table.
    return database.getInvalidationTracker().createLiveData(new String[]{"routine"}, false, new Callable<List<Routine>>() {
      @Override
      public List<Routine> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if SELECT * does not return a column, instead of
          // reading from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAnyTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "anyTrigger");
          final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfWeek");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
          final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
          final int _cursorIndexOfSceneActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneActionId");
          final int _cursorIndexOfRoutineTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "routineTriggerType");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<Routine> _result = new ArrayList<Routine>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Routine _item;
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final boolean _tmpAnyTrigger;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAnyTrigger);
            _tmpAnyTrigger = _tmp_1 != 0;
            final String _tmpDaysOfWeek;
            if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
              _tmpDaysOfWeek = null;
            } else {
              _tmpDaysOfWeek = _cursor.getString(_cursorIndexOfDaysOfWeek);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final boolean _tmpEmail;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmail);
            _tmpEmail = _tmp_2 != 0;
            final boolean _tmpNotify;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotify);
            _tmpNotify = _tmp_3 != 0;
            final boolean _tmpAllDay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp_4 != 0;
            final Long _tmpSceneActionId;
            if (_cursor.isNull(_cursorIndexOfSceneActionId)) {
              _tmpSceneActionId = null;
            } else {
              _tmpSceneActionId = _cursor.getLong(_cursorIndexOfSceneActionId);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRoutineTriggerType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRoutineTriggerType);
            }
            final RoutineTriggerType _tmpRoutineTriggerType;
            // The stored string, which may be null, is turned back into the enum by the shared
            // converter.
            _tmpRoutineTriggerType = typeConverter.routineTriggerTypeFromString(_tmp_5);
            _item = new Routine(_tmpId,_tmpUnit,_tmpName,_tmpDescription,_tmpActive,_tmpAnyTrigger,_tmpDaysOfWeek,_tmpStartTime,_tmpEndTime,_tmpEmail,_tmpNotify,_tmpAllDay,_tmpSceneActionId,_tmpRoutineTriggerType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object only when the callable itself is collected, because the
      // LiveData may run the query again until then.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Batches and matches rows like loadFeatureTypeTriggers, but for RoutineAction rows; device,
   * room, routine and feature may be NULL and become null Longs, while active, value and canDelete
   * are read as primitives.
   */
  public final void loadRoutineActions(final LongSparseArray<ArrayList<RoutineAction>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized maps into chunks no larger than the bind-parameter limit, each sharing the
    // caller's lists; the trailing partial chunk is sent after the loop.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RoutineAction>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadRoutineActions(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoutineAction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRoutineActions(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`device`,`room`,`routine`,`feature`,`active`,`value`,`canDelete` FROM `RoutineAction` WHERE `routine` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The filter column is found by name here, while the routine field stored in the action is
      // read again from position 3 with its own NULL check.
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndex(_cursor, "routine");
      if (_cursorIndexOfRoutine == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDevice = 1;
      final int _cursorIndexOfRoom = 2;
      final int _cursorIndexOfRoutine_1 = 3;
      final int _cursorIndexOfFeature = 4;
      final int _cursorIndexOfActive = 5;
      final int _cursorIndexOfValue = 6;
      final int _cursorIndexOfCanDelete = 7;
      while (_cursor.moveToNext()) {
        // Actions whose routine id has no list in this map are not added anywhere.
        final ArrayList<RoutineAction> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfRoutine));
        if (_tmpRelation != null) {
          final RoutineAction _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpDevice;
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
          if (_cursor.isNull(_cursorIndexOfRoutine_1)) {
            _tmpRoutine = null;
          } else {
            _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine_1);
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
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          final boolean _tmpCanDelete;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
          _tmpCanDelete = _tmp_1 != 0;
          // Arguments follow the SELECT order; canDelete, like active, is stored as an integer
          // where non-zero means true.
          _item_1 = new RoutineAction(_tmpId,_tmpDevice,_tmpRoom,_tmpRoutine,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns a LiveData holding one routine with its actions, triggers and feature-type triggers,
   * or null when no row has that id. The LiveData is invalidated by changes to any of the four
   * listed tables, so editing only an action also produces a new value.
   */
  @Override
  public LiveData<RoutineWithTriggersAndActions> observeRoutineWithTriggersAndActions(long id) {
    final String _sql = "SELECT * FROM routine WHERE id = ?";
    // The id is bound once, so every rerun queries the same id; the query object is released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // true tells the tracker that the callable needs a transaction, which call() then opens
    // itself.
    return database.getInvalidationTracker().createLiveData(new String[]{"RoutineAction","RoutineTrigger","FeatureTypeTrigger","routine"}, true, new Callable<RoutineWithTriggersAndActions>() {
      @Override
      public RoutineWithTriggersAndActions call() throws Exception {
        // One transaction wraps the routine query and the three relation queries, so all four read
        // the same database state.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfAnyTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "anyTrigger");
            final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfWeek");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
            final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
            final int _cursorIndexOfSceneActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneActionId");
            final int _cursorIndexOfRoutineTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "routineTriggerType");
            // One map per relation, keyed by routine id; the first pass over the cursor puts in an
            // empty list per id, which tells the loaders which ids to fetch and where to add their
            // rows.
            final LongSparseArray<ArrayList<RoutineAction>> _collectionActions = new LongSparseArray<ArrayList<RoutineAction>>();
            final LongSparseArray<ArrayList<RoutineTrigger>> _collectionTriggers = new LongSparseArray<ArrayList<RoutineTrigger>>();
            final LongSparseArray<ArrayList<FeatureTypeTrigger>> _collectionFeatureTypeTrigger = new LongSparseArray<ArrayList<FeatureTypeTrigger>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The null check keeps an id that appears twice from replacing its list, so each id
              // is fetched once.
              if (_collectionActions.get(_tmpKey) == null) {
                _collectionActions.put(_tmpKey, new ArrayList<RoutineAction>());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionTriggers.get(_tmpKey_1) == null) {
                _collectionTriggers.put(_tmpKey_1, new ArrayList<RoutineTrigger>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionFeatureTypeTrigger.get(_tmpKey_2) == null) {
                _collectionFeatureTypeTrigger.put(_tmpKey_2, new ArrayList<FeatureTypeTrigger>());
              }
            }
            // Rewinds the cursor to before the first row, because the key pass left it at the end
            // and the routine itself is read in a second pass.
            _cursor.moveToPosition(-1);
            // Each loader fills the lists in place; after these three calls, every list holds that
            // routine's rows or stays empty.
            loadRoutineActions(_collectionActions);
            loadRoutineTriggers(_collectionTriggers);
            loadFeatureTypeTriggers(_collectionFeatureTypeTrigger);
            final RoutineWithTriggersAndActions _result;
            // Only the first row becomes the result; with no matching row, the value is null.
            if (_cursor.moveToFirst()) {
              final Routine _tmpRoutine;
              // A Routine is built unless every column is NULL; in that case the result still
              // carries the relation lists, but its routine is null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAnyTrigger) && _cursor.isNull(_cursorIndexOfDaysOfWeek) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfNotify) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfSceneActionId) && _cursor.isNull(_cursorIndexOfRoutineTriggerType))) {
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
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp != 0;
                final boolean _tmpAnyTrigger;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAnyTrigger);
                _tmpAnyTrigger = _tmp_1 != 0;
                final String _tmpDaysOfWeek;
                if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
                  _tmpDaysOfWeek = null;
                } else {
                  _tmpDaysOfWeek = _cursor.getString(_cursorIndexOfDaysOfWeek);
                }
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                  _tmpStartTime = null;
                } else {
                  _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                  _tmpEndTime = null;
                } else {
                  _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                final boolean _tmpEmail;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfEmail);
                _tmpEmail = _tmp_2 != 0;
                final boolean _tmpNotify;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNotify);
                _tmpNotify = _tmp_3 != 0;
                final boolean _tmpAllDay;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfAllDay);
                _tmpAllDay = _tmp_4 != 0;
                final Long _tmpSceneActionId;
                if (_cursor.isNull(_cursorIndexOfSceneActionId)) {
                  _tmpSceneActionId = null;
                } else {
                  _tmpSceneActionId = _cursor.getLong(_cursorIndexOfSceneActionId);
                }
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRoutineTriggerType)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfRoutineTriggerType);
                }
                final RoutineTriggerType _tmpRoutineTriggerType;
                _tmpRoutineTriggerType = typeConverter.routineTriggerTypeFromString(_tmp_5);
                _tmpRoutine = new Routine(_tmpId,_tmpUnit,_tmpName,_tmpDescription,_tmpActive,_tmpAnyTrigger,_tmpDaysOfWeek,_tmpStartTime,_tmpEndTime,_tmpEmail,_tmpNotify,_tmpAllDay,_tmpSceneActionId,_tmpRoutineTriggerType);
              }  else  {
                _tmpRoutine = null;
              }
              ArrayList<RoutineAction> _tmpActionsCollection;
              final long _tmpKey_3;
              // Looks the list up with the same getLong key as the first pass, so the list the
              // loader filled is the one that gets attached.
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<RoutineAction> _tmp_6 = _collectionActions.get(_tmpKey_3);
              if (_tmp_6 != null) {
                _tmpActionsCollection = _tmp_6;
              } else {
                // Uses a new empty list if the key is absent, so none of the result's three lists
                // is ever null.
                _tmpActionsCollection = new ArrayList<RoutineAction>();
              }
              ArrayList<RoutineTrigger> _tmpTriggersCollection;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<RoutineTrigger> _tmp_7 = _collectionTriggers.get(_tmpKey_4);
              if (_tmp_7 != null) {
                _tmpTriggersCollection = _tmp_7;
              } else {
                _tmpTriggersCollection = new ArrayList<RoutineTrigger>();
              }
              ArrayList<FeatureTypeTrigger> _tmpFeatureTriggersCollection;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<FeatureTypeTrigger> _tmp_8 = _collectionFeatureTypeTrigger.get(_tmpKey_5);
              if (_tmp_8 != null) {
                _tmpFeatureTriggersCollection = _tmp_8;
              } else {
                _tmpFeatureTriggersCollection = new ArrayList<FeatureTypeTrigger>();
              }
              // The routine goes through the constructor, and the three lists are assigned to
              // public fields afterwards.
              _result = new RoutineWithTriggersAndActions(_tmpRoutine);
              _result.actions = _tmpActionsCollection;
              _result.triggers = _tmpTriggersCollection;
              _result.featureTypeTriggers = _tmpFeatureTriggersCollection;
            } else {
              _result = null;
            }
            // Marks success so that endTransaction commits instead of rolling back; an exception
            // before this line rolls back and reaches the LiveData's runner.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, in both the normal and the failing
            // path.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Releases the pooled query object only when the callable is collected, since reruns keep
      // using it.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of observeRoutineWithTriggersAndActions: the same two-pass read and the
   * same null result for a missing id, but run once on the caller's thread.
   */
  @Override
  public RoutineWithTriggersAndActions findRoutineWithTriggersAndActions(long id) {
    final String _sql = "SELECT * FROM routine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if the caller is inside a suspending transaction, because the transaction below is
    // bound to this thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfAnyTrigger = CursorUtil.getColumnIndexOrThrow(_cursor, "anyTrigger");
        final int _cursorIndexOfDaysOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "daysOfWeek");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "notify");
        final int _cursorIndexOfAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "allDay");
        final int _cursorIndexOfSceneActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneActionId");
        final int _cursorIndexOfRoutineTriggerType = CursorUtil.getColumnIndexOrThrow(_cursor, "routineTriggerType");
        final LongSparseArray<ArrayList<RoutineAction>> _collectionActions = new LongSparseArray<ArrayList<RoutineAction>>();
        final LongSparseArray<ArrayList<RoutineTrigger>> _collectionTriggers = new LongSparseArray<ArrayList<RoutineTrigger>>();
        final LongSparseArray<ArrayList<FeatureTypeTrigger>> _collectionFeatureTypeTrigger = new LongSparseArray<ArrayList<FeatureTypeTrigger>>();
        // The first pass collects the ids and puts an empty list per relation, exactly as in the
        // LiveData version.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionActions.get(_tmpKey) == null) {
            _collectionActions.put(_tmpKey, new ArrayList<RoutineAction>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionTriggers.get(_tmpKey_1) == null) {
            _collectionTriggers.put(_tmpKey_1, new ArrayList<RoutineTrigger>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionFeatureTypeTrigger.get(_tmpKey_2) == null) {
            _collectionFeatureTypeTrigger.put(_tmpKey_2, new ArrayList<FeatureTypeTrigger>());
          }
        }
        _cursor.moveToPosition(-1);
        loadRoutineActions(_collectionActions);
        loadRoutineTriggers(_collectionTriggers);
        // After the three loaders return, each routine id's lists hold its related rows.
        loadFeatureTypeTriggers(_collectionFeatureTypeTrigger);
        final RoutineWithTriggersAndActions _result;
        // Only the first row is mapped; no row means the method returns null.
        if (_cursor.moveToFirst()) {
          final Routine _tmpRoutine;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfAnyTrigger) && _cursor.isNull(_cursorIndexOfDaysOfWeek) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfNotify) && _cursor.isNull(_cursorIndexOfAllDay) && _cursor.isNull(_cursorIndexOfSceneActionId) && _cursor.isNull(_cursorIndexOfRoutineTriggerType))) {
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final boolean _tmpAnyTrigger;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAnyTrigger);
            _tmpAnyTrigger = _tmp_1 != 0;
            final String _tmpDaysOfWeek;
            if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
              _tmpDaysOfWeek = null;
            } else {
              _tmpDaysOfWeek = _cursor.getString(_cursorIndexOfDaysOfWeek);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final boolean _tmpEmail;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEmail);
            _tmpEmail = _tmp_2 != 0;
            final boolean _tmpNotify;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNotify);
            _tmpNotify = _tmp_3 != 0;
            final boolean _tmpAllDay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllDay);
            _tmpAllDay = _tmp_4 != 0;
            final Long _tmpSceneActionId;
            if (_cursor.isNull(_cursorIndexOfSceneActionId)) {
              _tmpSceneActionId = null;
            } else {
              _tmpSceneActionId = _cursor.getLong(_cursorIndexOfSceneActionId);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRoutineTriggerType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRoutineTriggerType);
            }
            final RoutineTriggerType _tmpRoutineTriggerType;
            _tmpRoutineTriggerType = typeConverter.routineTriggerTypeFromString(_tmp_5);
            _tmpRoutine = new Routine(_tmpId,_tmpUnit,_tmpName,_tmpDescription,_tmpActive,_tmpAnyTrigger,_tmpDaysOfWeek,_tmpStartTime,_tmpEndTime,_tmpEmail,_tmpNotify,_tmpAllDay,_tmpSceneActionId,_tmpRoutineTriggerType);
          }  else  {
            _tmpRoutine = null;
          }
          ArrayList<RoutineAction> _tmpActionsCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<RoutineAction> _tmp_6 = _collectionActions.get(_tmpKey_3);
          if (_tmp_6 != null) {
            _tmpActionsCollection = _tmp_6;
          } else {
            _tmpActionsCollection = new ArrayList<RoutineAction>();
          }
          ArrayList<RoutineTrigger> _tmpTriggersCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<RoutineTrigger> _tmp_7 = _collectionTriggers.get(_tmpKey_4);
          if (_tmp_7 != null) {
            _tmpTriggersCollection = _tmp_7;
          } else {
            _tmpTriggersCollection = new ArrayList<RoutineTrigger>();
          }
          ArrayList<FeatureTypeTrigger> _tmpFeatureTriggersCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<FeatureTypeTrigger> _tmp_8 = _collectionFeatureTypeTrigger.get(_tmpKey_5);
          if (_tmp_8 != null) {
            _tmpFeatureTriggersCollection = _tmp_8;
          } else {
            _tmpFeatureTriggersCollection = new ArrayList<FeatureTypeTrigger>();
          }
          // Puts the result together as in the LiveData version, with lists that are never null.
          _result = new RoutineWithTriggersAndActions(_tmpRoutine);
          _result.actions = _tmpActionsCollection;
          _result.triggers = _tmpTriggersCollection;
          _result.featureTypeTriggers = _tmpFeatureTriggersCollection;
        } else {
          _result = null;
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query object is used only once, so it is released here together with the cursor,
        // before the transaction ends.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Always returns an empty, immutable list; the converter this class uses is the instance it
   * creates itself in typeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes the routine row with the given id in its own transaction; an id with no row deletes
   * nothing and raises no error.
   */
  @Override
  public void deleteById(long id) {
    database.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is bound before the transaction starts and released
    // in finally, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Inserts all routines in one transaction and returns one id per input, in input order, with -1
   * for each one skipped because its id already existed; if any insert throws, none of them are
   * kept.
   */
  @Override
  public List<Long> insert(List<? extends Routine> routines) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> _result = insertAdapter.insertAndReturnIdsList(routines);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Wraps the superclass's upsert in one transaction, so every statement it issues commits or
   * rolls back together.
   */
  @Override
  public void upsert(Routine routine) {
    database.beginTransaction();
    try {
      super.upsert(routine);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Batches and matches rows like the other two loaders, but for RoutineTrigger rows with nine
   * columns read by position.
   */
  public final void loadRoutineTriggers(final LongSparseArray<ArrayList<RoutineTrigger>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RoutineTrigger>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadRoutineTriggers(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RoutineTrigger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadRoutineTriggers(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`device`,`room`,`routine`,`feature`,`featureTypeCategory`,`value`,`condition`,`operator` FROM `RoutineTrigger` WHERE `routine` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndex(_cursor, "routine");
      if (_cursorIndexOfRoutine == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDevice = 1;
      final int _cursorIndexOfRoom = 2;
      final int _cursorIndexOfRoutine_1 = 3;
      final int _cursorIndexOfFeature = 4;
      final int _cursorIndexOfFeatureTypeCategory = 5;
      final int _cursorIndexOfValue = 6;
      final int _cursorIndexOfCondition = 7;
      final int _cursorIndexOfOperator = 8;
      while (_cursor.moveToNext()) {
        final ArrayList<RoutineTrigger> _tmpRelation = _map.get(_cursor.getLong(_cursorIndexOfRoutine));
        if (_tmpRelation != null) {
          final RoutineTrigger _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // device, room, routine and feature are read as plain longs with no NULL check, unlike
          // in loadRoutineActions, matching the primitive parameters of the RoutineTrigger
          // constructor.
          final long _tmpDevice;
          _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
          final long _tmpRoom;
          _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
          final long _tmpRoutine;
          _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine_1);
          final long _tmpFeature;
          _tmpFeature = _cursor.getLong(_cursorIndexOfFeature);
          final String _tmpFeatureTypeCategory;
          if (_cursor.isNull(_cursorIndexOfFeatureTypeCategory)) {
            _tmpFeatureTypeCategory = null;
          } else {
            _tmpFeatureTypeCategory = _cursor.getString(_cursorIndexOfFeatureTypeCategory);
          }
          final float _tmpValue;
          _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          final boolean _tmpCondition;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCondition);
          _tmpCondition = _tmp != 0;
          final String _tmpOperator;
          if (_cursor.isNull(_cursorIndexOfOperator)) {
            _tmpOperator = null;
          } else {
            _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
          }
          // Arguments follow the SELECT order; condition is stored as an integer where non-zero
          // means true.
          _item_1 = new RoutineTrigger(_tmpId,_tmpDevice,_tmpRoom,_tmpRoutine,_tmpFeature,_tmpFeatureTypeCategory,_tmpValue,_tmpCondition,_tmpOperator);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Removes every routine row in one statement and one transaction; on an empty table it changes
   * nothing.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement has no parameters, so nothing is bound between acquiring it and running it.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Updates the row that has the routine's id; the changed-row count returned by handle is not
   * passed on, so a caller cannot tell whether any row matched.
   */
  @Override
  public void update(Routine routine) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(routine);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets sceneActionId to NULL for the routine with this id and leaves its other columns alone; if
   * no row matches, nothing changes.
   */
  @Override
  public void clearSceneActionId(long routineId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearSceneActionStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, routineId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearSceneActionStatement.release(_stmt);
    }
  }

  /**
   * Binds routineId to placeholder 1 of the shared statement, runs it in its own transaction and
   * releases the statement in finally, even on failure.
   */
  @Override
  public void clearNotificationAndActions(long routineId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearNotificationAndActionsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, routineId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearNotificationAndActionsStatement.release(_stmt);
    }
  }

  /**
   * Updates each routine in turn inside one transaction; if any update aborts, the earlier ones in
   * the batch roll back with it.
   */
  @Override
  public void update(List<? extends Routine> routines) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(routines);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
