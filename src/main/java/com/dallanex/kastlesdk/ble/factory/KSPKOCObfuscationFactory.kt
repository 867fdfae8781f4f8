package com.dallanex.kastlesdk.ble.factory

import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCSignatureDataBytes
import com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscation.KSPKOCObfuscatedSignatureBytes
import com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscationV1.KSPKOCEncryptedSignatureBytes
import com.dallanex.kastlesdk.logger.utility.DallanexLogger

class KSPKOCObfuscationFactory {
    private val tag = KSPKOCObfuscationFactory::class.java.simpleName

    /**
     * Creates the signature for the **NEW** encryption flow (`KSPKOCEncryptedSignatureBytes`) when the
     * characteristic bytes carry a TLV entry of type 12 with the protocol version value `0100`.
     *
     * Otherwise the **OLD** obfuscation flow (`KSPKOCObfuscatedSignatureBytes`) is used, unless the
     * characteristic bytes are shorter than 36 bytes, in which case no signature is created.
     * */
    fun createSignature(characteristicBytes: ByteArray): KSPKOCSignatureDataBytes? {
        val hidPrivateSpecificData = KSPKOCCredentialsHelper.parseTLVStructuredGattDataBytesArray(characteristicBytes)
        // True when any TLV entry has type 12 and its value is exactly the two bytes 01 00. The
        // hex comparison ignores case.
        val doesProtocolVersionC0MatchConditionMet: Boolean = hidPrivateSpecificData.any {
            it.gattType == 12
                    && KSReaderScanHelper.bytesToHexString(it.gattValue).equals(
                    "0100",
                    ignoreCase = true
                )
        }
        // Order matters: the version check runs first, so a matching entry selects the new flow
        // even when the bytes are shorter than 36.
        return when {
            doesProtocolVersionC0MatchConditionMet -> {
                DallanexLogger.i(tag, "createSignature: ************* Protocol Version Found, Executing New Encryption Flow. *************")
                KSPKOCEncryptedSignatureBytes()
            }

            (characteristicBytes.size < 36) -> {
                DallanexLogger.i(
                    tag,
                    "createSignature: Type Nonce Found - Nonce and Source Guid bytes is less than 36... returning..."
                )
                // Input is too short for the nonce and source GUID, so the caller gets no
                // signature.
                null
            }

            else -> {
                DallanexLogger.i(tag, "createSignature: ************* Protocol Version Not Found, Executing Old Obfuscation Flow. *************")
                KSPKOCObfuscatedSignatureBytes()
            }
        }
    }
}
