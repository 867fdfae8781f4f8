/*
 * Shared Room statement that deletes every row of the assortment table; deleteAll acquires,
 * executes and releases it.
 */
package db.assortment;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AssortmentDeleteAllStatement extends SharedSQLiteStatement {
    public AssortmentDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
    @Override
    public String createQuery() {
        return "DELETE FROM assortment";
    }
}
