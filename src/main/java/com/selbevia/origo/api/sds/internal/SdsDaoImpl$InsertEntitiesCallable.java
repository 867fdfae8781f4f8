/*
 * Inserts an array of entities through the owner's insert adapter inside one database transaction
 * and returns Unit. call hands the work to insertInTransaction. The rows are committed only if
 * every insert finishes, because setTransactionSuccessful runs after the whole insert call.
 * Otherwise endTransaction ends the transaction without success.
 */
package com.selbevia.origo.api.sds.internal;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexExtractor$$ExternalSyntheticOutline1;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/*
 *  Inserts the given entities inside a transaction
 */
public final class SdsDaoImpl$InsertEntitiesCallable implements Callable {
  // Counters used by the opaque branch checks
  public static int stateOne;

  public static int stateTwo = 1;

  public SdsDaoImpl owner;

  /**
   * Passed whole to the adapter, which binds and executes each element with the adapter's compiled
   * statement.
   */
  public OrigoSdsEntity[] entities;

  @Override
  @NonNull
  public final Object call() throws Exception {
    int current = stateTwo;
    int next = (current & ~0x5f | ~current & 0x5f) + ((current & 0x5f) << 1);
    stateOne = next % 128;
    if (next % 2 != 0) {
      insertInTransaction();
      throw null;
    }
    return insertInTransaction();
  }

  @NonNull
  public final Unit insertInTransaction() throws Exception {
    int current = stateOne;
    stateTwo = MultiDexExtractor$$ExternalSyntheticOutline1.m(current & ~0x51 | ~current & 0x51, ~-(-((current & 0x51) << 1)), 1, 128);
    SdsDaoImpl owner = this.owner;
    // Both locals read the same field, so begin, success and end all act on one database.
    RoomDatabase database = owner.database;
    RoomDatabase databaseRef = owner.database;
    // Begin is called before the try, so endTransaction runs only after a transaction has actually
    // started.
    database.beginTransaction();
    Unit result;
    try {
      owner.insertAdapter.insert(entities);
      // Reached only when insert returns normally for the whole array.
      databaseRef.setTransactionSuccessful();
      result = Unit.INSTANCE;
    } finally {
      databaseRef.endTransaction();
    }
    int currentAgain = stateTwo;
    int next = (currentAgain & 0x45) + (currentAgain | 0x45);
    stateOne = next % 128;
    if (next % 2 != 0) {
      int unused = 93 / 0;
    }
    return result;
  }
}
