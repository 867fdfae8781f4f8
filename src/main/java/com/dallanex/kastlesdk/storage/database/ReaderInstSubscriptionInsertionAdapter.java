/*
 * Maps a KSReaderInstSubscriptionNetworkData onto one INSERT OR REPLACE into
 * reader_inst_subscription, binding all eight fields in the listed column order.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;

public final class ReaderInstSubscriptionInsertionAdapter extends EntityInsertionAdapter<KSReaderInstSubscriptionNetworkData> {
  public ReaderInstSubscriptionInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Unlike the encryption_guid insert, the id is bound as given, so a null id becomes NULL and a
    // row whose key collides with a stored one replaces it instead of failing.
    return "INSERT OR REPLACE INTO `reader_inst_subscription` (`id`,`buildingId`,`instId`,`moduleId`,`moduleName`,`cardholderID`,`moduleFlag`,`displayText`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSReaderInstSubscriptionNetworkData value) {
    // Every field is optional: a null getter result binds NULL, numbers bind as integers and names
    // or text as strings, so reordering the column list means renumbering each bind call.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getBuildingId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getBuildingId());
    }
    if (value.getInstId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getInstId());
    }
    if (value.getModuleId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getModuleId());
    }
    if (value.getModuleName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getModuleName());
    }
    if (value.getCardholderID() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getCardholderID());
    }
    if (value.getModuleFlag() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getModuleFlag());
    }
    if (value.getDisplayText() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getDisplayText());
    }
  }
}
