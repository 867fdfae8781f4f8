/*
 * Encrypts and decrypts DataBlock contents with a per-block 16-byte value derived from the block's
 * seed and subclass-supplied key bytes for a port number, and rates how well the device can
 * protect keys. Subclasses must call initHelper before any encrypt, decrypt or digest call,
 * because helper stays null until then. They supply the per-port bytes through getEncryptedKey.
 */
package com.telmerex.mobile.sdk.u0;

import com.telmerex.mobile.sdk.k0.AesException;
import com.telmerex.mobile.sdk.k0.AesHelper;
import com.telmerex.mobile.sdk.s0.DataBlock;
import com.telmerex.mobile.sdk.s0.DeviceChecks;
import com.telmerex.mobile.sdk.s0.SecurityCategory2;
import com.telmerex.mobile.sdk.t0.CryptoException;
import com.telmerex.mobile.sdk.t0.SecurityModule;

/**
 * The type Base security module.
 */
public abstract class BaseSecurityModule implements SecurityModule {

    /**
     * Null until initHelper runs. Every path through digest, encryptBlock, decryptBlock and
     * computeMac dereferences it.
     */
    public AesHelper helper;
    /**
     * Not read here; KeyStoreCipher.initialize records the requested level in it.
     */
    public SecurityCategory2 protection;

    /**
     * Receives a configuration name from subclasses; the base implementation ignores it.
     * @param keyAlias the configuration name
     */
    public void configure(final String keyAlias) {

    }

    /**
     * Probes from strongest to weakest level. A compromised device gives NO_PROTECTION, and below
     * API 23 the result is SW_PROTECTION. Otherwise a StrongBox test key that lands in secure
     * hardware gives HW_PROTECTION. A plain keystore test key gives OS_PROTECTION only if
     * createKey reports it is inside secure hardware. Anything else stays SW_PROTECTION. Both
     * probes pass test=true, so the "TestKey" entry is deleted afterwards.
     */
    @Override
    public SecurityCategory2 getProtectionLevel() {
        if (DeviceChecks.isCompromised()) {
            return SecurityCategory2.NO_PROTECTION;
        }
        SecurityCategory2 retVal = SecurityCategory2.SW_PROTECTION;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                new KeyStoreCipher();
                KeyStoreCipher.loadKeyStore();
                // try StrongBox
                final boolean cst = KeyStoreCipher.createStrongBoxKey("TestKey", true);
                if (cst) {
                    retVal = SecurityCategory2.HW_PROTECTION;
                } else {
                    // try KeyStore
                    if (KeyStoreCipher.createKey("TestKey", true)) {
                        retVal = SecurityCategory2.OS_PROTECTION;
                    } else {
                        // Caught by the handler below, so this case also ends as SW_PROTECTION.
                        throw new CryptoException("Problem detecting Security category");
                    }
                }
            } catch (CryptoException e) {
                // failed for KS. leaving it as sw protection
            }
        }
        return retVal;
    }

    @Override
    public void decryptBlock(final int portNumber, final DataBlock dataBlock) throws CryptoException {
        try {
            final byte[] mac = computeMac(portNumber, dataBlock);
            dataBlock.setData(helper.decrypt(dataBlock.getKey(), mac, dataBlock.getIv()));
        } catch (final AesException e) {
            throw new CryptoException(e);
        }
    }

    @Override
    public void encryptBlock(final int portNumber, final DataBlock dataBlock) throws CryptoException {
        try {
            final byte[] mac = computeMac(portNumber, dataBlock);
            dataBlock.setData(helper.encrypt(dataBlock.getKey(), mac, dataBlock.getIv()));
        } catch (final AesException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Concatenates the seed and the port's key bytes, digests them, and keeps the first 16 bytes.
     * For example, a 16-byte seed plus 32 key bytes from KeyStoreCipher gives a 48-byte input. The
     * digest must be at least 16 bytes long, or arraycopy throws. A CryptoException from
     * getEncryptedKey, such as an unknown port, passes through unwrapped.
     */
    public final byte[] computeMac(final int portNumber, final DataBlock dataBlock) throws CryptoException {
        try {
            final byte[] seed = dataBlock.getSeed();
            final byte[] port = getEncryptedKey(portNumber);
            final byte[] source = new byte[seed.length + port.length];
            System.arraycopy(seed, 0, source, 0, seed.length);
            System.arraycopy(port, 0, source, seed.length, port.length);
            final byte[] digest = helper.digest(source);
            final byte[] mac = new byte[16];
            System.arraycopy(digest, 0, mac, 0, 16);
            return mac;
        } catch (final AesException e) {
            throw new CryptoException(e);
        }
    }

    @Override
    public byte[] digest(final byte[] data) throws CryptoException {
        try {
            return helper.digest(data);
        } catch (final Exception e) {
            throw new CryptoException(e);
        }
    }

    @Override
    public byte[] generateSeed() throws CryptoException {
        // Sixteen bytes, matching the length computeMac keeps.
        return randomBytes(16);
    }

    /**
     * Returns the given number of random bytes.
     *
     * @param i the number of bytes
     * @return the random bytes
     * @throws CryptoException the crypto exception
     */
    public byte[] randomBytes(final int i) throws CryptoException {
        try {
            // Calls a static helper method, so it works before initHelper.
            return AesHelper.randomBytes(i);
        } catch (final AesException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Init helper.
     *
     * @throws CryptoException the crypto exception
     */
    public final void initHelper() throws CryptoException {
        try {
            // Each call replaces any existing helper. Constructor failures surface as
            // CryptoException.
            this.helper = new AesHelper();
        } catch (final Exception e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Gets encrypted key.
     *
     * @param key the key
     * @return the encrypted key
     * @throws CryptoException the crypto exception
     */
    public abstract byte[] getEncryptedKey(int key) throws CryptoException;
}
