/*
 * Writes beacon records received from the network into beacon_data through Room. createQuery gives
 * one INSERT OR REPLACE with sixteen placeholders, and bind fills them by 1-based index in the
 * same order as the column list. Adding or moving a column means changing both together.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;

public final class KSBeaconInsertionAdapter extends EntityInsertionAdapter<KSBeaconNetworkData> {
  public KSBeaconInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // An id of 0 is written as NULL by nullif; any other id is kept, so a row that clashes on it
    // is replaced.
    return "INSERT OR REPLACE INTO `beacon_data` (`id`,`vObjectID`,`isBeacon`,`floorNumber`,`description`,`instID`,`floorLabel`,`buildingNumber`,`beaconType`,`floorDescription`,`floorId`,`buildingId`,`hotSpotId`,`readerId`,`ReaderFlag`,`ReaderConfig`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,"
        + "?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, KSBeaconNetworkData value) {
    stmt.bindLong(1, value.getId());
    // Numeric fields are bound with no null branch, so these columns always receive a number from
    // this adapter; only the text fields can be NULL.
    stmt.bindLong(2, value.getVObjectID());
    stmt.bindLong(3, value.getIsBeacon());
    stmt.bindLong(4, value.getFloorNumber());
    if (value.getDescription() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDescription());
    }
    stmt.bindLong(6, value.getInstID());
    if (value.getFloorLabel() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getFloorLabel());
    }
    if (value.getBuildingNumber() == null) {
      stmt.bindNull(8);
      } else {
      stmt.bindString(8, value.getBuildingNumber());
    }
    stmt.bindLong(9, value.getBeaconType());
    if (value.getFloorDescription() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getFloorDescription());
    }
    stmt.bindLong(11, value.getFloorId());
    stmt.bindLong(12, value.getBuildingId());
    if (value.getHotSpotId() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getHotSpotId());
    }
    stmt.bindLong(14, value.getReaderId());
    stmt.bindLong(15, value.getReaderFlag());
    stmt.bindLong(16, value.getReaderConfig());
  }
}
