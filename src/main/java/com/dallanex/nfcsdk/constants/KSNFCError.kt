/*
 * Defines integer error codes for the NFC flow, numbered one after another from 200 to 209. Being
 * const, they are copied into any code that reads them.
 */
package com.dallanex.nfcsdk.constants

object KSNFCError {
    // Error codes
    const val NFC_ERROR_INVALID_USER = 200
    const val NFC_ERROR_COMMAND_NOT_FOUND: Int = 201
    const val NFC_ERROR_READER_IDENTIFIER_NOT_FOUND: Int = 202
    const val NFC_ERROR_PUBLIC_KEY_NOT_FOUND: Int = 203
    const val NFC_ERROR_SIGNATURE_INVALID: Int = 204
    const val NFC_ERROR_INVALID_BLOCK: Int = 205
    const val NFC_ERROR_EXCEPTION: Int = 206
    const val NFC_ERROR_READER_EPHEMERAL_KEY_NOT_FOUND: Int = 207
    const val NFC_ERROR_READER_TRANSACTION_IDENTIFIER_KEY_NOT_FOUND: Int = 208
    const val NFC_ERROR_USER_NOT_SUBSCRIBED: Int = 209
}
