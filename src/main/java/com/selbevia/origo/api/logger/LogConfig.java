/*
 * Fills a five-entry SparseArray of strings once, when LogStrings is initialized, and shares it
 * through the interface constant holder and getTable(). The anonymous SparseArray subclass first
 * runs its static block, which sets the key, the char table, the integer key and the flags; then
 * its instance initializer decodes five inputs with offsets built from platform calls and appends
 * the interned results at keys 0 through 4. decodeString maps each char of the char table through
 * a method resolved by reflection, gets an integer from a second method, and then builds the
 * output from the input bytes read backwards, moving a DecodeState3 forward through a third
 * method. decodeName builds the names of those methods, and each resolved Method is cached in
 * ReflectiveLoader.methodCache under a fixed integer id.
 */
package com.selbevia.origo.api.logger;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.runtime.core.DecodeState3;
import com.runtime.core.lookup.ReflectiveLoader;

public interface LogConfig {

    /**
     * As an interface field this is implicitly public static final, so the first read of holder
     * forces LogStrings, and with it the table, to be initialized.
     */
    @NotNull
    LogStrings holder = LogStrings.INSTANCE;

    final class LogStrings {
        public static final LogStrings INSTANCE;
        public static void initialize() {}
        @NotNull
        public static final SparseArray<String> table;
        @NotNull
        public static SparseArray<String> getTable() {
            return table;
        }
        static {
            // initialize() has an empty body, and the TextUtils and ViewConfiguration calls below
            // discard their results, so none of them affects INSTANCE or table.
            initialize();
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getMaximumDrawingCacheSize();
            TextUtils.getOffsetAfter("", 0);
            INSTANCE = new LogStrings();
            // The capacity of 5 matches the five append calls in the instance initializer, so
            // filling the table needs no resize.
            table = new SparseArray<String>(5) {
                // Set by initKey() in the static block, so it is non-null before the instance
                // initializer runs any decodeName call.
                public static byte[] key = null;
                public static final int flag;
                public static final int intKey;
                public static final boolean ready;
                public static final char[] charTable;
                public static final boolean active;

                static {
                    // The JVM completes this static block before the instance initializer below
                    // runs, so decodeString already sees the final values of flag, intKey,
                    // charTable, ready and active.
                    initKey();
                    flag = 1;
                    intKey = -1833118051;
                    ready = true;
                    charTable = new char[]{};
                    active = true;
                }

                // Decodes the given encoded text into out[0].
                public static void decodeString(int offset, String source, Object[] out) {
                    try {
                        // ISO-8859-1 maps each char to one byte, but Java bytes are signed, which
                        // is why offset is added to each byte before it is used as an index into
                        // chars.
                        byte[] bytes = source.getBytes("ISO-8859-1");
                        DecodeState3 decodeState = new DecodeState3();
                        char[] chars = charTable;
                        if (chars != null) {
                            int length;
                            char[] transformed;
                            int position;
                            // flag is 1, so (1 + 15) % 2 is 0 and the else branch runs, starting
                            // the mapping at index 0 so that every char of the table is
                            // transformed.
                            if ((flag + 15) % 2 != 0) {
                                length = chars.length;
                                transformed = new char[length];
                                position = 1;
                            } else {
                                length = chars.length;
                                transformed = new char[length];
                                position = 0;
                            }
                            for (; position < length; position++) {
                                char original = chars[position];
                                char charValue;
                                try {
                                    Object[] args = {(int) original};
                                    Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                                    Object cached = cache.get(947494422);
                                    if (cached == null) {
                                        // Resolves the transform method reflectively and caches it
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class cls = (Class) ReflectiveLoader.loadClass((elapsedCpuTime < 0L ? -1
                                                : elapsedCpuTime == 0L ? 0 : 1) + 85, Color.blue(0) + 18,
                                                (char) (-1 - android.os.Process.getGidForName("")));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), name);
                                        cached = cls.getMethod((String) name[0], int.class);
                                        cache.put(947494422, cached);
                                    }
                                    // invoke wraps a failure of the target in
                                    // InvocationTargetException, and the catch below rethrows its
                                    // cause so the caller sees the original throwable.
                                    charValue = (Character) ((Method) cached).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                transformed[position] = charValue;
                            }
                            chars = transformed;
                        }
                        int intValue;
                        try {
                            // The same pattern as the char mapping above: the method is looked up
                            // once, cached under its id, and invoked statically with intKey boxed
                            // as its only argument.
                            Object[] args = {intKey};
                            Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                            Object cached = cache.get(-1596037560);
                            if (cached == null) {
                                int classIndex = 1025 - ImageFormat.getBitsPerPixel(0);
                                int classLength = TextUtils.indexOf("", "", 0) + 20;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ReflectiveLoader.loadClass(classIndex, classLength,
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4204));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                cached = cls.getMethod((String) name[0], int.class);
                                cache.put(-1596037560, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        if (active) {
                            // The output has exactly one char per input byte, and the shared state
                            // object carries both the length and the current index.
                            char[] result = new char[decodeState.length = bytes.length];
                            decodeState.index = 0;
                            while (true) {
                                int index = decodeState.index;
                                int length = decodeState.length;
                                if (index < length) {
                                    // Reads the input from the end: index 0 takes the last byte,
                                    // adds offset, looks up the transformed char and subtracts
                                    // intValue.
                                    result[index] = (char) (chars[bytes[length - 1 - index] + offset] - intValue);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = decodeState;
                                        args[0] = decodeState;
                                        Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                                        Object cached = cache.get(1832922137);
                                        if (cached == null) {
                                            Class cls = (Class) ReflectiveLoader.loadClass(713 - Color.blue(0),
                                                    ExpandableListView.getPackedPositionGroup(0L) + 19,
                                                    (char) (17964 - TextUtils.indexOf("", "", 0)));
                                            byte first = (byte) 0;
                                            byte second = first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) (second + 2), name);
                                            cached = cls.getMethod((String) name[0], Object.class, Object.class);
                                            cache.put(1832922137, cached);
                                        }
                                        // Advances the decode state
                                        ((Method) cached).invoke(null, args);
                                        // index is never incremented in this method, so the loop
                                        // only ends if the invoked method changes
                                        // decodeState.index or decodeState.length.
                                        continue;
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                }
                                // Reached once index is no longer below length, and the whole
                                // result array becomes the string.
                                out[0] = new String(result);
                                return;
                            }
                        }
                        if (ready) {
                            throw null;
                        }
                        throw null;
                    } catch (Throwable undeclared) {
                        // Passes any throwable out unchanged, including checked ones that the
                        // method does not declare.
                        throw rethrow(undeclared);
                    }
                }

                // Builds a method name from the key bytes into out[0].
                public static void decodeName(byte base, short shift, short end, Object[] out) {
                    // With base 0 the output is one byte long, so only this starting value is
                    // written and key is never read, which is how every call in this class works.
                    int value = 115 - end;
                    int length = base * 4 + 1;
                    int position = 4 - shift * 3;
                    byte[] bytes = new byte[length];
                    byte[] source = key;
                    decode: {
                        int written;
                        int delta;
                        // If key were null, no first byte is written before the loop and the step
                        // is length instead of a key byte.
                        if (source == null) {
                            written = 0;
                            delta = length;
                        } else {
                            int slot = 0;
                            written = slot + 1;
                            bytes[slot] = (byte) value;
                            if (written == length) {
                                break decode;
                            }
                            delta = source[position];
                        }
                        while (true) {
                            value += -delta;
                            position++;
                            int slot = written;
                            written = slot + 1;
                            bytes[slot] = (byte) value;
                            if (written == length) {
                                break;
                            }
                            delta = source[position];
                        }
                    }
                    // This constructor puts 0 in the high byte of each char, so each char equals
                    // the unsigned value of its byte.
                    out[0] = new String(bytes, 0);
                }

                public static void initKey() {
                    key = new byte[]{};
                }

                // The unchecked cast to T lets a checked exception be thrown without a throws
                // clause; the RuntimeException return type only lets callers write throw
                // rethrow(...).
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                {
                    // lastIndexOf returns -1 when it finds no match, which gives an offset of 127;
                    // the four offsets below also come to 127 whenever the shifted
                    // ViewConfiguration value is 0.
                    int i = 126 - TextUtils.lastIndexOf("", '0', 0, 0);

                    Object[] obj = new Object[1];
                    decodeString(i, "", obj);
                    // Interning means that equal table entries share the same String instance.
                    append(0, ((String) obj[0]).intern());

                    // For any touch slop below 256 the shift gives 0, so j is 127.
                    int j = (ViewConfiguration.getTouchSlop() >> 8) + 127;

                    obj = new Object[1];
                    decodeString(j, "", obj);
                    append(1, ((String) obj[0]).intern());

                    int k = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;

                    obj = new Object[1];
                    decodeString(k, "", obj);
                    append(2, ((String) obj[0]).intern());

                    int l = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);

                    obj = new Object[1];
                    decodeString(l, "", obj);
                    append(3, ((String) obj[0]).intern());

                    int m = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;

                    obj = new Object[1];
                    decodeString(m, "", obj);
                    append(4, ((String) obj[0]).intern());
                }
            };
        }
    }
}
