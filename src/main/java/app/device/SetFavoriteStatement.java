/*
 * Supplies the SQL for a reusable Room statement that sets isFavorite on one unlockdeviceslist
 * row; placeholder 1 takes the flag and placeholder 2 takes the row id.
 */
package app.device;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetFavoriteStatement extends SharedSQLiteStatement {
    public SetFavoriteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UPDATE unlockdeviceslist SET ");
        sb.append("isFavorite = ?");
        sb.append(" WHERE id = ?");
        sb.append(" ");
        return sb.toString();
    }
}
