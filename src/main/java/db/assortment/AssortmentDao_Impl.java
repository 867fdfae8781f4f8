/*
 * Stores and reads Assortment records in the assortment table through Room on SQLite. A record is
 * found by its parentId together with parentType 'unit' and one entityType value
 * ('favorite_scene', 'room', 'routine', 'scene' or 'favorite_device'). Its two list fields,
 * sortedIds and children, are turned into single text columns by one shared converter on write and
 * rebuilt by the same converter on read. Writes run inside a transaction that commits only when
 * the step finishes without throwing. Each read returns the first matching row or null, and two
 * reads are also offered as LiveData that re-query whenever the table is invalidated.
 */
package db.assortment;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RoomTypeConverters;

import com.sollarix.core.model.assortment.Assortment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract queries of AssortmentDao over the database given to the constructor; the
 * adapters and the delete statement are built once there and reused by every call.
 */
public final class AssortmentDao_Impl extends AssortmentDao {
    /**
     * Database that runs every statement here; it also supplies the transactions and the
     * invalidation tracker that the LiveData reads depend on.
     */
    public final RoomDatabase __db;
    /**
     * Compiles the INSERT once and binds one Assortment per call; both insert methods share it.
     */
    public final EntityInsertionAdapter __insertionAdapterOfAssortment;
    /**
     * Used by the insert and update binders and by every reader, so the text written for sortedIds
     * and children is always parsed back by the same class; changing one direction without the
     * other would leave stored rows unreadable.
     */
    public final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();
    /**
     * Compiles the UPDATE once and binds one Assortment per call; both update methods share it.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfAssortment;
    /**
     * Pooled DELETE statement used only by deleteAll, which must acquire it and hand it back.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AssortmentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAssortment = new EntityInsertionAdapter<Assortment>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a constraint is skipped without an error.
                // nullif(?, 0) stores NULL instead of a tableId of 0, so 0 acts as "no id given"
                // and the column value is left to the database.
                return "INSERT OR IGNORE INTO `Assortment` (`parentId`,`parentType`,`entityType`,`sortedIds`,`children`,`tableId`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Assortment value) {
                // bindString does not accept null, so each nullable string is checked first and
                // bound as SQL NULL instead; placeholders 1 to 6 must follow the column order in
                // the query above.
                if (value.getParentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getParentId());
                }
                if (value.getParentType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParentType());
                }
                if (value.getEntityType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEntityType());
                }
                final String _tmp;
                // The whole sortedIds list becomes one text value; a null result from the
                // converter is stored as NULL.
                _tmp = __roomTypeConverters.stringListToString(value.getSortedIds());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1;
                // Child Assortments are stored inside this one text column of the parent row
                // rather than as rows of their own.
                _tmp_1 = __roomTypeConverters.assortmentListToString(value.getChildren());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                // Example: tableId 0 is bound as 0, and nullif(0, 0) turns it into NULL; tableId 7
                // is stored as 7.
                stmt.bindLong(6, value.getTableId());
            }
        };
        this.__updateAdapterOfAssortment = new EntityDeletionOrUpdateAdapter<Assortment>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement; the
                // caller's transaction then rolls back because setTransactionSuccessful is never
                // reached.
                return "UPDATE OR ABORT `Assortment` SET `parentId` = ?,`parentType` = ?,`entityType` = ?,`sortedIds` = ?,`children` = ?,`tableId` = ? WHERE `tableId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Assortment value) {
                if (value.getParentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getParentId());
                }
                if (value.getParentType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParentType());
                }
                if (value.getEntityType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEntityType());
                }
                final String _tmp;
                _tmp = __roomTypeConverters.stringListToString(value.getSortedIds());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __roomTypeConverters.assortmentListToString(value.getChildren());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                // Placeholder 6 writes the key and placeholder 7 selects the row, both from the
                // same tableId. Example: tableId 7 gives SET tableId = 7 ... WHERE tableId = 7, so
                // an update can never move a row to another id. There is no nullif here, so
                // tableId 0 matches only a row actually stored with 0.
                stmt.bindLong(6, value.getTableId());
                // When no row has this tableId, the update changes nothing and raises no error.
                stmt.bindLong(7, value.getTableId());
            }
        };
        // Held for the life of the DAO so deleteAll reuses one compiled statement.
        this.__preparedStmtOfDeleteAll = new AssortmentDeleteAllStatement(__db);
    }

    /**
     * Inserts one item in its own transaction and returns the new row id, or -1 when OR IGNORE
     * skipped the row.
     */
    @Override
    public long insert(final Assortment item) {
        // Blocking database work is refused while a suspending transaction is open on this
        // database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfAssortment.insertAndReturnId(item);
            // Without this mark, endTransaction rolls back instead of committing.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on success and on exception alike, so the transaction is always closed, whether
            // by commit or by rollback.
            __db.endTransaction();
        }
    }

    /**
     * Counts all rows of every unit and entity type. The lowercase name reaches the same table as
     * `Assortment`, because SQLite table names ignore case.
     */
    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM assortment";
        // The query object comes from a shared pool and is returned by release in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row; the fallback of 0 covers a cursor that has no first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live form of getFavoriteScene. The statement is bound once here and reused for every
     * re-query. The query runs on Room's query executor rather than on the caller's thread, which
     * is why this method does not call the transaction assertion itself.
     */
    @Override
    public LiveData<Assortment> getFavoriteSceneLive(final long unitId) {
        final String _sql = "SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'favorite_scene'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // unitId is the only argument and is compared with the parentId column.
        _statement.bindLong(_argIndex, unitId);
        // Any write to the assortment table, including one that touches only another unit's rows,
        // invalidates the table and makes call run again; false means the query is not wrapped in
        // a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"assortment"}, false, new Callable<Assortment>() {
            @Override
            public Assortment call() throws Exception {
                // Runs again on every refresh, and each run opens and closes its own cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so their order in the table does not matter;
                    // a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
                    final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
                    final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
                    final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
                    final Assortment _result;
                    // Only the first row is read; with no match the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpParentType;
                        if (_cursor.isNull(_cursorIndexOfParentType)) {
                            _tmpParentType = null;
                        } else {
                            _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
                        }
                        final String _tmpEntityType;
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _tmpEntityType = null;
                        } else {
                            _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                        }
                        final List<String> _tmpSortedIds;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSortedIds)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSortedIds);
                        }
                        // A NULL column reaches the converter as null, and the resulting list is
                        // whatever the converter returns for null.
                        _tmpSortedIds = __roomTypeConverters.stringListFromString(_tmp);
                        final List<Assortment> _tmpChildren;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChildren)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
                        }
                        _tmpChildren = __roomTypeConverters.assortmentListFromString(_tmp_1);
                        final long _tmpTableId;
                        _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
                        _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed; the statement stays bound for later refreshes.
                    _cursor.close();
                }
            }

            // The bound statement has to outlive every refresh, so it goes back to the pool only
            // when this callable is finalized by the garbage collector.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking one-shot read of the unit's 'favorite_scene' row, or null when there is none.
     */
    @Override
    public Assortment getFavoriteScene(final long unitId) {
        final String _sql = "SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'favorite_scene'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, unitId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
            final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
            final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
            final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
            final Assortment _result;
            // With no ORDER BY, if two rows match the same unit and entityType, which one comes
            // first is not defined by the query.
            if (_cursor.moveToFirst()) {
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                final String _tmpParentType;
                if (_cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentType = null;
                } else {
                    _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
                }
                final String _tmpEntityType;
                if (_cursor.isNull(_cursorIndexOfEntityType)) {
                    _tmpEntityType = null;
                } else {
                    _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                }
                final List<String> _tmpSortedIds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSortedIds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSortedIds);
                }
                _tmpSortedIds = __roomTypeConverters.stringListFromString(_tmp);
                final List<Assortment> _tmpChildren;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChildren)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
                }
                _tmpChildren = __roomTypeConverters.assortmentListFromString(_tmp_1);
                final long _tmpTableId;
                _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
                // Constructor arguments follow the column order parentId, parentType, entityType,
                // sortedIds, children, tableId.
                _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData reads, this call owns its statement and returns it to the pool
            // right after the cursor closes.
            _statement.release();
        }
    }

    /**
     * Blocking read of the unit's 'room' row; it uses the same steps as getFavoriteScene and
     * returns null when nothing matches.
     */
    @Override
    public Assortment getRoom(final long unitId) {
        final String _sql = "SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'room'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, unitId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
            final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
            final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
            final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
            final Assortment _result;
            if (_cursor.moveToFirst()) {
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                final String _tmpParentType;
                if (_cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentType = null;
                } else {
                    _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
                }
                final String _tmpEntityType;
                if (_cursor.isNull(_cursorIndexOfEntityType)) {
                    _tmpEntityType = null;
                } else {
                    _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                }
                final List<String> _tmpSortedIds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSortedIds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSortedIds);
                }
                _tmpSortedIds = __roomTypeConverters.stringListFromString(_tmp);
                final List<Assortment> _tmpChildren;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChildren)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
                }
                _tmpChildren = __roomTypeConverters.assortmentListFromString(_tmp_1);
                final long _tmpTableId;
                _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
                // Both lists are rebuilt from text on every read, so the returned Assortment
                // shares no list instances with earlier reads of the same row.
                _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking read of the unit's 'routine' row; only the entityType literal differs from the
     * other single-row reads.
     */
    @Override
    public Assortment getRoutine(final long unitId) {
        final String _sql = "SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'routine'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, unitId);
        // Must be called outside any suspending transaction on this database, like the other
        // blocking reads.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
            final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
            final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
            final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
            final Assortment _result;
            if (_cursor.moveToFirst()) {
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                final String _tmpParentType;
                if (_cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentType = null;
                } else {
                    _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
                }
                final String _tmpEntityType;
                if (_cursor.isNull(_cursorIndexOfEntityType)) {
                    _tmpEntityType = null;
                } else {
                    _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                }
                final List<String> _tmpSortedIds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSortedIds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSortedIds);
                }
                _tmpSortedIds = __roomTypeConverters.stringListFromString(_tmp);
                final List<Assortment> _tmpChildren;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChildren)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
                }
                _tmpChildren = __roomTypeConverters.assortmentListFromString(_tmp_1);
                final long _tmpTableId;
                _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
                _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking read of the unit's 'scene' row, or null when none exists.
     */
    @Override
    public Assortment getScene(final long unitId) {
        final String _sql = "SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'scene'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, unitId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
            final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
            final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
            final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
            final Assortment _result;
            if (_cursor.moveToFirst()) {
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                final String _tmpParentType;
                if (_cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentType = null;
                } else {
                    _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
                }
                final String _tmpEntityType;
                if (_cursor.isNull(_cursorIndexOfEntityType)) {
                    _tmpEntityType = null;
                } else {
                    _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                }
                final List<String> _tmpSortedIds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSortedIds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSortedIds);
                }
                _tmpSortedIds = __roomTypeConverters.stringListFromString(_tmp);
                final List<Assortment> _tmpChildren;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChildren)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
                }
                _tmpChildren = __roomTypeConverters.assortmentListFromString(_tmp_1);
                final long _tmpTableId;
                _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
                _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor closes, even when mapping the row throws.
            _statement.release();
        }
    }

    /**
     * Returns an empty list because the converter instance is created here with its own
     * constructor, so nothing has to be supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Blocking counterpart of getFavoriteDeviceLive: same query, read once on the calling thread.
     */
    @Override
    public Assortment getFavoriteDevice(final long unitId) {
        final String _sql = "SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'favorite_device'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, unitId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
            final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
            final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
            final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
            final Assortment _result;
            if (_cursor.moveToFirst()) {
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                final String _tmpParentType;
                if (_cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentType = null;
                } else {
                    _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
                }
                final String _tmpEntityType;
                if (_cursor.isNull(_cursorIndexOfEntityType)) {
                    _tmpEntityType = null;
                } else {
                    _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                }
                final List<String> _tmpSortedIds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSortedIds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSortedIds);
                }
                _tmpSortedIds = __roomTypeConverters.stringListFromString(_tmp);
                final List<Assortment> _tmpChildren;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChildren)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
                }
                _tmpChildren = __roomTypeConverters.assortmentListFromString(_tmp_1);
                final long _tmpTableId;
                _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
                // The entityType value read from the row is passed through as stored, and tableId
                // is read as a long.
                _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live read of the unit's 'favorite_device' row; its statement lifetime and refresh rules are
     * those of getFavoriteSceneLive.
     */
    @Override
    public LiveData<Assortment> getFavoriteDeviceLive(final long unitId) {
        final String _sql = "SELECT * FROM assortment WHERE parentId = ? AND parentType = 'unit' AND entityType = 'favorite_device'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, unitId);
        // Any change anywhere in the assortment table triggers a re-query, even when this unit's
        // row is untouched.
        return __db.getInvalidationTracker().createLiveData(new String[]{"assortment"}, false, new Callable<Assortment>() {
            @Override
            public Assortment call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
                    final int _cursorIndexOfSortedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sortedIds");
                    final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
                    final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId");
                    final Assortment _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpParentType;
                        if (_cursor.isNull(_cursorIndexOfParentType)) {
                            _tmpParentType = null;
                        } else {
                            _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
                        }
                        final String _tmpEntityType;
                        if (_cursor.isNull(_cursorIndexOfEntityType)) {
                            _tmpEntityType = null;
                        } else {
                            _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                        }
                        final List<String> _tmpSortedIds;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSortedIds)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSortedIds);
                        }
                        _tmpSortedIds = __roomTypeConverters.stringListFromString(_tmp);
                        final List<Assortment> _tmpChildren;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChildren)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
                        }
                        _tmpChildren = __roomTypeConverters.assortmentListFromString(_tmp_1);
                        final long _tmpTableId;
                        _tmpTableId = _cursor.getLong(_cursorIndexOfTableId);
                        _result = new Assortment(_tmpParentId,_tmpParentType,_tmpEntityType,_tmpSortedIds,_tmpChildren,_tmpTableId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after each refresh, while the statement stays bound for
                    // later ones.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Statement release is tied to garbage collection of the callable, not to the
                // LiveData losing its observers.
                _statement.release();
            }
        });
    }

    /**
     * Updates one row matched by tableId in its own transaction; the number of changed rows is not
     * returned.
     */
    @Override
    public void update(final Assortment item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the item and runs the UPDATE once.
            __updateAdapterOfAssortment.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts all items in one transaction and returns one id per item in list order. Example: a
     * new item with tableId 0 and one that hits a constraint give [new id, -1]. An exception from
     * any item rolls back the whole batch.
     */
    @Override
    public List<Long> insert(final List<? extends Assortment> item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfAssortment.insertAndReturnIdsList(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the superclass upsert inside one transaction, so all of its reads and writes commit
     * together or not at all.
     */
    @Override
    public void upsert(final List<? extends Assortment> item) {
        __db.beginTransaction();
        try {
            // Inserts and updates made inside the superclass method join this open transaction
            // rather than committing on their own.
            super.upsert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates every item inside one transaction; handleMultiple runs the UPDATE once per item, and
     * an OR ABORT failure on any item rolls back the items already updated.
     */
    @Override
    public void update(final List<? extends Assortment> item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAssortment.handleMultiple(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every row of the table, for all units and entity types, in one transaction.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and is returned only after
        // the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Hands the statement back to the shared pool for the next deleteAll call.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
