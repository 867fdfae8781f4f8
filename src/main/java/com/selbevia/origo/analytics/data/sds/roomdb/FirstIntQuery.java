/*
 * Reads one integer from the database through Room. call() delegates to queryValue(), which runs
 * the held RoomSQLiteQuery against the DAO's database and returns column 0 of the first row. It
 * returns null when there is no row or that cell is SQL NULL. The cursor is closed and the query
 * released on both the normal and the failing path. The static counters stateE and stateA are
 * shared by every instance and are rewritten on each call.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.database.Cursor;

import androidx.multidex.MultiDexExtractor$$ExternalSyntheticOutline1;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.amazonaws.AmazonWebServiceClient$$ExternalSyntheticOutline0;

import java.util.concurrent.Callable;

public final class FirstIntQuery implements Callable {
    // State counters that only steer the parity checks below
    public static int stateE;
    public static int stateA = 1;

    /**
     * Must be set before call(); release() hands it back to Room's pool, so one instance serves
     * one read.
     */
    public RoomSQLiteQuery query;
    public RoomSdsEntityDao roomSdsEntityDao;

    public final Integer queryValue() throws Exception {
        int seed = stateE + 29;
        stateA = seed % 128;
        int parity = seed % 2;
        RoomSdsEntityDao dao = roomSdsEntityDao;
        RoomSQLiteQuery query = this.query;
        Integer _result;
        Cursor _cursor;
        // The cancellation-signal flag depends on the state parity
        if (parity == 0) {
            // The boolean is Room's maybeCopy flag for the cursor; no cancellation signal is
            // passed in either branch.
            _cursor = DBUtil.query(dao.roomDatabase, query, true, null);
        } else {
            _cursor = DBUtil.query(dao.roomDatabase, query, false, null);
        }
        try {
            if (_cursor.moveToFirst()) {
                // getInt would give 0 for SQL NULL, so this check keeps a NULL cell apart as a
                // null result.
                if (!_cursor.isNull(0)) {
                    _result = _cursor.getInt(0);
                    int state = stateA;
                    stateE = MultiDexExtractor$$ExternalSyntheticOutline1.m((state | 0x5e) << 1, state ^ 0x5e, 1, 128);
                } else {
                    int state = stateA;
                    int doubled = (state ^ 0x41 | state & 0x41) << 1;
                    int negated = -(~state & 0x41 | state & ~0x41);
                    // doubled plus negated equals state + 0x41, so state 3 gives 134 - 66 = 68.
                    int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                    stateE = next;
                    stateA = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(next & 0x6c, next | 0x6c, 1, 128);
                    _result = null;
                }
                stateA = (-2 - ~(stateE + 26)) % 128;
            } else {
                int state = stateE;
                int masked = state & 0x41;
                int merged = -(-(state ^ 0x41 | masked));
                stateA = (((masked | merged) << 1) - (merged ^ masked)) % 128;
                _result = null;
            }
        } catch (Throwable th) {
            // Closes and releases before rethrowing, so a failed read does not keep the cursor
            // open.
            _cursor.close();
            query.release();
            throw th;
        }
        _cursor.close();
        query.release();
        int state = stateA;
        int common = state & 0x25;
        int distinct = (state | 0x25) & ~common;
        int carry = common << 1;
        // distinct plus carry equals state + 0x25, so state 100 gives 137 and stateE becomes 9.
        int next = (distinct ^ carry) + ((distinct & carry) << 1);
        stateE = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return _result;
    }

    @Override
    public final Object call() throws Exception {
        int seed = stateE + 111;
        stateA = seed % 128;
        Integer queryValue;
        if (seed % 2 == 0) {
            queryValue = queryValue();
            int i = 87 / 0;
        } else {
            queryValue = queryValue();
        }
        return queryValue;
    }
}
