/*
 * Implements the guest DAO on Room's APIs: writes of Guest rows go through prepared insert, update
 * and delete statements, each method opening its own transaction, and reads load guests together
 * with their virtual keys and each key's access options. Every read runs three queries in one
 * transaction: the guests, then the VirtualKey rows whose guestId is among the loaded ids, then
 * the VirtualKeyAccessOption rows whose virtualKeyId is among those keys, joined in memory through
 * LongSparseArray maps keyed by id. The observe methods wrap this in LiveData that re-runs when
 * any of the three tables changes; findGuest runs it once.
 */
package app.guest;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption;
import com.sollarix.core.model.guest.Guest;
import com.sollarix.core.model.guest.GuestWithVirtualKeys;
import com.sollarix.core.model.virtualkey.VirtualKey;
import com.sollarix.core.model.virtualkey.VirtualKeyWithAccessOptions;
import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDaoImpl extends GuestDao {
  // Every query, statement and transaction below runs against this database.
  private final RoomDatabase __db;

  // Binds a Guest into the seven-column insert used by both insert overloads.
  private final EntityInsertionAdapter<Guest> __insertionAdapterOfGuest;

  private final EntityDeletionOrUpdateAdapter<Guest> __updateAdapterOfGuest;

  // The three delete statements are compiled once and shared; each call acquires one, binds it and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGuestById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGuestsByUnit;

  public GuestDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert and update adapters prepare their statement from createQuery and call bind once for
    // each entity.
    this.__insertionAdapterOfGuest = new EntityInsertionAdapter<Guest>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that would break a table constraint be skipped rather than fail,
        // and the insert then yields -1 for that row.
        return "INSERT OR IGNORE INTO `Guest` (`id`,`firstName`,`lastName`,`email`,`phone`,`hostResidencyId`,`hostUnitId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guest value) {
        // Placeholder positions 1 to 7 follow the column order in the INSERT; moving a column
        // means moving its bind call too.
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull because bindString rejects null.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        // The two ids are primitive longs, so they are bound without a null check.
        stmt.bindLong(6, value.getHostResidencyId());
        stmt.bindLong(7, value.getHostUnitId());
      }
    };
    // Used by both update overloads; the eight placeholders are the seven columns plus the id in
    // the WHERE clause.
    this.__updateAdapterOfGuest = new EntityDeletionOrUpdateAdapter<Guest>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that undoes this statement; the
        // id is both set and used in the WHERE clause.
        return "UPDATE OR ABORT `Guest` SET `id` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`phone` = ?,`hostResidencyId` = ?,`hostUnitId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guest value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getHostResidencyId());
        stmt.bindLong(7, value.getHostUnitId());
        // Binding the same id to placeholder 8 selects the row to change; a Guest with no stored
        // row changes nothing and raises no error.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteGuestById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name reaches the same table as `Guest`, since SQLite matches table
        // names without regard to case.
        final String _query = "DELETE FROM guest WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every guest row is removed.
        final String _query = "DELETE FROM guest";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGuestsByUnit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the guests whose host unit is the given id; zero matches is not an error.
        final String _query = "DELETE FROM guest WHERE hostUnitId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Guest obj) {
    // Room's check against running this blocking call inside a suspending transaction comes before
    // this method opens its own.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally commits only if setTransactionSuccessful was reached; an
    // exception from the insert rolls the transaction back.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfGuest.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Guest> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the list's order, with -1 for each skipped row; all rows share one
      // transaction, so a failure keeps none of them.
      final List<Long> _result = __insertionAdapterOfGuest.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Guest obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is discarded.
      __updateAdapterOfGuest.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Guest> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element within the single transaction.
      __updateAdapterOfGuest.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Guest obj) {
    // Whatever the inherited upsert does against the database commits together, or rolls back if
    // it throws.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Guest> objList) {
    __db.beginTransaction();
    try {
      // The list form also gets one transaction for all of its elements.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<GuestWithVirtualKeys> observeGuest(final long guestId) {
    // The SQL and its bound id are fixed here; every re-run of the LiveData reuses this one
    // statement.
    final String _sql = "SELECT * FROM guest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Positions start at 1, and the single placeholder takes guestId.
    _statement.bindLong(_argIndex, guestId);
    _argIndex++;
    // The LiveData re-runs the callable whenever Guest, VirtualKey or VirtualKeyAccessOption
    // changes, so edits to a guest's keys or their access options also refresh it; the true flag
    // marks the query as one that runs in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Guest","VirtualKey","VirtualKeyAccessOption"}, true, new Callable<GuestWithVirtualKeys>() {
      @Override
      public GuestWithVirtualKeys call() throws Exception {
        // One transaction spans the guest query and both relation queries, so they all read the
        // same state of the database.
        __db.beginTransaction();
        try {
          // The cursor is closed in the inner finally, before the transaction ends.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column lookups throw if the result lacks a column, rather than reading a wrong
            // index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfHostResidencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostResidencyId");
            final int _cursorIndexOfHostUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostUnitId");
            // Maps each guest id to an empty list that the relation fetch fills with that guest's
            // virtual keys.
            final LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>> _collectionVirtualKeys = new LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>>();
            // First pass: collect the distinct ids; repeated ids share one list.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVirtualKeys.containsKey(_tmpKey)) {
                _collectionVirtualKeys.put(_tmpKey, new ArrayList<VirtualKeyWithAccessOptions>());
              }
            }
            // Rewinds to before the first row so the result is read from the start.
            _cursor.moveToPosition(-1);
            // Must run before rows are turned into objects, since those objects take the lists
            // filled here.
            __fetchRelationshipVirtualKeyAsVirtualKeyWithAccessOptions(_collectionVirtualKeys);
            final GuestWithVirtualKeys _result;
            // Only the first row becomes the result; with no matching row the LiveData gets null.
            if (_cursor.moveToFirst()) {
              final Guest _tmpGuest;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpFirstName;
              // Nullable text columns map SQL NULL to null; the long columns are read directly.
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
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final long _tmpHostResidencyId;
              _tmpHostResidencyId = _cursor.getLong(_cursorIndexOfHostResidencyId);
              final long _tmpHostUnitId;
              _tmpHostUnitId = _cursor.getLong(_cursorIndexOfHostUnitId);
              _tmpGuest = new Guest(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpHostResidencyId,_tmpHostUnitId);
              // Every id was given a list in the first pass, so a guest without keys gets an empty
              // list, not null.
              final ArrayList<VirtualKeyWithAccessOptions> _tmpVirtualKeysCollection = _collectionVirtualKeys.get(_cursor.getLong(_cursorIndexOfId));
              _result = new GuestWithVirtualKeys(_tmpGuest);
              _result.setVirtualKeys(_tmpVirtualKeysCollection);
            } else {
              _result = null;
            }
            // The read-only transaction is still marked successful so that it ends as a commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement outlives each run because the LiveData reuses it, so it goes back to Room's
      // pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-time form of observeGuest: the same three queries in one transaction, but the
  // result is returned directly and the statement is released afterwards.
  @Override
  public GuestWithVirtualKeys findGuest(final long guestId) {
    final String _sql = "SELECT * FROM guest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, guestId);
    _argIndex++;
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfHostResidencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostResidencyId");
          final int _cursorIndexOfHostUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostUnitId");
          final LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>> _collectionVirtualKeys = new LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionVirtualKeys.containsKey(_tmpKey)) {
              _collectionVirtualKeys.put(_tmpKey, new ArrayList<VirtualKeyWithAccessOptions>());
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipVirtualKeyAsVirtualKeyWithAccessOptions(_collectionVirtualKeys);
          final GuestWithVirtualKeys _result;
          if (_cursor.moveToFirst()) {
            final Guest _tmpGuest;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final long _tmpHostResidencyId;
            _tmpHostResidencyId = _cursor.getLong(_cursorIndexOfHostResidencyId);
            final long _tmpHostUnitId;
            _tmpHostUnitId = _cursor.getLong(_cursorIndexOfHostUnitId);
            _tmpGuest = new Guest(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpHostResidencyId,_tmpHostUnitId);
            final ArrayList<VirtualKeyWithAccessOptions> _tmpVirtualKeysCollection = _collectionVirtualKeys.get(_cursor.getLong(_cursorIndexOfId));
            _result = new GuestWithVirtualKeys(_tmpGuest);
            _result.setVirtualKeys(_tmpVirtualKeysCollection);
          } else {
            _result = null;
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          // Released here, unlike in the observed queries, because nothing runs this statement
          // again.
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
  }

  // Binding happens before the transaction; the outer finally releases the shared statement even
  // when beginning or running the transaction throws.
  @Override
  public void deleteGuestById(final long guestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuestById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, guestId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        // Affects zero rows when no guest has this id.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGuestById.release(_stmt);
    }
  }

  // Like observeGuest but filtered by hostUnitId, and every matching row becomes a list element.
  @Override
  public LiveData<List<GuestWithVirtualKeys>> observeGuestsByUnit(final long unitId) {
    final String _sql = "SELECT * FROM guest WHERE hostUnitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    _argIndex++;
    // Watches the same three tables as observeGuest, so a change to any guest's keys re-runs the
    // whole unit query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Guest","VirtualKey","VirtualKeyAccessOption"}, true, new Callable<List<GuestWithVirtualKeys>>() {
      @Override
      public List<GuestWithVirtualKeys> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfHostResidencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostResidencyId");
            final int _cursorIndexOfHostUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostUnitId");
            final LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>> _collectionVirtualKeys = new LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionVirtualKeys.containsKey(_tmpKey)) {
                _collectionVirtualKeys.put(_tmpKey, new ArrayList<VirtualKeyWithAccessOptions>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipVirtualKeyAsVirtualKeyWithAccessOptions(_collectionVirtualKeys);
            // Capacity is the row count; no matching guests gives an empty list, never null.
            final List<GuestWithVirtualKeys> _result = new ArrayList<GuestWithVirtualKeys>(_cursor.getCount());
            // Second pass over the rewound cursor, in the order the query returned rows.
            while (_cursor.moveToNext()) {
              final GuestWithVirtualKeys _item;
              final Guest _tmpGuest;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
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
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final long _tmpHostResidencyId;
              _tmpHostResidencyId = _cursor.getLong(_cursorIndexOfHostResidencyId);
              final long _tmpHostUnitId;
              _tmpHostUnitId = _cursor.getLong(_cursorIndexOfHostUnitId);
              _tmpGuest = new Guest(_tmpId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpHostResidencyId,_tmpHostUnitId);
              final ArrayList<VirtualKeyWithAccessOptions> _tmpVirtualKeysCollection = _collectionVirtualKeys.get(_cursor.getLong(_cursorIndexOfId));
              _item = new GuestWithVirtualKeys(_tmpGuest);
              _item.setVirtualKeys(_tmpVirtualKeysCollection);
              // Example: guests 4 and 9 in unit 2 give a two-element list whose entries carry the
              // keys fetched for ids 4 and 9.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Affects every guest row; the VirtualKey and VirtualKeyAccessOption tables are not
        // touched by this statement.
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
  public void deleteGuestsByUnit(final long unitId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuestsByUnit.acquire();
    int _argIndex = 1;
    // Binds the unit id into the single placeholder of the shared statement.
    _stmt.bindLong(_argIndex, unitId);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGuestsByUnit.release(_stmt);
    }
  }

  // Fills each list in _map with the VirtualKey rows whose guestId is that list's key, each key
  // carrying its access options. _map must already hold one list per guest id; ids with no rows
  // keep an empty list.
  private void __fetchRelationshipVirtualKeyAsVirtualKeyWithAccessOptions(@NonNull final LongSparseArray<ArrayList<VirtualKeyWithAccessOptions>> _map) {
    // An empty map means no guests were read, so no query is made.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite allows as bind parameters are split by RelationUtil into batches
    // within the limit, and this method then runs once for each smaller batch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipVirtualKeyAsVirtualKeyWithAccessOptions(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so that the fixed indices below line up with them.
    _stringBuilder.append("SELECT `id`,`guestId`,`startDate`,`endDate`,`startTime`,`endTime`,`daysOfWeek`,`continuous`,`expired`,`createdAt`,`message` FROM `VirtualKey` WHERE `guestId` IN (");
    final int _inputSize = _map.size();
    // Example: three guest ids give IN (?,?,?) and three bind arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count gives the statement one bind slot per key.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in the map's key order, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A result without a guestId column leaves every list empty and returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "guestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the SELECT list; reordering its columns means updating these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGuestId = 1;
      final int _cursorIndexOfStartDate = 2;
      final int _cursorIndexOfEndDate = 3;
      final int _cursorIndexOfStartTime = 4;
      final int _cursorIndexOfEndTime = 5;
      final int _cursorIndexOfDaysOfWeek = 6;
      final int _cursorIndexOfContinuous = 7;
      final int _cursorIndexOfExpired = 8;
      final int _cursorIndexOfCreatedAt = 9;
      final int _cursorIndexOfMessage = 10;
      // Maps each fetched virtual key id to a list for its access options, filled before any key
      // object is built.
      final LongSparseArray<ArrayList<VirtualKeyAccessOption>> _collectionAccessOptions = new LongSparseArray<ArrayList<VirtualKeyAccessOption>>();
      // First pass collects the key ids; the cursor is then rewound for the second pass.
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionAccessOptions.containsKey(_tmpKey_1)) {
          _collectionAccessOptions.put(_tmpKey_1, new ArrayList<VirtualKeyAccessOption>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipVirtualKeyAccessOptionAsVirtualKeyAccessOption(_collectionAccessOptions);
      // Second pass builds each key and appends it to its guest's list, so keys keep the cursor's
      // order.
      while (_cursor.moveToNext()) {
        // A row whose guestId is NULL belongs to no guest and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<VirtualKeyWithAccessOptions> _tmpRelation = _map.get(_tmpKey);
        // A guestId outside this batch's keys has no list here and is skipped.
        if (_tmpRelation != null) {
          final VirtualKeyWithAccessOptions _item_1;
          final VirtualKey _tmpVirtualKey;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpGuestId;
          _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          final String _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final String _tmpDaysOfWeek;
          if (_cursor.isNull(_cursorIndexOfDaysOfWeek)) {
            _tmpDaysOfWeek = null;
          } else {
            _tmpDaysOfWeek = _cursor.getString(_cursorIndexOfDaysOfWeek);
          }
          final boolean _tmpContinuous;
          final int _tmp_continuous;
          _tmp_continuous = _cursor.getInt(_cursorIndexOfContinuous);
          // Stored integers become booleans: 0 gives false, any other value gives true.
          _tmpContinuous = _tmp_continuous != 0;
          final boolean _tmpExpired;
          final int _tmp_expired;
          _tmp_expired = _cursor.getInt(_cursorIndexOfExpired);
          _tmpExpired = _tmp_expired != 0;
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          _tmpVirtualKey = new VirtualKey(_tmpId,_tmpGuestId,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpDaysOfWeek,_tmpContinuous,_tmpExpired,_tmpCreatedAt,_tmpMessage);
          // Each key id was given a list in the first pass, so a key with no access options gets
          // an empty list.
          final ArrayList<VirtualKeyAccessOption> _tmpAccessOptionsCollection = _collectionAccessOptions.get(_cursor.getLong(_cursorIndexOfId));
          _item_1 = new VirtualKeyWithAccessOptions(_tmpVirtualKey);
          _item_1.setAccessOptions(_tmpAccessOptionsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same scheme one level down: fills each list in _map with the VirtualKeyAccessOption rows whose
  // virtualKeyId is that list's key. It has no nested relation, so it reads the cursor in a single
  // pass.
  private void __fetchRelationshipVirtualKeyAccessOptionAsVirtualKeyAccessOption(@NonNull final LongSparseArray<ArrayList<VirtualKeyAccessOption>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipVirtualKeyAccessOptionAsVirtualKeyAccessOption(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here fixes positions 0 to 5 used below, with id last.
    _stringBuilder.append("SELECT `accessOptionId`,`virtualKeyId`,`name`,`description`,`buildingId`,`id` FROM `VirtualKeyAccessOption` WHERE `virtualKeyId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Example: access options for key ids 10 and 11 are requested with IN (?,?) bound to 10 and
    // 11, in key order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "virtualKeyId");
      // Without a virtualKeyId column every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAccessOptionId = 0;
      final int _cursorIndexOfVirtualKeyId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfBuildingId = 4;
      final int _cursorIndexOfId = 5;
      while (_cursor.moveToNext()) {
        // Options with a NULL virtualKeyId are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The list for that key id, or null when the key is not in this batch.
        final ArrayList<VirtualKeyAccessOption> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VirtualKeyAccessOption _item_1;
          final long _tmpAccessOptionId;
          _tmpAccessOptionId = _cursor.getLong(_cursorIndexOfAccessOptionId);
          final long _tmpVirtualKeyId;
          _tmpVirtualKeyId = _cursor.getLong(_cursorIndexOfVirtualKeyId);
          final String _tmpName;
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
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new VirtualKeyAccessOption(_tmpAccessOptionId,_tmpVirtualKeyId,_tmpName,_tmpDescription,_tmpBuildingId);
          // id is not a constructor argument, so it is set afterwards from the sixth column.
          _item_1.setId(_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  // Reports that this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
