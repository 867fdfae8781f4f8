package com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscationV1

import com.dallanex.kastlesdk.ble.factory.KSPKOCReaderSpecificDataFactory
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCReaderValidationMetaData
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCSignatureDataBytes
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.services.api.common.Utils
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.UUID

/**
 * Holds no fields, so each call depends only on its two arguments and on the shared singletons it
 * reads.
 */
class KSPKOCEncryptedSignatureBytes : KSPKOCSignatureDataBytes {

    /**
     * On the full path the result is the tag 14 TLV of the mobile nonce, then the tag 6 TLV of the
     * encrypted public key, then the tag 3 TLV of the encrypted signature, then reader credential
     * bytes if the builder returns any. A missing nonce or facility identifier, a null facility
     * hex string, or a null GUID each leave response null.
     */
    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    override fun getSignatureDataBytes(
        characteristicBytes: ByteArray?,
        readerNetworkData: KSReaderNetworkData?
    ): ByteArray? {
        DallanexLogger.i("getSignatureDataBytes", "Encryption Flow : ")
        var response: ByteArray? = null
        // All three fields start null, so any tag absent from the characteristic data stays null
        // and is caught by the checks below.
        val readerValidationMetaData = KSPKOCReaderValidationMetaData(null, null, null)

        val tlvStructuredGattDataList =
            KSPKOCCredentialsHelper.parseTLVStructuredGattDataBytesArray(characteristicBytes)
        // Items are matched by type, and unknown types are ignored. If a type repeats, the later
        // value overwrites the earlier one: for items of types 2, 5, 13 and 2, nonce ends up
        // holding the fourth item's value.
        for (tlvStructuredGatData in tlvStructuredGattDataList) {
            if (tlvStructuredGatData.gattType == 2) {
                //Get Nonce Value From Structured Data
                readerValidationMetaData.nonce = tlvStructuredGatData.gattValue
            } else if (tlvStructuredGatData.gattType == 5) {
                // Get SourceGUID From Structured Data
                readerValidationMetaData.sourceGuid = tlvStructuredGatData.gattValue
            } else if (tlvStructuredGatData.gattType == 13) {
                //Get Facility Key Identifier From Structured Data
                readerValidationMetaData.facilityIdentifier = tlvStructuredGatData.gattValue
            }
        }

        val nonce = readerValidationMetaData.nonce
        val facilityIdentifier = readerValidationMetaData.facilityIdentifier
        // Only the nonce and the facility identifier gate the flow; a missing source GUID is not
        // checked here and reaches getGuidFromByteArray as null.
        if (nonce != null && facilityIdentifier != null) {
            // Generate Digital Signature Bytes
            val signatureBytes = KSPKOCCredentialsManager.getInstance()
                .getDigitalSignatureBytes(nonce)

            DallanexLogger.i("getSignatureDataBytes", "Signature Bytes : $signatureBytes")
            DallanexLogger.i("getEncryptedSecureBytes", "TLV Signature Bytes : $signatureBytes")

            DallanexLogger.i(
                "getEncryptedSecureBytes",
                "Facility Key Identifier Hex : $facilityIdentifier"
            )

            // The same 16 random bytes are passed as the third argument to both AES-GCM calls
            // below and are sent in clear under tag 14. They are new on every call.
            val randomMobileNonce = KSPKOCCredentialsHelper.createRandomNumberBytes(16)
            DallanexLogger.i(
                "getEncryptedSecureBytes",
                "Random Mobile Nonce Hex : $randomMobileNonce"
            )

            // The encrypted facility key lookup is only logged here; its result does not feed the
            // key bytes used for encryption below.
            DallanexLogger.i(
                "getEncryptedSecureBytes",
                "Encrypted Facility Key Found : " + KSPKOCCredentialsHelper.getEncryptedFacilityKey(
                    KSReaderScanHelper.bytesToHexString(readerValidationMetaData.facilityIdentifier)
                )
            )

            // The facility hex string is only tested for null here and is not read again in this
            // method. When it is null, nothing is built and response stays null.
            if (Utils.getFacilityHexString() == null) {
                DallanexLogger.e("getEncryptedSecureBytes", "Facility key not found for decryption.")
            } else {
                // GUID From Characteristic Data
                val sourceGuid =
                    KSPKOCCredentialsHelper.getGuidFromByteArray(readerValidationMetaData.sourceGuid)

                DallanexLogger.i(
                    "getEncryptedSecureBytes",
                    "Value Of Source Guid - $sourceGuid"
                )

                // Obfuscated GUID for the source GUID and the cardholder
                val guidInStringFormat =
                    KSBLEServiceDataModel.getInstance()
                        .getObfuscatedGuid(sourceGuid, readerNetworkData?.cardholderID)

                DallanexLogger.i(
                    "getEncryptedSecureBytes",
                    "Value Of Obfuscated Guid - $sourceGuid"
                )

                // A null GUID sends the flow to the else branch, which returns no secure data. A
                // non-null string must parse as a UUID, or UUID.fromString throws
                // IllegalArgumentException.
                if (guidInStringFormat != null) {
                    // Convert GUID String to get GUID Byte Array
                    val guidGivenByTheServer = UUID.fromString(guidInStringFormat)

                    // Get Facility Key Bytes
                    val facilityKeyBytes =
                        KSPKOCCredentialsHelper.getBytesFromGUID(guidGivenByTheServer)

                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "Facility Key Bytes Hex : $facilityKeyBytes"
                    )

                    // Get Public Key Bytes
                    val publicKeyBytes =
                        KSPKOCCredentialsHelper
                            .hexStringToByteArray(
                                KSPKOCCredentialsManager.getInstance().getPublicKeyHexString()
                            )

                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "Public Key Bytes Hex : $publicKeyBytes"
                    )

                    // Byte 0 of the public key stays plain and only the rest is encrypted. For a
                    // 65-byte key, byte 0 is kept and bytes 1 to 64 (64 bytes) go through AES-GCM.
                    // first() throws NoSuchElementException if the key bytes are empty.
                    val zeroIndexPublicKeyBytes = byteArrayOf(publicKeyBytes.first())
                    val publicKeyWithoutZeroIndexValue =
                        publicKeyBytes.copyOfRange(1, publicKeyBytes.size)

                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "Public Key Bytes Hex without 0 index value: $publicKeyWithoutZeroIndexValue"
                    )

                    // Encrypt Public Key with the facility key bytes (AES-GCM)
                    val encryptedPublicKeyBytes =
                        KSPKOCCredentialsHelper.getAESGCMEncryptedSecureDataBytes(
                            publicKeyWithoutZeroIndexValue,
                            facilityKeyBytes,
                            randomMobileNonce
                        )

                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "Encrypted Public Key Hex : $encryptedPublicKeyBytes"
                    )

                    // Putting the plain first byte back in front keeps the key's leading byte
                    // readable ahead of the ciphertext inside the tag 6 value.
                    val encryptedPublicKeyBytesWithZeroAtTheIndex = KSReaderManufactureDataHelper.concatTwoByteArray(
                        zeroIndexPublicKeyBytes,
                        encryptedPublicKeyBytes
                    )

                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "Append o index value of public key in Encrypted Public Key Hex : $encryptedPublicKeyBytesWithZeroAtTheIndex"
                    )

                    // Convert Encrypted Public Key To TLV Structure
                    val tlvEncryptedPublicKeySignatureBytes =
                        KSPKOCCredentialsHelper.getTLVStructuredDataBytes(
                            6,
                            encryptedPublicKeyBytesWithZeroAtTheIndex
                        )
                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "TLV of Encrypted Public Key Hex : $tlvEncryptedPublicKeySignatureBytes"
                    )

                    // Encrypt Signature with the facility key bytes (AES-GCM)
                    val encryptedSignatureBytes =
                        KSPKOCCredentialsHelper.getAESGCMEncryptedSecureDataBytes(
                            signatureBytes,
                            facilityKeyBytes,
                            randomMobileNonce
                        )
                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "Encrypted Signature Hex : $encryptedSignatureBytes"
                    )

                    // Convert Signature To TLV Structure
                    val tlvEncryptedSignatureBytes =
                        KSPKOCCredentialsHelper.getTLVStructuredDataBytes(
                            3,
                            encryptedSignatureBytes
                        )
                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "TLV of Encrypted Signature Hex : $tlvEncryptedSignatureBytes"
                    )

                    // Concat Encrypted Public Key and Signature to generate keyHolderInfo
                    val keyHolderInfo =
                        KSReaderManufactureDataHelper.concatTwoByteArray(
                            tlvEncryptedPublicKeySignatureBytes,
                            tlvEncryptedSignatureBytes
                        )
                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "Combine TLV of Encrypted Signature and Public Key Hex : $keyHolderInfo"
                    )

                    // Convert Random Nonce To TLV Structure
                    val tlvRandomNonce =
                        KSPKOCCredentialsHelper.getTLVStructuredDataBytes(
                            14,
                            randomMobileNonce
                        )

                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "Random Nonce TLV Hex : $tlvRandomNonce"
                    )

                    // The source GUID is derived again from the same bytes. This inner value
                    // shadows the outer one and is used for the hash and the overlay card lookup.
                    val sourceGuid =
                        KSPKOCCredentialsHelper.getGuidFromByteArray(readerValidationMetaData.sourceGuid)

                    DallanexLogger.i(
                        "getReaderCredentials",
                        "Value Of Source Guid - $sourceGuid"
                    )
                    // The condition reduces to: readerNetworkData is non-null and either
                    // isIntentGiven or isTappedToOpen is true. The value 2 is set on the caller's
                    // own object, which is then passed into manufactureData below, so the
                    // reader-specific builder sees the flag.
                    if ((readerNetworkData != null && readerNetworkData.isIntentGiven) || (readerNetworkData != null && readerNetworkData.isTappedToOpen)) {
                        DallanexLogger.i("getReaderCredentials", "Notify Door Credential")
                        // set notify door open
                        readerNetworkData.setNotifyDoorOpen(2)
                    }

                    // A new holder is made on each call. It carries the hash, the network data,
                    // the public key and, for overlay readers, the card fields to the
                    // reader-specific builder.
                    val manufactureData = KSPKOCManufactureData()

                    val guidInStringFormat =
                        KSBLEServiceDataModel.getInstance()
                            .getObfuscatedGuid(sourceGuid, readerNetworkData?.cardholderID)
                    DallanexLogger.i(
                        "getReaderCredentials",
                        "Value Of Obfuscated Guid - " + if (guidInStringFormat != null) "found" else "null"
                    )

                    // Hash of the reader nonce and the obfuscated GUID, when there is one
                    val hashBytes = guidInStringFormat?.let {
                        val guidGivenByTheServer = UUID.fromString(guidInStringFormat)

                        val facilityKeyHex =
                            KSPKOCCredentialsHelper.getBytesFromGUID(guidGivenByTheServer)
                        DallanexLogger.i(
                            "getReaderCredentials",
                            "Hex Value Of Obfuscated Guid - $facilityKeyHex"
                        )

                        val noneAndGuidBytes =
                            KSPKOCCredentialsHelper.getNonceAndObfuscatedGuidBytes(
                                readerValidationMetaData.nonce,
                                facilityKeyHex
                            )

                        DallanexLogger.i(
                            "getReaderCredentials",
                            "Hex Value Of Nonce and Obfuscated Guid - $noneAndGuidBytes"
                        )

                        KSPKOCCredentialsHelper.getSHA256HashBytes(noneAndGuidBytes)
                    }
                    // A null hash is stored as it is; how the builder treats it is up to the
                    // builder.
                    manufactureData.setHashBytes(hashBytes)

                    manufactureData.setReaderNetworkData(readerNetworkData)
                    // The full public key, including byte 0 and unencrypted, goes to the builder.
                    // Only the copy under tag 6 is encrypted.
                    manufactureData.setPublicKeyBytes(KSPKOCCredentialsManager.getInstance().getPublicKeyBytes())


                    // The factory picks the builder from readerNetworkData. If it returns null,
                    // the safe calls below yield null credentials and the response ends after
                    // keyHolderInfo.
                    val readerSpecificData = KSPKOCReaderSpecificDataFactory().getInstance(readerNetworkData)
                    // The overlay path is taken only when readerConfigType is non-null and
                    // shouldWriteOverlayCredentials returns true. The non-null check also
                    // smart-casts readerNetworkData, which lets cardholderID be read below without
                    // a safe call.
                    val readerCredentialsByteArray: ByteArray? =
                        if (readerNetworkData?.readerConfigType != null && KSBLEServiceHelper.shouldWriteOverlayCredentials(readerNetworkData)) {
                            DallanexLogger.i(
                                "getReaderCredentials",
                                "Reader Type : Overlay : Checking for card credential for sourceGuid : $sourceGuid"
                            )
                            val cardCredential = KSPKOCCredentialsHelper.getCardDetails(
                                readerNetworkData.cardholderID,
                                sourceGuid
                            )
                            if (cardCredential != null) {
                                // A non-empty hex credential is preferred. Otherwise virtualCard
                                // is used as it is, even if it is null or empty.
                                if(cardCredential.hexCredential?.isNotEmpty() == true){
                                    DallanexLogger.i("getSignatureDataBytes", "Hex Credential Found For Overlay Reader")
                                    manufactureData.setVirtualCardHex(cardCredential.hexCredential)
                                }else{
                                    DallanexLogger.i("getSignatureDataBytes", "Virtual Card Details Found For Overlay Reader")
                                    manufactureData.setVirtualCardHex(cardCredential.virtualCard)
                                }
                                // bitCount is converted to Int before it is stored for the
                                // builder.
                                manufactureData.setBitCount(cardCredential.bitCount.toInt())
                                readerSpecificData?.getManufactureSpecificDataBytes(
                                    manufactureData
                                )
                            } else {
                                DallanexLogger.i(
                                    "getReaderCredentials",
                                    "Reader Type : Overlay :No card credential found for sourceGuid : $sourceGuid"
                                )
                                // With no card credential for this cardholder and source GUID, the
                                // overlay path produces no credential bytes, and the response
                                // keeps only the nonce and keyHolderInfo.
                                null
                            }
                        } else {
                            readerSpecificData?.getManufactureSpecificDataBytes(manufactureData)
                        }


                    // The response has two layouts. With no credential bytes it is tag 14 TLV +
                    // keyHolderInfo. With credential bytes it is tag 14 TLV + keyHolderInfo +
                    // readerCredentialsByteArray, appended as they are with no TLV wrapper.
                    if (readerCredentialsByteArray == null) {
                        response =
                            KSReaderManufactureDataHelper.concatTwoByteArray(tlvRandomNonce, keyHolderInfo)
                    } else {
                        DallanexLogger.i(
                            "getEncryptedSecureBytes",
                            "Reader Credentials Hex : $readerCredentialsByteArray"
                        )

                        response = KSReaderManufactureDataHelper.concatThreeByteArray(
                            tlvRandomNonce,
                            keyHolderInfo,
                            readerCredentialsByteArray
                        )
                    }

                    DallanexLogger.i(
                        "getEncryptedSecureBytes",
                        "Secure Data Hex : $response"
                    )
                } else {
                    DallanexLogger.i("getEncryptedSecureBytes", "Value Of Obfuscated Guid is null. ")
                    response = null
                }
            }

            DallanexLogger.i(
                "getSignatureDataBytes",
                "Secure Bytes : $response"
            )
        } else {
            // This branch logs whichever of the nonce and facility identifier was present, so the
            // log shows which one was missing from the characteristic data.
            DallanexLogger.i(
                "getSignatureDataBytes",
                "Nonce :" + readerValidationMetaData.nonce + "Facility Key identifier : " + readerValidationMetaData.facilityIdentifier
            )
            response = null
        }

        return response!!
    }
}
