/*
 * Static helpers for the touring flow: hex and byte conversion, a CRC-16, AES encryption of text
 * payloads and of auth data, a base64 check, picking a security token by time, and a
 * daylight-saving check. Both encrypt methods take their IV from encrypted preferences, fall back
 * to the database through getIvValueFromDataBaseIfEmpty, and pass it through hexStringToByteArray.
 * They return ciphertext as uppercase hex from bytesToHexString. No state is kept between calls.
 */
package com.dallanex.kastlesdk.telmetia.touring;

import android.text.TextUtils;
import android.util.Base64;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.pkoc.KSEncryptedPreferenceManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class KSTelmetiaTouringHelper {

    public static final String TAG = KSTelmetiaTouringHelper.class.getName();

    /**
     * Checks the device's default time zone at the current instant, so the result can change
     * across a daylight-saving switch while the app runs.
     */
    public static boolean isDayLightSavingOn() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.inDaylightTime(new Date());
    }

    /**
     * Writes the int in little-endian order, lowest byte first; for example 0x12345678 becomes
     * {0x78, 0x56, 0x34, 0x12}.
     */
    public static byte[] convertIntegerToByteArray(int value) {
        byte[] buffer = new byte[4];
        buffer[3] = (byte) (value >> 24);
        buffer[2] = (byte) (value >> 16);
        buffer[1] = (byte) (value >> 8);
        buffer[0] = (byte) value;

        return buffer;
    }

    /**
     * Bitwise CRC-16 with polynomial 0x1021, initial value 0 and no final XOR, covering only the
     * first length bytes of data; length must not exceed data.length.
     */
    public static short generateCrc16(byte[] data, int length) {

        short i, j, c, bit;

        int crc = 0x0000;

        for (i = 0; i < length; i++) {

            // Masking with 0xFF turns a signed byte such as -1 into 255 before it is shifted into
            // the high half of the CRC.
            c = (short) (data[i] & 0x00FF);

            crc ^= (c << 8);

            for (j = 0; j < 8; j++) {
                // The top bit is sampled before the shift because the shift pushes it out of the
                // 16-bit window; when it was set, the polynomial is XORed in.
                bit = (short) (crc & 0x8000);
                crc <<= 1;

                if (bit != 0) {
                    crc ^= 0x1021;
                }
            }
        }

        // crc is an int and keeps growing above bit 15 as it is shifted, so only the low 16 bits
        // are kept before the narrowing cast.
        crc = crc & 0xffff;

        return (short) crc;
    }

    /**
     * Encrypts the text's bytes with the cipher transformation named in a string resource, using
     * the stored IV, and returns the ciphertext as uppercase hex.
     */
    public static String encryptData(String unencrypted, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(DallanexManager.getInstance().getAppContext().getString(R.string.CBC_ENCRYPT_ALGO_ZERO_PADDING));
        String ivValue = KSEncryptedPreferenceManager.getInstance().getIVValue();
        DallanexLogger.i(TAG, "IV Value : " + ivValue);
        byte[] ivValues = hexStringToByteArray(getIvValueFromDataBaseIfEmpty(ivValue));
        byte[] keyArray;

        // Picks how to decode the key: a key that is not pure hex, fits the base64 pattern and is
        // under 60 characters is base64-decoded, and any other key is read as hex. A 32-character
        // hex key gives 16 bytes even if it would also pass the base64 check.
        if (!key.matches("[0-9A-Fa-f]+") && isBase64EncodeString(key) && key.length() < 60) {
            keyArray = Base64.decode(key, Base64.DEFAULT);
        } else {
            keyArray = hexStringToByteArray(key);
        }

        SecretKeySpec aesKey = new SecretKeySpec(keyArray, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(ivValues));
        byte[] encrypted = cipher.doFinal(unencrypted.getBytes());
        String enc = KSTelmetiaTouringHelper.bytesToHexString(encrypted);

        DallanexLogger.d(TAG, "Encrypted data is : " + enc);
        return enc;
    }

    /**
     * Unlike encryptData, both the plaintext and the key are hex strings, and only the first
     * length bytes of the ciphertext are returned as hex.
     */
    public static String encryptAuthData(String unencrypted, String key, int length) throws Exception {
        Cipher cipher = Cipher.getInstance(DallanexManager.getInstance().getAppContext().getString(R.string.CBC_ENCRYPT_ALGO_PKC5_PADDING));
        byte[] ivValues = hexStringToByteArray(getIvValueFromDataBaseIfEmpty(KSEncryptedPreferenceManager.getInstance().getIVValue()));
        byte[] keyArray = hexStringToByteArray(key);

        byte[] clean = hexStringToByteArray(unencrypted.toLowerCase());
        SecretKeySpec aesKey = new SecretKeySpec(keyArray, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(ivValues));
        byte[] encrypted = cipher.doFinal(clean, 0, clean.length);

        // length must not exceed the ciphertext length, or System.arraycopy throws.
        byte[] authEncrypt = new byte[length];
        System.arraycopy(encrypted, 0, authEncrypt, 0, length);

        String enc = KSTelmetiaTouringHelper.bytesToHexString(authEncrypt);

        DallanexLogger.d(TAG, "Encrypted data is : " + enc);

        return enc;
    }

    /**
     * Reads two hex digits per byte, high nibble first: "0aFF" gives {0x0A, 0xFF}. An odd-length
     * string throws on the final charAt.
     */
    public static byte[] hexStringToByteArray(String s) {
        int length = s.length();
        byte[] b = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            b[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return b;
    }

    /**
     * Emits two uppercase hex digits per byte, so {0x0A, 0xFF} gives "0AFF" and an empty array
     * gives an empty string.
     */
    public static String bytesToHexString(byte[] bytes) {
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }

        return new String(hexChars);
    }

    /**
     * Walks the list that setupConfigureData sorts and stops at the first entry whose access time
     * is after now (UTC millis). It returns the token of the last entry already due, or null if
     * the list is empty or nothing is due yet. In the retry case each due entry is replaced by the
     * one after it: with times 10, 20 and 30 and now at 25, a normal call returns the token at 20,
     * while a retry returns the token at 30.
     */
    public static String getAccessSecurityToken(List<KSTelmetiaSecurityTokenData> securityTokenData, boolean isRetryCase) {
        String token = null;
        int i = 0;

        long currentTimestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        KSTelmetiaSecurityTokenData lastAccessSecurityTokenData = null;

        for (KSTelmetiaSecurityTokenData data : securityTokenData) {
            DallanexLogger.d(TAG, "Time - " + data.getAccessTime());
            long securityTokenTimeInMilliSecond = data.getAccessTimeInMilliseconds();

            if (securityTokenTimeInMilliSecond <= currentTimestamp) {
                DallanexLogger.i(TAG, "Retry Case to pick up security token : " + isRetryCase);
                if (!isRetryCase) {
                    token = data.getTelmetiaSecurityToken();
                } else {
                    // i tracks the position of data in the list. Because the loop breaks at the
                    // first future entry, i equals the loop index for every due entry.
                    int nextIndexPosition = i + 1;
                    try {
                        if (nextIndexPosition < securityTokenData.size()) {
                            KSTelmetiaSecurityTokenData next = securityTokenData.get(nextIndexPosition);
                            data = next;
                            token = data.getTelmetiaSecurityToken();
                        } else {
                            token = data.getTelmetiaSecurityToken();
                        }
                    } catch (Exception e) {
                        token = data.getTelmetiaSecurityToken();
                    }
                }
                lastAccessSecurityTokenData = data;
                i++;
            } else {
                break;
            }
        }

        if (lastAccessSecurityTokenData != null) {
            DallanexLogger.i(TAG, "Selected Security Token Access Time - "
                    + lastAccessSecurityTokenData.getAccessTime());
        }

        return token;
    }

    /**
     * The final group is required, so an empty string does not match. The total length must be a
     * multiple of four, with at most two trailing '=' characters.
     */
    public static boolean isBase64EncodeString(String input) {
        String base64 = "([A-Za-z0-9+/]{4})*" + "([A-Za-z0-9+/]{4}|" + "[A-Za-z0-9+/]{3}=|"
                + "[A-Za-z0-9+/]{2}==)";

        Pattern pattern = Pattern.compile(base64);
        Matcher matcher = pattern.matcher(input);

        return matcher.matches();
    }

    /**
     * Opens the database only when the preference value is null or empty, and closes it straight
     * after reading the cipher record. If no record exists, the original empty value is returned
     * unchanged.
     */
    public static String getIvValueFromDataBaseIfEmpty(String ivValue) {
        if (TextUtils.isEmpty(ivValue)) {
            DallanexLogger.i(TAG, "IV value is empty from Encrypted Preference");

            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            KSTelmetiaCipherData telmetiaIVData = KSDatabaseUtil.getTelmetiaCipherData(database);
            KSDatabaseUtil.closeDatabase(database);

            if (telmetiaIVData != null) {
                ivValue = telmetiaIVData.getValue();
                if (TextUtils.isEmpty(ivValue)) {
                    DallanexLogger.i(TAG, "IV value is empty from Database.");
                }
            }
        }

        return ivValue;
    }
}
