/*
 * Implements the plugin database format that guards data with a checksum and stamps records with a
 * hash, using the Checksum and Context2 handed in through setContext. That call must come first:
 * appendChecksum, verifyChecksum and record creation read the stored checksum or context and fail,
 * reported as PluginException, while they are null. Fields are addressed by number instead of
 * name, and secure record identifiers come from the context. appendChecksum puts the calculated
 * checksum after the data, and verifyChecksum splits it off again and restores the bare data.
 */
package com.telmerex.mobile.sdk.plugindb;

import com.telmerex.mobile.sdk.data.DataBlock;
import com.telmerex.mobile.sdk.data.FileName;
import com.telmerex.mobile.sdk.store.PlainRecord;
import com.telmerex.mobile.sdk.store.SecureRecord;
import com.telmerex.mobile.sdk.context.Context2;
import com.telmerex.mobile.sdk.crypto.Checksum;
import java.util.Arrays;

/**
 * This is the plugin database format handling of V2.4.
 *
 * Compatibility functions are implemented to use plain and secure data records, required in V2.4.
 *
 * @hide
 */
public final class PluginDbFormatV24 extends PluginDbFormat{

    /**
     * Null until setContext; used for block checksums and for the hash placed in every record.
     */
    public Checksum checksum;
    /**
     * Null until setContext; only createRecord reads it, to derive record identifiers.
     */
    public Context2 context;

    /**
     * Same values as the plain format: 10 for configuration, 11 for files, 10000 for any other
     * field.
     */
    public final int getDataVersion(FieldId fieldId) {
        int retVal = 10000;

        switch (fieldId) {
            case kDbConfigDataVersion:
                retVal = 10;
                break;

            case kPluginFilesDataVersion:
                retVal = 11;
                break;


            case kDbConfigMagicWord:
            case kPluginFilesMagicWord:
            case kDbConfigIv:
            case kDbConfigKey:
            case kDbConfigKeyVersion:
            case kPluginFilesIv:
            case kPluginFilesKey:
            case kPluginFilesKeyVersion:
            default:
                break;
        }

        return retVal;
    }

    public final int getMagicWordVersion(FieldId fieldId) {
        int retVal = 10000;
        switch (fieldId) {
            case kDbConfigMagicWord:
                retVal = 10;
                break;

            case kPluginFilesMagicWord:
                retVal = 11;
                break;


            case kPluginFilesDataVersion:
            case kDbConfigDataVersion:
            case kDbConfigIv:
            case kDbConfigKey:
            case kDbConfigKeyVersion:
            case kPluginFilesIv:
            case kPluginFilesKey:
            case kPluginFilesKeyVersion:
            default:
                break;
        }
        return retVal;
    }

    public final void setContext(Checksum checksum, Context2 context2) {
        this.checksum = checksum;
        this.context = context2;
    }

    /**
     * A new array holds the data followed by the checksum and replaces the block's data; for
     * example 100 data bytes and a 32-byte checksum give a 132-byte block. Any failure, a missing
     * checksum included, is rethrown as PluginException.
     */
    public final void appendChecksum(DataBlock dataBlock) throws PluginException {
        try {
            byte[] dataValue = dataBlock.getData();
            byte[] checksumValue = checksum.calculate(dataValue);
            byte[] newValue = new byte[dataValue.length + checksumValue.length];
            System.arraycopy(dataValue, 0, newValue,0,dataValue.length);
            System.arraycopy(checksumValue, 0, newValue,dataValue.length,checksumValue.length);
            dataBlock.setData(newValue);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    public final void verifyChecksum(DataBlock dataBlock) throws PluginException {
        try {
            byte[] dataValue = dataBlock.getData();

            // The trailing checksum is taken to be exactly 32 bytes, so a block from
            // appendChecksum only verifies when calculate returns 32 bytes; for 132 bytes, bytes 0
            // to 99 are the data and 100 to 131 the stored checksum. A block shorter than 32 bytes
            // fails at the allocation and is reported as PluginException.
            int checksumSize = 32;
            byte[] newValue = new byte[dataValue.length - checksumSize];
            byte[] checksumValue = new byte[checksumSize];
            System.arraycopy(dataValue, 0, newValue,0,dataValue.length - checksumSize);
            System.arraycopy(dataValue, newValue.length, checksumValue, 0,checksumSize);

            byte[] computedValue = checksum.calculate(newValue);
            // On a mismatch the block keeps its data; the thrown exception is caught by the
            // handler below and rethrown wrapped in a new PluginException.
            if (Arrays.equals(computedValue, checksumValue) == false) {
                throw new PluginException("Invalid checksum");
            } else {
                // Only a verified block has its checksum stripped.
                dataBlock.setData(newValue);
            }
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Same numbering as the plain format: 10 and 11, not the TableId constants' 0 and 1.
     */
    public final int getTableNumber(PluginDbFormat.TableId tableId) {
        int retVal = 10000;

        switch (tableId) {
            case TABLE_PLUGIN_CONFIG:
                retVal = 10;
                break;

            case TABLE_PLUGIN_FILES:
                retVal = 11;
                break;

            default:
                break;
        }
        return retVal;
    }

    public final String getTableName(PluginDbFormat.TableId tableId) throws PluginException {
        String retVal;

        switch (tableId) {
            case TABLE_PLUGIN_CONFIG:
                retVal = "ZKZNF";
                break;

            case TABLE_PLUGIN_FILES:
                retVal = "OAJCO";
                break;

            default:
                throw new PluginException("ID not found");
        }
        return retVal;
    }

    /**
     * Field names are not used in this format.
     *
     * @param fieldId Field Id.
     *
     * @throws PluginException Always.
     */
    public final String getFieldName(FieldId fieldId) throws PluginException {
        throw new PluginException(" Not implemented in V2.4");
    }

    /**
     * Each FieldId constant has a number: data versions 100 and 101, table secrets 102 and 103,
     * IV, key and key version 104 to 109, magic words 110 and 111; no listed Id reaches the
     * default branch.
     */
    public final int getFieldNumber(FieldId fieldId) throws PluginException {
        int retVal;

        switch (fieldId) {
            case kDbConfigDataVersion:
                retVal = 100;
                break;


            case kPluginFilesDataVersion:
                retVal = 101;
                break;


            case kDbConfigMagicWord:
                retVal = 110;
                break;


            case kPluginFilesMagicWord:
                retVal = 111;
                break;

            case kDbConfigTableSecret:
                retVal = 102;
                break;

            case kkPluginFilesTableSecret:
                retVal = 103;
                break;

            case kDbConfigIv:
                retVal = 104;
                break;

            case kDbConfigKey:
                retVal = 105;
                break;

            case kDbConfigKeyVersion:
                retVal = 106;
                break;

            case kPluginFilesIv:
                retVal = 107;
                break;

            case kPluginFilesKey:
                retVal = 108;
                break;

            case kPluginFilesKeyVersion:
                retVal = 109;
                break;

            default:
                throw new PluginException("ID not found");

        }
        return retVal;
    }

    public final String getMagicWord(FieldId fieldId) throws PluginException {
        String retVal;

        switch (fieldId) {
            case kDbConfigMagicWord:
                retVal = "IYCAM";
                break;

            case kPluginFilesMagicWord:
                retVal = "DNBKP";
                break;

            default:
                throw new PluginException("ID not found");
        }
        return retVal;
    }

    /**
     * Creates data records for PluginDb tables in V2.4
     */
    public final PlainRecord createDataRecord(FieldId fieldId, byte[] data) throws PluginException {
        // The record is keyed by field number and carries the checksum's hash; a missing checksum
        // throws in the inner handler, and that PluginException is wrapped again by the outer one.
        try {
            int fieldNumber = getFieldNumber(fieldId);

            byte[] hashValue;
            try {
                hashValue = checksum.getHash();
            } catch (Exception e) {
                throw new PluginException(e);
            }
            return new PlainRecord(fieldNumber, data, hashValue);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    // The record identifier is derived from the plugin files table name and both hashes.
    public final SecureRecord createRecord(FileName hashFileName, FileName hashSecretName, byte[] data) throws PluginException {
        try {
            // getTableName cannot throw for TABLE_PLUGIN_FILES, so failures here come from the
            // context or from createRecordWithId; a null context is reported as PluginException.
            long recordIdentifier = context.getRecordId(getTableName(TableId.TABLE_PLUGIN_FILES), hashFileName, hashSecretName);
            return createRecordWithId(recordIdentifier, hashFileName, hashSecretName, data);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }


    public final SecureRecord  createRecordWithId(long recordId, FileName hashFileName, FileName hashSecretName, byte[] data) throws PluginException {
        try {
            byte[] hashValue;
            try {
                hashValue = checksum.getHash();
            } catch (Exception e) {
                throw new PluginException(e);
            }

            // Unlike the plain format, data comes before the two name hashes, followed by the
            // checksum's hash.
            return new SecureRecord(recordId, data, hashFileName, hashSecretName, hashValue);
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }
}
