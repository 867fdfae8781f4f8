/*
 * Implements the BuildingAccessOption DAO on a Room database. Single and list inserts, updates and
 * deletes each run one adapter or shared delete statement inside their own transaction, while
 * upsert runs the base class's upsert inside one. observeByBuildingId returns LiveData that Room
 * re-queries whenever the buildingaccessoption table is written. Each write follows the same
 * order: begin, run, mark successful, end. An exception skips the success mark, so endTransaction
 * rolls the work back.
 */
package app.accessoption;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.accessoption.BuildingAccessOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingAccessOptionDao_Impl extends BuildingAccessOptionDao {
  // The database that the adapters and statements are bound to; it also supplies the transactions
  // and the invalidation tracker used below.
  public final RoomDatabase __db;

  public final BuildingAccessOptionInsertAdapter __insertAdapterOfBuildingAccessOption;

  public final BuildingAccessOptionUpdateAdapter __updateAdapterOfBuildingAccessOption;

  // Shared statements compile their SQL once and are lent out through acquire, so each acquire
  // here is paired with a release in a finally block.
  public final BuildingAccessOptionDeleteByBuildingIdStatement __preparedStmtOfDeleteByBuildingId;

  public final BuildingAccessOptionDeleteAllStatement __preparedStmtOfDeleteAll;

  public BuildingAccessOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBuildingAccessOption = new BuildingAccessOptionInsertAdapter(__db);
    this.__updateAdapterOfBuildingAccessOption = new BuildingAccessOptionUpdateAdapter(__db);
    this.__preparedStmtOfDeleteByBuildingId = new BuildingAccessOptionDeleteByBuildingIdStatement(__db);
    this.__preparedStmtOfDeleteAll = new BuildingAccessOptionDeleteAllStatement(__db);
  }

  @Override
  public long insert(final BuildingAccessOption option) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // this thread; it throws instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of INSERT OR IGNORE, this is the new row id, or -1 when a conflicting row made
      // SQLite skip the insert.
      long _result = __insertAdapterOfBuildingAccessOption.insertAndReturnId(option);
      // Only a marked transaction commits; if the insert throws, control jumps to finally and
      // endTransaction discards the work.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends BuildingAccessOption> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element in list order, -1 where a row was ignored; an empty list gives
      // an empty result. All rows share this transaction, so a failure midway also rolls back the
      // rows before it.
      List<Long> _result = __insertAdapterOfBuildingAccessOption.insertAndReturnIdsList(options);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BuildingAccessOption option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count of changed rows is dropped, so an option whose id matches no row
      // changes nothing and raises no error.
      __updateAdapterOfBuildingAccessOption.handle(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends BuildingAccessOption> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated in turn; if one throws under OR ABORT, the whole batch is rolled
      // back together.
      __updateAdapterOfBuildingAccessOption.handleMultiple(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void upsert(final List<? extends BuildingAccessOption> options) {
    __db.beginTransaction();
    try {
      // Any transactions begun inside the base method join this outer one, so its writes commit or
      // roll back as a unit.
      super.upsert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBuildingId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBuildingId.acquire();
    int _argIndex = 1;
    // Index 1 is the statement's only placeholder, the buildingId; binding again on the next call
    // overwrites the previous id.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deletes all rows for that building; zero matching rows is not an error and the count is
      // ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in finally, so the shared statement is returned even when
      // the delete throws.
      __preparedStmtOfDeleteByBuildingId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The SQL has no WHERE clause, so this clears the whole table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BuildingAccessOption>> observeByBuildingId(final long id) {
    final String _sql = "SELECT * FROM buildingaccessoption WHERE buildingId = ?";
    // The argument count 1 matches the single placeholder. The query is not released after the
    // first run, because the callable reuses it on every re-query; finalize below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here, so every later re-query of this LiveData uses the same building id.
    _statement.bindLong(_argIndex, id);
    // Room reruns the callable while the LiveData is active and again after any write invalidates
    // the listed table; false means the read is not wrapped in a transaction. The lowercase name
    // matches the adapters' backticked BuildingAccessOption because SQLite compares table names
    // without case.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildingaccessoption"}, false, new Callable<List<BuildingAccessOption>>() {
      @Override
      public List<BuildingAccessOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter; a missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          // Presized to the row count; a building with no options yields an empty list, not null.
          final List<BuildingAccessOption> _result = new ArrayList<BuildingAccessOption>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BuildingAccessOption _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Name and description may be NULL, so each is checked first and mapped to null
            // instead of a string.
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
            final long _tmpBuildingId;
            _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
            // The constructor arguments follow the order id, name, description, buildingId.
            _item = new BuildingAccessOption(_tmpId,_tmpName,_tmpDescription,_tmpBuildingId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query itself stays open for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Returns the query to Room's pool only when the callable is garbage-collected, after
        // nothing holds the LiveData any longer.
        _statement.release();
      }
    });
  }

  // An empty list, since every column is read and bound as a long or a String, and neither needs a
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
