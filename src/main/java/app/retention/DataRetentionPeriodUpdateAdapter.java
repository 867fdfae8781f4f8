/*
 * Rewrites an existing DataRetentionPeriod row matched by id, setting all three columns from the
 * entity. Under OR ABORT a constraint conflict throws and undoes this statement.
 */
package app.retention;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DataRetentionPeriodUpdateAdapter extends EntityDeletionOrUpdateAdapter<DataRetentionPeriod> {
    public DataRetentionPeriodUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `DataRetentionPeriod` SET `id` = ?,`name` = ?,`days` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, DataRetentionPeriod dataRetentionPeriod) {
        // The id is bound twice, once to SET and once to WHERE, so the key stays the same. For id
        // 7, a null name and 30 days the binds are 7, NULL, 30, 7, and if no row has id 7 nothing
        // is updated.
        supportSQLiteStatement.bindLong(1, dataRetentionPeriod.getId());
        if (dataRetentionPeriod.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, dataRetentionPeriod.getName());
        }
        supportSQLiteStatement.bindLong(3, dataRetentionPeriod.getDays());
        supportSQLiteStatement.bindLong(4, dataRetentionPeriod.getId());
    }
}
