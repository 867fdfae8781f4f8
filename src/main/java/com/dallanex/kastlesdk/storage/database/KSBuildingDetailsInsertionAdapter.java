/*
 * Stores building details from the network in building_details via Room: createQuery gives a
 * nine-column INSERT OR REPLACE, and bind fills the placeholders in the listed column order.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;

public final class KSBuildingDetailsInsertionAdapter extends EntityInsertionAdapter<KSBuildingDetailsNetworkData> {
  public KSBuildingDetailsInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Unlike the adapters that wrap id in nullif, this one passes id straight through: a null id
    // is bound as NULL, while an id of 0 is stored as 0.
    return "INSERT OR REPLACE INTO `building_details` (`id`,`credentialSourceGuid`,`institutionId`,`cardHolderId`,`institutionName`,`enterpriseName`,`buildingId`,`buildingAddress`,`buildingNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSBuildingDetailsNetworkData value) {
    // getId() can be null here, so it takes a null branch; institutionId and buildingId are bound
    // directly and never become NULL through this method.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getCredentialSourceGuid() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCredentialSourceGuid());
    }
    stmt.bindLong(3, value.getInstitutionId());
    if (value.getCardHolderId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getCardHolderId());
    }
    if (value.getInstitutionName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getInstitutionName());
    }
    if (value.getEnterpriseName() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getEnterpriseName());
    }
    stmt.bindLong(7, value.getBuildingId());
    if (value.getBuildingAddress() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getBuildingAddress());
    }
    if (value.getBuildingNumber() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getBuildingNumber());
    }
  }
}
