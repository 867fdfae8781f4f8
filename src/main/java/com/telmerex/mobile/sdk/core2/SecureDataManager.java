/*
 * Keeps an encrypted table store and a separate Helix database on the device in step. initialize
 * builds a StorageManager, picks a security module from the stored protection level, and checks or
 * creates each table's key material and default values inside a primary transaction. It then
 * rewrites the stored certificate strings from their key names and opens the Helix database to set
 * the databaseReady and sessionActive flags. Almost every other method is a one-line pass-through
 * to tableStore, so initialize has to run before any of them. syncCards later copies backup values
 * and cards from the Helix database into the table store and marks that database ready and active.
 */
package com.telmerex.mobile.sdk.core2;

import android.content.Context;

import com.idconnect.params.WalletApplication;
import com.telmerex.mobile.sdk.core.BackendException;
import com.telmerex.mobile.sdk.core.ErrorCode;
import com.telmerex.mobile.sdk.core.ErrorFactory;
import com.telmerex.mobile.sdk.core.SdkCore;
import com.telmerex.mobile.sdk.crypto.CryptoException;
import com.telmerex.mobile.sdk.device.DeviceInfo2;
import com.telmerex.mobile.sdk.helix.HelixDatabase;
import com.telmerex.mobile.sdk.helix.HelixException;
import com.telmerex.mobile.sdk.model.FileEntry;
import com.telmerex.mobile.sdk.model.InvalidEntryException;
import com.telmerex.mobile.sdk.model.JsonSerializer;
import com.telmerex.mobile.sdk.model.OsType;
import com.telmerex.mobile.sdk.model.PushType2;
import com.telmerex.mobile.sdk.u0.BaseSecurityModule;
import com.telmerex.mobile.sdk.u0.KeyStoreCipher;
import com.telmerex.mobile.sdk.security.NoneSecurityModule;
import com.telmerex.mobile.sdk.security.SoftwareSecurityModule;
import com.telmerex.mobile.sdk.storage.DataKey;
import com.telmerex.mobile.sdk.storage.DataStore;
import com.telmerex.mobile.sdk.storage.StorageManager;
import com.telmerex.mobile.sdk.types.DeviceCapabilities;
import com.telmerex.mobile.sdk.types.ErrorInfo;
import com.telmerex.mobile.sdk.types.ModuleType;
import com.telmerex.mobile.sdk.types.SecurityCategory2;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Getters and setters pair up over the same stored field even where their names differ:
 * setDeviceName and getDeviceModel both use the mobile instance id, setServerUrl and
 * getDeviceAlias both use the phone model, clearTable and getServerUrl both use the OS version,
 * setBleAddress and getAppKey both use the phone vendor, and setDeviceModelValue and getAccountId
 * both use the SDK version.
 */
public class SecureDataManager {
    /**
     * Opened in initialize. It stays null if construction there throws, and every later use of it
     * sits inside a try block.
     */
    public HelixDatabase database;
    /**
     * Read only by the two default-value writers, which take the phone vendor, model, OS version,
     * SDK version and interfaces from its getDeviceInfo result.
     */
    public final SdkCore deviceInfoSource;
    /**
     * Set true by initialize when the Helix status is 0 and by syncCards after a successful sync.
     * disableSession clears it.
     */
    public boolean sessionActive;
    /**
     * Chosen by createKeyStore in initialize. writeTableKeys and loadTableKeys branch on its
     * isSoftwareFallbackAllowed and isHardwareBacked answers.
     */
    public BaseSecurityModule keyStore;
    public final Context context;
    /**
     * Created fresh by each initialize call. Every pass-through accessor depends on it.
     */
    public StorageManager tableStore;
    /**
     * Becomes true only in initialize, when the Helix database is non-empty and its state byte is
     * 0. syncCards does nothing while it is false.
     */
    public boolean databaseReady;
    /**
     * Starts as NONE and is set by initialize before ensureDatabase runs. The default-value
     * writers store it as the current security category, so it must hold the resolved level by the
     * time the tables are created.
     */
    public SecurityCategory2 protectionLevel;

    /**
     * Default constructor
     *
     * @param aAppContext A android context
     * @param aInfoSource Source of the device information
     */
    public SecureDataManager(Context aAppContext, SdkCore aInfoSource) {
        // Only stores the collaborators and resets the flags; no storage or database is touched
        // until initialize runs.
        context = aAppContext;
        deviceInfoSource = aInfoSource;
        databaseReady = false;
        sessionActive = false;
        protectionLevel = SecurityCategory2.NONE;
    }

    /**
     * Maps a protection level to a module class: NONE gives NoneSecurityModule, NO_PROTECTION and
     * SW_PROTECTION give SoftwareSecurityModule, and OS_PROTECTION and HW_PROTECTION give
     * KeyStoreCipher. Any other value, such as UNKNOWN, throws CryptoException, which is why
     * initialize resolves UNKNOWN before calling here.
     */
    public static BaseSecurityModule createKeyStore(SecurityCategory2 protectionLevel) throws CryptoException {
        BaseSecurityModule secModule;
        switch (protectionLevel) {
            case NONE:
                secModule = new NoneSecurityModule();
                break;
            case NO_PROTECTION:
            case SW_PROTECTION:
                secModule = new SoftwareSecurityModule();
                break;
            case OS_PROTECTION:
            case HW_PROTECTION:
                secModule = new KeyStoreCipher();
                break;
            default:
                throw new CryptoException("Unable to init keystore");
        }
        // The original level is passed on, so the two levels that share a module class still reach
        // it as distinct values.
        secModule.initialize(protectionLevel, ModuleType.CORE);
        return secModule;
    }

    public DeviceCapabilities getSettings() throws BaseSdkException {
        return tableStore.getDeviceCapabilities();
    }

    /**
     * Reads the device-info security category. loadProtectionLevel reads the separate current
     * security category, and getCachedProtectionLevel returns the in-memory field without touching
     * storage.
     */
    public SecurityCategory2 getProtectionLevel() throws BaseSdkException {
        return tableStore.getDeviceInfoSecurityCategory();
    }

    /**
     * Reflects the flag as last set by initialize; syncCards does not change it.
     */
    public boolean isDatabaseReady() {
        return this.databaseReady;
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    /**
     * The steps run in a fixed order: storage, then protection level, then security module, then
     * table keys and defaults, then certificate strings, then the Helix database. Each step uses
     * state the previous one set.
     */
    public void initialize() throws BaseSdkException {
        boolean currentMode;
        boolean levelLoaded;
        SecurityCategory2 level;

        // Named-key mode follows whether an SDK config already exists, so a fresh install and an
        // existing one are read with different key naming.
        tableStore = new StorageManager(context);
        tableStore.initialize();
        currentMode = tableStore.hasSdkConfig();
        tableStore.setNamedKeyMode(currentMode);
        try {
            // Any failure to read the stored level falls back to UNKNOWN with levelLoaded false,
            // so the resolved level is written back at the end of the setup.
            level = loadProtectionLevel();
            levelLoaded = true;
        } catch (Exception e) {
            level = SecurityCategory2.UNKNOWN;
            levelLoaded = false;
        }
        // UNKNOWN is resolved before createKeyStore sees it. With an existing SDK config it
        // becomes NONE; otherwise the level a fresh NoneSecurityModule reports is used.
        if (level == SecurityCategory2.UNKNOWN) {
            if (currentMode) {
                level = SecurityCategory2.NONE;
            } else {
                final NoneSecurityModule module = new NoneSecurityModule();
                level = module.getProtectionLevel();
            }
        }
        try {
            // A CryptoException from module creation surfaces as a GENERAL_ERROR BaseSdkException
            // "Unable to init keystore".
            keyStore = createKeyStore(level);
        } catch (CryptoException e) {
            ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Unable to init keystore");
            throw new BaseSdkException(info);
        }
        // The storage needs the security module before any table keys can be loaded or written.
        tableStore.setSecurityModule(keyStore);
        // At level NONE the SDK config and registration keys are loaded before ensureDatabase
        // runs, and isRegistered is called with its result unused.
        if (level == SecurityCategory2.NONE) {
            loadTableKeys(DataStore.TableId.TABLE_SDK_CONFIG);
            loadTableKeys(DataStore.TableId.TABLE_REGISTRATION);
            tableStore.isRegistered();
        }
        // Set before ensureDatabase because setDefaultValues and setDefaultTableValues store this
        // field as the current security category.
        protectionLevel = level;
        ensureDatabase(level);
        // The level is persisted only when it was not read from storage, so a stored value is
        // never overwritten with itself.
        if (!levelLoaded) {
            tableStore.setCurrentSecurityCategory(level);
        }
        // The six certificate reads are independent. A failed read keeps the variable's initial
        // value and does not stop the others.
        String _cert_Production = "";
        try {
            _cert_Production = tableStore.getCertificate(DataKey.kCertProduction);
        } catch (Exception e) {
        }
        String _cert_ProductionBackup1 = "";
        try {
            _cert_ProductionBackup1 = tableStore.getCertificate(DataKey.kCertProduction_Backup_1);
        } catch (Exception e) {
        }
        String _cert_ProductionBackup2 = "";
        try {
            _cert_ProductionBackup2 = tableStore.getCertificate(DataKey.kCertProduction_Backup_2);
        } catch (Exception e) {
        }
        String _cert_NonProduction = "";
        try {
            _cert_NonProduction = tableStore.getCertificate(DataKey.kCertNonProduction);
        } catch (Exception e) {
        }
        String _cert_NonProductionBackup1 = "";
        try {
            _cert_NonProductionBackup1 = tableStore.getCertificate(DataKey.kCertNonProduction_Backup_1);
        } catch (Exception e) {
        }
        String _cert_NonProductionBackup2 = "";
        try {
            _cert_NonProductionBackup2 = tableStore.getCertificate(DataKey.kCertNonProduction_Backup_2);
        } catch (Exception e) {
        }

        // Each stored certificate string is compared with its key name and rewritten when they
        // differ. For example, a stored production value that differs from
        // getKeyName(kCertProduction) is replaced by that key name. Each key's failure is ignored
        // on its own.
        try {
            String _cert_Production_new = tableStore.getKeyName(DataKey.kCertProduction);
            if (!_cert_Production.equals(_cert_Production_new)) {
                tableStore.setCertificateString(DataKey.kCertProduction, _cert_Production_new);
            }
        } catch (Exception e) {
        }
        try {
            String _cert_ProductionBackup1_new = tableStore.getKeyName(DataKey.kCertProduction_Backup_1);
            if (!_cert_ProductionBackup1.equals(_cert_ProductionBackup1_new)) {
                tableStore.setCertificateString(DataKey.kCertProduction_Backup_1, _cert_ProductionBackup1_new);
            }
        } catch (Exception e) {
        }
        try {
            String _cert_ProductionBackup2_new = tableStore.getKeyName(DataKey.kCertProduction_Backup_2);
            if (!_cert_ProductionBackup2.equals(_cert_ProductionBackup2_new)) {
                tableStore.setCertificateString(DataKey.kCertProduction_Backup_2, _cert_ProductionBackup2_new);
            }
        } catch (Exception e) {
        }
        try {
            String _cert_NonProduction_new = tableStore.getKeyName(DataKey.kCertNonProduction);
            if (!_cert_NonProduction.equals(_cert_NonProduction_new)) {
                tableStore.setCertificateString(DataKey.kCertNonProduction, _cert_NonProduction_new);
            }
        } catch (Exception e) {
        }
        try {
            String _cert_NonProductionBackup1_new = tableStore.getKeyName(DataKey.kCertNonProduction_Backup_1);
            if (!_cert_NonProductionBackup1.equals(_cert_NonProductionBackup1_new)) {
                tableStore.setCertificateString(DataKey.kCertNonProduction_Backup_1, _cert_NonProductionBackup1_new);
            }
        } catch (Exception e) {
        }
        try {
            String _cert_NonProductionBackup2_new = tableStore.getKeyName(DataKey.kCertNonProduction_Backup_2);
            if (!_cert_NonProductionBackup2.equals(_cert_NonProductionBackup2_new)) {
                tableStore.setCertificateString(DataKey.kCertNonProduction_Backup_2, _cert_NonProductionBackup2_new);
            }
        } catch (Exception e) {
        }

        // The file name "helix.db" and schema version 1 are fixed. An empty database is treated as
        // not ready. Otherwise only state byte 0 counts as ready, so states 1, 2 or any other
        // value leave databaseReady false.
        try {
            database = new HelixDatabase(context, "helix.db", 1);
            database.open();
            if (database.isEmpty()) {
                databaseReady = false;
            } else {
                final byte dbState = database.getState();
                switch (dbState) {
                    case 0:
                        databaseReady = true;
                        break;
                    case 1:
                    case 2:
                    default:
                        databaseReady = false;
                }
            }

        } catch (Exception ex) {
            databaseReady = false;
        }
        try {
            // Status 0 turns the session on. Any other status or an exception leaves sessionActive
            // unchanged.
            if (database.getStatus() == 0) {
                sessionActive = true;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns the stored message count. getDbVersion returns the message total, a separate
     * StorageManager value.
     */
    public int getVersion() throws BaseSdkException {
        return tableStore.getMessageCount();
    }

    /**
     * Used by initializeDatabase for every level except NONE. Tables are handled in the order SDK
     * config, files, LC messages. A missing table is cleared, given fresh keys through
     * writeTableKeys and filled by setDefaultTableValues; an existing one only has its keys
     * loaded.
     */
    public final boolean isSdkConfigValid() throws BaseSdkException {
        if (!tableStore.hasEntry(DataStore.TableId.TABLE_SDK_CONFIG)) {
            // Clearing before writeTableKeys means the new seed and secret replace whatever
            // partial data the table held.
            tableStore.clearPrimaryTable(DataStore.TableId.TABLE_SDK_CONFIG);
            writeTableKeys(DataStore.TableId.TABLE_SDK_CONFIG);
            setDefaultTableValues(DataStore.TableId.TABLE_SDK_CONFIG);
        } else {
            loadTableKeys(DataStore.TableId.TABLE_SDK_CONFIG);
        }

        if (!tableStore.hasEntry(DataStore.TableId.TABLE_FILES)) {
            tableStore.clearPrimaryTable(DataStore.TableId.TABLE_FILES);
            writeTableKeys(DataStore.TableId.TABLE_FILES);
            setDefaultTableValues(DataStore.TableId.TABLE_FILES);
        } else {
            loadTableKeys(DataStore.TableId.TABLE_FILES);
        }

        if (!tableStore.hasEntry(DataStore.TableId.TABLE_LC_MESSAGES)) {
            // Pending messages are committed before the message table is cleared. The fixed
            // "index0" entry is written before the new keys exist, and a failure writing it is
            // ignored.
            tableStore.commitMessages();
            tableStore.clearMessageTable(DataStore.TableId.TABLE_LC_MESSAGES);
            try {
                tableStore.writeEntry(DataStore.TableId.TABLE_LC_MESSAGES, "index0", "val2");
            } catch (Exception e) {
            }
            writeTableKeys(DataStore.TableId.TABLE_LC_MESSAGES);
            setDefaultTableValues(DataStore.TableId.TABLE_LC_MESSAGES);
        } else {
            loadTableKeys(DataStore.TableId.TABLE_LC_MESSAGES);
        }

        // every stored magic word has to match the expected one, checked in order
        final String magicSdkConfig = tableStore.getConfigString(DataKey.kSdkConfigDataMagicWord);
        // setDefaultTableValues stores getKeyValue as the magic word, so a freshly created table
        // passes by construction. A mismatch can come only from a table that already existed and
        // was loaded.
        final String magicKeySdkConfig = tableStore.getKeyValue(DataKey.kSdkConfigDataMagicWord);
        if (!magicSdkConfig.equals(magicKeySdkConfig)) {
            return false;
        }

        final String magicFileConfig = tableStore.getConfigString(DataKey.kFileDataMagicWord);
        final String magicKeyFileConfig = tableStore.getKeyValue(DataKey.kFileDataMagicWord);
        if (!magicFileConfig.equals(magicKeyFileConfig)) {
            return false;
        }

        final String magicLcMessageConfig = tableStore.getConfigString(DataKey.kLcMessageDataMagicWord);
        final String magicKeyLcMessageConfig = tableStore.getKeyValue(DataKey.kLcMessageDataMagicWord);
        if (!magicLcMessageConfig.equals(magicKeyLcMessageConfig)) {
            return false;
        }
        return true;
    }

    /**
     * Used by initializeDatabase at level NONE. SDK config keys are loaded without a create path,
     * so a missing SDK config fails the whole check by exception. Registration, files and LC
     * messages are created when missing, and here their keys are loaded right after writing and
     * before setDefaultValues runs.
     */
    public final boolean isNoProtectionTablesValid() throws BaseSdkException {
        loadTableKeys(DataStore.TableId.TABLE_SDK_CONFIG);
        if (!tableStore.hasEntry(DataStore.TableId.TABLE_REGISTRATION)) {
            tableStore.clearPrimaryTable(DataStore.TableId.TABLE_REGISTRATION);
            writeTableKeys(DataStore.TableId.TABLE_REGISTRATION);
            loadTableKeys(DataStore.TableId.TABLE_REGISTRATION);
            setDefaultValues(DataStore.TableId.TABLE_REGISTRATION);
        } else {
            loadTableKeys(DataStore.TableId.TABLE_REGISTRATION);
        }

        if (!tableStore.hasEntry(DataStore.TableId.TABLE_FILES)) {
            tableStore.clearPrimaryTable(DataStore.TableId.TABLE_FILES);
            writeTableKeys(DataStore.TableId.TABLE_FILES);
            loadTableKeys(DataStore.TableId.TABLE_FILES);
            setDefaultValues(DataStore.TableId.TABLE_FILES);
        } else {
            loadTableKeys(DataStore.TableId.TABLE_FILES);
        }
        // BLE config, device info and cert data are only loaded, never created here.
        // writeTableKeys has no case for these three tables.
        loadTableKeys(DataStore.TableId.TABLE_BLE_CONFIG);
        loadTableKeys(DataStore.TableId.TABLE_DEVICE_INFO);
        loadTableKeys(DataStore.TableId.TABLE_CERT_DATA);

        if (!tableStore.hasEntry(DataStore.TableId.TABLE_LC_MESSAGES)) {
            tableStore.commitMessages();
            tableStore.clearMessageTable(DataStore.TableId.TABLE_LC_MESSAGES);
            // Unlike isSdkConfigValid, this branch writes and loads the message table keys before
            // writing the fixed "index0" entry.
            writeTableKeys(DataStore.TableId.TABLE_LC_MESSAGES);
            loadTableKeys(DataStore.TableId.TABLE_LC_MESSAGES);
            try {
                tableStore.writeEntry(DataStore.TableId.TABLE_LC_MESSAGES, "index0", "val2");
            } catch (Exception e) {
            }
            setDefaultValues(DataStore.TableId.TABLE_LC_MESSAGES);
        } else {
            loadTableKeys(DataStore.TableId.TABLE_LC_MESSAGES);
        }

        // every stored magic word has to match the expected one, checked in order
        final String magicSdkConfig = tableStore.getConfigString(DataKey.kSdkConfigDataMagicWord);
        // Seven tables are checked here, against three in isSdkConfigValid. The first mismatch
        // returns false, and initializeDatabase then rolls back.
        final String magicKeySdkConfig = tableStore.getKeyValue(DataKey.kSdkConfigDataMagicWord);
        if (!magicSdkConfig.equals(magicKeySdkConfig)) {
            return false;
        }

        final String magicRegConfig = tableStore.getConfigString(DataKey.kRegistrationDataMagicWord);
        final String magicKeyRegConfig = tableStore.getKeyValue(DataKey.kRegistrationDataMagicWord);
        if (!magicRegConfig.equals(magicKeyRegConfig)) {
            return false;
        }

        final String magicFileConfig = tableStore.getConfigString(DataKey.kFileDataMagicWord);
        final String magicKeyFileConfig = tableStore.getKeyValue(DataKey.kFileDataMagicWord);
        if (!magicFileConfig.equals(magicKeyFileConfig)) {
            return false;
        }

        final String magicBleConfig = tableStore.getConfigString(DataKey.kBleConfigDataMagicWord);
        final String magicKeyBleConfig = tableStore.getKeyValue(DataKey.kBleConfigDataMagicWord);
        if (!magicBleConfig.equals(magicKeyBleConfig)) {
            return false;
        }

        final String magicDeviceInfoConfig = tableStore.getConfigString(DataKey.kDeviceInfoDataMagicWord);
        final String magicKeyDeviceInfoConfig = tableStore.getKeyValue(DataKey.kDeviceInfoDataMagicWord);
        if (!magicDeviceInfoConfig.equals(magicKeyDeviceInfoConfig)) {
            return false;
        }

        final String magicCertDataConfig = tableStore.getConfigString(DataKey.kCertDataMagicWord);
        final String magicKeyCertDataConfig = tableStore.getKeyValue(DataKey.kCertDataMagicWord);
        if (!magicCertDataConfig.equals(magicKeyCertDataConfig)) {
            return false;
        }

        final String magicLcMessageConfig = tableStore.getConfigString(DataKey.kLcMessageDataMagicWord);
        final String magicKeyLcMessageConfig = tableStore.getKeyValue(DataKey.kLcMessageDataMagicWord);
        if (!magicLcMessageConfig.equals(magicKeyLcMessageConfig)) {
            return false;
        }

        // An unreadable cert-data or device-info version is initialised to 1 instead of failing
        // the check.
        try {
            tableStore.getSizedConfigInt(DataKey.kCertDataVersion);
        } catch (Exception e) {
            tableStore.setConfigInt(DataKey.kCertDataVersion, 1);
        }
        try {
            tableStore.getSizedConfigInt(DataKey.kDeviceInfoDataVersion);
        } catch (Exception e) {
            tableStore.setConfigInt(DataKey.kDeviceInfoDataVersion, 1);
        }
        // Migrates device-info version 1 to 2 by resetting the license state to OsType.UNKNOWN.
        // For example, a stored 1 causes setOsType(UNKNOWN) and then writes 2, so the next run
        // skips this step. New tables written by setDefaultValues already start at 2.
        if (tableStore.getSizedConfigInt(DataKey.kDeviceInfoDataVersion) == 1) {
            setLicenseState(OsType.UNKNOWN);
            tableStore.setConfigInt(DataKey.kDeviceInfoDataVersion, 2);
        }
        return true;
    }

    public void setDeviceName(String aName) throws BaseSdkException {
        tableStore.setMobileInstanceId(aName);
    }

    /**
     * Tries table setup twice. After a first failure all SDK tables are cleared so the second
     * attempt starts from defaults; a second failure throws GENERAL_ERROR "Unable to init
     * database". The local boolean shadows the database field.
     */
    public void ensureDatabase(SecurityCategory2 protectionLevel) throws BaseSdkException {
        boolean database;
        database = initializeDatabase(protectionLevel);
        if (!database) {
            /* Clear and save standard values*/
            tableStore.clearSdkTables();
            database = initializeDatabase(protectionLevel);
            if (!database) {
                ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Unable to init database");
                throw new BaseSdkException(info);
            }
        }
    }


    /**
     * Stores aVersion as the OS version, which getServerUrl returns; nothing is cleared here.
     */
    public void clearTable(String aVersion) throws BaseSdkException {
        tableStore.setOsVersion(aVersion);
    }

    /**
     * Delegates to clearTransientData; nothing is written to the primary transaction here.
     */
    public void commitChanges() {
        tableStore.clearTransientData();
    }

    public void setDeviceToken(String token) throws BaseSdkException {
        tableStore.setPushToken(token);
    }

    /**
     * The flag is cleared first, so it stays false even when the Helix call throws or the database
     * was never opened.
     */
    public void disableSession() {
        sessionActive = false;
        try {
            database.setActive(false);
        } catch (Exception ex) {
        }
    }

    /**
     * Copies four values from the Helix database in order: push token, license state, saved card,
     * then capabilities. Only the token step is optional. A null token is skipped; otherwise the
     * push type is set to GCM before the token is stored, and failures there are ignored. Any
     * failure in the later steps, or any other exception, surfaces as a SecureDataException.
     */
    public final void restoreBackup() throws SecureDataException {
        try {
            try {
                final String deviceToken = database.getStoredToken();
                if (null != deviceToken) {
                    setMode(PushType2.GCM);
                    setDeviceToken(deviceToken);
                }
            } catch (BaseSdkException ex) {
            } catch (HelixException ex) {
            }
            try {
                setLicenseState(database.getLicenseState());
            } catch (HelixException ex) {
                throw new SecureDataException(ex);
            }
            try {
                final FileEntry rawCard = database.getSavedCard();
                writeCard(rawCard);
            } catch (BaseSdkException ex) {
                throw new SecureDataException(ex);
            } catch (HelixException ex) {
                throw new SecureDataException(ex);
            }
            try {
                // The capabilities are built by ErrorFactory.create from the database's error-code
                // value and stored through setSettings.
                final DeviceCapabilities deviceCapabilities = ErrorFactory.create(database.getErrorCode());
                setSettings(deviceCapabilities);
            } catch (BaseSdkException ex) {
                throw new SecureDataException(ex);
            } catch (HelixException ex) {
                throw new SecureDataException(ex);
            }
        } catch (Exception ex) {
            throw new SecureDataException(ex);
        }
    }

    public JSONArray getSdkJson() throws BaseSdkException {
        return tableStore.getMessagesAsJson();
    }

    public ArrayList<FileEntry> getCardList() throws BaseSdkException {
        return tableStore.getFileList();
    }

    /**
     * Returns the level resolved during initialize without touching storage.
     */
    public SecurityCategory2 getCachedProtectionLevel() {
        return protectionLevel;
    }

    /**
     * @return the stored security category of the device
     */
    public SecurityCategory2 loadProtectionLevel() throws BaseSdkException {
        return tableStore.getCurrentSecurityCategory();
    }

    public int getDbVersion() throws BaseSdkException {
        return tableStore.getMessageTotal();
    }

    public String getDeviceId() throws BaseSdkException {
        return tableStore.getDeviceId();
    }

    /**
     * Reads the registered flag that setSessionFlag writes; the default registration values set it
     * to false.
     */
    public boolean isLocked() throws BaseSdkException {
        return tableStore.isRegistered();
    }

    /**
     * Reads the mobile app id that setLastUpdate writes. Defaults set it to -1, and syncCards
     * stores its version argument there.
     */
    public long getTimestamp() throws BaseSdkException {
        return tableStore.getMobileAppId();
    }

    public String getDeviceModel() throws BaseSdkException {
        return tableStore.getMobileInstanceId();
    }

    /**
     * Builds a three-element array in the fixed order primary, backup 1, backup 2. Any read or
     * conversion failure throws, so no partial array is returned.
     */
    public Certificate[] getNonProductionCertificates() throws BaseSdkException {
        final List<Certificate> buffers = new ArrayList<Certificate>();
        Certificate certificate = ErrorFactory.toCertificate(tableStore.getCertificate(DataKey.kCertNonProduction));
        buffers.add(certificate);
        certificate = ErrorFactory.toCertificate(tableStore.getCertificate(DataKey.kCertNonProduction_Backup_1));
        buffers.add(certificate);
        certificate = ErrorFactory.toCertificate(tableStore.getCertificate(DataKey.kCertNonProduction_Backup_2));
        buffers.add(certificate);

        return buffers.toArray(new Certificate[0]);
    }

    public OsType getLicenseState() throws BaseSdkException {
        return tableStore.getOsType();
    }

    public String getDeviceAlias() throws BaseSdkException {
        return tableStore.getPhoneModel();
    }

    public String getServerUrl() throws BaseSdkException {
        return tableStore.getOsVersion();
    }

    public String getAppKey() throws BaseSdkException {
        return tableStore.getPhoneVendor();
    }

    /**
     * Same layout as the non-production variant: primary, backup 1, backup 2, and the first
     * failure aborts the whole call.
     */
    public Certificate[] getProductionCertificates() throws BaseSdkException {
        final List<Certificate> buffers = new ArrayList<Certificate>();
        Certificate certificate = ErrorFactory.toCertificate(tableStore.getCertificate(DataKey.kCertProduction));
        buffers.add(certificate);
        certificate = ErrorFactory.toCertificate(tableStore.getCertificate(DataKey.kCertProduction_Backup_1));
        buffers.add(certificate);
        certificate = ErrorFactory.toCertificate(tableStore.getCertificate(DataKey.kCertProduction_Backup_2));
        buffers.add(certificate);

        return buffers.toArray(new Certificate[0]);
    }


    /**
     * Reads the push token that setDeviceToken writes; restoreBackup copies it from the Helix
     * database.
     */
    public String getRegistrationToken() throws BaseSdkException {
        return tableStore.getPushToken();
    }

    /**
     * Reads the push type that setMode writes; restoreBackup sets it to GCM when it finds a token.
     */
    public PushType2 getDeviceStatus() throws BaseSdkException {
        return tableStore.getPushType();
    }

    public String getAccountId() throws BaseSdkException {
        return tableStore.getSdkVersion();
    }

    public void setLastUpdate(long aValue) throws BaseSdkException {
        tableStore.setMobileAppId(aValue);
    }

    /**
     * Writes one table's defaults for the NONE level. Each case stores the table's magic word,
     * copied from getKeyValue so isNoProtectionTablesValid's check passes, together with its data
     * version. Every failure, including an unknown table id or a failed device-info fetch, reaches
     * the caller as the same GENERAL_ERROR "Unable to set default values".
     */
    public final void setDefaultValues(DataStore.TableId aTableId) throws BaseSdkException {

        try {
            switch (aTableId) {
                case TABLE_SDK_CONFIG:
                    tableStore.setConfigString(DataKey.kSdkConfigDataMagicWord, tableStore.getKeyValue(DataKey.kSdkConfigDataMagicWord));
                    tableStore.setConfigInt(DataKey.kSdkConfigDataVersion, 1);
                    tableStore.setCurrentSecurityCategory(protectionLevel);
                    break;
                case TABLE_REGISTRATION:
                    tableStore.setConfigString(DataKey.kRegistrationDataMagicWord, tableStore.getKeyValue(DataKey.kRegistrationDataMagicWord));
                    tableStore.setConfigInt(DataKey.kRegistrationDataVersion, 1);
                    // A new registration starts unregistered, with device name "NOT SET", app id
                    // -1 and a fixed device id string.
                    setSessionFlag(false);
                    setDeviceName("NOT SET");
                    setLastUpdate(-1);
                    setRegistrationId("AAAAAAAAAAA=");
                    break;
                case TABLE_FILES:
                    tableStore.setConfigString(DataKey.kFileDataMagicWord, tableStore.getKeyValue(DataKey.kFileDataMagicWord));
                    tableStore.setConfigInt(DataKey.kFileDataVersion, 1);
                    break;
                case TABLE_LC_MESSAGES:
                    tableStore.setConfigString(DataKey.kLcMessageDataMagicWord, tableStore.getKeyValue(DataKey.kLcMessageDataMagicWord));
                    tableStore.setConfigInt(DataKey.kLcMessageDataVersion, 1);
                    break;
                case TABLE_BLE_CONFIG:
                    tableStore.setConfigString(DataKey.kBleConfigDataMagicWord, tableStore.getKeyValue(DataKey.kBleConfigDataMagicWord));
                    tableStore.setConfigInt(DataKey.kBleConfigDataVersion, 1);
                    break;
                case TABLE_DEVICE_INFO:
                    tableStore.setConfigString(DataKey.kDeviceInfoDataMagicWord, tableStore.getKeyValue(DataKey.kDeviceInfoDataMagicWord));
                    // Version 2 matches the target of the migration in isNoProtectionTablesValid,
                    // so a new table is never migrated.
                    tableStore.setConfigInt(DataKey.kDeviceInfoDataVersion, 2);

                    // The push token is cleared between two slot counts whose results are not
                    // used.
                    getSlot(SlotIds.PRIMARY);
                    setDeviceToken("");
                    getSlot(SlotIds.BACKUP);
                    final DeviceInfo2 deviceInfo;
                    try {
                        deviceInfo = deviceInfoSource.getDeviceInfo();
                    } catch (BackendException ex) {
                        final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error fetching device infos", ex);
                        throw new BaseSdkException(info);
                    }
                    // The device-info fields go to the paired setters: vendor to the phone vendor,
                    // model to the phone model, OS version through clearTable, SDK version through
                    // setDeviceModelValue, and interfaces to the capabilities.
                    setBleAddress(deviceInfo.getPhoneVendor());
                    setServerUrl(deviceInfo.getPhoneModel());
                    clearTable(deviceInfo.getOsVersion());
                    setDeviceModelValue(deviceInfo.getSdkVersion());
                    setSettings(deviceInfo.getInterfaces());
                    break;
                case TABLE_CERT_DATA:
                    tableStore.setConfigString(DataKey.kCertDataMagicWord, tableStore.getKeyValue(DataKey.kCertDataMagicWord));
                    tableStore.setConfigInt(DataKey.kCertDataVersion, 1);
                    // Each certificate string is set to its key name, the same value initialize
                    // compares against on every start.
                    tableStore.setCertificateString(DataKey.kCertProduction, tableStore.getKeyName(DataKey.kCertProduction));
                    tableStore.setCertificateString(DataKey.kCertProduction_Backup_1, tableStore.getKeyName(DataKey.kCertProduction_Backup_1));
                    tableStore.setCertificateString(DataKey.kCertProduction_Backup_2, tableStore.getKeyName(DataKey.kCertProduction_Backup_2));
                    tableStore.setCertificateString(DataKey.kCertNonProduction, tableStore.getKeyName(DataKey.kCertNonProduction));
                    tableStore.setCertificateString(DataKey.kCertNonProduction_Backup_1, tableStore.getKeyName(DataKey.kCertNonProduction_Backup_1));
                    tableStore.setCertificateString(DataKey.kCertNonProduction_Backup_2, tableStore.getKeyName(DataKey.kCertNonProduction_Backup_2));
                    break;
                default:
                    final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error");
                    throw new BaseSdkException(info);
            }
        } catch (Exception ex) {
            final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Unable to set default values");
            throw new BaseSdkException(info);
        }
    }


    /**
     * Writes the device-info security category that getProtectionLevel reads; initializeDatabase
     * sets it to UNKNOWN when it cannot be read.
     */
    public void setProtectionLevelValue(SecurityCategory2 aLevel) throws BaseSdkException {
        tableStore.setDeviceInfoSecurityCategory(aLevel);
    }

    /**
     * Adds through addFile, while addCard goes through updateFile. syncCards and restoreBackup use
     * this method.
     */
    public void writeCard(FileEntry aCard) throws BaseSdkException {
        tableStore.addFile(aCard);
    }

    public void setBleAddress(String bleAddress) throws BaseSdkException {
        tableStore.setPhoneVendor(bleAddress);
    }

    public void setDeviceModelValue(String value) throws BaseSdkException {
        tableStore.setSdkVersion(value);
    }

    /**
     * Runs table validation inside a primary transaction. An invalid result rolls back and returns
     * false, and so does any exception. An unreadable device-info security category is set to
     * UNKNOWN before commit, so later getProtectionLevel calls find a value.
     */
    public final boolean initializeDatabase(SecurityCategory2 protectionLevel) {
        try {
            tableStore.beginPrimary();
            boolean valid = true;
            if (protectionLevel == SecurityCategory2.NONE) {
                valid = isNoProtectionTablesValid();
            } else {
                valid = isSdkConfigValid();
            }
            if (!valid) {
                tableStore.rollbackPrimary();
                return false;
            }
            try {
                tableStore.getDeviceInfoSecurityCategory();
            } catch (Exception ex) {
                tableStore.setDeviceInfoSecurityCategory(SecurityCategory2.UNKNOWN);
            }

            tableStore.commitPrimary();
            return true;
        } catch (Exception ex) {

        }
        // Rolls back after an exception; a failure during this rollback is ignored so the method
        // still returns false.
        try {
            tableStore.rollbackPrimary();
        } catch (Exception ex) {

        }
        return false;

    }

    public void setServerUrl(String aUrl) throws BaseSdkException {
        tableStore.setPhoneModel(aUrl);
    }

    /**
     * Does nothing unless initialize found a ready database. restoreBackup runs first, then
     * aVersion is stored as the mobile app id, then the filtered Helix cards are written one by
     * one, skipping any card that fails. If any earlier step fails, the registered flag and the
     * Helix ready flag are cleared and the method returns.
     */
    public void syncCards(long aVersion) {
        if (!databaseReady) {
            return;
        }
        ArrayList<FileEntry> cardList;
        try {
            restoreBackup();
            setLastUpdate(aVersion);
            cardList = filterCards(database.loadCards());
            for (FileEntry card : cardList) {
                try {
                    writeCard(card);
                } catch (BaseSdkException e) {

                }
            }
        } catch (Exception ex) {
            try {
                setSessionFlag(false);
                database.setReady(false);
                return;
            } catch (Exception exi) {

            }
            return;
        }
        try {
            // If marking the database ready fails, the method returns before the session is
            // activated.
            database.setReady(true);
        } catch (Exception e) {
            return;
        }
        try {
            // sessionActive is set before the Helix call, so it stays true even if setActive
            // throws.
            sessionActive = true;
            database.setActive(true);
        } catch (Exception e) {

        }

        try {
            // The four table creations are independent; each failure is ignored and the next one
            // still runs.
            try {
                database.createTable("TABLE_CONFIG");
            } catch (HelixException e) {

            }
            try {
                database.createTable("TABLE_BLE");
            } catch (HelixException e) {

            }
            try {
                database.createTable("TABLE_CARDS");
            } catch (HelixException e) {

            }
            try {
                database.createTable("TABLE_ACTIVE");
            } catch (HelixException e) {

            }
        } catch (Exception e) {

        }
    }

    /**
     * Default writer for every level except NONE. The SDK config case also writes the
     * registration, device-info and certificate values that setDefaultValues spreads over separate
     * tables, but without their magic words or versions. Only the SDK config, LC messages and
     * files tables are accepted; any other id and any failure give GENERAL_ERROR "Unable to set
     * default values".
     */
    public final void setDefaultTableValues(DataStore.TableId aTableId) throws BaseSdkException {

        try {

            switch (aTableId) {
                case TABLE_SDK_CONFIG:
                    tableStore.setConfigString(DataKey.kSdkConfigDataMagicWord, tableStore.getKeyValue(DataKey.kSdkConfigDataMagicWord));
                    tableStore.setConfigInt(DataKey.kSdkConfigDataVersion, 1);
                    tableStore.setCurrentSecurityCategory(protectionLevel);
                    setSessionFlag(false);
                    setDeviceName("NOT SET");
                    setLastUpdate(-1);
                    setRegistrationId("AAAAAAAAAAA=");

                    getSlot(SlotIds.PRIMARY);
                    setDeviceToken("");
                    getSlot(SlotIds.BACKUP);
                    final DeviceInfo2 deviceInfo;
                    try {
                        deviceInfo = deviceInfoSource.getDeviceInfo();
                    } catch (BackendException ex) {
                        final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error fetching device infos", ex);
                        throw new BaseSdkException(info);
                    }
                    setBleAddress(deviceInfo.getPhoneVendor());
                    setServerUrl(deviceInfo.getPhoneModel());
                    clearTable(deviceInfo.getOsVersion());
                    setDeviceModelValue(deviceInfo.getSdkVersion());
                    setSettings(deviceInfo.getInterfaces());
                    tableStore.setCertificateString(DataKey.kCertProduction, tableStore.getKeyName(DataKey.kCertProduction));
                    tableStore.setCertificateString(DataKey.kCertProduction_Backup_1, tableStore.getKeyName(DataKey.kCertProduction_Backup_1));
                    tableStore.setCertificateString(DataKey.kCertProduction_Backup_2, tableStore.getKeyName(DataKey.kCertProduction_Backup_2));
                    tableStore.setCertificateString(DataKey.kCertNonProduction, tableStore.getKeyName(DataKey.kCertNonProduction));
                    tableStore.setCertificateString(DataKey.kCertNonProduction_Backup_1, tableStore.getKeyName(DataKey.kCertNonProduction_Backup_1));
                    tableStore.setCertificateString(DataKey.kCertNonProduction_Backup_2, tableStore.getKeyName(DataKey.kCertNonProduction_Backup_2));
                    break;
                case TABLE_LC_MESSAGES:
                    tableStore.setConfigString(DataKey.kLcMessageDataMagicWord, tableStore.getKeyValue(DataKey.kLcMessageDataMagicWord));
                    tableStore.setConfigInt(DataKey.kLcMessageDataVersion, 1);
                    break;
                case TABLE_FILES:
                    tableStore.setConfigString(DataKey.kFileDataMagicWord, tableStore.getKeyValue(DataKey.kFileDataMagicWord));
                    tableStore.setConfigInt(DataKey.kFileDataVersion, 1);
                    break;
                default:
                    final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error");
                    throw new BaseSdkException(info);
            }
        } catch (Exception ex) {
            final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Unable to set default values");
            throw new BaseSdkException(info);
        }
    }


    /**
     * Creates fresh key material for one table. Only SDK config, registration, files and LC
     * messages are accepted, with table ids 1, 2, 3 and 7 matching loadTableKeys; other ids throw.
     * Any failure is wrapped with its cause.
     */
    public final void writeTableKeys(DataStore.TableId aTableId) throws BaseSdkException {

        try {
            DataKey seedKey;
            DataKey key;
            DataKey keyVersionKey;
            DataKey encryptedSeed;
            int tableId;
            switch (aTableId) {
                case TABLE_SDK_CONFIG:
                    seedKey = DataKey.kSdkConfigDataIv;
                    key = DataKey.kSdkConfigDataKey;
                    keyVersionKey = DataKey.kSdkConfigDataKeyVersion;
                    encryptedSeed = DataKey.kSdkConfigDataTableSecret;
                    tableId = 1;
                    break;
                case TABLE_REGISTRATION:
                    seedKey = DataKey.kRegistrationDataIv;
                    key = DataKey.kRegistrationDataKey;
                    keyVersionKey = DataKey.kRegistrationDataKeyVersion;
                    encryptedSeed = DataKey.kRegistrationDataTableSecret;
                    tableId = 2;
                    break;
                case TABLE_FILES:
                    seedKey = DataKey.kFileDataIv;
                    key = DataKey.kFileDataKey;
                    keyVersionKey = DataKey.kFileDataKeyVersion;
                    encryptedSeed = DataKey.kFileDataTableSecret;
                    tableId = 3;
                    break;
                case TABLE_LC_MESSAGES:
                    seedKey = DataKey.kLcMessageDataIv;
                    key = DataKey.kLcMessageDataKey;
                    keyVersionKey = DataKey.kLcMessageDataKeyVersion;
                    encryptedSeed = DataKey.kLcMessageDataTableSecret;
                    tableId = 7;
                    break;
                default:
                    final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error");
                    throw new BaseSdkException(info);
            }
            // The new seed is always stored under the table's IV key. What follows depends on the
            // module.
            final byte[] seed = keyStore.generateSeed();
            tableStore.setConfigBytes(seedKey, seed);
            // Without software fallback, the module's session key is stored locally with key
            // version 1. A module that is not hardware-backed also stores the seed encrypted with
            // that key as the table secret; a hardware-backed one stores no secret, matching the
            // empty table key loadTableKeys uses.
            if (!keyStore.isSoftwareFallbackAllowed()) {
                byte[] tableKey = keyStore.getSessionKey();
                tableStore.setConfigBytesLocal(key, tableKey);
                tableStore.setConfigIntLocal(keyVersionKey, 1);
                if (!keyStore.isHardwareBacked()) {
                    final byte[] encSeed = keyStore.encryptUnsupported(tableId, seed, tableKey);
                    tableStore.replaceConfigBytes(encryptedSeed, encSeed);
                }
            } else {
                // With software fallback, the module encrypts the seed by table id and the result
                // replaces the table secret.
                final byte[] encSeed = keyStore.encryptKey(tableId, seed);
                tableStore.replaceConfigBytes(encryptedSeed, encSeed);
            }
        } catch (Exception ex) {
            final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", ex);
            throw new BaseSdkException(info, ex);
        }
    }

    /**
     * Writes the registered flag that isLocked reads.
     */
    public void setSessionFlag(boolean aValue) throws BaseSdkException {
        tableStore.setRegistered(aValue);
    }

    /**
     * Writes the device id that getDeviceId reads; the registration defaults set it to a fixed
     * string.
     */
    public void setRegistrationId(String aRegistrationId) throws BaseSdkException {
        tableStore.setDeviceId(aRegistrationId);
    }

    public void setMode(PushType2 aMode) throws BaseSdkException {
        tableStore.setPushType(aMode);
    }

    public void setSettings(DeviceCapabilities aSettings) throws BaseSdkException {
        tableStore.setDeviceCapabilities(aSettings);
    }

    public void setLicenseState(OsType aState) throws BaseSdkException {
        tableStore.setOsType(aState);
    }

    public void addCard(FileEntry aCard) throws BaseSdkException {
        tableStore.updateFile(aCard);
    }

    public void setConfig(JsonSerializer aMsg) throws BaseSdkException {
        tableStore.addMessage(aMsg);
    }

    /**
     * Returns the number of messages StorageManager counts within the given slot id.
     */
    public int getSlot(int aSlotId) throws BaseSdkException {
        return tableStore.countMessagesWithin(aSlotId);
    }

    /**
     * loads the key material of a given table into the security module
     *
     * @param aTableId The identifier of the table
     */
    public final void loadTableKeys(DataStore.TableId aTableId) throws BaseSdkException {

        // Mirrors writeTableKeys and adds BLE config, device info and cert data, as 5, 6 and 4.
        // Any failure, including an unknown id, is wrapped as GENERAL_ERROR with its cause.
        try {
            DataKey seedKey;
            DataKey key;
            DataKey keyVersion;
            DataKey encSeed;
            int tableId;
            switch (aTableId) {
                case TABLE_SDK_CONFIG:
                    seedKey = DataKey.kSdkConfigDataIv;
                    key = DataKey.kSdkConfigDataKey;
                    keyVersion = DataKey.kSdkConfigDataKeyVersion;
                    encSeed = DataKey.kSdkConfigDataTableSecret;
                    tableId = 1;
                    break;
                case TABLE_REGISTRATION:
                    seedKey = DataKey.kRegistrationDataIv;
                    key = DataKey.kRegistrationDataKey;
                    keyVersion = DataKey.kRegistrationDataKeyVersion;
                    encSeed = DataKey.kRegistrationDataTableSecret;
                    tableId = 2;
                    break;
                case TABLE_FILES:
                    seedKey = DataKey.kFileDataIv;
                    key = DataKey.kFileDataKey;
                    keyVersion = DataKey.kFileDataKeyVersion;
                    encSeed = DataKey.kFileDataTableSecret;
                    tableId = 3;
                    break;
                case TABLE_BLE_CONFIG:
                    seedKey = DataKey.kBleConfigDataIv;
                    key = DataKey.kBleConfigDataKey;
                    keyVersion = DataKey.kBleConfigDataKeyVersion;
                    encSeed = DataKey.kBleConfigDataTableSecret;
                    tableId = 5;
                    break;
                case TABLE_DEVICE_INFO:
                    seedKey = DataKey.kDeviceInfoDataIv;
                    key = DataKey.kDeviceInfoDataKey;
                    keyVersion = DataKey.kDeviceInfoDataKeyVersion;
                    encSeed = DataKey.kDeviceInfoDataTableSecret;
                    tableId = 6;
                    break;
                case TABLE_CERT_DATA:
                    seedKey = DataKey.kCertDataIv;
                    key = DataKey.kCertDataKey;
                    keyVersion = DataKey.kCertDataKeyVersion;
                    encSeed = DataKey.kCertDataTableSecret;
                    tableId = 4;
                    break;
                case TABLE_LC_MESSAGES:
                    seedKey = DataKey.kLcMessageDataIv;
                    key = DataKey.kLcMessageDataKey;
                    keyVersion = DataKey.kLcMessageDataKeyVersion;
                    encSeed = DataKey.kLcMessageDataTableSecret;
                    tableId = 7;
                    break;
                default:
                    final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error");
                    throw new BaseSdkException(info);
            }
            // The table key is empty for a hardware-backed module and the stored table secret
            // otherwise, matching what writeTableKeys wrote for each case.
            final byte[] seed = tableStore.getConfigBytes(seedKey);
            byte[] tableKey;
            if (this.keyStore.isHardwareBacked()) {
                tableKey = new byte[0];

            } else {
                tableKey = tableStore.fetchConfigBytes(encSeed);
            }
            // Without software fallback the key version is read with its value unused, and the
            // stored key bytes go to the module together with the secret and seed. With fallback
            // the module decrypts and keeps the material itself.
            if (!this.keyStore.isSoftwareFallbackAllowed()) {
                tableStore.getConfigInt(keyVersion);
                final byte[] keyBytes = tableStore.readConfigBytes(key);
                this.keyStore.storeUnsupported(tableId, tableKey, seed, keyBytes);
            } else {
                this.keyStore.decryptAndStore(tableId, tableKey, seed);
            }
        } catch (Exception ex) {
            final ErrorInfo info = ErrorFactory.create(ErrorCode.GENERAL_ERROR, "Error", ex);
            throw new BaseSdkException(info, ex);
        }
    }

    /**
     * A null list gives an empty result instead of an error. Each element is cast to
     * WalletApplication, so an element of any other type raises a ClassCastException that surfaces
     * as a SecureDataException.
     */
    public static ArrayList filterCards(final List apps) throws SecureDataException {
        final ArrayList cardList = new ArrayList(0);
        if (apps == null) {
            return cardList;
        }
        try {
            for (final Object appObj : apps) {
                final WalletApplication application = (WalletApplication) appObj;
                // only top-level applications that are no media definitions become cards
                if ((application.getParentId() == null) || (application.getParentId().isEmpty())) {
                    if (!application.isMediaDefinition()) {
                        // For example, applications with parent ids null, "x" and "" where only
                        // the last is a media definition yield one card, from the first. An entry
                        // that FileEntry.fromApplication rejects is skipped without stopping the
                        // loop.
                        FileEntry card;
                        try {
                            card = FileEntry.fromApplication(application);
                        } catch (InvalidEntryException ex) {
                            continue;
                        }

                        cardList.add(card);
                    }
                }
            }
            return cardList;
        } catch (Exception ex) {
            throw new SecureDataException(ex);
        }
    }
}
