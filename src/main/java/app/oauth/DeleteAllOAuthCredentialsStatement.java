/*
 * Supplies the fixed SQL that removes every row from oauthcredentials, as a shared statement the
 * store acquires, runs in a transaction and releases.
 */
package app.oauth;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllOAuthCredentialsStatement extends SharedSQLiteStatement {
    public DeleteAllOAuthCredentialsStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        String query = "DELETE FROM oauthcredentials";
        return query;
    }
}
