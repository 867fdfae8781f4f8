/*
 * Runs a prepared two-argument RoomSQLiteQuery through DBUtil.query with no copy and no
 * cancellation signal, and collects one string column per row into an ArrayList in cursor order.
 * Once the cursor is open, each exit path closes it and releases the query, so a callable instance
 * serves a single query. Checked exceptions pass through rethrow unwrapped.
 */
package com.selbevia.origo.api.sds.internal;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.amazonaws.AmazonWebServiceClient$$ExternalSyntheticOutline0;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/*
 *  Runs the prepared two-argument query and collects a string column of each row
 */
public final class SdsDaoImpl$FindNamesWithLimitCallable implements Callable {
  // Counters used by the opaque branch checks
  public static int stateTwo;

  public static int stateOne = 1;

  /**
   * Supplies the database the query runs against.
   */
  public SdsDaoImpl owner;

  /**
   * The DAO binds both arguments before this runs. It is released back to Room's pool at the end,
   * so it is not reusable afterwards.
   */
  public RoomSQLiteQuery query;

  @Override
  @NonNull
  public final Object call() throws Exception {
    try {
      int current = stateTwo;
      stateOne = (((current | 0x49) << 1) - (current ^ 0x49)) % 128;
      RoomDatabase database = owner.database;
      RoomSQLiteQuery query = this.query;
      Cursor cursor = DBUtil.query(database, query, false, null);
      ArrayList list;
      Throwable failure;
      try {
        // Sized from the cursor's row count. If sizing fails, cleanup runs before the error is
        // rethrown.
        list = new ArrayList<>(cursor.getCount());
      } catch (Throwable t) {
        failure = t;
        cursor.close();
        query.release();
        throw failure;
      }
      int currentTwo = stateTwo;
      int common = currentTwo & 0xd;
      stateOne = (((currentTwo | 0xd) & ~common) + (common << 1)) % 128;
      while (true) {
        boolean hasNext;
        try {
          hasNext = cursor.moveToNext();
        } catch (Throwable t) {
          // Failures from moveToNext or getString are kept and rethrown only after the cursor is
          // closed and the query released.
          failure = t;
          break;
        }
        if (hasNext) {
          int currentRow = stateTwo;
          int commonRow = currentRow & 0x53;
          int differing = (currentRow | 0x53) & ~commonRow;
          int carry = commonRow << 1;
          int next = ((differing | carry) << 1) - (differing ^ carry);
          stateOne = next % 128;
          int parity = next % 2;
          try {
            list.add(parity == 0 ? cursor.getString(1) : cursor.getString(0));
          } catch (Throwable t) {
            failure = t;
            break;
          }
          stateTwo = (stateOne + 73) % 128;
          continue;
        }
        // Normal completion releases the resources before the list is returned.
        cursor.close();
        query.release();
        int currentEnd = stateTwo;
        stateOne = AmazonWebServiceClient$$ExternalSyntheticOutline0.m(currentEnd & 0x10, currentEnd | 0x10, 1, 128);
        return list;
      }
      // Failure path: the cleanup order matches the success path.
      cursor.close();
      query.release();
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
