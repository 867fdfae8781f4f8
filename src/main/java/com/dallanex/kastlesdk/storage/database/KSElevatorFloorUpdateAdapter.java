/*
 * Binds a KSElevatorFloorData object into an update of elevator_floor for Room's update adapter.
 * The row is found by floorId and cardholderID together, so bind fills 11 placeholders: nine SET
 * columns, then both key values again. OR ABORT makes a constraint clash stop the statement and
 * undo its changes.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

public final class KSElevatorFloorUpdateAdapter extends EntityDeletionOrUpdateAdapter<KSElevatorFloorData> {
    public KSElevatorFloorUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        // floorId and cardholderID appear in both SET and WHERE, so bind supplies each twice:
        // floorId at 1 and 10, cardholderID at 9 and 11.
        return "UPDATE OR ABORT `elevator_floor` SET `floorId` = ?,`buildingId` = ?,`floorCode` = ?,`buttonLabel` = ?,`floorNumber` = ?,`elevatorType` = ?,`isDefaultFloor` = ?,`isDefaultDownFloor` = ?,`cardholderID` = ? WHERE `floorId` = ? AND `cardholderID` = ?";
    }

    public void bind(SupportSQLiteStatement stmt, KSElevatorFloorData value) {
        if (value.getFloorId() == null) {
            stmt.bindNull(1);
        } else {
            // floorId is a boxed Integer unboxed and widened to long, and a null becomes NULL
            // instead of 0; buildingId, floorNumber and elevatorType work the same way.
            stmt.bindLong(1, (long) value.getFloorId().intValue());
        }
        if (value.getBuildingId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, (long) value.getBuildingId().intValue());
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
            stmt.bindLong(5, (long) value.getFloorNumber().intValue());
        }
        if (value.getElevatorType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, (long) value.getElevatorType().intValue());
        }
        // Both default-floor flags are stored as 1 for true and 0 for false.
        stmt.bindLong(7, value.isDefaultFloor() ? 1 : 0);
        stmt.bindLong(8, value.isDefaultDownFloor() ? 1 : 0);
        if (value.getCardholderID() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getCardholderID());
        }
        // Key columns for the WHERE clause
        if (value.getFloorId() == null) {
            // If either key is null, the WHERE test compares with NULL, matches no row, and the
            // update changes nothing.
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, (long) value.getFloorId().intValue());
        }
        if (value.getCardholderID() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getCardholderID());
        }
    }
}
