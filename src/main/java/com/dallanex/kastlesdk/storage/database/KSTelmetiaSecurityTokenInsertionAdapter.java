/*
 * Records security token entries, with their access time and reader, into telmetia_security_token
 * through Room, binding five placeholders in column order.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;

public final class KSTelmetiaSecurityTokenInsertionAdapter extends EntityInsertionAdapter<KSTelmetiaSecurityTokenData> {
  public KSTelmetiaSecurityTokenInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // An id of 0 becomes NULL through nullif; other ids are kept and replace any row they clash
    // with.
    return "INSERT OR REPLACE INTO `telmetia_security_token` (`id`,`accessTime`,`telmetiaSecurityToken`,`accessTimeInMilliseconds`,`readerId`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSTelmetiaSecurityTokenData value) {
    stmt.bindLong(1, value.getId());
    // accessTime is stored as text while accessTimeInMilliseconds goes into its own numeric
    // column, and nothing here checks that the two agree.
    if (value.getAccessTime() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAccessTime());
    }
    if (value.getTelmetiaSecurityToken() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTelmetiaSecurityToken());
    }
    stmt.bindLong(4, value.getAccessTimeInMilliseconds());
    stmt.bindLong(5, value.getReaderId());
  }
}
