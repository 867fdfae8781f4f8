/*
 * Builds a PERSONALIZATION_FAILED key event from a personalization token and a
 * MobileKeysException, with three entries: a StringCrypto.digestHex of the token, the error code's
 * enum name, and the exception's stack trace as text. The entry keys are not literals but are
 * produced at run time by decodeString. decodeString transforms its input two chars at a time over
 * 16 rounds with the static encKey chars, calling a round method found through ReflectiveLoader
 * and cached in its shared methodCache. decodeChunk supplies the reflected method names from
 * stringTable. The static block must fill the table and keys before any decoding, and public
 * static counters, kept below 128, are advanced by decodeString and getDetails, whose parity
 * chooses a branch.
 */
package com.selbevia.origo.statistics.events;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.selbevia.origo.encoding.StringCrypto;
import com.selbevia.origo.statistics.BaseKeyEvent;
import com.selbevia.origo.statistics.StatisticsEvent;
import com.runtime.support.DecodeCursor;
import com.runtime.support.lookup.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class PersonalizationFailedEvent extends BaseKeyEvent {
    /**
     * Byte table whose entries decodeChunk adds one by one to build each name byte;
     * initStringTable assigns it in the static block.
     */
    public static byte[] stringTable = null;
    /**
     * Round key chars set by initEncKeys and read in every round of decodeString: encKeyB and
     * encKeyA serve the half-round that replaces the right char, encKeyE and encKeyD the one that
     * replaces the left.
     */
    public static char encKeyA;
    public static char encKeyB;
    public static char encKeyD;
    public static char encKeyE;
    /**
     * Shared counters that decodeString updates on entry and for each two-char block; every update
     * takes the value modulo 128, so they stay in 0 to 127.
     */
    public static int sequenceIndex;
    public static int sequenceOffset;
    /**
     * lastSeed is set by the static block and read by getDetails, which stores its own counter in
     * nextSeed.
     */
    public static int lastSeed;
    public static int nextSeed;

    static {
        // Runs before any constructor, so stringTable and the keys are in place before
        // decodeString or decodeChunk can read them.
        initStringTable();
        sequenceIndex = 0;
        sequenceOffset = 1;
        lastSeed = 0;
        nextSeed = 1;
        initEncKeys();
        Color.rgb(0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionType(0L);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // With nextSeed at 1 the counter is 106, so lastSeed becomes 106 and, the counter being
        // even, the block completes.
        int counter = nextSeed + 105;
        lastSeed = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * mke and its error code must be non-null, since getErrorCode().name() and getStackTrace() are
     * called on them.
     */
    public PersonalizationFailedEvent(String personalizationToken, MobileKeysException mke) {
        // Each key comes from decodeKey with a length computed inline; for example Color.red(0) is
        // 0, so the third key is decoded with length 7.
        super(StatisticsEvent.EventType.PERSONALIZATION_FAILED,
              new AbstractMap.SimpleEntry<>(decodeKey(17 - android.os.Process.getGidForName("")),
                      StringCrypto.digestHex(personalizationToken)),
              new AbstractMap.SimpleEntry<>(decodeKey(5 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                      mke.getErrorCode().name()),
              new AbstractMap.SimpleEntry(decodeKey(Color.red(0) + 7), Arrays.toString(mke.getStackTrace())));
    }

    /**
     * Wraps decodeString, takes its result from the one-slot output array and interns it, so equal
     * keys share one String instance.
     */
    private static String decodeKey(int length) {
        Object[] output = new Object[1];
        decodeString("", length, output);
        return ((String) output[0]).intern();
    }

    /**
     * Must run before decodeString, which reads these chars in every round; the static block calls
     * it after resetting the counters.
     */
    public static void initEncKeys() {
        encKeyB = '\ueaa3';
        encKeyD = '\u69f2';
        encKeyE = '\u8565';
        encKeyA = '\u23f5';
    }

    // Decodes the input two chars at a time in 16 rounds; the round function and the
    // cursor step are resolved reflectively and cached.
    public static void decodeString(String input, int length, Object[] output) {
        // Any Throwable from the loop, including unwrapped reflection causes, leaves through
        // rethrowUnchecked, so checked exceptions need no throws clause here.
        try {
            // On the first call sequenceIndex is 0, so the counter is 111, sequenceOffset becomes
            // 111 and, the counter being odd, the else branch copies the input chars.
            int counter = sequenceIndex + 111;
            sequenceOffset = counter % 128;
            char[] chars;
            if (counter % 2 == 0) {
                chars = input.toCharArray();
                int trap = 43 / 0;
            } else {
                chars = input.toCharArray();
            }
            // With sequenceOffset at 111 this gives 200 % 128 = 72.
            sequenceIndex = (sequenceOffset + 89) % 128;
            char[] inputC = (char[]) chars;
            DecodeCursor cursor = new DecodeCursor();
            // Output buffer the same size as the input; only its first length chars become the
            // result, so length must not exceed the input length.
            char[] array = new char[inputC.length];
            cursor.position = 0;
            char[] two = new char[2];
            // Each pass handles the two chars at cursor.position; the input must hold an even
            // number of chars, since position + 1 is read without a check.
            while (true) {
                int position = cursor.position;
                if (position < inputC.length) {
                    // For the first block after the setup above, sequenceIndex is 72, so the step
                    // is 135 % 128 = 7 and sequenceIndex then becomes 108.
                    int step = sequenceOffset = (sequenceIndex + 63) % 128;
                    two[0] = inputC[position];
                    two[1] = inputC[position + 1];
                    sequenceIndex = (step + 101) % 128;
                    // sum starts at 58224 and falls by 40503 after each of the 16 rounds, reaching
                    // 58224 - 16 * 40503 = -589824 after the last.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = two[1];
                        char left = two[0];
                        // By Java precedence this is (left + sum) XOR ((left << 4) + k), where k
                        // is the low 16 bits of encKeyB XOR the long constant, since the cast to
                        // char keeps only those bits.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (encKeyB ^ 0x2c78b07c27c0edfaL);
                        int shifted = left >>> 5;
                        char keyA = encKeyA;
                        Map<Integer, Object> methodCache;
                        char newRight;
                        try {
                            // The round method takes four ints: the half being replaced, the mixed
                            // value, the other half shifted right by 5, and a key char; its
                            // Character result becomes the new right half.
                            Object[] args = new Object[4];
                            args[3] = (int) keyA;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            methodCache = ReflectiveLoader.methodCache;
                            // ReflectiveLoader.methodCache is shared static state; the method is
                            // resolved once and stored under this fixed key, so later rounds and
                            // calls skip loadClass and getMethod.
                            Object method = methodCache.get(759755869);
                            if (method == null) {
                                int classId = 872 - TextUtils.lastIndexOf("", '0', 0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class roundClass = (Class) ReflectiveLoader.loadClass(classId,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 18,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] nameOut = new Object[1];
                                // decodeChunk writes the method name into nameOut; a one-byte name
                                // results here because offset is 0.
                                decodeChunk(zero, seed, (byte) seed, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                // invoke is called below with a null target, so the found method
                                // must be public, static and take four ints, or the lookup or call
                                // fails.
                                method = roundClass.getMethod(methodName, parameterTypes);
                                methodCache.put(759755869, method);
                            }
                            // Method.invoke wraps a throw from the round method in
                            // InvocationTargetException; the catch unwraps getCause so callers see
                            // the original exception.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // The new right half is stored first because the second half-round mixes
                        // it, with encKeyE and encKeyD, to replace the left half.
                        two[1] = newRight;
                        char oldLeft = two[0];
                        int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (encKeyE ^ 0x2c78b07c27c0edfaL);
                        int shifted2 = newRight >>> 5;
                        char keyD = encKeyD;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) oldLeft;
                            // The first half-round has just stored the method under this same key,
                            // so this lookup normally reuses it.
                            Object method = methodCache.get(759755869);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", "", 0) + 873;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class roundClass = (Class) ReflectiveLoader.loadClass(classId,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                                        (char) View.MeasureSpec.getMode(0));
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeChunk(zero, seed, (byte) seed, nameOut);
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
                        // Decreasing sum here gives each of the 16 rounds its own sum, shared by
                        // both of its half-rounds.
                        sum -= 40503;
                    }
                    // The transformed pair is written back at the position it was read from, so
                    // output chars line up with input chars.
                    int target = cursor.position;
                    array[target] = two[0];
                    array[target + 1] = two[1];
                    // Advances the cursor through a reflectively resolved helper.
                    try {
                        // The helper receives the cursor as both arguments; the loop relies on it
                        // moving cursor.position forward, otherwise the same pair would be
                        // processed forever.
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map<Integer, Object> methodCache = ReflectiveLoader.methodCache;
                        Object method = methodCache.get(-470179232);
                        if (method == null) {
                            Class cursorClass = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getPressedStateDuration() >> 16)
                                    + 1166, 17 - MotionEvent.axisFromString(""), (char) View.resolveSize(0, 0));
                            byte zero = (byte) 0;
                            byte seed = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            // Here seed is 1 and offset is 0, so decodeChunk starts from a
                            // different value than for the round method's name.
                            decodeChunk(zero, seed, (byte) (seed - 1), nameOut);
                            method = cursorClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-470179232, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes back to test the advanced position; the catch only sees
                        // failures from the lookup or the call.
                        continue;
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Reached once cursor.position is at or past the input length; the first length
                // chars of the buffer become the result.
                output[0] = new String(array, 0, length);
                return;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so the throw keyword here only satisfies the
            // compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a string of offset * 4 + 1 bytes: the first is pot * 55 + 67 and each later byte adds
     * the next stringTable byte, read from index 4 - start * 2; offset 1 gives five bytes from
     * four table reads.
     */
    public static void decodeChunk(short start, short pot, byte offset, Object[] target) {
        int tableIndex = 4 - start * 2;
        int length = offset * 4 + 1;
        int value = pot * 55 + 67;
        byte[] chunk = new byte[length];
        byte[] table = stringTable;
        int index;
        if (table == null) {
            int previousTableIndex = tableIndex;
            tableIndex++;
            value = length + previousTableIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            // The byte is stored before the length check, so a length of 1 returns one byte
            // without reading the table.
            chunk[index] = (byte) value;
            if (nextIndex == length) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char with the
                // same low 8 bits, so negative bytes become chars 128 to 255.
                target[0] = new String(chunk, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            // value may leave byte range; the (byte) cast on the next store keeps only its low 8
            // bits.
            value += delta;
            index = nextIndex;
        }
    }

    public static void initStringTable() {
        // The static block calls this first, so stringTable is set before decodeChunk can run.
        stringTable = new byte[] {};
    }

    /**
     * Returns a one-entry map from a decoded key to 0 or 1, picked by the parity of lastSeed + 91;
     * with lastSeed at 106 the counter is 197, nextSeed becomes 69, and the odd branch gives a key
     * decoded with length 28 and value 1.
     */
    @Override
    public final Map<String, Number> getDetails() {
        int counter = lastSeed + 91;
        nextSeed = counter % 128;
        String key;
        Integer value;
        if (counter % 2 == 0) {
            // Color.blue(0) is 0, so the key length here is 118 << 0 = 118.
            int length = 118 << Color.blue(0);
            Object[] output = new Object[1];
            decodeString("",
                    length, output);
            key = ((String) output[0]).intern();
            value = 0;
        } else {
            int length = Color.blue(0) + 28;
            Object[] output = new Object[1];
            decodeString("",
                    length, output);
            key = ((String) output[0]).intern();
            value = 1;
        }
        // Collections.singletonMap is immutable, so callers cannot add to or remove from the
        // returned details.
        return Collections.singletonMap(key, value);
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown without a throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
