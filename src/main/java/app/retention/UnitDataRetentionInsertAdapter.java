/*
 * Turns one UnitDataRetention into a row of five columns: its own id and unitId, followed by the
 * nested retention period's id, name and days. It inserts the row with OR IGNORE, so a conflicting
 * row is skipped rather than raising an error.
 */
package app.retention;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UnitDataRetentionInsertAdapter extends EntityInsertionAdapter<com.sollarix.core.model.retention.UnitDataRetention> {


    public UnitDataRetentionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `UnitDataRetention` (`id`,`unitId`,`retentionPeriod_id`,`retentionPeriod_name`,`retentionPeriod_days`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, com.sollarix.core.model.retention.UnitDataRetention unitDataRetention) {
        supportSQLiteStatement.bindLong(1, unitDataRetention.getId());
        supportSQLiteStatement.bindLong(2, unitDataRetention.getUnitId());
        // The period is read once into a local and spread over columns 3 to 5. For id 9, unit 12
        // and period (2, "Month", 30), the row is (9, 12, 2, 'Month', 30).
        final com.sollarix.core.model.retention.UnitDataRetentionPeriod _tmpRetentionPeriod = unitDataRetention.getRetentionPeriod();
        if (_tmpRetentionPeriod != null) {
            supportSQLiteStatement.bindLong(3, _tmpRetentionPeriod.getId());
            // Only the name can be null inside a present period, so only column 4 needs this extra
            // check.
            if (_tmpRetentionPeriod.getName() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, _tmpRetentionPeriod.getName());
            }
            supportSQLiteStatement.bindLong(5, _tmpRetentionPeriod.getDays());
        } else {
            // With no period, all three period columns are NULL. A null period therefore differs
            // from a period whose name alone is null, which still fills columns 3 and 5.
            supportSQLiteStatement.bindNull(3);
            supportSQLiteStatement.bindNull(4);
            supportSQLiteStatement.bindNull(5);
        }
    }
}
