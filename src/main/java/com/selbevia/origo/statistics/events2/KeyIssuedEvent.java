/*
 * Builds a key-issued event whose values map holds one entry: a name string produced at
 * construction, mapped to 0 or 1. The constructor chooses a variant from the parity of the shared
 * counters, and decodeString turns that variant into the name. decodeString depends on decodeKey
 * and nameBytes, which the static initializer sets before any instance exists. It reaches two
 * helper methods through reflection, looking each up once by a name from decodeMethodName and
 * keeping it in a shared cache. getValues only advances the counters and returns the map fixed in
 * the constructor.
 */
package com.selbevia.origo.statistics.events2;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalvenor.strings.DecodeState5;
import com.dalvenor.strings.reflect.ReflectiveLoader;
import com.selbevia.origo.statistics.StatisticsEvent;
import com.selbevia.origo.statistics.BaseKeyEvent;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class KeyIssuedEvent extends BaseKeyEvent {
    /**
     * Table read by decodeMethodName; the static initializer replaces the null with an empty array
     * before any other use.
     */
    public static byte[] nameBytes = null;
    /**
     * Mixed with a constant before being passed to DecodeState5.decode, and passed unmixed as the
     * third argument of every per-character helper call.
     */
    public static long decodeKey;
    /**
     * decodeState and decodeSeed are counters touched only inside decodeString.
     */
    public static int decodeState;
    public static int decodeSeed;
    /**
     * state and seed are shared by all instances, advanced mod 128, and their parity picks between
     * paired branches.
     */
    public static int state;
    public static int seed;
    /**
     * Single-entry map built once in the constructor and returned unchanged by getValues.
     */
    public final Map<String, Number> values;

    static {
        // Both the name table and the key must be in place before the first decodeString call,
        // which the constructor makes.
        initNameBytes();
        decodeState = 0;
        decodeSeed = 1;
        state = 0;
        seed = 1;
        initDecodeKey();
        ViewConfiguration.getKeyRepeatDelay();
        int next = state + 111;
        seed = next % 128;
        if (next % 2 == 0) {
            int unused = 24 / 0;
        }
    }

    /**
     * Picks the variant from the parity of seed + 19, gets the name through decodeString and
     * interns it, then pairs it with 0 on the odd path and 1 on the even path.
     */
    public KeyIssuedEvent() {
        super(StatisticsEvent.EventType.KEY_ISSUED);
        int next = seed + 19;
        state = next % 128;
        String s;
        Integer integer;
        if (next % 2 != 0) {
            int variant = 0 / ((android.os.Process.getThreadPriority(1) << 70) / 16);
            Object[] result = new Object[1];
            decodeString(variant, result);
            s = ((String) result[0]).intern();
            integer = 0;
        } else {
            // Android thread priorities run from -20 to 19, so priority + 20 lies in 0..39, the
            // shift by 6 yields 0, and the variant is 1.
            int variant = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
            Object[] result = new Object[1];
            decodeString(variant, result);
            s = ((String) result[0]).intern();
            integer = 1;
        }
        // singletonMap gives an immutable map, so callers of getValues cannot change the entry.
        Map<String, Number> map = Collections.singletonMap(s, integer);
        state = (seed + 7) % 128;
        values = map;
    }

    /**
     * Sets the key that decodeString reads; the static initializer calls it before any
     * construction.
     */
    public static void initDecodeKey() {
        decodeKey = -5663344713036408451L;
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    public static void decodeString(int variant, Object[] result) {
        // The text is handed back in result[0] rather than returned, and any Throwable, checked or
        // not, leaves through rethrow unchanged.
        try {
            int next = decodeState + 17;
            decodeSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            char[] encoded = "".toCharArray();
            decodeState = (decodeSeed + 109) % 128;
            DecodeState5 decoder = new DecodeState5();
            // The working char array comes from DecodeState5.decode; its first four chars only
            // serve as a repeating mask and are dropped from the result.
            char[] decoded = DecodeState5.decode(KeyIssuedEvent.decodeKey ^ 0x38869b755d6c1ba6L, encoded, variant);
            // Position starts after the four mask chars; offset is always position - 4, the index
            // within the returned text.
            decoder.position = 4;
            while (true) {
                int position = decoder.position;
                if (position < decoded.length) {
                    decodeState = (decodeSeed + 41) % 128;
                    int offset = decoder.offset = position - 4;
                    // Each char is XORed with mask char position % 4, cycling through indices 0 to
                    // 3; for position 9 that is decoded[1], with offset 5.
                    long mixed = decoded[position] ^ decoded[position % 4];
                    long offsetValue = offset;
                    long key = KeyIssuedEvent.decodeKey;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        cache = ReflectiveLoader.methodCache;
                        // The helper Method is resolved once and stored under a fixed integer key
                        // in the shared cache; later characters and later calls reuse it.
                        Object method = cache.get(-1895170189);
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1166,
                                    18 - View.MeasureSpec.getSize(0), (char) TextUtils.getOffsetAfter("", 0));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] name = new Object[1];
                            // With a lengthFactor of 0, decodeMethodName gives a one-character
                            // name.
                            decodeMethodName(one, zero, (byte) zero, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            // The helper must be a public static method taking three longs and
                            // returning a char, since the invoke result is cast to Character.
                            method = loaded.getMethod(methodName, parameterTypes);
                            cache.put(-1895170189, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps the helper's exceptions in
                        // InvocationTargetException; throwing the cause surfaces the helper's own
                        // exception instead of the wrapper.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        // The second helper gets the decoder twice; nothing else in the loop
                        // changes decoder.position, so the loop ends only if this call advances
                        // it.
                        Object method = cache.get(1149586404);
                        if (method == null) {
                            int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 835;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class loaded = (Class) ReflectiveLoader.loadClass(classId,
                                    19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44772));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, same, (byte) same, name);
                            // Looked up with two Object parameters to match the two-element
                            // argument array.
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1149586404, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Skipping the four mask chars turns a decoded array of length n into a string of
                // n - 4 chars.
                result[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a method name from the byte table and stores it in result[0].
     */
    public static void decodeMethodName(short first, short second, byte lengthFactor, Object[] result) {
        // The output has 1 - 4 * lengthFactor bytes and end is its last index, so 0 gives one byte
        // and -1 gives five bytes with end 4.
        int last = lengthFactor * 4;
        int value = 111 - first * 4;
        int index = 4 - second * 3;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        byte[] table = nameBytes;
        int position = -1;
        // A null table shifts the start value by index and moves to the next index; after static
        // initialization the table is an empty array, not null.
        if (table == null) {
            value += index;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // With a one-byte output the loop returns before reading the table, so an empty table
            // is never indexed.
            if (position == end) {
                // This String constructor uses a high byte of 0, so each char equals the byte's
                // value in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
    }

    @Override
    public final Map<String, Number> getValues() {
        // Advances both shared counters and returns the same map instance on every call.
        seed = ((state = (seed + 5) % 128) + 123) % 128;
        return values;
    }

    /**
     * Casting to the inferred type parameter lets checked throwables pass without a throws clause;
     * callers write throw rethrow(...) so the compiler sees the path end, though rethrow itself
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
