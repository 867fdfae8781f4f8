/*
 * Inserts an array of MelSdsEntity rows through a RoomSdsEntityDao inside a single Room
 * transaction when run as a Callable, and returns Unit. The caller must set database and entities
 * before call() runs. Each call also advances the shared static counters lastState and nextState.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SdsEntityInsertCallable implements Callable {

    public static int lastState = 1;

    public static int nextState;

    public MelSdsEntity[] entities;

    public RoomSdsEntityDao database;

    @Override
    public final Object call() throws Exception {
        lastState = (nextState + 43) % 128;
        RoomSdsEntityDao dao = database;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();

        Unit unit;
        try {
            dao.insertionAdapter.insert(entities);
            // Reached only after the insert returns, so if the insert throws, endTransaction in
            // the finally block rolls the whole batch back.
            roomDatabase.setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }

        int state = lastState;
        int masked = state & 0x61;
        int mixed = (state | 0x61) & ~masked;
        int shifted = -(-(masked << 1));
        int sum = ((mixed | shifted) << 1) - (mixed ^ shifted);
        int next = sum % 128;
        nextState = next;
        if (sum % 2 != 0) {
            throw null;
        }
        next += 45;
        lastState = next % 128;
        if (next % 2 == 0) {
            int trap = 53 / 0;
        }

        return unit;
    }
}
