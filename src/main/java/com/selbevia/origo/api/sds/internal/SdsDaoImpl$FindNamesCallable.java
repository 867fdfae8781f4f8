/*
 * Runs a prepared RoomSQLiteQuery through DBUtil.query without a cancellation signal and returns
 * an ArrayList holding the first column of each row as a string, in cursor order. call hands the
 * work to queryList. Once the cursor is open, queryList closes it and releases the query on the
 * normal path and on each failure path, so one callable serves one query.
 */
package com.selbevia.origo.api.sds.internal;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/*
 *  Runs the prepared query and collects the first column of each row
 */
public final class SdsDaoImpl$FindNamesCallable implements Callable {
  // Counters used by the opaque branch checks
  public static int stateOne = 1;

  public static int stateTwo;

  /**
   * queryList hands this back to Room's pool through release, so it must not be used after the
   * callable runs.
   */
  public RoomSQLiteQuery query;

  public SdsDaoImpl owner;

  @Override
  @NonNull
  public final Object call() throws Exception {
    int current = stateOne;
    int next = ((current | 0x53) << 1) - (current ^ 0x53);
    stateTwo = next % 128;
    if (next % 2 != 0) {
      queryList();
      throw null;
    }
    return queryList();
  }

  @NonNull
  public final ArrayList queryList() throws Exception {
    try {
      RoomDatabase database = owner.database;
      RoomSQLiteQuery query = this.query;
      // false skips copying the cursor into memory, and null means no cancellation signal is
      // attached.
      Cursor cursor = DBUtil.query(database, query, false, null);
      ArrayList list;
      Throwable failure;
      try {
        // The list capacity comes from the cursor's row count. If this throws, the cursor is
        // closed and the query released before the error propagates.
        list = new ArrayList<>(cursor.getCount());
      } catch (Throwable t) {
        failure = t;
        cursor.close();
        query.release();
        throw failure;
      }
      int current = stateOne;
      stateTwo = ((current & ~0x77 | ~current & 0x77) + ((current & 0x77) << 1)) % 128;
      while (true) {
        boolean hasNext;
        try {
          hasNext = cursor.moveToNext();
        } catch (Throwable t) {
          // Cursor failures are held in failure so cleanup can run before the error is rethrown.
          failure = t;
          break;
        }
        if (hasNext) {
          int currentRow = stateOne;
          stateTwo = ((currentRow ^ 0x4d) + ((currentRow & 0x4d) << 1)) % 128;
          try {
            list.add(cursor.getString(0));
          } catch (Throwable t) {
            failure = t;
            break;
          }
          int currentTwo = stateTwo;
          int shifted = (currentTwo | 0x39) << 1;
          int negated = -(~currentTwo & 0x39 | currentTwo & ~0x39);
          stateOne = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
          continue;
        }
        // Normal end: the cursor is closed and the query released before the list is returned.
        cursor.close();
        query.release();
        int currentEnd = stateTwo;
        int mixed = currentEnd | 0x2f;
        int doubled = mixed << 1;
        int negated = -(~(currentEnd & 0x2f) & mixed);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        stateOne = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
        return list;
      }
      // Error path: the same cleanup runs, then the stored failure is thrown unchanged.
      cursor.close();
      query.release();
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable unchecked because the cast to T is erased.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
