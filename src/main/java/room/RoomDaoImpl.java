/*
 * Reads and writes Room rows and assembles each room with its devices, and each device with its
 * features. Writes run in a database transaction through adapters built in the constructor. The
 * two LiveData readers re-run their query whenever the Room, Device or Feature table changes. Each
 * run reads the matching rooms and collects their ids as keys of a LongSparseArray. One IN query
 * then fills those keys with devices, and the device fetch repeats the same pattern one level down
 * for features. deleteRoomsNotIn builds its SQL on every call because its placeholder count
 * follows the list size.
 */
package room;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.convert.RoomTypeConverters;
import app.room.RoomDao;
import com.sollarix.core.model.device.Device;
import com.sollarix.core.model.device.DeviceCategory;
import com.sollarix.core.model.device.DeviceWithFeatures;
import com.sollarix.core.model.feature.Feature;
import com.sollarix.core.model.room.Room;
import com.sollarix.core.model.room.RoomWithDevices;
import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDaoImpl extends RoomDao {
  private final RoomDatabase __db;

  // One converter instance, shared by every device row this class reads, turns stored category and
  // trigger-tag strings into DeviceCategory and a list of strings.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final EntityInsertionAdapter<Room> __insertionAdapterOfRoom;

  private final EntityDeletionOrUpdateAdapter<Room> __updateAdapterOfRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoom = new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose insert would break a constraint. id is bound as given, with
        // no mapping of 0 to NULL.
        return "INSERT OR IGNORE INTO `Room` (`id`,`unit`,`defaultName`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnit());
        // defaultName and name are nullable and bound as NULL when absent; id and unit are bound
        // without a null check.
        if (value.getDefaultName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__updateAdapterOfRoom = new EntityDeletionOrUpdateAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // Parameter 5 repeats the id so the row is matched on it. OR ABORT raises on a constraint
        // violation, and the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `Room` SET `id` = ?,`unit` = ?,`defaultName` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnit());
        if (value.getDefaultName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Room obj) {
    // Throws when this thread holds no transaction but inherits a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfRoom.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Room> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per input room in input order, with -1 for each skipped row.
      final List<Long> _result = __insertionAdapterOfRoom.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Room obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A room whose id has no stored row changes nothing and raises nothing.
      __updateAdapterOfRoom.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Room> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoom.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Room obj) {
    __db.beginTransaction();
    try {
      // Runs the inherited upsert inside this transaction, so its writes commit together or not at
      // all.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Room> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<RoomWithDevices> getRoomWithDevices(final long roomId) {
    // The Callable below holds this pooled statement for as long as the LiveData may re-run it; it
    // is released only in finalize.
    final String _sql = "SELECT * FROM room WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex++;
    // A change to any of the three observed tables re-runs the whole lookup, even a change to a
    // device in another room. The true flag selects the database's transaction executor. The
    // callable's own transaction keeps the room, device and feature reads consistent with one
    // another.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Room","Device","Feature"}, true, new Callable<RoomWithDevices>() {
      @Override
      public RoomWithDevices call() throws Exception {
        __db.beginTransaction();
        try {
          // This cursor is walked twice, first for keys and then for rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // Maps each room id to an empty list that the device fetch fills. For example, room 5
            // gives {5: []}, and every device whose room column is 5 is appended to that list.
            final LongSparseArray<ArrayList<DeviceWithFeatures>> _collectionDevices = new LongSparseArray<ArrayList<DeviceWithFeatures>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDevices.containsKey(_tmpKey)) {
                _collectionDevices.put(_tmpKey, new ArrayList<DeviceWithFeatures>());
              }
            }
            _cursor.moveToPosition(-1);
            // Must run before the room is built, because RoomWithDevices takes its already filled
            // list from the map.
            __fetchRelationshipDeviceAsDeviceWithFeatures(_collectionDevices);
            final RoomWithDevices _result;
            // Only the first row is used; when no room has that id, the LiveData receives null.
            if (_cursor.moveToFirst()) {
              final Room _tmpRoom;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpUnit;
              _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
              final String _tmpDefaultName;
              if (_cursor.isNull(_cursorIndexOfDefaultName)) {
                _tmpDefaultName = null;
              } else {
                _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpRoom = new Room(_tmpId,_tmpUnit,_tmpDefaultName,_tmpName);
              // Looks up the list by the same id used as the key, so it is the list the device
              // fetch filled, or empty when the room has no devices.
              final ArrayList<DeviceWithFeatures> _tmpDevicesCollection = _collectionDevices.get(_cursor.getLong(_cursorIndexOfId));
              _result = new RoomWithDevices(_tmpRoom);
              _result.setDevices(_tmpDevicesCollection);
            } else {
              _result = null;
            }
            // The transaction only reads; marking it successful lets it end with a commit.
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
      protected void finalize() {
        // Returns the query statement to the pool once the Callable is garbage-collected, since
        // the LiveData may call it again until then.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other call holds it. The outer finally
    // releases it even if the delete throws.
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

  @Override
  public LiveData<List<RoomWithDevices>> getRoomsWithDevicesForUnit(final long unitId) {
    final String _sql = "SELECT * FROM room WHERE unit = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex++;
    // Uses the same observed tables and executor as the single-room reader, but matches every room
    // of the unit.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Room","Device","Feature"}, true, new Callable<List<RoomWithDevices>>() {
      @Override
      public List<RoomWithDevices> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfDefaultName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final LongSparseArray<ArrayList<DeviceWithFeatures>> _collectionDevices = new LongSparseArray<ArrayList<DeviceWithFeatures>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionDevices.containsKey(_tmpKey)) {
                _collectionDevices.put(_tmpKey, new ArrayList<DeviceWithFeatures>());
              }
            }
            // Rewinds to before row 0; without this, the moveToNext loop below would find no rows,
            // because the key pass left the cursor at the end.
            _cursor.moveToPosition(-1);
            __fetchRelationshipDeviceAsDeviceWithFeatures(_collectionDevices);
            // Sized to the row count; a unit with no rooms yields an empty list, not null.
            final List<RoomWithDevices> _result = new ArrayList<RoomWithDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoomWithDevices _item;
              final Room _tmpRoom;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpUnit;
              _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
              final String _tmpDefaultName;
              if (_cursor.isNull(_cursorIndexOfDefaultName)) {
                _tmpDefaultName = null;
              } else {
                _tmpDefaultName = _cursor.getString(_cursorIndexOfDefaultName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpRoom = new Room(_tmpId,_tmpUnit,_tmpDefaultName,_tmpName);
              // Each room takes its own list from the map; a room without devices keeps the empty
              // list from the first pass.
              final ArrayList<DeviceWithFeatures> _tmpDevicesCollection = _collectionDevices.get(_cursor.getLong(_cursorIndexOfId));
              _item = new RoomWithDevices(_tmpRoom);
              _item.setDevices(_tmpDevicesCollection);
              _result.add(_item);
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteRoomsNotIn(final long unitId, final List<Long> roomIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM room WHERE unit = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN (");
    final int _inputSize = roomIds.size();
    // Appends one question mark per id, separated by commas. For an empty list the clause is NOT
    // IN (), which SQLite accepts as true for every row, so all rooms of the unit are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than shared, because the SQL text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unitId);
    _argIndex = 2;
    // Binding starts at index 2 because index 1 holds the unit; each Long is unboxed as it is
    // bound.
    for (long _item : roomIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each list in _map, keyed by room id, with that room's devices, each carrying its
  // features; an empty map returns at once.
  private void __fetchRelationshipDeviceAsDeviceWithFeatures(@NonNull final LongSparseArray<ArrayList<DeviceWithFeatures>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit of 999, RelationUtil splits the keys into batches no larger than that
    // and calls back here for each batch. For example, 1500 rooms become batches of 999 and 501,
    // and the results are merged back into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipDeviceAsDeviceWithFeatures(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the column order, which is why the indexes below are the
    // constants 0 to 8.
    _stringBuilder.append("SELECT `id`,`room`,`name`,`active`,`icon`,`category`,`movable`,`triggerTags`,`thirdPartyUrl` FROM `Device` WHERE `room` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is also walked twice: first for device ids, then for building devices.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "room");
      // room is in the SELECT list, so this lookup finds it; a result of -1 would leave every list
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRoom = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfActive = 3;
      final int _cursorIndexOfIcon = 4;
      final int _cursorIndexOfCategory = 5;
      final int _cursorIndexOfMovable = 6;
      final int _cursorIndexOfTriggerTags = 7;
      final int _cursorIndexOfThirdPartyUrl = 8;
      // Keys are device ids. For example, device 42 gets an empty list that the feature fetch
      // fills with features whose device column is 42.
      final LongSparseArray<ArrayList<Feature>> _collectionFeatures = new LongSparseArray<ArrayList<Feature>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionFeatures.containsKey(_tmpKey_1)) {
          _collectionFeatures.put(_tmpKey_1, new ArrayList<Feature>());
        }
      }
      _cursor.moveToPosition(-1);
      // Runs before the devices are built, so each DeviceWithFeatures receives a filled list.
      __fetchRelationshipFeatureAsFeature(_collectionFeatures);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The list found here is the one the caller will read for that room, so appending to it is
        // how devices reach the result.
        final ArrayList<DeviceWithFeatures> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DeviceWithFeatures _item_1;
          final Device _tmpDevice;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpRoom;
          if (_cursor.isNull(_cursorIndexOfRoom)) {
            _tmpRoom = null;
          } else {
            _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpActive;
          final int _tmp_active;
          _tmp_active = _cursor.getInt(_cursorIndexOfActive);
          // SQLite stores booleans as integers: 0 becomes false and any other value becomes true.
          _tmpActive = _tmp_active != 0;
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmp_category;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_category = null;
          } else {
            _tmp_category = _cursor.getString(_cursorIndexOfCategory);
          }
          // Converts the category only when present; a NULL column stays null without calling the
          // converter.
          final DeviceCategory _tmpCategory = _tmp_category == null ? null : __roomTypeConverters.deviceCategoryFromString(_tmp_category);
          final boolean _tmpMovable;
          final int _tmp_movable;
          _tmp_movable = _cursor.getInt(_cursorIndexOfMovable);
          _tmpMovable = _tmp_movable != 0;
          final String _tmp_triggerTags;
          if (_cursor.isNull(_cursorIndexOfTriggerTags)) {
            _tmp_triggerTags = null;
          } else {
            _tmp_triggerTags = _cursor.getString(_cursorIndexOfTriggerTags);
          }
          // The trigger-tag string reaches the converter exactly as read, NULL included.
          final List<String> _tmpTriggerTags = __roomTypeConverters.stringListFromString(_tmp_triggerTags);
          final String _tmpThirdPartyUrl;
          if (_cursor.isNull(_cursorIndexOfThirdPartyUrl)) {
            _tmpThirdPartyUrl = null;
          } else {
            _tmpThirdPartyUrl = _cursor.getString(_cursorIndexOfThirdPartyUrl);
          }
          _tmpDevice = new Device(_tmpId,_tmpRoom,_tmpName,_tmpActive,_tmpIcon,_tmpCategory,_tmpMovable,_tmpTriggerTags,_tmpThirdPartyUrl);
          // The feature list is looked up by this device's id, so it is empty when the device has
          // no features.
          final ArrayList<Feature> _tmpFeaturesCollection = _collectionFeatures.get(_cursor.getLong(_cursorIndexOfId));
          _item_1 = new DeviceWithFeatures(_tmpDevice);
          _item_1.setFeatures(_tmpFeaturesCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each device's list, keyed by device id, with its Feature rows. Empty maps and the bind
  // limit are handled the same way as in the device fetch.
  private void __fetchRelationshipFeatureAsFeature(@NonNull final LongSparseArray<ArrayList<Feature>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipFeatureAsFeature(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the order that the constant indexes 0 to 9 below rely on.
    _stringBuilder.append("SELECT `id`,`physical`,`device`,`value`,`valuePending`,`values`,`featureTypeName`,`eventTypeName`,`featureTypeSettable`,`isLight` FROM `Feature` WHERE `device` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read in a single pass, so this cursor is never rewound.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "device");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPhysical = 1;
      final int _cursorIndexOfDevice = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfValuePending = 4;
      final int _cursorIndexOfValues = 5;
      final int _cursorIndexOfFeatureTypeName = 6;
      final int _cursorIndexOfEventTypeName = 7;
      final int _cursorIndexOfFeatureTypeSettable = 8;
      final int _cursorIndexOfIsLight = 9;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Feature> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Feature _item_1;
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
            // value is a nullable Float, so a NULL column stays null rather than becoming 0.
            _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
          }
          final boolean _tmpValuePending;
          final int _tmp_valuePending;
          _tmp_valuePending = _cursor.getInt(_cursorIndexOfValuePending);
          _tmpValuePending = _tmp_valuePending != 0;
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
          // featureTypeSettable has three states: NULL gives null, 0 gives false and any other
          // value gives true. valuePending and isLight have no null branch.
          final Boolean _tmpFeatureTypeSettable;
          if (_cursor.isNull(_cursorIndexOfFeatureTypeSettable)) {
            _tmpFeatureTypeSettable = null;
          } else {
            final int _tmp_featureTypeSettable = _cursor.getInt(_cursorIndexOfFeatureTypeSettable);
            _tmpFeatureTypeSettable = _tmp_featureTypeSettable != 0;
          }
          final boolean _tmpIsLight;
          final int _tmp_isLight;
          _tmp_isLight = _cursor.getInt(_cursorIndexOfIsLight);
          _tmpIsLight = _tmp_isLight != 0;
          _item_1 = new Feature(_tmpId,_tmpPhysical,_tmpDevice,_tmpValue,_tmpValuePending,_tmpValues,_tmpFeatureTypeName,_tmpEventTypeName,_tmpFeatureTypeSettable,_tmpIsLight);
          // Features are appended to their device's list in cursor order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
