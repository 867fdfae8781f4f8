package com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscation

import com.dallanex.kastlesdk.ble.factory.KSPKOCReaderSpecificDataFactory
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCSignatureDataBytes
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import java.util.UUID

class KSPKOCObfuscatedSignatureBytes : KSPKOCSignatureDataBytes {
    val tag: Class<KSPKOCObfuscatedSignatureBytes> = KSPKOCObfuscatedSignatureBytes::class.java

    override fun getSignatureDataBytes(
        characteristicBytes: ByteArray?,
        readerNetworkData: KSReaderNetworkData?
    ): ByteArray? {
        // A null result here sends control to the final else branch, so the whole method returns
        // null.
        val pkocReaderValidationData =
            KSPKOCCredentialsHelper.getPKOCReaderValidationDataFromGattBytes(characteristicBytes)
        if (pkocReaderValidationData != null) {
            DallanexLogger.i(
                "getSignatureDataBytes",
                "Hex Value Of Nonce - " + KSReaderScanHelper.bytesToHexString(pkocReaderValidationData.nonce)
            )
            DallanexLogger.i(
                "getSignatureDataBytes",
                "Hex Value Of Source Guid - " + KSReaderScanHelper.bytesToHexString(pkocReaderValidationData.sourceGuid)
            )

            val sourceGuid =
                KSPKOCCredentialsHelper.getGuidFromByteArray(pkocReaderValidationData.sourceGuid)

            DallanexLogger.i("getSignatureDataBytes", "Value Of Source Guid - $sourceGuid")

            // When readerNetworkData is null the cardholder argument is null too; a null result
            // leads to the run block below.
            val obfuscatedGuid = KSBLEServiceDataModel.getInstance()
                .getObfuscatedGuid(sourceGuid, readerNetworkData?.cardholderID)

            DallanexLogger.i("getSignatureDataBytes", "Value Of Obfuscated Guid - $obfuscatedGuid")

            val nonce = pkocReaderValidationData.nonce
            // Both return statements inside let and run are non-local, so they return from
            // getSignatureDataBytes itself and not from the lambda.
            obfuscatedGuid?.let { obfuscatedGUID ->
                val obfuscatedSourceGuidBytes =
                    KSPKOCCredentialsHelper.getBytesFromGUID(UUID.fromString(obfuscatedGUID))

                DallanexLogger.i(
                    "getSignatureDataBytes",
                    "Hex Value Of Obfuscated Guid - ${obfuscatedSourceGuidBytes.contentToString()}"
                )

                val nonceAndObfuscatedGuid = KSPKOCCredentialsHelper.getNonceAndObfuscatedGuidBytes(nonce, obfuscatedSourceGuidBytes)

                DallanexLogger.i("getSignatureDataBytes", "Hex Value Of Nonce and Obfuscated Guid - ${nonceAndObfuscatedGuid.contentToString()}")

                val computedHash = KSPKOCCredentialsHelper.getSHA256HashBytes(nonceAndObfuscatedGuid)

                val nonceAndObfuscatedGuidHashed = KSPKOCCredentialsHelper.getNonceAndObfuscatedGuidHashedBytes(computedHash)

                DallanexLogger.i("getSignatureDataBytes", "Hex Value Of Computed Hash Bytes - ${nonceAndObfuscatedGuidHashed.contentToString()}")

                // Key material is looked up by the primary cardholder ID stored in app
                // preferences, not by readerNetworkData.cardholderID.
                val pubKeyBytes = KSPKOCCredentialsManager.getInstance()
                    .getObfuscatedPublicKeyBytes(KSAppPreference.getPrimaryUserCardHolderId(), nonceAndObfuscatedGuidHashed)

                // The public key is wrapped with tag 0x06 and becomes the first field of the
                // returned payload.
                val pubKeyTLVBytes = KSPKOCCredentialsHelper.getTLVStructuredDataBytes(0x06, pubKeyBytes)

                DallanexLogger.i("getSignatureDataBytes", "Hex Value Of Obfuscated Public Key - ${pubKeyBytes.contentToString()}")

                // The signature covers only the raw nonce, under the same primary cardholder's
                // key.
                val signatureBytes = KSPKOCCredentialsManager.getInstance()
                    .getDigitalSignatureBytes(KSAppPreference.getPrimaryUserCardHolderId(), nonce)

                // The signature is wrapped with tag 0x03 and is placed right after the public key
                // field.
                val signatureTLVBytes =
                    KSPKOCCredentialsHelper.getTLVStructuredDataBytes(0x03, signatureBytes)

                DallanexLogger.i("getSignatureDataBytes", "Hex Value Of Signature Bytes - ${signatureBytes.contentToString()}")

                // A safe call compared with true is false for a null readerNetworkData, so inside
                // the block it is smart-cast to non-null. The value 2 is set before
                // readerNetworkData goes into the manufacture data and the factory below.
                if(readerNetworkData?.isIntentGiven == true || readerNetworkData?.isTappedToOpen == true) {
                    DallanexLogger.i("getSignatureDataBytes", "Notify Door Credential")
                    readerNetworkData.notifyDoorOpen = 2
                }
                var readerSpecificBytes : ByteArray? = null
                val kspkocManufactureData =   KSPKOCManufactureData()
                kspkocManufactureData.hashBytes = computedHash
                kspkocManufactureData.readerNetworkData = readerNetworkData
                kspkocManufactureData.publicKeyBytes= KSPKOCCredentialsManager.getInstance()
                    .getPublicKeyBytes(KSAppPreference.getPrimaryUserCardHolderId())

                // The factory picks an implementation from the network data and can return null,
                // in which case no reader-specific block is appended.
                val readerSpecificData = KSPKOCReaderSpecificDataFactory().getInstance(readerNetworkData)
                // The non-null readerConfigType check also smart-casts readerNetworkData for the
                // cardholderID access below. Overlay readers need card details for the source
                // GUID; without them readerSpecificBytes stays null, and the payload holds only
                // the two TLV fields.
                if ((readerNetworkData?.readerConfigType != null) && KSBLEServiceHelper.shouldWriteOverlayCredentials(readerNetworkData)) {
                    DallanexLogger.i("getSignatureDataBytes", "Reader Type : Overlay : Checking for card credential for sourceGuid : $sourceGuid")
                    val cardDetails = KSPKOCCredentialsHelper.getCardDetails(readerNetworkData.cardholderID, sourceGuid)
                    if (cardDetails != null) {
                        // A non-empty hexCredential is used first; otherwise virtualCard is used
                        // as the hex value, even when it is itself null or empty.
                        if (cardDetails.hexCredential != null && cardDetails.hexCredential?.length != 0) {
                            DallanexLogger.i("getSignatureDataBytes", "Hex Credential Found For Overlay Reader : " + cardDetails.hexCredential)
                            kspkocManufactureData.virtualCardHex = cardDetails.hexCredential
                        } else {
                            DallanexLogger.i("getSignatureDataBytes", "Virtual Card Details Found For Overlay Reader : " + cardDetails.virtualCard)
                            kspkocManufactureData.virtualCardHex = cardDetails.virtualCard
                        }
                        // virtualCardHex and bitCount must both be set before the reader-specific
                        // bytes are built from this data.
                        kspkocManufactureData.bitCount = cardDetails.bitCount.toInt()
                        if (readerSpecificData != null) readerSpecificBytes = readerSpecificData.getManufactureSpecificDataBytes(kspkocManufactureData)
                    } else {
                        DallanexLogger.i("getSignatureDataBytes", "Reader Type : Overlay :No card credential found for sourceGuid : $sourceGuid")
                    }
                } else {
                    // Non-overlay readers build reader-specific bytes without virtualCardHex or
                    // bitCount being set.
                    if (readerSpecificData != null) readerSpecificBytes = readerSpecificData.getManufactureSpecificDataBytes(kspkocManufactureData)
                }

                // The buffer size is the sum of the parts. For example, TLV fields of 10 and 20
                // bytes plus a 5-byte reader block give 35 bytes, or 30 without the block.
                val pkocData : ByteArray = if (readerSpecificBytes != null) {
                    ByteArray(pubKeyTLVBytes.size + signatureTLVBytes.size + readerSpecificBytes.size)
                } else {
                    ByteArray(pubKeyTLVBytes.size + signatureTLVBytes.size)
                }

                // The layout is the public key TLV at offset 0, then the signature TLV at the
                // public key's length, then any reader block. With the sizes above, the signature
                // starts at 10 and the block at 30.
                System.arraycopy(pubKeyTLVBytes, 0, pkocData, 0, pubKeyTLVBytes.size)
                var tempPosition: Int = pubKeyTLVBytes.size
                System.arraycopy(signatureTLVBytes, 0, pkocData, tempPosition, signatureTLVBytes.size)
                tempPosition += signatureTLVBytes.size

                if (readerSpecificBytes != null) {
                    DallanexLogger.i("getSignatureDataBytes", "Reader Credential Hex String : ${readerSpecificBytes.contentToString()}")
                    System.arraycopy(readerSpecificBytes, 0, pkocData, tempPosition, readerSpecificBytes.size)
                }

                DallanexLogger.i("getSignatureDataBytes", "Hex Value Of Secure Data - ${pkocData.contentToString()}")

                return pkocData
            } ?: run {
                DallanexLogger.i(
                    "getSignatureDataBytes",
                    "Did not find matching obfuscated Guid for a source Guid."
                )
                return null
            }
        } else {
            DallanexLogger.i(
                "getSignatureDataBytes",
                "Did not get valid data of Nonce and Source Guid."
            )
            return null
        }
    }
}
