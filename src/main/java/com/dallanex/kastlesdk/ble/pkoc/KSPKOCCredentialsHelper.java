package com.dallanex.kastlesdk.ble.pkoc;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSGattTLVStructureData;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCReaderValidationMetaData;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSiteConfigurationDetailsNetworkData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.ArrayUtils;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;

/**
 * Class to help in generation of different credentials for PKOC. All methods in this class are public static.
 */
public class KSPKOCCredentialsHelper {

    //region encryption related methods
    public static byte[] getComputedHashBytes(byte[] nonceBytes, byte[] sourceGuidBytes, String cardHolderId) {
            byte[] hashBytesData = null;
            String guidString = getGuidFromByteArray(sourceGuidBytes);
            String guidString2 = KSBLEServiceDataModel.getInstance().getObfuscatedGuid(guidString, cardHolderId);
            if (guidString2 != null) {
                byte[] obfuscatedGuidBytes = getBytesFromGUID(UUID.fromString(guidString2));
                DallanexLogger.i("KSPKOCCredentialsHelper", "Hex Value Of Obfuscated Guid - "+KSReaderScanHelper.bytesToHexString(obfuscatedGuidBytes));

                byte[] nonceAndObfuscatedGuid = getNonceAndObfuscatedGuidBytes(nonceBytes, obfuscatedGuidBytes);
                DallanexLogger.i("KSPKOCCredentialsHelper", "Hex Value Of Nonce and Obfuscated Guid - "+KSReaderScanHelper.bytesToHexString(nonceAndObfuscatedGuid));
                hashBytesData = getSHA256HashBytes(nonceAndObfuscatedGuid);
                DallanexLogger.i("KSPKOCCredentialsHelper", "hashBytesData is generated"+KSReaderScanHelper.bytesToHexString(hashBytesData));

            } else {
                DallanexLogger.i("KSPKOCCredentialsHelper", "obfuscatedGuid is null");
            }

            return  hashBytesData;

    }

    public static byte[] getNonceAndObfuscatedGuidHashedBytes(byte[] nonceAndObfuscatedGuidHashBytes) {
        byte[] mergedBytes = null;
        if(nonceAndObfuscatedGuidHashBytes!=null && nonceAndObfuscatedGuidHashBytes.length > 0) {
            // Result is always 65 bytes: byte 0 stays zero, followed by two copies of the input. A
            // 32-byte SHA-256 hash fills it exactly. Input longer than 32 bytes makes arraycopy
            // throw.
            mergedBytes = new byte[65];
            System.arraycopy(nonceAndObfuscatedGuidHashBytes, 0, mergedBytes, 1, nonceAndObfuscatedGuidHashBytes.length);
            System.arraycopy(nonceAndObfuscatedGuidHashBytes, 0, mergedBytes, nonceAndObfuscatedGuidHashBytes.length + 1, nonceAndObfuscatedGuidHashBytes.length);
        }
        return mergedBytes;
    }

    public static byte[] truncateBytes(byte[] bytesToTruncate, int length){
        byte[] truncatedBytes = bytesToTruncate;
        // When the input is shorter than length, the same array instance is returned, not a copy.
        if(bytesToTruncate.length >= length) {
            truncatedBytes = new byte[length];
            System.arraycopy(bytesToTruncate, 0, truncatedBytes, 0, length);
        }
        return truncatedBytes;
    }

    /**
     * Method to get encrypted data bytes
     * @param secureInputDataBytes - random number, credential bytes and manufacture number of Reader
     * @param secureKeyBytes - Computed shared secret
     * @return encrypted data bytes
     */
    public static byte[] getAESEncryptedSecureDataBytes(byte[] secureInputDataBytes, byte[] secureKeyBytes) {
        byte[] secureAESEncryptedBytes = null;
        byte[] ivBytes;
        try {
            ivBytes = getIvValue();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            // Cipher transformation names come from string resources. Any failure, including a
            // missing IV, returns null.
            Cipher cipherPublic = Cipher.getInstance(DallanexManager.getInstance().getAppContext().getString(R.string.CBC_ENCRYPT_ALGO));
            cipherPublic.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secureKeyBytes, "AES"), ivParameterSpec);
            secureAESEncryptedBytes =  cipherPublic.doFinal(secureInputDataBytes, 0, secureInputDataBytes.length);
        } catch (Exception ex) {
            DallanexLogger.e("KSPKOCCredentialsHelper",null,ex);
        }
        return secureAESEncryptedBytes;
    }

    public static byte[] getAESGCMEncryptedSecureDataBytes(byte[] secureInputDataBytes, byte[] secureKeyBytes, byte[] ivBytes) {
        byte[] secureAESGCMEncryptedBytes = null;
        byte[] encryptedData = null;

        try {
            // GCM nonce is the first 12 bytes. An IV shorter than 12 is passed through unchanged
            // by truncateBytes.
            byte[] iv = truncateBytes(ivBytes, 12);
            // Room for the ciphertext plus the 12-byte tag (96 bits) that doFinal writes after it
            // at ctOff.
            encryptedData = new byte[secureInputDataBytes.length + 12];
            GCMParameterSpec ivParameterSpec = new GCMParameterSpec(96, iv);
            Cipher cipherPublic = Cipher.getInstance(DallanexManager.getInstance().getAppContext().getString(R.string.GCM_ENCRYPT_ALGO));
            cipherPublic.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secureKeyBytes, "AES"), ivParameterSpec);
            int ctOff = cipherPublic.update(secureInputDataBytes,
                    0,
                    secureInputDataBytes.length,
                    encryptedData,
                    0);
            cipherPublic.doFinal(encryptedData, ctOff);
            // Only the first input-length bytes are returned, so the output is the same size as
            // the input and excludes the tag.
            secureAESGCMEncryptedBytes = new byte[secureInputDataBytes.length];
            System.arraycopy(encryptedData, 0, secureAESGCMEncryptedBytes, 0, secureInputDataBytes.length);
        } catch (Exception ex) {
            DallanexLogger.e("KSPKOCCredentialsHelper",null,ex);
        }
        return secureAESGCMEncryptedBytes;
    }

    public static byte[] getIvValue() {
        // The encrypted preference is read first. The database row is read only when that is
        // empty, and the database is closed before the value is used.
        String ivValueString = KSEncryptedPreferenceManager.getInstance().getIVValue();
        DallanexLogger.i("KSPKOCCredentialsHelper", "IV Value : " + ivValueString);
        if (TextUtils.isEmpty(ivValueString)) {
            DallanexLogger.i("KSPKOCCredentialsHelper","IV value is empty from Encrypted Preference");
            KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            KSTelmetiaCipherData cipherData = KSDatabaseUtil.getTelmetiaCipherData(appDatabase);
            KSDatabaseUtil.closeDatabase(appDatabase);
            if (cipherData != null) {
                ivValueString = cipherData.getValue();
                if (TextUtils.isEmpty(ivValueString)) {
                    DallanexLogger.i("KSPKOCCredentialsHelper","IV value is empty from Database.");
                }
            }
        }
        // If neither source has a value, the empty or null string from the preference is passed on
        // unchanged.
        return hexStringToByteArray(ivValueString);
    }

    public static byte[] getObfuscatedDoorCredentialsBytes(int manufactureCommandType, byte[] hashedBytes, byte[] openDoorCredentialsBytes, int credentialBitLength, byte[] manufactureNumber) {
        byte[] computedDoorCredentialBytes = null;
        // Step: 1 - Pad the door credentials with random bytes up to the length of the computed hash
        // Step: 2 - Concatenate both step 1 byte arrays to derive the open door credentials bytes
        // Step: 3 - Obfuscate it by applying XOR operation with computed hash
        if(hashedBytes !=null && hashedBytes.length >0 ) {
            // The credential must not be longer than the hash, or the padding size goes negative
            // and the array allocation throws. Random padding goes first, so the credential is
            // right-aligned.
            byte[] paddingBytes = createRandomNumberBytes(hashedBytes.length - openDoorCredentialsBytes.length);
            byte[] openCredentialsDataBytes = new byte[hashedBytes.length];
            System.arraycopy(paddingBytes, 0, openCredentialsDataBytes, 0, paddingBytes.length);
            System.arraycopy(openDoorCredentialsBytes, 0, openCredentialsDataBytes, paddingBytes.length, openDoorCredentialsBytes.length);
            DallanexLogger.i("KSPKOCCredentialsHelper : getObfuscatedDoorCredentialsBytes", "final open credential data before obfuscate is prepared");
            byte[] obfuscatedDoorCredentialsBytes = applyExclusiveOROperationOnByteArrays(hashedBytes, openCredentialsDataBytes);
            // manufactureNumber must be non-empty. Otherwise getTLVStructuredDataBytes returns
            // null and the length read below throws.
            byte[] manufactureNumberBytes = getTLVStructuredDataBytes(-128, manufactureNumber);
            // Example with a 32-byte hash, a 4-byte credential and a 4-byte manufacture number: 28
            // random bytes and the 4 credential bytes are XORed, giving a 6-byte tag-0x80 entry
            // plus a 36-byte entry, 42 bytes in total.
            byte[] obfuscatedOpenCredentialsDataBytes = getTLL1VStructuredDataBytes(manufactureCommandType, obfuscatedDoorCredentialsBytes, convertShortValueToByteArray((short) credentialBitLength));
            int finalArrayLength = manufactureNumberBytes.length + obfuscatedOpenCredentialsDataBytes.length;
            computedDoorCredentialBytes = new byte[finalArrayLength];
            System.arraycopy(manufactureNumberBytes, 0, computedDoorCredentialBytes, 0, manufactureNumberBytes.length);
            System.arraycopy(obfuscatedOpenCredentialsDataBytes, 0, computedDoorCredentialBytes, manufactureNumberBytes.length, obfuscatedOpenCredentialsDataBytes.length);
        }
        return computedDoorCredentialBytes;
    }

    public static byte[] applyExclusiveOROperationOnByteArrays(byte[] firstArray, byte[] secondArray) {
        byte[] result = null;
        // Returns null unless both arrays are non-empty and the same length.
        if(firstArray != null && secondArray != null && firstArray.length > 0 && secondArray.length > 0 && firstArray.length == secondArray.length) {
            int lengthOfArray = firstArray.length;
            result = new byte[lengthOfArray];
            for (int i = 0; i < lengthOfArray; i++) {
                result[i] = (byte) (firstArray[i] ^ secondArray[i]);
            }
        }
        return result;
    }

    public static byte[] convertShortValueToByteArray(short s) {
        // Big-endian, high byte first. For example, 26 gives {0x00, 0x1A}. Callers cast an int bit
        // length to short, which keeps its low 16 bits.
        return new byte[] { (byte) (s >> 8), (byte)s };
    }

    public static byte[] getECDHEDoorCredentialsBytes(int manufactureCommandType, byte[] openDoorCredentialsBytes, int credentialBitLength, byte[] manufactureNumber){
        //padding size left the door credential bytes with random number to match 32bytes
        byte[] randomNumberBytes = createRandomNumberBytes(32 - openDoorCredentialsBytes.length);
        byte[] openCredentialsDataBytes = KSReaderManufactureDataHelper.concatTwoByteArray(randomNumberBytes, openDoorCredentialsBytes);
        byte[] manufactureNumberBytes = getTLVStructuredDataBytes(-128, manufactureNumber);
        byte[] openCredentialsDataBytes2 = getTLL1VStructuredDataBytes(manufactureCommandType, openCredentialsDataBytes, convertShortValueToByteArray((short) credentialBitLength));
        byte[] credentialBytes = new byte[manufactureNumberBytes.length + openCredentialsDataBytes2.length];
        System.arraycopy(manufactureNumberBytes, 0, credentialBytes, 0, manufactureNumberBytes.length);
        System.arraycopy(openCredentialsDataBytes2, 0, credentialBytes, manufactureNumberBytes.length, openCredentialsDataBytes2.length);
        return credentialBytes;
    }


    /**
     * Method to generate random Bytes
     * @return nonce bytes value
     */
    public static byte[] createRandomNumberBytes(int length) {
        // A new SecureRandom is created for each call. A length of 0 gives an empty array, and a
        // negative length throws.
        Random rgen = new SecureRandom();

        byte[] random_bytes = new byte[length];
        // Generate the random bytes
        rgen.nextBytes(random_bytes);
        return random_bytes;
    }
    //endregion

    //region data byte generation methods

    /**
     * Method to get Data bytes by concatenating nonce bytes and obfuscated guid bytes.
     * @param nonceBytes - nonce bytes
     * @param obfuscatedGuidBytes - Byte array of obfuscated guid
     * @return nonce bytes followed by obfuscated guid bytes
     */
    public static byte[] getNonceAndObfuscatedGuidBytes(byte[] nonceBytes, byte[] obfuscatedGuidBytes) {
        byte[] dataBytes = null;
        if (obfuscatedGuidBytes != null && nonceBytes != null &&
                obfuscatedGuidBytes.length > 0 && nonceBytes.length > 0) {
            dataBytes = new byte[obfuscatedGuidBytes.length + nonceBytes.length];
            System.arraycopy(nonceBytes, 0, dataBytes, 0, nonceBytes.length);
            System.arraycopy(obfuscatedGuidBytes, 0, dataBytes, nonceBytes.length, obfuscatedGuidBytes.length);
        }
        return dataBytes;
    }

    /**
     * Method to get TLV Structure data bytes
     * @param type - Tag type value of Unsigned byte type.
     * @param structuredDataBytes - Data bytes
     * @return TLV Structure data bytes
     *
     * Layout of Structured Data Type For Reference
     * ---------------------------------------
     * | Tag(1)   | Length(1)   | Value(n)     |
     * ---------------------------------------
     */
    public static byte[] getTLVStructuredDataBytes(int type, byte[] structuredDataBytes) {
        byte[] tlvStructuredDataBytes = null;
        if(structuredDataBytes != null && structuredDataBytes.length > 0){
            tlvStructuredDataBytes = new byte[structuredDataBytes.length+2];
            // command type
            tlvStructuredDataBytes[0] = (byte)type;
            // data length
            tlvStructuredDataBytes[1] = (byte)structuredDataBytes.length;
            //Payload - data
            System.arraycopy(structuredDataBytes, 0, tlvStructuredDataBytes, 2, structuredDataBytes.length);
        }
        return tlvStructuredDataBytes;
    }

    /**
     * Method to get TLV Structure data bytes
     * @param manufactureCommandType - Tag type value of Unsigned byte type.
     * @param credentialBytes - Data bytes
     * @param credentialDataBits - Door credential value length
     * @return TLV Structure data bytes
     *
     * Layout of Structured Data Type For Reference
     * ---------------------------------------
     * | Tag(1)   | Length(1)   | Value(n)     |
     * ---------------------------------------
     */
    public static byte[] getMSTLL1VStructuredDataBytes(int manufactureCommandType, byte[] credentialBytes, int credentialDataBits) {
        byte[] tlv1DataBytes = null;
        switch (manufactureCommandType) {
            case 2:
            case 9:
            case 10: {
                tlv1DataBytes = new byte[credentialBytes.length + 4];
                // command type
                tlv1DataBytes[0] = (byte) manufactureCommandType;
                // data length
                tlv1DataBytes[1] = (byte) (credentialBytes.length + 2);
                byte[] dataBits = KSBLEUtil.getBytesFromInt(credentialDataBits);
                // Bytes 2 and 3 are taken after this optional reversal, so the written order
                // depends on native byte order and on what getBytesFromInt returns.
                if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                    ArrayUtils.reverse(dataBits);
                }
                tlv1DataBytes[2] = dataBits[2];
                tlv1DataBytes[3] = dataBits[3];
                System.arraycopy(credentialBytes, 0, tlv1DataBytes, 4, credentialBytes.length);
                break;
            }
            default:
                tlv1DataBytes = new byte[credentialBytes.length + 2];
                // command type
                tlv1DataBytes[0] = (byte) manufactureCommandType;
                // data length
                tlv1DataBytes[1] = (byte) credentialBytes.length;
                //Payload - data
                System.arraycopy(credentialBytes, 0, tlv1DataBytes, 2, credentialBytes.length);
        }
        return tlv1DataBytes;
    }

    /**
     * Method to get TLV Structure data bytes
     * @param manufactureCommandType - Tag type value of Unsigned byte type.
     * @param dataBytes - Data bytes
     * @param dataLength1 - Credential bit length bytes
     * @return TLV Structure data bytes
     *
     * Layout of Structured Data Type For Reference
     * ---------------------------------------
     * | Tag(1)   | Length(1)   | Value(n)     |
     * ---------------------------------------
     */
    public static byte[] getTLL1VStructuredDataBytes(int manufactureCommandType, byte[] dataBytes, byte[] dataLength1) {
        byte[] computedData = new byte[2+dataLength1.length+dataBytes.length];
        // command type
        computedData[0] = (byte) manufactureCommandType;
        // data length
        computedData[1] = (byte) (dataBytes.length+dataLength1.length);
        // 2 byte data length as per BE
        System.arraycopy(dataLength1, 0, computedData, 2, dataLength1.length);
        //Payload - data
        System.arraycopy(dataBytes, 0, computedData, 2+dataLength1.length, dataBytes.length);
        return computedData;
    }

    /**
     * Method to get requested TLV Structured data bytes
     * @param type - Tag type value of Unsigned byte type.
     * @param structuredDataBytes - Data bytes
     * @return TLV Structure data bytes
     *
     * Layout of Structured Data Type For Reference
     * --------------------------------------------------------
     * | Tag(1)    | Length(1)   | Encoding(1)   | Value(n)    |
     * --------------------------------------------------------
     */
    public static byte[] getECDHETLVStructuredEncreyptedDataBytes(int type, byte[] structuredDataBytes) {
        byte[] tlvStructuredDataBytes = null;
        if(structuredDataBytes != null && structuredDataBytes.length > 0){
            tlvStructuredDataBytes = new byte[structuredDataBytes.length+3];
            //Tag type - data encryption
            tlvStructuredDataBytes[0] = (byte)type;
            // data length
            tlvStructuredDataBytes[1] = (byte)structuredDataBytes.length;
            //Encoding Type - encryption
            tlvStructuredDataBytes[2] = (byte) 0x01;
            //Payload - data
            System.arraycopy(structuredDataBytes, 0, tlvStructuredDataBytes, 3, structuredDataBytes.length);
        }
        return tlvStructuredDataBytes;
    }

    /**
     * Method to get Pair signature data bytes with public key data bytes.
     * These data bytes are used to send to the reader
     * @param publicKeyDERBytes - Public key data bytes in DER format
     * @param signatureDERBytes - Signature data bytes in DER format
     * @return Data bytes from pair signature bytes and public key data
     */
    public static byte[] getVerificationDataBytes(byte[] publicKeyDERBytes, byte[] signatureDERBytes) {
        byte[] dataBytes = null;
        if(publicKeyDERBytes != null && signatureDERBytes != null && publicKeyDERBytes.length > 0 && signatureDERBytes.length > 0) {
            // The tag-6 public key entry comes first, followed by the tag-3 signature entry.
            byte[] publicKeyDERBytes2 = getTLVStructuredDataBytes(6, publicKeyDERBytes);
            byte[] signatureArrayBytes = getTLVStructuredDataBytes(3, signatureDERBytes);
            dataBytes = new byte[publicKeyDERBytes2.length + signatureArrayBytes.length];
            System.arraycopy(publicKeyDERBytes2, 0, dataBytes, 0, publicKeyDERBytes2.length);
            System.arraycopy(signatureArrayBytes, 0, dataBytes, publicKeyDERBytes2.length, signatureArrayBytes.length);
        }
        return dataBytes;
    }

    /**
     * Method to get PKOC Reader validation data from the tlv data bytes.
     * @param tlvDataBytes - Byte array fetched from reader that contains nonce bytes and source guid bytes
     * @return PKOCReaderValidationData object
     */
    public static KSPKOCReaderValidationMetaData getPKOCReaderValidationDataFromGattBytes(byte[] tlvDataBytes) {
        byte[] nonceBytes = null;
        byte[] sourceGuidBytes = null;
        if(tlvDataBytes != null && tlvDataBytes.length > 0) {
            int index = 0;
            if(tlvDataBytes[index] == 2 && tlvDataBytes.length > 1) {
                int dataLength = tlvDataBytes[++index] & 0xFF;
                if (dataLength <= tlvDataBytes.length - 2) {
                    // can be either nonce or guid bytes
                    nonceBytes = new byte[dataLength];
                    System.arraycopy(tlvDataBytes, ++index, nonceBytes, 0, dataLength);
                    // index of the last nonce byte
                    index = dataLength + 1;
                } else {
                    index = 0;
                }
            } else {
                index = 0;
            }
            // Runs only when a tag-2 nonce was parsed. index then sits on the last nonce byte, so
            // the pre-increment reads the next tag, which must be 5. The check index + 2 < length
            // makes sure that tag and its length byte exist. For example, [2,3,a,b,c,5,16,+16
            // bytes] gives a 3-byte nonce, index 4, tag 5 at 5, length at 6 and the guid from 7.
            if(index != 0 && index + 2 < tlvDataBytes.length && tlvDataBytes[++index] == 5) {
                int dataLength = tlvDataBytes[++index] & 0xFF;
                if (dataLength <= tlvDataBytes.length - index - 1) {
                    sourceGuidBytes = new byte[dataLength];
                    System.arraycopy(tlvDataBytes, ++index, sourceGuidBytes, 0, dataLength);
                }
            }
        }
        if (nonceBytes != null && sourceGuidBytes != null) {
            return new KSPKOCReaderValidationMetaData(nonceBytes, sourceGuidBytes, null);
        } else {
            DallanexLogger.e("KSPKOCCredentialsHelper", "Either nonce or source guid bytes are null.");
        }
        return null;
    }
    //endregion

    //region key pair generation methods
    /**
     * Method to generate ECDH key pair.
     * @return KeyPair, combination of public and private keys
     */
    public static KeyPair generateKeyPair() {
        KeyPair mobileKeyPair = null;
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC");
            // P-256 key pair. Returns null if the provider fails.
            ECGenParameterSpec ecSpec = new ECGenParameterSpec("secp256r1");
            keyPairGenerator.initialize(ecSpec, new SecureRandom());
            mobileKeyPair = keyPairGenerator.generateKeyPair();
        } catch (Exception ex) {
            DallanexLogger.e("KSPKOCCredentialsHelper",null,ex);
        }
        return mobileKeyPair;
    }

    /**
     * Method to get shared secret key associated with private key passed and abstract public key passed.
     * @param privateKey - ECPrivateKey
     * @param abstractPublicKey - ECPublicKey
     * @return SharedSecretKey
     */
    public static SecretKey generateSecretKey(PrivateKey privateKey, PublicKey abstractPublicKey){
        SecretKey skey = null;
        try {
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(privateKey);
            ka.doPhase(abstractPublicKey, true);
            // Returns null on any failure, including a key from a different curve.
            skey = ka.generateSecret("AES");
        } catch (Exception ex) {
            DallanexLogger.e("KSPKOCCredentialsHelper",null,ex);
        }
        return skey;
    }

    /**
     * Method to convert public key byte array to public key.
     * @param publicKeyBytes - public key data bytes
     * @return Public key object
     */
    public static PublicKey getPublicKeyFromBytes(byte[] publicKeyBytes){
        PublicKey publicKey = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            // Expects X.509 DER bytes. A raw 65-byte point needs addASNHeaderToPublicKeyBytes
            // first. Returns null on failure.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            publicKey = keyFactory.generatePublic(keySpec);
        } catch (Exception ex) {
            DallanexLogger.e("KSPKOCCredentialsHelper",null,ex);
        }
        return publicKey;
    }
    //endregion

    //region guid related methods
    /**
     * Method to get card details for the given cardholder id and site source guid.
     * @param cardUUID - cardholder id value
     * @param siteSourceGuid - site source guid value
     * @return CardDetailsNetworkData Object that contains matching card details
     */
    public static KSCardDetailsNetworkData getCardDetails(String cardUUID, String siteSourceGuid) {
        List<KSCardDetailsNetworkData> cardDetailsNetworkDataList = KSBLEServiceDataModel.getInstance().getCardDetailsNetworkDataList();
        if (cardDetailsNetworkDataList != null && !cardDetailsNetworkDataList.isEmpty()) {
            for (KSCardDetailsNetworkData cardData : cardDetailsNetworkDataList) {
                if (cardData.getCardholderID().equalsIgnoreCase(cardUUID)) {
                    // A card matches only when the cardholder id matches (ignoring case), bit 8 of
                    // the mapping flag is set, and the source guids are equal ignoring dashes and
                    // case. The first match is returned.
                    if (cardData.getExternalMapppingFlag() != null && (cardData.getExternalMapppingFlag() & 8) == 8 && cardData.getSourceGuid().replace("-", "").equalsIgnoreCase(siteSourceGuid.replace("-", ""))) {
                        return cardData;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Method to get key code associated with facility key identifier.
     * @param facilityKeyIdentifier - facility key identifier value
     * @return Encrypted facility key value
     */
    public static String getEncryptedFacilityKey(String facilityKeyIdentifier) {
        String facilityKey = null;
        // initializing instance of database
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        List<KSSiteConfigurationDetailsNetworkData> siteConfigurationDetailsNetworkDataList = KSDatabaseUtil.getSiteConfigurationData(appDatabase);
        // The list is read before the database is closed. The first entry whose identifier matches
        // (ignoring case) wins.
        KSDatabaseUtil.closeDatabase(appDatabase);
        if (siteConfigurationDetailsNetworkDataList != null && !siteConfigurationDetailsNetworkDataList.isEmpty()) {
            for (KSSiteConfigurationDetailsNetworkData siteData : siteConfigurationDetailsNetworkDataList) {
                if (siteData.getDallanexKeyIdentifier().equalsIgnoreCase(facilityKeyIdentifier)) {
                    facilityKey = siteData.getDallanexKey();
                    break;
                }
            }
        }
        return facilityKey;
    }

    /**
     * Method to get guid string from the byte array
     * @param guidByteArray - Byte array data of the guid value
     * @return guid string
     *
     * NOTE - in java guid is always big endian.
     */
    public static String getGuidFromByteArray(byte[] guidByteArray) {
        // Reads the first 16 bytes as two big-endian longs. Fewer bytes make ByteBuffer throw, and
        // extra bytes are ignored.
        ByteBuffer bb = ByteBuffer.wrap(guidByteArray);
        long high = bb.getLong();
        long low = bb.getLong();
        UUID uuid = new UUID(high, low);
        return uuid.toString();
    }

    /**
     * Method to get byte array value from the guid
     * @param uuid - guid value
     * @return Byte array value of the guid
     */
     public static byte[] getBytesFromGUID(UUID uuid) {
        // Inverse of getGuidFromByteArray, writing the most significant long first.
        ByteBuffer byteBufferBE = ByteBuffer.wrap(new byte[16]); // big-endian by default
        byteBufferBE.putLong(uuid.getMostSignificantBits());
        byteBufferBE.putLong(uuid.getLeastSignificantBits());
        return byteBufferBE.array();
    }
    //endregion

    //region hash methods
    /**
     * Method to get SHA-256 hash for given input byte array.
     * @param arrayBytes hash created on these bytes
     * @return returns SHA-256 hash
     */
    public static byte[] getSHA256HashBytes(byte[] arrayBytes) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.reset();
            return digest.digest(arrayBytes);
        } catch (NoSuchAlgorithmException ex) {
            DallanexLogger.e("KSPKOCCredentialsHelper",null,ex);
        }
        return null;
    }
    //endregion

    //region Manipulation methods and utility methods

    public static boolean verifySignature(byte[] reader2DerSigBytes, byte[] dataBytes, PublicKey readerPublicKey) {
        boolean isVerified = false;
        try {
            // Expects a DER-encoded signature. A raw 64-byte r||s must first go through
            // addASNHeaderInSignature. Any exception gives false.
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(readerPublicKey);
            signature.update(dataBytes);
            isVerified = signature.verify(reader2DerSigBytes);
        }catch (Exception exception) {
            DallanexLogger.e("KSPKOCCredentialsHelper",null,exception);
        }
        return isVerified;
    }

    /**
     * Converts a DER ECDSA signature into the fixed 64-byte r||s form. An input that is already 64
     * bytes is returned as is.
     */
    public static byte[] removeASNHeaderFromSignature(byte[] derSigBytes) {
        if (derSigBytes.length == 64) {
            return derSigBytes;
        }
        byte[] de = new byte[64];
        // DER layout is 0x30, seq length, 0x02, rLength, r, 0x02, sLength, s. The integer starts
        // at 4. A shorter integer is left-padded with zeros, and a longer one keeps its last 32
        // bytes, dropping the leading zero byte.
        int rLength = derSigBytes[3];
        byte[] rval = new byte[32];
        if (rLength <= 32) {
            System.arraycopy(derSigBytes, 4, rval, 32 - rLength, rLength);
        } else {
            System.arraycopy(derSigBytes, 4 + rLength - 32, rval, 0, 32);
        }
        // The s length byte sits after the 4 header bytes, the r bytes and the s tag, so it is at
        // rLength + 5. For example, it is at 37 when rLength is 32.
        int sLength = derSigBytes[rLength + 5];
        byte[] sval = new byte[32];
        if (sLength <= 32) {
            System.arraycopy(derSigBytes, (rLength + 6), sval, 32 - sLength, sLength);
        } else {
            System.arraycopy(derSigBytes, (rLength + 6 + sLength - 32), sval, 0, 32);
        }
        System.arraycopy(rval, 0, de, 0, 32);
        System.arraycopy(sval, 0, de, 32, 32);
        return de;
    }

    public static byte[] removeASNHeaderFromPublicKey(byte[] readerPublicKeyBytes) {
        byte[] public256PublicKeyBytes = null;
        // Anything longer than 65 bytes is taken to carry the 26-byte prefix and is cut to the 65
        // bytes after it. Shorter input is returned unchanged, as the same array.
        if (readerPublicKeyBytes.length > 65) {
            public256PublicKeyBytes = new byte[65];
            System.arraycopy(readerPublicKeyBytes, 26, public256PublicKeyBytes, 0, 65);
        }else {
            public256PublicKeyBytes = readerPublicKeyBytes;
        }
        return public256PublicKeyBytes;
    }

    /**
     * Reverse of removeASNHeaderFromSignature. It needs at least 64 bytes of r||s. The signum 1
     * keeps a high-bit r or s positive, so DER may add a zero byte and the output length varies.
     * Returns null if encoding fails.
     */
    public static byte[] addASNHeaderInSignature(byte[] signature) {
        BigInteger first = new BigInteger(1, Arrays.copyOfRange(signature, 0, 32));
        BigInteger second = new BigInteger(1, Arrays.copyOfRange(signature, 32, 64));
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(first));
        v.add(new ASN1Integer(second));
        ASN1Primitive der = new DERSequence(v);
        byte[] signatureBytes = null;
        try {
            signatureBytes = der.getEncoded(ASN1Encoding.DER);
        }catch (Exception exception) {
            DallanexLogger.e("KSPKOCCredentialsHelper",null,exception);
        }

        return signatureBytes;
    }

    public static byte[] addASNHeaderToPublicKeyBytes(byte[] deviceLCommunicationPublicKeyBytes) {
        // This fixed prefix is 26 bytes, the same offset removeASNHeaderFromPublicKey skips. With
        // it prepended, the bytes can be parsed by X509EncodedKeySpec in getPublicKeyFromBytes.
        byte[] header = hexStringToByteArray("3059301306072A8648CE3D020106082A8648CE3D030107034200");
        byte[] readerPublicKeyBytes1 = new byte[header.length + deviceLCommunicationPublicKeyBytes.length];
        System.arraycopy(header, 0, readerPublicKeyBytes1, 0, header.length);
        System.arraycopy(deviceLCommunicationPublicKeyBytes, 0, readerPublicKeyBytes1,
                header.length, deviceLCommunicationPublicKeyBytes.length);
        return readerPublicKeyBytes1;
    }

    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        if (len == 0) {
            return new byte[0];
        }
        byte[] data;
        int startIdx;
        // An odd-length string puts its first digit alone in byte 0. For example, "ABC" gives
        // {0x0A, 0xBC}. (i + 1) / 2 maps each later pair to its byte for both even and odd starts.
        if (len % 2 != 0) {
            data = new byte[len / 2 + 1];
            data[0] = (byte) Character.digit(s.charAt(0), 16);
            startIdx = 1;
        } else {
            data = new byte[len / 2];
            startIdx = 0;
        }
        for (int i = startIdx; i < len; i += 2) {
            data[(i + 1) / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    //region parsing methods
    /**
     * Method to get requested TLV data from TLV data bytes provided.
     * @param tlvDataBytes - TLV data bytes
     * @return KSGattTLVStructureData object with Tag and Value bytes
     */
    public static KSGattTLVStructureData parseTLVStructuredGattDataBytes(byte[] tlvDataBytes) {
        if(tlvDataBytes != null && tlvDataBytes.length > 2) {
            byte tag = tlvDataBytes[0];
            int length = tlvDataBytes[1] & 0xFF;
            // check the length
            if(tlvDataBytes.length == length + 2) {
                byte[] data = new byte[length];
                //check the length of value data bytes
                System.arraycopy(tlvDataBytes, 2, data, 0, length);
                return new KSGattTLVStructureData(tag, data);
            }
        }
        return null;
    }

    public static List<KSGattTLVStructureData> parseTLVStructuredGattDataBytesArray(byte[] tlvDataBytes) {
        // Returns null for input of 2 bytes or fewer. Otherwise it may return an empty list.
        List<KSGattTLVStructureData> tlvDataArray = null;
        if(tlvDataBytes != null && tlvDataBytes.length > 2) {
            tlvDataArray = new ArrayList<>();
            // index points to the last byte of the previous TLV entry
            int index = -1;
            // index points at the last byte of the previous entry. An entry whose length or value
            // runs past the end stops the loop, and any earlier entries are kept.
            while (index < tlvDataBytes.length - 1) {
                // There must be room for at least a tag and a length byte after index.
                if (index + 2 >= tlvDataBytes.length) {
                    break;
                }
                byte tag = tlvDataBytes[++index];
                int length = tlvDataBytes[++index] & 0xFF;
                if (length > tlvDataBytes.length - index - 1) {
                    break;
                }
                byte[] data = new byte[length];
                System.arraycopy(tlvDataBytes, index + 1, data, 0, length);
                // For example, [1,1,A,2,2,B,C] yields tag 1 with {A} and tag 2 with {B,C}, and
                // index ends at 6.
                index = index + length;
                tlvDataArray.add(new KSGattTLVStructureData(tag, data));
            }
        }
        return tlvDataArray;
    }
    //endregion
    //endregion
}
