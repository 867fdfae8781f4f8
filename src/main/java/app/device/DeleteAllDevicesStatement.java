/*
 * Holds the reusable statement that deletes every row of the device table, acquired and released
 * by the device DAO.
 */
package app.device;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllDevicesStatement extends SharedSQLiteStatement {
        public DeleteAllDevicesStatement(final RoomDatabase database) {
                super(database);
        }

        @Override
        public String createQuery() {
                return "DELETE FROM device";
        }
}
