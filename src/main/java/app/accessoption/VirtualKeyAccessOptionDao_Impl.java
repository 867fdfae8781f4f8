/*
 * Implements the VirtualKeyAccessOption DAO with write methods only: single and list inserts and
 * updates, upsert, a delete by virtual key and a delete of all rows. Each write runs one adapter
 * or shared statement inside its own transaction, and upsert runs the base class's upsert inside
 * one. The flow is begin, run, mark successful, end. If a step throws, endTransaction rolls the
 * work back.
 */
package app.accessoption;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.accessoption.VirtualKeyAccessOption;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VirtualKeyAccessOptionDao_Impl extends VirtualKeyAccessOptionDao {
  public final RoomDatabase __db;

  public final VirtualKeyAccessOptionInsertAdapter __insertAdapterOfVirtualKeyAccessOption;

  public final VirtualKeyAccessOptionUpdateAdapter __updateAdapterOfVirtualKeyAccessOption;

  // Both shared delete statements are borrowed with acquire and handed back with release in a
  // finally block.
  public final VirtualKeyAccessOptionDeleteByVirtualKeyIdStatement __preparedStmtOfDeleteByVirtualKeyId;

  public final VirtualKeyAccessOptionDeleteAllStatement __preparedStmtOfDeleteAll;

  public VirtualKeyAccessOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVirtualKeyAccessOption = new VirtualKeyAccessOptionInsertAdapter(__db);
    this.__updateAdapterOfVirtualKeyAccessOption = new VirtualKeyAccessOptionUpdateAdapter(__db);
    this.__preparedStmtOfDeleteByVirtualKeyId = new VirtualKeyAccessOptionDeleteByVirtualKeyIdStatement(__db);
    this.__preparedStmtOfDeleteAll = new VirtualKeyAccessOptionDeleteAllStatement(__db);
  }

  @Override
  public long insert(final VirtualKeyAccessOption accessOption) {
    // Room throws here if this thread is inside a suspending transaction, rather than run this
    // blocking write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the new row id, or -1 when INSERT OR IGNORE skipped a conflicting row.
      long _result = __insertAdapterOfVirtualKeyAccessOption.insertAndReturnId(accessOption);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends VirtualKeyAccessOption> accessOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element in list order, each -1 where a row was skipped; a failure rolls
      // back the whole list.
      List<Long> _result = __insertAdapterOfVirtualKeyAccessOption.insertAndReturnIdsList(accessOptions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VirtualKeyAccessOption accessOption) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an unmatched id changes nothing and does not
      // fail.
      __updateAdapterOfVirtualKeyAccessOption.handle(accessOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends VirtualKeyAccessOption> accessOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share this transaction; an OR ABORT failure on any of them rolls back the
      // entire batch.
      __updateAdapterOfVirtualKeyAccessOption.handleMultiple(accessOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void upsert(final List<? extends VirtualKeyAccessOption> accessOptions) {
    __db.beginTransaction();
    try {
      // Transactions begun inside the base method join this one, so its writes commit together.
      super.upsert(accessOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByVirtualKeyId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVirtualKeyId.acquire();
    int _argIndex = 1;
    // Binds the virtual key id to the single placeholder; deleting a key with no rows removes
    // nothing and does not fail.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction in finally, so the statement goes back even if the
      // delete throws.
      __preparedStmtOfDeleteByVirtualKeyId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so this empties the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Empty, since all columns are bound as longs or Strings and need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
