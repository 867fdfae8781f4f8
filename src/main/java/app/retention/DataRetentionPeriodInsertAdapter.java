/*
 * Writes one DataRetentionPeriod as a row, binding id, name and days to the three placeholders of
 * an insert that skips conflicting rows instead of failing.
 */
package app.retention;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DataRetentionPeriodInsertAdapter extends EntityInsertionAdapter<DataRetentionPeriod> {

    public DataRetentionPeriodInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `DataRetentionPeriod` (`id`,`name`,`days`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, DataRetentionPeriod dataRetentionPeriod) {
        // Positions are 1-based and follow the column order in the query. For id 5, name "Short"
        // and days 30, the row is (5, 'Short', 30).
        supportSQLiteStatement.bindLong(1, dataRetentionPeriod.getId());
        // A null name is stored as SQL NULL through bindNull, so bindString is only given non-null
        // names.
        if (dataRetentionPeriod.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, dataRetentionPeriod.getName());
        }
        supportSQLiteStatement.bindLong(3, dataRetentionPeriod.getDays());
    }
}
