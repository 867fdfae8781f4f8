/*
 * Deletes the non_ble_readers rows for one cardholder; the ID bound at index 1 is compared with
 * LIKE, which ignores ASCII case, so binding "ab" also deletes rows for "AB".
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class KSDeleteNonBleReadersByCardholderStatement extends SharedSQLiteStatement {
    public KSDeleteNonBleReadersByCardholderStatement(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM non_ble_readers WHERE cardholderID Like ?";
    }
}
