/*
 * Reads and writes EventType rows through Room, passing the SQL and parameter binding to separate
 * insert, update and delete-all helpers that share the one RoomDatabase held here. Each write runs
 * in its own transaction, which commits only when the helper returns normally.
 * observeAllEventTypes exposes the whole table as LiveData that queries again after every change.
 */
package app.eventtype;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.eventtype.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventTypeDao_Impl extends EventTypeDao {
    public final RoomDatabase __db3;
    public final EventTypeDeleteAllStatement deleteAllStatement2;
    public final EventTypeInsertAdapter insertAdapter;
    public final EventTypeUpdateAdapter updateAdapter2;

    public EventTypeDao_Impl(RoomDatabase database) {
        this.__db3 = database;
        this.insertAdapter = new EventTypeInsertAdapter(database);
        this.updateAdapter2 = new EventTypeUpdateAdapter(database);
        this.deleteAllStatement2 = new EventTypeDeleteAllStatement(database);
    }

    @Override
    public long insert(final EventType eventType) {
        this.__db3.assertNotSuspendingTransaction();
        this.__db3.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped a conflicting row.
            long _result = this.insertAdapter.insertAndReturnId(eventType);
            this.__db3.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db3.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<EventType>> observeAllEventTypes() {
        // This query has no bind arguments; the pooled query stays with this LiveData and is
        // released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM eventtype", 0);
        // Reruns on every invalidation of the eventtype table and emits the full list, which is
        // empty rather than null when the table has no rows.
        return this.__db3.getInvalidationTracker().createLiveData(new String[]{"eventtype"}, false, new Callable<List<EventType>>() {
            @Override
            public List<EventType> call() throws Exception {
                Cursor _cursor = DBUtil.query(EventTypeDao_Impl.this.__db3, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
                    int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minValue");
                    int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue");
                    List<EventType> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpUnits = null;
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        if (!_cursor.isNull(_cursorIndexOfUnits)) {
                            _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
                        }
                        // minValue and maxValue are read with getFloat, so values stored through
                        // bindDouble come back at float precision.
                        _result.add(new EventType(_tmpId, _tmpName, _tmpUnits, _cursor.getFloat(_cursorIndexOfMinValue), _cursor.getFloat(_cursorIndexOfMaxValue)));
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
    public void update(final EventType type) {
        this.__db3.assertNotSuspendingTransaction();
        this.__db3.beginTransaction();
        try {
            // The changed-row count is dropped, so an entity whose id matches no row updates
            // nothing and raises no error.
            this.updateAdapter2.handle(type);
            this.__db3.setTransactionSuccessful();
        } finally {
            this.__db3.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends EventType> items) {
        this.__db3.assertNotSuspendingTransaction();
        this.__db3.beginTransaction();
        try {
            // Returns one id per item in input order, all inside one transaction; any exception
            // rolls back every row inserted so far.
            List<Long> _result = this.insertAdapter.insertAndReturnIdsList(items);
            this.__db3.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db3.endTransaction();
        }
    }

    @Override
    public void upsert(List<? extends EventType> items) {
        // Wraps the superclass upsert so every statement it runs shares one transaction.
        this.__db3.beginTransaction();
        try {
            super.upsert(items);
            this.__db3.setTransactionSuccessful();
        } finally {
            this.__db3.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends EventType> items) {
        this.__db3.assertNotSuspendingTransaction();
        this.__db3.beginTransaction();
        try {
            // An OR ABORT conflict on any item throws and rolls back the earlier updates in the
            // list.
            this.updateAdapter2.handleMultiple(items);
            this.__db3.setTransactionSuccessful();
        } finally {
            this.__db3.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db3.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it, so the shared
        // statement returns to its pool even if the delete fails.
        SupportSQLiteStatement _stmt = this.deleteAllStatement2.acquire();
        this.__db3.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db3.setTransactionSuccessful();
        } finally {
            this.__db3.endTransaction();
            this.deleteAllStatement2.release(_stmt);
        }
    }
}
