/*
 * Reads and writes Device rows through Room and attaches each device's Feature rows when reading.
 * Writes go through two statement adapters built once in the constructor and a shared delete
 * statement, with one converter turning the category and trigger-tag list into strings; each write
 * method wraps its work in a transaction. Reads follow one pattern: run the device query, gather
 * the ids into a LongSparseArray of empty lists, rewind, fill those lists through batched Feature
 * queries, then build DeviceWithFeatures objects from the rewound cursor. The single-device, list
 * and LiveData reads differ mainly in how many rows they map and when the query runs.
 */
package app.device;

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

import com.sollarix.core.model.device.Device;
import com.sollarix.core.model.device.DeviceCategory;
import com.sollarix.core.model.device.DeviceWithFeatures;
import com.sollarix.core.model.feature.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is bound to one RoomDatabase for its whole life; the adapters and the shared
 * delete statement made in the constructor are reused across calls instead of being compiled again
 * for every write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
        // One converter instance serves both bind methods and every read, turning DeviceCategory
        // and the trigger-tag list into the strings stored in the category and triggerTags columns
        // and back again.
        public final RoomTypeConverters converters = new RoomTypeConverters();
        // Every method opens its transactions and queries on this database, and the adapters and
        // the shared delete statement are tied to it as well, so it must be the database that
        // holds the Device and Feature tables.
        public final RoomDatabase database;
        // Compiled INSERT OR IGNORE for Device, used by both insert overloads.
        public final EntityInsertionAdapter<Device> insertAdapter;
        // Compiled UPDATE OR ABORT keyed by id, used by both update overloads.
        public final EntityDeletionOrUpdateAdapter<Device> updateAdapter;
        // Reused by deleteAllDevices through acquire and release rather than compiled on each
        // call.
        public final DeleteAllDevicesStatement deleteAllStatement;

        public DeviceDao_Impl(final RoomDatabase database) {
                this.database = database;
                this.insertAdapter = new EntityInsertionAdapter<Device>(database) {
                        @Override
                        public String createQuery() {
                                // OR IGNORE means a row whose insert would break a constraint is
                                // skipped without an error. The column order here fixes the
                                // 1-based bind positions used in bind below, so adding or moving a
                                // column means renumbering every bind call.
                                return "INSERT OR IGNORE INTO `Device` (`id`,`room`,`name`,`active`,`icon`,`category`,`movable`,`triggerTags`,`thirdPartyUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
                        }

                        @Override
                        public void bind(final SupportSQLiteStatement stmt, final Device value) {
                                // Positions follow the column list: 1 id, 2 room, 3 name, 4
                                // active, 5 icon, 6 category, 7 movable, 8 triggerTags, 9
                                // thirdPartyUrl. The id is bound with no null check.
                                stmt.bindLong(1, value.getId());
                                // Nullable fields are bound as SQL NULL rather than skipped, so
                                // each of the nine placeholders receives a value on every call.
                                if(value.getRoom() == null) {
                                        stmt.bindNull(2);
                                } else {
                                        stmt.bindLong(2, value.getRoom());
                                }
                                if(value.getName() == null) {
                                        stmt.bindNull(3);
                                } else {
                                        stmt.bindString(3, value.getName());
                                }
                                final int _tmp;
                                // Booleans are stored as integers: true becomes 1 and false
                                // becomes 0; the read paths turn any non-zero value back into
                                // true.
                                _tmp = value.getActive() ? 1 : 0;
                                stmt.bindLong(4, _tmp);
                                if(value.getIcon() == null) {
                                        stmt.bindNull(5);
                                } else {
                                        stmt.bindString(5, value.getIcon());
                                }
                                final String _tmp_1;
                                // The category is converted to text first and a null result from
                                // the converter is stored as NULL. The reads use
                                // deviceCategoryFromString on the same column, so the two
                                // conversions must stay paired.
                                _tmp_1 = converters.deviceCategoryToString(value.getCategory());
                                if(_tmp_1 == null) {
                                        stmt.bindNull(6);
                                } else {
                                        stmt.bindString(6, _tmp_1);
                                }
                                final int _tmp_2;
                                _tmp_2 = value.getMovable() ? 1 : 0;
                                stmt.bindLong(7, _tmp_2);
                                final String _tmp_3;
                                // The tag list is flattened into one string by the converter; the
                                // reads reverse it with stringListFromString, so changing the
                                // format on one side requires changing the other.
                                _tmp_3 = converters.stringListToString(value.getTriggerTags());
                                if(_tmp_3 == null) {
                                        stmt.bindNull(8);
                                } else {
                                        stmt.bindString(8, _tmp_3);
                                }
                                if(value.getThirdPartyUrl() == null) {
                                        stmt.bindNull(9);
                                } else {
                                        stmt.bindString(9, value.getThirdPartyUrl());
                                }
                        }
                };
                // Uses the same binding layout as the insert adapter for positions 1 to 9 and adds
                // the key at position 10.
                this.updateAdapter = new EntityDeletionOrUpdateAdapter<Device>(database) {
                        @Override
                        public String createQuery() {
                                // OR ABORT makes a constraint violation throw and undo this
                                // statement. The id column appears in SET as well as in WHERE, and
                                // both receive the same value.
                                return "UPDATE OR ABORT `Device` SET `id` = ?,`room` = ?,`name` = ?,`active` = ?,`icon` = ?,`category` = ?,`movable` = ?,`triggerTags` = ?,`thirdPartyUrl` = ? WHERE `id` = ?";
                        }

                        @Override
                        public void bind(final SupportSQLiteStatement stmt, final Device value) {
                                stmt.bindLong(1, value.getId());
                                if(value.getRoom() == null) {
                                        stmt.bindNull(2);
                                } else {
                                        stmt.bindLong(2, value.getRoom());
                                }
                                if(value.getName() == null) {
                                        stmt.bindNull(3);
                                } else {
                                        stmt.bindString(3, value.getName());
                                }
                                final int _tmp;
                                _tmp = value.getActive() ? 1 : 0;
                                stmt.bindLong(4, _tmp);
                                if(value.getIcon() == null) {
                                        stmt.bindNull(5);
                                } else {
                                        stmt.bindString(5, value.getIcon());
                                }
                                final String _tmp_1;
                                _tmp_1 = converters.deviceCategoryToString(value.getCategory());
                                if(_tmp_1 == null) {
                                        stmt.bindNull(6);
                                } else {
                                        stmt.bindString(6, _tmp_1);
                                }
                                final int _tmp_2;
                                _tmp_2 = value.getMovable() ? 1 : 0;
                                stmt.bindLong(7, _tmp_2);
                                final String _tmp_3;
                                _tmp_3 = converters.stringListToString(value.getTriggerTags());
                                if(_tmp_3 == null) {
                                        stmt.bindNull(8);
                                } else {
                                        stmt.bindString(8, _tmp_3);
                                }
                                if(value.getThirdPartyUrl() == null) {
                                        stmt.bindNull(9);
                                } else {
                                        stmt.bindString(9, value.getThirdPartyUrl());
                                }
                                // The WHERE id takes the same value as position 1: for a device
                                // with id 7 both position 1 and position 10 receive 7, so the row
                                // with id 7 is matched and its id stays 7.
                                stmt.bindLong(10, value.getId());
                        }
                };
                // Created once here; deleteAllDevices is the only method that uses it.
                this.deleteAllStatement = new DeleteAllDevicesStatement(database);
        }

        @Override
        public long insert(final Device feature) {
                // Throws if the calling thread is inside a suspending Room transaction, where this
                // blocking write must not run.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                        // Returns the new rowid, or -1 when OR IGNORE skips the row, because the
                        // insert statement reports -1 when nothing was inserted.
                        final long _result = insertAdapter.insertAndReturnId(feature);
                        // Success is marked only after the insert returns, so an exception skips
                        // this line and endTransaction rolls the insert back.
                        database.setTransactionSuccessful();
                        return _result;
                } finally {
                        database.endTransaction();
                }
        }

        // Fills the lists already stored in _map with the Feature rows whose device column equals
        // each list's key. Callers put every key in with an empty list first; nothing is returned,
        // the lists are changed in place. All three callers run this inside their own transaction,
        // so features are read in the same transaction as their devices.
        public final void fetchFeatureRelationship(
                final LongSparseArray<ArrayList<Feature>> _map) {
                // No keys means nothing to query; returning here also avoids building an IN clause
                // with no placeholders.
                if(_map.isEmpty()) {
                        return;
                }
                // SQLite caps the number of bound parameters per statement, so a larger map is
                // split into chunks of at most MAX_BIND_PARAMETER_CNT keys, each handled by a
                // recursive call. With the limit at 999 and 2,500 keys, three calls run with 999,
                // 999 and 502 keys.
                if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                        LongSparseArray<ArrayList<Feature>> _tmpInnerMap = new LongSparseArray<ArrayList<Feature>>(
                                RoomDatabase.MAX_BIND_PARAMETER_CNT);
                        int _tmpIndex = 0;
                        int _mapIndex = 0;
                        final int _limit = _map.size();
                        while(_mapIndex < _limit) {
                                // The chunk holds the same list objects as _map, so features added
                                // during the recursive call land in the caller's lists.
                                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                                _mapIndex++;
                                _tmpIndex++;
                                // A full chunk is queried at once and replaced by a fresh map, so
                                // the next keys start a new batch and no chunk ever exceeds the
                                // limit.
                                if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                                        fetchFeatureRelationship(_tmpInnerMap);
                                        _tmpInnerMap = new LongSparseArray<ArrayList<Feature>>(
                                                RoomDatabase.MAX_BIND_PARAMETER_CNT);
                                        _tmpIndex = 0;
                                }
                        }
                        // Keys left after the last full chunk still need their own query; the test
                        // skips an empty trailing chunk when the size is an exact multiple of the
                        // limit, such as 1,998 keys.
                        if(_tmpIndex > 0) {
                                fetchFeatureRelationship(_tmpInnerMap);
                        }
                        // The chunked path has done all the work; falling through would bind every
                        // key in one statement and exceed the limit.
                        return;
                }
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                // The column order in this SELECT sets the fixed cursor positions 0 to 9 read
                // below, so any change here must be mirrored there.
                _stringBuilder.append("SELECT `id`,`physical`,`device`,`value`,`valuePending`,`values`,`featureTypeName`,`eventTypeName`,`featureTypeSettable`,`isLight` FROM `Feature` WHERE `device` IN (");
                final int _inputSize = _map.size();
                // One placeholder per key: for three keys the clause ends IN (?,?,?).
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final int _argCount = 0 + _inputSize;
                final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
                int _argIndex = 1;
                // Keys are bound in the map's order starting at position 1; LongSparseArray keeps
                // its keys sorted, though the IN test does not depend on order.
                for(int i = 0; i < _map.size(); i++) {
                        final long _item = _map.keyAt(i);
                        _stmt.bindLong(_argIndex, _item);
                        _argIndex++;
                }
                final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
                try {
                        // The key column is looked up by name; if it cannot be found the method
                        // returns with every list left as it was, and the finally block still
                        // closes the cursor.
                        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "device");
                        if(_itemKeyIndex == (-1)) {
                                return;
                        }
                        // Positions come straight from the SELECT list above; position 2 is the
                        // device column, the same one read through the key index.
                        final int _cursorIndexOfId = 0;
                        final int _cursorIndexOfPhysical = 1;
                        final int _cursorIndexOfVirtual = 2;
                        final int _cursorIndexOfValue = 3;
                        final int _cursorIndexOfValuePending = 4;
                        final int _cursorIndexOfValues = 5;
                        final int _cursorIndexOfFeatureTypeName = 6;
                        final int _cursorIndexOfEventTypeName = 7;
                        final int _cursorIndexOfSettable = 8;
                        final int _cursorIndexOfIsLight = 9;
                        while(_cursor.moveToNext()) {
                                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                                // Each row is routed to the list of its device; a row whose key is
                                // not in the map is skipped.
                                final ArrayList<Feature> _tmpRelation = _map.get(_tmpKey);
                                if(_tmpRelation != null) {
                                        final Feature _item_1;
                                        final long _tmpId;
                                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                                        final Long _tmpPhysical;
                                        // Nullable numeric columns become null objects rather than
                                        // 0, so a NULL in positions 1 to 3 stays distinguishable
                                        // from a stored zero.
                                        if(_cursor.isNull(_cursorIndexOfPhysical)) {
                                                _tmpPhysical = null;
                                        } else {
                                                _tmpPhysical = _cursor.getLong(_cursorIndexOfPhysical);
                                        }
                                        final Long _tmpVirtual;
                                        if(_cursor.isNull(_cursorIndexOfVirtual)) {
                                                _tmpVirtual = null;
                                        } else {
                                                _tmpVirtual = _cursor.getLong(_cursorIndexOfVirtual);
                                        }
                                        final Float _tmpValue;
                                        if(_cursor.isNull(_cursorIndexOfValue)) {
                                                _tmpValue = null;
                                        } else {
                                                _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                                        }
                                        final boolean _tmpValuePending;
                                        final int _tmp;
                                        _tmp = _cursor.getInt(_cursorIndexOfValuePending);
                                        // Any non-zero integer reads as true and 0 reads as false.
                                        _tmpValuePending = _tmp != 0;
                                        final String _tmpValues;
                                        if(_cursor.isNull(_cursorIndexOfValues)) {
                                                _tmpValues = null;
                                        } else {
                                                _tmpValues = _cursor.getString(_cursorIndexOfValues);
                                        }
                                        final String _tmpFeatureTypeName;
                                        if(_cursor.isNull(_cursorIndexOfFeatureTypeName)) {
                                                _tmpFeatureTypeName = null;
                                        } else {
                                                _tmpFeatureTypeName = _cursor.getString(
                                                        _cursorIndexOfFeatureTypeName);
                                        }
                                        final String _tmpEventTypeName;
                                        if(_cursor.isNull(_cursorIndexOfEventTypeName)) {
                                                _tmpEventTypeName = null;
                                        } else {
                                                _tmpEventTypeName = _cursor.getString(
                                                        _cursorIndexOfEventTypeName);
                                        }
                                        final Boolean _tmpSettable;
                                        final Integer _tmp_1;
                                        if(_cursor.isNull(_cursorIndexOfSettable)) {
                                                _tmp_1 = null;
                                        } else {
                                                _tmp_1 = _cursor.getInt(_cursorIndexOfSettable);
                                        }
                                        // The settable flag is three-valued: NULL stays null, 0
                                        // gives false and any other number, such as 1, gives true.
                                        _tmpSettable = _tmp_1 == null ? null : (_tmp_1 != 0);
                                        final boolean _tmpLight;
                                        final int _tmp_2;
                                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLight);
                                        _tmpLight = _tmp_2 != 0;
                                        // The ten values are passed in SELECT order, and the new
                                        // Feature is appended to the caller's list for its device.
                                        _item_1 = new Feature(_tmpId, _tmpPhysical, _tmpVirtual, _tmpValue,
                                                _tmpValuePending, _tmpValues, _tmpFeatureTypeName, _tmpEventTypeName,
                                                _tmpSettable, _tmpLight);
                                        _tmpRelation.add(_item_1);
                                }
                        }
                } finally {
                        // Closing in finally releases the cursor on every path, including a row
                        // that fails to map and the early return when the key column is missing.
                        _cursor.close();
                }
        }

        @Override
        public DeviceWithFeatures getDeviceWithFeatures(final long id) {
                final String _sql = "SELECT * FROM device WHERE id = ?";
                final int _argCount = 1;
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
                int _argIndex = 1;
                _statement.bindLong(_argIndex, id);
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                        // The query runs on the statement bound above; the statement is released
                        // in the inner finally once the cursor is closed.
                        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                        try {
                                // Columns are found by name because SELECT * fixes no order; a
                                // missing column throws instead of silently reading the wrong one.
                                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                                final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                                final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                                final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                                final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                                final int _cursorIndexOfMovable = CursorUtil.getColumnIndexOrThrow(_cursor, "movable");
                                final int _cursorIndexOfTriggerTags = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "triggerTags");
                                final int _cursorIndexOfThirdPartyUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "thirdPartyUrl");
                                // Keyed by device id; each value starts as an empty list that
                                // fetchFeatureRelationship fills in place.
                                final LongSparseArray<ArrayList<Feature>> _collectionFeature =
                                        new LongSparseArray<ArrayList<Feature>>();
                                // This first pass only collects ids; for a repeated id the
                                // existing list is kept, so each id is queried once.
                                while(_cursor.moveToNext()) {
                                        final long _tmpKey;
                                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                        ArrayList<Feature> _tmpFeatureCollection =
                                                _collectionFeature.get(_tmpKey);
                                        if(_tmpFeatureCollection == null) {
                                                _tmpFeatureCollection = new ArrayList<Feature>();
                                                _collectionFeature.put(_tmpKey, _tmpFeatureCollection);
                                        }
                                }
                                // Rewinds to before the first row so the mapping step below can
                                // walk the same rows again.
                                _cursor.moveToPosition(-1);
                                // Must run after every id is collected and before mapping, because
                                // the lists attached to results below are the ones filled here.
                                fetchFeatureRelationship(_collectionFeature);
                                final DeviceWithFeatures _result;
                                // Only the first row is mapped; an empty result gives null.
                                if(_cursor.moveToFirst()) {
                                        final Device _tmpDevice;
                                        // A Device is built unless every column of the row is
                                        // NULL; in that case the device part is null but a
                                        // DeviceWithFeatures is still returned.
                                        if(!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(
                                                _cursorIndexOfRoom) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(
                                                _cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(
                                                _cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfMovable) && _cursor.isNull(
                                                _cursorIndexOfTriggerTags) && _cursor.isNull(_cursorIndexOfThirdPartyUrl))) {
                                                final long _tmpId_1;
                                                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                                                final Long _tmpRoom;
                                                if(_cursor.isNull(_cursorIndexOfRoom)) {
                                                        _tmpRoom = null;
                                                } else {
                                                        _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
                                                }
                                                final String _tmpName;
                                                if(_cursor.isNull(_cursorIndexOfName)) {
                                                        _tmpName = null;
                                                } else {
                                                        _tmpName = _cursor.getString(_cursorIndexOfName);
                                                }
                                                final boolean _tmpActive;
                                                final int _tmp;
                                                _tmp = _cursor.getInt(_cursorIndexOfActive);
                                                // Stored integers map back to booleans: 0 is false,
                                                // anything else true.
                                                _tmpActive = _tmp != 0;
                                                final String _tmpIcon;
                                                if(_cursor.isNull(_cursorIndexOfIcon)) {
                                                        _tmpIcon = null;
                                                } else {
                                                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                                                }
                                                final DeviceCategory _tmpCategory;
                                                final String _tmp_1;
                                                if(_cursor.isNull(_cursorIndexOfCategory)) {
                                                        _tmp_1 = null;
                                                } else {
                                                        _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
                                                }
                                                // The converter also receives null when the column
                                                // is NULL and decides what category that yields.
                                                _tmpCategory = converters.deviceCategoryFromString(_tmp_1);
                                                final boolean _tmpMovable;
                                                final int _tmp_2;
                                                _tmp_2 = _cursor.getInt(_cursorIndexOfMovable);
                                                _tmpMovable = _tmp_2 != 0;
                                                final List<String> _tmpTriggerTags;
                                                final String _tmp_3;
                                                if(_cursor.isNull(_cursorIndexOfTriggerTags)) {
                                                        _tmp_3 = null;
                                                } else {
                                                        _tmp_3 = _cursor.getString(_cursorIndexOfTriggerTags);
                                                }
                                                // Turns the stored string back into the tag list,
                                                // the inverse of stringListToString used by both
                                                // bind methods.
                                                _tmpTriggerTags = converters.stringListFromString(_tmp_3);
                                                final String _tmpThirdPartyUrl;
                                                if(_cursor.isNull(_cursorIndexOfThirdPartyUrl)) {
                                                        _tmpThirdPartyUrl = null;
                                                } else {
                                                        _tmpThirdPartyUrl = _cursor.getString(_cursorIndexOfThirdPartyUrl);
                                                }
                                                _tmpDevice = new Device(_tmpId_1, _tmpRoom, _tmpName, _tmpActive, _tmpIcon,
                                                        _tmpCategory, _tmpMovable, _tmpTriggerTags, _tmpThirdPartyUrl);
                                        } else {
                                                _tmpDevice = null;
                                        }
                                        // The id is read again to find the list filled earlier; a
                                        // fresh empty list stands in if none exists, so features
                                        // is never left null here.
                                        ArrayList<Feature> _tmpFeatureCollection_1 = _collectionFeature.get(
                                                _cursor.getLong(_cursorIndexOfId));
                                        if(_tmpFeatureCollection_1 == null) {
                                                _tmpFeatureCollection_1 = new ArrayList<Feature>();
                                        }
                                        // The constructor takes only the device, so the features
                                        // list is assigned right after construction.
                                        _result = new DeviceWithFeatures(_tmpDevice);
                                        _result.features = _tmpFeatureCollection_1;
                                } else {
                                        _result = null;
                                }
                                // Success is marked only after mapping finishes, so an exception
                                // from a converter or column lookup ends the transaction without
                                // committing.
                                database.setTransactionSuccessful();
                                return _result;
                        } finally {
                                // The cursor is closed and the query returned to Room's pool
                                // before the transaction ends; the statement must not be used
                                // after release.
                                _cursor.close();
                                _statement.release();
                        }
                } finally {
                        database.endTransaction();
                }
        }

        @Override
        public List<DeviceWithFeatures> getDevicesWithFeatures(final List<Long> ids) {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("SELECT * FROM device WHERE id IN (");
                final int _inputSize = ids.size();
                // One placeholder per id: two ids give IN (?,?).
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final int _argCount = 0 + _inputSize;
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
                int _argIndex = 1;
                for(Long _item : ids) {
                        // A null element is bound as NULL, which matches no row because NULL never
                        // compares equal in SQL.
                        if(_item == null) {
                                _statement.bindNull(_argIndex);
                        } else {
                                _statement.bindLong(_argIndex, _item);
                        }
                        _argIndex++;
                }
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                        // Device rows and their features are read inside the transaction opened
                        // above, as in the single-device read.
                        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                        try {
                                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                                final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                                final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                                final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                                final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                                final int _cursorIndexOfMovable = CursorUtil.getColumnIndexOrThrow(_cursor, "movable");
                                final int _cursorIndexOfTriggerTags = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "triggerTags");
                                final int _cursorIndexOfThirdPartyUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        "thirdPartyUrl");
                                // Keyed by device id; every value starts empty and is filled in
                                // place by fetchFeatureRelationship.
                                final LongSparseArray<ArrayList<Feature>> _collectionFeature =
                                        new LongSparseArray<ArrayList<Feature>>();
                                // First pass collects each row's id once; the cursor is then
                                // rewound and the features fetched before any row is mapped.
                                while(_cursor.moveToNext()) {
                                        final long _tmpKey;
                                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                        ArrayList<Feature> _tmpFeatureCollection =
                                                _collectionFeature.get(_tmpKey);
                                        if(_tmpFeatureCollection == null) {
                                                _tmpFeatureCollection = new ArrayList<Feature>();
                                                _collectionFeature.put(_tmpKey, _tmpFeatureCollection);
                                        }
                                }
                                _cursor.moveToPosition(-1);
                                fetchFeatureRelationship(_collectionFeature);
                                // Sized to the row count, which is the exact number of entries
                                // added below.
                                final List<DeviceWithFeatures> _result =
                                        new ArrayList<DeviceWithFeatures>(_cursor.getCount());
                                // Second pass over the rewound cursor; every row becomes one
                                // entry, with the same all-NULL rule for the device part as the
                                // single-row read.
                                while(_cursor.moveToNext()) {
                                        final DeviceWithFeatures _item_1;
                                        final Device _tmpDevice;
                                        if(!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(
                                                _cursorIndexOfRoom) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(
                                                _cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(
                                                _cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfMovable) && _cursor.isNull(
                                                _cursorIndexOfTriggerTags) && _cursor.isNull(_cursorIndexOfThirdPartyUrl))) {
                                                final long _tmpId;
                                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                                final Long _tmpRoom;
                                                if(_cursor.isNull(_cursorIndexOfRoom)) {
                                                        _tmpRoom = null;
                                                } else {
                                                        _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
                                                }
                                                final String _tmpName;
                                                if(_cursor.isNull(_cursorIndexOfName)) {
                                                        _tmpName = null;
                                                } else {
                                                        _tmpName = _cursor.getString(_cursorIndexOfName);
                                                }
                                                final boolean _tmpActive;
                                                final int _tmp;
                                                _tmp = _cursor.getInt(_cursorIndexOfActive);
                                                _tmpActive = _tmp != 0;
                                                final String _tmpIcon;
                                                if(_cursor.isNull(_cursorIndexOfIcon)) {
                                                        _tmpIcon = null;
                                                } else {
                                                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                                                }
                                                final DeviceCategory _tmpCategory;
                                                final String _tmp_1;
                                                if(_cursor.isNull(_cursorIndexOfCategory)) {
                                                        _tmp_1 = null;
                                                } else {
                                                        _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
                                                }
                                                _tmpCategory = converters.deviceCategoryFromString(_tmp_1);
                                                final boolean _tmpMovable;
                                                final int _tmp_2;
                                                _tmp_2 = _cursor.getInt(_cursorIndexOfMovable);
                                                _tmpMovable = _tmp_2 != 0;
                                                final List<String> _tmpTriggerTags;
                                                final String _tmp_3;
                                                if(_cursor.isNull(_cursorIndexOfTriggerTags)) {
                                                        _tmp_3 = null;
                                                } else {
                                                        _tmp_3 = _cursor.getString(_cursorIndexOfTriggerTags);
                                                }
                                                _tmpTriggerTags = converters.stringListFromString(_tmp_3);
                                                final String _tmpThirdPartyUrl;
                                                if(_cursor.isNull(_cursorIndexOfThirdPartyUrl)) {
                                                        _tmpThirdPartyUrl = null;
                                                } else {
                                                        _tmpThirdPartyUrl = _cursor.getString(_cursorIndexOfThirdPartyUrl);
                                                }
                                                _tmpDevice = new Device(_tmpId, _tmpRoom, _tmpName, _tmpActive, _tmpIcon,
                                                        _tmpCategory, _tmpMovable, _tmpTriggerTags, _tmpThirdPartyUrl);
                                        } else {
                                                _tmpDevice = null;
                                        }
                                        // Each row picks its own filled list by id, with an empty
                                        // list as fallback, so features is never null.
                                        ArrayList<Feature> _tmpFeatureCollection_1 = _collectionFeature.get(
                                                _cursor.getLong(_cursorIndexOfId));
                                        if(_tmpFeatureCollection_1 == null) {
                                                _tmpFeatureCollection_1 = new ArrayList<Feature>();
                                        }
                                        _item_1 = new DeviceWithFeatures(_tmpDevice);
                                        _item_1.features = _tmpFeatureCollection_1;
                                        _result.add(_item_1);
                                }
                                // Success is marked only after every row has been mapped, so a
                                // failure on any row ends the transaction without committing.
                                database.setTransactionSuccessful();
                                return _result;
                        } finally {
                                // The cursor is closed and the query returned to Room's pool on
                                // every path, including a failure while mapping.
                                _cursor.close();
                                _statement.release();
                        }
                } finally {
                        database.endTransaction();
                }
        }

        @Override
        public LiveData<DeviceWithFeatures> getDeviceLiveData(final long id) {
                final String _sql = "SELECT * FROM device WHERE id = ?";
                final int _argCount = 1;
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
                int _argIndex = 1;
                // The id is bound once here; the same statement is reused on every run of call().
                _statement.bindLong(_argIndex, id);
                // Both tables are watched because the result combines rows from each, so a change
                // to either triggers a new run; the true flag asks Room to run the query in a
                // transaction.
                return database.getInvalidationTracker().createLiveData(new String[] {
                        "Feature",
                        "device"
                }, true, new Callable<DeviceWithFeatures>() {
                        @Override
                        public DeviceWithFeatures call() throws Exception {
                                // Each run opens its own transaction so the device row and its
                                // features are read together, as in getDeviceWithFeatures.
                                database.beginTransaction();
                                try {
                                        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                                        try {
                                                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                                                final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor,
                                                        "room");
                                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor,
                                                        "name");
                                                final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor,
                                                        "active");
                                                final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor,
                                                        "icon");
                                                final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor,
                                                        "category");
                                                final int _cursorIndexOfMovable = CursorUtil.getColumnIndexOrThrow(_cursor,
                                                        "movable");
                                                final int _cursorIndexOfTriggerTags = CursorUtil.getColumnIndexOrThrow(_cursor,
                                                        "triggerTags");
                                                final int _cursorIndexOfThirdPartyUrl = CursorUtil.getColumnIndexOrThrow(
                                                        _cursor, "thirdPartyUrl");
                                                final LongSparseArray<ArrayList<Feature>> _collectionFeature =
                                                        new LongSparseArray<ArrayList<Feature>>();
                                                // First pass collects the id into the map; the
                                                // cursor is rewound before features are fetched.
                                                while(_cursor.moveToNext()) {
                                                        final long _tmpKey;
                                                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                                                        ArrayList<Feature> _tmpFeatureCollection =
                                                                _collectionFeature.get(_tmpKey);
                                                        if(_tmpFeatureCollection == null) {
                                                                _tmpFeatureCollection = new ArrayList<Feature>();
                                                                _collectionFeature.put(_tmpKey, _tmpFeatureCollection);
                                                        }
                                                }
                                                _cursor.moveToPosition(-1);
                                                fetchFeatureRelationship(
                                                        _collectionFeature);
                                                final DeviceWithFeatures _result;
                                                // An empty result yields null, for example once the
                                                // device row has been deleted.
                                                if(_cursor.moveToFirst()) {
                                                        final Device _tmpDevice;
                                                        // A Device is built unless every column is NULL;
                                                        // otherwise the device part is null while the
                                                        // wrapper is still returned.
                                                        if(!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(
                                                                _cursorIndexOfRoom) && _cursor.isNull(
                                                                _cursorIndexOfName) && _cursor.isNull(_cursorIndexOfActive)
                                                                && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(
                                                                _cursorIndexOfCategory) && _cursor.isNull(
                                                                _cursorIndexOfMovable) && _cursor.isNull(
                                                                _cursorIndexOfTriggerTags) && _cursor.isNull(
                                                                _cursorIndexOfThirdPartyUrl))) {
                                                                final long _tmpId_1;
                                                                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                                                                final Long _tmpRoom;
                                                                if(_cursor.isNull(_cursorIndexOfRoom)) {
                                                                        _tmpRoom = null;
                                                                } else {
                                                                        _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
                                                                }
                                                                final String _tmpName;
                                                                if(_cursor.isNull(_cursorIndexOfName)) {
                                                                        _tmpName = null;
                                                                } else {
                                                                        _tmpName = _cursor.getString(_cursorIndexOfName);
                                                                }
                                                                final boolean _tmpActive;
                                                                final int _tmp;
                                                                _tmp = _cursor.getInt(_cursorIndexOfActive);
                                                                _tmpActive = _tmp != 0;
                                                                final String _tmpIcon;
                                                                if(_cursor.isNull(_cursorIndexOfIcon)) {
                                                                        _tmpIcon = null;
                                                                } else {
                                                                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                                                                }
                                                                final DeviceCategory _tmpCategory;
                                                                final String _tmp_1;
                                                                if(_cursor.isNull(_cursorIndexOfCategory)) {
                                                                        _tmp_1 = null;
                                                                } else {
                                                                        _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
                                                                }
                                                                _tmpCategory = converters.deviceCategoryFromString(_tmp_1);
                                                                final boolean _tmpMovable;
                                                                final int _tmp_2;
                                                                _tmp_2 = _cursor.getInt(_cursorIndexOfMovable);
                                                                _tmpMovable = _tmp_2 != 0;
                                                                final List<String> _tmpTriggerTags;
                                                                final String _tmp_3;
                                                                if(_cursor.isNull(_cursorIndexOfTriggerTags)) {
                                                                        _tmp_3 = null;
                                                                } else {
                                                                        _tmp_3 = _cursor.getString(_cursorIndexOfTriggerTags);
                                                                }
                                                                _tmpTriggerTags = converters.stringListFromString(_tmp_3);
                                                                final String _tmpThirdPartyUrl;
                                                                if(_cursor.isNull(_cursorIndexOfThirdPartyUrl)) {
                                                                        _tmpThirdPartyUrl = null;
                                                                } else {
                                                                        _tmpThirdPartyUrl = _cursor.getString(
                                                                                _cursorIndexOfThirdPartyUrl);
                                                                }
                                                                _tmpDevice = new Device(_tmpId_1, _tmpRoom, _tmpName,
                                                                        _tmpActive, _tmpIcon, _tmpCategory, _tmpMovable,
                                                                        _tmpTriggerTags, _tmpThirdPartyUrl);
                                                        } else {
                                                                _tmpDevice = null;
                                                        }
                                                        // The list filled by fetchFeatureRelationship is
                                                        // looked up by id, with an empty list as fallback.
                                                        ArrayList<Feature> _tmpFeatureCollection_1 = _collectionFeature.get(
                                                                _cursor.getLong(_cursorIndexOfId));
                                                        if(_tmpFeatureCollection_1 == null) {
                                                                _tmpFeatureCollection_1 = new ArrayList<Feature>();
                                                        }
                                                        _result = new DeviceWithFeatures(_tmpDevice);
                                                        _result.features = _tmpFeatureCollection_1;
                                                } else {
                                                        _result = null;
                                                }
                                                // Success is marked only after mapping completes, so
                                                // an exception leaves the transaction uncommitted.
                                                database.setTransactionSuccessful();
                                                return _result;
                                        } finally {
                                                // Only the cursor is closed here; the statement
                                                // stays bound for the next run and is released in
                                                // finalize.
                                                _cursor.close();
                                        }
                                } finally {
                                        database.endTransaction();
                                }
                        }

                        @Override
                        public void finalize() {
                                // Release is tied to garbage collection of the callable, because
                                // the statement has to live as long as the LiveData may run the
                                // query again.
                                _statement.release();
                        }
                });
        }

        @Override
        public void upsert(final Device device) {
                database.beginTransaction();
                try {
                        super.upsert(device);
                        database.setTransactionSuccessful();
                } finally {
                        database.endTransaction();
                }
        }

        @Override
        public void update(final Device event) {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                        // The count of updated rows returned by the adapter is discarded.
                        updateAdapter.handle(event);
                        database.setTransactionSuccessful();
                } finally {
                        database.endTransaction();
                }
        }

        @Override
        public void update(final List<? extends Device> events) {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                        updateAdapter.handleMultiple(events);
                        database.setTransactionSuccessful();
                } finally {
                        database.endTransaction();
                }
        }

        @Override
        public List<Long> insert(final List<? extends Device> events) {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                        final List<Long> _result = insertAdapter.insertAndReturnIdsList(events);
                        database.setTransactionSuccessful();
                        return _result;
                } finally {
                        database.endTransaction();
                }
        }

        @Override
        public void deleteAllDevices() {
                database.assertNotSuspendingTransaction();
                // The shared statement is acquired before the transaction and released in finally
                // after it ends, so it goes back for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                        // The count of deleted rows returned here is discarded.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                } finally {
                        database.endTransaction();
                        deleteAllStatement.release(_stmt);
                }
        }

        @Override
        public void deleteDevicesOutsideRoom(final long roomId, final List<Long> keepDeviceIds) {
                database.assertNotSuspendingTransaction();
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM device WHERE room = ");
                _stringBuilder.append("?");
                _stringBuilder.append(" AND id NOT IN (");
                final int _inputSize = keepDeviceIds.size();
                // The SQL text changes with the list size, so it is compiled on every call rather
                // than held in a shared statement.
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, roomId);
                // Position 1 holds the room, so list ids start at position 2.
                _argIndex = 2;
                for(Long _item : keepDeviceIds) {
                        // A NULL in the NOT IN list makes the test unknown for every row, so a
                        // list containing null deletes nothing.
                        if(_item == null) {
                                _stmt.bindNull(_argIndex);
                        } else {
                                _stmt.bindLong(_argIndex, _item);
                        }
                        _argIndex++;
                }
                // Binding happens before the transaction; only the delete itself runs inside it,
                // and an exception there skips setTransactionSuccessful.
                database.beginTransaction();
                try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                } finally {
                        database.endTransaction();
                }
        }

        // Returns an empty list; the converters this class uses come from its own converters
        // field, created in place.
        public static List<Class<?>> getRequiredConverters() {
                return Collections.emptyList();
        }
}
