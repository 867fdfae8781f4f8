/*
 * Persists card details fetched from the network into card_details through Room. createQuery holds
 * a twenty-column INSERT OR REPLACE with no id column, and bind fills the twenty placeholders by
 * position, so each field's index must match its place in the column list. Every field has a null
 * branch, so an absent value is stored as NULL rather than failing the bind.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;

public final class KSCardDetailsInsertionAdapter extends EntityInsertionAdapter<KSCardDetailsNetworkData> {
  public KSCardDetailsInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The listed columns must stay in step with the bind indexes below, e.g. externalNumber is
    // placeholder 1 and institutionName is 20. With INSERT OR REPLACE, a new row that clashes with
    // a stored row on a unique or primary key deletes the old row before it is inserted.
    return "INSERT OR REPLACE INTO `card_details`"
        + " (`externalNumber`,`cardId`,`virtualCard`,`cardFormatId`,`cardholderID`,`cityCode`,`offlineCode`,`cardNumber`,`bitCount`,`sourceGuid`,`hexCredential`,`flags`,`provisioningCredentialIdentifier`,`lastUpdatedTime`,`cardFlag`,`externalMapppingFlag`,`isRevoked`,`enterpriseName`,`buildingAddress`,`institutionName`) VALUES (?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSCardDetailsNetworkData value) {
    if (value.getExternalNumber() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getExternalNumber());
    }
    if (value.getCardID() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCardID());
    }
    if (value.getVirtualCard() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getVirtualCard());
    }
    // Numeric fields such as cardFormatId are compared with null, so they are reference types, and
    // a missing one goes through bindNull instead of bindLong.
    if (value.getCardFormatId() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getCardFormatId());
    }
    if (value.getCardholderID() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCardholderID());
    }
    if (value.getCityCode() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getCityCode());
    }
    if (value.getOfflineCode() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getOfflineCode());
    }
    if (value.getCardNumber() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.getCardNumber());
    }
    if (value.getBitCount() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.getBitCount());
    }
    if (value.getSourceGuid() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getSourceGuid());
    }
    if (value.getHexCredential() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getHexCredential());
    }
    if (value.getFlags() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.getFlags());
    }
    if (value.getProvisioningCredentialIdentifier() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getProvisioningCredentialIdentifier());
    }
    // lastUpdatedTime is stored as text exactly as the getter returns it; no date parsing or
    // formatting happens here.
    if (value.getLastUpdatedTime() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getLastUpdatedTime());
    }
    if (value.getCardFlag() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindLong(15, value.getCardFlag());
    }
    if (value.getExternalMapppingFlag() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.getExternalMapppingFlag());
    }
    // Revoked is a tri-state Boolean mapped to an integer: true gives 1, false gives 0 and null
    // stays NULL, so NULL remains distinct from false in the column.
    final Integer _tmp;
    if (value.isRevoked() == null) {
      _tmp = null;
    } else {
      _tmp = value.isRevoked() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, _tmp);
    }
    if (value.getEnterpriseName() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getEnterpriseName());
    }
    if (value.getBuildingAddress() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getBuildingAddress());
    }
    if (value.getInstitutionName() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getInstitutionName());
    }
  }
}
