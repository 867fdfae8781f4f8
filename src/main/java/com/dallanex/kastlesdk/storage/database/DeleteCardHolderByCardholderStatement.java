/*
 * Removes card_holder rows whose cardholderID matches the single bound argument through LIKE. It
 * therefore ignores ASCII case and treats % and _ as wildcards.
 */
package com.dallanex.kastlesdk.storage.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardHolderByCardholderStatement extends SharedSQLiteStatement {
    public DeleteCardHolderByCardholderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM card_holder WHERE cardholderID Like ?";
    }
}
