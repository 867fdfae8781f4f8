/*
 * Binds an AuthPair into an UPDATE of all four columns for the row whose id matches. Null strings
 * become SQL NULL, and a row id that matches nothing leaves the table unchanged.
 */
package auth;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.auth.AuthPair;

public final class AuthPairUpdateAdapter extends EntityDeletionOrUpdateAdapter<AuthPair> {
  public AuthPairUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT stops this statement on a constraint violation, and the enclosing transaction then
    // rolls back.
    return "UPDATE OR ABORT `AuthPair` SET `username` = ?,`jwt` = ?,`refresh` = ?,`id` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AuthPair entity) {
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
    // Placeholder five is the WHERE key and equals placeholder four, so the id column keeps its
    // value.
    statement.bindLong(5, entity.getId());
  }
}
