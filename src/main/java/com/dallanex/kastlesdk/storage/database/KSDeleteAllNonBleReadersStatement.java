/*
 * A shared Room statement with no parameters that empties the non_ble_readers table completely
 * each time it is executed.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class KSDeleteAllNonBleReadersStatement extends SharedSQLiteStatement {
    public KSDeleteAllNonBleReadersStatement(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM non_ble_readers";
    }
}
