/*
 * Builds an unlock statistics event for a BLE reader interaction. The constructor passes the base
 * event a fixed type and thirteen key/value entries. Each value comes from the reader, the
 * credential list, the endpoint, the authentication info or the success flag, and each key is
 * produced at runtime by one of two decoders. keyFromBlocks feeds decodeString, which runs a
 * sixteen-round block transform over pairs of ints using round keys taken from keys; keyFromChars
 * feeds decodeChars, which shifts, maps, rotates and optionally reverses characters. Both decoders
 * resolve helper methods by reflection through ReflectiveLoader.cache, naming them with
 * decodeBytes over stringData, and both update the shared static counters tempState and
 * tempStateNext.
 */
package com.selbevia.origo.statistics.ble;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.ble.Reader;
import com.assaabloy.seos.access.domain.AuthenticationInfo;
import com.dalvenor.runtime.BlockCipher;
import com.dalvenor.runtime.DecodeState4;
import com.dalvenor.runtime.lookup.ReflectiveLoader;
import com.selbevia.origo.api.OrigoAdditionalMetadata;
import com.selbevia.origo.api.OrigoEndpointInfo;
import com.selbevia.origo.encoding.StringCrypto;
import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.statistics.StatisticsMelEvent;
import com.selbevia.origo.statistics.reader.ReaderScanStats;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

/**
 * All decoding state lives in static fields, so key decoding for every instance shares tempState,
 * tempStateNext and the ReflectiveLoader cache.
 */
public final class UnlockMelEvent extends BaseStatisticsEvent {
    /**
     * Byte source that decodeBytes reads method names from; it is assigned by initStringData
     * during class initialization, before any constructor can decode a key.
     */
    public static byte[] stringData = null;
    /**
     * Kept in the range 0..127 by the % 128 updates in both decoders; tempStateNext also feeds the
     * parity test in decodeString's second key pass.
     */
    public static int tempState;
    public static int tempStateNext;
    /**
     * Source of the round keys in decodeString; each entry passes through a reflectively resolved
     * int-to-int method before use.
     */
    public static final int[] keys;
    /**
     * Passed as the second int argument of the per-character mapping method in decodeChars, next
     * to the shifted character.
     */
    public static final int salt;

    static {
        // Runs first in the static initializer, so stringData is already assigned when later code
        // reads it.
        initStringData();
        tempState = 0;
        tempStateNext = 1;
        keys = new int[]{};
        salt = 778793486;
    }

    /**
     * endpoint must be non-null because getSeosId is called on it without a check; reader and
     * authInfo may be null, and their entries then carry an empty string instead of a value.
     */
    public UnlockMelEvent(
            UnlockMelEventType unlockDetectedEvent,
            Reader reader,
            List<String> credentialIDs,
            OrigoEndpointInfo endpoint,
            AuthenticationInfo authInfo,
            boolean authenticationSucceeded
    ) {
        // Entries are passed in a fixed order with mixed value types: most are String, the
        // credential entry is the List itself, and the last is the Boolean authentication flag.
        super(
                StatisticsMelEvent.EventType.UNLOCK,
                new AbstractMap.SimpleEntry<>(keyFromBlocks(new int[]{744825365, -270937845}, 5 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)), unlockDetectedEvent.name()),
                new AbstractMap.SimpleEntry<>(keyFromChars(true, (ViewConfiguration.getJumpTapTimeout() >> 16) + 6, 258 - ExpandableListView.getPackedPositionType(0L), Color.red(0) + 1), (reader != null) ? String.valueOf(reader.rssi()) : ""),
                new AbstractMap.SimpleEntry<>(keyFromChars(true, TextUtils.indexOf("", '0', 0, 0) + 8, 239 - View.getDefaultSize(0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2), (reader != null) ? OrigoAdditionalMetadata.bytesToHexString(reader.getOptionalScanResponseData()) : ""),
                new AbstractMap.SimpleEntry<>(keyFromChars(false, 7 - TextUtils.getTrimmedLength(""), Long.compare(SystemClock.uptimeMillis(), 0L) + 246, View.getDefaultSize(0, 0) + 4), (reader != null) && (reader.address() != null) ? StringCrypto.digestHex(reader.address()) : ""),
                new AbstractMap.SimpleEntry<>(keyFromBlocks(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 9), credentialIDs),
                new AbstractMap.SimpleEntry<>(keyFromBlocks(new int[]{-569960380, -1161290318}, 4 - Color.alpha(0)), endpoint.getSeosId()),
                new AbstractMap.SimpleEntry<>(keyFromBlocks(new int[]{}, signOf(AudioTrack.getMinVolume()) + 8), (reader != null) ? String.valueOf(ReaderScanStats.meanScanGap(reader)) : ""),
                new AbstractMap.SimpleEntry<>(keyFromBlocks(new int[]{}, Color.argb(0, 0, 0, 0) + 9), (reader != null) ? String.valueOf(ReaderScanStats.maxScanGap(reader)) : ""),
                new AbstractMap.SimpleEntry<>(keyFromChars(false, TextUtils.getOffsetBefore("", 0) + 9, TextUtils.getOffsetAfter("", 0) + 248, TextUtils.lastIndexOf("", '0', 0, 0) + 8), (reader != null) ? String.valueOf(ReaderScanStats.scanIntervalStdDev(reader)) : ""),
                new AbstractMap.SimpleEntry<>(keyFromChars(true, 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.argb(0, 0, 0, 0) + 243, View.resolveSize(0, 0) + 4), (reader != null) ? ReaderScanStats.decodeScanResponse(reader) : ""),
                new AbstractMap.SimpleEntry<>(keyFromChars(false, MotionEvent.axisFromString("") + 8, TextUtils.lastIndexOf("", '0') + 251, android.os.Process.getGidForName("") + 5), (reader != null) ? reader.getName() : ""),
                new AbstractMap.SimpleEntry<>(keyFromBlocks(new int[]{}, 5 - (ViewConfiguration.getTapTimeout() >> 16)), (authInfo != null) ? ReaderScanStats.lastAuthenticatedOidHex(authInfo) : ""),
                new AbstractMap.SimpleEntry<>(keyFromChars(true, 6 - Long.compare(SystemClock.uptimeMillis(), 0L), TextUtils.indexOf("", "", 0, 0) + 248, TextUtils.lastIndexOf("", '0') + 4), authenticationSucceeded)
        );
    }

    // Decodes an entry key from packed int blocks.
    private static String keyFromBlocks(int[] content, int length) {
        // decodeString returns its result through a one-element array, so the result is read back
        // from slot 0.
        Object[] out = new Object[1];
        decodeString(content, length, out);
        // Interning makes equal decoded keys share one String instance across events.
        return ((String) out[0]).intern();
    }

    // Decodes an entry key from the shifted and rotated character form.
    private static String keyFromChars(boolean reverse, int length, int offset, int rotation) {
        Object[] out = new Object[1];
        decodeChars(reverse, length, "", offset, rotation, out);
        return ((String) out[0]).intern();
    }

    // Sign of a float compared with zero; NaN counts as negative.
    private static int signOf(float value) {
        // Example: 0.5 gives 1; 0.0 and -0.0 both give 0 because -0.0 == 0.0; NaN fails both
        // comparisons, so it gives -1.
        return value > 0.0F ? 1 : value == 0.0F ? 0 : -1;
    }

    /**
     * Writes the decoded key into out[0]. length is the number of chars kept from the decoded
     * buffer, which holds two chars per input int.
     */
    public static void decodeString(int[] content, int length, Object[] out) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] decoded = new char[content.length * 2];
            // First pass: each key is sent through the cached reflective method; the resulting
            // transformed array sets the size of roundKeys.
            int[] source = UnlockMelEvent.keys;
            int[] transformed;
            if (source != null) {
                int keyCount = source.length;
                transformed = new int[keyCount];
                for (int i = 0; i < keyCount; i++) {
                    // Each iteration sets tempState from tempStateNext, keeping it within 0..127.
                    tempState = (tempStateNext + 125) % 128;
                    int key = source[i];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Map<Integer, Object> cache = ReflectiveLoader.cache;
                        // The Method is looked up once and stored in the shared cache under a
                        // fixed int id; later calls from either pass reuse it.
                        Object method = cache.get(-1377888255);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 892;
                            int nameLength = View.MeasureSpec.getMode(0) + 19;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaded = (Class) ReflectiveLoader.loadClass(classIndex, nameLength,
                                    (char) (26244
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeBytes(one, zero, (byte) (one - 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            cache.put(-1377888255, method);
                        }
                        // The receiver is null, so the resolved method must be static and must
                        // return an Integer.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective failure arrives wrapped, and throwing its cause surfaces
                        // the underlying exception; a Throwable without a cause is rethrown as it
                        // is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = intValue;
                }
            } else {
                transformed = source;
            }
            int keyCount = transformed.length;
            int[] roundKeys = new int[keyCount];
            if (source != null) {
                // Second pass: the mapped values replace source as the key material that is copied
                // into roundKeys, and tempState is refreshed again once the pass ends.
                int state = tempState + 117;
                tempStateNext = state % 128;
                int[] mapped;
                int start;
                int sourceLength;
                if (state % 2 == 0) {
                    sourceLength = source.length;
                    mapped = new int[sourceLength];
                    start = 1;
                } else {
                    sourceLength = source.length;
                    mapped = new int[sourceLength];
                    start = 0;
                }
                for (; start < sourceLength; start++) {
                    int key = source[start];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Map<Integer, Object> cache = ReflectiveLoader.cache;
                        Object method = cache.get(-1377888255);
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 892,
                                    19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (26242 - TextUtils.indexOf("", '0')));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeBytes(one, zero, (byte) (one - 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            cache.put(-1377888255, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[start] = intValue;
                }
                tempState = (tempStateNext + 105) % 128;
                source = mapped;
            }
            // roundKeys receives keyCount values; this is the array that rotateKeys mutates and
            // that the rounds index up to slot 17.
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            cipher.index = 0;
            // Each iteration handles one block made from content[index] and content[index + 1], so
            // content is read as pairs of ints.
            while (cipher.index < content.length) {
                int index = cipher.index;
                int first = content[index];
                // Each int is split into its high and low 16-bit halves, which gives four chars
                // per block.
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                int second = content[index + 1];
                char c2 = block[2] = (char) (second >> 16);
                char c3 = block[3] = (char) second;
                // Reassembles the halves. (c0 << 16) + c1 equals the original int because c1 fills
                // only the low 16 bits; for example, 0x00010002 splits into 1 and 2 and rebuilds
                // as 65536 + 2.
                cipher.left = (c0 << 16) + c1;
                cipher.right = (c2 << 16) + c3;
                // Round keys are rotated before and after each block, so their order depends on
                // how many blocks came before.
                BlockCipher.rotateKeys(roundKeys);
                // Sixteen rounds in Feistel form: left is XORed with the round key and
                // substituted, then combined with the cipher state by the reflective method, then
                // the halves swap.
                for (int round = 0; round < 16; round++) {
                    tempState = (tempStateNext + 87) % 128;
                    // The XOR is stored back into cipher.left before substitution, so the
                    // reflective method sees the updated left through its cipher arguments.
                    int mixed = BlockCipher.substitute(cipher.left ^= roundKeys[round]);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        Map<Integer, Object> cache = ReflectiveLoader.cache;
                        Object method = cache.get(-2061445437);
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.loadClass(211 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    25 - TextUtils.getOffsetBefore("", 0),
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 39764));
                            byte zero = (byte) 0;
                            byte copy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(copy, zero, (byte) copy, name);
                            method = loaded.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            cache.put(-2061445437, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // The old right becomes left and the round result becomes right.
                    cipher.left = cipher.right;
                    cipher.right = intValue;
                }
                // Undoes the swap from the last round, then XORs right with roundKeys[16] and left
                // with roundKeys[17].
                int tempResult = cipher.left;
                int newLeft = cipher.left = cipher.right;
                cipher.right = tempResult;
                int right = tempResult ^ roundKeys[16];
                cipher.right = right;
                int left = newLeft ^ roundKeys[17];
                cipher.left = left;
                // >>> 16 takes the high half without sign extension, and each (char) cast keeps
                // the low 16 bits.
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                BlockCipher.rotateKeys(roundKeys);
                // The output position is twice the block's int index, since each int yields two
                // chars; a block starting at content index 2 writes decoded[4..7].
                int position = cipher.index * 2;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                decoded[position + 2] = block[2];
                decoded[position + 3] = block[3];
                // Advances the cipher to the next block.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Map<Integer, Object> cache = ReflectiveLoader.cache;
                    Object method = cache.get(1576711864);
                    if (method == null) {
                        Class loaded = (Class) ReflectiveLoader.loadClass(751 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 19,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 47902));
                        // This name comes from decodeBytes with size 0, so only its first byte is
                        // produced; the (byte) cast wraps stringData.length into -128..127.
                        byte dataLength = (byte) stringData.length;
                        Object[] name = new Object[1];
                        decodeBytes(dataLength, (byte) 0, (byte) (dataLength - 4), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1576711864, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars of the buffer become the key, which drops any chars
            // beyond it in the last block.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection pass through rethrow unchanged, so the method
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes the result into out[0]. Each char of encoded is shifted by offset and mapped with
     * salt through a reflective method; the whole array is then optionally rotated by rotation and
     * reversed.
     */
    public static void decodeChars(boolean reverse, int length, String encoded, int offset, int rotation, Object[] out) {
        try {
            char[] source = encoded.toCharArray();
            DecodeState4 state = new DecodeState4();
            char[] decoded = new char[length];
            state.index = 0;
            // The loop never increments state.index itself; it ends only when the step method at
            // the bottom of the body changes it.
            while (state.index < length) {
                int index = state.index;
                // The shifted value is written to decoded and also kept as the mapping input,
                // while the original char is saved in state.current.
                char shifted = decoded[index] = (char) (offset + (state.current = source[index]));
                int saltValue = UnlockMelEvent.salt;
                Map<Integer, Object> cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = saltValue;
                    // The mapping method takes the shifted char as an int plus the salt, and must
                    // return a Character.
                    args[0] = (int) shifted;
                    cache = ReflectiveLoader.cache;
                    Object method = cache.get(740402885);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class loaded = (Class) ReflectiveLoader.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18,
                                (char) (14076 - KeyEvent.getDeadChar(0, 0)));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loaded.getMethod("", parameterTypes);
                        cache.put(740402885, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mapped char overwrites the shifted value written at the top of the
                // iteration.
                decoded[index] = charValue;
                // Advances the state to the next character.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(1847850377);
                    if (method == null) {
                        Class loaded = (Class) ReflectiveLoader.loadClass(479 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                TextUtils.lastIndexOf("", '0', 0) + 28, (char) (43167 - TextUtils.indexOf("", '0')));
                        byte zero = (byte) 0;
                        byte three = (byte) (zero + 3);
                        Object[] name = new Object[1];
                        decodeBytes(three, zero, (byte) (three - 3), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1847850377, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Moves the first rotation chars to the end. Example: with length 5 and rotation 2,
            // abcde becomes cdeab, because chars 0..1 go to positions 3..4 and chars 2..4 go to
            // positions 0..2. rotation must not exceed length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                tempState = (tempStateNext + 77) % 128;
                state.rotation = rotation;
                char[] tempDecrypted = new char[length];
                System.arraycopy(decoded, 0, tempDecrypted, 0, length);
                int shift = state.rotation;
                System.arraycopy(tempDecrypted, 0, decoded, length - shift, shift);
                int rest = state.rotation;
                System.arraycopy(tempDecrypted, rest, decoded, 0, length - rest);
            }
            // Reads decoded from the end, so the rotated cdeab becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    // As in the first loop, progress depends on the cached step method changing
                    // state.index.
                    reversed[index] = decoded[length - index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map<Integer, Object> cache = ReflectiveLoader.cache;
                        Object method = cache.get(1847850377);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaded = (Class) ReflectiveLoader.loadClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 480,
                                    28
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (43168 - ExpandableListView.getPackedPositionType(0L)));
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeBytes(three, zero, (byte) (three - 3), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1847850377, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                tempState = (tempStateNext + 75) % 128;
                decoded = reversed;
            }
            // Unlike decodeString, this keeps the whole decoded array, so length alone sets the
            // string's size.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String of count = 1 - 2*size bytes. The first byte is start + 117, and each later
     * byte subtracts the next stringData entry from the running value, reading from index 4 -
     * 2*position onward. With size 0, count is 1, so a single byte is written and stringData is
     * never read.
     */
    public static void decodeBytes(byte start, int size, int position, Object[] out) {
        int index = 3 - position * 2;
        int value = start + 117;
        int count = 1 - size * 2;
        byte[] dest = new byte[count];
        byte[] data = stringData;
        int written;
        if (data == null) {
            value += -count;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            // The cast to byte keeps only the low eight bits of the running int on each write.
            dest[written] = (byte) value;
            if (next == count) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char equals
                // the unsigned value of its byte.
                out[0] = new String(dest, 0);
                return;
            }
            value += -data[index];
            written = next;
        }
    }

    /**
     * Called from the static initializer before any decoding runs.
     */
    public static void initStringData() {
        stringData = new byte[]{};
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, checked or not, leaves the method
        // unchanged; the RuntimeException return type lets callers write throw rethrow(x), so the
        // compiler treats the call site as never completing normally.
        throw (T) thrown;
    }
}
