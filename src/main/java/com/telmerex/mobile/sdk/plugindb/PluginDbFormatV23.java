/*
 * Implements the plugin database format with plain records and no integrity protection: field and
 * table Ids map to fixed names and numbers, and the checksum methods do nothing. Data records are
 * keyed by field name, because asking for a field number always throws in this format. Secure
 * records are built straight from the given arguments, with identifier 0 when none is supplied. No
 * method keeps state, so calls can come in any order and setContext is not needed.
 */
package com.telmerex.mobile.sdk.plugindb;

import com.telmerex.mobile.sdk.data.DataBlock;
import com.telmerex.mobile.sdk.data.FileName;
import com.telmerex.mobile.sdk.store.PlainRecord;
import com.telmerex.mobile.sdk.store.SecureRecord;
import com.telmerex.mobile.sdk.context.Context2;
import com.telmerex.mobile.sdk.crypto.Checksum;

/**
 * This is the plugin database format handling of V2.3
 *
 * Compatibility functions are implemented to use plain data records, used in V2.3.
 *
 * @hide
 */
public final class PluginDbFormatV23 extends PluginDbFormat{

    /**
     * Only the two data-version fields have a version, 10 for the configuration database and 11
     * for the files database; every other field, magic words included, falls through to the 10000
     * marker.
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

    /**
     * Mirror of getDataVersion for magic words: kDbConfigMagicWord gives 10, kPluginFilesMagicWord
     * gives 11, and any other field returns 10000.
     */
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

    /**
     * Nothing is stored, because no method of this format uses a checksum or a record identifier
     * generator.
     */
    public final void setContext(Checksum checksum, Context2 context2) {
    }

    /**
     * The block is left unchanged, so data written here carries no checksum and verifyChecksum
     * below accepts it as is.
     */
    public final void appendChecksum(DataBlock dataBlock) throws PluginException {
    }

    public final void verifyChecksum(DataBlock dataBlock) throws PluginException {
    }

    /**
     * Table numbers are 10 and 11, not the 0 and 1 held in the TableId constants; 10000 is only a
     * fallback.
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
                retVal = "ROURI";
                break;

            case TABLE_PLUGIN_FILES:
                retVal = "XUVNB";
                break;

            default:
                throw new PluginException("ID not found");
        }
        return retVal;
    }

    /**
     * This value is used in the Plugin Tables.
     *
     * Field Id value is used to derive the field name.
     *
     * @param fieldId Field Id.
     *
     * @return Field name.
     *
     * @throws PluginException Invalid field Id.
     */
    public final String getFieldName(FieldId fieldId) throws PluginException {
        // The two table-secret Ids have no name here and reach the default branch, so asking for
        // them throws.
        String retVal = null;

        switch (fieldId) {
            case kDbConfigDataVersion:
                retVal = "XPOVP";
                break;


            case kPluginFilesDataVersion:
                retVal = "LACQJ";
                break;


            case kDbConfigMagicWord:
                retVal = "YTVCU";
                break;


            case kPluginFilesMagicWord:
                retVal = "YFYVS";
                break;


            case kDbConfigIv:
                retVal = "PGDEI";
                break;

            case kDbConfigKey:
                retVal = "DBVTH";
                break;

            case kDbConfigKeyVersion:
                retVal = "LHBLY";
                break;

            case kPluginFilesIv:
                retVal = "UADKL";
                break;

            case kPluginFilesKey:
                retVal = "ONANV";
                break;

            case kPluginFilesKeyVersion:
                retVal = "FIJPS";
                break;

            default:
                throw new PluginException("ID not found");

        }
        return retVal;
    }

    /**
     * Every call throws, so callers of this format must address fields through getFieldName.
     */
    public final int getFieldNumber(FieldId fieldId) throws PluginException {
        throw new PluginException(" Not implemented in V2.3");
    }

    public final String getMagicWord(FieldId fieldId) throws PluginException {
        String retVal;

        switch (fieldId) {
            case kDbConfigMagicWord:
                retVal = "SIPFU";
                break;

            case kPluginFilesMagicWord:
                retVal = "LTOZB";
                break;

            default:
                throw new PluginException("ID not found");
        }
        return retVal;
    }

    /**
     * The field name, not the value from getMagicWord, becomes the record's key; an Id without a
     * name, such as a table secret, throws before any record is built.
     */
    public final PlainRecord createDataRecord(FieldId fieldId, byte[] data) throws PluginException {
        String magicWord = getFieldName(fieldId);

        return new PlainRecord(magicWord, data);
    }

    public final SecureRecord  createRecordWithId(long recordId, FileName hashFileName, FileName hashSecretName, byte[] data) throws PluginException {

        return new SecureRecord(recordId, hashFileName, hashSecretName, data);
    }

    public final SecureRecord createRecord(FileName hashFileName, FileName hashSecretName, byte[] data) throws PluginException {

        // Identifier 0 is used because this format has no context from which to derive one.
        return new SecureRecord(0L, hashFileName, hashSecretName, data);
    }
}
