/*
 * Holds the reusable statement that sets the jwt column on every authentication row.
 */
package auth;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateJwtStatement extends SharedSQLiteStatement {
  public UpdateJwtStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Has a single placeholder for the new token; with no WHERE it changes every row.
    return "UPDATE authpair SET jwt = ?";
  }
}
