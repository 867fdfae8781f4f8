/*
 * Sets up a local plugin database guarded by a chosen cipher and imports pending files into it.
 * configure must run first: it picks a cipher for the security category, starts the database with
 * it, creates a file folder, and checks the config and files tables, provisioning keys and magic
 * words on first use or unlocking them otherwise. syncAll then reads each listed file through a
 * SecretStore lookup, parses it as a MessageBlock and saves it, between openDatabase and commit,
 * with purge on failure. The methods that touch database or fileStore need configure to have run.
 */
package com.telmerex.mobile.sdk.store;

import android.content.Context;

import com.telmerex.mobile.sdk.crypto.BaseCipher;
import com.telmerex.mobile.sdk.crypto.KeyStoreCipher;
import com.telmerex.mobile.sdk.crypto.PlainCipher;
import com.telmerex.mobile.sdk.crypto.SoftwareCipher;
import com.telmerex.mobile.sdk.message.MessageBlock;
import com.telmerex.mobile.sdk.message.MessageException;
import com.telmerex.mobile.sdk.plugin.SecurityCategory2;
import com.telmerex.mobile.sdk.plugindb.FieldId;
import com.telmerex.mobile.sdk.plugindb.PluginDatabase;
import com.telmerex.mobile.sdk.plugindb.PluginDbFormat;
import com.telmerex.mobile.sdk.model.FileName;
import com.telmerex.mobile.sdk.model.ModuleType;
import com.telmerex.mobile.sdk.model.ProtectionLevel;
import com.telmerex.mobile.sdk.storage3.FileStorage;
import com.telmerex.mobile.sdk.security.CipherException;
import com.telmerex.mobile.sdk.util.BinaryUtils;
import com.telmerex.mobile.sdk.util.DataEntry;
import com.telmerex.mobile.sdk.util.SecretStore;

import java.util.ArrayList;
import java.util.List;

/*
 this manager write data to local database
 */
public class PluginManager {

    public final Context context;
    /**
     * Set by configure and used by provisionTable and readKeys; null until configure runs.
     */
    public BaseCipher plugin;
    /**
     * Created anew on each configure call and null before it, so any delegating method called
     * earlier throws NullPointerException.
     */
    public PluginDatabase database;
    public FileStorage fileStore;
    /**
     * Stays null until syncAll finds at least one file; processPlugin reads it.
     */
    public SecretStore cache;
    /**
     * True only for the NONE category and passed to database.start; the constructor's true lasts
     * until configure runs.
     */
    public boolean securityFlag;

    public PluginManager(Context context) {
        this.context = context;
        this.cache = null;
        this.securityFlag = true;
    }

    /**
     * NONE uses PlainCipher, SW_PROTECTION and NO_PROTECTION use SoftwareCipher, OS_PROTECTION and
     * HW_PROTECTION use KeyStoreCipher, each with the matching ProtectionLevel. A CipherException
     * from setup or from the default branch becomes a StoreException, while a null category throws
     * NullPointerException from the switch, unwrapped.
     */
    public void configure(SecurityCategory2 securityCategory) throws StoreException {
        try {
            switch (securityCategory) {
                case NONE:
                    this.plugin = new PlainCipher();
                    this.plugin.setup(ProtectionLevel.NONE, ModuleType.READER_PLUGIN);
                    this.securityFlag = true;
                    break;
                case SW_PROTECTION:
                    this.plugin = new SoftwareCipher();
                    this.plugin.setup(ProtectionLevel.SW_PROTECTION, ModuleType.READER_PLUGIN);
                    this.securityFlag = false;
                    break;
                case OS_PROTECTION:
                    this.plugin = new KeyStoreCipher();
                    this.plugin.setup(ProtectionLevel.OS_PROTECTION, ModuleType.READER_PLUGIN);
                    this.securityFlag = false;
                    break;
                case HW_PROTECTION:
                    this.plugin = new KeyStoreCipher();
                    this.plugin.setup(ProtectionLevel.HW_PROTECTION, ModuleType.READER_PLUGIN);
                    this.securityFlag = false;
                    break;
                case NO_PROTECTION:
                    this.plugin = new SoftwareCipher();
                    this.plugin.setup(ProtectionLevel.NO_PROTECTION, ModuleType.READER_PLUGIN);
                    this.securityFlag = false;
                    break;
                default:
                    throw new CipherException("Error");
            }
        } catch (CipherException e) {
            throw new StoreException(e);
        }
        // The cipher must exist before this point, since setCipher hands it to the database and
        // verifyDatabase uses it to provision or unlock table keys.
        this.database = new PluginDatabase(this.context);
        this.database.start(this.securityFlag);
        this.database.setCipher(this.plugin);
        this.fileStore = new FileStorage();
        this.fileStore.createFolder("telmerex", this.context);

        // One retry: if the first check fails, loadTables runs and the check repeats; a second
        // failure aborts with StoreException while plugin, database and fileStore stay set to the
        // new objects.
        if (!verifyDatabase()) {
            this.database.loadTables();
            if (!verifyDatabase()) {
                throw new StoreException("Database not readable..abort");
            }
        }
    }

    public SecureRecord loadRecord(FileName name) throws StoreException {
        return this.database.readFileRecord(name);
    }


    /**
     * Returns without creating a SecretStore when the file store lists no files; failures while
     * listing or creating the store become StoreException before any database step runs.
     */
    public void syncAll() throws StoreException {
        List<String> entries;
        try {
            entries = this.fileStore.listFiles();
            if (entries.size() == 0) {
                return;
            }
            this.cache = new SecretStore(this.context);
        } catch (Exception e) {
            throw new StoreException(e);
        }
        try {
            // The order is openDatabase, each file, then commit. If any step throws, purge runs
            // instead of commit, and syncAll then reports the error.
            openDatabase();
            for (String str : entries) {
                processPlugin(str);
            }
            commit();
        } catch (Exception e) {
            try {
                purge();
            } catch (StoreException e2) {
                // a failed purge is recorded with the original error
                e.addSuppressed(e2);
            } catch (Exception e3) {
                throw new StoreException(e3);
            }
            throw new StoreException(e);
        }
    }

    public void lock() {
        this.database.clearFiles();
    }

    public void unlock() throws StoreException {
        this.database.clearPendingFiles();
    }

    public void commit() throws StoreException {
        this.database.commitPendingFiles();
    }

    public void purge() throws StoreException {
        this.database.closeFiles();
    }

    /**
     * appendRecord, storeRecord and saveRecord reach three different database writes; only
     * saveRecord is used by the import path here.
     */
    public void appendRecord(long recordId, FileName a, FileName b, byte[] data) throws StoreException {
        this.database.appendPendingRecord(recordId, a, b, data);
    }

    public void storeRecord(long seq, FileName a, FileName b, byte[] data) throws StoreException {
        this.database.writeDataRecord(seq, a, b, data);
    }

    public void deleteRecord(FileName name) throws StoreException {
        this.database.deletePendingRecord(name);
    }

    /**
     * Keeps the database's order; an empty database gives an empty list, and any failure,
     * including a bad name conversion, becomes StoreException.
     */
    public ArrayList<FileName> listRecords() throws StoreException {
        try {
            List<String> entries = this.database.listFileNames();
            ArrayList<FileName> output = new ArrayList<>(entries.size());
            for (String entry : entries) {
                output.add(new FileName(BinaryUtils.stringToBytes(entry)));
            }
            return output;
        } catch (Exception e) {
            throw new StoreException(e);
        }
    }

    public void openDatabase() throws StoreException {
        this.database.rollbackPending();
    }

    /**
     * Writes key material for one table: config uses the kDbConfig fields and step 10, files uses
     * the kPluginFiles fields and step 11, and any other table throws. An IV is always generated
     * and saved first.
     */
    public final void provisionTable(PluginDbFormat.TableId table) throws StoreException {
        try {
            FieldId ivKey;
            FieldId cipherKey;
            FieldId versionKey;
            FieldId secretKey;
            int step;
            switch (table) {
                case TABLE_PLUGIN_CONFIG:
                    ivKey = FieldId.kDbConfigIv;
                    cipherKey = FieldId.kDbConfigKey;
                    versionKey = FieldId.kDbConfigKeyVersion;
                    secretKey = FieldId.kDbConfigTableSecret;
                    step = 10;
                    break;
                case TABLE_PLUGIN_FILES:
                    ivKey = FieldId.kPluginFilesIv;
                    cipherKey = FieldId.kPluginFilesKey;
                    versionKey = FieldId.kPluginFilesKeyVersion;
                    secretKey = FieldId.kkPluginFilesTableSecret;
                    step = 11;
                    break;
                default:
                    throw new StoreException("Error");
            }
            byte[] iv = this.plugin.generateIv();
            this.database.saveConfig(ivKey, iv);
            byte[] key;
            byte[] encTableSecret;
            // With an external key nothing key-like is stored here except the table secret derived
            // from step and IV.
            if (this.plugin.isKeyExternal()) {
                encTableSecret = this.plugin.createTableSecret(step, iv);
                this.database.storeConfig(secretKey, encTableSecret);
                return;
            }
            // Otherwise a fresh key is written with key version 1, and a table secret derived from
            // step, IV and key is stored only when the cipher uses one; if not, key and IV are all
            // that is written.
            key = this.plugin.generateKey();
            this.database.writeConfig(cipherKey, key);
            this.database.writeConfigInt(versionKey, 1);
            if (!this.plugin.hasNoTableSecret()) {
                byte[] tableSecret = this.plugin.createTableSecretWithKey(step, iv, key);
                this.database.storeConfig(secretKey, tableSecret);
                return;
            }
        } catch (Exception e) {
            throw new StoreException(e);
        }
    }

    /**
     * Reverses provisionTable for one table, so its field and step choices must stay identical to
     * those there or the stored IV, secret and key will not be found.
     */
    public final void readKeys(PluginDbFormat.TableId table) throws StoreException {
        try {
            FieldId ivKey;
            FieldId cipherKey;
            FieldId versionKey;
            FieldId secretKey;
            int step;
            switch (table) {
                case TABLE_PLUGIN_CONFIG:
                    ivKey = FieldId.kDbConfigIv;
                    cipherKey = FieldId.kDbConfigKey;
                    versionKey = FieldId.kDbConfigKeyVersion;
                    secretKey = FieldId.kDbConfigTableSecret;
                    step = 10;
                    break;
                case TABLE_PLUGIN_FILES:
                    ivKey = FieldId.kPluginFilesIv;
                    cipherKey = FieldId.kPluginFilesKey;
                    versionKey = FieldId.kPluginFilesKeyVersion;
                    secretKey = FieldId.kkPluginFilesTableSecret;
                    step = 11;
                    break;
                default:
                    throw new StoreException("Error");
            }

            byte[] iv = this.database.readConfigRaw(ivKey);
            byte[] tableSecret ;
            // Passes an empty array instead of reading the secret field, matching provisionTable,
            // which never writes it in this case.
            if(this.plugin.hasNoTableSecret()) {
                tableSecret = new byte[0];
            } else {
                tableSecret = this.database.readConfigBytes(secretKey);
            }

            // The external-key branch reads no stored key, as provisionTable stored none; the
            // other branch reads the key provisionTable wrote.
            if (this.plugin.isKeyExternal()) {
                this.plugin.unlockTable(step, tableSecret, iv);
            } else {
                this.database.readConfigAsInt(versionKey);
                byte[] encKey = this.database.readConfigEncrypted(cipherKey);
                this.plugin.unlockTableWithKey(step, tableSecret, iv, encKey);
            }
        } catch (Exception e) {
            throw new StoreException(e);
        }
    }

    /**
     * Writes a table's magic word and data version (2 for config, 1 for files); the magic word is
     * the database's own resolveName value, which is what verifyDatabase later compares against.
     */
    public final void initTable(PluginDbFormat.TableId table) throws StoreException {
        try {
            FieldId magicKey;
            String magicValue;
            FieldId versionKey;
            int version;
            switch (table) {
                case TABLE_PLUGIN_CONFIG:
                    magicKey = FieldId.kDbConfigMagicWord;
                    magicValue = this.database.resolveName(FieldId.kDbConfigMagicWord);
                    versionKey = FieldId.kDbConfigDataVersion;
                    version = 2;
                    break;
                case TABLE_PLUGIN_FILES:
                    magicKey = FieldId.kPluginFilesMagicWord;
                    magicValue = this.database.resolveName(FieldId.kPluginFilesMagicWord);
                    versionKey = FieldId.kPluginFilesDataVersion;
                    version = 1;
                    break;
                default:
                    throw new StoreException("Error");
            }
            this.database.writeConfigString(magicKey, magicValue);
            this.database.writeConfigVersion(versionKey, version);
        } catch (Exception e) {
            throw new StoreException(e);
        }

    }

    /**
     * Returns true only when both tables' keys are usable, both magic words match and
     * migrateLegacyFileNames reports success. On a fresh database the config table is missing, so
     * both tables get keys first and then magic words; on a later start both tables' keys are
     * unlocked instead.
     */
    public final boolean verifyDatabase() {
        try {
            this.database.flushConfig();

            if (!this.database.tableExists(PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG)) {
                this.database.clearTable(PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG);
                provisionTable(PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG);
                provisionTable(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
                initTable(PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG);
                initTable(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            } else {
                readKeys(PluginDbFormat.TableId.TABLE_PLUGIN_CONFIG);
                readKeys(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
            }
            // A missing files table is rebuilt and seeded with three index entries; a failure
            // while seeding is ignored and the check goes on.
            if (!this.database.tableExists(PluginDbFormat.TableId.TABLE_PLUGIN_FILES)) {
                this.database.commitTable(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
                this.database.resetTable(PluginDbFormat.TableId.TABLE_PLUGIN_FILES);
                try {
                    this.database.insertFileEntry(PluginDbFormat.TableId.TABLE_PLUGIN_FILES, "index0", "val0");
                    this.database.insertFileEntry(PluginDbFormat.TableId.TABLE_PLUGIN_FILES, "index1", "val2");
                    this.database.insertFileEntry(PluginDbFormat.TableId.TABLE_PLUGIN_FILES, "index2", "val0,val1");
                } catch (Exception e) {
                }
            }
            boolean magicWordsMatch;
            // The files magic word is read only when the config one matches; if readConfigString
            // returns null, equals throws and the catch below turns that into false.
            if (this.database.readConfigString(FieldId.kDbConfigMagicWord).equals(this.database.resolveName(FieldId.kDbConfigMagicWord))) {
                if (this.database.readConfigString(FieldId.kPluginFilesMagicWord).equals(this.database.resolveName(FieldId.kPluginFilesMagicWord))) {
                    magicWordsMatch = true;
                } else {
                    magicWordsMatch = false;
                }
            } else {
                magicWordsMatch = false;
            }
            if (!magicWordsMatch) {
                return false;
            }
            this.database.openConfig();
            return this.database.migrateLegacyFileNames();
        } catch (Exception e2) {
            // Any failure closes the config, ignoring errors from that close, and reports false so
            // configure can retry after loadTables.
            try {
                this.database.closeConfig();
            } catch (Exception exception) {
            }
            return false;
        }
    }

    public void saveRecord(FileName a, FileName b, byte[] data) throws StoreException {
        this.database.writeFileRecord(a, b, data);
    }

    /**
     * The cache entry for the listed name holds the bytes of a FileName, which names the file to
     * read. A missing entry or any error up to the read skips the file silently; with no cache
     * set, the lookup throws and the file is skipped the same way.
     */
    public final void processPlugin(String str) {
        FileName seqNumber;
        byte[] payload;
        try {
            DataEntry entry = this.cache.findEntry(str);
            if (entry == null) {
                return;
            }
            byte[] data = entry.getData();
            seqNumber = new FileName(data);
            payload = this.fileStore.readFile(seqNumber);
        } catch (Exception e) {
            return;
        }
        try {
            MessageBlock messageBlock = MessageBlock.parse(payload);
            // A block whose status is not 0 is left in the file store untouched.
            if (messageBlock.getStatus() != 0) {
                return;
            }
            // Both file names are set to the lookup's FileName before serializing, so the saved
            // bytes carry it.
            messageBlock.setFileNames(seqNumber, seqNumber);
            byte[] serialized = MessageBlock.serialize(messageBlock);
            saveRecord(messageBlock.getOwner(), messageBlock.getTarget(), serialized);
            // The file is deleted only after saveRecord returns, so a failed save leaves it for a
            // later sync. Runtime exceptions in this block are not caught here and reach syncAll,
            // which then purges.
            this.fileStore.deleteFile(seqNumber);
        } catch (MessageException | StoreException e) {
            // a file that cannot be imported is skipped
        }
    }
}
