/*
 * Binds one EventType to an UPDATE that rewrites every column of the row whose id equals the
 * entity's id, storing a null name or units as SQL NULL.
 */
package app.eventtype;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.eventtype.EventType;

public final class EventTypeUpdateAdapter extends EntityDeletionOrUpdateAdapter<EventType> {
    public EventTypeUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo the statement instead of skipping
        // it.
        return "UPDATE OR ABORT `EventType` SET `id` = ?,`name` = ?,`units` = ?,`minValue` = ?,`maxValue` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, EventType entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getUnits() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getUnits());
        }
        stmt.bindDouble(4, entity.getMinValue());
        stmt.bindDouble(5, entity.getMaxValue());
        // The sixth placeholder is the WHERE key: for id 4 the row with id 4 is rewritten and
        // keeps id 4, and if no such row exists nothing changes.
        stmt.bindLong(6, entity.getId());
    }
}
