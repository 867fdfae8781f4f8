/*
 * Stores a single text value per row in telmetia_cipher, with createQuery and bind pairing id and
 * value by position.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;

public final class KSTelmetiaCipherInsertionAdapter extends EntityInsertionAdapter<KSTelmetiaCipherData> {
  public KSTelmetiaCipherInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif writes an id of 0 as NULL; any other id is kept, and a row that clashes on it is
    // replaced.
    return "INSERT OR REPLACE INTO `telmetia_cipher` (`id`,`value`) VALUES (nullif(?, 0),?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSTelmetiaCipherData value) {
    stmt.bindLong(1, value.getId());
    if (value.getValue() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getValue());
    }
  }
}
