/*
 * Executes the dao's shared update-adapter statement with executeUpdateDelete inside a database
 * transaction and returns Kotlin's Unit. The transaction is ended and the statement released in a
 * finally block, so both happen even when the statement throws. Two static counters are advanced
 * mod 128 before and after the work.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the dao's shared statement inside a transaction.
 */
public final class DeleteAllCallable implements Callable {
    public static int lastState;
    public static int recentState;
    public RoomSdsEntityDao dao;

    static {
        DeleteAllCallable.lastState = 1;
        DeleteAllCallable.recentState = 0;
    }

    @Override
    public final Object call() throws Exception {
        final int recentState = DeleteAllCallable.recentState;
        final int common = recentState & 0x37;
        final int differing = (recentState | 0x37) & ~common;
        final int carry = -(-(common << 1));
        // The bit operations add 0x37 to recentState, because twice (a|b) minus (a^b) equals a+b;
        // for example recentState 0 gives lastState 55.
        DeleteAllCallable.lastState = (((differing | carry) << 1) - (differing ^ carry)) % 128;
        final SharedSQLiteStatement updateAdapter = this.dao.__updateAdapterOfRoomSdsEntity;
        final SupportSQLiteStatement acquire = updateAdapter.acquire();
        final RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        Unit instance;
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            instance = Unit.INSTANCE;
        }
        finally {
            // If setTransactionSuccessful did not run because the update threw, endTransaction
            // rolls the update back.
            database.endTransaction();
            updateAdapter.release(acquire);
        }
        DeleteAllCallable.lastState = ((DeleteAllCallable.recentState = (DeleteAllCallable.lastState + 23) % 128) + 23) % 128;
        return instance;
    }
}
