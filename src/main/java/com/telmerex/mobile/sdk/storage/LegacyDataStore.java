/*
 * Maps the storage layer's tables and keys onto fixed five-letter names, and turns file entries
 * and serialisable table data into UTF-8 JSON byte records. The name lookups getTableName,
 * getKeyName and getKeyAlias throw StorageException for any value they do not list, while the
 * numeric lookups getKeyUsage, getKeyType and getTableIndex return 10000 instead. The numeric
 * lookups agree per data area: the magic word key, the version key and the table of one area
 * return the same number. Serialisation failures of any kind are wrapped as GENERAL_ERROR
 * StorageException with the original cause kept.
 */
package com.telmerex.mobile.sdk.storage;

import com.telmerex.mobile.sdk.core2.ChunkedBlob;
import com.telmerex.mobile.sdk.core2.CommandRecord;
import com.telmerex.mobile.sdk.core2.FileRecord;
import com.telmerex.mobile.sdk.model.FileData;
import com.telmerex.mobile.sdk.model.JsonSerializer;
import com.telmerex.mobile.sdk.failure.ErrorType;
import com.telmerex.mobile.sdk.failure.ErrorFactory;
import com.telmerex.mobile.sdk.common.DataBlock;
import com.telmerex.mobile.sdk.common.ErrorInfo;

// DataStore implementation for SDK version 2.3; insert and delete do nothing.
public final class LegacyDataStore extends DataStore {
    // Validate the entry and wrap its JSON form as a DB record
    @Override
    public FileRecord getDatabaseKey(FileData entry) throws StorageException {
        try {
            // Validation runs first, so an invalid entry fails before any JSON is built, and its
            // exception is wrapped like any other by the catch below.
            entry.validate();

            String json = FileData.toJson(entry).toString();

            // The record holds the JSON as UTF-8 bytes, so non-ASCII characters take more than one
            // byte each.
            byte[] keyData = json.getBytes("UTF-8");

            // The entry's id becomes the record key, and the serialised bytes become its data.
            return new FileRecord(entry.getId(), keyData);

        } catch (Exception e) {
            // Catching Exception means validation, JSON and encoding failures all surface as one
            // GENERAL_ERROR StorageException that keeps the cause.
            ErrorInfo status = ErrorFactory.create(ErrorType.GENERAL_ERROR, "Error", e);
            throw new StorageException(status, e);
        }
    }

    // Get ASCII name of table
    @Override
    public String getTableName(TableId id) throws StorageException {
        // Each of the seven TableId values has its own fixed name; any other value throws
        // StorageException rather than returning null.
        switch (id) {
            case TABLE_SDK_CONFIG:
                return "JDRJK";
            case TABLE_REGISTRATION:
                return "LHTEG";
            case TABLE_FILES:
                return "TPBYN";
            case TABLE_BLE_CONFIG:
                return "HVGAO";
            case TABLE_DEVICE_INFO:
                return "RUNWC";
            case TABLE_CERT_DATA:
                return "JPXBG";
            case TABLE_LC_MESSAGES:
                return "OWPAC";
            default: {
                ErrorInfo status = ErrorFactory.create(ErrorType.GENERAL_ERROR, "table not found");
                throw new StorageException(status);
            }
        }
    }

    // Wrap the creation of a simple key only
    @Override
    public CommandRecord createKey(DataKey key, byte[] calculated) throws StorageException {
        // The alias lookup runs first, so a key without an alias throws before a record is
        // created; the calculated bytes are passed on as given.
        String alias = getKeyAlias(key);
        return new CommandRecord(alias, calculated);
    }

    // Serializes the table data as UTF-8 JSON into a single blob.
    @Override
    public ChunkedBlob openTable(final JsonSerializer data) throws StorageException {
        try {
            String json = JsonSerializer.serialize(data).toString();
            // The length passed on is the byte count, not the character count; for example, a JSON
            // text of 10 characters that contains one two-byte UTF-8 character gives 11.
            byte[] contents = json.getBytes("UTF-8");
            // The whole table goes into a single blob: the first argument is 0, the second is the
            // byte length, and the fourth is an empty array.
            return new ChunkedBlob(0L, contents.length, contents, new byte[0]);
        } catch (Exception e) {
            ErrorInfo status = ErrorFactory.create(ErrorType.GENERAL_ERROR, "Error", e);
            throw new StorageException(status, e);
        }
    }

    // Placeholder
    @Override
    public int getKeyLength(DataKey key) throws StorageException {
        ErrorInfo status = ErrorFactory.create(ErrorType.GENERAL_ERROR, "Not implemented in V2.3");
        throw new StorageException(status);
    }

    @Override
    public void insert(DataBlock block) throws StorageException {
        // Placeholder
    }

    @Override
    public void delete(DataBlock block) throws StorageException {
        // Placeholder
    }

    // Get ASCII name of key
    @Override
    public String getKeyName(DataKey key) throws StorageException {
        // Only the seven magic word keys have names here, and they differ from the strings
        // getKeyAlias returns for the same keys; any other key throws.
        switch (key) {
            case kSdkConfigDataMagicWord:
                return "WMJYL";
            case kRegistrationDataMagicWord:
                return "RYIBO";
            case kFileDataMagicWord:
                return "HHPHM";
            case kBleConfigDataMagicWord:
                return "YNCRK";
            case kDeviceInfoDataMagicWord:
                return "BEXKM";
            case kCertDataMagicWord:
                return "IXPZN";
            case kLcMessageDataMagicWord:
                return "FJEAI";
            default: {
                ErrorInfo status = ErrorFactory.create(ErrorType.GENERAL_ERROR, "error");
                throw new StorageException(status);
            }
        }
    }

    // Get ASCII name of key
    @Override
    public String getKeyAlias(DataKey key) throws StorageException {
        // Covers the version, magic word, IV, key and key version entries of each data area, plus
        // the certificate, registration and device fields; any key not listed throws
        // StorageException.
        switch (key) {
            case kSdkConfigDataVersion:
                return "CDVHX";
            case kRegistrationDataVersion:
                return "WSMMZ";
            case kFileDataVersion:
                return "TSRIU";
            case kBleConfigDataVersion:
                return "YONUT";
            case kDeviceInfoDataVersion:
                return "ZNWRW";
            case kCertDataVersion:
                return "BOFAJ";
            case kLcMessageDataVersion:
                return "YBTKZ";
            case kSdkConfigDataMagicWord:
                return "TOLYM";
            case kRegistrationDataMagicWord:
                return "NJRLJ";
            case kFileDataMagicWord:
                return "VVZMW";
            case kBleConfigDataMagicWord:
                return "YMKXY";
            case kDeviceInfoDataMagicWord:
                return "QTJQP";
            case kCertDataMagicWord:
                return "TYVEI";
            case kLcMessageDataMagicWord:
                return "ZXTAF";
            case kSdkConfigDataIv:
                return "VZZGG";
            case kRegistrationDataIv:
                return "GBDEJ";
            case kFileDataIv:
                return "GNMUQ";
            case kBleConfigDataIv:
                return "YBHEY";
            case kDeviceInfoDataIv:
                return "OMXXQ";
            case kCertDataIv:
                return "XLMUM";
            case kLcMessageDataIv:
                return "NJSGS";
            case kSdkConfigDataKey:
                return "FNCXI";
            case kRegistrationDataKey:
                return "LDDAB";
            case kFileDataKey:
                return "HLZGL";
            case kBleConfigDataKey:
                return "SSCVY";
            case kDeviceInfoDataKey:
                return "EATIO";
            case kCertDataKey:
                return "FILCM";
            case kLcMessageDataKey:
                return "MVPPR";
            case kSdkConfigDataKeyVersion:
                return "FSKSV";
            case kRegistrationDataKeyVersion:
                return "FFHBZ";
            case kFileDataKeyVersion:
                return "OYRDM";
            case kBleConfigDataKeyVersion:
                return "DBIYD";
            case kDeviceInfoDataKeyVersion:
                return "YZIRQ";
            case kCertDataKeyVersion:
                return "ZZATF";
            case kLcMessageDataKeyVersion:
                return "ZGUKU";
            case kCurrentSecurityCategory:
                return "FEFLA";
            case kCertProduction:
                return "UZWEW";
            case kCertProduction_Backup_1:
                return "AOSMK";
            case kCertProduction_Backup_2:
                return "FCMCZ";
            case kCertNonProduction:
                return "FIYJZ";
            case kCertNonProduction_Backup_1:
                return "CEASO";
            case kCertNonProduction_Backup_2:
                return "KMQUI";
            case kIsRegistered:
                return "FBOAO";
            case kBleRegistered:
                return "HLSJL";
            case kHceRegistered:
                return "IKOZH";
            case kMobileInstanceId:
                return "UWXTR";
            case kMobileAppId:
                return "TXXGD";
            case kDeviceId:
                return "RZCGT";
            case kBleRole:
                return "FHZOD";
            case kRSSI:
                return "CCWFM";
            case kBlePowerLevel:
                return "CDTRZ";
            case kPhoneVendor:
                return "TQSCU";
            case kPhoneModel:
                return "FPUIB";
            case kOsVersion:
                return "NIAPE";
            case kSdkVersion:
                return "IGSPQ";
            case kPushType:
                return "QBQDJ";
            case kPushToken:
                return "HUEJX";
            case kBleSupported:
                return "UEJZW";
            case kHceSupported:
                return "XXAHE";
            case kOsType:
                return "LXQNF";
            case kDeviceInfoSecurityCategory:
                return "TQMPA";
            default: {
                ErrorInfo status = ErrorFactory.create(ErrorType.GENERAL_ERROR, "error");
                throw new StorageException(status);
            }
        }
    }

    /**
     * Returns the same number per data area as getKeyType and getTableIndex: SDK config 1,
     * registration 2, files 3, certificates 4, BLE config 5, device info 6, lc messages 7. This
     * order differs from the order of the cases, and any other key gives 10000 rather than an
     * exception.
     */
    @Override
    public int getKeyUsage(DataKey key) {
        switch (key) {
            case kSdkConfigDataMagicWord:
                return 1;
            case kRegistrationDataMagicWord:
                return 2;
            case kFileDataMagicWord:
                return 3;
            case kBleConfigDataMagicWord:
                return 5;
            case kDeviceInfoDataMagicWord:
                return 6;
            case kCertDataMagicWord:
                return 4;
            case kLcMessageDataMagicWord:
                return 7;
            default:
                return 10000;
        }
    }

    @Override
    public int getKeyType(DataKey key) {
        // Version keys use the same per-area numbers as the magic word keys in getKeyUsage, e.g.
        // kCertDataVersion and kCertDataMagicWord both give 4.
        switch (key) {
            case kSdkConfigDataVersion:
                return 1;
            case kRegistrationDataVersion:
                return 2;
            case kFileDataVersion:
                return 3;
            case kBleConfigDataVersion:
                return 5;
            case kDeviceInfoDataVersion:
                return 6;
            case kCertDataVersion:
                return 4;
            case kLcMessageDataVersion:
                return 7;
            default:
                return 10000;
        }
    }

    @Override
    public int getTableIndex(TableId id) {
        // Table indices follow the same per-area numbering, e.g. TABLE_CERT_DATA gives 4 and
        // TABLE_BLE_CONFIG gives 5; an unlisted table gives 10000, whereas getTableName throws for
        // it.
        switch (id) {
            case TABLE_SDK_CONFIG:
                return 1;
            case TABLE_REGISTRATION:
                return 2;
            case TABLE_FILES:
                return 3;
            case TABLE_BLE_CONFIG:
                return 5;
            case TABLE_DEVICE_INFO:
                return 6;
            case TABLE_CERT_DATA:
                return 4;
            case TABLE_LC_MESSAGES:
                return 7;
            default:
                return 10000;
        }
    }
}
