/*
 * Keeps slot keys wrapped under an AES key held in the Android Keystore and derives session keys
 * from them through BaseCipher. init must run first. It picks a fixed alias from the security
 * category and module type, opens the keystore that all instances share, generates a key when the
 * alias is absent and prepares an AES/CBC/PKCS7Padding cipher. createWrappedKey makes a new
 * 32-byte slot key, caches it and returns it encrypted, while loadWrappedKey decrypts a wrapped
 * key back into the cache. loadStored reads that cache for deriveSessionKey.
 */
package com.telmerex.mobile.sdk.crypto;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyInfo;
import android.util.SparseArray;

import androidx.databinding.ViewDataBinding$$ExternalSyntheticApiModelOutline0;
import androidx.security.crypto.MasterKeys$$ExternalSyntheticApiModelOutline2;

import com.telmetia.alsecurity.AlKeyManagement$$ExternalSyntheticApiModelOutline4;
import com.telmetia.alsecurity.AlKeyManagement$$ExternalSyntheticApiModelOutline5;
import com.telmerex.mobile.sdk.security.CryptoProviderException;
import com.telmerex.mobile.sdk.types.ModuleType;
import com.telmerex.mobile.sdk.types.SecurityCategory;
import com.telmerex.mobile.sdk.u0.c$$ExternalSyntheticApiModelOutline0;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;

@TargetApi(23)
public class KeyStoreCipher extends BaseCipher {
    public Cipher cipher;
    public SecretKey key;

    /**
     * Maps two categories, OS_PROTECTION and HW_PROTECTION, each paired with CORE or
     * READER_PLUGIN, to four distinct aliases. Every other pair throws, and a null category fails
     * the enum switch with a NullPointerException.
     */
    public static String aliasFor(SecurityCategory securityCategory, ModuleType moduleType) throws CryptoProviderException {
        switch (securityCategory) {
            case OS_PROTECTION:
                switch (moduleType) {
                    case CORE:
                        return "ACQDE";
                    case READER_PLUGIN:
                        return "SGDKB";
                    default:
                        throw new CryptoProviderException("Error");
                }
            case HW_PROTECTION:
                switch (moduleType) {
                    case CORE:
                        return "EHZPC";
                    case READER_PLUGIN:
                        return "MTXEJ";
                    default:
                        throw new CryptoProviderException("Error");
                }
            default:
                throw new CryptoProviderException("Error");
        }
    }

    public KeyStoreCipher() {
        setAlias("KeyStoreSc45");
    }

    @Override
    public boolean isKeyStoreBacked() {
        return true;
    }

    @Override
    public boolean isSecureElementBacked() {
        return false;
    }

    /**
     * Shared by every instance and filled lazily by the first init. The static key methods read it
     * directly, so they work only after that has happened.
     */
    public static volatile KeyStore keyStore;

    /**
     * Below API 28 this returns false without generating a key. Any exception also gives false. A
     * key that is generated but not reported inside secure hardware is removed from the alias, so a
     * later init generates it again.
     */
    public static boolean generateKeyStrongBox(String alias) {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                AlKeyManagement$$ExternalSyntheticApiModelOutline5.m();
                // The spec asks for CBC mode with PKCS7 padding, which matches the transformation
                // that init passes to Cipher.getInstance. Keystore keys are limited to the modes
                // and paddings given here.
                instance.init(c$$ExternalSyntheticApiModelOutline0.m(ViewDataBinding$$ExternalSyntheticApiModelOutline0.m(MasterKeys$$ExternalSyntheticApiModelOutline2.m(AlKeyManagement$$ExternalSyntheticApiModelOutline4.m(alias)
                        .setEncryptionPaddings("PKCS7Padding").setBlockModes("CBC")))).build());
                instance.generateKey();
                // Any exception in this block, including the RuntimeException from
                // isKeyInHardware, reaches the catch below and yields false.
                boolean inHardware = isKeyInHardware(alias);
                if (!inHardware) {
                    keyStore.deleteEntry(alias);
                }
                return inHardware;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * init treats false as failure. OS_PROTECTION accepts a key that is not reported inside
     * secure hardware.
     */
    public static boolean generateKeyDefault(String alias) {
        try {
            KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            AlKeyManagement$$ExternalSyntheticApiModelOutline5.m();
            // Uses the same padding and block mode as generateKeyStrongBox but skips its hardware
            // check and its API level test.
            instance.init(ViewDataBinding$$ExternalSyntheticApiModelOutline0.m(MasterKeys$$ExternalSyntheticApiModelOutline2.m(AlKeyManagement$$ExternalSyntheticApiModelOutline4.m(alias)
                    .setEncryptionPaddings("PKCS7Padding").setBlockModes("CBC"))).build());
            instance.generateKey();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Every failure, including a missing alias or a keyStore not yet set, becomes an unchecked
     * RuntimeException. Its caller catches it.
     */
    public static boolean isKeyInHardware(String alias) {
        try {
            // A missing alias gives a null entry and a NullPointerException, and an entry that is
            // not a secret key fails the cast. Both are replaced by the same RuntimeException.
            SecretKey secretKey = ((KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null)).getSecretKey();
            return ((KeyInfo) SecretKeyFactory.getInstance(secretKey.getAlgorithm(), "AndroidKeyStore").getKeySpec(secretKey, KeyInfo.class)).isInsideSecureHardware();
        } catch (Exception e) {
            throw new RuntimeException("Invalid key");
        }
    }

    @Override
    public byte[] loadStored(int i) throws CryptoProviderException {
        // Filled only by createWrappedKey or loadWrappedKey on this same instance. The cache is
        // per object, not shared like keyStore.
        byte[] stored = this.cache.get(i);
        if (stored != null) {
            return stored;
        }
        throw new CryptoProviderException("Error");
    }

    /**
     * Masked and raw keys are handled only by SoftwareCipher, so this call and the two others like
     * it always throw.
     */
    @Override
    public void loadMaskedWrappedKey(int i, byte[] wrapped, byte[] iv, byte[] maskedKey) throws CryptoProviderException {
        throw new CryptoProviderException("Not Implemented");
    }

    @Override
    public void loadWrappedKey(int i, byte[] wrapped, byte[] iv) throws CryptoProviderException {
        byte[] doFinal;
        try {
            // For AES-CBC the iv must be 16 bytes or cipher.init throws. Mode 2 is
            // Cipher.DECRYPT_MODE. cipher and key stay null until init succeeds, so calling
            // earlier also ends in the catch.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            this.cipher.init(2, this.key, ivParameterSpec);
            doFinal = this.cipher.doFinal(wrapped);
        } catch (Exception e) {
            throw new CryptoProviderException(e);
        }
        // The cache is written only after a successful decrypt, and it replaces any earlier key
        // for slot i.
        this.cache.put(i, doFinal);
    }

    @Override
    public byte[] createRawKey() throws CryptoProviderException {
        throw new CryptoProviderException("Not Implemented");
    }

    @Override
    public byte[] createMaskedWrappedKey(int i, byte[] iv, byte[] maskedKey) throws CryptoProviderException {
        throw new CryptoProviderException("Not Implemented");
    }

    @Override
    public void init(SecurityCategory securityCategory, ModuleType moduleType) throws CryptoProviderException {
        boolean generated;
        try {
            initEngine();
            // aliasFor runs before protection is assigned, so an unsupported pair leaves
            // protection unchanged. Any failure after this line leaves protection already set.
            String aliasFor = aliasFor(securityCategory, moduleType);
            this.protection = securityCategory;
            // The first init creates and loads the keystore, and later calls and instances reuse
            // it.
            if (keyStore == null) {
                try {
                    KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                    keyStore = instance;
                } catch (Exception e) {
                    throw new CryptoProviderException(e);
                }
            }
            // An existing key under the alias is reused without checking how it was generated.
            if (!keyStore.containsAlias(aliasFor)) {
                // With HW_PROTECTION, a device below API 28 or a key not reported in secure
                // hardware makes generated false, so init fails. OS_PROTECTION has no such check.
                if (securityCategory == SecurityCategory.HW_PROTECTION) {
                    generated = generateKeyStrongBox(aliasFor);
                } else {
                    generated = generateKeyDefault(aliasFor);
                }
                if (!generated) {
                    throw new CryptoProviderException("Error during init");
                }
            }
            KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(aliasFor, null);
            if (secretKeyEntry != null) {
                this.key = secretKeyEntry.getSecretKey();
                this.cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                return;
            }
            throw new CryptoProviderException("Error during init");
        } catch (Exception e) {
            // Every failure above is wrapped once more with this message, including the
            // CryptoProviderExceptions thrown inside the try.
            throw new CryptoProviderException("Error initializing", e);
        }
    }

    @Override
    public byte[] createWrappedKey(int i, byte[] iv) throws CryptoProviderException {
        // The new 32-byte slot key is cached before encryption. A failed encryption therefore
        // still leaves it cached in place of any earlier key for slot i.
        byte[] generateRandom = generateRandom(32);
        this.cache.put(i, generateRandom);
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            // Mode 1 is Cipher.ENCRYPT_MODE. With PKCS7 padding the 32-byte key, which is exactly
            // two blocks, gains a full padding block and encrypts to 48 bytes. loadWrappedKey
            // expects those bytes back with the same iv.
            this.cipher.init(1, this.key, ivParameterSpec);
            return this.cipher.doFinal(generateRandom);
        } catch (Exception e) {
            throw new CryptoProviderException(e);
        }
    }

    /**
     * Plaintext slot keys indexed by slot number.
     */
    public final SparseArray<byte[]> cache = new SparseArray<>();
}
