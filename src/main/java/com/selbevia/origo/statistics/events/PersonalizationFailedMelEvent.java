/*
 * Builds the Mel-side PERSONALIZATION_FAILED statistics event from a personalization token and a
 * MobileKeysException, with two entries: a StringCrypto.digestHex of the token and the error
 * code's enum name. As in PersonalizationFailedEvent, the entry keys come from decodeString, a
 * 16-round two-char transform driven by the static encKey chars. Its round method and
 * cursor-advance helper are found through ReflectiveLoader and cached in its shared methodCache
 * under fixed keys. decodeChunk builds those method names from stringTable, subtracting table
 * bytes rather than adding them. The static block sets the table and keys first, and decodeString
 * moves two public counters, kept below 128, whose parity chooses its branches.
 */
package com.selbevia.origo.statistics.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.selbevia.origo.encoding.StringCrypto;
import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.statistics.StatisticsMelEvent;
import com.runtime.support.DecodeCursor;
import com.runtime.support.lookup.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Map;

public final class PersonalizationFailedMelEvent extends BaseStatisticsEvent {
    /**
     * Byte table whose entries decodeChunk subtracts one by one to form each name byte.
     */
    public static byte[] stringTable = null;
    /**
     * Round key chars from initEncKeys: encKeyB and encKeyC feed the half-round that replaces the
     * right char, encKeyA and encKeyD the one that replaces the left.
     */
    public static char encKeyA;
    public static char encKeyB;
    public static char encKeyC;
    public static char encKeyD;
    /**
     * Counters updated by decodeString on entry, in every round and on exit, each taken modulo 128
     * so they stay in 0 to 127.
     */
    public static int sequenceIndex;
    public static int sequenceOffset;

    static {
        // Runs before any constructor, so the table and keys are ready before decodeKey is first
        // called.
        initStringTable();
        sequenceIndex = 0;
        sequenceOffset = 1;
        initEncKeys();
        Color.blue(0);
        android.os.Process.myTid();
    }

    /**
     * mke must be non-null and have a non-null error code, since getErrorCode().name() is called;
     * unlike PersonalizationFailedEvent, no stack trace is attached.
     */
    public PersonalizationFailedMelEvent(String personalizationToken, MobileKeysException mke) {
        super(StatisticsMelEvent.EventType.PERSONALIZATION_FAILED,
              new AbstractMap.SimpleEntry<>(decodeKey(KeyEvent.getDeadChar(0, 0) + 10),
                      StringCrypto.digestHex(personalizationToken)),
              new AbstractMap.SimpleEntry(decodeKey((ViewConfiguration.getScrollDefaultDelay() >> 16) + 9),
                      mke.getErrorCode().name()));
    }

    /**
     * Wraps decodeString, reads the result from the one-slot array and interns it, so equal keys
     * share one String instance.
     */
    private static String decodeKey(int length) {
        Object[] output = new Object[1];
        decodeString("", length, output);
        return ((String) output[0]).intern();
    }

    /**
     * decodeString reads these chars in every round, so this must run before any decoding; the
     * static block calls it after resetting the counters.
     */
    public static void initEncKeys() {
        encKeyB = '\ub5b0';
        encKeyD = '\u1c57';
        encKeyA = '\u3446';
        encKeyC = '\ub962';
    }

    // Decodes the input two chars at a time in 16 rounds; the round function and the
    // cursor step are resolved reflectively and cached.
    public static void decodeString(String input, int length, Object[] output) {
        // Every Throwable, including unwrapped reflection causes, leaves through rethrowUnchecked,
        // so checked exceptions need no throws clause.
        try {
            // With sequenceOffset at 1 from the static block the counter is 36, sequenceIndex
            // becomes 36, and the counter being even the input is processed.
            int counter = sequenceOffset + 35;
            sequenceIndex = counter % 128;
            if (counter % 2 != 0) {
                input.toCharArray();
                throw null;
            }
            char[] inputC = (char[]) input.toCharArray();
            DecodeCursor cursor = new DecodeCursor();
            // Output buffer matching the input size; only its first length chars are returned, so
            // length must not exceed the input length.
            char[] array = new char[inputC.length];
            cursor.position = 0;
            char[] two = new char[2];
            // Each pass reads the pair at cursor.position and position + 1, so the input must hold
            // an even number of chars.
            while (true) {
                int position = cursor.position;
                if (position < inputC.length) {
                    two[0] = inputC[position];
                    two[1] = inputC[position + 1];
                    // sum starts at 58224 and drops by 40503 per round, ending at -589824 after 16
                    // rounds.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        // With sequenceIndex at 36 this sets sequenceOffset to 53 in every round,
                        // since sequenceIndex does not change inside the loop.
                        sequenceOffset = (sequenceIndex + 17) % 128;
                        char right = two[1];
                        char left = two[0];
                        // Parsed as (left + sum) XOR ((left << 4) + k), where k is the low 16 bits
                        // of encKeyB XOR the long constant.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (encKeyB ^ 0x2c78b07c27c0edfaL);
                        int shifted = left >>> 5;
                        char keyC = encKeyC;
                        Map<Integer, Object> methodCache;
                        char newRight;
                        try {
                            // Argument order for the round method: the half being replaced, the
                            // mixed value, the other half shifted right by 5, then the key char
                            // encKeyC.
                            Object[] args = new Object[4];
                            args[3] = (int) keyC;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            methodCache = ReflectiveLoader.methodCache;
                            // Shared cache keyed by a fixed int: loadClass and getMethod run only
                            // while the key is absent.
                            Object method = methodCache.get(759755869);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 873;
                                int classLength = ExpandableListView.getPackedPositionType(0L) + 19;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class roundClass = (Class) ReflectiveLoader.loadClass(classId, classLength,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] nameOut = new Object[1];
                                // Offset 0 gives a one-byte name, with pot 1 choosing its starting
                                // value.
                                decodeChunk(zero, seed, (byte) (seed + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                // invoke is called with a null target below, so the found method
                                // must be static and take four ints.
                                method = roundClass.getMethod(methodName, parameterTypes);
                                methodCache.put(759755869, method);
                            }
                            // Method.invoke wraps throws in InvocationTargetException; the catch
                            // unwraps getCause so the original exception propagates.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // The new right half is stored first because the second half-round mixes
                        // it, with encKeyA and encKeyD, to replace the left half.
                        two[1] = newRight;
                        char oldLeft = two[0];
                        int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (encKeyA ^ 0x2c78b07c27c0edfaL);
                        int shifted2 = newRight >>> 5;
                        char keyD = encKeyD;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) oldLeft;
                            // The first half-round stored the method under this same key, so this
                            // lookup normally reuses it.
                            Object method = methodCache.get(759755869);
                            if (method == null) {
                                Class roundClass = (Class) ReflectiveLoader.loadClass(873 - Color.green(0),
                                        View.MeasureSpec.getMode(0) + 19,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeChunk(zero, seed, (byte) (seed + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = roundClass.getMethod(methodName, parameterTypes);
                                methodCache.put(759755869, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        two[0] = newLeft;
                        // Each round thus uses a new sum, shared by both of its half-rounds.
                        sum -= 40503;
                    }
                    // The pair is written back at the position it was read from, keeping output
                    // aligned with input.
                    int target = cursor.position;
                    array[target] = two[0];
                    array[target + 1] = two[1];
                    // Advances the cursor through a reflectively resolved helper.
                    try {
                        // The helper gets the cursor as both arguments; the loop relies on it
                        // moving cursor.position forward, otherwise the same pair repeats forever.
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map<Integer, Object> methodCache = ReflectiveLoader.methodCache;
                        Object method = methodCache.get(-470179232);
                        if (method == null) {
                            Class cursorClass = (Class) ReflectiveLoader.loadClass(1166 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18,
                                    (char) View.combineMeasuredStates(0, 0));
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            // Here pot is 0, a different starting value from the round method's
                            // name, which used pot 1.
                            decodeChunk(zero, seed, (byte) seed, nameOut);
                            method = cursorClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-470179232, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Reached once cursor.position passes the input length; the first length chars of
                // the buffer form the result.
                String output1 = new String(array, 0, length);
                // With sequenceIndex at 36 the counter is 69, so sequenceOffset becomes 69 and,
                // being odd, the if block is skipped.
                int exitCounter = sequenceIndex + 33;
                sequenceOffset = exitCounter % 128;
                if (exitCounter % 2 == 0) {
                    int trap = 52 / 0;
                    output[0] = output1;
                    return;
                }
                output[0] = output1;
                return;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws; the throw here only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a string of offset * 2 + 1 bytes: the first is 122 - pot * 55 and each later byte
     * subtracts the next stringTable byte, read from index 4 - len * 2; offset 1 gives three bytes
     * from two table reads.
     */
    public static void decodeChunk(int offset, int len, short pot, Object[] target) {
        int value = 122 - pot * 55;
        int lastIndex = offset * 2;
        int tableIndex = 4 - len * 2;
        byte[] chunk = new byte[lastIndex + 1];
        byte[] table = stringTable;
        int index;
        if (table == null) {
            int nextTableIndex = tableIndex;
            nextTableIndex++;
            index = 0;
            value = -tableIndex + value;
            tableIndex = nextTableIndex;
        } else {
            index = 0;
        }
        while (true) {
            // The byte is stored before the index check, so offset 0 returns one byte without
            // touching the table.
            chunk[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                // With a high byte of 0 each byte maps to the char with the same low 8 bits, so
                // negative bytes become chars 128 to 255.
                target[0] = new String(chunk, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            index = nextIndex;
            // value may leave byte range; the (byte) cast on the next store keeps only its low 8
            // bits.
            value = -delta + value;
        }
    }

    public static void initStringTable() {
        // Called first in the static block, so stringTable is set before decodeChunk can run.
        stringTable = new byte[] {};
    }

    /**
     * Generic erasure makes the cast to T unchecked, letting any Throwable escape without a
     * declared throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
