/*
 * Binds a Feature into a ten-column INSERT OR IGNORE on the Feature table, which Room's insertion
 * adapter runs once per entity, reporting the resulting row id. Nullable fields become SQL NULL
 * and booleans become 1 or 0.
 */
package app.feature.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.feature.Feature;

public final class FeatureInsertionAdapter extends EntityInsertionAdapter<Feature> {
  public FeatureInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE skips a row that breaks a constraint instead of failing, and the insert then
    // reports -1 for it. `Feature` names the same table as the lowercase feature in the other
    // statements, since SQLite table names ignore case.
    return "INSERT OR IGNORE INTO `Feature` (`id`,`physical`,`device`,`value`,`valuePending`,`values`,`featureTypeName`,`eventTypeName`,`featureTypeSettable`,`isLight`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Feature value) {
    // Positions 1 to 10 follow the column list above; changing one side without the other stores
    // fields in the wrong columns.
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
      // The Float is widened to double for the REAL column.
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
    // Keeps the three states: null binds NULL, true binds 1 and false binds 0, which is how the
    // DAO reads them back.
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
  }
}
