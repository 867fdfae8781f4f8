/*
 * A reusable Room statement that, each time it is acquired and executed, removes every row of the
 * geofence table and takes no arguments.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class KSDeleteAllGeofenceStatement extends SharedSQLiteStatement {
    public KSDeleteAllGeofenceStatement(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM geofence";
    }
}
