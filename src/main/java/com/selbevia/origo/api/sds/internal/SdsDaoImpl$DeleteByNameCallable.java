/*
 * Deletes rows matching one name through the owner's shared delete statement, runs the update
 * inside a database transaction and returns Unit. The statement is acquired from the shared
 * holder, bound with the name at parameter 1 and executed, then released in an outer finally so it
 * goes back to the holder whether or not the transaction commits.
 */
package com.selbevia.origo.api.sds.internal;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/*
 *  Runs the delete statement with the given name inside a transaction
 */
public final class SdsDaoImpl$DeleteByNameCallable implements Callable {
  // Counter used by the opaque branch checks
  public static int stateOne;

  /**
   * Bound as the first statement parameter; the DAO sets it before handing the callable to Room.
   */
  public String name;

  public SdsDaoImpl owner;

  @Override
  @NonNull
  public final Object call() throws Exception {
    SdsDaoImpl owner = this.owner;
    SharedSQLiteStatement deleteStatement = owner.deleteStatement;
    RoomDatabase database = owner.database;
    // The outer finally pairs this acquire with release on the same holder, even when
    // beginTransaction or the update throws.
    SupportSQLiteStatement statement = deleteStatement.acquire();
    statement.bindString(1, this.name);
    Unit result;
    try {
      database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        // Setting success before endTransaction commits the delete; an exception skips this line,
        // so endTransaction ends the transaction without committing.
        database.setTransactionSuccessful();
        result = Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteStatement.release(statement);
    }
    int current = stateOne;
    int next = ((current | 0xe) << 1) - (current ^ 0xe) - 1;
    int reduced = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    int nextAgain = (reduced & ~0x49 | ~reduced & 0x49) + ((reduced & 0x49) << 1);
    stateOne = nextAgain % 128;
    if (nextAgain % 2 != 0) {
      throw null;
    }
    return result;
  }
}
