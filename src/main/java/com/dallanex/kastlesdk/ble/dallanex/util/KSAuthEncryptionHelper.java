package com.dallanex.kastlesdk.ble.dallanex.util;

import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class KSAuthEncryptionHelper {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Method to get gatt charecteristic data to write to reader after get connected with reader.
     *
     * @param virtualCard   The virtual card as a hex string
     * @param bleKey  The BLE key as a hex string
     *
     * @return byte array of reader data
     */
    public static byte[] getGattCharacteristicData(String virtualCard, String bleKey, short rssi, KSReaderNetworkData readerNetworkData) {
        return getGattCharacteristicData(virtualCard, bleKey, rssi, readerNetworkData, !readerNetworkData.isIntentGiven() && !readerNetworkData.isTappedToOpen() ? readerNetworkData.getNotifyDoorOpen() : 2, -1);
    }

    /**
     * Method to get gatt charecteristic data to write to reader after get connected with reader.
     *
     * @param virtualCard   The virtual card as a hex string
     * @param bleKey  The BLE key as a hex string
     *
     * @return byte array of reader data
     */
    public static byte[] getGattCharacteristicData(String virtualCard, String bleKey, short rssi, KSReaderNetworkData readerNetworkData, int serviceAction, int destinationFloorNumber) {
        int entryLockoutCode = readerNetworkData.getEntryLockoutCode();
        int sequenceNumber = readerNetworkData.getSequenceNumber();
        boolean isIntentGiven = readerNetworkData.isIntentGiven();
        boolean isVkkGiven = readerNetworkData.isVKKGiven();

        DallanexLogger.d(KSAuthEncryptionHelper.class.getSimpleName(),"Virtual Card - <hidden>");
        DallanexLogger.d(KSAuthEncryptionHelper.class.getSimpleName(),"BLE Key - <hidden>");
        DallanexLogger.d(KSAuthEncryptionHelper.class.getSimpleName(),"Action - " + serviceAction);
        DallanexLogger.d(KSAuthEncryptionHelper.class.getSimpleName(),"EntryLockoutCode - " + entryLockoutCode);
        DallanexLogger.d(KSAuthEncryptionHelper.class.getSimpleName(),"Seq No - " + sequenceNumber);
        DallanexLogger.d(KSAuthEncryptionHelper.class.getSimpleName(),"Intent - " + isIntentGiven);
        DallanexLogger.d(KSAuthEncryptionHelper.class.getSimpleName(),"VKK Given - " + isVkkGiven);

        /*
         * Encoded time: the four bytes of the current epoch seconds.
         * For a VKK reader (not tapped, no intent) the first two bytes are replaced by random junk.
         * */
        byte[] encodedTime;
        if (readerNetworkData.isTappedToOpen() || readerNetworkData.isIntentGiven()) {
            encodedTime = getTimeBytesVKKFlag(false);
        } else {
            encodedTime = getTimeBytesVKKFlag(readerNetworkData.isVKKReader());
        }
        byte[] decryptionKeyBytes = new byte[16];
        if (isVkkGiven) {
            // Fill all 16 bytes with the first two encoded time bytes repeated
            for (int i = 0; i < 16; i += 2) {
                decryptionKeyBytes[i] = encodedTime[0];
                decryptionKeyBytes[i + 1] = encodedTime[1];
            }
        } else {
            // Split each part of key in 8 chars (4 bytes) and divide into 4 part of key, last part first
            long[] decryptionKeyMultiBytes = new long[4];
            int keyIndex = 4;
            StringBuilder tempKey = new StringBuilder();
            for (char v : virtualCard.toCharArray()) {
                if (isHexChar(v)) {
                    tempKey.append(v);
                    if (tempKey.length() == 8) {
                        decryptionKeyMultiBytes[--keyIndex] = new BigInteger(tempKey.toString(), 16).longValue();
                        tempKey.setLength(0);
                    }
                }
            }

            decryptionKeyBytes = new byte[16];
            /*
            Convert all longs to bytes and fill into decryptionKeyBytes field
            each part of key coming with 4 byte - need to split in single byte
            and fill into decryptionKeyBytes field
             */
            for (int i = 0; i < 4; i++) {
                decryptionKeyBytes[3 + (i * 4)] = (byte) ((decryptionKeyMultiBytes[i] >> 24) & 0xFF);
                decryptionKeyBytes[2 + (i * 4)] = (byte) ((decryptionKeyMultiBytes[i] >> 16) & 0xFF);
                decryptionKeyBytes[1 + (i * 4)] = (byte) ((decryptionKeyMultiBytes[i] >> 8) & 0xFF);
                decryptionKeyBytes[(i * 4)] = (byte) ((decryptionKeyMultiBytes[i]) & 0xFF);
            }
        }

        // split each part of bleKey in 2 chars (1 bytes) and divide into 16 part of key
        byte[] encryptionBytes = new byte[16];
        int keyIndex = 0;
        StringBuilder encryptionKey = new StringBuilder();
        for (char v : bleKey.toCharArray()) {
            if (isHexChar(v)) {
                encryptionKey.append(v);
                if (encryptionKey.length() == 2) {
                    encryptionBytes[keyIndex++] = (new BigInteger(encryptionKey.toString(), 16).byteValue());
                    encryptionKey.setLength(0);
                }
            }
        }

        byte[] characteristicBytes = new byte[20];
        /*
         * The AES key is the bluetooth key with its last 4 bytes XORed
         * with the 4 bytes of the encoded time.
         * */

        // Repeat the 4 bytes of the encoded time
        byte[] repeatedTime = new byte[]{
                encodedTime[0],
                encodedTime[1],
                encodedTime[2],
                encodedTime[3],
                encodedTime[0],
                encodedTime[1],
                encodedTime[2],
                encodedTime[3]
        };

        // XOR Operation with 12th to 16th byte of Bluetooth key
        encryptionBytes[12] ^= repeatedTime[4];
        encryptionBytes[13] ^= repeatedTime[5];
        encryptionBytes[14] ^= repeatedTime[6];
        encryptionBytes[15] ^= repeatedTime[7];

        try {
            byte[] encryptedBytes = new byte[20];
            byte[] encryptedBytes2;
            // Call AES Algorithm with both key
            Cipher cipher = Cipher.getInstance("AES");
            SecretKey secretKey = new SecretKeySpec(encryptionBytes, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            encryptedBytes2 = cipher.doFinal(decryptionKeyBytes);

            // Copy the first 16 encrypted bytes into the final array
            for (int keyByteIndex = 0; keyByteIndex < 16; keyByteIndex++) {
                encryptedBytes[keyByteIndex] = encryptedBytes2[keyByteIndex];
            }

            characteristicBytes = encryptedBytes;
        } catch (Exception e) {
            DallanexLogger.e(KSAuthEncryptionHelper.class.getSimpleName(), "Encryption bytes creation - Failed");
            DallanexLogger.e(KSAuthEncryptionHelper.class.getSimpleName(), null, e);
        }

        /*
         * 17th and 18th bytes hold the first two encoded time bytes in reverse order
         * */
        characteristicBytes[16] = encodedTime[1];
        characteristicBytes[17] = encodedTime[0];

        /*
         * Assign 19th byte for Operation Code
         * */
        int keyOperation = 0;
        if (serviceAction == 8) { // floor flow
            keyOperation = 6;
        } else if (serviceAction == 2) {
            if (!isIntentGiven) {
                keyOperation = 1;
            } else {
                keyOperation = 5;
            }
        } else if (serviceAction == 3) {
            switch (entryLockoutCode) {
                case 41:
                    keyOperation = 2;
                    break;
                case 42:
                    keyOperation = 3;
                    break;
                case 43:
                    keyOperation = 4;
                    break;
            }
            // Sequence number goes into bits 3 and 4
            if (sequenceNumber == 1) {
                keyOperation |= 8;
            } else if (sequenceNumber == 2) {
                keyOperation |= 16;
            } else if (sequenceNumber == 3) {
                keyOperation |= 24;
            }
        } else if (serviceAction == 4) {
            keyOperation = 5;
        }
        characteristicBytes[18] = (byte) keyOperation;

        /*
         * Last byte: for Floor action we send 16 + floor number,
         * for any other action we send the rssi value
         * */
        byte rssiOrFloorValueByte;
        if (serviceAction == 8) { // floor flow
            rssiOrFloorValueByte = (byte) (16 + destinationFloorNumber);
            DallanexLogger.i(KSAuthEncryptionHelper.class.getSimpleName(),"19th byte is prepared with floor number : " + destinationFloorNumber + " and written as : " + rssiOrFloorValueByte);
        } else {
            rssiOrFloorValueByte = (byte) rssi;
            DallanexLogger.i(KSAuthEncryptionHelper.class.getSimpleName(),"19th byte is prepared with rssi : " + rssi + " and written as : " + rssiOrFloorValueByte);
        }
        characteristicBytes[19] = rssiOrFloorValueByte; // Set rssi value or floor info

        DallanexLogger.d(KSAuthEncryptionHelper.class.getSimpleName(),"Encryption of Bytes Done");

        return characteristicBytes;
    }

    public static byte[] getTimeBytesVKKFlag(boolean isVkkFlag) {
        int currentTimeStamp = (int) (System.currentTimeMillis() / 1000);
        byte[] bytes = KSBLEUtil.getBytesFromInt(currentTimeStamp);

        if (isVkkFlag) {
            int vkkValue = RANDOM.nextInt(65536) - 32768;
            byte[] vkkBytes = KSBLEUtil.getBytesFromInt(vkkValue); // only first 2 byte needs to read from here
            bytes[0] = vkkBytes[0];
            bytes[1] = vkkBytes[1];
        }
        return bytes;
    }

    public static boolean isHexChar(char character) {
        return (character >= '0' && character <= '9') ||
                (character >= 'a' && character <= 'f') ||
                (character >= 'A' && character <= 'F');
    }

}
