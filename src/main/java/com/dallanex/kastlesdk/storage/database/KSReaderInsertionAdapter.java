/*
 * Writes reader configuration records from the network into the readers table via Room.
 * createQuery builds a 33-column INSERT OR REPLACE, with its placeholders split into rows of ten,
 * ten, ten and three, and bind fills indexes 1 to 33 in the same order as the columns. Most fields
 * are nullable and go through a null branch, the Boolean flags are first converted to 1, 0 or
 * null, and doorOpenTime and nonBLEReaderFlag are bound without any null branch. Adding a column
 * means extending the list, adding a placeholder and adding a bind call at the matching index.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public final class KSReaderInsertionAdapter extends EntityInsertionAdapter<KSReaderNetworkData> {
  public KSReaderInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Column order fixes the bind indexes: cardholderID is 1, readerId 2, vObjectID 12,
    // doorOpenTime 29 and endDate 33. The placeholders count 10+10+10+3 = 33, which must equal the
    // number of listed columns.
    return "INSERT OR REPLACE INTO `readers`"
        + " (`cardholderID`,`readerId`,`readerType`,`companyID`,`isAssigned`,`presenceRssi`,`fastScanRssi`,`actionRssi`,`bLEOfflineGuid`,`nCBLEIntentRequired`,`sensitivity`,`vObjectID`,`buildingId`,`description`,`readerDesignator`,`floorDescription`,`lockType`,`serialNumber`,`readerNumber`,`remoteUnlockMode`,`floorId`,`ownerInstID`,`tamperCredential`,`doorCredential`,`wiegandCredentialBits`,`readerPublicKey`,`readerConfigType`,`manufacturerNumber`,`doorOpenTime`,`nonBLEReaderFlag`,`remoteUnlockSupport`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?,?,?,?,?,"
        + "?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSReaderNetworkData value) {
    if (value.getCardholderID() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getCardholderID());
    }
    if (value.getReaderId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getReaderId());
    }
    if (value.getReaderType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getReaderType());
    }
    if (value.getCompanyID() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getCompanyID());
    }
    // isAssigned is a tri-state Boolean: true binds 1, false binds 0 and null binds NULL, which
    // keeps an unknown value apart from false.
    final Integer _tmp;
    if (value.getIsAssigned() == null) {
      _tmp = null;
    } else {
      _tmp = value.getIsAssigned() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp);
    }
    // The three RSSI values (presence, fast scan and action) are nullable numbers, stored as NULL
    // when absent rather than as 0.
    if (value.getPresenceRssi() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getPresenceRssi());
    }
    if (value.getFastScanRssi() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getFastScanRssi());
    }
    if (value.getActionRssi() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.getActionRssi());
    }
    if (value.getBLEOfflineGuid() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getBLEOfflineGuid());
    }
    // nCBLEIntentRequired at index 10 gets the same tri-state mapping and needs its own temporary
    // because _tmp is final and already assigned.
    final Integer _tmp_1;
    if (value.getNCBLEIntentRequired() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.getNCBLEIntentRequired() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, _tmp_1);
    }
    if (value.getSensitivity() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.getSensitivity());
    }
    if (value.getVObjectID() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.getVObjectID());
    }
    if (value.getBuildingId() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.getBuildingId());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getDescription());
    }
    if (value.getReaderDesignator() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getReaderDesignator());
    }
    if (value.getFloorDescription() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getFloorDescription());
    }
    if (value.getLockType() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getLockType());
    }
    if (value.getSerialNumber() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getSerialNumber());
    }
    if (value.getReaderNumber() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getReaderNumber());
    }
    // remoteUnlockMode at index 20 and remoteUnlockSupport at index 31 are separate nullable
    // numbers, and each is bound on its own.
    if (value.getRemoteUnlockMode() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindLong(20, value.getRemoteUnlockMode());
    }
    if (value.getFloorId() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, value.getFloorId());
    }
    if (value.getOwnerInstID() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, value.getOwnerInstID());
    }
    // The credential and public key fields are kept as text exactly as their getters return them;
    // nothing is encoded or checked here.
    if (value.getTamperCredential() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getTamperCredential());
    }
    if (value.getDoorCredential() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getDoorCredential());
    }
    if (value.getWiegandCredentialBits() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindLong(25, value.getWiegandCredentialBits());
    }
    if (value.getReaderPublicKey() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getReaderPublicKey());
    }
    if (value.getReaderConfigType() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindLong(27, value.getReaderConfigType());
    }
    if (value.getManufacturerNumber() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getManufacturerNumber());
    }
    // doorOpenTime and nonBLEReaderFlag have no null branch, so these two columns always receive a
    // number from this adapter.
    stmt.bindLong(29, value.getDoorOpenTime());
    stmt.bindLong(30, value.getNonBLEReaderFlag());
    if (value.getRemoteUnlockSupport() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindLong(31, value.getRemoteUnlockSupport());
    }
    // startDate and endDate are stored as strings as given, so their format is whatever the model
    // holds.
    if (value.getStartDate() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, value.getStartDate());
    }
    if (value.getEndDate() == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, value.getEndDate());
    }
  }
}
