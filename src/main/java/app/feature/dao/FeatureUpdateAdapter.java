/*
 * Binds a Feature into an UPDATE OR ABORT that rewrites all ten columns of the row with its id;
 * Room's update adapter runs it once per entity and counts the changed rows. Binding follows the
 * insertion adapter: NULL for absent fields and 1 or 0 for booleans.
 */
package app.feature.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.feature.Feature;

public final class FeatureUpdateAdapter extends EntityDeletionOrUpdateAdapter<Feature> {
  public FeatureUpdateAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement, while a missing id
    // matches no row and changes nothing.
    return "UPDATE OR ABORT `Feature` SET `id` = ?,`physical` = ?,`device` = ?,`value` = ?,`valuePending` = ?,`values` = ?,`featureTypeName` = ?,`eventTypeName` = ?,`featureTypeSettable` = ?,`isLight` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Feature value) {
    // Positions 1 to 10 follow the SET list in order, and index 1 rewrites id with its own value.
    stmt.bindLong(1, value.getId());
    if (value.getPhysical() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getPhysical());
    }
    if (value.getDevice() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getDevice());
    }
    if (value.getValue() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindDouble(4, value.getValue());
    }
    final int _tmp;
    _tmp = value.getValuePending() ? 1 : 0;
    stmt.bindLong(5, _tmp);
    if (value.getValues() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getValues());
    }
    if (value.getFeatureTypeName() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getFeatureTypeName());
    }
    if (value.getEventTypeName() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getEventTypeName());
    }
    final Integer _tmp_1;
    if (value.getFeatureTypeSettable() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = value.getFeatureTypeSettable() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, _tmp_1);
    }
    final int _tmp_2;
    _tmp_2 = value.isLight() ? 1 : 0;
    stmt.bindLong(10, _tmp_2);
    // Index 11 fills WHERE id = ? with the same id as index 1, so the row is found by its current
    // key and the key stays unchanged.
    stmt.bindLong(11, value.getId());
  }
}
