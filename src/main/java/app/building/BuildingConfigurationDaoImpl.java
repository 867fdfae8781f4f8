/*
 * Reads and writes building configuration rows in the local Room database. The DAO owns one
 * insertion adapter, one update adapter and one shared delete statement, all created in the
 * constructor from the same database. Each write opens a transaction, runs the adapter or
 * statement, marks the transaction successful and ends it in a finally block, so an exception
 * rolls the write back. The read by building id returns LiveData that reruns its query whenever
 * the buildingconfiguration table is invalidated.
 */
package app.building;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.building.BuildingConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DAO; every query and write goes through the shared __db instance.
 */
public final class BuildingConfigurationDaoImpl extends BuildingConfigurationDao {
  public final RoomDatabase __db;

  public final BuildingConfigurationInsertAdapter __insertionAdapterOfBuildingConfiguration;

  public final BuildingConfigurationUpdateAdapter __updateAdapterOfBuildingConfiguration;

  public final DeleteAllBuildingConfigurationsStatement __preparedStmtOfDeleteAll;

  /**
   * All helpers are built against the same database so their statements and transactions share one
   * connection pool and invalidation tracker.
   */
  public BuildingConfigurationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingConfiguration = new BuildingConfigurationInsertAdapter(__db);
    this.__updateAdapterOfBuildingConfiguration = new BuildingConfigurationUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllBuildingConfigurationsStatement(__db);
  }

  @Override
  public long insert(final BuildingConfiguration buildingConfiguration) {
    // Fails fast when called from inside a suspending (coroutine) transaction, where a blocking
    // transaction on this thread would conflict.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR IGNORE, a row that conflicts with an existing key is skipped and the
      // returned id is -1 rather than a new row id.
      long _result = __insertionAdapterOfBuildingConfiguration.insertAndReturnId(buildingConfiguration);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BuildingConfiguration buildingConfiguration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBuildingConfiguration.handle(buildingConfiguration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other writes this skips the suspending-transaction check and delegates to the
   * base-class upsert; wrapping it here makes whatever writes that method performs commit or roll
   * back together.
   */
  @Override
  public void upsert(final BuildingConfiguration buildingConfiguration) {
    __db.beginTransaction();
    try {
      super.upsert(buildingConfiguration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<BuildingConfiguration> getByBuildingId(final long buildingId) {
    final String _sql = "SELECT * FROM buildingconfiguration WHERE buildingId = ?";
    // The statement holds one placeholder, bound to buildingId below; it is reused on every re-run
    // of the LiveData query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingId);
    // The false flag runs the query outside a transaction; the callable runs each time the
    // LiveData is active and the table has changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"buildingconfiguration"}, false, new Callable<BuildingConfiguration>() {
      @Override
      public BuildingConfiguration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfButterflyMxVisitorCalling = CursorUtil.getColumnIndexOrThrow(_cursor, "butterflyMxVisitorCalling");
          final int _cursorIndexOfGuestAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "guestAccess");
          final int _cursorIndexOfSoSecure = CursorUtil.getColumnIndexOrThrow(_cursor, "soSecure");
          final int _cursorIndexOfReservations = CursorUtil.getColumnIndexOrThrow(_cursor, "reservations");
          final BuildingConfiguration _result;
          // Only the first matching row is mapped; with no match the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpBuildingId;
            _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
            final boolean _tmpButterflyMxVisitorCalling;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfButterflyMxVisitorCalling);
            // Booleans are stored as integers, so any non-zero value reads as true, e.g. 1 becomes
            // true and 0 becomes false.
            _tmpButterflyMxVisitorCalling = _tmp != 0;
            final boolean _tmpGuestAccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGuestAccess);
            _tmpGuestAccess = _tmp_1 != 0;
            final boolean _tmpSoSecure;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSoSecure);
            _tmpSoSecure = _tmp_2 != 0;
            final boolean _tmpReservations;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfReservations);
            _tmpReservations = _tmp_3 != 0;
            _result = new BuildingConfiguration(_tmpId,_tmpBuildingId,_tmpButterflyMxVisitorCalling,_tmpGuestAccess,_tmpSoSecure,_tmpReservations);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive a single query because the callable can run many times, so it
      // is returned to the pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(final List<? extends BuildingConfiguration> buildingConfigurations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element inside the single transaction, so a failure on any
      // element rolls back the whole list.
      __updateAdapterOfBuildingConfiguration.handleMultiple(buildingConfigurations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends BuildingConfiguration> buildingConfigurations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returned ids follow the list order, with -1 for each element the OR IGNORE clause skipped.
      List<Long> _result = __insertionAdapterOfBuildingConfiguration.insertAndReturnIdsList(buildingConfigurations);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and handed back in the finally
    // block, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * All columns map to longs or booleans, so no type converters are needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
