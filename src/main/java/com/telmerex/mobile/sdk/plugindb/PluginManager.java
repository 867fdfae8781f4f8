/*
 * Manages plugin storage across four tables (config, data records, pending files and file index),
 * each bound to a handle of its own database. start() picks either in-memory tables with
 * PluginDbFormatV23 or persistent tables with PluginDbFormatV24, points filesTable at
 * pendingFilesTable, opens the databases and prepares three of the tables. Every other method
 * assumes start() has run. storageConfig turns table and field ids into names, numbers and
 * versions and builds records, while encoded records pass through its checksum and the listener on
 * both write and read. Most methods wrap failures in PluginException; loadTables and clearFiles
 * ignore them, migrateLegacyFileNames returns false and decodeHexString returns null.
 */
package com.telmerex.mobile.sdk.plugindb;

import android.content.Context;

import com.telmerex.mobile.sdk.store.PlainRecord;
import com.telmerex.mobile.sdk.store.SecureRecord;
import com.telmerex.mobile.sdk.store.StoreException;

import java.util.List;

public class PluginManager {

    /**
     * Opened by openDatabases from the encoded config DbId; its config handle is given to
     * configTable.
     */
    public com.telmerex.mobile.sdk.database.DatabaseHelper configDb;

    /**
     * fileDb, fileDbRecords and fileDbMeta are all opened from the same encoded files DbId. Their
     * handles go to pendingFilesTable, dataTable and fileIndex respectively.
     */
    public com.telmerex.mobile.sdk.database.DatabaseHelper fileDb;
    public com.telmerex.mobile.sdk.database.DatabaseHelper fileDbRecords;
    public com.telmerex.mobile.sdk.database.DatabaseHelper fileDbMeta;

    public com.telmerex.mobile.sdk.database.Context2 filesTable; // table used for file operations, points to pendingFilesTable

    public com.telmerex.mobile.sdk.database.Context2 configTable;
    public com.telmerex.mobile.sdk.database.Context2 dataTable;
    public com.telmerex.mobile.sdk.database.Context2 pendingFilesTable;

    /**
     * Read by listFileNames and readFileRecord. File writes go to pendingFilesTable or dataTable
     * instead.
     */
    public com.telmerex.mobile.sdk.database.Context2 fileIndex;

    /**
     * Final and true, so every encryptionEnabled check in this class takes its encoding branch.
     */
    public final boolean encryptionEnabled = true;
    /**
     * Set from start's fast flag. readTableRecord looks config fields up by name when this is true
     * and by field number when it is false.
     */
    public boolean active;

    public final Context context;
    /**
     * Null until start sets it, so every method that resolves names or builds records needs start
     * first.
     */
    public PluginDbFormat storageConfig;

    /**
     * Null until setListener is called. Any encoded write or read before then fails inside
     * notifyListener or encodeRecord and surfaces as PluginException.
     */
    public com.telmerex.mobile.sdk.security.Checksum listener;

    // locks handed to the tables //
    public final Object filesLock;
    public final Object configLock;

    /**
     * Leaves all tables null; nothing can be read or written until start creates them and opens
     * their databases.
     */
    public PluginManager(Context context) {
        configTable = null;
        fileIndex = null;
        dataTable = null;
        pendingFilesTable = null;
        this.context = context;
        this.configLock = new Object();
        this.filesLock = new Object();
    }

    /**
     * Order matters here. The tables and storageConfig must exist before openDatabases, because it
     * encodes database ids through storageConfig and gives each table its handle. Any failure,
     * including a PluginException from openDatabases, is wrapped in a new PluginException.
     */
    public void start(boolean fast) throws PluginException {
        try {
            active = fast;
            final Object fileLock = filesLock;
            final Object configLock = this.configLock;
            if(fast) {
                // configure manager //
                configTable = new com.telmerex.mobile.sdk.database.InMemoryTable(fileLock);
                dataTable = new com.telmerex.mobile.sdk.database.InMemoryTable(configLock);
                pendingFilesTable = new com.telmerex.mobile.sdk.database.InMemoryTable(configLock);
                fileIndex = new com.telmerex.mobile.sdk.database.InMemoryTable(configLock);
                // In-memory mode uses PluginDbFormatV23, the same format that
                // migrateLegacyFileNames reads old table names from.
                storageConfig = new PluginDbFormatV23();
            } else {
                // configure manager //
                configTable = new com.telmerex.mobile.sdk.database.PersistentTable(fileLock);
                dataTable = new com.telmerex.mobile.sdk.database.PersistentTable(configLock);
                pendingFilesTable = new com.telmerex.mobile.sdk.database.PersistentTable(configLock);
                fileIndex = new com.telmerex.mobile.sdk.database.PersistentTable(configLock);
                PluginDbFormatV24 dbConfig = new PluginDbFormatV24();
                // The V24 format starts with no listener and no context; setListener later passes
                // the listener and filesTable to it through setContext.
                dbConfig.listener = null;
                dbConfig.context = null;
                storageConfig = dbConfig;
            }
            // file operations go to the pending files table //
            filesTable = pendingFilesTable;
            // open master and file/record databases //
            openDatabases();

            // Only the three tables other than configTable are prepared, and only after
            // openDatabases has given them handles.
            pendingFilesTable.prepare();
            dataTable.prepare();
            fileIndex.prepare();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Only calls begin on configTable, wrapping any failure.
     */
    public void flushConfig() throws PluginException {
        try {
            configTable.begin();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Drops the config and files tables by their format names. Each drop has its own try, so a
     * failure on the first still lets the second run, and all failures are ignored.
     */
    public void loadTables() {
        try {
            final String configTableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG);
            configTable.dropTable(configTableName);
        } catch (Exception ignored) { }
        try {
            final String filesTableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            filesTable.dropTable(filesTableName);
        } catch (Exception ignored) { }
    }

    /**
     * Calls persist on configTable for TABLE_PLUGIN_CONFIG, and on filesTable for any other table
     * id.
     */
    public void commitTable(PluginDbFormat.TableId table) throws PluginException {
        try {
            if (table == PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG) {
                configTable.persist();
            } else {
                filesTable.persist();
            }
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Calls commit on configTable.
     */
    public void openConfig() throws PluginException {
        try {
            configTable.commit();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Deletes all entries of the files table through filesTable. Failures are swallowed, so the
     * caller gets no signal when nothing was deleted.
     */
    public void clearFiles() {
        try {
            final String tableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            filesTable.deleteAll(tableName);
        } catch (Exception ignored) { }
    }

    /**
     * Reads a config field without listener processing, passing the config table's number as the
     * version. readConfigEncrypted and readConfigRaw perform the same read.
     */
    public byte[] readConfigBytes(FieldId field) throws PluginException {
        try {
            boolean encoded = false;
            PluginDbFormat.TableId table = PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG;
            return readTableRecord(table, field, encoded, storageConfig.getTableNumber(table));
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Needs storageConfig and all four tables from start, otherwise it fails with a wrapped
     * NullPointerException. All four helpers get version 1.
     */
    public final void openDatabases() throws PluginException {
        final Context ctx = context;
        try {
            // open master database //
            final PluginDbFormat.DbId configDbId = PluginDbFormat.DbId.DB_PLUGIN_CONFIG;
            final PluginDbFormat.DbId storeDbId = PluginDbFormat.DbId.DB_PLUGIN_FILES;
            final int version = 1;
            configDb = com.telmerex.mobile.sdk.database.DatabaseHelper.openConfigDatabase(ctx, storageConfig.encodeDbId(configDbId), version);
            // The records, files and meta databases all come from the same encoded files DbId and
            // differ only in the helper that opens them.
            fileDbRecords = com.telmerex.mobile.sdk.database.DatabaseHelper.openRecordsDatabase(ctx, storageConfig.encodeDbId(storeDbId), version);
            fileDb = com.telmerex.mobile.sdk.database.DatabaseHelper.openFilesDatabase(ctx, storageConfig.encodeDbId(storeDbId), version);
            fileDbMeta = com.telmerex.mobile.sdk.database.DatabaseHelper.openMetaDatabase(ctx, storageConfig.encodeDbId(storeDbId), version);
            // Binds each table to the handle of its own database. configTable serves config
            // fields, dataTable receives writeDataRecord inserts, pendingFilesTable receives file
            // writes and fileIndex serves file reads.
            configTable.setHandle(configDb.configHandle());
            dataTable.setHandle(fileDbRecords.recordsHandle());
            pendingFilesTable.setHandle(fileDb.filesHandle());
            fileIndex.setHandle(fileDbMeta.metaHandle());
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Lists names from fileIndex, that is from the meta database, not from pendingFilesTable.
     */
    public List<String> listFileNames() throws PluginException {
        try {
            final String tableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            return fileIndex.listNames(tableName);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Runs only when the stored data version is 1. Inside a configTable transaction it attaches
     * the files database as filesDb, rewrites each hex-encoded key of the V23 files table to its
     * decoded name, copies the rows across, drops the old table and writes version 2. Returns true
     * when no migration was needed or it succeeded, and false when reading the version or any step
     * fails.
     */
    public boolean migrateLegacyFileNames() {
        final PluginDbFormatV23 old = new PluginDbFormatV23();
        try {
            // readConfigVersion goes through the listener, so setListener must have been called
            // first; a failure here returns false.
            final int version = readConfigVersion(FieldId.kDbConfigDataVersion);
            // Any other version, including an already migrated 2, leaves the data untouched and
            // returns true.
            if (version == 1) {
                try {
                    final String tbl = old.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
                    final String store = PluginDbFormat.encodeDbId(PluginDbFormat.DbId.DB_PLUGIN_CONFIG);
                    // attach the file db //
                    final com.telmerex.mobile.sdk.database.Context2 files = pendingFilesTable;
                    // Attaches the path of pendingFilesTable's database to the config connection
                    // under the token, so the INSERT below can address its tables as
                    // filesDb.<table>.
                    final String db = files.getPath();
                    final String token = "filesDb";
                    configTable.attach(db, token);
                    configTable.begin();
                    final List<String> fileNames = configTable.listKeys(tbl);
                    for (String encoded : fileNames) {
                        // Example: a stored key "0aff" becomes the bytes 0x0a and 0xff before
                        // BinaryUtils.encode runs. A null result aborts the whole migration.
                        final String name = decodeHexString(encoded);
                        if (name == null) {
                            throw new StoreException("Error during base64 conversion from old file names");
                        }
                        configTable.migrateEntry(store, tbl, encoded, name);
                    }
                    // copy the records into the attached file db //
                    final String sql1 = "INSERT INTO " + token + "." + tbl + " SELECT id, val0, val1, val2, val3, 0 AS val4, record, id AS mainfile FROM " + tbl;
                    configTable.execute(sql1);
                    // The old table is dropped only after the copy. The version write then comes
                    // before commit and end.
                    configTable.dropTable(tbl);
                    // write updated config version //
                    writeConfigVersion(FieldId.kDbConfigDataVersion, 2);
                    configTable.commit();
                    configTable.end();
                } catch (Exception e) {
                    // end is called on failure too, and the error is rethrown so that the outer
                    // catch returns false.
                    configTable.end();
                    throw new StoreException("Error during conversion", e);
                } finally {
                    // Detaches filesDb after both success and failure once the version-1 branch
                    // has started.
                    configTable.detach("filesDb");
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Calls end on pendingFilesTable; closeConfig does the same for configTable.
     */
    public void closeFiles() throws PluginException {
        try {
            pendingFilesTable.end();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    public void closeConfig() throws PluginException {
        try {
            configTable.end();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Clears the named table through configTable for any table id passed, including the files
     * table id.
     */
    public void clearConfigTable(PluginDbFormat.TableId table) throws PluginException {
        try {
            final String tableName = storageConfig.getTableName(table);
            configTable.clearTable(tableName);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Returns the format's magic word for the field. getMagicWordVersion for the same field
     * supplies the version used by readConfigString and writeConfigString.
     */
    public String resolveName(FieldId field) throws PluginException {
        try {
            return storageConfig.getMagicWord(field);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Has no guard: calling this before start throws NullPointerException because storageConfig is
     * still null.
     */
    public void setListener(com.telmerex.mobile.sdk.security.Checksum l) {
        listener = l;
        storageConfig.setContext(listener, filesTable);
    }

    /**
     * Appends the format's checksum to the container and then hands it to the listener's
     * processWrite with the request code. encodeRecord reverses this order on read.
     */
    public final void notifyListener(int request, com.telmerex.mobile.sdk.data.DataBlock container) throws PluginException {
        try {
            if (encryptionEnabled) {
                storageConfig.appendChecksum(container);
                listener.processWrite(request, container);
            }
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Builds a record carrying the id and runs it through notifyListener before inserting it into
     * dataTable. The inserted container is therefore the one the listener has processed.
     */
    public void writeDataRecord(long recordId, com.telmerex.mobile.sdk.data.FileName fileName, com.telmerex.mobile.sdk.data.FileName metaName, byte[] data) throws PluginException {
        try {
            final String dataTableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            final SecureRecord dataRecord = storageConfig.createRecordWithId(recordId, fileName, metaName, data);
            if (encryptionEnabled) {
                notifyListener(11, dataRecord);
            }
            dataTable.insertRecord(dataTableName, dataRecord);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Looks the name up in fileIndex and returns null when it is absent. Otherwise the record goes
     * through encodeRecord with request 11, the code the file write methods pass to
     * notifyListener. The record object itself is returned, not the bytes that encodeRecord
     * returns.
     */
    public SecureRecord readFileRecord(com.telmerex.mobile.sdk.data.FileName name) throws PluginException {
        try {
            final String tableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            final SecureRecord record = fileIndex.getRecord(tableName, name);
            if (record == null) {
                return null;
            }
            if (encryptionEnabled) {
                encodeRecord(11, record);
            }
            return record;
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Unlike writeDataRecord, it builds the record without an id and uses putRecord on
     * pendingFilesTable rather than insertRecord.
     */
    public void writeFileRecord(com.telmerex.mobile.sdk.data.FileName name, com.telmerex.mobile.sdk.data.FileName tcName, byte[] data) throws PluginException {
        try {
            final String filesTableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            final SecureRecord secureData = storageConfig.createRecord(name, tcName, data);

            if (encryptionEnabled) {
                notifyListener(11, secureData);
            }
            pendingFilesTable.putRecord(filesTableName, secureData);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Same steps as writeDataRecord, but the insert goes into pendingFilesTable instead of
     * dataTable.
     */
    public void appendPendingRecord(long recordId, com.telmerex.mobile.sdk.data.FileName fileName, com.telmerex.mobile.sdk.data.FileName metaName, byte[] data) throws PluginException {
        try {
            final String dataTableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            final SecureRecord secureData = storageConfig.createRecordWithId(recordId, fileName, metaName, data);
            if (encryptionEnabled) {
                notifyListener(11, secureData);
            }
            pendingFilesTable.insertRecord(dataTableName, secureData);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Deletes by file name from pendingFilesTable only; records in dataTable or fileIndex are not
     * touched.
     */
    public void deletePendingRecord(com.telmerex.mobile.sdk.data.FileName fileName) throws PluginException {
        try {
            final String filesTableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            pendingFilesTable.deleteRecord(filesTableName, fileName);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Passes the record through notifyListener, with version as the request code, only when
     * encoded is true. It then writes through configTable for any table id. The version must match
     * the one that readTableRecord later receives for that field.
     */
    public final void writeTableRecord(PluginDbFormat.TableId table, PlainRecord object, boolean encoded, int version) throws PluginException {
        try {
            final String tableName = storageConfig.getTableName(table);
            if (encoded) {
                notifyListener(version, object);
            }
            configTable.write(tableName, object);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * When active is true, the field is found by its format name; otherwise it is found by its
     * field number. A missing record makes getData or the decoding step throw, and the error is
     * wrapped in PluginException.
     */
    public final byte[] readTableRecord(PluginDbFormat.TableId table, FieldId field, boolean encoded, int version) throws PluginException {
        try {
            final String tableName = storageConfig.getTableName(table);
            PlainRecord record = null;
            if (active) {
                final String name = storageConfig.getFieldName(field);
                record = configTable.readByName(tableName, name);
            } else {
                final int fieldNr = storageConfig.getFieldNumber(field);
                record = configTable.readByIndex(tableName, fieldNr);
            }
            return (encoded) ? encodeRecord(version, record) : record.getData();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Reads the field unencoded and converts it with BinaryUtils.toInt. It pairs with
     * writeConfigInt, which writes fromInt bytes the same unencoded way.
     */
    public int readConfigAsInt(FieldId field) throws PluginException {
        try {
            final boolean encrypted = false;
            final PluginDbFormat.TableId table = PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG;
            final byte[] data = readTableRecord(table, field, encrypted, storageConfig.getTableNumber(table));
            try {
                return com.telmerex.mobile.sdk.util.BinaryUtils.toInt(data);
            } catch (Exception e) {
                throw new StoreException(e);
            }
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Reads through the listener with the field's magic word version and decodes the bytes as
     * UTF-8. It pairs with writeConfigString, which encodes with the same version.
     */
    public String readConfigString(FieldId field) throws PluginException {
        try {
            final int version = storageConfig.getMagicWordVersion(field);
            final byte[] data = readTableRecord(PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG, field, encryptionEnabled, version);
            try {
                return new String(data, "UTF-8");
            } catch (Exception e) {
                throw new StoreException(e);
            }
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * A null value fails at getBytes and ends up as a PluginException wrapping a StoreException.
     */
    public void writeConfigString(FieldId field, String value) throws PluginException {
        try {
            final int version = storageConfig.getMagicWordVersion(field);
            final byte[] bytes;
            try {
                bytes = value.getBytes("UTF-8");
            } catch (Exception e) {
                throw new StoreException(e);
            }
            final PlainRecord rec = storageConfig.createDataRecord(field, bytes);
            writeTableRecord(PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG, rec, encryptionEnabled, version);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Checks configTable for TABLE_PLUGIN_CONFIG and filesTable for any other id, the same split
     * that commitTable uses.
     */
    public boolean tableExists(PluginDbFormat.TableId table) throws PluginException {
        try {
            final String tableName = storageConfig.getTableName(table);
            if (table == PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG) {
                return configTable.exists(tableName);
            }
            return filesTable.exists(tableName);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Reads the field without listener processing, exactly like readConfigBytes.
     */
    public byte[] readConfigEncrypted(FieldId field) throws PluginException {
        try {
            final boolean plain = false;
            final PluginDbFormat.TableId table = PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG;
            return readTableRecord(table, field, plain, storageConfig.getTableNumber(table));
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Resets through filesTable for every table id, including TABLE_PLUGIN_CONFIG, unlike
     * commitTable and tableExists.
     */
    public void resetTable(PluginDbFormat.TableId table) throws PluginException {
        try {
            final String tableName = storageConfig.getTableName(table);
            filesTable.reset(tableName);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Stores a string key and value in the named table through filesTable, for any table id.
     */
    public void setTableValue(PluginDbFormat.TableId table, String key, String value) throws PluginException {
        try {
            final String tableName = storageConfig.getTableName(table);
            filesTable.put(tableName, key, value);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Purges the files table through pendingFilesTable and, unlike clearFiles, reports any
     * failure.
     */
    public void clearPendingFiles() throws PluginException {
        try {
            final String tableName = storageConfig.getTableName(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            pendingFilesTable.purge(tableName);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Writes raw bytes unencoded, with the table number as the version. saveConfig and storeConfig
     * perform the same steps.
     */
    public void writeConfig(FieldId field, byte[] data) throws PluginException {
        try {
            final PlainRecord record = storageConfig.createDataRecord(field, data);
            final PluginDbFormat.TableId table = PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG;
            final boolean encoded = false;
            writeTableRecord(table, record, encoded, storageConfig.getTableNumber(table));
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    public void commitPendingFiles() throws PluginException {
        try {
            pendingFilesTable.commit();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Calls begin on pendingFilesTable, as flushConfig does for configTable.
     */
    public void rollbackPending() throws PluginException {
        try {
            pendingFilesTable.begin();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Has no try block of its own, since readTableRecord already throws only PluginException.
     */
    public byte[] readConfigRaw(FieldId field) throws PluginException {
        final boolean encrypted = false;
        final PluginDbFormat.TableId table = PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG;
        final byte[] data = readTableRecord(table, field, encrypted, storageConfig.getTableNumber(table));
        return data;
    }

    public void saveConfig(FieldId field, byte[] data) throws PluginException {
        try {
            final PlainRecord rec = storageConfig.createDataRecord(field, data);
            final PluginDbFormat.TableId table = PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG;
            final boolean encoded = false;
            writeTableRecord(table, rec, encoded, storageConfig.getTableNumber(table));
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    public void writeConfigInt(FieldId field, int value) throws PluginException {
        try {
            final byte[] data;
            try {
                data = com.telmerex.mobile.sdk.util.BinaryUtils.fromInt(value);
            } catch (Exception e) {
                throw new StoreException(e);
            }
            final PlainRecord rec = storageConfig.createDataRecord(field, data);
            final PluginDbFormat.TableId table = PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG;
            final boolean encode = false;
            writeTableRecord(table, rec, encode, storageConfig.getTableNumber(table));
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    public void storeConfig(FieldId field, byte[] data) throws PluginException {
        try {
            final PlainRecord rec = storageConfig.createDataRecord(field, data);
            final PluginDbFormat.TableId table = PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG;
            final boolean encode = false;
            writeTableRecord(table, rec, encode, storageConfig.getTableNumber(table));
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Unlike writeConfigInt, this write is encoded through the listener with the version from
     * getDataVersion. migrateLegacyFileNames uses it to store 2, and readConfigVersion reads the
     * value back with the same version.
     */
    public void writeConfigVersion(FieldId field, int version) throws PluginException {
        try {
            final int ver = storageConfig.getDataVersion(field);

            final byte[] data;
            try {
                data = com.telmerex.mobile.sdk.util.BinaryUtils.fromInt(version);
            } catch (Exception e) {
                throw new StoreException(e);
            }
            final PlainRecord rec = storageConfig.createDataRecord(field, data);
            final PluginDbFormat.TableId table = PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG;

            writeTableRecord(table, rec, encryptionEnabled, ver);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    public int readConfigVersion(FieldId field) throws PluginException {
        try {
            final int ver = storageConfig.getDataVersion(field);
            final byte[] data = readTableRecord(PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG, field, encryptionEnabled, ver);
            try {
                return com.telmerex.mobile.sdk.util.BinaryUtils.toInt(data);
            } catch (Exception e) {
                throw new StoreException(e);
            }
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Read-side counterpart of notifyListener: processRead runs first and verifyChecksum second,
     * the reverse of the write order, and then the container's data is returned. Without a
     * listener, processRead fails and the error is wrapped.
     */
    public final byte[] encodeRecord(int version, com.telmerex.mobile.sdk.data.DataBlock container) throws PluginException {
        try {
            if (!encryptionEnabled) {
                return container.getData();
            }
            listener.processRead(version, container);

            storageConfig.verifyChecksum(container);

            return container.getData();
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Internal: translation layer for legacy file names
     */
    public static String decodeHexString(String hexString) {
        // Turns each pair of hex digits into one byte, high digit first, and passes the bytes to
        // BinaryUtils.encode. An empty string gives an empty array. A null input throws inside the
        // try and yields null.
        try {
            int len = hexString.length();
            // len / 2 rounds down, so for an odd length the last loop step reads charAt(len),
            // which throws and makes the method return null.
            byte[] bytes = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
            }
            return com.telmerex.mobile.sdk.util.BinaryUtils.encode(bytes);
        } catch (Exception e) {
            return null;
        }
    }
}
