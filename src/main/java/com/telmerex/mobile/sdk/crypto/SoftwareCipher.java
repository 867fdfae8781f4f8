/*
 * Keeps slot keys in memory without the Android Keystore and protects wrapped slot keys with a
 * masked key that the caller supplies. init accepts only NO_PROTECTION or SW_PROTECTION with CORE
 * or READER_PLUGIN, and records both so applyMask can choose its mask table.
 * createMaskedWrappedKey makes a random 32-byte slot key, caches it and returns it encrypted under
 * the unmasked key. loadMaskedWrappedKey decrypts such a result back into the cache.
 * deriveSessionKey in BaseCipher then reads the cache through loadStored, while loadWrappedKey and
 * createWrappedKey always throw.
 */
package com.telmerex.mobile.sdk.crypto;

import android.util.SparseArray;

import com.telmerex.mobile.sdk.primitives.CryptoEngine;
import com.telmerex.mobile.sdk.primitives.CryptoEngineException;
import com.telmerex.mobile.sdk.security.CryptoProviderException;
import com.telmerex.mobile.sdk.types.ModuleType;
import com.telmerex.mobile.sdk.types.SecurityCategory;

public class SoftwareCipher extends BaseCipher {
    /**
     * Set by init. Together with protection it chooses the mask tables and the valid slot numbers
     * in applyMask.
     */
    public ModuleType role;
    /**
     * This engine is separate from the inherited engine. It wraps and unwraps slot keys, while
     * engine does the hashing and session-key encryption. init creates both.
     */
    public CryptoEngine cryptoEngine;
    /**
     * Plaintext slot keys indexed by slot number. Only createMaskedWrappedKey and
     * loadMaskedWrappedKey fill it.
     */
    public final SparseArray<byte[]> cache = new SparseArray<>();

    @Override
    public byte[] loadStored(int i) throws CryptoProviderException {
        // A slot is present only after one of the masked-key calls has succeeded for it on this
        // instance.
        byte[] stored = this.cache.get(i);
        if (stored != null) {
            return stored;
        }
        throw new CryptoProviderException("Error");
    }

    public SoftwareCipher() {
        setAlias("KeyStoreSc23");
    }

    // Removes the slot-specific XOR mask from a 32-byte key in place.
    public final byte[] applyMask(int slot, byte[] key) throws CryptoProviderException {
        byte[] mask;
        byte[] maskTable;
        // protection chooses the table set: SW_PROTECTION uses mask10 to mask18 and NO_PROTECTION
        // uses mask1 to mask9. role chooses the branch and slot chooses one table, so CORE accepts
        // slots 1 to 7 and READER_PLUGIN accepts slots 10 and 11. Any other role or slot throws.
        if (this.protection != SecurityCategory.NO_PROTECTION) {
            if (this.protection == SecurityCategory.SW_PROTECTION) {
                if (this.role == ModuleType.CORE) {
                    switch (slot) {
                        case 1:
                            maskTable = MaskTables.mask10;
                            break;
                        case 2:
                            maskTable = MaskTables.mask11;
                            break;
                        case 3:
                            maskTable = MaskTables.mask12;
                            break;
                        case 4:
                            maskTable = MaskTables.mask13;
                            break;
                        case 5:
                            maskTable = MaskTables.mask14;
                            break;
                        case 6:
                            maskTable = MaskTables.mask15;
                            break;
                        case 7:
                            maskTable = MaskTables.mask16;
                            break;
                        default:
                            throw new CryptoProviderException("Error");
                    }
                    // In each of the four branches every key index from 0 to 31 is XORed exactly
                    // once. The mask byte comes through a fixed shuffle that also uses each table
                    // index from 0 to 31 once. The key and the table must each hold at least 32
                    // bytes, or an ArrayIndexOutOfBoundsException escapes unwrapped. Example: with
                    // SW_PROTECTION, CORE and slot 3, key[4] becomes key[4] XOR mask12[19].
                    key[4] = (byte) (key[4] ^ maskTable[19]);
                    key[12] = (byte) (key[12] ^ maskTable[28]);
                    key[16] = (byte) (key[16] ^ maskTable[13]);
                    key[9] = (byte) (key[9] ^ maskTable[18]);
                    key[14] = (byte) (key[14] ^ maskTable[14]);
                    key[27] = (byte) (key[27] ^ maskTable[23]);
                    key[21] = (byte) (key[21] ^ maskTable[12]);
                    key[3] = (byte) (key[3] ^ maskTable[10]);
                    key[0] = (byte) (key[0] ^ maskTable[8]);
                    key[28] = (byte) (key[28] ^ maskTable[11]);
                    key[6] = (byte) (key[6] ^ maskTable[20]);
                    key[26] = (byte) (key[26] ^ maskTable[21]);
                    key[17] = (byte) (key[17] ^ maskTable[5]);
                    key[2] = (byte) (key[2] ^ maskTable[4]);
                    key[29] = (byte) (key[29] ^ maskTable[29]);
                    key[19] = (byte) (key[19] ^ maskTable[17]);
                    key[20] = (byte) (key[20] ^ maskTable[27]);
                    key[23] = (byte) (key[23] ^ maskTable[24]);
                    key[5] = (byte) (key[5] ^ maskTable[25]);
                    key[13] = (byte) (key[13] ^ maskTable[15]);
                    key[22] = (byte) (key[22] ^ maskTable[6]);
                    key[24] = (byte) (key[24] ^ maskTable[7]);
                    key[25] = (byte) (key[25] ^ maskTable[26]);
                    key[15] = (byte) (key[15] ^ maskTable[16]);
                    key[1] = (byte) (key[1] ^ maskTable[9]);
                    key[10] = (byte) (key[10] ^ maskTable[2]);
                    key[7] = (byte) (key[7] ^ maskTable[31]);
                    key[11] = (byte) (key[11] ^ maskTable[3]);
                    key[8] = (byte) (key[8] ^ maskTable[30]);
                    key[18] = (byte) (key[18] ^ maskTable[1]);
                    key[30] = (byte) (key[30] ^ maskTable[22]);
                    key[31] = (byte) (key[31] ^ maskTable[0]);
                } else if (this.role == ModuleType.READER_PLUGIN) {
                    // READER_PLUGIN slots are numbered 10 and 11, separate from CORE's 1 to 7, so
                    // a CORE slot number is rejected here.
                    if (slot == 10) {
                        mask = MaskTables.mask17;
                    } else if (slot == 11) {
                        mask = MaskTables.mask18;
                    } else {
                        throw new CryptoProviderException("Error");
                    }
                    // The same rule applies here: each key index and each table index from 0 to 31
                    // is used once, in this branch's own order. Example with slot 10: key[18]
                    // becomes key[18] XOR mask17[11].
                    key[18] = (byte) (key[18] ^ mask[11]);
                    key[9] = (byte) (key[9] ^ mask[27]);
                    key[5] = (byte) (key[5] ^ mask[24]);
                    key[3] = (byte) (key[3] ^ mask[26]);
                    key[26] = (byte) (key[26] ^ mask[0]);
                    key[2] = (byte) (key[2] ^ mask[29]);
                    key[16] = (byte) (key[16] ^ mask[5]);
                    key[30] = (byte) (key[30] ^ mask[25]);
                    key[21] = (byte) (key[21] ^ mask[21]);
                    key[23] = (byte) (key[23] ^ mask[14]);
                    key[14] = (byte) (key[14] ^ mask[2]);
                    key[0] = (byte) (key[0] ^ mask[16]);
                    key[7] = (byte) (key[7] ^ mask[18]);
                    key[8] = (byte) (key[8] ^ mask[23]);
                    key[24] = (byte) (key[24] ^ mask[30]);
                    key[20] = (byte) (key[20] ^ mask[1]);
                    key[11] = (byte) (key[11] ^ mask[12]);
                    key[13] = (byte) (key[13] ^ mask[8]);
                    key[27] = (byte) (key[27] ^ mask[7]);
                    key[19] = (byte) (key[19] ^ mask[19]);
                    key[17] = (byte) (key[17] ^ mask[6]);
                    key[31] = (byte) (key[31] ^ mask[15]);
                    key[15] = (byte) (key[15] ^ mask[13]);
                    key[29] = (byte) (key[29] ^ mask[31]);
                    key[25] = (byte) (key[25] ^ mask[20]);
                    key[4] = (byte) (key[4] ^ mask[28]);
                    key[12] = (byte) (key[12] ^ mask[9]);
                    key[10] = (byte) (key[10] ^ mask[10]);
                    key[6] = (byte) (key[6] ^ mask[22]);
                    key[22] = (byte) (key[22] ^ mask[3]);
                    key[28] = (byte) (key[28] ^ mask[4]);
                    key[1] = (byte) (key[1] ^ mask[17]);
                } else {
                    throw new CryptoProviderException("Error");
                }
                // The caller's array is changed in place and the same reference is returned. XOR
                // undoes itself, so running applyMask twice on one array with the same slot
                // restores the masked bytes.
                return key;
            }
            // init sets protection only to NO_PROTECTION or SW_PROTECTION, so this throw is
            // reached when protection is still null because init has not run.
            throw new CryptoProviderException("Error");
        }
        // Reached only when protection is NO_PROTECTION. A null role, before init, falls through
        // to the final else and throws.
        if (this.role == ModuleType.CORE) {
            switch (slot) {
                case 1:
                    mask = MaskTables.mask1;
                    break;
                case 2:
                    mask = MaskTables.mask2;
                    break;
                case 3:
                    mask = MaskTables.mask3;
                    break;
                case 4:
                    mask = MaskTables.mask4;
                    break;
                case 5:
                    mask = MaskTables.mask5;
                    break;
                case 6:
                    mask = MaskTables.mask6;
                    break;
                case 7:
                    mask = MaskTables.mask7;
                    break;
                default:
                    throw new CryptoProviderException("Error");
            }
            // Example with NO_PROTECTION, CORE and slot 5: key[1] becomes key[1] XOR mask5[29],
            // and each of the other 31 key bytes takes a different byte of mask5.
            key[1] = (byte) (key[1] ^ mask[29]);
            key[25] = (byte) (key[25] ^ mask[11]);
            key[17] = (byte) (key[17] ^ mask[5]);
            key[23] = (byte) (key[23] ^ mask[31]);
            key[14] = (byte) (key[14] ^ mask[6]);
            key[18] = (byte) (key[18] ^ mask[3]);
            key[6] = (byte) (key[6] ^ mask[21]);
            key[27] = (byte) (key[27] ^ mask[30]);
            key[15] = (byte) (key[15] ^ mask[15]);
            key[12] = (byte) (key[12] ^ mask[24]);
            key[31] = (byte) (key[31] ^ mask[26]);
            key[26] = (byte) (key[26] ^ mask[27]);
            key[7] = (byte) (key[7] ^ mask[9]);
            key[22] = (byte) (key[22] ^ mask[23]);
            key[4] = (byte) (key[4] ^ mask[10]);
            key[24] = (byte) (key[24] ^ mask[2]);
            key[20] = (byte) (key[20] ^ mask[7]);
            key[21] = (byte) (key[21] ^ mask[1]);
            key[2] = (byte) (key[2] ^ mask[14]);
            key[16] = (byte) (key[16] ^ mask[0]);
            key[28] = (byte) (key[28] ^ mask[16]);
            key[10] = (byte) (key[10] ^ mask[17]);
            key[11] = (byte) (key[11] ^ mask[25]);
            key[3] = (byte) (key[3] ^ mask[13]);
            key[5] = (byte) (key[5] ^ mask[18]);
            key[9] = (byte) (key[9] ^ mask[8]);
            key[29] = (byte) (key[29] ^ mask[20]);
            key[8] = (byte) (key[8] ^ mask[12]);
            key[19] = (byte) (key[19] ^ mask[4]);
            key[13] = (byte) (key[13] ^ mask[22]);
            key[0] = (byte) (key[0] ^ mask[19]);
            key[30] = (byte) (key[30] ^ mask[28]);
        } else if (this.role == ModuleType.READER_PLUGIN) {
            if (slot == 10) {
                maskTable = MaskTables.mask8;
            } else if (slot == 11) {
                maskTable = MaskTables.mask9;
            } else {
                throw new CryptoProviderException("Error");
            }
            // Example with NO_PROTECTION, READER_PLUGIN and slot 11: key[30] becomes key[30] XOR
            // mask9[29].
            key[30] = (byte) (key[30] ^ maskTable[29]);
            key[25] = (byte) (key[25] ^ maskTable[27]);
            key[26] = (byte) (key[26] ^ maskTable[7]);
            key[19] = (byte) (key[19] ^ maskTable[4]);
            key[15] = (byte) (key[15] ^ maskTable[22]);
            key[5] = (byte) (key[5] ^ maskTable[5]);
            key[1] = (byte) (key[1] ^ maskTable[25]);
            key[20] = (byte) (key[20] ^ maskTable[11]);
            key[6] = (byte) (key[6] ^ maskTable[31]);
            key[27] = (byte) (key[27] ^ maskTable[0]);
            key[3] = (byte) (key[3] ^ maskTable[1]);
            key[11] = (byte) (key[11] ^ maskTable[26]);
            key[13] = (byte) (key[13] ^ maskTable[28]);
            key[24] = (byte) (key[24] ^ maskTable[10]);
            key[0] = (byte) (key[0] ^ maskTable[30]);
            key[7] = (byte) (key[7] ^ maskTable[21]);
            key[8] = (byte) (key[8] ^ maskTable[13]);
            key[10] = (byte) (key[10] ^ maskTable[16]);
            key[29] = (byte) (key[29] ^ maskTable[18]);
            key[12] = (byte) (key[12] ^ maskTable[9]);
            key[9] = (byte) (key[9] ^ maskTable[15]);
            key[4] = (byte) (key[4] ^ maskTable[3]);
            key[2] = (byte) (key[2] ^ maskTable[23]);
            key[31] = (byte) (key[31] ^ maskTable[20]);
            key[14] = (byte) (key[14] ^ maskTable[6]);
            key[22] = (byte) (key[22] ^ maskTable[14]);
            key[23] = (byte) (key[23] ^ maskTable[2]);
            key[16] = (byte) (key[16] ^ maskTable[17]);
            key[21] = (byte) (key[21] ^ maskTable[12]);
            key[28] = (byte) (key[28] ^ maskTable[19]);
            key[17] = (byte) (key[17] ^ maskTable[8]);
            key[18] = (byte) (key[18] ^ maskTable[24]);
        } else {
            throw new CryptoProviderException("Error");
        }
        // Returns the same array that came in, now holding the unmasked key.
        return key;
    }

    @Override
    public void loadMaskedWrappedKey(int i, byte[] wrapped, byte[] iv, byte[] maskedKey) throws CryptoProviderException {
        // applyMask changes maskedKey in place. An invalid slot, role or protection throws here,
        // before anything is cached.
        byte[] unmaskedKey = applyMask(i, maskedKey);
        try {
            // Caches whatever decrypt returns and replaces any earlier key for slot i. A failed
            // decrypt leaves the cache as it was.
            this.cache.put(i, this.cryptoEngine.decrypt(wrapped, unmaskedKey, iv));
        } catch (CryptoEngineException e) {
            throw new CryptoProviderException(e);
        }
    }

    /**
     * Only the masked forms are supported here. KeyStoreCipher handles the plain wrapped forms.
     */
    @Override
    public void loadWrappedKey(int i, byte[] wrapped, byte[] iv) throws CryptoProviderException {
        throw new CryptoProviderException("Not Implemented in SC No Protection and SW");
    }

    @Override
    public byte[] createWrappedKey(int i, byte[] iv) throws CryptoProviderException {
        throw new CryptoProviderException("Not Implemented in SC No Protection and SW");
    }

    @Override
    public byte[] createRawKey() throws CryptoProviderException {
        // Returns 32 random bytes that are not cached and not tied to any slot, unlike
        // createMaskedWrappedKey.
        return generateRandom(32);
    }

    @Override
    public byte[] createMaskedWrappedKey(int i, byte[] iv, byte[] maskedKey) throws CryptoProviderException {
        byte[] generateRandom = generateRandom(32);
        // The key is cached before applyMask runs. An unsupported slot or a failed encryption
        // therefore still leaves this new key stored for slot i.
        this.cache.put(i, generateRandom);
        byte[] unmaskedKey = applyMask(i, maskedKey);
        try {
            // loadMaskedWrappedKey needs this result, the same slot, the same iv and a fresh copy
            // of the original masked key. That copy matters because applyMask has already changed
            // maskedKey in place.
            return this.cryptoEngine.encrypt(generateRandom, unmaskedKey, iv);
        } catch (CryptoEngineException e) {
            throw new CryptoProviderException(e);
        }
    }

    @Override
    public void init(SecurityCategory securityCategory, ModuleType moduleType) throws CryptoProviderException {
        // initEngine runs before the checks, so the inherited engine exists even when init then
        // throws.
        initEngine();
        // OS_PROTECTION, HW_PROTECTION and null are rejected here. KeyStoreCipher is the class
        // that accepts the first two.
        if (securityCategory != SecurityCategory.NO_PROTECTION && securityCategory != SecurityCategory.SW_PROTECTION) {
            throw new CryptoProviderException("Only SC No_Protection and Sw_Protection are allowed");
        } else if (moduleType == ModuleType.CORE || moduleType == ModuleType.READER_PLUGIN) {
            // protection and role are set only after both checks pass, so a rejected call keeps
            // any earlier values.
            this.protection = securityCategory;
            this.role = moduleType;
            try {
                this.cryptoEngine = new CryptoEngine();
            } catch (CryptoEngineException e) {
                // The original CryptoEngineException is dropped, so the new exception carries no
                // cause.
                throw new CryptoProviderException("Error");
            }
        } else {
            throw new CryptoProviderException("Error");
        }
    }

    @Override
    public boolean isKeyStoreBacked() {
        return false;
    }

    @Override
    public boolean isSecureElementBacked() {
        return false;
    }
}
