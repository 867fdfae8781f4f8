/*
 * Supplies the reusable statement that deletes every resident link row. SQLite matches the
 * lower-case table name regardless of case.
 */
package app.alexa;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AlexaResidentLinkDeleteAllStatement extends SharedSQLiteStatement {
  public AlexaResidentLinkDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String sql = "DELETE FROM alexaforresidentialresidentlink";
    return sql;
  }
}
