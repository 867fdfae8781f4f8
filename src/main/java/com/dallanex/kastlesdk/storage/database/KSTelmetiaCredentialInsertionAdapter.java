/*
 * Maps each credential entity onto the six columns of telmetia_credential_details, with bind
 * filling placeholders in the exact order createQuery lists them.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;

/**
 * Writes KSTelmetiaCredentialData rows, and INSERT OR REPLACE lets a later save that clashes on a
 * key replace the earlier row.
 */
public final class KSTelmetiaCredentialInsertionAdapter extends EntityInsertionAdapter<KSTelmetiaCredentialData> {
  public KSTelmetiaCredentialInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // readerId is bound as given, with no nullif, so a reader id of 0 is stored as 0 rather than
    // NULL.
    return "INSERT OR REPLACE INTO `telmetia_credential_details` (`readerId`,`lockSerialNumber`,`tempKey`,`telmetiaSecurityToken`,`tempKeyExpire`,`isConfigurationRequired`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSTelmetiaCredentialData value) {
    stmt.bindLong(1, value.getReaderId());
    // The text fields, including the temporary key and its expiry, are stored as given, and as
    // NULL when absent.
    if (value.getLockSerialNumber() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLockSerialNumber());
    }
    if (value.getTempKey() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTempKey());
    }
    if (value.getTelmetiaSecurityToken() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTelmetiaSecurityToken());
    }
    if (value.getTempKeyExpire() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getTempKeyExpire());
    }
    // isConfigurationRequired is a plain boolean here, so the column always gets 1 or 0 and never
    // NULL, unlike the tri-state flags elsewhere.
    final int _tmp;
    _tmp = value.isConfigurationRequired() ? 1 : 0;
    stmt.bindLong(6, _tmp);
  }
}
