package com.telmerex.mobile.sdk.plugindb;

/**
 * Field Id enumeration. Used to lookup DB data field names and numbers.
 *
 * @hide
 */
public enum FieldId {
    /**
     * Each format maps these constants by switch, so a new constant needs a case wherever it must
     * resolve.
     */
    kDbConfigDataVersion,
    kPluginFilesDataVersion,
    kDbConfigIv,
    kDbConfigKey,
    kDbConfigKeyVersion,
    kDbConfigMagicWord,
    kPluginFilesIv,
    kPluginFilesKey,
    kPluginFilesKeyVersion,
    kPluginFilesMagicWord,
    /**
     * Only V2.4 getFieldNumber resolves the table secrets, and V2.3 getFieldName throws for them.
     */
    kDbConfigTableSecret,
    kkPluginFilesTableSecret
}
