/*
 * Reads and writes Notification rows through Room. The category is converted with
 * RoomTypeConverters and the read flag is stored as 1 or 0. Writes run in their own transaction on
 * the shared database. They cover adapter-based inserts that skip existing ids, updates keyed on
 * id, upserts that wrap the parent's logic, and a delete of all rows. Deleting or marking as read
 * by a list of ids builds its SQL per call. getAllNotifications returns LiveData that re-queries
 * the table after writes to it. Changes such as markNotificationsReadInDb therefore reach
 * observers without a manual reload.
 */
package app.notification.dao;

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
import app.data.convert.RoomTypeConverters;
import com.sollarix.core.model.notification.Notification;
import com.sollarix.core.model.notification.NotificationCategory;
import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl extends NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // One converter instance per DAO, used to turn NotificationCategory into the text stored in the
  // category column and back.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // read binds as 1 or 0. This matches the read = 1 written by markNotificationsReadInDb and the
    // nonzero test in getAllNotifications.
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Notification` (`id`,`read`,`title`,`body`,`sentAt`,`category`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        final int _tmp_read = value.getRead() ? 1 : 0;
        stmt.bindLong(2, _tmp_read);
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getSentAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentAt());
        }
        // A null category binds NULL without calling the converter. Otherwise the converter's
        // string is stored, and a null result from it also binds NULL.
        final String _tmp_category = value.getCategory() == null ? null : __roomTypeConverters.notificationCategoryToString(value.getCategory());
        if (_tmp_category == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_category);
        }
      }
    };
    // Binds all six columns, then the id again for the WHERE match. A Notification whose id has no
    // row is left unwritten with no error.
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notification` SET `id` = ?,`read` = ?,`title` = ?,`body` = ?,`sentAt` = ?,`category` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        final int _tmp_read = value.getRead() ? 1 : 0;
        stmt.bindLong(2, _tmp_read);
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        if (value.getSentAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentAt());
        }
        final String _tmp_category = value.getCategory() == null ? null : __roomTypeConverters.notificationCategoryToString(value.getCategory());
        if (_tmp_category == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_category);
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase notification names the same table as `Notification`, since SQLite table names
        // ignore case.
        final String _query = "DELETE FROM `notification`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Notification obj) {
    // Throws if a suspending transaction is open on this database, so this blocking insert stays
    // outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped a notification whose id was already
      // stored.
      final long _result = __insertionAdapterOfNotification.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Notification> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids are returned in input order, with -1 for skipped rows. The whole list commits or rolls
      // back as one unit.
      final List<Long> _result = __insertionAdapterOfNotification.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Notification obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotification.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Notification> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each notification is updated by its id inside this single transaction, so one failure
      // undoes the rest of the batch.
      __updateAdapterOfNotification.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Notification obj) {
    // The parent's upsert logic runs inside this transaction, so all of its reads and writes
    // commit together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Notification> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  @Override
  public void deleteNotificationsByIds(final List<Long> notificationIdList) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders follows the list size. For
    // example, three ids give DELETE FROM `notification` WHERE id IN (?,?,?), bound to parameters
    // 1 to 3 in list order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM `notification` WHERE id IN (");
    final int _inputSize = notificationIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh instead of taken from a shared holder, because its text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each element unboxes to long, so a null entry in the list throws NullPointerException before
    // anything is deleted.
    for (long _item : notificationIdList) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markNotificationsReadInDb(final List<Long> notificationIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Writes 1 into read, the same encoding the adapters use for true. Ids that have no row are
    // simply not matched.
    _stringBuilder.append("UPDATE `notification` SET read = 1 WHERE id IN (");
    final int _inputSize = notificationIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids bind to parameters 1, 2, 3 and on, in the order the caller listed them.
    for (long _item : notificationIdList) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Notification>> getAllNotifications() {
    final String _sql = "SELECT * FROM `notification`";
    // No arguments are bound, so the query is acquired with zero parameter slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the Callable whenever a write invalidates the Notification table. The
    // false flag runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Notification"}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          // The list is sized from the cursor's row count so it does not need to grow while rows
          // are added.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Notification _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpRead;
            final int _tmp_read;
            _tmp_read = _cursor.getInt(_cursorIndexOfRead);
            // Any nonzero stored value reads as true, not only 1.
            _tmpRead = _tmp_read != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpSentAt;
            if (_cursor.isNull(_cursorIndexOfSentAt)) {
              _tmpSentAt = null;
            } else {
              _tmpSentAt = _cursor.getString(_cursorIndexOfSentAt);
            }
            final String _tmp_category;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_category = null;
            } else {
              _tmp_category = _cursor.getString(_cursorIndexOfCategory);
            }
            // The converter is called even when the stored text is NULL, so RoomTypeConverters
            // decides what a missing category becomes.
            final NotificationCategory _tmpCategory = __roomTypeConverters.notificationCategoryFromString(_tmp_category);
            _item = new Notification(_tmpId,_tmpRead,_tmpTitle,_tmpBody,_tmpSentAt,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failure while building a row still frees it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the Callable is finalized, because the LiveData may run
        // it many times while it is observed.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
