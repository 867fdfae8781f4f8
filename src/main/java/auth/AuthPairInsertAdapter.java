/*
 * Binds an AuthPair into an INSERT OR IGNORE over username, jwt, refresh and id. Null strings are
 * bound as SQL NULL, and an id of 0 is sent as NULL so the database picks the key.
 */
package auth;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.auth.AuthPair;

public final class AuthPairInsertAdapter extends EntityInsertionAdapter<AuthPair> {
  public AuthPairInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns an unset id into NULL: id 0 binds NULL, while id 7 stays 7 and is skipped
    // if that row already exists.
    return "INSERT OR IGNORE INTO `AuthPair` (`username`,`jwt`,`refresh`,`id`) VALUES (?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AuthPair entity) {
    // Null fields go through bindNull because bindString is never given null.
    if (entity.getUsername() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUsername());
    }
    if (entity.getJwt() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getJwt());
    }
    if (entity.getRefresh() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getRefresh());
    }
    statement.bindLong(4, entity.getId());
  }
}
