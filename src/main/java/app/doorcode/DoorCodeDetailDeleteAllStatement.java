/*
 * Holds the statement that empties the doorcodedetail table; the DAO's deleteAll reuses this
 * compiled statement through SharedSQLiteStatement.
 */
package app.doorcode;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DoorCodeDetailDeleteAllStatement extends SharedSQLiteStatement {
    public DoorCodeDetailDeleteAllStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `doorcodedetail`";
    }
}
