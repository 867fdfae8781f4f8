/*
 * Holds the reusable statement that removes every stored authentication row.
 */
package auth;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAuthPairsStatement extends SharedSQLiteStatement {
  public DeleteAllAuthPairsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // No WHERE clause, so the whole table is cleared.
    return "DELETE FROM authpair";
  }
}
