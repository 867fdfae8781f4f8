/*
 * Stores SDK records in SQLite tables that all share one generic layout of an integer id, two
 * text, three integer and three blob columns, and serves them through StorageApi. A caller first
 * opens the database with openWritable or openWritableAlt, which sets the database field. The
 * synchronized operations then check that field with ensureOpen and fail with a DatabaseException
 * while it is still null. Most interface methods lock on the object given to the constructor and
 * turn exceptions into DatabaseException, mostly through mapError. Rows with val2 set to 1 form a
 * pending batch: markPending sets the flag, listLcMessages reads those rows and deletePending
 * removes them.
 */
package com.telmerex.mobile.sdk.storage2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import com.telmerex.mobile.sdk.core2.ChunkedBlob;
import com.telmerex.mobile.sdk.core2.CommandRecord;
import com.telmerex.mobile.sdk.core2.FileRecord;
import com.telmerex.mobile.sdk.error.ErrorCode;
import com.telmerex.mobile.sdk.error.ErrorFactory;
import com.telmerex.mobile.sdk.file.FileEntry;
import com.telmerex.mobile.sdk.model.DataBlock;
import com.telmerex.mobile.sdk.model.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Every table used here is expected to have the layout made by createTable, since the queries name
 * the columns id and val0 to val6 directly.
 */
public class SqlStorage implements StorageApi {

    /**
     * Monitor supplied by the constructor's caller; other code that synchronizes on the same
     * object is serialized with the database calls below.
     */
    public final Object lock;

    /**
     * Null until openWritable or openWritableAlt runs; ensureOpen turns a null here into a
     * DatabaseException rather than a NullPointerException.
     */
    public SQLiteDatabase database;

    public SqlStorage(Object lock) {
        this.lock = lock;
    }

    @Override
    public void openWritable(DatabaseHelper helper) {
        // Takes the database from the static DatabaseHelper.writableHelper, without synchronizing
        // on lock.
        database = DatabaseHelper.writableHelper.getWritableDatabase();
    }

    @Override
    public void openWritableAlt(DatabaseHelper helper) {
        // Same as openWritable but from DatabaseHelper.writableAltHelper; whichever open call ran
        // last decides the database that every later operation uses.
        database = DatabaseHelper.writableAltHelper.getWritableDatabase();
    }

    @Override
    public void beginTransaction() throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                // Non-exclusive mode takes the write lock at the start, so other connections may
                // still read but cannot write until commitTransaction or rollbackTransaction ends
                // it.
                database.beginTransactionNonExclusive();
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public void commitTransaction() throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                // Success must be marked before endTransaction; ending without it, as
                // rollbackTransaction does, discards the changes.
                database.setTransactionSuccessful();
                database.endTransaction();
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public boolean tableExists(String tableId) throws DatabaseException {
        synchronized (lock) {
            Cursor checkCursor = null;
            try {
                ensureOpen();

                // Indexes are also listed in sqlite_master under their table's name, so DISTINCT
                // keeps the result to one row; any row at all means the table exists.
                String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
                checkCursor = database.rawQuery(query, new String[]{tableId});
                if (checkCursor != null) {
                    if (checkCursor.getCount() > 0) {
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            } finally {
                if (checkCursor != null) {
                    checkCursor.close();
                }
            }
        }
    }

    @Override
    public void createTable(String tableId) throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                // id becomes the rowid alias, so inserts that leave it out get the next id
                // automatically; val2 to val4 start at 0 and the other columns at NULL. Creating a
                // table that already exists fails and reaches the caller as a DatabaseException.
                String table = "CREATE TABLE '" + tableId
                        + "' (id INTEGER PRIMARY KEY, val0 TEXT DEFAULT NULL, val1 TEXT DEFAULT NULL, val2 INTEGER DEFAULT 0, val3 INTEGER DEFAULT 0, val4 INTEGER DEFAULT 0, val5 BLOB DEFAULT NULL, val6 BLOB DEFAULT NULL"
                        + ", val7 BLOB DEFAULT NULL)";
                database.compileStatement(table).execute();
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public void createIndex(String tableId, String indexName, String field) throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                // The index name is tableId, an underscore and indexName, e.g. t1 and byState give
                // t1_byState; unlike createTable, the names are not quoted, and an existing index
                // with that name makes this fail.
                String index = "CREATE INDEX " + tableId + "_" + indexName + " on " + tableId + " (" + field + ")";
                database.compileStatement(index).execute();
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public void dropTable(String tableId) throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                String drop = "DROP TABLE '" + tableId + "'";
                database.compileStatement(drop).execute();
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public void enableAutoVacuum() throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                // Value 1 selects full auto-vacuum; SQLite applies a change of this mode only to a
                // database that has no tables yet, or after a VACUUM.
                String command = "PRAGMA auto_vacuum = '1';";
                database.compileStatement(command).execute();
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public void removeRecord(String tableId, long index) throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                // deleteRecord throws when no row has this id, so removing the same id twice fails
                // the second time.
                deleteRecord(tableId, index);
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public List<Integer> listValues(String tableId) throws DatabaseException {
        synchronized (lock) {
            List<Integer> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                ensureOpen();

                // Returns val3 of every row in ascending id order.
                cursor = queryAllOrdered(tableId, new String[]{"val3"});
                // An empty table skips the loop and yields an empty list, not null.
                if (cursor.getCount() > 0) {

                    int valColumn = cursor.getColumnIndex("val3");

                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(cursor.getInt(valColumn));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return list;
        }
    }

    @Override
    public List<ChunkedBlob> listLcMessages(String tableId) throws DatabaseException {
        synchronized (lock) {
            List<ChunkedBlob> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                ensureOpen();

                // SQLiteQueryBuilder joins the column array with commas, so one comma-separated
                // string selects all four columns. Only rows flagged by markPending are read, in
                // no guaranteed order because no ORDER BY is given.
                cursor = queryPending(tableId, new String[]{"id, val3, val5, val6"});
                if (cursor.getCount() > 0) {

                    int idColumn = cursor.getColumnIndex("id");
                    int valColumn = cursor.getColumnIndex("val3");
                    int valColumn5 = cursor.getColumnIndex("val5");
                    int valColumn6 = cursor.getColumnIndex("val6");

                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        long id = cursor.getLong(idColumn);
                        long state = cursor.getLong(valColumn);
                        byte[] data = cursor.getBlob(valColumn5);
                        byte[] meta = cursor.getBlob(valColumn6);
                        // val3 becomes the state and val5 and val6 the data and meta blobs;
                        // storeFile writes the same three columns back.
                        list.add(new ChunkedBlob(id, state, data, meta));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return list;
        }
    }

    @Override
    public void storeFile(String tableId, ChunkedBlob lcMessageRecord) throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();

                // Rewrites the state, data and meta of an existing row and never inserts, so the
                // row must already exist, e.g. from insertRow.
                String update = "UPDATE '" + tableId + "' SET val3=?, val5=?, val6=? WHERE id=?";
                SQLiteStatement statement = database.compileStatement(update);
                statement.bindLong(1, lcMessageRecord.getState());
                statement.bindBlob(2, lcMessageRecord.getData());
                statement.bindBlob(3, lcMessageRecord.getMeta());
                statement.bindLong(4, lcMessageRecord.getId());
                int count = statement.executeUpdateDelete();
                // Zero affected rows means no such id; the exception thrown here passes through
                // the catch below and reaches the caller wrapped by mapError.
                if (count <= 0) {
                    throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while storing lc message"));
                }

            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public long saveFileEntry(String tableId, FileEntry fileEntry) throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();

                // A null entry is rejected before the lookup, which would otherwise dereference
                // it.
                if (fileEntry == null) {
                    throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "SDK file is null"));
                }

                //- see if it is already in the database
                FileRecord record = loadFileRecord(tableId, fileEntry);
                // The lookup uses fileEntry.getId(). An existing row is returned as it is, and its
                // columns are not updated from the entry.
                if (record == null) {
                    // The new row gets an id assigned by SQLite, which need not equal
                    // fileEntry.getId().
                    return insertFileRecord(tableId, fileEntry);
                } else {
                    return record.getId();
                }
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public ArrayList<FileRecord> listFileRecords(String tableId) throws DatabaseException {
        synchronized (lock) {
            ArrayList<FileRecord> fileRecords = new ArrayList<>();
            Cursor cursor = null;
            try {
                ensureOpen();

                // Reads every row, with no ordering and no pending filter.
                cursor = queryAll(tableId, new String[]{"id, val0, val1, val5, val6"});

                if (cursor.getCount() > 0) {

                    int idColumn = cursor.getColumnIndex("id");
                    int valColumn0 = cursor.getColumnIndex("val0");
                    int valColumn1 = cursor.getColumnIndex("val1");
                    int valColumn5 = cursor.getColumnIndex("val5");
                    int valColumn6 = cursor.getColumnIndex("val6");

                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        int id = cursor.getInt(idColumn);
                        String val0 = cursor.getString(valColumn0);
                        String val1 = cursor.getString(valColumn1);
                        byte[] data = cursor.getBlob(valColumn5);
                        byte[] val6 = cursor.getBlob(valColumn6);
                        // The constructor takes val5 before val0 and val1, and val6 last;
                        // loadFileRecord builds records in the same order.
                        fileRecords.add(new FileRecord(id, data, val0, val1, val6));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return fileRecords;
        }
    }

    @Override
    public void updateFileRecord(String tableId, FileRecord record) throws DatabaseException {
        synchronized (lock) {

            try {
                ensureOpen();

                // Only the blobs change; val0 and val1, written by insertFileRecord, stay as they
                // were.
                String update = "UPDATE '" + tableId + "' SET val5=?, val6=? WHERE id=?";
                SQLiteStatement statement = database.compileStatement(update);
                statement.bindBlob(1, record.getData());
                statement.bindBlob(2, record.getMeta());
                statement.bindLong(3, record.getId());
                int count = statement.executeUpdateDelete();
                if (count <= 0) {
                    throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while storing file"));
                }

            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public long insertRow(String tableId) throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                // The new row has val2 and val3 at zero and every other column at its default; the
                // returned value is its id.
                return insertDefaultRow(tableId);
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public int countRows(String tableId) throws DatabaseException {
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                // countQuery names COUNT(id) as COUNT, which is the column read below; an empty
                // table still yields one row holding 0.
                cursor = countQuery(tableId);
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex("COUNT"));
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public int markPending(String tableId, int maxRecords) throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                // Flags the maxRecords lowest ids, e.g. ids 3, 5 and 9 with maxRecords 2 flag 3
                // and 5 and return 2. Rows that are already flagged are counted again, 0 flags
                // nothing, and a negative limit means no limit in SQLite, so every row is flagged.
                String update = "UPDATE '" + tableId + "' set val2=1 WHERE id IN (select id from '" + tableId + "' ORDER BY id ASC LIMIT ?)";
                SQLiteStatement statement = database.compileStatement(update);
                statement.bindLong(1, maxRecords);
                return statement.executeUpdateDelete();
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public int deletePending(String tableId) throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();

                // Removes every row that markPending flagged and returns how many; rows inserted
                // after the marking keep val2 at 0 and stay.
                String delete = "DELETE FROM '" + tableId + "' where val2=1";
                SQLiteStatement statement = database.compileStatement(delete);
                return statement.executeUpdateDelete();
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public CommandRecord unsupportedLookup(String tableId, String name) throws DatabaseException {
        // Always throws, without taking the lock or checking the database.
        throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Not Implemented in V2.4"));
    }

    @Override
    public void unsupportedUpdate(String tableId, String name) throws DatabaseException {
        // Like unsupportedLookup, every call fails with a general error.
        throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Not Implemented in V2.4"));
    }

    @Override
    public void rollbackTransaction() throws DatabaseException {
        synchronized (lock) {
            try {
                ensureOpen();
                // endTransaction without setTransactionSuccessful rolls the transaction back.
                database.endTransaction();
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public void updateDataBlock(String tableId, DataBlock aPackage) throws DatabaseException {

        synchronized (lock) {
            try {
                ensureOpen();

                // Updates first and inserts when no row matched, so the block ends up under its
                // own id either way; e.g. if id 7 is absent, insertDataBlock creates row 7.
                String update = "UPDATE '" + tableId + "' SET val5=?, val6=? WHERE id=?";
                SQLiteStatement statement = database.compileStatement(update);
                statement.bindBlob(1, aPackage.getData());
                statement.bindBlob(2, aPackage.getMeta());
                statement.bindLong(3, aPackage.getId());
                int count = statement.executeUpdateDelete();
                if (count <= 0) {
                    insertDataBlock(tableId, aPackage);
                }

            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    @Override
    public CommandRecord loadRecord(String tableId, int index) throws DatabaseException {
        synchronized (lock) {

            Cursor cursor = null;
            try {
                ensureOpen();

                // id is the primary key in tables made by createTable, so more than one match is
                // not expected; the count check below rejects that case.
                cursor = queryById(tableId, new String[]{"id, val5, val6"}, index);

                int count = cursor.getCount();
                if (count > 1) {
                    throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while loading record, more found as expected, count:" + count));
                }

                if (count == 1) {
                    cursor.moveToFirst();

                    //- Find the indices of the columns we're interested in
                    int idColumn = cursor.getColumnIndex("id");
                    int valColumn5 = cursor.getColumnIndex("val5");
                    int valColumn6 = cursor.getColumnIndex("val6");

                    long id = cursor.getLong(idColumn);
                    byte[] data = cursor.getBlob(valColumn5);
                    byte[] meta = cursor.getBlob(valColumn6);
                    return new CommandRecord(id, data, meta);
                }

            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Reached when no row has the id, so callers get null rather than an exception.
            return null;
        }
    }

    /**
     * Takes no lock and skips ensureOpen; updateDataBlock calls it while holding the lock after
     * its own check. The id is given explicitly, so an id that is already present makes the insert
     * fail.
     */
    public final void insertDataBlock(String tableId, DataBlock aPackage) throws DatabaseException {
        try {
            String update = "INSERT INTO '" + tableId + "' (id, val5, val6) VALUES(?, ?, ?)";
            SQLiteStatement statement = database.compileStatement(update);
            statement.bindLong(1, aPackage.getId());
            statement.bindBlob(2, aPackage.getData());
            statement.bindBlob(3, aPackage.getMeta());
            long index = statement.executeInsert();
            if (index == -1) {
                throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while inserting data"));
            }
        } catch (Exception e) {
            throw new DatabaseException(mapError(e));
        }
    }

    /**
     * Lock-free helper used by removeRecord; deleting zero rows counts as a failure.
     */
    public final void deleteRecord(String tableId, long index) throws DatabaseException {
        try {
            String update = "DELETE FROM '" + tableId + "' WHERE id=?";
            SQLiteStatement statement = database.compileStatement(update);
            statement.bindLong(1, index);
            int count = statement.executeUpdateDelete();
            if (count <= 0) {
                throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while removing data"));
            }
        } catch (Exception e) {
            throw new DatabaseException(mapError(e));
        }
    }

    /**
     * Lock-free helper for saveFileEntry. val0 records the kind: 'FILE' with the file name in
     * val1, or 'DEF' with the default value in val1.
     */
    public final long insertFileRecord(String tableId, FileEntry fileEntry) throws DatabaseException {
        try {

            SQLiteStatement statement;
            if (fileEntry.isFile()) {
                String update = "INSERT INTO " + tableId + " (val0, val1) VALUES('FILE', ?)";
                statement = database.compileStatement(update);
                statement.bindString(1, fileEntry.getFileName());
            } else {
                String update = "INSERT INTO " + tableId + " (val0, val1) VALUES('DEF', ?)";
                statement = database.compileStatement(update);
                statement.bindString(1, fileEntry.getDefaultValue());
            }
            // Returns the rowid that SQLite assigned, since id is left out of the insert.
            long index = statement.executeInsert();

            if (index == -1) {
                throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while inserting data"));
            }
            return index;

        } catch (Exception e) {
            // Every failure, including a null name or default value that bindString rejects,
            // becomes the same general error, so a full disk is not reported as
            // DEVICE_STORAGE_FULL here.
            throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while inserting data"));
        }
    }

    /**
     * Synchronizes on its own; this nests inside saveFileEntry's lock because Java monitors are
     * reentrant. It returns null when no row has the entry's id.
     */
    public final FileRecord loadFileRecord(String tableId, FileEntry fileEntry) throws DatabaseException {
        FileRecord record;
        synchronized (lock) {

            Cursor cursor = null;
            try {
                ensureOpen();

                cursor = queryById(tableId, new String[]{"id, val0, val1, val5, val6"}, fileEntry.getId());

                int count = cursor.getCount();
                if (count > 1) {
                    throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while reading file"));
                }

                if (count == 1) {
                    cursor.moveToFirst();

                    //- Find the indices of the columns we're interested in
                    int idColumn = cursor.getColumnIndex("id");
                    int valColumn0 = cursor.getColumnIndex("val0");
                    int valColumn1 = cursor.getColumnIndex("val1");
                    int valColumn5 = cursor.getColumnIndex("val5");
                    int valColumn6 = cursor.getColumnIndex("val6");

                    int id = cursor.getInt(idColumn);
                    String val0 = cursor.getString(valColumn0);
                    String val1 = cursor.getString(valColumn1);
                    byte[] data = cursor.getBlob(valColumn5);
                    byte[] meta = cursor.getBlob(valColumn6);
                    record = new FileRecord(id, data, val0, val1, meta);
                } else {
                    record = null;
                }
            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return record;
    }

    /**
     * Lock-free helper for insertRow; both values match the column defaults but are written
     * explicitly.
     */
    public final long insertDefaultRow(String tableId) throws DatabaseException {
        try {
            String update = "INSERT INTO " + tableId + " (val2, val3) VALUES(0, 0)";

            SQLiteStatement statement = database.compileStatement(update);

            long index = statement.executeInsert();
            if (index == -1) {
                throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while inserting data"));
            }
            return index;
        } catch (Exception e) {
            // As in insertFileRecord, the cause is dropped, and every failure reports the same
            // general error.
            throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error while inserting data"));
        }
    }

    /**
     * Returns an open cursor that the caller must close, as countRows does in its finally block;
     * this method locks but does not call ensureOpen.
     */
    public final Cursor countQuery(String tableId) throws DatabaseException {
        synchronized (lock) {
            try {

                String sql = "SELECT COUNT(id) as COUNT from " + tableId;
                return database.rawQuery(sql, null);

            } catch (Exception e) {
                throw new DatabaseException(mapError(e));
            }
        }
    }

    /**
     * Selects the rows flagged by markPending. This method and the query helpers below return
     * cursors that their callers close.
     */
    public final Cursor queryPending(String tableId, String[] columns) throws DatabaseException {
        try {
            SQLiteQueryBuilder query = new SQLiteQueryBuilder();

            query.setTables(tableId);
            String selection = "val2=1";
            return query.query(database, columns, selection, null, null, null, null);

        } catch (Exception e) {
            throw new DatabaseException(mapError(e));
        }
    }

    /**
     * Unfiltered, unordered counterpart used by listFileRecords.
     */
    public final Cursor queryAll(String tableId, String[] columns) throws DatabaseException {
        try {
            SQLiteQueryBuilder query = new SQLiteQueryBuilder();

            query.setTables(tableId);
            return query.query(database, columns, null, null, null, null, null);

        } catch (Exception e) {
            throw new DatabaseException(mapError(e));
        }
    }

    /**
     * Same as queryAll but sorted by ascending id; listValues uses it.
     */
    public final Cursor queryAllOrdered(String tableId, String[] columns) throws DatabaseException {
        try {
            SQLiteQueryBuilder query = new SQLiteQueryBuilder();

            query.setTables(tableId);
            return query.query(database, columns, null, null, null, null, "id ASC");

        } catch (Exception e) {
            throw new DatabaseException(mapError(e));
        }
    }

    public final Cursor queryById(String tableId, String[] columns, long rowId) throws DatabaseException {
        try {
            SQLiteQueryBuilder query = new SQLiteQueryBuilder();
            query.setTables(tableId);
            String selection = "id=?";
            // The id is passed as text; SQLite converts it to an integer when comparing it with
            // the INTEGER id column, so the match still works.
            String[] selectionArgs = new String[]{String.valueOf(rowId)};
            return query.query(database, columns, selection, selectionArgs, null, null, null);
        } catch (Exception e) {
            throw new DatabaseException(mapError(e));
        }
    }

    public final void ensureOpen() throws DatabaseException {
        // Checks only that an open call has run, not that the database is still open.
        if (database == null) {
            throw new DatabaseException(ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Unable to open database"));
        }
    }

    /**
     * Disk-full errors become DEVICE_STORAGE_FULL and every other exception GENERAL_ERROR; the
     * original exception is passed on in both cases.
     */
    public static ErrorInfo mapError(Exception e) {
        ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
        if (e instanceof SQLiteFullException) {
            info = ErrorFactory.create(ErrorCode.DEVICE_STORAGE_FULL, "Disk full", e);
        }
        return info;
    }
}
