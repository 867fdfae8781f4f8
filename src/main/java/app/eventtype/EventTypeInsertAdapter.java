/*
 * Binds one EventType to a prepared insert, filling the five placeholders in column order and
 * writing SQL NULL for a missing name or units.
 */
package app.eventtype;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.eventtype.EventType;

public final class EventTypeInsertAdapter extends EntityInsertionAdapter<EventType> {
    public EventTypeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves an existing row with a conflicting key untouched and gives -1 as the
        // row id instead of throwing.
        return "INSERT OR IGNORE INTO `EventType` (`id`,`name`,`units`,`minValue`,`maxValue`) VALUES (?,?,?,?,?)";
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
        // Both bounds are stored as REAL through bindDouble.
        stmt.bindDouble(4, entity.getMinValue());
        stmt.bindDouble(5, entity.getMaxValue());
    }
}
