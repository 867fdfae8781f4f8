/*
 * Maps Building objects to and from the Building table through Room. Writes go through two
 * prepared-statement adapters built in the constructor. Both bind the nine columns in one fixed
 * order and pass the temperature unit through the shared converter. Each write method wraps its
 * adapter call in a begin, mark-successful, end transaction, so an exception rolls it back. Reads
 * select by id, resolve columns by name and rebuild a Building from the first row, either once or
 * inside a LiveData that reruns the query whenever the building table changes.
 */
package app.building;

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

import com.sollarix.core.model.building.Building;
import com.sollarix.core.model.building.BuildingTemperatureUnit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for buildings.
 */
public final class BuildingDao_Impl extends BuildingDao{

    /** The room type converter */
    public final RoomTypeConverters temperatureConverter = new RoomTypeConverters();
    /** The database */
    public final RoomDatabase __db;
    /** Insert adapter */
    public final EntityInsertionAdapter<Building> __insertionAdapterOfBuilding;
    /** Update adapater */
    public final EntityDeletionOrUpdateAdapter<Building> __updateAdapterOfBuilding;
    /** Delete all statement */
    public final DeleteAllBuildingsStatement __deleteAllStatement;

    public BuildingDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Bind positions must match the column list in the query, id at 1 through managerLastName
        // at 9; OR IGNORE means a row whose id already exists is skipped rather than overwritten.
        this.__insertionAdapterOfBuilding = new EntityInsertionAdapter<Building>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `Building` (`id`,`city`,`state`,`facilityName`,`unitCount`,`timezoneName`,`temperatureUnits`,`managerFirstName`,`managerLastName`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Building value) {
                stmt.bindLong(1, value.getId());
                // Nullable fields bind SQL NULL explicitly, because bindString and bindLong take
                // no null; the same pattern repeats for each column below.
                if (value.getCity() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCity());
                }
                if (value.getState() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getState());
                }
                if (value.getFacilityName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFacilityName());
                }
                // unitCount is a boxed number, so a null count stays NULL instead of being
                // unboxed.
                if (value.getUnitCount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getUnitCount());
                }
                if (value.getTimezoneName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTimezoneName());
                }
                // The enum is stored as the text the shared converter produces; a null result
                // binds NULL.
                final String _tmp = temperatureConverter.buildingTemperatureUnitToString(value.getTemperatureUnits());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (value.getManagerFirstName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getManagerFirstName());
                }
                if (value.getManagerLastName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getManagerLastName());
                }
            }
        };
        // Binds the same nine values as the insert, then the id again at 10 for the WHERE clause,
        // so the key column is rewritten with its own value. OR ABORT makes a constraint conflict
        // fail the statement instead of skipping it.
        this.__updateAdapterOfBuilding = new EntityDeletionOrUpdateAdapter<Building>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Building` SET `id` = ?,`city` = ?,`state` = ?,`facilityName` = ?,`unitCount` = ?,`timezoneName` = ?,`temperatureUnits` = ?,`managerFirstName` = ?,`managerLastName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Building value) {
                stmt.bindLong(1, value.getId());
                if (value.getCity() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCity());
                }
                if (value.getState() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getState());
                }
                if (value.getFacilityName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFacilityName());
                }
                if (value.getUnitCount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getUnitCount());
                }
                if (value.getTimezoneName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTimezoneName());
                }
                final String _tmp = temperatureConverter.buildingTemperatureUnitToString(value.getTemperatureUnits());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (value.getManagerFirstName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getManagerFirstName());
                }
                if (value.getManagerLastName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getManagerLastName());
                }
                // Parameter 10 feeds WHERE id = ?; a building with no stored row matches nothing,
                // so nothing changes and no error is raised.
                stmt.bindLong(10, value.getId());
            }
        };
        this.__deleteAllStatement = new DeleteAllBuildingsStatement(__db);
    }

    /**
     * Declares no extra converter classes; the temperature converter is instead created directly
     * as a field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(final Building building) {
        // Fails fast when this blocking call is made from inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because the id was
            // already present.
            long _result = __insertionAdapterOfBuilding.insertAndReturnId(building);
            // Without this mark, endTransaction in the finally rolls the insert back, which is
            // what happens when the adapter throws.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Building getById(final long id) {
        final String _sql = "SELECT * FROM building WHERE id = ?";
        // Takes a pooled query object with one argument slot; it is handed back in the finally so
        // the pool does not lose it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread; false skips copying the cursor into memory and null passes
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the SELECT * column order does not matter; a
            // missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
            final int _cursorIndexOfUnitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCount");
            final int _cursorIndexOfTimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneName");
            final int _cursorIndexOfTemperatureUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnits");
            final int _cursorIndexOfManagerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerFirstName");
            final int _cursorIndexOfManagerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerLastName");
            final Building _result;
            // Only the first row is read; an unknown id yields null rather than an exception.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpFacilityName;
                if (_cursor.isNull(_cursorIndexOfFacilityName)) {
                    _tmpFacilityName = null;
                } else {
                    _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
                }
                // getLong has no null result, so without the isNull check a NULL count could not
                // come back as null.
                final Long _tmpUnitCount;
                if (_cursor.isNull(_cursorIndexOfUnitCount)) {
                    _tmpUnitCount = null;
                } else {
                    _tmpUnitCount = _cursor.getLong(_cursorIndexOfUnitCount);
                }
                final String _tmpTimezoneName;
                if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
                    _tmpTimezoneName = null;
                } else {
                    _tmpTimezoneName = _cursor.getString(_cursorIndexOfTimezoneName);
                }
                final BuildingTemperatureUnit _tmpTemperatureUnits;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTemperatureUnits)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTemperatureUnits);
                }
                // The converter also receives null when the column is NULL; what it returns then
                // is up to the converter.
                _tmpTemperatureUnits = temperatureConverter.buildingTemperatureUnitFromString(_tmp);
                final String _tmpManagerFirstName;
                if (_cursor.isNull(_cursorIndexOfManagerFirstName)) {
                    _tmpManagerFirstName = null;
                } else {
                    _tmpManagerFirstName = _cursor.getString(_cursorIndexOfManagerFirstName);
                }
                final String _tmpManagerLastName;
                if (_cursor.isNull(_cursorIndexOfManagerLastName)) {
                    _tmpManagerLastName = null;
                } else {
                    _tmpManagerLastName = _cursor.getString(_cursorIndexOfManagerLastName);
                }
                // The constructor argument order mirrors the column order used by the insert and
                // update adapters.
                _result = new Building(_tmpId,_tmpCity,_tmpState,_tmpFacilityName,_tmpUnitCount,_tmpTimezoneName,_tmpTemperatureUnits,_tmpManagerFirstName,_tmpManagerLastName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled statement are freed even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(final Building building) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so a caller cannot tell whether any
            // row matched.
            __updateAdapterOfBuilding.handle(building);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns at once; the query runs later, while the LiveData is active and again each time the
     * building table is invalidated.
     */
    @Override
    public LiveData<Building> observeById(final long id) {
        // Same lookup as getById, but the statement is kept for later reruns instead of being
        // released here.
        final String _sql = "SELECT * FROM building WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The table list drives invalidation: any write to building, even to rows with other ids,
        // reruns the callable. The false flag runs each query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"building"},false,new Callable<Building>() {
            @Override
            public Building call() throws Exception {
                // Runs on Room's background query executor, not on the thread that called
                // observeById.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
                    final int _cursorIndexOfUnitCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCount");
                    final int _cursorIndexOfTimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneName");
                    final int _cursorIndexOfTemperatureUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnits");
                    final int _cursorIndexOfManagerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerFirstName");
                    final int _cursorIndexOfManagerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerLastName");
                    final Building _result;
                    // Emits null while no row with this id exists, and again if the row is later
                    // deleted.
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        final String _tmpFacilityName;
                        if (_cursor.isNull(_cursorIndexOfFacilityName)) {
                            _tmpFacilityName = null;
                        } else {
                            _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
                        }
                        final Long _tmpUnitCount;
                        if (_cursor.isNull(_cursorIndexOfUnitCount)) {
                            _tmpUnitCount = null;
                        } else {
                            _tmpUnitCount = _cursor.getLong(_cursorIndexOfUnitCount);
                        }
                        final String _tmpTimezoneName;
                        if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
                            _tmpTimezoneName = null;
                        } else {
                            _tmpTimezoneName = _cursor.getString(_cursorIndexOfTimezoneName);
                        }
                        final BuildingTemperatureUnit _tmpTemperatureUnits;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTemperatureUnits)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTemperatureUnits);
                        }
                        _tmpTemperatureUnits = temperatureConverter.buildingTemperatureUnitFromString(_tmp);
                        final String _tmpManagerFirstName;
                        if (_cursor.isNull(_cursorIndexOfManagerFirstName)) {
                            _tmpManagerFirstName = null;
                        } else {
                            _tmpManagerFirstName = _cursor.getString(_cursorIndexOfManagerFirstName);
                        }
                        final String _tmpManagerLastName;
                        if (_cursor.isNull(_cursorIndexOfManagerLastName)) {
                            _tmpManagerLastName = null;
                        } else {
                            _tmpManagerLastName = _cursor.getString(_cursorIndexOfManagerLastName);
                        }
                        _result = new Building(_tmpId,_tmpCity,_tmpState,_tmpFacilityName,_tmpUnitCount,_tmpTimezoneName,_tmpTemperatureUnits,_tmpManagerFirstName,_tmpManagerLastName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement must survive for the next
                    // invalidation.
                    _cursor.close();
                }
            }
            // The statement is shared by every rerun, so it is released only when the callable
            // itself is garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void upsert(final Building b) {
        __db.beginTransaction();
        try {
            // Whatever steps the base class takes run inside this single transaction, so they
            // commit or roll back together.
            super.upsert(b);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends Building> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows update in one transaction; a failure on any one of them rolls back the
            // whole list.
            __updateAdapterOfBuilding.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends Building> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Ids come back in list order, with -1 for each building that OR IGNORE skipped.
            List<Long> _result = __insertionAdapterOfBuilding.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared compiled DELETE is taken before the transaction and handed back in the
        // finally after it ends, so it is released even on failure.
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        __db.beginTransaction();
        try {
            // Removes every row in one statement; running it on an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __deleteAllStatement.release(_stmt);
        }
    }
}
