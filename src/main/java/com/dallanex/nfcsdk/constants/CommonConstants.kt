/*
 * Holds the NFC SDK's shared values: defaults, notification keys and IDs, hex-encoded command
 * headers, status codes and key material. The const val entries are compile-time constants copied
 * into the code that uses them. The plain val and var entries are properties of the single object.
 * Each var can be reassigned at runtime, and every caller then sees the new value.
 */
package com.dallanex.nfcsdk.constants

object CommonConstants {

    // Default values
    const val DEFAULT_STRING_VALUE = ""
    const val DEFAULT_INT_VALUE = 0
    const val DEFAULT_BOOLEAN_VALUE = false

    // Notification related constants
    const val NOTIFICATION_COLOR = "notification_color"
    const val NOTIFICATION_COLOR_IS_CONFIGURED = "notification_color_is_configured"
    const val NOTIFICATION_CONTENT_TITLE = "notification_content_title"
    const val NOTIFICATION_SMALL_ICON_RES_ID = "notification_small_icon_res_id"
    const val NOTIFICATION_CHANNEL_ID = "com.dallanex.nfcsdk.nfc_notification_id"
    const val NOTIFICATION_CHANNEL_NAME = "com.dallanex.nfcsdk.nfc_notification"
    const val NOTIFICATION_ID = 1111


    const val SITE_DATA_KEY = "SiteDataKey"

    /**
     * Every reader gets this same array instance, so writing to one of its elements changes it for
     * all later users.
     */
    var SELECT_OK_SW = byteArrayOf(
        0x90.toByte(), 0x00.toByte()
    )

    val strStaticCEPrivKey = "<STATIC_CE_PRIVATE_KEY_HEX>"

    val strStaticCEPubKey = "3059301306072a8648ce3d020106082a8648ce3d030107034200040ec5d87dc39d14a2c5480686da860c82b16be0b6903b525f84848b79fd463e32bbda1f0252c33503c5287035e6eac55d138d0650dcfb5281d59a9cf4124d2831"


    /******************* Command Constants **************************/

    var SELECT_APDU_HEADER = "00a40400"
    var SELECT_APDU_HEADER_RESPONSE = "803c0100"
    var SEND_HASHEDDATA_APDU_DATA = "1890008014"

    var SELECT_APDU_HEADER_NONCE_FIDO = "80800001"
    var SELECT_APDU_HEADER_SIGN = "80810100"

    /**********************  Response Status codes ***********************/

    var UNKNOWN_CMD_SW_HEX = "0000"


    /**
     * Stored as hex text like the command headers, not as raw bytes.
     */
    var PROTOCOL_VERSION_STR = "0200"


    val READER_PUBLIC_KEY_HEX =
        "04BEA02AA1320054CFF1DFD2F88FA583B5B059833BA87CEC415ABDAE0791F0EC66A913C7104A725F6497B8C08FF91217B106FEF7B51ACD4ADF6645E765E4E88D84"

    val READER_SITE_PUBLIC_KEY_HEX =
        "04da90bcc3d77321f16c6057dc2ba5653c2c30e84cc9e7d54e05ffa98d9b52eff06d7b68341933b3cff4ef0862bdabddfa484a9d8e4171f2a220c990ad1b48d509"

    val ACTION_STATUS_CHANGED = "action_status_changed"

    val STATUS_FAILED = "6F00"

}
