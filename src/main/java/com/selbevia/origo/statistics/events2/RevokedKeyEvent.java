/*
 * Builds the statistics event raised when a key is revoked. Its values map holds one decoded name
 * mapped to -1. The constructor copies a key array and a table array and changes one element of
 * each using values read from Android APIs. For each character it then calls four statically
 * resolved helpers that share one DecodeState6: two return indices, one updates the state, and one
 * returns a new table character. Each output character XORs the state's current value with the
 * cipher character and three static key fields. Resolved methods are cached in
 * DynamicLoader.methodCache under fixed integer keys, and reflective failures are rethrown as
 * their original cause.
 */
package com.selbevia.origo.statistics.events2;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalvenor.runtime.DecodeState6;
import com.dalvenor.runtime.reflect.DynamicLoader;
import com.selbevia.origo.statistics.BaseKeyEvent;
import com.selbevia.origo.statistics.StatisticsEvent;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class RevokedKeyEvent extends BaseKeyEvent {
    public static byte[] nameTable = null;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant when an output
     * character is built. initKeys sets all three during static init.
     */
    public static long keyLong;
    public static int keyInt;
    public static char keyChar;
    /**
     * Each of these four is stepped as (x + k) % 128, which keeps it within 0..127 for
     * non-negative inputs.
     */
    public static int counterA;
    public static int counterB;
    public static int stateA;
    public static int stateB;
    /**
     * Set once by the constructor to a single-entry map from Collections.singletonMap, which
     * cannot be modified. getValues returns it.
     */
    public final Map<String, Number> values;

    static {
        initNameTable();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // The keys must be set before any constructor reaches its XOR step.
        initKeys();
        MotionEvent.axisFromString("");
        TextUtils.getOffsetAfter("", 0);
        stateA = (stateB + 117) % 128;
    }

    public RevokedKeyEvent() {
        super(StatisticsEvent.EventType.KEY_REVOKED);
        try {
            stateB = (stateA + 53) % 128;
            char seedChar = (char) TextUtils.getOffsetAfter("", 0);
            // The shift by 16 drops the low 16 bits. Any velocity below 65536 therefore leaves
            // seedOffset at exactly -1501310885.
            int seedOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1501310885;
            counterA = (counterB + 93) % 128;
            char[] keyChars = "".toCharArray();
            counterA = (counterB + 43) % 128;
            char[] cipherChars = "".toCharArray();
            counterA = (counterB + 59) % 128;
            char[] tableChars = "".toCharArray();
            DecodeState6 state = new DecodeState6();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // These working copies are rewritten during decoding, one element per character.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // key[0] is XORed with seedChar. table[2] then has seedOffset added, and the char cast
            // keeps only the low 16 bits of the sum.
            key[0] = (char) (seedChar ^ key[0]);
            table[2] += (char) seedOffset;
            int cipherLength = cipherChars.length;
            char[] decoded = new char[cipherLength];
            // Decodes the statistics key name through reflectively resolved helper methods
            state.position = 0;
            // Position advances by exactly one at the end of each pass, so each cipher character
            // is produced once, in order.
            while (state.position < cipherLength) {
                counterB = (counterA + 11) % 128;
                Map<Integer, Object> methodCache;
                int firstIndex;
                try {
                    Object[] args = {state};
                    methodCache = DynamicLoader.methodCache;
                    // The method is resolved on first use and cached, so class loading and name
                    // lookup happen once per cache key.
                    Object cached = methodCache.get(868111226);
                    if (cached == null) {
                        Class loaded = (Class) DynamicLoader.loadClass(TextUtils.getTrimmedLength("") + 713,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 17964));
                        byte base = (byte) 0;
                        byte next = (byte) (base + 1);
                        Object[] name = new Object[1];
                        // In every decodeName call in this constructor the third argument works
                        // out to 0, so each name is one byte. The different seeds give the
                        // different names.
                        decodeName(base, next, (byte) (next - 1), name);
                        cached = loaded.getMethod((String) name[0], Object.class);
                        methodCache.put(868111226, cached);
                    }
                    // The first helper returns an index into table, computed from state.
                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object cached = methodCache.get(-1543929734);
                    if (cached == null) {
                        int loaderKey = (android.os.Process.myTid() >> 22) + 1106;
                        int loaderLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 20;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class loaded = (Class) DynamicLoader.loadClass(loaderKey, loaderLength,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                        byte base = (byte) 0;
                        byte next = (byte) (base + 3);
                        Object[] name = new Object[1];
                        decodeName(base, next, (byte) (next - 3), name);
                        cached = loaded.getMethod((String) name[0], Object.class);
                        methodCache.put(-1543929734, cached);
                    }
                    // The second helper returns an index that is used into both key and table.
                    secondIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key index cycles through the first four key characters, so position 5 uses
                // key[1]. The largest product, 65535 * 32718 = 2,144,174,130, still fits in an
                // int.
                int scaledKey = key[state.position % 4] * 32718;
                char tableChar = table[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    // The third helper takes the state plus two ints, and its result is discarded.
                    Object cached = methodCache.get(-706639657);
                    if (cached == null) {
                        Class loaded = (Class) DynamicLoader.loadClass(1166 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.getOffsetAfter("", 0) + 18, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte base = (byte) 0;
                        byte next = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, next, (byte) next, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        cached = loaded.getMethod(methodName, parameterTypes);
                        methodCache.put(-706639657, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecond = key[secondIndex] * 32718;
                char secondTableChar = table[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = scaledSecond;
                    Object cached = methodCache.get(882554922);
                    if (cached == null) {
                        int loaderKey = TextUtils.indexOf("", "", 0) + 287;
                        int loaderLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class loaded = (Class) DynamicLoader.loadClass(loaderKey, loaderLength,
                                (char) (37479
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
                        byte base = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(base, (byte) (base | 7), base, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        cached = loaded.getMethod(methodName, parameterTypes);
                        methodCache.put(882554922, cached);
                    }
                    // The fourth helper combines the scaled key character with the table character
                    // into the char written to table[secondIndex].
                    mixed = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                table[secondIndex] = mixed;
                // The state's current char overwrites key[secondIndex] and also feeds this
                // position's output.
                char current = key[secondIndex] = state.current;
                int position = state.position;
                // Only the low 16 bits of each term survive the final char cast. For the long
                // term, that means only the low 16 bits of keyLong XORed with the mask matter.
                decoded[position] = (char) (int) (current ^ cipherChars[position] ^ (keyLong ^ 0x8aa38227e7d7e3cdL)
                        ^ (int) (keyInt ^ 0x8aa38227e7d7e3cdL)
                        ^ (char) (int) (keyChar ^ 0x8aa38227e7d7e3cdL));
                state.position = position + 1;
            }
            // The whole buffer becomes the name, interned and mapped to a boxed Integer -1.
            Map map = Collections.singletonMap(((String) (new Object[]{new String(decoded)})[0]).intern(), -1);
            int nextState = stateB + 25;
            stateA = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            this.values = map;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void initKeys() {
        keyInt = 597505728;
        keyChar = '\ue3cd';
        keyLong = -8456772567366638643L;
    }

    // Decodes a reflectively used method name into out[0]
    public static void decodeName(int offset, short seed, int lengthParam, Object[] out) {
        int value = seed + 65;
        int index = offset * 3 + 4;
        // Length is 1 - 2 * lengthParam, so 0 gives 1. A positive lengthParam gives a negative
        // size and throws NegativeArraySizeException.
        int length = 1 - lengthParam * 2;
        byte[] result = new byte[length];
        byte[] table = nameTable;
        int written;
        // When there is no table, the first byte is length minus the start index, and reading
        // starts one entry later.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            written = 0;
            value = -index + length;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            int count = written + 1;
            result[written] = (byte) value;
            if (count == length) {
                // With high byte 0, each byte maps to the char with the same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            written = count;
            // Each further byte subtracts the next table entry from the previous byte.
            value = -delta + value;
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
    }

    @Override
    public final Map<String, Number> getValues() {
        // Steps stateB and stateA before returning. values is final, so every call returns the
        // same map instance.
        int next = (stateB = (stateA + 11) % 128) + 97;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return values;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
