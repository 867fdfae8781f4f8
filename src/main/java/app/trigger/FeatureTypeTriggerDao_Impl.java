/*
 * Implements the trigger data access methods for the featuretypetrigger table on top of a Room
 * database. The constructor builds one insert adapter, one update adapter and two shared delete
 * statements from the same database handle. Every write method runs its adapter or statement
 * between beginTransaction and endTransaction and marks success only after the work returns, so an
 * exception rolls the write back. findByRoutineId is the only read: it binds the routine id into a
 * pooled query, maps each cursor row into a FeatureTypeTrigger and frees the cursor and query in a
 * finally block.
 */
package app.trigger;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.trigger.FeatureTypeTrigger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureTypeTriggerDao_Impl extends FeatureTypeTriggerDao {
  // Database handle shared by every adapter and statement below, so their work joins the
  // transactions this class opens on it.
  public final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that hits a constraint, such as an existing id, is skipped
  // rather than replaced.
  public final FeatureTypeTriggerInsertAdapter __insertionAdapterOfFeatureTypeTrigger;

  // Updates rows matched by the entity's id; see FeatureTypeTriggerUpdateAdapter for the bound
  // slots.
  public final FeatureTypeTriggerUpdateAdapter __updateAdapterOfFeatureTypeTrigger;

  // Reusable compiled statement; each acquire must be paired with a release so the next call can
  // get it back.
  public final FeatureTypeTriggerDeleteByIdStatement __preparedStmtOfDeleteById;

  public final FeatureTypeTriggerDeleteAllStatement __preparedStmtOfDeleteAll;

  public FeatureTypeTriggerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureTypeTrigger = new FeatureTypeTriggerInsertAdapter(__db);
    this.__updateAdapterOfFeatureTypeTrigger = new FeatureTypeTriggerUpdateAdapter(__db);
    this.__preparedStmtOfDeleteById = new FeatureTypeTriggerDeleteByIdStatement(__db);
    this.__preparedStmtOfDeleteAll = new FeatureTypeTriggerDeleteAllStatement(__db);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No column needs a type converter, since every field maps to a long, a float, an
    // integer-backed boolean or a string.
    return Collections.emptyList();
  }

  @Override
  public long insert(final FeatureTypeTrigger trigger) {
    // Rejects a blocking call made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfFeatureTypeTrigger.insertAndReturnId(trigger);
      // Without this mark endTransaction rolls back; an exception from the adapter skips this
      // line, so nothing is committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FeatureTypeTrigger trigger) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded; an entity whose id matches no row changes
      // nothing and raises no error.
      __updateAdapterOfFeatureTypeTrigger.handle(trigger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FeatureTypeTrigger> findByRoutineId(final long routineId) {
    final String _sql = "SELECT * FROM `featuretypetrigger` WHERE routine = ?";
    // Takes a pooled query with one argument slot, which must be released afterwards, as the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routineId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if a column is missing; the finally block still closes the
      // cursor and releases the query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoutine = CursorUtil.getColumnIndexOrThrow(_cursor, "routine");
      final int _cursorIndexOfFeatureTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeCategory");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      // Sized from the row count; a routine with no triggers yields an empty list, not null.
      final List<FeatureTypeTrigger> _result = new ArrayList<FeatureTypeTrigger>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeatureTypeTrigger _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRoutine;
        _tmpRoutine = _cursor.getLong(_cursorIndexOfRoutine);
        final String _tmpFeatureTypeCategory;
        if (_cursor.isNull(_cursorIndexOfFeatureTypeCategory)) {
          _tmpFeatureTypeCategory = null;
        } else {
          _tmpFeatureTypeCategory = _cursor.getString(_cursorIndexOfFeatureTypeCategory);
        }
        final float _tmpValue;
        // Written with bindDouble and read with getFloat; widening a float to a double is exact,
        // so a stored 0.5f reads back as 0.5f.
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        final boolean _tmpCondition;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCondition);
        // Any nonzero stored integer reads as true, so 1 or 2 both give true and only 0 gives
        // false.
        _tmpCondition = _tmp != 0;
        final String _tmpOperator;
        if (_cursor.isNull(_cursorIndexOfOperator)) {
          _tmpOperator = null;
        } else {
          _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
        }
        _item = new FeatureTypeTrigger(_tmpId,_tmpRoutine,_tmpFeatureTypeCategory,_tmpValue,_tmpCondition,_tmpOperator);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final List<? extends FeatureTypeTrigger> triggers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so a failure partway rolls all of it back; each
      // returned id, or -1 for an ignored row, is in input order.
      final List<Long> _result = __insertionAdapterOfFeatureTypeTrigger.insertAndReturnIdsList(triggers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class implementation inside a transaction.
  @Override
  public void upsert(final FeatureTypeTrigger trigger) {
    __db.beginTransaction();
    try {
      super.upsert(trigger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FeatureTypeTrigger> triggers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so an abort on any entity throws and undoes the earlier
      // updates in the batch.
      __updateAdapterOfFeatureTypeTrigger.handleMultiple(triggers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binding before the transaction begins is fine, since the statement only executes inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deletes every row with this id; an unknown id deletes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement returns to reuse even
      // when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the whole table in a single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs the base class implementation inside a transaction.
  @Override
  public void upsert(final List<? extends FeatureTypeTrigger> triggers) {
    __db.beginTransaction();
    try {
      super.upsert(triggers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
