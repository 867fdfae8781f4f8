/*
 * Supplies the fixed SQL that empties the notificationpreference table, as a shared statement the
 * store acquires, runs inside a transaction and releases.
 */
package app.notification.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllPreferencesStatement extends SharedSQLiteStatement {
    public DeleteAllPreferencesStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        String query = "DELETE FROM `notificationpreference`";
        return query;
    }
}
