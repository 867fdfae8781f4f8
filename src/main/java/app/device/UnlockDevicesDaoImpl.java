/*
 * Implements device and unlock-device data access over a Room database, turning objects into bound
 * SQL and cursor rows back into objects. The constructor builds two adapters for the Device table,
 * one insert adapter for the unlock-device table and four shared statements for unlockdeviceslist,
 * and later calls reuse them. Each write first asserts it is not inside a suspending transaction,
 * then opens a transaction, runs its statement and marks success. It ends the transaction in a
 * finally block, so a thrown exception rolls the write back. The two list readers run a plain
 * SELECT, map each row column by column into an UnlockDevicesList, and close the cursor and
 * release the query in finally.
 */
package app.device;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RoomTypeConverters;

import com.sollarix.core.model.cloudonly.UnlockDevicesList;
import com.sollarix.core.model.device.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state beyond the adapters and statements built once in the constructor, all
 * bound to the one database passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnlockDevicesDaoImpl extends UnlockDeviceDao {
    // The database that every adapter and statement is bound to, and whose begin, success and end
    // calls bracket each write.
    public final RoomDatabase __db;

    // Insert adapter for Device rows, built as an anonymous subclass in the constructor and used
    // by both insert overloads.
    public final EntityInsertionAdapter __insertionAdapterOfDevice;

    // Insert adapter for unlock-device rows; only insertUnlockDevices uses it.
    public final UnlockDevicesInsertAdapter __insertionAdapterOfUnlockDevicesList;

    // Update adapter for Device rows, used by both update overloads; it finds the row by the
    // entity's id.
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfDevice;

    // Turns a Device's category and trigger tag list into strings for binding; both Device
    // adapters call this one instance.
    public final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

    // Each shared statement is compiled from its createQuery text when first acquired; acquire
    // hands out the cached compiled statement when it is free, and release gives it back for the
    // next call.
    public final SharedSQLiteStatement __preparedStmtOfUpdateUnlockDevice;

    public final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteUnlockDevice;

    public final SharedSQLiteStatement __preparedStmtOfUpdateRecentUnlockDevice;

    public final SharedSQLiteStatement __preparedStmtOfDeleteUnlockDevice;

    // Builds every adapter and statement up front. None of them touches the database here, because
    // Room compiles a statement only when it is first acquired.
    public UnlockDevicesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a constraint, with no error and no replacement
                // of the stored row. The nine placeholders are filled by bind in this column
                // order.
                return "INSERT OR IGNORE INTO `Device` (`id`,`room`,`name`,`active`,`icon`,`category`,`movable`,`triggerTags`,`thirdPartyUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Device value) {
                stmt.bindLong(1, value.getId());
                // room is a boxed number: null binds NULL, otherwise its long value is bound.
                if (value.getRoom() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getRoom());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                final int _tmp;
                // Booleans are stored as integers: true binds 1 and false binds 0.
                _tmp = value.getActive() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getIcon() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIcon());
                }
                final String _tmp_1;
                // The category goes through the shared converter; a null result binds NULL in
                // column 6.
                _tmp_1 = __roomTypeConverters.deviceCategoryToString(value.getCategory());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.getMovable() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                final List<String> _tmp_3 = value.getTriggerTags();
                final String _tmp_4;
                // The trigger tag list is flattened into one string by the converter so that it
                // fits a single column.
                _tmp_4 = __roomTypeConverters.stringListToString(_tmp_3);
                if (_tmp_4 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_4);
                }
                if (value.getThirdPartyUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThirdPartyUrl());
                }
            }
        };
        this.__insertionAdapterOfUnlockDevicesList = new UnlockDevicesInsertAdapter(__db);
        this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT throws on a constraint conflict, which skips
                // setTransactionSuccessful in the caller and rolls the update back. id is both set
                // and used in WHERE, so the matched row keeps its id.
                return "UPDATE OR ABORT `Device` SET `id` = ?,`room` = ?,`name` = ?,`active` = ?,`icon` = ?,`category` = ?,`movable` = ?,`triggerTags` = ?,`thirdPartyUrl` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Device value) {
                stmt.bindLong(1, value.getId());
                if (value.getRoom() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getRoom());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                final int _tmp;
                _tmp = value.getActive() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getIcon() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIcon());
                }
                final String _tmp_1;
                _tmp_1 = __roomTypeConverters.deviceCategoryToString(value.getCategory());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                final int _tmp_2;
                _tmp_2 = value.getMovable() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                final List<String> _tmp_3 = value.getTriggerTags();
                final String _tmp_4;
                _tmp_4 = __roomTypeConverters.stringListToString(_tmp_3);
                if (_tmp_4 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_4);
                }
                if (value.getThirdPartyUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThirdPartyUrl());
                }
                // Placeholder 10 selects the row; a Device whose id has no row updates nothing and
                // raises no error.
                stmt.bindLong(10, value.getId());
            }
        };
        // Each shared statement pairs with the DAO method of the matching name below, and the SQL
        // text lives in its own class.
        this.__preparedStmtOfUpdateFavoriteUnlockDevice = new SetFavoriteStatement(__db);
        this.__preparedStmtOfUpdateUnlockDevice = new UpdateUnlockDevicesStatement(__db);
        this.__preparedStmtOfUpdateRecentUnlockDevice = new SetRecentStatement(__db);
        this.__preparedStmtOfDeleteUnlockDevice = new DeleteUnlockDeviceStatement(__db);
    }

    // Inserts one Device in its own transaction and returns the new row id. Because the insert is
    // OR IGNORE, a skipped row yields -1 from SQLite rather than an exception.
    @Override
    public long insert(final Device device) {
        // Room's check that this blocking call is not made from within a suspending transaction;
        // it runs before any transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfDevice.insertAndReturnId(device);
            // Marked successful only after the insert returns; if the insert throws,
            // endTransaction in finally rolls it back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Reads every row of the unlock-device table with no filter and no ORDER BY, so row order is
    // not guaranteed. SQLite table names ignore case, so this reads the same table as
    // getUnlockDevicesList; an empty table gives an empty list.
    @Override
    public List<UnlockDevicesList> getAllUnlockDevicesList() {
        final String _sql = "SELECT * FROM UNLOCKDEVICESLIST ";
        // Takes a pooled query object with zero bind arguments; it must be released in finally so
        // the pool gets it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is used directly rather than copied, and null means the query has
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop. A missing column throws
            // here, so a schema lacking any of these twelve columns fails before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfControlPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPanelId");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTwoFactorEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorEnabled");
            final int _cursorIndexOfActivationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "activationEnabled");
            final int _cursorIndexOfAccessPointState = CursorUtil.getColumnIndexOrThrow(_cursor, "accessPointState");
            final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfIsRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
            // Pre-sized to the row count so that adding rows never has to grow the list.
            final List<UnlockDevicesList> _result = new ArrayList<UnlockDevicesList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UnlockDevicesList _item;
                final long _tmpId;
                // id and controlPanelId map to primitive longs, so they are read without the
                // isNull branch used for the nullable columns.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                // Nullable text columns: SQL NULL becomes Java null, otherwise the stored string
                // is used.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final long _tmpControlPanelId;
                _tmpControlPanelId = _cursor.getLong(_cursorIndexOfControlPanelId);
                final String _tmpSiteId;
                if (_cursor.isNull(_cursorIndexOfSiteId)) {
                    _tmpSiteId = null;
                } else {
                    _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
                }
                final String _tmpSiteName;
                if (_cursor.isNull(_cursorIndexOfSiteName)) {
                    _tmpSiteName = null;
                } else {
                    _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpTwoFactorEnabled;
                final int _tmp;
                // twoFactorEnabled maps to a primitive boolean: any non-zero integer is true. For
                // example, 1 or 2 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfTwoFactorEnabled);
                _tmpTwoFactorEnabled = _tmp != 0;
                final Boolean _tmpActivationEnabled;
                final Integer _tmp_1;
                // Nullable flags keep three states: NULL gives null, 0 gives false, and any other
                // integer gives true.
                if (_cursor.isNull(_cursorIndexOfActivationEnabled)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfActivationEnabled);
                }
                if (_tmp_1 == null) {
                    _tmpActivationEnabled = null;
                } else {
                    _tmpActivationEnabled = _tmp_1 != 0;
                }
                final String _tmpAccessPointState;
                if (_cursor.isNull(_cursorIndexOfAccessPointState)) {
                    _tmpAccessPointState = null;
                } else {
                    _tmpAccessPointState = _cursor.getString(_cursorIndexOfAccessPointState);
                }
                final Boolean _tmpIsLoading;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsLoading)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsLoading);
                }
                if (_tmp_2 == null) {
                    _tmpIsLoading = null;
                } else {
                    _tmpIsLoading = _tmp_2 != 0;
                }
                final Boolean _tmpIsFavorite;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                if (_tmp_3 == null) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _tmp_3 != 0;
                }
                final Boolean _tmpIsRecent;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsRecent)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecent);
                }
                if (_tmp_4 == null) {
                    _tmpIsRecent = null;
                } else {
                    _tmpIsRecent = _tmp_4 != 0;
                }
                // Constructor arguments follow the table's column order, from id to isRecent.
                _item = new UnlockDevicesList(_tmpId,_tmpName,_tmpControlPanelId,_tmpSiteId,_tmpSiteName,_tmpType,_tmpTwoFactorEnabled,_tmpActivationEnabled,_tmpAccessPointState,_tmpIsLoading,_tmpIsFavorite,_tmpIsRecent);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor is closed and the pooled
            // query is returned once.
            _cursor.close();
            _statement.release();
        }
    }

    // Inserts the whole list in one transaction, one row per element in list order. Rows that
    // break a constraint are skipped by the adapter's OR IGNORE, while any thrown error rolls back
    // the whole batch; an empty list commits an empty transaction.
    @Override
    public void insertUnlockDevices(List<UnlockDevicesList> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUnlockDevicesList.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Uses the same query and row mapping as getAllUnlockDevicesList, written with the lower-case
    // table name, so it returns the same rows.
    @Override
    public List<UnlockDevicesList> getUnlockDevicesList() {
        final String _sql = "SELECT * FROM unlockdeviceslist";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfControlPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlPanelId");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTwoFactorEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorEnabled");
            final int _cursorIndexOfActivationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "activationEnabled");
            final int _cursorIndexOfAccessPointState = CursorUtil.getColumnIndexOrThrow(_cursor, "accessPointState");
            final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfIsRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
            final List<UnlockDevicesList> _result = new ArrayList<UnlockDevicesList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UnlockDevicesList _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final long _tmpControlPanelId;
                _tmpControlPanelId = _cursor.getLong(_cursorIndexOfControlPanelId);
                final String _tmpSiteId;
                if (_cursor.isNull(_cursorIndexOfSiteId)) {
                    _tmpSiteId = null;
                } else {
                    _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
                }
                final String _tmpSiteName;
                if (_cursor.isNull(_cursorIndexOfSiteName)) {
                    _tmpSiteName = null;
                } else {
                    _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final boolean _tmpTwoFactorEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTwoFactorEnabled);
                _tmpTwoFactorEnabled = _tmp != 0;
                final Boolean _tmpActivationEnabled;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfActivationEnabled)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfActivationEnabled);
                }
                if (_tmp_1 == null) {
                    _tmpActivationEnabled = null;
                } else {
                    _tmpActivationEnabled = _tmp_1 != 0;
                }
                final String _tmpAccessPointState;
                if (_cursor.isNull(_cursorIndexOfAccessPointState)) {
                    _tmpAccessPointState = null;
                } else {
                    _tmpAccessPointState = _cursor.getString(_cursorIndexOfAccessPointState);
                }
                final Boolean _tmpIsLoading;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsLoading)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsLoading);
                }
                if (_tmp_2 == null) {
                    _tmpIsLoading = null;
                } else {
                    _tmpIsLoading = _tmp_2 != 0;
                }
                final Boolean _tmpIsFavorite;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                if (_tmp_3 == null) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _tmp_3 != 0;
                }
                final Boolean _tmpIsRecent;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsRecent)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecent);
                }
                if (_tmp_4 == null) {
                    _tmpIsRecent = null;
                } else {
                    _tmpIsRecent = _tmp_4 != 0;
                }
                _item = new UnlockDevicesList(_tmpId,_tmpName,_tmpControlPanelId,_tmpSiteId,_tmpSiteName,_tmpType,_tmpTwoFactorEnabled,_tmpActivationEnabled,_tmpAccessPointState,_tmpIsLoading,_tmpIsFavorite,_tmpIsRecent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Overwrites the Device row whose id matches the given entity, in its own transaction. The
    // changed-row count from handle is discarded, so a missing row goes unnoticed.
    @Override
    public void update(final Device device) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDevice.handle(device);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates each Device in one transaction, so either all updates commit or, if one aborts on a
    // conflict, none do. handleMultiple sums the per-row counts, and the sum is discarded.
    @Override
    public void update(List<? extends Device> devices) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDevice.handleMultiple(devices);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites every column except id of the unlock-device row with the given id, using the shared
    // UpdateUnlockDevicesStatement. Parameters arrive in a different order from the SQL: name is
    // last here but is placeholder 11 there, and id is placeholder 12 in the WHERE clause.
    @Override
    public void updateUnlockDevice(final long id, final long controlPanelId, final String siteId,
            final String siteName, final String type, final boolean twoFactorEnabled,
            final Boolean activationEnabled, final String accessPointState,
            final Boolean isLoading, final Boolean isFavorite, final Boolean isRecent,
            final String name) {
        __db.assertNotSuspendingTransaction();
        // Acquires the cached compiled statement before the transaction starts. It is released in
        // finally, after endTransaction, whether or not the update succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnlockDevice.acquire();
        int _argIndex = 1;
        // Placeholder 1 is controlPanelId. The indexes below follow the SET list of
        // UpdateUnlockDevicesStatement exactly, so reordering either side would write values into
        // the wrong columns.
        _stmt.bindLong(_argIndex, controlPanelId);
        _argIndex = 2;
        if (siteId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, siteId);
        }
        _argIndex = 3;
        if (siteName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, siteName);
        }
        _argIndex = 4;
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        _argIndex = 5;
        final int _tmp;
        _tmp = twoFactorEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 6;
        final Integer _tmp_1;
        // Nullable flags pass through an Integer: null binds NULL, true binds 1 and false binds 0,
        // so passing null clears the stored flag to NULL.
        if (activationEnabled == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = activationEnabled ? 1 : 0;
        }
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 7;
        if (accessPointState == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accessPointState);
        }
        _argIndex = 8;
        final Integer _tmp_2;
        if (isLoading == null) {
            _tmp_2 = null;
        } else {
            _tmp_2 = isLoading ? 1 : 0;
        }
        if (_tmp_2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 9;
        final Integer _tmp_3;
        if (isFavorite == null) {
            _tmp_3 = null;
        } else {
            _tmp_3 = isFavorite ? 1 : 0;
        }
        if (_tmp_3 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp_3);
        }
        _argIndex = 10;
        final Integer _tmp_4;
        if (isRecent == null) {
            _tmp_4 = null;
        } else {
            _tmp_4 = isRecent ? 1 : 0;
        }
        if (_tmp_4 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp_4);
        }
        _argIndex = 11;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 12;
        // The row id binds last because it fills the WHERE placeholder that follows the eleven SET
        // values.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Returns the number of rows changed, which is ignored; an unknown id changes zero
            // rows and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateUnlockDevice.release(_stmt);
        }
    }

    // Sets only isFavorite on the row with the given id, binding the flag as 1 or 0 into
    // placeholder 1 and the id into placeholder 2 to match SetFavoriteStatement. Other columns are
    // untouched.
    @Override
    public void updateFavoriteUnlockDevice(final long _id, final boolean isFavorite) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteUnlockDevice.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, _id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFavoriteUnlockDevice.release(_stmt);
        }
    }

    // Sets only isRecent on the row with the given id, binding the flag as 1 or 0 into placeholder
    // 1 and the id into placeholder 2 to match SetRecentStatement. Other columns are untouched.
    @Override
    public void updateRecentUnlockDevice(final long _id, final boolean isRecent) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentUnlockDevice.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isRecent ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, _id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRecentUnlockDevice.release(_stmt);
        }
    }

    // Inserts the Devices in one transaction and returns one row id per element, in list order. An
    // element skipped by OR IGNORE gets -1 in its slot; for example, three devices whose second
    // conflicts give a new id, -1, and a new id.
    @Override
    public List<Long> insert(List<? extends Device> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfDevice.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the unlock-device row with the given id through the shared
    // DeleteUnlockDeviceStatement; an id with no row deletes nothing and does not throw.
    @Override
    public void deleteUnlockDevice(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnlockDevice.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUnlockDevice.release(_stmt);
        }
    }

    // Reports no required converter classes; the converter this class uses is created directly as
    // a field.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
