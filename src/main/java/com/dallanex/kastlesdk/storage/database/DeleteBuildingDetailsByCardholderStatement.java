/*
 * Removes building_details rows whose cardHolderId matches the single bound value through LIKE.
 * This makes the comparison ignore ASCII case and treats % or _ as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBuildingDetailsByCardholderStatement extends SharedSQLiteStatement {
    public DeleteBuildingDetailsByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM building_details where cardHolderId Like ?";
    }
}
