/*
 * Builds the statistics event raised when a key is issued. Its values map holds one decoded name
 * mapped to 1. The static initializer sets the name table, the counters and the 64-bit key before
 * any instance exists. The constructor derives a character buffer from that key, rewrites each
 * character after the first four through a static helper found by reflection, and moves a shared
 * decode state through a second helper. Resolved Method objects are cached in
 * DynamicLoader.methodCache under fixed integer keys, so class loading and name decoding happen
 * once per key. Reflective failures are rethrown as their original cause.
 */
package com.selbevia.origo.statistics.events2;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.dalvenor.runtime.DecodeState5;
import com.dalvenor.runtime.reflect.DynamicLoader;
import com.selbevia.origo.statistics.BaseStatisticsEvent;
import com.selbevia.origo.statistics.StatisticsMelEvent;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class IssuedKeyEvent extends BaseStatisticsEvent {
    /**
     * decodeName reads these bytes only for names longer than one byte. initNameTable sets them in
     * the static initializer.
     */
    public static byte[] nameTable = null;
    /**
     * Its lowest bit becomes the seed of the first decodeName call in the constructor.
     */
    public static int nameSeed;
    /**
     * XORed with a fixed mask, it goes to DecodeState5.prepare. It is also passed unchanged as the
     * third argument of every character-rewriting call.
     */
    public static long keyLong;
    /**
     * counterA, counterB, stateA and stateB are each stepped as (x + k) % 128, so they stay within
     * 0..127 while their inputs are non-negative.
     */
    public static int counterA;
    public static int counterB;
    public static int stateA;
    public static int stateB;
    /**
     * Set once by the constructor to the single-entry map from Collections.singletonMap, which
     * cannot be modified.
     */
    public final Map<String, Number> values;

    static {
        // initNameTable on the next line replaces this zero with 103.
        nameSeed = 0;
        initNameTable();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // keyLong must be set before any constructor call, because it feeds both prepare and the
        // helper arguments.
        initKey();
        ViewConfiguration.getZoomControlsTimeout();
        stateA = (stateB + 105) % 128;
    }

    public IssuedKeyEvent() {
        super(StatisticsMelEvent.EventType.KEY_ISSUED);
        try {
            int state = stateA;
            stateB = (state + 103) % 128;
            // The shift by 16 drops the low 16 bits. Any timeout below 65536 therefore gives 0,
            // which leaves flag at 1.
            int flag = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            char[] cipherChars = "".toCharArray();
            DecodeState5 decodeState = new DecodeState5();
            // The first four characters of the returned array act as a prefix. They are mixed into
            // the later characters and then dropped from the final name.
            char[] decoded = DecodeState5.prepare(keyLong ^ 0x38869b755d6c1ba6L, cipherChars, flag);
            // Decodes the statistics key name through reflectively resolved helper methods
            decodeState.position = 4;
            // Nothing in this loop advances decodeState.position directly. It changes only through
            // the second helper, which receives decodeState.
            while (true) {
                int position = decodeState.position;
                if (position < decoded.length) {
                    counterB = (counterA + 39) % 128;
                    // The offset is counted from the end of the prefix, so position 4 gives offset
                    // 0.
                    int offset = decodeState.offset = position - 4;
                    // Each character is XORed with one prefix character, chosen by cycling through
                    // the four by position. For example, position 6 uses decoded[2].
                    long mixed = decoded[position] ^ decoded[position % 4];
                    long offsetValue = offset;
                    long key = keyLong;
                    Map<Integer, Object> methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        methodCache = DynamicLoader.methodCache;
                        // The method is resolved on first use and cached under this key, so later
                        // iterations skip class loading and name decoding.
                        Object cached = methodCache.get(-1895170189);
                        if (cached == null) {
                            int loaderKey = TextUtils.lastIndexOf("", '0', 0) + 1167;
                            int loaderLength = ImageFormat.getBitsPerPixel(0) + 19;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class loaded = (Class) DynamicLoader.loadClass(loaderKey, loaderLength,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                            // With nameSeed at 103 after static init, 103 & 1 gives first = 1 and
                            // second = 0. decodeName therefore builds a one-byte name.
                            byte first = (byte) (nameSeed & 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            // Three long parameter types match the three boxed Long arguments
                            // built above.
                            cached = loaded.getMethod(methodName, parameterTypes);
                            methodCache.put(-1895170189, cached);
                        }
                        // A null receiver makes this a static call. The returned Character is
                        // unboxed and stored back at the same position.
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception the helper throws in
                        // InvocationTargetException. Rethrowing the cause brings the original
                        // error back out.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        // The same decodeState object is passed as both arguments.
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object cached = methodCache.get(1149586404);
                        if (cached == null) {
                            Class loaded = (Class) DynamicLoader.loadClass(TextUtils.getCapsMode("", 0, 0) + 835,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                                    (char) (44773 - (ViewConfiguration.getTapTimeout() >> 16)));
                            // Seed 0 here, against 1 for the first helper, makes decodeName
                            // produce a different byte.
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            cached = loaded.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1149586404, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    counterA = (counterB + 111) % 128;
                    continue;
                }
                // The four prefix characters are skipped and the rest is interned. The entry value
                // 1 is boxed as an Integer.
                Map map = Collections.singletonMap(((String) (new Object[]{new String(decoded, 4, decoded.length - 4)})[0])
                        .intern(), 1);
                state += 47;
                stateB = state % 128;
                if (state % 2 == 0) {
                    int unused = 59 / 0;
                }
                values = map;
                return;
            }
        } catch (Throwable thrown) {
            // rethrow passes any Throwable through unchanged, checked ones included, without a
            // throws clause on the constructor.
            throw rethrow(thrown);
        }
    }

    public static void initKey() {
        keyLong = -1069398295413469501L;
    }

    // Decodes a reflectively used method name into out[0]
    public static void decodeName(short seed, short start, short lengthParam, Object[] out) {
        // Each step of the seed moves the first byte by 4, so seed 1 starts 4 below seed 0.
        int value = 111 - seed * 4;
        int index = 3 - start * 2;
        // A lengthParam of 0, as in both calls in this file, gives length 1. The loop then writes
        // one byte and returns before it reads the table.
        int length = lengthParam * 3 + 1;
        byte[] result = new byte[length];
        byte[] table = nameTable;
        int written;
        // When there is no table, the first byte becomes length minus the start index instead.
        if (table == null) {
            value = length + -index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int count = written + 1;
            result[written] = (byte) value;
            index++;
            if (count == length) {
                // The String(byte[], hibyte) constructor with high byte 0 turns each byte into the
                // char with that low 8 bits, in the range 0..255.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte subtracts the table entry that follows the start index.
            value += -table[index];
            written = count;
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 103;
    }

    /**
     * At the call site T is inferred as RuntimeException, so no checked exception needs declaring.
     * The unchecked cast does nothing at runtime. Returning RuntimeException lets callers write
     * throw rethrow(...) so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
