/*
 * Deletes one row by numeric id for RoomSdsEntityDao when run as a Callable. call delegates to
 * deleteById, which binds id to the owner's shared clear statement and runs it in a transaction.
 * owner and id must be set before call runs, and the static counters seed and phase are shared by
 * all instances.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.amazonaws.AmazonWebServiceClient$$ExternalSyntheticOutline0;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    public static int seed = 1;
    public static int phase;
    public RoomSdsEntityDao owner;
    public long id;

    @Override
    public final Object call() throws Exception {
        int i = phase + 83;
        seed = i % 128;
        Unit unit;
        if (i % 2 == 0) {
            unit = deleteById();
            int i1 = 65 / 0;
        } else {
            unit = deleteById();
        }
        int current = seed;
        // (a & b) + (a | b) equals a + b, so next is seed + 121; seed 5 gives 126.
        int next = (current & 0x79) + (current | 0x79);
        phase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return unit;
    }

    public final Unit deleteById() throws Exception {
        int current = phase;
        int i = current ^ 0x5d;
        int i1 = (current & 0x5d) << 1;
        // The same identity gives phase + 93, so phase 10 makes seed 103.
        seed = ((i & i1) + (i1 | i)) % 128;
        RoomSdsEntityDao owner = this.owner;
        // Both reads take the same field before any work, so the statement goes back to the
        // adapter it came from.
        SharedSQLiteStatement sharedSQLiteStatement = owner.clearAdapter;
        SharedSQLiteStatement sharedSQLiteStatement2 = owner.clearAdapter;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, id);
        RoomDatabase roomDatabase = owner.__db;
        roomDatabase.beginTransaction();
        Unit unit;
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement2.release(statement);
        }
        int last = phase;
        seed = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(last ^ 0x78, (last & 0x78) << 1, 1, 128);
        return unit;
    }
}
