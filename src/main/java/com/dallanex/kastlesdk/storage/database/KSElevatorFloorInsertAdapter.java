/*
 * Converts KSElevatorFloorData into an INSERT OR REPLACE on elevator_floor. bind fills the nine
 * placeholders in column order, turning null fields into SQL NULL and booleans into 1 or 0.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

public final class KSElevatorFloorInsertAdapter extends EntityInsertionAdapter<KSElevatorFloorData> {
    public KSElevatorFloorInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `elevator_floor` (`floorId`,`buildingId`,`floorCode`,`buttonLabel`,`floorNumber`,`elevatorType`,`isDefaultFloor`,`isDefaultDownFloor`,`cardholderID`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, KSElevatorFloorData value) {
        // Each nullable field is tested first because passing a null boxed number to bindLong
        // would throw when it is unboxed. A missing floorId therefore binds NULL instead.
        if (value.getFloorId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getFloorId());
        }
        if (value.getBuildingId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getBuildingId());
        }
        if (value.getFloorCode() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getFloorCode());
        }
        if (value.getButtonLabel() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getButtonLabel());
        }
        if (value.getFloorNumber() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, value.getFloorNumber());
        }
        if (value.getElevatorType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, value.getElevatorType());
        }
        // Both flags are always written as integers, with no null branch. For example, a floor
        // that is default but not default-down binds 1 at index 7 and 0 at index 8.
        stmt.bindLong(7, value.isDefaultFloor() ? 1L : 0L);
        stmt.bindLong(8, value.isDefaultDownFloor() ? 1L : 0L);
        // cardholderID is bound last, at index 9, matching its final position in the column list.
        if (value.getCardholderID() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getCardholderID());
        }
    }
}
