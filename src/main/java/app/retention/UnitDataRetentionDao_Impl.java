/*
 * Implements the unit retention DAO on a Room database, with the same shape for each write. It
 * checks the calling context, begins a transaction, delegates to the insert or update helper or
 * the shared delete-all statement, marks success, and ends the transaction in finally. The
 * constructor builds the helpers once over this database. Each record carries its retention period
 * flattened into three columns of its own row.
 */
package app.retention;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.retention.UnitDataRetention;

import java.util.Collections;
import java.util.List;

public final class UnitDataRetentionDao_Impl extends UnitDataRetentionDao {
    /**
     * Every helper shares this database, so its statements join the transactions begun here.
     */
    public final RoomDatabase __db;

    public final UnitDataRetentionInsertAdapter __insertionAdapterOfUnitDataRetention;

    public final UnitDataRetentionUpdateAdapter __updateAdapterOfUnitDataRetention;

    public final UnitDataRetentionDeleteAllStatement __preparedStmtOfDeleteAll;

    public UnitDataRetentionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUnitDataRetention = new UnitDataRetentionInsertAdapter(__db);
        this.__updateAdapterOfUnitDataRetention = new UnitDataRetentionUpdateAdapter(__db);
        // The single-row delete statement is constructed but not kept.
        new UnitDataRetentionDeleteStatement(__db);
        this.__preparedStmtOfDeleteAll = new UnitDataRetentionDeleteAllStatement(__db);
    }

    @Override
    public long insert(final UnitDataRetention entity) {
        // Throws if called while a suspending Room transaction is active, where this blocking path
        // must not run.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A conflicting insert is ignored and returns -1 instead of throwing.
            final long _result = this.__insertionAdapterOfUnitDataRetention.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends UnitDataRetention> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list, so the returned ids follow the input order.
            // An exception rolls back every row inserted before it.
            final List<Long> _result = this.__insertionAdapterOfUnitDataRetention.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final UnitDataRetention entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A constraint failure under OR ABORT throws, so setTransactionSuccessful is skipped
            // and the update is rolled back.
            this.__updateAdapterOfUnitDataRetention.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends UnitDataRetention> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each entity is bound and run in turn on the same compiled statement. An entity whose
            // id matches no row changes nothing.
            this.__updateAdapterOfUnitDataRetention.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the cached
        // statement is freed even if the delete throws.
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
     * No converters are needed because the nested period is bound field by field rather than
     * converted as one value.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
