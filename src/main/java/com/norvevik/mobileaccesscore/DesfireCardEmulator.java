/*
 * Emulates a card that answers application select, a two-step AES authentication,
 * read-file-settings and read-file-data commands, as the log messages name them. processCommand
 * dispatches on the first command byte and keeps state across calls: the selected application, the
 * authentication step, the challenge, the session key, the CMAC subkeys and the shared iv. Calls
 * must come in order: select, authenticate A, authenticate B, then reads. Reads without a session
 * key return null. Every cryptographic step goes through cbcCrypt, which chains through the iv
 * field, so the MAC updates done by cmacUpdate decide the iv that the next encrypted reply starts
 * from.
 */
package com.norvevik.mobileaccesscore;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class DesfireCardEmulator {

    /**
     * CMAC subkeys derived at the end of authenticate B; cmacUpdate reads them, so it must not run
     * before a successful authentication.
     */
    public byte[] subkey1;
    public byte[] subkey2;
    /**
     * The 16 bytes decrypted from the first half of the authenticate-B payload; bytes 0–3 and
     * 12–15 go into the session key.
     */
    public byte[] responseA;
    /**
     * Chaining value shared by every cbcCrypt call: zeroed before the challenge and again after
     * the session key is set, then advanced by each call.
     */
    public byte[] iv;

    /**
     * The challenge generated in authenticate A; authState set to 0xAA marks that this step has
     * happened.
     */
    public byte[] randomA;
    public byte authState = 0;
    /**
     * Stays -1 until a select arrives.
     */
    public int selectedAppId = -1;
    /**
     * Non-null only after a successful authenticate B; a new select clears it.
     */
    public SecretKeySpec sessionKey = null;

    /**
     * Keyed by the 24-bit application id taken from the select command.
     */
    public final HashMap<Integer, ApplicationEntry> applications;

    public DesfireCardEmulator() {
        this.applications = new HashMap<>();
    }

    /**
     * One AES key plus files keyed by file number.
     */
    public final class ApplicationEntry {
        public SecretKeySpec key;
        public HashMap<Integer, byte[]> files;
    }

    /**
     * Re-adding an appId replaces the whole entry, and each entry starts with exactly one file.
     */
    public void addApplication(int appId, byte[] keyData, int ddfFileNum, byte[] ddfData) {
        OpenpathLogging.v("adding application " + appId);
        ApplicationEntry entry = new ApplicationEntry();
        entry.key = new SecretKeySpec(keyData, "AES");
        entry.files = new HashMap<>();
        entry.files.put(ddfFileNum, ddfData);
        applications.put(appId, entry);
    }

    public byte[] processCommand(byte[] command) {
        // Select: command[1..3] is a little-endian 24-bit id, e.g. bytes 01 02 03 give 0x030201.
        // It replies 0x00 for any id, registered or not, and leaves authState as it was.
        if (command[0] == (byte) 0x5A) {
            sessionKey = null;
            selectedAppId = ((command[1] & 0xFF) | (command[2] & 0xFF) << 8 | (command[3] & 0xFF) << 16);
            OpenpathLogging.v("nfc received select application command " + selectedAppId);
            return new byte[] { 0x00 };

        } else if (command[0] == (byte) 0xAA) {
            OpenpathLogging.v("nfc eceived authenticate a command " + command[1]);
            // Needs a selected, registered application; otherwise control falls through to the
            // final null. command[1] is only logged.
            if (selectedAppId != -1 && applications.containsKey(selectedAppId)) {
                ApplicationEntry app = applications.get(selectedAppId);
                authState = (byte) 0xAA;
                randomA = new byte[16];
                new SecureRandom().nextBytes(randomA);
                // A zero iv makes this plain CBC from zero. The last ciphertext block stays in iv
                // for authenticate B to continue from.
                iv = new byte[16];
                byte[] encrypted = cbcCrypt(app.key, 1, 1, randomA, randomA.length);
                byte[] response = new byte[1 + encrypted.length];
                // Status 0xAF followed by the 16 encrypted challenge bytes.
                response[0] = (byte) 0xAF;
                System.arraycopy(encrypted, 0, response, 1, encrypted.length);
                return response;
            }

        } else if (command[0] == (byte) 0xAF) {
            // Accepted only after authenticate A. authState is never cleared here, so repeated B
            // attempts check against the same challenge.
            if (authState == (byte) 0xAA) {
                OpenpathLogging.v("nfc received authenticate b command");
                if (selectedAppId != -1 && applications.containsKey(selectedAppId)) {
                    ApplicationEntry app = applications.get(selectedAppId);
                    byte[] crypted = new byte[32];
                    // Expects at least 33 bytes: the command byte plus 32 ciphertext bytes.
                    System.arraycopy(command, 1, crypted, 0, 32);
                    // Mode 2 with AES decrypt is CBC decryption, continuing from the iv left by
                    // authenticate A.
                    byte[] data = cbcCrypt(app.key, 2, 2, crypted, crypted.length);
                    responseA = new byte[data.length / 2];
                    System.arraycopy(data, 0, responseA, 0, responseA.length);
                    byte[] responseRandomA = new byte[data.length / 2];
                    System.arraycopy(data, responseA.length, responseRandomA, 0, responseRandomA.length);

                    // Rotates the challenge left by one byte (r0 r1 … r15 becomes r1 … r15 r0).
                    // The second decrypted half must match it, or the method returns null.
                    byte[] randomALeftRotated = new byte[randomA.length];
                    System.arraycopy(randomA, 1, randomALeftRotated, 0, randomA.length - 1);
                    randomALeftRotated[randomA.length - 1] = randomA[0];

                    if (Arrays.equals(randomALeftRotated, responseRandomA)) {
                        byte[] responseALeftRotated = new byte[responseA.length];
                        System.arraycopy(responseA, 1, responseALeftRotated, 0, responseA.length - 1);
                        responseALeftRotated[responseA.length - 1] = responseA[0];
                        // The reply encrypts responseA rotated the same way, chaining from the
                        // last received ciphertext block.
                        byte[] responseData = cbcCrypt(app.key, 1, 1, responseALeftRotated, responseALeftRotated.length);

                        // Session key layout: responseA[0..3], randomA[0..3], responseA[12..15],
                        // randomA[12..15].
                        byte[] sessionKeyBuffer = new byte[16];
                        System.arraycopy(responseA, 0, sessionKeyBuffer, 0, 4);
                        System.arraycopy(randomA, 0, sessionKeyBuffer, 4, 4);
                        System.arraycopy(responseA, 12, sessionKeyBuffer, 8, 4);
                        System.arraycopy(randomA, 12, sessionKeyBuffer, 12, 4);

                        sessionKey = new SecretKeySpec(sessionKeyBuffer, "AES");

                        iv = new byte[16];
                        final byte[] ZERO_IV = new byte[16];
                        subkey1 = new byte[16];
                        subkey2 = new byte[16];

                        // Mode 2 with AES encrypt on a zero block under a zero iv gives L =
                        // AES(sessionKey, 0). Because mode 2 stores the input block as the next
                        // iv, iv stays zero for the first MAC.
                        byte[] L = cbcCrypt(sessionKey, 2, 1, ZERO_IV, 16);
                        System.arraycopy(L, 0, subkey1, 0, L.length);
                        // CMAC subkey generation: K1 is L shifted left one bit, with 0x87 XORed
                        // into the last byte when L's top bit was set. K2 is derived from K1 the
                        // same way.
                        subkey1 = leftShift1(subkey1);

                        byte Rb = (byte) 0x87;
                        if ((L[0] & 0x80) != 0) {
                            subkey1[subkey1.length - 1] ^= Rb;
                        }

                        System.arraycopy(subkey1, 0, subkey2, 0, subkey1.length);
                        subkey2 = leftShift1(subkey2);
                        if ((subkey1[0] & 0x80) != 0) {
                            subkey2[subkey2.length - 1] ^= Rb;
                        }

                        // Status 0x00 followed by the 16 encrypted bytes.
                        byte[] response = new byte[1 + responseData.length];
                        response[0] = (byte) 0x00;
                        System.arraycopy(responseData, 0, response, 1, responseData.length);
                        return response;
                    }
                }
            }

        } else if (command[0] == (byte) 0xF5) {
            // command[1] is read as a signed byte and used as the file key.
            int fileNum = command[1];
            OpenpathLogging.v("nfc received read file settings command " + fileNum);
            ApplicationEntry app = applications.get(selectedAppId);
            // Needs a session key. The MAC over the command byte and file number advances iv even
            // when the file is missing and null is returned.
            if (selectedAppId != -1 && sessionKey != null) {
                byte[] inpt1 = new byte[2];
                System.arraycopy(command, 0, inpt1, 0, inpt1.length);
                cmacUpdate(sessionKey, inpt1);

                byte[] data = app.files.get(fileNum);
                if (data == null) {
                    return null;
                }
                // Fixed settings: file type 0, communication setting 3, access rights 0x1000 sent
                // as 0x00 0x10, and the size as three little-endian bytes whose top byte is always
                // 0. For example, 300 becomes 0x2C 0x01 0x00.
                byte commType = 3;
                int accessRights = 0x1000;
                int fileSize = data.length;
                byte[] settings = new byte[] {
                    // file type
                    0x00,
                    // communication settings
                    (byte) (commType & 0xFF),
                    // access rights
                    (byte) (accessRights & 0xFF), (byte) (accessRights >> 8 & 0xFF),
                    // file size
                    (byte) (fileSize & 0xFF), (byte) (fileSize >> 8 & 0xFF), 0x00,
                };

                // cmac update
                byte[] inpt2 = new byte[8];
                // The MAC covers the seven settings bytes plus a trailing 0x00; cmacUpdate pads
                // these 8 bytes to one block.
                System.arraycopy(settings, 0, inpt2, 0, 7);
                inpt2[7] = 0x00;
                cmacUpdate(sessionKey, inpt2);

                // unencrypted response
                byte[] response = new byte[8];
                // The settings go out in the clear after status 0x00; the MAC only advances iv.
                response[0] = 0x00;
                System.arraycopy(settings, 0, response, 1, 7);
                return response;
            }

        } else if (command[0] == (byte) 0xBD) {
            // Needs the command byte, the file number, a 3-byte offset and a 3-byte size.
            if (command.length < 8) {
                return null;
            }
            int fileNum = command[1];
            // Offset and size are little-endian 24-bit values, e.g. 10 00 00 gives 16.
            int offset = (command[2] & 0xFF) | (command[3] & 0xFF) << 8 | (command[4] & 0xFF) << 16;
            int size = (command[5] & 0xFF) | (command[6] & 0xFF) << 8 | (command[7] & 0xFF) << 16;
            OpenpathLogging.v("nfc received read file data command " + fileNum + " " + offset + " " + size);
            ApplicationEntry app = applications.get(selectedAppId);

            if (selectedAppId != -1 && sessionKey != null) {
                byte[] data = app == null ? null : app.files.get(fileNum);
                // Rejects an offset past the end or a range running past the end. Reading 0 bytes
                // at offset == length passes.
                if (data == null || offset > data.length || size > data.length - offset) {
                    return null;
                }

                byte[] inpt1 = new byte[8];
                System.arraycopy(command, 0, inpt1, 0, inpt1.length);
                // The MAC over the 8 command bytes runs before encryption, and the iv it leaves
                // seeds the encrypted reply.
                cmacUpdate(sessionKey, inpt1);

                byte[] fileSlice = new byte[size];
                System.arraycopy(data, offset, fileSlice, 0, size);

                // crc
                byte[] inpt2 = new byte[size + 1];
                System.arraycopy(fileSlice, 0, inpt2, 0, fileSlice.length);
                inpt2[size] = 0x00;
                int crc = -1;
                for (byte data0 : inpt2) {
                    crc = Crc32Table.table[(int) ((crc ^ data0) & 0xff)] ^ (crc >>> 8);
                }

                // encrypt response
                int paddingSize;
                if ((size + 4) % 16 == 0) {
                    paddingSize = size + 4;
                } else {
                    paddingSize = (size + 20) / 16 * 16;
                }
                byte[] inpt3 = new byte[paddingSize];
                System.arraycopy(fileSlice, 0, inpt3, 0, size);
                // The CRC is stored little-endian right after the data.
                inpt3[size] = (byte) (crc & 0xff);
                inpt3[size + 1] = (byte) (crc >> 8 & 0xff);
                inpt3[size + 2] = (byte) (crc >> 16 & 0xff);
                inpt3[size + 3] = (byte) (crc >> 24 & 0xff);
                if ((size + 4) % 16 != 0) {
                    inpt3[size + 4] = (byte) 0x80;
                    for (int i = size + 5; i % 16 != 0; i++) {
                        inpt3[i] = 0x00;
                    }
                }
                // CBC encryption from the iv left by the MAC update.
                byte[] response = cbcCrypt(sessionKey, 1, 1, inpt3, inpt3.length);

                byte[] responsePacket = new byte[1 + response.length];
                responsePacket[0] = 0x00;
                System.arraycopy(response, 0, responsePacket, 1, response.length);

                return responsePacket;
            }
        }

        return null;
    }

    /**
     * Shifts the whole array left by one bit, pulling in the top bit of the next byte and dropping
     * the first byte's top bit; {0x01,0x80} becomes {0x03,0x00}. Input must be non-empty.
     */
    public static byte[] leftShift1(byte[] input) {
        byte[] result = new byte[input.length];
        for (int i = 0; i < input.length - 1; i++) {
            result[i] = (byte) ((((input[i] & 0xFF) << 1) | ((input[i + 1] & 0xFF) >> 7)) & 0xFF);
        }
        result[result.length - 1] = (byte) ((input[input.length - 1] << 1) & 0xFF);
        return result;
    }

    /**
     * Computes a CMAC over data under key, starting from the current iv. The result is discarded,
     * so the only effect is that iv ends holding the last ciphertext block, i.e. the MAC. data
     * must be non-empty and the subkeys must already be set.
     */
    public void cmacUpdate(SecretKeySpec key, byte[] data) {
        if (data.length % 16 != 0) {
            // A partial final block is padded with 0x80 then zeros, and its last block is XORed
            // with subkey2. For example, 2 bytes become 16: data, 0x80 at index 2, zeros in 3–15.
            int paddingSize = (data.length + 16) / 16 * 16;
            byte[] bb = new byte[paddingSize];
            System.arraycopy(data, 0, bb, 0, data.length);
            int i = data.length;
            bb[i++] = (byte) 0x80;
            for (; i % 16 != 0; i++) {
                bb[i] = 0x00;
            }
            byte[] c = new byte[16];
            System.arraycopy(bb, bb.length - c.length, c, 0, c.length);
            for (i = 0; i < c.length; i++) {
                c[i] = (byte) (c[i] ^ subkey2[i]);
            }
            System.arraycopy(c, 0, bb, bb.length - c.length, c.length);
            cbcCrypt(key, 1, 1, bb, bb.length);
        } else {
            // A complete final block is XORed with subkey1 in place, which changes the caller's
            // array.
            byte[] c = new byte[16];
            System.arraycopy(data, data.length - c.length, c, 0, c.length);
            for (int i = 0; i < c.length; i++) {
                c[i] = (byte) (c[i] ^ subkey1[i]);
            }
            System.arraycopy(c, 0, data, data.length - c.length, c.length);
            cbcCrypt(key, 1, 1, data, data.length);
        }
    }

    /**
     * Processes len bytes in 16-byte blocks; len must be a multiple of 16 and no more than
     * data.length. Mode 1 XORs iv in before the cipher and keeps the output as the next iv (CBC
     * encryption when cipherMode is 1). Mode 2 XORs iv in after the cipher and keeps the input as
     * the next iv (CBC decryption when cipherMode is 2). Any other mode returns zeros.
     */
    public byte[] cbcCrypt(SecretKeySpec key, int mode, int cipherMode, byte[] data, int len) {
        byte[] result = new byte[len];
        byte[] buffer;
        if (mode == 1) {
            for (int i = 0; i < len; i += 16) {
                buffer = new byte[16];
                System.arraycopy(data, i, buffer, 0, buffer.length);
                for (int j = 0; j < buffer.length; j++) {
                    buffer[j] = (byte) (buffer[j] ^ this.iv[j]);
                }
                try {
                    if (cipherMode == 1) {
                        // Single-block ECB with a fresh Cipher each block; the chaining is done by
                        // hand around it.
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.ENCRYPT_MODE, key);
                        buffer = cipher.doFinal(buffer);
                    } else if (cipherMode == 2) {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.DECRYPT_MODE, key);
                        buffer = cipher.doFinal(buffer);
                    }
                } catch (NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
                    OpenpathLogging.v("cbc failed", e);
                }
                System.arraycopy(buffer, 0, result, i, buffer.length);
                System.arraycopy(buffer, 0, this.iv, 0, buffer.length);
            }
        } else if (mode == 2) {
            byte[] buffer2;
            for (int i = 0; i < len; i += 16) {
                buffer = new byte[16];
                System.arraycopy(data, i, buffer, 0, buffer.length);
                buffer2 = new byte[16];
                System.arraycopy(buffer, 0, buffer2, 0, buffer.length);
                try {
                    if (cipherMode == 1) {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.ENCRYPT_MODE, key);
                        buffer = cipher.doFinal(buffer);
                    } else if (cipherMode == 2) {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.DECRYPT_MODE, key);
                        buffer = cipher.doFinal(buffer);
                    }
                } catch (NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
                    OpenpathLogging.v("cbc failed", e);
                }
                for (int j = 0; j < buffer.length; j++) {
                    buffer[j] = (byte) (buffer[j] ^ this.iv[j]);
                }
                System.arraycopy(buffer, 0, result, i, buffer.length);
                System.arraycopy(buffer2, 0, this.iv, 0, buffer2.length);
            }
        }
        return result;
    }

}
