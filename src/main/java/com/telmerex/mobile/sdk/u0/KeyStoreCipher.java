/*
 * Backs the security module with an AES key in the Android KeyStore. initialize picks an alias
 * from the protection level and module type. It creates a CBC/PKCS7 key under that alias if none
 * exists, using StrongBox for HW_PROTECTION, and caches the key and a Cipher. encryptKey makes 32
 * random bytes per port number, keeps them in encryptedKeys and returns them encrypted with the
 * keystore key. decryptAndStore decrypts supplied bytes and keeps the result the same way.
 * getEncryptedKey hands those kept bytes to computeMac. The static keyStore is shared by all
 * instances and must be loaded by loadKeyStore before the static key helpers touch it.
 */
package com.telmerex.mobile.sdk.u0;

import android.annotation.TargetApi;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.SparseArray;

import androidx.databinding.ViewDataBinding$$ExternalSyntheticApiModelOutline0;
import androidx.security.crypto.MasterKeys$$ExternalSyntheticApiModelOutline2;

import com.telmetia.alsecurity.AlKeyManagement$$ExternalSyntheticApiModelOutline4;
import com.telmetia.alsecurity.AlKeyManagement$$ExternalSyntheticApiModelOutline5;
import com.telmerex.mobile.sdk.s0.ModuleType;
import com.telmerex.mobile.sdk.s0.SecurityCategory2;
import com.telmerex.mobile.sdk.t0.CryptoException;

import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;

/**
 * The annotation only marks the API level for lint. getProtectionLevel performs the runtime
 * version check itself.
 */
@TargetApi(23)
public class KeyStoreCipher extends BaseSecurityModule {

    /**
     * The inherited configure ignores its argument, so construction leaves all fields at their
     * defaults.
     */
    public KeyStoreCipher() {
        configure("KeyStoreSc45");
    }

    /**
     * Null until loadKeyStore succeeds. Shared by every instance and by the static helpers.
     */
    public static volatile KeyStore keyStore;

    /**
     * Loads on the first call, and later calls return at once. The field is assigned only after
     * load succeeds, so a failure leaves it null and the next call tries again.
     */
    public static void loadKeyStore() throws CryptoException {
        if (keyStore == null) {
            try {
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                instance.load(null);
                keyStore = instance;
            } catch (Exception e) {
                throw new CryptoException(e);
            }
        }
    }

    /**
     * Reads KeyInfo through a keystore-provider SecretKeyFactory. A missing alias gives a null
     * entry, and that or any other failure becomes a RuntimeException. The key-creation helpers
     * catch it and return false.
     */
    public static boolean isInsideSecureHardware2(final String keyAlias) {
        try {
            final KeyStore.SecretKeyEntry key = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null);
            final SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getSecretKey().getAlgorithm(), "AndroidKeyStore");
            final KeyInfo sec = (KeyInfo) factory.getKeySpec(key.getSecretKey(), KeyInfo.class);
            return sec.isInsideSecureHardware();

        } catch (final Exception e) {
            throw new RuntimeException("Invalid key");
        }
    }

    @Override
    public void initialize(SecurityCategory2 protection, ModuleType moduleType) throws CryptoException {
        try {
            initHelper();
            String alias = getKeyAlias(protection, moduleType);
            this.protection = protection;
            loadKeyStore();
            if (!keyStore.containsAlias(alias)) {
                //make key
                if (protection == SecurityCategory2.HW_PROTECTION) {
                    // With test=false, the key is kept only if it lands in secure hardware.
                    // Otherwise it is deleted and false is returned.
                    if (!createStrongBoxKey(alias, false)) {
                        throw new CryptoException("Error during init");
                    }
                } else {
                    // The return value reports secure-hardware placement, not success, so success
                    // is judged by the alias check that follows.
                    createKey(alias, false);
                    if (!keyStore.containsAlias(alias)) {
                        throw new CryptoException("Error during init");
                    }
                }
            }
            KeyStore.SecretKeyEntry keyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null);
            if (keyEntry != null) {
                secretKey = keyEntry.getSecretKey();
                // Matches the padding and block mode the key was created with. The one Cipher is
                // reused by encryptKey and decryptAndStore and re-initialised on each call, so
                // concurrent calls would interfere.
                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            } else {
                throw new CryptoException("Error during init");
            }
        } catch (Exception e) {
            throw new CryptoException("Error initializing", e);

        }

    }

    @Override
    public byte[] getSessionKey() throws CryptoException {
        throw new CryptoException("Not Implemented");

    }

    @Override
    public boolean isHardwareBacked() {
        return false;
    }

    @Override
    public boolean isSoftwareFallbackAllowed() {
        return true;
    }

    @Override
    public byte[] encryptKey(int key, byte[] iv) throws CryptoException {
        // The new bytes replace any earlier ones for this port and are stored before encryption,
        // so they remain even if the cipher fails. With PKCS7 padding, 32 bytes encrypt to 48. The
        // IV must be 16 bytes for CBC.
        byte[] keyBytes = randomBytes(32);
        this.encryptedKeys.put(key, keyBytes);
        try {
            IvParameterSpec paramSpec = new IvParameterSpec(iv);
            this.cipher.init(Cipher.ENCRYPT_MODE, this.secretKey, paramSpec);
            return cipher.doFinal(keyBytes);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
    }

    @Override
    public byte[] encryptUnsupported(int key, byte[] aad, byte[] iv) throws CryptoException {
        throw new CryptoException("Not Implemented");

    }

    @Override
    public void decryptAndStore(int key, byte[] data, byte[] iv) throws CryptoException {
        byte[] keyBytes = null;
        try {
            IvParameterSpec paramSpec = new IvParameterSpec(iv);
            this.cipher.init(Cipher.DECRYPT_MODE, this.secretKey, paramSpec);
            keyBytes = cipher.doFinal(data);
        } catch (Exception e) {
            throw new CryptoException(e);
        }
        this.encryptedKeys.put(key, keyBytes);
    }

    @Override
    public void storeUnsupported(int key, byte[] data, byte[] iv, byte[] tag) throws CryptoException {
        throw new CryptoException("Not Implemented");

    }

    @Override
    public byte[] getEncryptedKey(int key) throws CryptoException {
        byte[] keyBytes = this.encryptedKeys.get(key);
        if (keyBytes == null) {
            throw new CryptoException("Error");
        }
        return keyBytes;
    }

    /**
     * Returns whether the new key sits in secure hardware, not whether creation worked. An
     * exception before that check yields false. With test=true, for example, a key placed in a TEE
     * reports true and is then deleted. Assumes keyStore is already loaded.
     */
    public static boolean createKey(final String alias, final boolean test) {
        boolean retVal = false;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            AlKeyManagement$$ExternalSyntheticApiModelOutline5.m();
            keyGenerator.init(ViewDataBinding$$ExternalSyntheticApiModelOutline0.m(MasterKeys$$ExternalSyntheticApiModelOutline2.m(
                    AlKeyManagement$$ExternalSyntheticApiModelOutline4.m(alias)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)))
                    .build());
            keyGenerator.generateKey();
            retVal = isInsideSecureHardware2(alias);
            if (test) {
                try {
                    keyStore.deleteEntry(alias);
                } catch (KeyStoreException e) {
                    throw new CryptoException(e);
                }
            }
        } catch (Exception e) {
            return retVal;
        }
        return retVal;
    };

    /**
     * Below API 28 it returns false without trying. A failure in generation, such as a device
     * without StrongBox, returns false. A key outside secure hardware is deleted even when test is
     * false.
     */
    public static boolean createStrongBoxKey(final String alias, final boolean test) {
        boolean retVal = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            try {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                AlKeyManagement$$ExternalSyntheticApiModelOutline5.m();
                keyGenerator.init(StrongBoxSpecHelper.setStrongBoxBacked(ViewDataBinding$$ExternalSyntheticApiModelOutline0.m(MasterKeys$$ExternalSyntheticApiModelOutline2.m(
                        AlKeyManagement$$ExternalSyntheticApiModelOutline4.m(alias)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC))))
                    .build());
                keyGenerator.generateKey();
                retVal = isInsideSecureHardware2(alias);
                if (test || !retVal) {
                    try {
                        keyStore.deleteEntry(alias);
                    } catch (KeyStoreException e) {
                        throw new CryptoException(e);
                    }
                }

            } catch (Exception e) {
                return retVal;
            }
        }

        return retVal;
    };

    /**
     * Maps the four supported level and module pairs to fixed aliases. Any other level or module
     * type throws. Each inner case returns or throws, so no case falls through to the next.
     */
    public static String getKeyAlias(SecurityCategory2 protection, ModuleType moduleType) throws CryptoException {
        switch (protection) {
            case OS_PROTECTION:
                switch (moduleType) {
                    case READER_PLUGIN:
                        return "SGDKB";
                    case CORE:
                        return "ACQDE";
                    default:
                        throw new CryptoException("Error");
                }
            case HW_PROTECTION:
                switch (moduleType) {
                    case READER_PLUGIN:
                        return "MTXEJ";
                    case CORE:
                        return "EHZPC";
                    default:
                        throw new CryptoException("Error");

                }
            default:
                throw new CryptoException("Error");
        }
    }


    /**
     * Keyed by port number and holds the decrypted key bytes. It is not synchronized.
     */
    public final SparseArray<byte[]> encryptedKeys = new SparseArray<byte[]>();
    /**
     * Stays null until initialize succeeds. encryptKey and decryptAndStore then fail inside their
     * try blocks and report a CryptoException.
     */
    public SecretKey secretKey;
    public Cipher cipher;

}
