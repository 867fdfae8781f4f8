/*
 * Updates rows through the owner's shared update statement inside a transaction and returns Unit.
 * The statement takes the new value at parameter 1 and the row id at parameter 2. call hands the
 * work to updateInTransaction. The statement is acquired and bound before the transaction begins
 * and released in an outer finally. The transaction itself is ended in an inner finally, so it
 * always closes before the statement goes back.
 */
package com.selbevia.origo.api.sds.internal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/*
 *  Runs the update statement with the new value and row id inside a transaction
 */
public final class SdsDaoImpl$UpdateEntryCallable implements Callable {
  // Counters used by the opaque branch checks
  public static int stateOne = 1;

  public static int stateTwo;

  /**
   * Bound with bindLong, so the int is widened to a 64-bit value.
   */
  public int rowId;

  /**
   * Bound with bindString at parameter 1, in the same position order as the update SQL's
   * placeholders.
   */
  public String value;

  public SdsDaoImpl owner;

  @NonNull
  public final Unit updateInTransaction() throws Exception {
    stateTwo = (stateOne + 29) % 128;
    SdsDaoImpl owner = this.owner;
    // Both locals read the same field, so acquire and release pair on one holder.
    SharedSQLiteStatement statementHolder = owner.updateStatement;
    SharedSQLiteStatement releaseHolder = owner.updateStatement;
    RoomDatabase database = owner.database;
    // Bound before the transaction opens, so a binding failure leaves no transaction open. The
    // statement, however, is not released in that case because the outer try has not begun.
    SupportSQLiteStatement statement = statementHolder.acquire();
    statement.bindString(1, value);
    statement.bindLong(2, this.rowId);
    Unit result;
    try {
      database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        // Skipped when the update throws, so endTransaction ends the transaction without
        // committing.
        database.setTransactionSuccessful();
        result = Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    } finally {
      releaseHolder.release(statement);
    }
    int current = stateOne;
    int next = ((current ^ 0x79 | current & 0x79) << 1) - ~-(~current & 0x79 | current & ~0x79) - 1;
    stateTwo = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  @Override
  @NonNull
  public final Object call() throws Exception {
    int current = stateTwo;
    int mixed = current | 0x31;
    int next = (mixed << 1) - ~-(~(current & 0x31) & mixed) - 1;
    stateOne = next % 128;
    int parity = next % 2;
    Unit result = updateInTransaction();
    if (parity == 0) {
      int unused = 47 / 0;
    }
    int currentAgain = stateOne;
    stateTwo = ((currentAgain ^ 0x79) + ((currentAgain & 0x79) << 1)) % 128;
    return result;
  }
}
