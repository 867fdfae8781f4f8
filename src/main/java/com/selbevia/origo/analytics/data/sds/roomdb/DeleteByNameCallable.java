/*
 * Deletes rows by name for RoomSdsEntityDao. call binds name, or SQL NULL when name is null, as
 * the single argument of the owner's shared deletion statement and runs it in its own transaction.
 * The static counters phase and lastPhase are rewritten before and after the delete.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import androidx.multidex.MultiDexExtractor$$ExternalSyntheticOutline1;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByNameCallable implements Callable {
    public static int phase;
    public static int lastPhase = 1;
    public RoomSdsEntityDao owner;
    public String name;

    @Override
    public final Object call() throws Exception {
        int i = phase;
        int i1 = i & 0x55;
        int next = MultiDexExtractor$$ExternalSyntheticOutline1.m((i | 0x55) & ~i1, ~(i1 << 1), 1, 128);
        lastPhase = next;
        int i5 = next & 0x55;
        int i6 = next ^ 0x55 | i5;
        // (a & 0x55) + (a | 0x55) equals a + 85, so phase becomes (lastPhase + 85) % 128;
        // lastPhase 10 gives 95.
        phase = ((i5 & i6) + (i6 | i5)) % 128;
        RoomSdsEntityDao roomSdsEntityDao = this.owner;
        SharedSQLiteStatement sharedSQLiteStatement = roomSdsEntityDao.deletionAdapter;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        String name = this.name;
        // A null name is bound as SQL NULL instead of going to bindString, which rejects null.
        if (name == null) {
            phase = (lastPhase + 111) % 128;
            acquire.bindNull(1);
            int last = lastPhase;
            phase = MultiDexExtractor$$ExternalSyntheticOutline1.m((last ^ 0x15 | last & 0x15) << 1,
                    ~-(~last & 0x15 | last & ~0x15), 1, 128);
        } else {
            acquire.bindString(1, name);
            int last = lastPhase;
            int i2 = (last ^ 0x59 | last & 0x59) << 1;
            int i3 = -(~last & 0x59 | last & ~0x59);
            // The two terms sum to lastPhase + 89, so lastPhase 10 gives phase 99.
            phase = ((i2 & i3) + (i3 | i2)) % 128;
        }
        RoomDatabase __db = roomSdsEntityDao.__db;
        __db.beginTransaction();
        Unit unit;
        try {
            acquire.executeUpdateDelete();
            __db.setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } finally {
            __db.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
        int current = phase;
        int i3 = current & 0x7b;
        // This equals (phase + 123) % 128, and below, phase becomes (lastPhase + 55) % 128.
        int i7 = (((current | 0x7b) & ~i3) + (i3 << 1)) % 128;
        lastPhase = i7;
        int i8 = i7 & 0x37;
        int i9 = i8 + (i7 ^ 0x37 | i8);
        phase = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
        return unit;
    }
}
