/*
 * Generates, stores, reads and deletes key pairs in the SDK's encrypted shared preferences, each
 * alias under three entries: public key, private key and algorithm name. Stored keys are rebuilt
 * through KeyFactory for the saved algorithm, with EC as fallback. They are then used to export
 * the P-256 public point (raw, hex or XOR-masked), sign data with SHA256withECDSA or decrypt with
 * a given cipher transformation. Overloads without an alias use the primary user's cardholder id,
 * and methods that build or use keys catch exceptions, log them and return false or null.
 */
package com.dallanex.kastlesdk.ble.pkoc;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Keeps the PKOC key pairs (P-256, one per cardholder id, "NFC_" + id for the NFC card) and the
 * RSA key pair of dark provisioning. Keys are kept DER encoded, as hex, in the SDK's encrypted
 * preferences.
 */
public class KSPKOCCredentialsManager {

    private static final String TAG = "KSPKOCCredentialsManager";
    /**
     * For alias A the three entries are pkoc_public_A, pkoc_private_A and pkoc_algorithm_A.
     */
    private static final String KEY_PUBLIC = "pkoc_public_";
    private static final String KEY_PRIVATE = "pkoc_private_";
    private static final String KEY_ALGORITHM = "pkoc_algorithm_";

    private static KSPKOCCredentialsManager sInstance;

    public static synchronized KSPKOCCredentialsManager getInstance() {
        if (sInstance == null) {
            sInstance = new KSPKOCCredentialsManager();
        }
        return sInstance;
    }

    private SharedPreferences getPreferences() {
        // Fetched on every call rather than cached, so this follows whatever instance the
        // encrypted preference manager holds at the time.
        return KSEncryptedPreferenceManager.getInstance().sharedPreferences;
    }

    /**
     * Generates and stores a key pair under the alias. An existing pair is kept unless replace is set.
     */
    public synchronized boolean generateKeyPairs(String alias, String algorithm, int keySize, boolean replace) {
        // With replace false and a public key already stored, nothing is generated and true is
        // returned, even if the stored algorithm differs from the one asked for.
        if (!replace && isKeyExists(alias)) {
            return true;
        }
        try {
            KeyPair keyPair;
            // EC goes through KSPKOCCredentialsHelper, so keySize is ignored for it; other
            // algorithms, e.g. "RSA" with 2048, use a standard KeyPairGenerator.
            if ("EC".equals(algorithm)) {
                keyPair = KSPKOCCredentialsHelper.generateKeyPair();
            } else {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                generator.initialize(keySize);
                keyPair = generator.generateKeyPair();
            }
            if (keyPair == null) {
                return false;
            }
            // commit writes synchronously, so a read right after this call sees all three entries.
            getPreferences().edit()
                    .putString(KEY_PUBLIC + alias, bytesToHex(keyPair.getPublic().getEncoded()))
                    .putString(KEY_PRIVATE + alias, bytesToHex(keyPair.getPrivate().getEncoded()))
                    .putString(KEY_ALGORITHM + alias, algorithm)
                    .commit();
            return true;
        } catch (Exception e) {
            DallanexLogger.e(TAG, "generateKeyPairs : " + alias, e);
            return false;
        }
    }

    /**
     * Generates the PKOC (P-256) key pair of a cardholder.
     */
    public boolean generatePKOCKeyPair(String cardHolderId) {
        // replace is true, so each call discards any existing pair of that cardholder.
        return generateKeyPairs(cardHolderId, "EC", 256, true);
    }

    public synchronized boolean isKeyExists(String alias) {
        // Only the public entry is checked; a null or empty alias counts as absent.
        return !TextUtils.isEmpty(alias) && getPreferences().contains(KEY_PUBLIC + alias);
    }

    /**
     * Deletes the primary user's PKOC key pair.
     */
    public boolean deleteKey() {
        // Gives false when the primary user has no stored pair.
        return deleteCardHolderPKOCKey(KSAppPreference.getPrimaryUserCardHolderId());
    }

    public synchronized boolean deleteCardHolderPKOCKey(String alias) {
        // A missing alias gives false; otherwise the result is that of commit.
        if (!isKeyExists(alias)) {
            return false;
        }
        return getPreferences().edit()
                .remove(KEY_PUBLIC + alias)
                .remove(KEY_PRIVATE + alias)
                .remove(KEY_ALGORITHM + alias)
                .commit();
    }

    private PublicKey getPublicKey(String alias) throws Exception {
        String hex = getPreferences().getString(KEY_PUBLIC + alias, null);
        if (hex == null) {
            return null;
        }
        // Pairs stored without an algorithm entry are read as EC.
        String algorithm = getPreferences().getString(KEY_ALGORITHM + alias, "EC");
        // PublicKey.getEncoded yields X.509 SubjectPublicKeyInfo, so the stored bytes round-trip
        // through this spec.
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(KSPKOCCredentialsHelper.hexStringToByteArray(hex)));
    }

    private PrivateKey getPrivateKey(String alias) throws Exception {
        String hex = getPreferences().getString(KEY_PRIVATE + alias, null);
        if (hex == null) {
            return null;
        }
        String algorithm = getPreferences().getString(KEY_ALGORITHM + alias, "EC");
        // PrivateKey.getEncoded yields PKCS#8, hence this spec.
        return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(KSPKOCCredentialsHelper.hexStringToByteArray(hex)));
    }

    /**
     * The public key of a PKOC pair as the 65-byte uncompressed point (0x04, X, Y); null without a key.
     */
    public byte[] getPublicKeyBytes(String alias) {
        try {
            PublicKey publicKey = getPublicKey(alias);
            // An RSA pair and a missing key both end here as null.
            if (!(publicKey instanceof ECPublicKey)) {
                return null;
            }
            ECPublicKey ecPublicKey = (ECPublicKey) publicKey;
            // X fills bytes 1 to 32 and Y bytes 33 to 64.
            byte[] point = new byte[65];
            point[0] = 0x04;
            copyUnsigned(ecPublicKey.getW().getAffineX().toByteArray(), point, 1);
            copyUnsigned(ecPublicKey.getW().getAffineY().toByteArray(), point, 33);
            return point;
        } catch (Exception e) {
            DallanexLogger.e(TAG, "getPublicKeyBytes : " + alias, e);
            return null;
        }
    }

    private static void copyUnsigned(byte[] value, byte[] target, int offset) {
        // BigInteger.toByteArray is signed big-endian: a coordinate with its top bit set comes as
        // 33 bytes with a leading zero, a small one as fewer than 32. Keeping the last at most 32
        // bytes and right-aligning them handles both: 33 bytes copy bytes 1 to 32, while 31 bytes
        // land at offset+1, leaving the first byte zero.
        int length = Math.min(value.length, 32);
        System.arraycopy(value, value.length - length, target, offset + 32 - length, length);
    }

    public byte[] getPublicKeyBytes() {
        return getPublicKeyBytes(KSAppPreference.getPrimaryUserCardHolderId());
    }

    public String getPublicKeyHexString(String alias) {
        byte[] bytes = getPublicKeyBytes(alias);
        return bytes == null ? null : bytesToHex(bytes);
    }

    public String getPublicKeyHexString() {
        return getPublicKeyHexString(KSAppPreference.getPrimaryUserCardHolderId());
    }

    /**
     * The public key of a pair, DER (X.509) encoded, as hex; null without a key.
     */
    public String getCardHolderPublicKeyHexString(String alias) {
        return getPreferences().getString(KEY_PUBLIC + alias, null);
    }

    public String getRSAPublicKeyHexString(String alias) {
        return getCardHolderPublicKeyHexString(alias);
    }

    /**
     * The public key point XORed with the 32-byte hash over its X and Y halves, so only a reader
     * that computed the same hash can recover it.
     */
    public byte[] getObfuscatedPublicKeyBytes(String alias, byte[] hashBytes) {
        byte[] publicKeyBytes = getPublicKeyBytes(alias);
        // The hash must be exactly 32 bytes; any other length, or no key, gives null.
        if (publicKeyBytes == null || hashBytes == null || hashBytes.length != 32) {
            return null;
        }
        byte[] obfuscated = Arrays.copyOf(publicKeyBytes, publicKeyBytes.length);
        // Only the 64 coordinate bytes are masked, each hash byte used twice (positions i and i+32
        // both take hash[i]); the 0x04 prefix stays as copied.
        for (int i = 0; i < 64; i++) {
            obfuscated[i + 1] = (byte) (publicKeyBytes[i + 1] ^ hashBytes[i % 32]);
        }
        return obfuscated;
    }

    /**
     * SHA256withECDSA signature (DER) of the data with the cardholder's PKOC private key.
     */
    public byte[] getDigitalSignatureBytes(String alias, byte[] data) {
        try {
            PrivateKey privateKey = getPrivateKey(alias);
            // Null data gives null rather than an exception.
            if (privateKey == null || data == null) {
                return null;
            }
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(privateKey);
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            DallanexLogger.e(TAG, "getDigitalSignatureBytes : " + alias, e);
            return null;
        }
    }

    public byte[] getDigitalSignatureBytes(byte[] data) {
        return getDigitalSignatureBytes(KSAppPreference.getPrimaryUserCardHolderId(), data);
    }

    /**
     * Decrypts data with the private key of the alias; the plain text as a string, or null.
     */
    public String decryptData(byte[] encryptedData, String alias, String transformation) {
        try {
            PrivateKey privateKey = getPrivateKey(alias);
            if (privateKey == null || encryptedData == null) {
                return null;
            }
            // The transformation must suit the stored key's algorithm, e.g. an RSA transformation
            // for an RSA pair; a mismatch throws and yields null.
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // The plain bytes are read as UTF-8, so binary plain text is not returned byte for
            // byte.
            return new String(cipher.doFinal(encryptedData), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            DallanexLogger.e(TAG, "decryptData : " + alias, e);
            return null;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Two upper-case hex digits per byte, negatives included: bytes 0x04 and 0xAB give
            // "04AB".
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }
}
