/*
 * Derives AES session keys and runs block encryption and decryption on a DataBlock, while
 * subclasses supply the slot keys through loadStored. initEngine must run before deriveSessionKey,
 * hash, encrypt or decrypt, because each of them uses the shared engine field. encrypt and decrypt
 * both call deriveSessionKey, which hashes the block's salt joined with the stored slot key and
 * keeps the first 16 bytes. They then pass the data, that key and the block's IV to the engine and
 * write the result back into the same block. Engine failures are rethrown as
 * CryptoProviderException.
 */
package com.telmerex.mobile.sdk.crypto;

import com.telmerex.mobile.sdk.primitives.CryptoEngine;
import com.telmerex.mobile.sdk.primitives.CryptoEngineException;
import com.telmerex.mobile.sdk.security.Checksum;
import com.telmerex.mobile.sdk.security.CryptoProviderException;
import com.telmerex.mobile.sdk.types.DataBlock;
import com.telmerex.mobile.sdk.types.SecurityCategory;

public abstract class BaseCipher implements Checksum {
    /**
     * Each subclass's init sets this. SoftwareCipher reads it to choose its mask tables.
     */
    public SecurityCategory protection;
    /**
     * initEngine creates this, and it stays null until then. A null engine makes deriveSessionKey
     * throw a NullPointerException that is not wrapped, because that method catches only
     * CryptoEngineException.
     */
    public CryptoEngine engine;

    // The alias is not retained.
    public void setAlias(String str) {
    }

    /**
     * Returns the plaintext key held for slot i. Both subclasses throw CryptoProviderException
     * when nothing has been cached for that slot.
     */
    public abstract byte[] loadStored(int i) throws CryptoProviderException;

    @Override
    public byte[] createIv() throws CryptoProviderException {
        // 16 bytes, which is one AES block.
        return generateRandom(16);
    }

    /**
     * The count goes straight to CryptoEngine.randomBytes, and its failures come back as
     * CryptoProviderException.
     */
    public byte[] generateRandom(int i) throws CryptoProviderException {
        try {
            return CryptoEngine.randomBytes(i);
        } catch (CryptoEngineException e) {
            throw new CryptoProviderException(e);
        }
    }

    // Session key: first 16 bytes of hash(salt || stored slot key).
    public final byte[] deriveSessionKey(int i, DataBlock dataBlock) throws CryptoProviderException {
        // Example: a 16-byte salt and a 32-byte slot key make a 48-byte input with the salt first.
        // The digest is cut to its first 16 bytes, so the hash must return at least 16 bytes. The
        // same salt and stored key give the same session key, which is what lets decrypt reverse
        // encrypt.
        try {
            byte[] salt = dataBlock.getSalt();
            byte[] stored = loadStored(i);
            byte[] input = new byte[(salt.length + stored.length)];
            System.arraycopy(salt, 0, input, 0, salt.length);
            System.arraycopy(stored, 0, input, salt.length, stored.length);
            byte[] digest = this.engine.hash(input);
            byte[] sessionKey = new byte[16];
            System.arraycopy(digest, 0, sessionKey, 0, 16);
            return sessionKey;
        } catch (CryptoEngineException e) {
            throw new CryptoProviderException(e);
        }
    }

    @Override
    public byte[] hash(byte[] data) throws CryptoProviderException {
        try {
            return this.engine.hash(data);
        } catch (Exception e) {
            throw new CryptoProviderException(e);
        }
    }

    public final void initEngine() throws CryptoProviderException {
        try {
            // Replaces any earlier engine. Both subclasses call this first in their init.
            this.engine = new CryptoEngine();
        } catch (Exception e) {
            throw new CryptoProviderException(e);
        }
    }

    @Override
    public void decrypt(int i, DataBlock dataBlock) throws CryptoProviderException {
        try {
            byte[] sessionKey = deriveSessionKey(i, dataBlock);
            // The result replaces the block's data. Its salt and IV stay as they were, so the same
            // block can go back through the opposite call with the same slot.
            dataBlock.setData(this.engine.decrypt(dataBlock.getData(), sessionKey, dataBlock.getIv()));
        } catch (CryptoEngineException e) {
            throw new CryptoProviderException(e);
        }
    }

    @Override
    public void encrypt(int i, DataBlock dataBlock) throws CryptoProviderException {
        try {
            byte[] sessionKey = deriveSessionKey(i, dataBlock);
            // The same salt, slot and IV are needed later in decrypt to get the original data
            // back.
            dataBlock.setData(this.engine.encrypt(dataBlock.getData(), sessionKey, dataBlock.getIv()));
        } catch (CryptoEngineException e) {
            throw new CryptoProviderException(e);
        }
    }
}
