/*
 * Builds the mailTo string of a report when it is constructed and holds a list of URIs. The
 * constructor gets a char array from DecodeState.decode and rewrites each character through two
 * static methods. Both methods are found by reflection via ReflectiveLoader and cached in its
 * shared map under integer keys. The characters after the first four become mailTo. The static
 * decode helper produces the method names from a byte table filled by the static initializer, and
 * any failure escapes unchanged as an unchecked throw.
 */
package com.selbevia.origo.api.logger;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.shield.runtime.DecodeState;
import com.shield.runtime.lookup.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Log4oReport {
    /**
     * XORed with a constant to form the DecodeState key, and passed as the third argument to the
     * per-character method.
     */
    public static final long key = -2588359767560200152L;
    public static int stateA = 0;
    public static int stateB = 1;
    /**
     * Read by decode as a table of deltas; assigned in the static initializer before any instance
     * is built.
     */
    public static byte[] obfuscatedBytes = null;

    static {
        initObfuscatedBytes();
    }

    // Decoded from an obfuscated string when the report is created
    public String mailTo;
    /**
     * Starts empty; nothing here adds entries.
     */
    public final List<String> uris = new ArrayList<>();

    /**
     * Builds a byte string: it starts from valueSeed * 4 + 107, and each further byte subtracts
     * the next table entry, reading from index 4 - 3 * offsetSeed. The array length is 1 - 4 *
     * lengthSeed, so a lengthSeed of 0 yields one byte and -1 yields five. The result goes to
     * out[0].
     */
    public static void decode(byte offsetSeed, int lengthSeed, short valueSeed, Object[] out) {
        int value = valueSeed * 4 + 107;
        int dataIndex = 4 - offsetSeed * 3;
        int scaledLength = lengthSeed * 4;
        byte[] result = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        byte[] data = obfuscatedBytes;
        int index;
        if (data == null) {
            int nextDataIndex = dataIndex;
            nextDataIndex++;
            index = 0;
            value = -dataIndex + lastIndex;
            dataIndex = nextDataIndex;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // Stops once the byte at lastIndex is written, so exactly lastIndex + 1 bytes are
            // filled.
            if (index == lastIndex) {
                // The two-argument String constructor takes each byte as the low half of one char,
                // with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = data[dataIndex];
            dataIndex++;
            value = -delta + value;
        }
    }

    public static void initObfuscatedBytes() {
        obfuscatedBytes = new byte[]{};
    }

    public Log4oReport() {
        try {
            float minVolume = AudioTrack.getMinVolume();
            // Reduces the minimum volume to its sign (-1, 0 or 1), which becomes the third
            // argument to DecodeState.decode.
            int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            int next = stateB + 79;
            stateA = next % 128;
            if (next % 2 != 0) {
                "".toCharArray();
                throw null;
            }
            char[] encoded = "".toCharArray();
            DecodeState state = new DecodeState();
            long key = Log4oReport.key;
            char[] chars = DecodeState.decode(0x38869b755d6c1ba6L ^ key, encoded, volumeSign);
            // The first four characters act as a repeating XOR mask, and output starts at index 4.
            state.position = 4;
            while (true) {
                int position = state.position;
                if (position < chars.length) {
                    stateB = (stateA + 83) % 128;
                    int outputIndex = state.outputIndex = position - 4;
                    // Each character is XORed with the mask character at position % 4; for
                    // example, position 9 uses chars[1].
                    long mixed = chars[position] ^ chars[position % 4];
                    long outputIndexLong = outputIndex;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = outputIndexLong;
                        args[0] = mixed;
                        cache = ReflectiveLoader.cache;
                        Object method = cache.get(-1895170189);
                        // On the first use of this key, loads the class and resolves a static
                        // method taking three longs, then caches it so later characters skip the
                        // lookup.
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf("", '0') + 1167,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decode(zero, (byte) seed, seed, nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = loaded.getMethod(methodName, parameterTypes);
                            cache.put(-1895170189, method);
                        }
                        // Invoked statically with the masked value, the output index and the key;
                        // the returned Character replaces the input character in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Reflective calls wrap errors in InvocationTargetException, so the cause
                        // is rethrown when there is one, which surfaces the real failure.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This method receives the DecodeState in both argument slots. The loop
                        // can only end if this call advances state.position, since nothing else
                        // here changes it.
                        Object method = cache.get(1149586404);
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.loadClass(835 - View.getDefaultSize(0, 0),
                                    19 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44773));
                            byte zero = (byte) 0;
                            byte seed = (byte) (zero + 1);
                            Object[] nameHolder = new Object[1];
                            decode(zero, (byte) (seed - 1), seed, nameHolder);
                            method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(1149586404, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    stateA = (stateB + 65) % 128;
                    continue;
                }
                // Characters from index 4 onward form the string, which is interned so equal
                // values share one instance.
                mailTo = ((String) (new Object[]{new String(chars, 4, chars.length - 4)})[0]).intern();
                return;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping, so the constructor
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter T goes unchecked at run time because of generic erasure, so
     * checked exceptions pass straight through; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
} // class Log4oReport
