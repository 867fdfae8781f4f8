/*
 * Implements the scene action data access methods on a Room database, where each write runs in its
 * own transaction that commits only once setTransactionSuccessful is reached and is otherwise
 * rolled back by endTransaction. Inserts and updates go through the insert and update adapters,
 * which bind a SceneAction's eight columns. Deletes reuse the shared delete statements, which are
 * acquired before each run and released after it. The one query builds SceneAction objects
 * straight from a cursor. All of these helpers are created once in the constructor around the same
 * database.
 */
package app.action;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.action.SceneAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SceneActionDao_Impl extends SceneActionDao {
    // Every adapter and statement below is built on this same database, so the statements they run
    // join the transactions opened here.
    public final RoomDatabase database;

    public final SceneActionInsertAdapter insertAdapter;

    public final SceneActionUpdateAdapter updateAdapter;

    // acquire hands out the cached compiled statement and release returns it, so each use must
    // pair the two for the next call to reuse it.
    public final SceneActionDeleteByIdStatement deleteByIdStatement;

    public final SceneActionDeleteAllStatement deleteAllStatement;

    public SceneActionDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SceneActionInsertAdapter(database);
        this.updateAdapter = new SceneActionUpdateAdapter(database);
        this.deleteByIdStatement = new SceneActionDeleteByIdStatement(database);
        this.deleteAllStatement = new SceneActionDeleteAllStatement(database);
    }

    @Override
    public long insert(final SceneAction sceneAction) {
        // Fails fast when the calling thread is inside a suspending transaction, which this
        // blocking transaction cannot share.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Because the adapter uses INSERT OR IGNORE, a conflicting row is skipped rather than
            // raising an error, and the returned row id is then -1.
            final long _result = this.insertAdapter.insertAndReturnId(sceneAction);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs even when the insert throws, and without a prior setTransactionSuccessful the
            // transaction is rolled back.
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends SceneAction> sceneActions) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows go in one transaction, so a failure part way rolls back the earlier ones.
            // The list holds one id per input in input order, with -1 for each skipped row.
            final List<Long> _result = this.insertAdapter.insertAndReturnIdsList(sceneActions);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        // Parameter 1 is the id in WHERE id = ?. An id with no matching row deletes nothing and
        // raises no error.
        _stmt.bindLong(1, id);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release sits in finally after endTransaction, so the shared statement is returned
            // for reuse even when the delete throws.
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Without a WHERE clause this removes every scene action row. On an empty table it
            // changes nothing.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void update(final SceneAction sceneAction) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Matches the row by its id, and an entity with no stored row updates nothing. A
            // constraint failure aborts the statement and, with no success mark, rolls back the
            // transaction.
            this.updateAdapter.handle(sceneAction);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends SceneAction> sceneActions) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity is updated in list order inside this one transaction, so one aborted
            // update undoes all the earlier ones.
            this.updateAdapter.handleMultiple(sceneActions);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void upsert(final SceneAction sceneAction) {
        this.database.beginTransaction();
        try {
            // Whatever statements the superclass issues run inside this transaction, so they
            // commit together or not at all.
            super.upsert(sceneAction);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void upsert(final List<? extends SceneAction> sceneActions) {
        this.database.beginTransaction();
        try {
            super.upsert(sceneActions);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<SceneAction> selectByDeviceAndScene(final long deviceId, final long sceneId) {
        // A row whose device or scene column is NULL never matches, since NULL = ? is not true in
        // SQL.
        final String _sql = "SELECT * FROM `sceneaction` WHERE device = ? AND scene = ?";
        // Borrows a pooled query sized for two arguments, which is handed back by release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, deviceId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sceneId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are looked up by name, so the mapping does not depend on the table's column
            // order. A missing column throws instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfScene = CursorUtil.getColumnIndexOrThrow(_cursor, "scene");
            final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfCanDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "canDelete");
            // Pre-sized to the row count so the list does not grow while filling.
            final List<SceneAction> _result = new ArrayList<SceneAction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SceneAction _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpDevice;
                // getLong cannot report NULL, so without this check a missing device would come
                // back as a number instead of null.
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
                // Booleans are stored as integers, so 0 reads as false and any other value, for
                // example 1 or 2, reads as true.
                _tmpActive = _tmp != 0;
                final float _tmpValue;
                // The adapters widen the float to a double when writing, and narrowing that exact
                // double back gives the same float, so a value written there round-trips
                // unchanged.
                _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                final boolean _tmpCanDelete;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanDelete);
                _tmpCanDelete = _tmp_1 != 0;
                // Arguments follow the constructor order id, device, room, scene, feature, active,
                // value, canDelete.
                _item = new SceneAction(_tmpId,_tmpDevice,_tmpRoom,_tmpScene,_tmpFeature,_tmpActive,_tmpValue,_tmpCanDelete);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
