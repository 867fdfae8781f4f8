/*
 * Implements the retention-period DAO on a Room database. Each write method opens a transaction
 * and hands the entity or list to one of three helpers, which the constructor builds once over the
 * same database. It then marks the transaction successful and ends it in a finally block. Inserts
 * skip conflicting rows, updates match rows by id, and deleteAll runs one shared prepared
 * statement that empties the table.
 */
package app.retention;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class DataRetentionPeriodDao_Impl extends DataRetentionPeriodDao {
    /**
     * Every helper below is built over this same database, so its statements run inside the
     * transactions opened here.
     */
    public final RoomDatabase __db;

    public final DataRetentionPeriodInsertAdapter __insertionAdapterOfDataRetentionPeriod;
    public final DataRetentionPeriodUpdateAdapter __updateAdapterOfDataRetentionPeriod;

    public final DataRetentionPeriodDeleteAllStatement __preparedStmtOfDeleteAll;

    public DataRetentionPeriodDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDataRetentionPeriod = new DataRetentionPeriodInsertAdapter(__db);
        this.__updateAdapterOfDataRetentionPeriod = new DataRetentionPeriodUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new DataRetentionPeriodDeleteAllStatement(__db);
    }

    @Override
    public long insert(final DataRetentionPeriod entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Under INSERT OR IGNORE a conflicting row is not written and its returned id is -1.
            // The value is returned from inside try, but endTransaction in finally still runs
            // before the caller gets it.
            final long _result = this.__insertionAdapterOfDataRetentionPeriod.insertAndReturnId(entity);
            // This must come before endTransaction. If the insert throws, this line is skipped and
            // endTransaction rolls the work back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DataRetentionPeriod entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A failed UPDATE OR ABORT throws here and skips setTransactionSuccessful, so nothing
            // is committed.
            this.__updateAdapterOfDataRetentionPeriod.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends DataRetentionPeriod> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is updated in this one transaction, so a failure on any row also
            // rolls back the rows updated before it.
            this.__updateAdapterOfDataRetentionPeriod.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends DataRetentionPeriod> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Ids come back in input order, with -1 for each ignored row. An empty list yields an
            // empty list.
            final List<Long> _result = this.__insertionAdapterOfDataRetentionPeriod.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired outside the transaction and released only after
        // endTransaction, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * This is empty because every bound column is a plain long or string that needs no type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
