/*
 * Persists an SDK's registration data, device info, configuration values, file records and queued
 * messages in two databases, one for SDK data and one for messages. initialize builds two
 * interchangeable store implementations per database, each sharing one lock object per database,
 * then opens and attaches both databases; setNamedKeyMode then picks which store pair and which
 * table layout (diskStorageTables or legacyDataStore) the accessors use. Writes build a
 * CommandRecord or FileRecord through dataStore, optionally encode and encrypt it with a per-table
 * or per-key usage number, and insert it. Reads fetch by column name or key index, then decrypt
 * and decode before ValueCodec turns the bytes back into typed values. setSyncListener must supply
 * the SecurityModule before any encrypted read or write.
 */
package com.telmerex.mobile.sdk.storage;

import android.content.Context;

import com.telmerex.mobile.sdk.common.DataBlock;
import com.telmerex.mobile.sdk.common.DeviceCapabilities;
import com.telmerex.mobile.sdk.common.ErrorInfo;
import com.telmerex.mobile.sdk.common.SecurityCategory2;
import com.telmerex.mobile.sdk.core2.ChunkedBlob;
import com.telmerex.mobile.sdk.core2.CommandRecord;
import com.telmerex.mobile.sdk.core2.FileRecord;
import com.telmerex.mobile.sdk.core2.ValueCodec;
import com.telmerex.mobile.sdk.error.ErrorCode;
import com.telmerex.mobile.sdk.error.ErrorFactory;
import com.telmerex.mobile.sdk.files.MessageNormalizer;
import com.telmerex.mobile.sdk.model.FileEntry;
import com.telmerex.mobile.sdk.model.JsonSerializer;
import com.telmerex.mobile.sdk.model.OsType;
import com.telmerex.mobile.sdk.model.PushType2;
import com.telmerex.mobile.sdk.security.CryptoException;
import com.telmerex.mobile.sdk.security.SecurityModule;
import com.telmerex.mobile.sdk.storage2.DatabaseException;
import com.telmerex.mobile.sdk.storage2.DatabaseHelper;
import com.telmerex.mobile.sdk.storage2.LockedTableStore;
import com.telmerex.mobile.sdk.storage2.SqlStorage;
import com.telmerex.mobile.sdk.storage2.StorageApi;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class StorageManager {
    /**
     * Active handle for SDK-database tables; initialize points it at sqlPrimaryStore and
     * setNamedKeyMode switches it between the SQL and locked implementations, so callers must go
     * through this field rather than a specific store.
     */
    public StorageApi primaryStore;
    /**
     * Active handle for the messages table, switched in step with primaryStore by initialize and
     * setNamedKeyMode.
     */
    public StorageApi messageStore;
    /**
     * Locked-table stores are the implementations chosen when namedKeyMode is on; each shares its
     * database's lock object with the matching SqlStorage.
     */
    public LockedTableStore lockedPrimaryStore;
    public LockedTableStore lockedMessageStore;
    /**
     * SQL stores are the default implementations selected by initialize and when namedKeyMode is
     * turned off.
     */
    public SqlStorage sqlPrimaryStore;
    public SqlStorage sqlMessageStore;
    /**
     * Stays null until setSyncListener runs, so encryptBlock and decryptBlock fail before that
     * call because they dereference it whenever encryptionEnabled is true.
     */
    public SecurityModule securityModule;
    /**
     * When true, readValue looks records up by column name and updateFile matches by storage key;
     * when false, lookups use the numeric key index and file id.
     */
    public boolean namedKeyMode;
    /**
     * Both layouts are kept alive so setNamedKeyMode can swap dataStore between them without
     * rebuilding anything.
     */
    public DiskStorageTables diskStorageTables;
    public LegacyDataStore legacyDataStore;
    /**
     * Supplies table names, key names, key usages and record construction for the current mode;
     * every table access resolves its name through this field.
     */
    public DataStore dataStore;
    /**
     * Opened by openDatabases and handed to both primary stores.
     */
    public DatabaseHelper sdkDatabase;
    public DatabaseHelper messagesDatabase;
    /**
     * Set to true in the constructor and final, so every read or write that passes this flag
     * encrypts or decrypts, and the plain branches of encryptBlock and decryptBlock are not taken.
     */
    public final boolean encryptionEnabled;
    public final Context context;
    /**
     * One lock per database, passed to both store implementations of that database so they
     * coordinate even when the active one is swapped.
     */
    public final Object primaryLock;
    public final Object messagesLock;

    /**
     * Only records the context and creates the locks; the stores, layouts and databases stay null
     * until initialize runs.
     */
    public StorageManager(Context context) {
        this.encryptionEnabled = true;
        this.context = context;
        this.primaryLock = new Object();
        this.messagesLock = new Object();
    }

    /**
     * Opens both databases and attaches each one to both stores of its pair, so whichever
     * implementation setNamedKeyMode later selects is already connected; any failure is reported
     * as GENERAL_ERROR.
     */
    public final void openDatabases() throws StorageException {
        Context context = this.context;
        try {
            this.sdkDatabase = DatabaseHelper.openSdkDatabase(context, DataStore.getDatabaseName(DataStore.DatabaseId.DB_SDK), 1);
            this.messagesDatabase = DatabaseHelper.openMessagesDatabase(context, DataStore.getDatabaseName(DataStore.DatabaseId.DB_LC_MESSAGES), 1);
            // Attachment needs the store objects that initialize creates beforehand, so this
            // method cannot run before them.
            this.sqlPrimaryStore.attachSdkDatabase(this.sdkDatabase);
            this.lockedPrimaryStore.attachSdkDatabase(this.sdkDatabase);
            this.sqlMessageStore.attachMessagesDatabase(this.messagesDatabase);
            this.lockedMessageStore.attachMessagesDatabase(this.messagesDatabase);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Transforms a block in place: dataStore encodes it first, then the security module encrypts
     * it with the given key usage number; any failure becomes a GENERAL_ERROR carrying the cause.
     */
    public final void encryptBlock(int keyUsage, DataBlock dataBlock) throws StorageException {
        try {
            if (this.encryptionEnabled) {
                // Encoding happens before encryption; decryptBlock undoes the two steps in the
                // reverse order, so changing either order makes stored data unreadable.
                this.dataStore.encodeBlock(dataBlock);
                this.securityModule.encrypt(keyUsage, dataBlock);
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createPlain(ErrorCode.GENERAL_ERROR, "Error");
            throw new StorageException(errorInfo, e);
        }
    }

    /**
     * Reverses encryptBlock in place and returns the block's resulting bytes, or the bytes
     * untouched when encryption is off.
     */
    public final byte[] decryptBlock(int keyUsage, DataBlock dataBlock) throws StorageException {
        try {
            if (!this.encryptionEnabled) {
                return dataBlock.getData();
            }
            // Decryption must come before decoding, mirroring the encode-then-encrypt order used
            // on write.
            this.securityModule.decrypt(keyUsage, dataBlock);
            this.dataStore.decodeBlock(dataBlock);
            return dataBlock.getData();
        } catch (StorageException e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "Error", e);
            throw new StorageException(errorInfo);
        } catch (CryptoException e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "Error", e);
            throw new StorageException(errorInfo);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.createPlain(ErrorCode.GENERAL_ERROR, "Error");
            throw new StorageException(errorInfo, e);
        }
    }

    /**
     * Wraps the file write in its own primary transaction so the record is either fully inserted
     * or rolled back; the record is built by dataStore and encrypted through writeRecord using the
     * files table's key usage.
     */
    public void addFile(FileEntry fileEntry) throws StorageException {
        try {
            this.primaryStore.beginTransaction();
            FileRecord fileRecord = this.dataStore.createFileRecord(fileEntry);
            writeRecord(DataStore.TableId.TABLE_FILES, fileRecord, this.encryptionEnabled);
            this.primaryStore.commitTransaction();
        } catch (Exception e) {
            try {
                // A failing rollback is ignored so the exception that caused the rollback is the
                // one reported as INVALID_STORAGE_DATA.
                this.primaryStore.rollbackTransaction();
            } catch (DatabaseException rollbackError) {
            }
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Appends one message as an encrypted blob inside its own message-store transaction; on any
     * failure the transaction is rolled back and a GENERAL_ERROR is thrown.
     */
    public void addMessage(JsonSerializer jsonSerializer) throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(DataStore.TableId.TABLE_LC_MESSAGES);
            this.messageStore.beginTransaction();
            // The blob is encrypted in place before insertion, and getMessagesAsJson decrypts it
            // with the same usage number 7.
            ChunkedBlob blob = this.dataStore.createMessageRecord(jsonSerializer);
            // 7 is the key usage for LC messages
            encryptBlock(7, blob);
            this.messageStore.insertBlob(tableName, blob);
            this.messageStore.commitTransaction();
        } catch (Exception e) {
            try {
                this.messageStore.rollbackTransaction();
            } catch (DatabaseException rollbackError) {
            }
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * beginPrimary, commitPrimary and rollbackPrimary let callers group several writeValue calls,
     * which open no transaction themselves, into one primary transaction.
     */
    public void beginPrimary() throws StorageException {
        try {
            this.primaryStore.beginTransaction();
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Empties the named table through messageStore whatever tableId is passed, unlike
     * clearPrimaryTable, which uses primaryStore.
     */
    public void clearMessageTable(DataStore.TableId tableId) throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(tableId);
            this.messageStore.clearTable(tableName);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void clearPrimaryTable(DataStore.TableId tableId) throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(tableId);
            this.primaryStore.clearTable(tableName);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Deletes the files, registration and message tables, keeping configuration, BLE, device-info
     * and certificate tables.
     */
    public void clearTransientData() {
        // Each deletion has its own try block so a failure on one table never stops the remaining
        // deletions, and no error reaches the caller.
        try {
            this.primaryStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_FILES));
        } catch (Exception e) {
        }
        try {
            this.primaryStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_REGISTRATION));
        } catch (Exception e) {
        }
        try {
            this.messageStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_LC_MESSAGES));
        } catch (Exception e) {
        }
    }

    /**
     * Deletes every table this class names, the six primary tables and the messages table, each in
     * its own try block so one failure does not prevent the rest.
     */
    public void clearAllData() {
        try {
            this.primaryStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_SDK_CONFIG));
        } catch (Exception e) {
        }
        try {
            this.primaryStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_REGISTRATION));
        } catch (Exception e) {
        }
        try {
            this.primaryStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_FILES));
        } catch (Exception e) {
        }
        try {
            this.primaryStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_BLE_CONFIG));
        } catch (Exception e) {
        }
        try {
            this.primaryStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_DEVICE_INFO));
        } catch (Exception e) {
        }
        try {
            this.primaryStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_CERT_DATA));
        } catch (Exception e) {
        }
        try {
            this.messageStore.deleteTable(this.dataStore.getTableName(DataStore.TableId.TABLE_LC_MESSAGES));
        } catch (Exception e) {
        }
    }

    /**
     * Calls flush on the message store rather than commitTransaction; addMessage already commits
     * its own transaction.
     */
    public void commitMessages() throws StorageException {
        try {
            this.messageStore.flush();
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void commitPrimary() throws StorageException {
        try {
            this.primaryStore.commitTransaction();
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Reads the raw config value without decryption; any failure, including one already raised as
     * a StorageException by readValue, is rewrapped as GENERAL_ERROR.
     */
    public byte[] fetchConfigBytes(DataKey dataKey) throws StorageException {
        try {
            return readValueDefault(DataStore.TableId.TABLE_SDK_CONFIG, dataKey, false);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Same read as fetchConfigBytes but without a wrapper, so readValue's own StorageException and
     * error code reach the caller unchanged.
     */
    public byte[] getConfigBytes(DataKey dataKey) throws StorageException {
        return readValueDefault(DataStore.TableId.TABLE_SDK_CONFIG, dataKey, false);
    }

    /**
     * Reads two encrypted boolean flags from the device-info table; setDeviceCapabilities stores
     * exactly these two keys.
     */
    public DeviceCapabilities getDeviceCapabilities() throws StorageException {
        boolean encrypt = this.encryptionEnabled;
        try {
            DataStore.TableId tableId = DataStore.TableId.TABLE_DEVICE_INFO;
            boolean bleSupported = ValueCodec.decodeBoolean(readValueDefault(tableId, DataKey.kBleSupported, encrypt));
            boolean hceSupported = ValueCodec.decodeBoolean(readValueDefault(tableId, DataKey.kHceSupported, encrypt));
            // The stored BLE flag is passed as each of the first three constructor arguments and
            // the HCE flag as the fourth.
            return new DeviceCapabilities(bleSupported, bleSupported, bleSupported, hceSupported);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Registration values are stored encrypted with the registration table's key usage and decoded
     * as a string by ValueCodec.
     */
    public String getDeviceId() throws StorageException {
        try {
            return ValueCodec.decodeString(readValueDefault(DataStore.TableId.TABLE_REGISTRATION, DataKey.kDeviceId, this.encryptionEnabled));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Reads the device-info copy of the security category, stored encrypted, as opposed to
     * getCurrentSecurityCategory, which reads a plain value from the config table.
     */
    public SecurityCategory2 getDeviceInfoSecurityCategory() throws StorageException {
        try {
            return SecurityCategory2.fromValue(ValueCodec.decodeInt(readValueDefault(DataStore.TableId.TABLE_DEVICE_INFO, DataKey.kDeviceInfoSecurityCategory, this.encryptionEnabled)));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Config values written with writeValue and encrypt false are stored plain, so this read skips
     * decryption; the stored int is mapped back through SecurityCategory2.fromValue.
     */
    public SecurityCategory2 getCurrentSecurityCategory() throws StorageException {
        try {
            return SecurityCategory2.fromValue(ValueCodec.decodeInt(readValueDefault(DataStore.TableId.TABLE_SDK_CONFIG, DataKey.kCurrentSecurityCategory, false)));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Returns the row count reported by the message store; a DatabaseException keeps its own
     * ErrorInfo instead of being rewrapped.
     */
    public int getMessageCount() throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(DataStore.TableId.TABLE_LC_MESSAGES);
            return this.messageStore.countRows(tableName);
        } catch (DatabaseException e) {
            throw new StorageException(e.getErrorInfo());
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Returns the total size reported by the message store for the messages table.
     */
    public int getMessageTotal() throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(DataStore.TableId.TABLE_LC_MESSAGES);
            return this.messageStore.getTotalSize(tableName);
        } catch (DatabaseException e) {
            throw new StorageException(e.getErrorInfo());
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    // Deletes the oldest messages whose summed sizes stay within maxTotalSize.
    public int deleteOldestMessages(int maxTotalSize) throws StorageException {
        // Sizes come in the order getRowSizes returns them, and deleteFirstRows removes that many
        // rows from the same front, so the two calls must agree on row order.
        try {
            String tableName = this.dataStore.getTableName(DataStore.TableId.TABLE_LC_MESSAGES);
            Iterator<Integer> iterator = this.messageStore.getRowSizes(tableName).iterator();
            // The running total is a long so adding many int sizes cannot overflow before the
            // comparison.
            long totalSize = 0L;
            int count = 0;
            while (iterator.hasNext()) {
                Integer size = iterator.next();
                // The loop stops at the first row that would exceed the limit even if later rows
                // are smaller; with sizes 40, 30, 50 and a limit of 100, totals reach 40 then 70,
                // 70 + 50 = 120 exceeds 100, so 2 rows are deleted.
                if (size.intValue() + totalSize > maxTotalSize) {
                    break;
                }
                totalSize += (long) size.intValue();
                count++;
            }
            // An empty table, or a first row larger than the limit, leaves count at 0 and returns
            // 0 without touching the store.
            return count > 0 ? this.messageStore.deleteFirstRows(tableName, count) : 0;
        } catch (DatabaseException e) {
            throw new StorageException(e.getErrorInfo());
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    public long getMobileAppId() throws StorageException {
        try {
            // Stored by setMobileAppId with encodeLong, so decodeLong must be used for the value
            // to round-trip.
            return ValueCodec.decodeLong(readValueDefault(DataStore.TableId.TABLE_REGISTRATION, DataKey.kMobileAppId, this.encryptionEnabled));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public String getMobileInstanceId() throws StorageException {
        try {
            return ValueCodec.decodeString(readValueDefault(DataStore.TableId.TABLE_REGISTRATION, DataKey.kMobileInstanceId, this.encryptionEnabled));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public String getOsVersion() throws StorageException {
        try {
            return ValueCodec.decodeString(readValueDefault(DataStore.TableId.TABLE_DEVICE_INFO, DataKey.kOsVersion, this.encryptionEnabled));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public PushType2 getPushType() throws StorageException {
        try {
            return PushType2.fromValue(ValueCodec.decodeInt(readValueDefault(DataStore.TableId.TABLE_DEVICE_INFO, DataKey.kPushType, this.encryptionEnabled)));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public String getSdkVersion() throws StorageException {
        try {
            return ValueCodec.decodeString(readValueDefault(DataStore.TableId.TABLE_DEVICE_INFO, DataKey.kSdkVersion, this.encryptionEnabled));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public String getPhoneModel() throws StorageException {
        try {
            return ValueCodec.decodeString(readValueDefault(DataStore.TableId.TABLE_DEVICE_INFO, DataKey.kPhoneModel, this.encryptionEnabled));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public String getPhoneVendor() throws StorageException {
        try {
            return ValueCodec.decodeString(readValueDefault(DataStore.TableId.TABLE_DEVICE_INFO, DataKey.kPhoneVendor, this.encryptionEnabled));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public String getPushToken() throws StorageException {
        try {
            byte[] pushToken = readValueDefault(DataStore.TableId.TABLE_DEVICE_INFO, DataKey.kPushToken, this.encryptionEnabled);
            // A missing token comes back as an empty string rather than null; setPushToken
            // likewise stores an empty string for null.
            return pushToken == null ? "" : ValueCodec.decodeString(pushToken);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public OsType getOsType() throws StorageException {
        try {
            // The stored int is mapped back to an enum through OsType.fromValue, matching
            // setOsType, which stores getValue().
            return OsType.fromValue(ValueCodec.decodeInt(readValueDefault(DataStore.TableId.TABLE_DEVICE_INFO, DataKey.kOsType, this.encryptionEnabled)));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public boolean isRegistered() throws StorageException {
        try {
            // Reads the flag that setSyncStatus writes.
            return ValueCodec.decodeBoolean(readValueDefault(DataStore.TableId.TABLE_REGISTRATION, DataKey.kIsRegistered, this.encryptionEnabled));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Must run before every other method: it creates both table layouts, the four store objects
     * sharing the two locks, selects the SQL stores and the disk layout as the defaults, then
     * opens the databases; any failure is a GENERAL_ERROR.
     */
    public void initialize() throws StorageException {
        try {
            DiskStorageTables tables = new DiskStorageTables();
            // These fields are left null here; setSyncListener later passes the security module
            // and active stores to dataStore.migrate.
            tables.securityModule = null;
            tables.primaryStore = null;
            tables.messageStore = null;
            this.diskStorageTables = tables;
            this.legacyDataStore = new LegacyDataStore();
            // The default mode matches setNamedKeyMode(false): disk layout with SQL stores.
            this.dataStore = this.diskStorageTables;
            this.sqlPrimaryStore = new SqlStorage(this.primaryLock);
            this.sqlMessageStore = new SqlStorage(this.messagesLock);
            this.lockedPrimaryStore = new LockedTableStore(this.primaryLock);
            this.lockedMessageStore = new LockedTableStore(this.messagesLock);
            this.primaryStore = this.sqlPrimaryStore;
            this.messageStore = this.sqlMessageStore;
            // openDatabases runs last because it attaches the databases to the store objects
            // created just above.
            openDatabases();
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void rollbackPrimary() throws StorageException {
        try {
            this.primaryStore.rollbackTransaction();
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setDeviceId(String value) throws StorageException {
        try {
            // Registration values are encrypted with the registration table's key usage, which
            // getDeviceId uses again to decrypt.
            CommandRecord createKey = this.dataStore.createKey(DataKey.kDeviceId, ValueCodec.encodeString(value));
            writeValue(DataStore.TableId.TABLE_REGISTRATION, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setMobileAppId(long mobileAppId) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kMobileAppId, ValueCodec.encodeLong(mobileAppId));
            writeValue(DataStore.TableId.TABLE_REGISTRATION, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * setConfigBytesLocal, writeConfigBytes and storeConfigBytes all write the raw bytes to the
     * config table unencrypted; they differ only in the error code on failure.
     */
    public void setConfigBytesLocal(DataKey dataKey, byte[] bytes) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(dataKey, bytes);
            writeValue(DataStore.TableId.TABLE_SDK_CONFIG, createKey, false);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void writeConfigBytes(DataKey dataKey, byte[] bytes) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(dataKey, bytes);
            writeValue(DataStore.TableId.TABLE_SDK_CONFIG, createKey, false);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Unlike its two siblings, a failure here is reported as GENERAL_ERROR rather than
     * INVALID_STORAGE_DATA.
     */
    public void storeConfigBytes(DataKey dataKey, byte[] bytes) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(dataKey, bytes);
            writeValue(DataStore.TableId.TABLE_SDK_CONFIG, createKey, false);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Stored plain in the config table, so getConfigInt, which also skips decryption, reads it
     * back.
     */
    public void setConfigIntLocal(DataKey dataKey, int value) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(dataKey, ValueCodec.encodeInt(value));
            writeValue(DataStore.TableId.TABLE_SDK_CONFIG, createKey, false);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Encrypts with the key's own type number from dataStore instead of the table's usage;
     * getSizedConfigInt reads with the same getKeyType value, and the two must stay paired or
     * decryption fails.
     */
    public void setSizedConfigInt(DataKey dataKey, int value) throws StorageException {
        try {
            int keyType = this.dataStore.getKeyType(dataKey);
            CommandRecord createKey = this.dataStore.createKey(dataKey, ValueCodec.encodeInt(value));
            writeValueWithLength(DataStore.TableId.TABLE_SDK_CONFIG, createKey, this.encryptionEnabled, keyType);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Written unencrypted to the config table, the counterpart of getCurrentSecurityCategory.
     */
    public void setCurrentSecurityCategory(SecurityCategory2 securityCategory) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kCurrentSecurityCategory, ValueCodec.encodeInt(securityCategory.getValue()));
            writeValue(DataStore.TableId.TABLE_SDK_CONFIG, createKey, false);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Written encrypted to the device-info table, a separate value from the config-table security
     * category.
     */
    public void setDeviceInfoSecurityCategory(SecurityCategory2 securityCategory) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kDeviceInfoSecurityCategory, ValueCodec.encodeInt(securityCategory.getValue()));
            writeValue(DataStore.TableId.TABLE_DEVICE_INFO, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Writes the BLE and HCE flags as two separate encrypted records; they are not grouped in a
     * transaction here, so a failure on the second leaves the first written.
     */
    public void setDeviceCapabilities(DeviceCapabilities deviceCapabilities) throws StorageException {
        boolean encrypt = this.encryptionEnabled;
        try {
            boolean bleSupported = deviceCapabilities.isBleSupported();
            boolean hceSupported = deviceCapabilities.isHceSupported();
            CommandRecord createKey = this.dataStore.createKey(DataKey.kBleSupported, ValueCodec.encodeBoolean(bleSupported));
            DataStore.TableId tableId = DataStore.TableId.TABLE_DEVICE_INFO;
            writeValue(tableId, createKey, encrypt);
            writeValue(tableId, this.dataStore.createKey(DataKey.kHceSupported, ValueCodec.encodeBoolean(hceSupported)), encrypt);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setMobileInstanceId(String value) throws StorageException {
        try {
            writeValue(DataStore.TableId.TABLE_REGISTRATION, this.dataStore.createKey(DataKey.kMobileInstanceId, ValueCodec.encodeString(value)), this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setOsType(OsType osType) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kOsType, ValueCodec.encodeInt(osType.getValue()));
            writeValue(DataStore.TableId.TABLE_DEVICE_INFO, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setOsVersion(String value) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kOsVersion, ValueCodec.encodeString(value));
            writeValue(DataStore.TableId.TABLE_DEVICE_INFO, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setPhoneModel(String value) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kPhoneModel, ValueCodec.encodeString(value));
            writeValue(DataStore.TableId.TABLE_DEVICE_INFO, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setPhoneVendor(String value) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kPhoneVendor, ValueCodec.encodeString(value));
            writeValue(DataStore.TableId.TABLE_DEVICE_INFO, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setPushToken(String value) throws StorageException {
        try {
            // Null is replaced by an empty string before encoding, so the stored token is never
            // null.
            if (value == null) {
                value = "";
            }
            CommandRecord createKey = this.dataStore.createKey(DataKey.kPushToken, ValueCodec.encodeString(value));
            writeValue(DataStore.TableId.TABLE_DEVICE_INFO, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setPushType(PushType2 pushType) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kPushType, ValueCodec.encodeInt(pushType.getValue()));
            writeValue(DataStore.TableId.TABLE_DEVICE_INFO, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public void setSdkVersion(String value) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kSdkVersion, ValueCodec.encodeString(value));
            writeValue(DataStore.TableId.TABLE_DEVICE_INFO, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Records the registration flag that isRegistered reads back from the registration table.
     */
    public void setSyncStatus(boolean registered) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(DataKey.kIsRegistered, ValueCodec.encodeBoolean(registered));
            writeValue(DataStore.TableId.TABLE_REGISTRATION, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Certificate values are stored encrypted under a caller-chosen key in the certificate table;
     * getCertData reads them with the same table usage.
     */
    public void setCertData(DataKey dataKey, String value) throws StorageException {
        try {
            CommandRecord createKey = this.dataStore.createKey(dataKey, ValueCodec.encodeString(value));
            writeValue(DataStore.TableId.TABLE_CERT_DATA, createKey, this.encryptionEnabled);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public String getCertData(DataKey dataKey) throws StorageException {
        try {
            return ValueCodec.decodeString(readValueDefault(DataStore.TableId.TABLE_CERT_DATA, dataKey, this.encryptionEnabled));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Builds a JSON array from every stored message: each blob is decrypted with usage 7, read as
     * UTF-8 JSON and normalized; an empty table gives an empty array.
     */
    public JSONArray getMessagesAsJson() throws StorageException {
        JSONArray jsonArray = new JSONArray();
        try {
            String tableName = this.dataStore.getTableName(DataStore.TableId.TABLE_LC_MESSAGES);
            Iterator<ChunkedBlob> it = this.messageStore.readBlobs(tableName).iterator();
            while (it.hasNext()) {
                ChunkedBlob blob = it.next();
                try {
                    byte[] messageBytes = decryptBlock(7, blob);
                    // Any blob that fails to decrypt, decode or parse is skipped without error, so
                    // the result can hold fewer entries than getMessageCount reports.
                    jsonArray.put(MessageNormalizer.normalize(new JSONObject(new String(messageBytes, "UTF-8"))));
                } catch (Exception e) {
                }
            }
            return jsonArray;
        } catch (DatabaseException e) {
            throw new StorageException(e.getErrorInfo());
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Reads every file record, decrypts it, parses its JSON payload and combines it with the
     * record's id and name into a FileEntry.
     */
    public ArrayList<FileEntry> getFiles() throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(DataStore.TableId.TABLE_FILES);
            ArrayList<FileEntry> files = new ArrayList<>();
            Iterator<FileRecord> it = this.primaryStore.readFiles(tableName).iterator();
            while (it.hasNext()) {
                FileRecord fileRecord = it.next();
                try {
                    // 3 is the key usage for file records
                    String json = ValueCodec.decodeString(decryptBlock(3, fileRecord));
                    JSONObject jsonObject = new JSONObject(json);
                    files.add(FileEntry.fromJson(fileRecord.getId(), fileRecord.getName(), jsonObject));
                } catch (Exception e) {
                }
            }
            return files;
        } catch (DatabaseException e) {
            throw new StorageException(e.getErrorInfo());
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Resolves the key name through the current layout, so the result depends on setNamedKeyMode,
     * unlike getDefaultKeyName, which uses the static DataStore mapping.
     */
    public String getKeyValue(DataKey dataKey) throws StorageException {
        try {
            return this.dataStore.getKeyName(dataKey);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    public String getDefaultKeyName(DataKey dataKey) throws StorageException {
        try {
            return DataStore.getDefaultKeyName(dataKey);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Matches the file by storage key in named-key mode and by numeric id otherwise, mirroring how
     * readValue chooses its lookup.
     */
    public void updateFile(FileEntry fileEntry) throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(DataStore.TableId.TABLE_FILES);
            StorageApi storageApi = this.primaryStore;
            if (this.namedKeyMode) {
                storageApi.updateFileByKey(tableName, fileEntry.getStorageKey());
            } else {
                storageApi.updateFileById(tableName, fileEntry.getId());
            }
        } catch (DatabaseException e) {
            throw new StorageException(e.getErrorInfo());
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * The table name comes from tableId, but the update always goes through messageStore, whatever
     * table is named.
     */
    public void updateRowValues(DataStore.TableId tableId, String column, String value) throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(tableId);
            this.messageStore.updateValue(tableName, column, value);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Reads a plain config int, the counterpart of setConfigIntLocal.
     */
    public int getConfigInt(DataKey dataKey) throws StorageException {
        try {
            return ValueCodec.decodeInt(readValueDefault(DataStore.TableId.TABLE_SDK_CONFIG, dataKey, false));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Same read as getConfigBytes, but every failure is rewrapped as INVALID_STORAGE_DATA.
     */
    public byte[] readConfigBytes(DataKey dataKey) throws StorageException {
        try {
            return readValueDefault(DataStore.TableId.TABLE_SDK_CONFIG, dataKey, false);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Decrypts with the key's own usage number from dataStore, the same value setConfigString
     * encrypts with.
     */
    public String getConfigString(DataKey dataKey) throws StorageException {
        try {
            int keyUsage = this.dataStore.getKeyUsage(dataKey);
            return ValueCodec.decodeString(readValue(DataStore.TableId.TABLE_SDK_CONFIG, dataKey, this.encryptionEnabled, keyUsage));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Uses getKeyType as the decryption usage, matching setSizedConfigInt.
     */
    public int getSizedConfigInt(DataKey dataKey) throws StorageException {
        try {
            int keyType = this.dataStore.getKeyType(dataKey);
            return ValueCodec.decodeInt(readValue(DataStore.TableId.TABLE_SDK_CONFIG, dataKey, this.encryptionEnabled, keyType));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * The messages table lives in the messages database, so it is checked through messageStore and
     * every other table through primaryStore.
     */
    public boolean hasEntry(DataStore.TableId tableId) throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(tableId);
            if (tableId == DataStore.TableId.TABLE_LC_MESSAGES) {
                return this.messageStore.hasData(tableName);
            }
            return this.primaryStore.hasData(tableName);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Always resolves the config table name through legacyDataStore, whatever mode is active, but
     * queries the currently active primaryStore.
     */
    public boolean hasSdkConfig() throws StorageException {
        try {
            return this.primaryStore.hasData(this.legacyDataStore.getTableName(DataStore.TableId.TABLE_SDK_CONFIG));
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Encrypts with the key's own usage number rather than the table's, and getConfigString reads
     * with the same number.
     */
    public void setConfigString(DataKey dataKey, String value) throws StorageException {
        try {
            int keyUsage = this.dataStore.getKeyUsage(dataKey);
            CommandRecord createKey = this.dataStore.createKey(dataKey, ValueCodec.encodeString(value));
            writeValueWithLength(DataStore.TableId.TABLE_SDK_CONFIG, createKey, this.encryptionEnabled, keyUsage);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Swaps the three active references together so the stores and the table layout always match;
     * it must follow initialize, or the fields are set to null.
     */
    public void setNamedKeyMode(boolean enabled) {
        this.namedKeyMode = enabled;
        if (enabled) {
            this.primaryStore = this.lockedPrimaryStore;
            this.messageStore = this.lockedMessageStore;
            this.dataStore = this.legacyDataStore;
            return;
        }
        this.primaryStore = this.sqlPrimaryStore;
        this.messageStore = this.sqlMessageStore;
        this.dataStore = this.diskStorageTables;
    }

    /**
     * Stores the module used by every encrypt and decrypt, then has the current layout migrate
     * data through the active stores, so setNamedKeyMode should already have been called.
     */
    public void setSyncListener(SecurityModule securityModule) {
        this.securityModule = securityModule;
        this.dataStore.migrate(securityModule, this.primaryStore, this.messageStore);
    }

    /**
     * Encrypts the file record in place with the table's key usage when asked, then inserts it;
     * database errors keep their own ErrorInfo, others become INVALID_STORAGE_DATA.
     */
    public final void writeRecord(DataStore.TableId tableId, FileRecord fileRecord, boolean encrypt) throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(tableId);
            int keyUsage = this.dataStore.getTableKeyUsage(tableId);
            if (encrypt) {
                encryptBlock(keyUsage, fileRecord);
            }
            this.primaryStore.insertFile(tableName, fileRecord);
        } catch (DatabaseException e) {
            throw new StorageException(e.getErrorInfo());
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Same insert path as writeRecord but for key/value records, with the caller choosing the key
     * usage so per-key values can use their own number.
     */
    public final void writeValueWithLength(DataStore.TableId tableId, CommandRecord record, boolean encrypt, int keyUsage) throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(tableId);
            if (encrypt) {
                encryptBlock(keyUsage, record);
            }
            this.primaryStore.insertRecord(tableName, record);
        } catch (DatabaseException e) {
            throw new StorageException(e.getErrorInfo());
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Default write path: encrypts, when asked, with the table-wide key usage from the current
     * layout.
     */
    public final void writeValue(DataStore.TableId tableId, CommandRecord record, boolean encrypt) throws StorageException {
        writeValueWithLength(tableId, record, encrypt, this.dataStore.getTableKeyUsage(tableId));
    }

    /**
     * Core read: fetches the record for dataKey, then either decrypts it with keyUsage or returns
     * its stored bytes as they are.
     */
    public final byte[] readValue(DataStore.TableId tableId, DataKey dataKey, boolean decrypt, int keyUsage) throws StorageException {
        try {
            String tableName = this.dataStore.getTableName(tableId);
            CommandRecord record;
            // The lookup style follows namedKeyMode, so a record written under one mode's layout
            // is looked up by that mode's column name or index.
            if (this.namedKeyMode) {
                String columnName = this.dataStore.getColumnName(dataKey);
                record = this.primaryStore.readRecordByName(tableName, columnName);
            } else {
                int keyIndex = this.dataStore.getKeyIndex(dataKey);
                record = this.primaryStore.readRecordByIndex(tableName, keyIndex);
            }
            // With decrypt false the stored bytes are returned as they are, which is correct only
            // for values written with encrypt false.
            return decrypt ? decryptBlock(keyUsage, record) : record.getData();
        } catch (DatabaseException e) {
            throw new StorageException(e.getErrorInfo());
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorFactory.create(ErrorCode.INVALID_STORAGE_DATA, "Error", e);
            throw new StorageException(errorInfo);
        }
    }

    /**
     * Default read path using the table-wide key usage, the counterpart of writeValue.
     */
    public final byte[] readValueDefault(DataStore.TableId tableId, DataKey dataKey, boolean decrypt) throws StorageException {
        return readValue(tableId, dataKey, decrypt, this.dataStore.getTableKeyUsage(tableId));
    }
}
