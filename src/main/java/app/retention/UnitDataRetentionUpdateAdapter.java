/*
 * Overwrites the UnitDataRetention row found by its id with all five column values, including the
 * flattened retention period. A constraint conflict aborts the statement with an exception.
 */
package app.retention;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UnitDataRetentionUpdateAdapter extends EntityDeletionOrUpdateAdapter<com.sollarix.core.model.retention.UnitDataRetention> {
    public UnitDataRetentionUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `UnitDataRetention` SET `id` = ?,`unitId` = ?,`retentionPeriod_id` = ?,`retentionPeriod_name` = ?,`retentionPeriod_days` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, com.sollarix.core.model.retention.UnitDataRetention unitDataRetention) {
        // Placeholders 1 to 5 fill SET in column order and placeholder 6 feeds WHERE. Both get the
        // same id, so the row's key never changes.
        supportSQLiteStatement.bindLong(1, unitDataRetention.getId());
        supportSQLiteStatement.bindLong(2, unitDataRetention.getUnitId());
        final com.sollarix.core.model.retention.UnitDataRetentionPeriod _tmpRetentionPeriod = unitDataRetention.getRetentionPeriod();
        // A null period clears the stored one. For id 9, unit 12 and no period, the binds are 9,
        // 12, NULL, NULL, NULL, 9.
        if (_tmpRetentionPeriod != null) {
            supportSQLiteStatement.bindLong(3, _tmpRetentionPeriod.getId());
            if (_tmpRetentionPeriod.getName() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, _tmpRetentionPeriod.getName());
            }
            supportSQLiteStatement.bindLong(5, _tmpRetentionPeriod.getDays());
        } else {
            supportSQLiteStatement.bindNull(3);
            supportSQLiteStatement.bindNull(4);
            supportSQLiteStatement.bindNull(5);
        }
        // This id must be bound last, because the WHERE placeholder is the sixth in the query.
        supportSQLiteStatement.bindLong(6, unitDataRetention.getId());
    }
}
