/*
 * Builds the SQL text for a Room shared statement inside createQuery instead of holding it as a
 * literal. It resolves helper methods through ReflectiveLoader and caches each Method in
 * ReflectiveLoader.cache under a fixed int key. Those helpers supply a length and a start index,
 * and the code then walks encodedData backwards, deriving each character from the one before it.
 * decodeString builds the helper method names from the static byte table, which the static
 * initializer sets through TriggerMethod before any key field is assigned. mixCounter, mixResult,
 * rotationState and rotation are unsynchronised static counters that every createQuery call
 * updates.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.protect.core.DecodeState;
import com.protect.core.loader.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.Map;

// Room statement whose SQL text is decoded at runtime.
public final class ByteDecodeStatement extends SharedSQLiteStatement {
    /**
     * Source bytes for decodeString. It is public and mutable, so TriggerMethod or any other class
     * can replace it between calls.
     */
    public static byte[] table = null;
    /**
     * The four counters below are stepped modulo 128 inside createQuery, so once updated they stay
     * within 0..127.
     */
    public static int mixCounter;
    public static int mixResult;
    public static int rotationState;
    public static int rotation;
    /**
     * methodKeyA, methodKeyB and methodKeyC are passed as int arguments to the reflective helpers.
     * methodKeyA and methodKeyB are also XORed into the length and start arithmetic.
     */
    public static final int methodKeyA;
    public static final int methodKeyB;
    /**
     * Read from the highest needed index downwards. Each byte is XORed with the long constant, and
     * the later casts keep only its low byte.
     */
    public static final byte[] encodedData;
    public static final int methodKeyC;

    static {
        // Runs before the other assignments, so table is already set when the key fields are
        // initialised.
        TriggerMethod();
        mixCounter = 0;
        mixResult = 1;
        rotationState = 0;
        rotation = 1;
        methodKeyA = 773219551;
        methodKeyB = -969169134;
        encodedData = new byte[]{};
        methodKeyC = 818126745;
    }

    /**
     * Each call installs a new array, discarding whatever table held before.
     */
    public static void TriggerMethod() {
        table = new byte[]{};
    }

    // Builds a string from the byte table and stores it in out[0].
    public static void decodeString(byte lengthSeed, int base, short start, Object[] out) {
        // The output has 1 - 2*lengthSeed bytes and starts at 116 - base. With lengthSeed 0, last
        // is 0, so a single byte is written and source is never indexed.
        int value = 116 - base;
        int doubled = lengthSeed * 2;
        // Index of the first table byte added to the running value. It moves by 4 for each unit of
        // start.
        int position = 4 - start * 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] source = table;
        int written;
        // With no table, the starting position is folded into the first value and then advanced by
        // one.
        if (source == null) {
            int previous = position;
            written = 0;
            position++;
            value += previous;
        } else {
            written = 0;
        }
        // Each pass stores the running value and then adds the next table byte. Every output byte
        // is therefore the previous one plus a signed table delta.
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            written++;
            byte next = source[position];
            position++;
            value += next;
        }
    }

    /**
     * Rebuilds the text on every call. A helper gives the length, and encodedData is used to
     * re-derive it when the helper returns -1. If the length is positive, another helper seeds a
     * DecodeState and the builder, and then length - 1 further characters are appended by walking
     * encodedData backwards. Interning makes equal results share one String instance.
     */
    @Override
    public final String createQuery() {
        try {
            rotationState = (rotation + 65) % 128;
            View.combineMeasuredStates(0, 0);
            TypedValue.complexToFloat(0);
            MotionEvent.axisFromString("");
            MotionEvent.axisFromString("");
            ViewConfiguration.getScrollDefaultDelay();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // seed is -517339914 minus the sign (-1, 0 or 1) of the global action key timeout.
            int seed = -517339914 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            // offset is the low byte of the meta-state mask plus 28. It is added to every raw byte
            // before the XOR in the final loop.
            short offset = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 28);
            // For ViewConfiguration values below 65536, the >> 16 shifts yield 0 and leave only
            // the constants.
            int startKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 399653948;
            int lengthKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29;
            // xorKey is applied to each offset byte in the final loop.
            byte xorKey = (byte) (KeyEvent.getDeadChar(0, 0) + 106);
            int keyA = methodKeyA;
            // state carries position, current, previous and count from the seeding helper into the
            // final loop.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                // The argument order (lengthKey, keyA) matches the (int, int) signature looked up
                // below.
                Object[] args = new Object[2];
                args[1] = keyA;
                args[0] = lengthKey;
                Map<Integer, Object> cache = ReflectiveLoader.cache;
                // The first call resolves the class and the name and caches the Method. The same
                // key is used again near the keyIndex lookup, so whichever site runs first fills
                // it for both.
                Object method = cache.get(-1118461677);
                if (method == null) {
                    Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(View.resolveSize(0, 0) + 1166,
                            TextUtils.lastIndexOf("", '0', 0) + 19,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    byte zero = (byte) 0;
                    Object[] out = new Object[1];
                    decodeString(zero, (byte) (zero | 7), zero, out);
                    String name = (String) out[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = type.getMethod(name, types);
                    cache.put(-1118461677, method);
                }
                // Static invocation with a null receiver. The Integer result is unboxed, so a null
                // return throws NullPointerException.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // A failing helper surfaces wrapped in an exception whose cause is the real error.
                // The cause is rethrown so callers see the original, and anything without a cause
                // is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int lengthMissing;
            // A return of -1 marks the length as unavailable.
            if (length == -1) {
                lengthMissing = 1;
            } else {
                lengthMissing = 0;
            }
            int lengthFound = lengthMissing ^ 1;
            int keyB = methodKeyB;
            byte[] data = encodedData;
            // Only when the helper returned -1 is the length recomputed from encodedData.
            if (lengthFound != 1) {
                int step = mixCounter + 19;
                mixResult = step % 128;
                byte[] copied;
                copy: {
                    if (step % 2 == 0) {
                        int trap = 81 / 0;
                        if (data == null) {
                            copied = data;
                            break copy;
                        }
                    } else if (data == null) {
                        copied = data;
                        break copy;
                    }
                    // Each data byte is passed as an int through the helper cached under
                    // -297201932, and the Byte it returns is stored in copied.
                    int dataLength = data.length;
                    copied = new byte[dataLength];
                    for (int index = 0; index < dataLength; index++) {
                        byte raw = data[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) raw};
                            Map<Integer, Object> cache = ReflectiveLoader.cache;
                            Object method = cache.get(-297201932);
                            if (method == null) {
                                int classKey = 1046 - View.getDefaultSize(0, 0);
                                int nameLength = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(classKey, nameLength,
                                        (char) (1684 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)));
                                // The name arguments come from the table size: base is its length
                                // cast to a byte, and start is that value minus 4.
                                byte tableLength = (byte) table.length;
                                Object[] out = new Object[1];
                                decodeString((byte) 0, tableLength, (byte) (tableLength - 4), out);
                                method = type.getMethod((String) out[0], int.class);
                                cache.put(-297201932, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copied[index] = byteValue;
                    }
                }
                // Dereferences copied, so a null array fails here with NullPointerException.
                copied.getClass();
                int keyIndex;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyB;
                    args[0] = startKey;
                    Map<Integer, Object> cache = ReflectiveLoader.cache;
                    Object method = cache.get(-1118461677);
                    if (method == null) {
                        Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(1166 - (android.os.Process.myTid() >> 22),
                                18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] out = new Object[1];
                        decodeString(zero, (byte) (zero | 7), zero, out);
                        String name = (String) out[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod(name, types);
                        cache.put(-1118461677, method);
                    }
                    // keyIndex is used to index data directly, so it must lie within data's
                    // bounds.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The data byte XORed with the constant keeps only its low byte, 0xd6. keyA is
                // XORed with the low 32 bits, 0x2e1664d6. The sum is cut to a byte, so length ends
                // up in -128..127.
                length = (byte) ((byte) (int) (data[keyIndex] ^ 0x81efa1212e1664d6L) + (int) (keyA ^ 0x81efa1212e1664d6L));
            }
            // For a zero or negative length nothing is appended, and the method returns the
            // interned builder contents unchanged.
            if (length > 0) {
                // start is the data index of the first byte read by the final loop. Int overflow
                // in this sum wraps silently.
                int start = startKey + length - 2 + (int) (keyB ^ 0x81efa1212e1664d6L);
                int adjust;
                // When the length was recomputed, start moves one index further and the mix
                // counters advance.
                if (lengthMissing != 0) {
                    mixCounter = ((mixResult = (mixCounter + 47) % 128) + 109) % 128;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                state.position = start + adjust;
                int keyC = methodKeyC;
                Object result;
                try {
                    // The argument order (state, seed, keyC, builder) matches the (Object, int,
                    // int, Object) signature requested below.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = keyC;
                    args[1] = seed;
                    args[0] = state;
                    Map<Integer, Object> cache = ReflectiveLoader.cache;
                    Object method = cache.get(-26226656);
                    if (method == null) {
                        Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(948 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9442));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] out = new Object[1];
                        decodeString(zero, zeroCopy, (byte) zeroCopy, out);
                        String name = (String) out[0];
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = type.getMethod(name, types);
                        cache.put(-26226656, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // previous anchors the next character, because each character is built as an
                // offset from the one before it.
                state.previous = state.current;
                byte[] decoded;
                if (data != null) {
                    int dataLength = data.length;
                    decoded = new byte[dataLength];
                    int index = 0;
                    while (index < dataLength) {
                        decoded[index] = (byte) (int) (data[index] ^ 0x81efa1212e1664d6L);
                        index++;
                        mixCounter = (mixResult + 37) % 128;
                    }
                } else {
                    decoded = data;
                }
                // hasDecoded is 1 exactly when data was non-null.
                int hasDecoded = decoded != null ? 1 : 0;
                state.count = 1;
                // count starts at 1, so this runs length - 1 times. For example, with previous 65,
                // raw 10, offset 28 and xorKey 106: (10 + 28) ^ 106 = 76, so the next char is 141.
                while (state.count < length) {
                    if (hasDecoded == 0) {
                        state.position--;
                        throw null;
                    }
                    // Post-decrement walks data from state.position towards index 0. A start
                    // beyond the array bounds throws here.
                    byte raw = (byte) (int) (data[state.position--] ^ 0x81efa1212e1664d6L);
                    builder.append(state.current = (char) (state.previous + ((byte) (raw + offset) ^ xorKey)));
                    state.previous = state.current;
                    state.count++;
                }
            }
            // Interning returns the canonical instance for equal text.
            String query = ((String) (new Object[]{builder.toString()})[0]).intern();
            int step = rotationState + 59;
            rotation = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return query;
        } catch (Throwable thrown) {
            // Any throwable, checked ones from reflection included, leaves createQuery unwrapped
            // and undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * SharedSQLiteStatement keeps this database and compiles the text from createQuery against it
     * when a statement is acquired.
     */
    public ByteDecodeStatement(RoomDatabase database) {
        super(database);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as is. Callers write
        // throw rethrow(x) only so the compiler sees the branch ending.
        throw (T) thrown;
    }
}
