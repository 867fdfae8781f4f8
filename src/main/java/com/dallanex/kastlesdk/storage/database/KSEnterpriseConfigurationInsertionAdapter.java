/*
 * Saves enterprise configuration properties into enterprise_configuration, one propertyId and
 * propertyValue pair per cardholder row; createQuery and bind pair up by placeholder position.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseConfigurationNetworkData;

public final class KSEnterpriseConfigurationInsertionAdapter extends EntityInsertionAdapter<KSEnterpriseConfigurationNetworkData> {
  public KSEnterpriseConfigurationInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL, e.g. id 0 inserts NULL while id 12 inserts 12 and
    // replaces any row that clashes on it.
    return "INSERT OR REPLACE INTO `enterprise_configuration` (`id`,`cardholderID`,`propertyId`,`propertyValue`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSEnterpriseConfigurationNetworkData value) {
    stmt.bindLong(1, value.getId());
    if (value.getCardholderID() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCardholderID());
    }
    // A missing propertyId is stored as NULL, not as 0.
    if (value.getPropertyId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getPropertyId());
    }
    if (value.getPropertyValue() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getPropertyValue());
    }
  }
}
