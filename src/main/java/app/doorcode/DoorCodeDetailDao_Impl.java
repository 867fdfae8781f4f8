/*
 * Maps DoorCodeDetail objects to and from rows of the DoorCodeDetail table through Room. Writes go
 * through an insert adapter, an update adapter or a shared delete-all statement, and each runs
 * inside its own database transaction. Reads build each object from a cursor, column by column.
 * All methods share one RoomDatabase and one RoomTypeConverters instance, which turns the entity's
 * type to and from the text in the type column. The observe methods return LiveData that reruns
 * its query whenever the table changes, and each keeps one pooled query alive until its callable
 * is finalized.
 */
package app.doorcode;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RoomTypeConverters;

import com.sollarix.core.model.doorcode.DoorCodeDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DoorCodeDetailDao_Impl extends DoorCodeDetailDao {
    /**
     * Owned by this DAO and used by both adapters and every read path, so written and read type
     * values pass through the same conversion.
     */
    public final RoomTypeConverters __db2converter = new RoomTypeConverters();
    /**
     * Database that every statement, transaction and invalidation tracker in this class is bound
     * to.
     */
    public final RoomDatabase __db3;
    public final EntityDeletionOrUpdateAdapter<DoorCodeDetail> __updateAdapterOfDoorCodeDetail;
    /**
     * Reusable compiled DELETE statement; deleteAll acquires it and must hand it back with
     * release.
     */
    public final DoorCodeDetailDeleteAllStatement doorCodeDetailDeleteAllStatement;
    public final EntityInsertionAdapter<DoorCodeDetail> insertAdapter;

    public DoorCodeDetailDao_Impl(RoomDatabase __db3) {
        this.__db3 = __db3;
        // OR IGNORE skips a row whose insert hits a constraint conflict instead of failing, so an
        // existing row with the same key stays unchanged.
        this.insertAdapter = new EntityInsertionAdapter<DoorCodeDetail>(__db3) {
            @Override
            public final String createQuery() {
                return "INSERT OR IGNORE INTO `DoorCodeDetail` (`id`,`deviceId`,`unitId`,`pinCode`,`isCodeSet`,`type`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, DoorCodeDetail entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindLong(2, entity.getDeviceId());
                stmt.bindLong(3, entity.getUnitId());
                // pinCode may be null, and a null pin is written as SQL NULL rather than passed to
                // bindString.
                if (entity.getPinCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getPinCode());
                }
                // SQLite has no boolean column type, so the flag is stored as an integer: true
                // becomes 1 and false becomes 0.
                int _tmp = entity.isCodeSet() ? 1 : 0;
                stmt.bindLong(5, (long) _tmp);
                // The converter result may be null, which is stored as NULL in the type column.
                String _tmp2 = DoorCodeDetailDao_Impl.this.__db2converter.doorCodeDetailTypeToString(entity.getType());
                if (_tmp2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp2);
                }
            }
        };
        // OR ABORT makes a constraint conflict throw and undo this statement, and update wraps
        // every use of this adapter in a transaction.
        this.__updateAdapterOfDoorCodeDetail = new EntityDeletionOrUpdateAdapter<DoorCodeDetail>(__db3) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `DoorCodeDetail` SET `id` = ?,`deviceId` = ?,`unitId` = ?,`pinCode` = ?,`isCodeSet` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, DoorCodeDetail entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindLong(2, entity.getDeviceId());
                stmt.bindLong(3, entity.getUnitId());
                if (entity.getPinCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getPinCode());
                }
                int _tmp = entity.isCodeSet() ? 1 : 0;
                stmt.bindLong(5, (long) _tmp);
                String _tmp2 = DoorCodeDetailDao_Impl.this.__db2converter.doorCodeDetailTypeToString(entity.getType());
                if (_tmp2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp2);
                }
                // Binds the WHERE placeholder to the same id as the first placeholder, so the row
                // is matched by its own id and keeps it: for an entity with id 7 the statement
                // sets `id` = 7 WHERE `id` = 7, and if no row has id 7 nothing changes.
                stmt.bindLong(7, entity.getId());
            }
        };
        this.doorCodeDetailDeleteAllStatement = new DoorCodeDetailDeleteAllStatement(__db3);
    }

    @Override
    public long insert(final DoorCodeDetail param) {
        // Guards this blocking method against being called while a suspending transaction is open.
        this.__db3.assertNotSuspendingTransaction();
        this.__db3.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
            long _result = this.insertAdapter.insertAndReturnId(param);
            // Marking success before the finally block is what lets endTransaction commit; if the
            // adapter throws, this step is skipped and the transaction rolls back.
            this.__db3.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db3.endTransaction();
        }
    }

    @Override
    public DoorCodeDetail getDoorCodeDetail(long id) {
        DoorCodeDetail _result;
        // The table name differs in case from the adapters' `DoorCodeDetail`; SQLite treats both
        // as the same table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `doorcodedetail` WHERE id = ?", 1);
        _statement.bindLong(1, id);
        this.__db3.assertNotSuspendingTransaction();
        // Runs the query outside a transaction with no cancellation signal; the cursor and the
        // pooled statement are both freed in finally.
        Cursor _cursor = DBUtil.query(this.__db3, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read; a missing
            // column throws instead of reading the wrong data.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
            int _cursorIndexOfIsCodeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeSet");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Only the first row is read; an empty result gives null rather than an exception.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
                long _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
                String _tmpPinCode = _cursor.isNull(_cursorIndexOfPinCode) ? null : _cursor.getString(_cursorIndexOfPinCode);
                // Any nonzero stored value reads as true, which matches the 1 or 0 the adapters
                // write.
                boolean _tmpIsCodeSet = _cursor.getInt(_cursorIndexOfIsCodeSet) != 0;
                String _tmpType = null;
                if (!_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // A NULL type column passes null into the converter, the reverse of how a null
                // converter output was written.
                _result = new DoorCodeDetail(_tmpId, _tmpDeviceId, _tmpUnitId, _tmpPinCode, _tmpIsCodeSet, this.__db2converter.doorCodeDetailTypeFromString(_tmpType));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<DoorCodeDetail>> observeDoorCodesForDevice(long deviceId) {
        // The query is acquired and bound once here and reused on every rerun of the callable, so
        // it must outlive this method and is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `doorcodedetail` WHERE deviceId = ?", 1);
        _statement.bindLong(1, deviceId);
        // The LiveData reruns the callable whenever the doorcodedetail table is invalidated,
        // including by changes to rows of other devices; false means the query is not wrapped in a
        // transaction.
        return this.__db3.getInvalidationTracker().createLiveData(new String[]{"doorcodedetail"}, false, new Callable<List<DoorCodeDetail>>() {
            @Override
            public List<DoorCodeDetail> call() throws Exception {
                Cursor _cursor = DBUtil.query(DoorCodeDetailDao_Impl.this.__db3, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                    int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
                    int _cursorIndexOfIsCodeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeSet");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // The list is sized from the row count; with no matching rows an empty list is
                    // emitted, not null.
                    List<DoorCodeDetail> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
                        long _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
                        String _tmpPinCode;
                        if (_cursor.isNull(_cursorIndexOfPinCode)) {
                            _tmpPinCode = null;
                        } else {
                            _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
                        }
                        boolean _tmpIsCodeSet = _cursor.getInt(_cursorIndexOfIsCodeSet) != 0;
                        String _tmp = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _result.add(new DoorCodeDetail(_tmpId, _tmpDeviceId, _tmpUnitId, _tmpPinCode, _tmpIsCodeSet, DoorCodeDetailDao_Impl.this.__db2converter.doorCodeDetailTypeFromString(_tmp)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query once the LiveData no longer holds this callable.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list, so this DAO declares no converter classes that must be supplied from
     * outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void update(final DoorCodeDetail param) {
        this.__db3.assertNotSuspendingTransaction();
        this.__db3.beginTransaction();
        try {
            // Runs the UPDATE for the entity's id; the changed-row count from handle is dropped,
            // so updating a missing row has no effect and raises no error.
            this.__updateAdapterOfDoorCodeDetail.handle(param);
            this.__db3.setTransactionSuccessful();
        } finally {
            this.__db3.endTransaction();
        }
    }

    @Override
    public LiveData<DoorCodeDetail> observeDoorCodeDetail(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `doorcodedetail` WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // Emits null while no row with this id exists, and queries again whenever any row of the
        // table changes.
        return this.__db3.getInvalidationTracker().createLiveData(new String[]{"doorcodedetail"}, false, new Callable<DoorCodeDetail>() {
            @Override
            public DoorCodeDetail call() throws Exception {
                DoorCodeDetail _result;
                boolean _tmpIsCodeSet;
                Cursor _cursor = DBUtil.query(DoorCodeDetailDao_Impl.this.__db3, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                    int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
                    int _cursorIndexOfIsCodeSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodeSet");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
                        long _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
                        String _tmpPinCode = _cursor.isNull(_cursorIndexOfPinCode) ? null : _cursor.getString(_cursorIndexOfPinCode);
                        if (_cursor.getInt(_cursorIndexOfIsCodeSet) != 0) {
                            _tmpIsCodeSet = true;
                        } else {
                            _tmpIsCodeSet = false;
                        }
                        String _tmpType = null;
                        if (!_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _result = new DoorCodeDetail(_tmpId, _tmpDeviceId, _tmpUnitId, _tmpPinCode, _tmpIsCodeSet, DoorCodeDetailDao_Impl.this.__db2converter.doorCodeDetailTypeFromString(_tmpType));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query once the LiveData no longer holds this callable.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void upsert(DoorCodeDetail doorCodeDetail) {
        // Wraps the superclass upsert in one transaction, so all statements it runs commit
        // together or roll back together.
        this.__db3.beginTransaction();
        try {
            super.upsert(doorCodeDetail);
            this.__db3.setTransactionSuccessful();
        } finally {
            this.__db3.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends DoorCodeDetail> items) {
        this.__db3.assertNotSuspendingTransaction();
        this.__db3.beginTransaction();
        try {
            // Inserts every item with the same prepared statement inside one transaction and
            // returns one id per item in input order, with -1 for each item OR IGNORE skipped; an
            // exception rolls back all of them.
            List<Long> _result = this.insertAdapter.insertAndReturnIdsList(items);
            this.__db3.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db3.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends DoorCodeDetail> items) {
        this.__db3.assertNotSuspendingTransaction();
        this.__db3.beginTransaction();
        try {
            // All items are updated in one transaction, so an OR ABORT conflict on any item also
            // rolls back the items already updated.
            this.__updateAdapterOfDoorCodeDetail.handleMultiple(items);
            this.__db3.setTransactionSuccessful();
        } finally {
            this.__db3.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db3.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released in finally
        // after it ends, so it returns to the pool even if the delete throws.
        SupportSQLiteStatement _stmt = this.doorCodeDetailDeleteAllStatement.acquire();
        this.__db3.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db3.setTransactionSuccessful();
        } finally {
            this.__db3.endTransaction();
            this.doorCodeDetailDeleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void upsert(List<? extends DoorCodeDetail> items) {
        // Uses the same transaction wrapping as the single-item upsert, here covering the whole
        // list.
        this.__db3.beginTransaction();
        try {
            super.upsert(items);
            this.__db3.setTransactionSuccessful();
        } finally {
            this.__db3.endTransaction();
        }
    }
}
