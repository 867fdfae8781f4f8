/*
 * Room insertion adapter that stores one KSBLEElevatorReaderProcessInfo as a row of
 * elevator_reader_process_info. bind fills the six placeholders in column order and sends absent
 * boxed values as NULL. With OR REPLACE, a row that clashes on the table's primary or unique key
 * is deleted and replaced, so repeated inserts for the same key keep only the latest.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;

public final class KSElevatorReaderProcessInfoInsertionAdapter extends EntityInsertionAdapter<KSBLEElevatorReaderProcessInfo> {
    public KSElevatorReaderProcessInfoInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `elevator_reader_process_info` (`cardholderID`,`buildingId`,`floorId`,`readerId`,`processTime`,`floorButtonLabel`) VALUES (?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, KSBLEElevatorReaderProcessInfo value) {
        if (value.getCardholderID() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getCardholderID());
        }
        // The boxed Integer IDs at 2, 3 and 4 are unboxed and widened to long; a null one is
        // stored as NULL.
        if (value.getBuildingId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, (long) value.getBuildingId().intValue());
        }
        if (value.getFloorId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, (long) value.getFloorId().intValue());
        }
        if (value.getReaderId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, (long) value.getReaderId().intValue());
        }
        // processTime has no null branch, so a numeric value is always stored in this column.
        stmt.bindLong(5, value.getProcessTime());
        if (value.getFloorButtonLabel() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getFloorButtonLabel());
        }
    }
}
