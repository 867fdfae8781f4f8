/*
 * Deletes geofence rows whose cardholderID matches the one bound value through LIKE. ASCII case is
 * ignored, and % or _ behave as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteGeofenceByCardholderStatement extends SharedSQLiteStatement {
    public DeleteGeofenceByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM geofence WHERE cardholderID Like ?";
    }
}
