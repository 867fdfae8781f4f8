/*
 * Stores resident link records through Room and flattens each link's optional Residency into
 * twelve columns prefixed linkedResident_. The insert and update adapters are built inline and
 * share one type converter instance, which turns the status into a string column. Their binding
 * code is the same for columns 1 to 15, and the update binds unitId again for its WHERE clause.
 * Every write method wraps its adapter or statement in a transaction that commits only after
 * setTransactionSuccessful, with endTransaction in finally rolling back otherwise. Only inserting,
 * updating and deleting all rows are implemented here, with no read method.
 */
package app.alexa;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.convert.RoomTypeConverters;

import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink;
import com.sollarix.core.model.residency.Residency;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlexaResidentLinkDao_Impl extends AlexaResidentLinkDao {
    public final RoomDatabase database;

    // One converter serves both adapters. As a field initializer it exists before the constructor
    // builds the adapters, which reach it through the enclosing instance.
    public final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

    // Declared with raw types, so calls on these adapters are unchecked, and the class-level
    // annotation silences those warnings.
    public final EntityInsertionAdapter insertAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public AlexaResidentLinkDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AlexaForResidentialResidentLink>(database) {
            @Override
            public final String createQuery() {
                // Fifteen placeholders map in order to unitId, status, linkUrl and the twelve
                // flattened resident columns. A row that hits a uniqueness conflict is skipped
                // rather than replaced, and insertAndReturnId then returns -1.
                return "INSERT OR IGNORE INTO `AlexaForResidentialResidentLink` (`unitId`,`status`,`linkUrl`,`linkedResident_id`,`linkedResident_accountId`,`linkedResident_unit`,`linkedResident_buildingId`,`linkedResident_unitName`,`linkedResident_dateFrom`,`linkedResident_dateTo`,`linkedResident_tenant`,`linkedResident_suspended`,`linkedResident_email`,`linkedResident_firstName`,`linkedResident_lastName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement stmt,
                             final AlexaForResidentialResidentLink value) {
                stmt.bindLong(1, value.getUnitId());
                // A null result from the converter is stored as SQL NULL rather than passed to
                // bindString.
                final String _tmp = AlexaResidentLinkDao_Impl.this.__roomTypeConverters.alexaResidentLinkStatusToString(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getLinkUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLinkUrl());
                }
                // The embedded resident is read once. When it is present, its id, accountId, unit
                // and buildingId are bound as plain numbers, and each missing string is bound as
                // NULL.
                final Residency _tmpLinkedResident = value.getLinkedResident();
                if (_tmpLinkedResident != null) {
                    stmt.bindLong(4, _tmpLinkedResident.getId());
                    stmt.bindLong(5, _tmpLinkedResident.getAccountId());
                    stmt.bindLong(6, _tmpLinkedResident.getUnit());
                    stmt.bindLong(7, _tmpLinkedResident.getBuildingId());
                    if (_tmpLinkedResident.getUnitName() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpLinkedResident.getUnitName());
                    }
                    if (_tmpLinkedResident.getDateFrom() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpLinkedResident.getDateFrom());
                    }
                    if (_tmpLinkedResident.getDateTo() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpLinkedResident.getDateTo());
                    }
                    final int _tmp_1;
                    // tenant and suspended are stored as 1 for true and 0 for false.
                    _tmp_1 = _tmpLinkedResident.getTenant() ? 1 : 0;
                    stmt.bindLong(11, _tmp_1);
                    final int _tmp_2;
                    _tmp_2 = _tmpLinkedResident.getSuspended() ? 1 : 0;
                    stmt.bindLong(12, _tmp_2);
                    if (_tmpLinkedResident.getEmail() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpLinkedResident.getEmail());
                    }
                    if (_tmpLinkedResident.getFirstName() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpLinkedResident.getFirstName());
                    }
                    if (_tmpLinkedResident.getLastName() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpLinkedResident.getLastName());
                    }
                } else {
                    // With no linked resident, all twelve resident columns from 4 through 15 are
                    // set to NULL. This includes the numeric and boolean ones, which are never
                    // NULL when a resident exists.
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AlexaForResidentialResidentLink>(database) {
            @Override
            public final String createQuery() {
                // Same fifteen SET placeholders as the insert, plus a sixteenth for WHERE unitId.
                // The row is found by the link's own unitId, and that column is rewritten with the
                // same value. OR ABORT makes a constraint failure throw.
                return "UPDATE OR ABORT `AlexaForResidentialResidentLink` SET `unitId` = ?,`status` = ?,`linkUrl` = ?,`linkedResident_id` = ?,`linkedResident_accountId` = ?,`linkedResident_unit` = ?,`linkedResident_buildingId` = ?,`linkedResident_unitName` = ?,`linkedResident_dateFrom` = ?,`linkedResident_dateTo` = ?,`linkedResident_tenant` = ?,`linkedResident_suspended` = ?,`linkedResident_email` = ?,`linkedResident_firstName` = ?,`linkedResident_lastName` = ? WHERE `unitId` = ?";
            }

            @Override
            public final void bind(final SupportSQLiteStatement stmt,
                             final AlexaForResidentialResidentLink value) {
                stmt.bindLong(1, value.getUnitId());
                // Binding from here through parameter 15 repeats the insert adapter's logic, so a
                // change to the column layout must be made in both to keep inserts and updates
                // consistent.
                final String _tmp = AlexaResidentLinkDao_Impl.this.__roomTypeConverters.alexaResidentLinkStatusToString(value.getStatus());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getLinkUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLinkUrl());
                }
                final Residency _tmpLinkedResident = value.getLinkedResident();
                if (_tmpLinkedResident != null) {
                    stmt.bindLong(4, _tmpLinkedResident.getId());
                    stmt.bindLong(5, _tmpLinkedResident.getAccountId());
                    stmt.bindLong(6, _tmpLinkedResident.getUnit());
                    stmt.bindLong(7, _tmpLinkedResident.getBuildingId());
                    if (_tmpLinkedResident.getUnitName() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpLinkedResident.getUnitName());
                    }
                    if (_tmpLinkedResident.getDateFrom() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpLinkedResident.getDateFrom());
                    }
                    if (_tmpLinkedResident.getDateTo() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpLinkedResident.getDateTo());
                    }
                    final int _tmp_1;
                    _tmp_1 = _tmpLinkedResident.getTenant() ? 1 : 0;
                    stmt.bindLong(11, _tmp_1);
                    final int _tmp_2;
                    _tmp_2 = _tmpLinkedResident.getSuspended() ? 1 : 0;
                    stmt.bindLong(12, _tmp_2);
                    if (_tmpLinkedResident.getEmail() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpLinkedResident.getEmail());
                    }
                    if (_tmpLinkedResident.getFirstName() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpLinkedResident.getFirstName());
                    }
                    if (_tmpLinkedResident.getLastName() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpLinkedResident.getLastName());
                    }
                } else {
                    // As in the insert, a missing resident clears all twelve resident columns.
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                // The WHERE placeholder comes last in the SQL, so it must be bound at index 16.
                stmt.bindLong(16, value.getUnitId());
            }
        };
        // Unlike the adapters, the delete statement comes from its own class and is acquired and
        // released around each use in deleteAll.
        this.deleteAllStatement = new AlexaResidentLinkDeleteAllStatement(database);
    }

    @Override
    public long insert(final AlexaForResidentialResidentLink link) {
        // Rejects a call from inside a suspending transaction, which this blocking transaction
        // cannot join.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the new row id, or -1 when INSERT OR IGNORE skipped the row.
            final long _result = this.insertAdapter.insertAndReturnId(link);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends AlexaForResidentialResidentLink> links) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One transaction covers the whole list. The ids come back in input order with -1 for
            // each skipped row, and any exception rolls back every row inserted before it.
            final List<Long> _result = this.insertAdapter.insertAndReturnIdsList(links);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final AlexaForResidentialResidentLink link) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A link whose unitId matches no row changes nothing, and the affected-row count from
            // handle is not returned to the caller.
            this.updateAdapter.handle(link);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends AlexaForResidentialResidentLink> links) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each link is updated in list order inside one transaction, so an abort on one undoes
            // the updates before it.
            this.updateAdapter.handleMultiple(links);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Removes every link row. An empty table is left unchanged without error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
