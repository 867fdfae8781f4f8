/*
 * Supplies the SQL for a reusable Room statement that rewrites eleven columns of one
 * unlockdeviceslist row and leaves id unchanged. Placeholders 1 to 11 follow the SET order shown.
 */
package app.device;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateUnlockDevicesStatement extends SharedSQLiteStatement{
    public UpdateUnlockDevicesStatement(RoomDatabase database) {
        super(database);
    }
    @Override
    public String createQuery() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UPDATE unlockdeviceslist SET ");
        sb.append("controlPanelId = ?,");
        sb.append("siteId = ?,");
        sb.append("siteName = ?,");
        sb.append("type = ?,");
        sb.append("twoFactorEnabled = ?,");
        sb.append("activationEnabled = ?,");
        sb.append("accessPointState = ?,");
        sb.append("isLoading = ?,");
        sb.append("isFavorite = ?,");
        sb.append("isRecent = ?,");
        sb.append("name = ?");
        // The twelfth placeholder, in WHERE, takes the row id; with no matching row, nothing
        // changes.
        sb.append(" WHERE id = ?");
        return sb.toString();
    }
}
