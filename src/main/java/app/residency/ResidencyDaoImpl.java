/*
 * Implements ResidencyDao over Room for the residency table, turning each Residency's twelve
 * fields into statement parameters and back from cursor columns. Every write runs inside a
 * transaction that is marked successful only after its statement returns, so a thrown error rolls
 * it back. The two delete statements are compiled once and released after each call.
 * getAllByAccountId returns LiveData that reruns its query when Residency changes, while
 * getByUnitId queries once on the calling thread. The upsert overrides wrap the parent class's
 * logic in a single transaction.
 */
package app.residency;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sollarix.core.model.residency.Residency;
import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResidencyDaoImpl extends ResidencyDao {
  // Database that the methods below use for transactions, statement compilation and invalidation
  // tracking.
  private final RoomDatabase __db;

  // Insert uses OR IGNORE: a row that conflicts with a table constraint is skipped and the stored
  // row kept.
  private final EntityInsertionAdapter<Residency> __insertionAdapterOfResidency;

  // Update adapter that matches rows by id and aborts the statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<Residency> __updateAdapterOfResidency;

  // Compiled once and reused; acquire and release around each call keep two callers from binding
  // it at once.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds the adapters and shared statements once; their SQL is compiled when first acquired.
  public ResidencyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResidency = new EntityInsertionAdapter<Residency>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Residency` (`id`,`accountId`,`unit`,`buildingId`,`unitName`,`dateFrom`,`dateTo`,`tenant`,`suspended`,`email`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Residency value) {
        // Parameters 1 to 12 follow the INSERT's column order, and reordering either side would
        // write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getUnit());
        stmt.bindLong(4, value.getBuildingId());
        // Nullable text binds SQL NULL when the property is null, since bindString rejects null.
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTo());
        }
        // Booleans are stored as integers: true as 1, false as 0.
        final int _tmp_tenant = value.getTenant() ? 1 : 0;
        stmt.bindLong(8, _tmp_tenant);
        final int _tmp_suspended = value.getSuspended() ? 1 : 0;
        stmt.bindLong(9, _tmp_suspended);
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastName());
        }
      }
    };
    this.__updateAdapterOfResidency = new EntityDeletionOrUpdateAdapter<Residency>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites every column, id included, of the row whose stored id equals the entity's
        // id.
        return "UPDATE OR ABORT `Residency` SET `id` = ?,`accountId` = ?,`unit` = ?,`buildingId` = ?,`unitName` = ?,`dateFrom` = ?,`dateTo` = ?,`tenant` = ?,`suspended` = ?,`email` = ?,`firstName` = ?,`lastName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Residency value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountId());
        stmt.bindLong(3, value.getUnit());
        stmt.bindLong(4, value.getBuildingId());
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTo());
        }
        final int _tmp_tenant = value.getTenant() ? 1 : 0;
        stmt.bindLong(8, _tmp_tenant);
        final int _tmp_suspended = value.getSuspended() ? 1 : 0;
        stmt.bindLong(9, _tmp_suspended);
        if (value.getEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastName());
        }
        // The 13th parameter feeds WHERE id = ?; with no matching row, nothing changes.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM residency";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM residency WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Residency obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfResidency.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Residency> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per input element, in order, with -1 for each skipped row; the whole list
      // commits or rolls back together.
      final List<Long> _result = __insertionAdapterOfResidency.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Residency obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfResidency.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Residency> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in the same transaction, so a failure on any one rolls back the
      // earlier ones.
      __updateAdapterOfResidency.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Residency obj) {
    __db.beginTransaction();
    try {
      // Whatever statements the parent's upsert issues commit together, or none do if it throws.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Residency> objList) {
    __db.beginTransaction();
    try {
      // The list form is likewise all-or-nothing.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the outer finally, so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of the table, whatever its account.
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
  public void deleteById(final long residencyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, residencyId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        // An id with no row deletes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Residency>> getAllByAccountId(final long accountId) {
    // Lowercase residency names the same table as Residency, because SQLite table names ignore
    // case.
    final String _sql = "SELECT * FROM residency WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex++;
    // While the LiveData is observed, Room's invalidation tracker reruns the callable whenever the
    // Residency table changes. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Residency"}, false, new Callable<List<Residency>>() {
      @Override
      public List<Residency> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
          final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
          final int _cursorIndexOfTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant");
          final int _cursorIndexOfSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "suspended");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          // Presized to the row count. An account with no residencies yields an empty list, not
          // null.
          final List<Residency> _result = new ArrayList<Residency>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Residency _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final long _tmpUnit;
            _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
            final long _tmpBuildingId;
            _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            final String _tmpDateFrom;
            if (_cursor.isNull(_cursorIndexOfDateFrom)) {
              _tmpDateFrom = null;
            } else {
              _tmpDateFrom = _cursor.getString(_cursorIndexOfDateFrom);
            }
            final String _tmpDateTo;
            if (_cursor.isNull(_cursorIndexOfDateTo)) {
              _tmpDateTo = null;
            } else {
              _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
            }
            final boolean _tmpTenant;
            final int _tmp_tenant;
            _tmp_tenant = _cursor.getInt(_cursorIndexOfTenant);
            // Any non-zero value reads as true, not only 1.
            _tmpTenant = _tmp_tenant != 0;
            final boolean _tmpSuspended;
            final int _tmp_suspended;
            _tmp_suspended = _cursor.getInt(_cursorIndexOfSuspended);
            _tmpSuspended = _tmp_suspended != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item = new Residency(_tmpId,_tmpAccountId,_tmpUnit,_tmpBuildingId,_tmpUnitName,_tmpDateFrom,_tmpDateTo,_tmpTenant,_tmpSuspended,_tmpEmail,_tmpFirstName,_tmpLastName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is kept for every rerun and released only when the callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Residency getByUnitId(final long unitId) {
    final String _sql = "SELECT * FROM residency WHERE unit = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex++;
      // Runs on the calling thread with no LiveData, so Room rejects it on the main thread unless
      // main-thread queries are allowed.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
        final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
        final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
        final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
        final int _cursorIndexOfTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "tenant");
        final int _cursorIndexOfSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "suspended");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final Residency _result;
        // Only the first matching row is read. Other residencies of the same unit are ignored, and
        // with none the result is null.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final long _tmpUnit;
          _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
          final long _tmpBuildingId;
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
          final String _tmpUnitName;
          if (_cursor.isNull(_cursorIndexOfUnitName)) {
            _tmpUnitName = null;
          } else {
            _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
          }
          final String _tmpDateFrom;
          if (_cursor.isNull(_cursorIndexOfDateFrom)) {
            _tmpDateFrom = null;
          } else {
            _tmpDateFrom = _cursor.getString(_cursorIndexOfDateFrom);
          }
          final String _tmpDateTo;
          if (_cursor.isNull(_cursorIndexOfDateTo)) {
            _tmpDateTo = null;
          } else {
            _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
          }
          final boolean _tmpTenant;
          final int _tmp_tenant;
          _tmp_tenant = _cursor.getInt(_cursorIndexOfTenant);
          _tmpTenant = _tmp_tenant != 0;
          final boolean _tmpSuspended;
          final int _tmp_suspended;
          _tmp_suspended = _cursor.getInt(_cursorIndexOfSuspended);
          _tmpSuspended = _tmp_suspended != 0;
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          _result = new Residency(_tmpId,_tmpAccountId,_tmpUnit,_tmpBuildingId,_tmpUnitName,_tmpDateFrom,_tmpDateTo,_tmpTenant,_tmpSuspended,_tmpEmail,_tmpFirstName,_tmpLastName);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        // Unlike the observable query, this statement is released as soon as the single read ends.
        _statement.release();
      }
  }

  @Override
  public void deleteAllExcept(final List<Long> residencyIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM residency WHERE id NOT IN (");
    final int _inputSize = residencyIds.size();
    // Adds one placeholder per id: ids [4, 9] give DELETE FROM residency WHERE id NOT IN (?,?),
    // bound to 4 and 9.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count follows the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : residencyIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Every residency whose id is absent from the list is removed in one transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is stored as an integer or text.
    return Collections.emptyList();
  }
}
