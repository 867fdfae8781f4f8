package com.telmerex.mobile.sdk.plugindb;

import com.telmerex.mobile.sdk.data.DataBlock;
import com.telmerex.mobile.sdk.data.FileName;
import com.telmerex.mobile.sdk.store.PlainRecord;
import com.telmerex.mobile.sdk.store.SecureRecord;
import com.telmerex.mobile.sdk.context.Context2;
import com.telmerex.mobile.sdk.crypto.Checksum;

/**
 * Base class of PluginDb format handling.
 *
 * @hide
 */
public abstract class PluginDbFormat {
    /**
     * Returns string representation encoding for Database Id.
     *
     * @Param dbId The Database Id.
     *
     * @return Encoding string representation.
     *
     * @throws PluginException Exception during encoding or unknown Id.
     */
    public static String encodeDbId(DbId dbId) throws PluginException {
        // Only the two listed database ids have an encoding. Any constant added to DbId goes to
        // the default and throws, so a new database needs a case here.
        String retVal;

        switch(dbId) {
            case DB_PLUGIN_CONFIG:
                // Changing a returned string changes the name every caller derives for that
                // database, so existing ids must keep their strings.
                retVal = "FHEH";
                break;

            case DB_PLUGIN_FILES:
                retVal = "FIZF";
                break;

            default:
                throw new PluginException("ID not found");
        }
        return retVal;
    }

    /**
     * Returns the version of the Data record identified by Field Id.
     *
     * @Param fieldId The identifier of the Data field.
     *
     * @return Data version number.
     */
    public abstract int getDataVersion(FieldId fieldId);

    /**
     * Returns the version of the magic word identified by Field Id.
     *
     * @Param fieldId The identifier of the Magic Word field.
     *
     * @return Magic Word version number. 10000 is returned for other fields.
     */
    public abstract int getMagicWordVersion(FieldId fieldId);

    /**
     * Passes references to related objects.
     * <p>
     * Required for derived versions supporting secure records and checksum.
     *
     * @Param checksum - Reference to checksum to be used.
     * @Param context2 - Reference required for the generation of secure record identifier.
     */
    public abstract void setContext(Checksum checksum, Context2 context2);

    /**
     * Appends checksum to the given data block.
     *
     * @Param dataBlock - Reference of the data block to append the checksum. The block itself is updated.
     *
     * @throws PluginException Encoding problems.
     */
    public abstract void appendChecksum(DataBlock dataBlock) throws PluginException;

    /**
     * Verifies checksum of the given data block. No checksum header is used to detect a checksum.
     *
     * @Param dataBlock - Reference of the data block to verify the checksum. The block itself is updated with the data without checksum.
     *
     * @throws PluginException Encoding problems and invalid checksum.
     */
    public abstract void verifyChecksum(DataBlock dataBlock) throws PluginException;

    /**
     * Returns database table number for a table Id.
     *
     * @Param tableId The Table Id
     *
     * @return Table number. 10000 is used to signal an error.
     */
    public abstract int getTableNumber(TableId tableId);

    /**
     * Returns database table name for a table Id.
     *
     * @Param tableId The Table Id
     *
     * @return Table name.
     *
     * @throws PluginException No name.
     */
    public abstract String getTableName(TableId tableId) throws PluginException;

    /**
     * Returns the field name of the field identified by its field Id.
     *
     * @Param fieldId The Field Id.
     *
     * @return Field name of the field.
     *
     * @throws PluginException No field found for the given Field Id.
     */
    public abstract String getFieldName(FieldId fieldId) throws PluginException;

    /**
     * Returns field number of the field identified by its field Id.
     *
     * @Param fieldId The Field Id.
     *
     * @return Field number of the field.
     *
     * @throws PluginException No field found for the given Field Id or not implemented.
     */
    public abstract int getFieldNumber(FieldId fieldId) throws PluginException;

    /**
     * Returns Magic Word.
     *
     * @param fieldId The Magic Word Field Id.
     *
     * @return Magic Word.
     *
     * @throws PluginException Invalid Field Id.
     *
     */
    public abstract String getMagicWord(FieldId fieldId) throws PluginException;

    /**
     * Creates a DataRecord.
     *
     * @Param fieldId The Field Id.
     * @Param data Data to encoded in DataRecord.
     *
     * @return New DataRecord.
     *
     * @throws PluginException Invalid field Id and DataBlock creation error.
     *
     */
    public abstract PlainRecord createDataRecord(FieldId fieldId, byte[] data) throws PluginException;

    /**
     * Creates SecureRecord with given record identifier.
     *
     * @Param recordId - Record identifier to be used.
     * @Param hashFileName - Filename hash of the corresponding application.
     * @Param hashSecretName - Hash of the raw secret, provided by the calling application.
     * @Param data - Record data.
     */
    public abstract SecureRecord createRecordWithId(long recordId, FileName hashFileName, FileName hashSecretName, byte[] data) throws PluginException;

    /**
     * Creates SecureRecord with calculated identifier.
     *
     * @Param hashFileName - Filename hash of the corresponding application.
     * @Param hashSecretName - Hash of the raw secret, provided by the calling application.
     * @Param data - Record data.
     */
    public abstract SecureRecord createRecord(FileName hashFileName, FileName hashSecretName, byte[] data) throws PluginException;

    /**
     * Table Id enumeration. Used to lookup DB table name.
     */
    public enum TableId {
        /**
         * Each format maps these constants through switch statements, so a new table needs a case
         * in every getTableName and getTableNumber.
         */
        TABLE_PLUGIN_CONFIG (0),        // Table for the plugin configuration.
        TABLE_PLUGIN_FILES(1);        // Table for the plugin files.

        private int number;

        TableId(int number) {
            this.number = number;
        }
    }

    /**
     * Database Id enumeration. Used to lookup DB file name.
     */
    public enum DbId {
        /**
         * A new database id also needs a case in encodeDbId, or encoding it throws.
         */
        DB_PLUGIN_CONFIG(0),        // Database file identifier for the plugin configuration database.
        DB_PLUGIN_FILES(1);         // Database file identifier for the plugin files database.

        private int number;

        DbId(int number) {
            this.number = number;
        }
    }
}
