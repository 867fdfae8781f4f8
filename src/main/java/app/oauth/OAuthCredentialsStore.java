/*
 * Stores and reads OAuth credentials in one RoomDatabase table, and runs each write inside its own
 * transaction. Inserts and updates go to separate adapter classes that bind the four string
 * columns. Clearing uses a shared delete statement that is acquired before its transaction and
 * released after it. getCredentials maps the table back into a single value.
 */
package app.oauth;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.oauth.OAuthCredentials;

import java.util.Collections;
import java.util.List;

public final class OAuthCredentialsStore extends OAuthCredentialsDao {
    public final RoomDatabase database;
    public final OAuthCredentialsInsertionAdapter insertAdapter;
    public final OAuthCredentialsUpdateAdapter updateAdapter;
    public final DeleteAllOAuthCredentialsStatement deleteAllStatement;

    public OAuthCredentialsStore(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new OAuthCredentialsInsertionAdapter(__db);
        this.updateAdapter = new OAuthCredentialsUpdateAdapter(__db);
        this.deleteAllStatement = new DeleteAllOAuthCredentialsStatement(__db);
    }

    @Override
    public long insert(OAuthCredentials t) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Because the adapter uses INSERT OR IGNORE, an existing conflicting row is not
            // overwritten; changing it takes update.
            long result = this.insertAdapter.insertAndReturnId(t);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public OAuthCredentials getCredentials() {
        // The query binds no parameters, so its placeholder count is 0 and every row is selected.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM oauthcredentials", 0);
        this.database.assertNotSuspendingTransaction();
        OAuthCredentials _result = null;
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
            int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSecret");
            int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
            int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
            // Only the first row is mapped, and an empty table returns null; with no ORDER BY, SQL
            // does not fix which row comes first when there are several.
            if (_cursor.moveToFirst()) {
                // A NULL column reads as null, so a missing token stays null instead of becoming a
                // string.
                String _tmpAccessToken = _cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken);
                String _tmpClientSecret = _cursor.isNull(_cursorIndexOfClientSecret) ? null : _cursor.getString(_cursorIndexOfClientSecret);
                String _tmpRefreshToken = _cursor.isNull(_cursorIndexOfRefreshToken) ? null : _cursor.getString(_cursorIndexOfRefreshToken);
                String _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
                _result = new OAuthCredentials(_tmpAccessToken, _tmpClientSecret, _tmpRefreshToken, _tmpClientId);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed even when reading fails.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(OAuthCredentials value) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter matches the row by clientId; a value whose clientId is null matches
            // nothing, because clientId = NULL is never true.
            this.updateAdapter.handle(value);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insert(List<? extends OAuthCredentials> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All items are inserted in one transaction, so an exception on any item rolls back
            // the whole list.
            List<Long> result = this.insertAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(List<? extends OAuthCredentials> items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each item is matched by its own clientId, and all updates commit together.
            this.updateAdapter.handleMultiple(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Held from before the transaction until after endTransaction, so the shared statement is
        // reserved for the whole delete.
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

    /**
     * Returns an empty list; this store uses no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
