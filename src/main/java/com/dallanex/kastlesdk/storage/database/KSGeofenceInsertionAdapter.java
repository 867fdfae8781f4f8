/*
 * Room insertion adapter that writes one KSBuildingLocationNetworkData object into the geofence
 * table. bind maps its nine fields to the placeholders in the order of createQuery's column list,
 * and each null field is bound as NULL. OR REPLACE makes an insert that clashes on the table's key
 * overwrite the existing row rather than fail.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;

public final class KSGeofenceInsertionAdapter extends EntityInsertionAdapter<KSBuildingLocationNetworkData> {
    public KSGeofenceInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `geofence` (`cardholderID`,`buildingId`,`latitude`,`longitude`,`buildingAddress`,`buildingNumber`,`iosRadius`,`androidRadius`,`emergencyNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, KSBuildingLocationNetworkData value) {
        // Index order must follow the column list, from cardholderID at 1 to emergencyNumber at 9.
        if (value.getCardholderID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getCardholderID());
        }
        if (value.getBuildingId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, (long) value.getBuildingId().intValue());
        }
        if (value.getLatitude() == null) {
            stmt.bindNull(3);
        } else {
            // Latitude and longitude are boxed Doubles bound with bindDouble, so 12.5 is stored as
            // 12.5 rather than being cut to an integer like the ID and radius columns.
            stmt.bindDouble(3, value.getLatitude().doubleValue());
        }
        if (value.getLongitude() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindDouble(4, value.getLongitude().doubleValue());
        }
        if (value.getBuildingAddress() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getBuildingAddress());
        }
        if (value.getBuildingNumber() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getBuildingNumber());
        }
        if (value.getIosRadius() == null) {
            stmt.bindNull(7);
        } else {
            // The two radii are boxed Integers kept in separate columns and widened to long; a
            // null one becomes NULL instead of 0.
            stmt.bindLong(7, (long) value.getIosRadius().intValue());
        }
        if (value.getAndroidRadius() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, (long) value.getAndroidRadius().intValue());
        }
        if (value.getEmergencyNumber() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getEmergencyNumber());
        }
    }
}
