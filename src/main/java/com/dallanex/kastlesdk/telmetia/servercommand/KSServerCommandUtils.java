/*
 * Builds the AES-encrypted payloads for Telmetia readers: a security token, and the unlock and
 * reset server commands. Each payload is a hex string passed through encryptAuthData, which
 * returns ciphertext cut back to the plaintext length. generateSecurityToken joins a timestamp,
 * the device id, the cardholder id, a temporary key from getTempKey and a counter from getCounter.
 * The server commands frame bytes 4 to 7 of a sequence and wrap the result in a hex-encoded JSON
 * svrCmds array.
 */
package com.dallanex.kastlesdk.telmetia.servercommand;

import android.util.Base64;

import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class KSServerCommandUtils {

    public static String encryptAuthData(String dataToEncrypt, String telmetiaKey) throws Exception {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        //1.Encryption Key : Telmetia Site Key or Credential Key (Hex format/base64 encoded)
        //2.IV : 00000000000000000000000000000000 (Hex format)
        //3.Data to Encrypt (Hex format)
        byte[] ivBytes = new byte[16];
        byte[] keyBytes;
        // The key is decoded as base64 only when it has a non-hex character, passes the base64
        // check and is under 60 characters. Any purely hex key takes the hex path, so 32 hex
        // characters give a 16-byte key.
        if (!telmetiaKey.matches("[0-9A-Fa-f]+") && KSTelmetiaTouringHelper.isBase64EncodeString(telmetiaKey) && telmetiaKey.length() < 60) {
            //Treat as base64 encoding string
            keyBytes = Base64.decode(telmetiaKey.getBytes(), Base64.DEFAULT);
        } else { //Treat as simple hex format string
            keyBytes = KSTelmetiaTouringHelper.hexStringToByteArray(telmetiaKey);
        }
        byte[] plainData = KSTelmetiaTouringHelper.hexStringToByteArray(dataToEncrypt.toLowerCase());

        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(plainData, 0, plainData.length);
        // PKCS5 padding always adds at least one byte, so only the first plainData.length bytes
        // are kept. A 16-byte input encrypts to 32 bytes, and the first block of 16 is returned.
        byte[] output = new byte[plainData.length];
        System.arraycopy(encrypted, 0, output, 0, plainData.length);

        return KSTelmetiaTouringHelper.bytesToHexString(output);
    }
    public static String generateSecurityToken(String duid, String telmetiaSiteKey, String tempKey, int cardholderId) {

        String devKey = "000000 ";
        String now = Utils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmssSSS");
        byte[] mDateByte = now.getBytes(StandardCharsets.UTF_8);
        // Hex of the ASCII timestamp: 17 characters become 34 hex digits, with any '-' separators
        // removed.
        String mDateHex = KSReaderScanHelper.bytesToHexString(mDateByte).replace("-", "");


        long epochTime = getCounter(LocalDateTime.now());
        // Printed as 8 hex digits, then the four bytes are reversed, so 0x0012D687 becomes
        // "87D61200" with the least significant byte first.
        String bigEndianCounter = String.format("%08X", epochTime);
        bigEndianCounter = bigEndianCounter.substring(6, 8) + bigEndianCounter.substring(4, 6) + bigEndianCounter.substring(2, 4) +bigEndianCounter.substring(0, 2);
        String credentialKey = "30303030";
        // The spaces are stripped at the end, leaving plain concatenated hex. A cardholderId of 42
        // becomes 30 zeros then 42.
        String token = new StringBuilder()
                .append(devKey)
                .append(mDateHex)
                .append(" ")
                .append(duid.toLowerCase())
                .append(" ")
                .append(String.format("%032d", cardholderId))
                .append(" ")
                .append(credentialKey)
                .append(" ")
                .append(tempKey)
                .append(" ")
                .append(bigEndianCounter)
                .append(" ")
                .append("00000000").toString().replace(" ", "");

        try {
            return encryptAuthData(token, telmetiaSiteKey);
        } catch (Exception e) {
            DallanexLogger.e(KSTelmetiaTouringHelper.TAG + ": generateSecurityToken ", e.getMessage());
        }


        return null;
    }


    /**
     * Counts pseudo-seconds from 2021 using 31-day months and 372-day years. Month and day are
     * 1-based, so 2021-01-01 00:00:00 gives 2678400 + 86400 = 2764800. The sum is an int, and each
     * year adds 32140800.
     */
    public static long getCounter(final LocalDateTime now) {
        int sumOfEachYears = (now.getYear() - 2021) * 372 * 24 * 60 * 60;
        int sumOfEachMonths = now.getMonthValue() * 31 * 24 * 60 * 60;
        int sumOfEachDays = now.getDayOfMonth() * 24 * 60 * 60;
        int sumOfEachHours = now.getHour() * 60 * 60;
        int sumOfMinutes = now.getMinute() * 60;
        int sumOfSeconds = now.getSecond();
        int roundSeconds = sumOfEachYears + sumOfEachMonths + sumOfEachDays + sumOfEachHours + sumOfMinutes + sumOfSeconds;

        return roundSeconds;
    }


    /**
     * Returns null when no site-key map is loaded or it has no entry for accessPointId.
     */
    public static String getTelmetiaSiteKey(String accessPointId){
        String siteKey = null;
        Map<String, String> telmetiaSiteKeys = KSBLEServiceDataModel.getInstance().getTelmetiaSiteKeys();
        if (telmetiaSiteKeys != null && telmetiaSiteKeys.containsKey(accessPointId)) {
            siteKey   = telmetiaSiteKeys.get(accessPointId);
        }
        return siteKey;
    }


    /**
     * seq needs at least 8 bytes. tickTime is written high byte first, so 300 (0x012C) gives 0x01,
     * 0x2C. The 16-byte frame is exactly one AES block, so all of it survives encryption.
     */
    public static String getServerCommand(byte[]seq,String siteKey,short tickTime) {
        byte [] nf4 =new byte[]{seq[4],seq[5],seq[6],seq[7]};

        byte []tick= {(byte)(tickTime >> 8),(byte)tickTime};
        byte [] svrCmds=new byte[]{0x08,tick[0],tick[1],nf4[0],nf4[1],nf4[2] ,nf4[3],0x11,0x05 ,0x01 ,0x00 ,0x00 ,0x00 ,0x00 ,0x00 ,0x00};
        byte[] authData=null;
        try {
            authData=KSPKOCCredentialsHelper.hexStringToByteArray(encryptAuthData(KSReaderScanHelper.bytesToHexString(svrCmds),siteKey));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        String strHex= KSReaderScanHelper.bytesToHexString(authData);

        // The ciphertext hex goes into a JSON array, and that JSON text is itself hex-encoded from
        // UTF-8. Encryption failures above are rethrown unchecked instead of returning null.
        String svrCmd= "{\"svrCmds\":[\"" + strHex + "\"]}";
        byte []bytes=svrCmd.getBytes(StandardCharsets.UTF_8);
        return KSReaderScanHelper.bytesToHexString(bytes);
    }


    public static String resetServerCommand(byte []seq,String telmetiaKey) {

        byte [] nf4 =new byte[]{seq[4],seq[5],seq[6],seq[7]};
        // Same layout as getServerCommand, but the tick bytes are fixed at 0x00, 0x01 and bytes 7
        // and 8 are 0xF4, 0x01 instead of 0x11, 0x05.
        byte [] svrCmds=new byte[]{0x08,0x00,0x01,nf4[0],nf4[1],nf4[2] ,nf4[3],(byte) 0xf4,0x01 ,0x01 ,0x00 ,0x00 ,0x00 ,0x00 ,0x00 ,0x00};
        byte[] authData=null;
        try {
            authData=KSPKOCCredentialsHelper.hexStringToByteArray(encryptAuthData(KSReaderScanHelper.bytesToHexString(svrCmds),telmetiaKey));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        String strHex= KSReaderScanHelper.bytesToHexString(authData);

        String svrCmd= "{\"svrCmds\":[\"" + strHex + "\"]}";
        byte []bytes=svrCmd.getBytes(StandardCharsets.UTF_8);
        return KSReaderScanHelper.bytesToHexString(bytes);
    }



    public static String getTempKey() {
        int minValue = 10000000; // Minimum random value
        int maxValue = Integer.MAX_VALUE; // Maximum value for signed integer

        Random random = new SecureRandom();
        // nextInt yields 0 to maxValue - minValue - 1, so the value ranges from 10000000 to
        // Integer.MAX_VALUE - 1. It is zero-padded to 64 decimal characters.
        int randomInt = random.nextInt(maxValue - minValue) + minValue;
        return String.format("%064d", randomInt);
    }
}
