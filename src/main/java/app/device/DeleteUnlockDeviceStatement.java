/*
 * Supplies the SQL for a reusable Room statement that deletes the unlockdeviceslist row whose id
 * matches its single placeholder; no other row changes.
 */
package app.device;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUnlockDeviceStatement extends SharedSQLiteStatement{
    public DeleteUnlockDeviceStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM unlockdeviceslist ");
        sb.append("WHERE id = ?");
        return sb.toString();
    }
}
