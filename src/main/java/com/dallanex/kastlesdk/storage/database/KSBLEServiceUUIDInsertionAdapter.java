/*
 * Saves service UUID rows for a cardholder into ble_service_uuid through Room: createQuery
 * supplies the statement, and bind fills its three placeholders in column order for each entity
 * Room inserts.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSBLEServiceUUID;

public final class KSBLEServiceUUIDInsertionAdapter extends EntityInsertionAdapter<KSBLEServiceUUID> {
  public KSBLEServiceUUIDInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL, e.g. id 0 inserts NULL while id 7 inserts 7 and replaces
    // any row that clashes on it.
    return "INSERT OR REPLACE INTO `ble_service_uuid` (`id`,`cardholderID`,`serviceUUID`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSBLEServiceUUID value) {
    stmt.bindLong(1, value.getId());
    if (value.getCardholderID() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCardholderID());
    }
    if (value.getServiceUUID() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getServiceUUID());
    }
  }
}
