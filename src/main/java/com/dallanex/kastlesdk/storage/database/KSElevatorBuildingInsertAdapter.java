/*
 * Maps KSElevatorBuildingData objects onto Room's insert statement for elevator_building. Room
 * compiles createQuery once, then bind fills the five placeholders for each entity, and a
 * conflicting row is replaced rather than rejected.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;

public final class KSElevatorBuildingInsertAdapter extends EntityInsertionAdapter<KSElevatorBuildingData> {
    public KSElevatorBuildingInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `elevator_building` (`id`,`cardholderID`,`buildingId`,`buildingNumber`,`isDefaultBuilding`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSElevatorBuildingData value) {
        // Placeholder indexes start at 1 and follow the column order in the query. Reordering the
        // columns means renumbering every bind call to match.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        if (value.getCardholderID() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getCardholderID());
        }
        if (value.getBuildingId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getBuildingId());
        }
        if (value.getBuildingNumber() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getBuildingNumber());
        }
        // The flag has no null branch and is stored as an integer, so true binds 1 and false binds
        // 0.
        stmt.bindLong(5, value.isDefaultBuilding() ? 1L : 0L);
    }
}
