/*
 * Maps a KSEncryptionCredentialsGUID onto one INSERT OR REPLACE into encryption_guid, binding its
 * five fields in column order.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;

public final class EncryptionGuidInsertionAdapter extends EntityInsertionAdapter<KSEncryptionCredentialsGUID> {
  public EncryptionGuidInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The nullif turns a bound id of 0 into NULL, so an object with id 0 is inserted without an
    // explicit key; OR REPLACE lets a row that collides on a unique key overwrite the stored one.
    return "INSERT OR REPLACE INTO `encryption_guid` (`id`,`sourceGuid`,`obfuscatedGuid`,`enterpriseId`,`cardholderID`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSEncryptionCredentialsGUID value) {
    stmt.bindLong(1, value.getId());
    // Each nullable field binds NULL instead of a value; enterpriseId goes in as an integer and
    // the other fields as text.
    if (value.getSourceGuid() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getSourceGuid());
    }
    if (value.getObfuscatedGuid() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getObfuscatedGuid());
    }
    if (value.getEnterpriseId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getEnterpriseId());
    }
    if (value.getCardholderID() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCardholderID());
    }
  }
}
