/*
 * Reads and writes NotificationPreference rows through one RoomDatabase, and runs each write in
 * its own transaction. Inserts and updates go through two inner adapters that bind entity fields
 * to positional parameters. The lookup query binds and reads its columns itself. All three share
 * one converter that maps NotificationPreferenceType to and from text, and clearing the table uses
 * a shared delete statement.
 */
package app.notification.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RoomTypeConverters;

import com.sollarix.core.model.notification.NotificationPreference;
import com.sollarix.core.model.notification.NotificationPreferenceType;

import java.util.Collections;
import java.util.List;

public final class NotificationPreferenceStore extends NotificationPreferenceDao {
    public final RoomDatabase database;
    public final NotificationPreferenceInsertionAdapter insertAdapter;
    public final NotificationPreferenceUpdateAdapter updateAdapter;
    /**
     * The one converter used by findByNotifyType and by both inner adapters, so a notifyType is
     * written as the same text that the lookup binds.
     */
    public final RoomTypeConverters converter = new RoomTypeConverters();
    public final DeleteAllPreferencesStatement deleteAllStatement;

    public NotificationPreferenceStore(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new NotificationPreferenceInsertionAdapter(__db);
        this.updateAdapter = new NotificationPreferenceUpdateAdapter(__db);
        this.deleteAllStatement = new DeleteAllPreferencesStatement(__db);
    }

    @Override
    public long insert(NotificationPreference preference) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // With INSERT OR IGNORE, a conflicting row leaves the existing one unchanged instead
            // of raising an error inside this transaction.
            long result = this.insertAdapter.insertAndReturnId(preference);
            // Reached only if the insert did not throw; without it, endTransaction rolls the
            // insert back.
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(NotificationPreference preference) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Matches the row by id; if no row has that id, nothing changes and no error is
            // raised.
            this.updateAdapter.handle(preference);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public NotificationPreference findByNotifyType(NotificationPreferenceType notifType) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `notificationpreference` WHERE notifyType = ?", 1);
        String _tmp = this.converter.notificationPreferenceTypeToString(notifType);
        // A null converter result is bound as NULL, and because notifyType = NULL is never true in
        // SQL, that lookup always returns null.
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _tmp);
        }
        this.database.assertNotSuspendingTransaction();
        NotificationPreference _result = null;
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are looked up by name, so the order of SELECT * does not matter; a missing
            // column throws.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "residentId");
            int _cursorIndexOfNotifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyType");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
            // Only the first matching row is mapped; with no match the method returns null.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpResidentId = _cursor.getLong(_cursorIndexOfResidentId);
                String _tmpNotifyType = _cursor.isNull(_cursorIndexOfNotifyType) ? null : _cursor.getString(_cursorIndexOfNotifyType);
                NotificationPreferenceType _tmpNotifyType2 = this.converter.notificationPreferenceTypeFromString(_tmpNotifyType);
                // Any nonzero integer reads as true, which matches the 1/0 the adapters write.
                boolean _tmpEmail = _cursor.getInt(_cursorIndexOfEmail) != 0;
                boolean _tmpPush = _cursor.getInt(_cursorIndexOfPush) != 0;
                _result = new NotificationPreference(_tmpId, _tmpResidentId, _tmpNotifyType2, _tmpEmail, _tmpPush);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(List<? extends NotificationPreference> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All items share one transaction, so a failure on any item rolls back the earlier
            // ones.
            this.updateAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insert(List<? extends NotificationPreference> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> result = this.insertAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAllNotificationPreferences() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released only after endTransaction, so the shared
        // statement stays reserved for the whole delete.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void upsert(List<? extends NotificationPreference> items) {
        this.database.beginTransaction();
        try {
            // Whatever steps the parent upsert takes run inside this one transaction, so they
            // commit or roll back together.
            super.upsert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void upsert(NotificationPreference notificationPreference) {
        this.database.beginTransaction();
        try {
            super.upsert(notificationPreference);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /* Inner class so that it can use the store's type converter for the notifyType column. */
    public final class NotificationPreferenceInsertionAdapter extends EntityInsertionAdapter<NotificationPreference> {
        public NotificationPreferenceInsertionAdapter(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, NotificationPreference value) {
            // Positions 1 to 5 follow the column order in createQuery; changing one side without
            // the other writes values into the wrong columns.
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getResidentId());
            String _tmp = converter.notificationPreferenceTypeToString(value.getNotifyType());
            if (_tmp == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, _tmp);
            }
            stmt.bindLong(4, value.getEmail() ? 1 : 0);
            stmt.bindLong(5, value.getPush() ? 1 : 0);
        }

        @Override
        public final String createQuery() {
            return "INSERT OR IGNORE INTO `NotificationPreference` (`id`,`residentId`,`notifyType`,`email`,`push`) VALUES (?,?,?,?,?)";
        }
    }

    /* Inner class so that it can use the store's type converter for the notifyType column. */
    public final class NotificationPreferenceUpdateAdapter extends EntityDeletionOrUpdateAdapter<NotificationPreference> {
        public NotificationPreferenceUpdateAdapter(RoomDatabase __db) {
            super(__db);
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, NotificationPreference value) {
            // Positions 1 to 5 fill the SET list and position 6 the WHERE clause. For example, a
            // preference with id 7 runs SET id = 7, … WHERE id = 7, so the row keeps its id.
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getResidentId());
            String _tmp = converter.notificationPreferenceTypeToString(value.getNotifyType());
            if (_tmp == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, _tmp);
            }
            stmt.bindLong(4, value.getEmail() ? 1 : 0);
            stmt.bindLong(5, value.getPush() ? 1 : 0);
            stmt.bindLong(6, value.getId());
        }

        @Override
        public final String createQuery() {
            // On a constraint conflict, OR ABORT undoes this statement and throws, so the store's
            // transaction ends without being marked successful.
            return "UPDATE OR ABORT `NotificationPreference` SET `id` = ?,`residentId` = ?,`notifyType` = ?,`email` = ?,`push` = ? WHERE `id` = ?";
        }
    }
}
