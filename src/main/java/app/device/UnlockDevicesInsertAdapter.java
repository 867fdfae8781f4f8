/*
 * Binds one UnlockDevicesList object to an INSERT into the UnlockDevicesList table, filling twelve
 * placeholders in column order. Room compiles the createQuery text once and calls bind for each
 * object inserted, so the two must list the columns in the same order. The DAO's
 * insertUnlockDevices drives this adapter inside a transaction.
 */
package app.device;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollarix.core.model.cloudonly.UnlockDevicesList;

public final class UnlockDevicesInsertAdapter extends EntityInsertionAdapter<UnlockDevicesList> {
    public UnlockDevicesInsertAdapter(RoomDatabase database) {
        super(database);

    }

    @Override
    public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, leaving any stored row unchanged and
        // raising no error.
        return "INSERT OR IGNORE INTO `UnlockDevicesList` (`id`,`name`,`controlPanelId`,`siteId`,`siteName`,`type`,`twoFactorEnabled`,`activationEnabled`,`accessPointState`,`isLoading`,`isFavorite`,`isRecent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UnlockDevicesList value) {
        // id and controlPanelId are primitive longs and are always bound; nullable text fields
        // bind SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getControlPanelId());
        if (value.getSiteId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getSiteId());
        }
        if (value.getSiteName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getSiteName());
        }
        if (value.getType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getType());
        }
        final int _tmp;
        // twoFactorEnabled is a plain boolean, so it always binds 1 or 0.
        _tmp = value.getTwoFactorEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Nullable Boolean fields keep three states in the column: null binds NULL, true binds 1
        // and false binds 0. Each flag is read twice, once for the null test and once for its
        // value.
        final Integer _tmp_1;
        if (value.getActivationEnabled() == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = value.getActivationEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, _tmp_1);
        }
        if (value.getAccessPointState() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getAccessPointState());
        }
        final Integer _tmp_2;
        if (value.isLoading() == null) {
            _tmp_2 = null;
        } else {
            _tmp_2 = value.isLoading() ? 1 : 0;
        }
        if (_tmp_2 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isFavorite() == null) {
            _tmp_3 = null;
        } else {
            _tmp_3 = value.isFavorite() ? 1 : 0;
        }
        if (_tmp_3 == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isRecent() == null) {
            _tmp_4 = null;
        } else {
            _tmp_4 = value.isRecent() ? 1 : 0;
        }
        if (_tmp_4 == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, _tmp_4);
        }

    }
}
