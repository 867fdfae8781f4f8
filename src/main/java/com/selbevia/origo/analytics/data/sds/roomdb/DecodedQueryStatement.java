/*
 * Supplies the SQL text for a Room shared statement by rebuilding it at run time instead of
 * holding it as a literal. createQuery makes two passes over one counter object. The first pass
 * turns each entry of encodedChars into a long through two reflectively invoked static methods.
 * The second pass narrows those longs to chars and returns the interned string. Each reflective
 * target is resolved through ReflectiveLoader, using a name from decodeString, and kept in the
 * static ReflectiveLoader.methodCache under a fixed integer key, so later passes and later calls
 * reuse it. The static counters decodeState and decodeStep are shared by all callers and rewritten
 * on each pass.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dalvenor.core.IndexHolder;
import com.dalvenor.core.reflect.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.Map;

public final class DecodedQueryStatement extends SharedSQLiteStatement {
    /**
     * Starts as null and is then replaced through initKeyBytes in the static block. Static
     * initializers run in textual order, so the block must stay after this declaration or this
     * null would be assigned last and win.
     */
    public static byte[] keyBytes = null;
    public static int decodeState;
    public static int decodeStep;
    /**
     * Input of createQuery, read at offset plus the counter index, so it must hold at least offset
     * plus length entries or the read throws ArrayIndexOutOfBoundsException.
     */
    public static final char[] encodedChars;
    public static final long value;

    static {
        initKeyBytes();
        decodeState = 0;
        decodeStep = 1;
        encodedChars = new char[]{};
        // Passed unchanged as the third argument of the per-character reflective call, alongside
        // the char position and the seed.
        value = 581148140324503884L;
    }

    // Builds a reflective method name from the key bytes.
    public static void decodeString(int base, int offset, short count, Object[] result) {
        // Produces count * 4 + 1 bytes. Each step writes current and then subtracts the next key
        // byte, and index is raised before every write, so keyBytes is read from offset + 5
        // onward. Every caller in this class passes a count of 0, which gives a one-byte name and
        // returns before keyBytes is read.
        int last = count * 4;
        int current = 110 - base * 2;
        int index = offset + 4;
        byte[] bytes = new byte[last + 1];
        byte[] source = keyBytes;
        int pos;
        // Only the null case shifts the start value; with count 0, last is 0, so the shift changes
        // nothing.
        if (source == null) {
            pos = 0;
            current += -last;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) current;
            if (pos == last) {
                // String(byte[], int) uses each byte as the low eight bits of a char whose high
                // byte is 0 here, so the name holds only chars 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            pos++;
            current += -source[index];
        }
    }

    /**
     * Installs the key array that decodeString reads; the static block runs it before any name is
     * decoded.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    // Decodes the obfuscated SQL text of this statement.
    @Override
    public final String createQuery() {
        // SharedSQLiteStatement calls this to get the SQL it compiles. Any Throwable, checked or
        // not, leaves through rethrow unchanged, since this override cannot declare checked
        // exceptions.
        try {
            SystemClock.uptimeMillis();
            ViewConfiguration.getMinimumFlingVelocity();
            android.os.Process.getElapsedCpuTime();
            // length sets both how many entries are read from encodedChars and the length of the
            // returned string.
            int length = 75 - ExpandableListView.getPackedPositionChild(0L);
            long uptimeMillis = SystemClock.uptimeMillis();
            // The sign of the uptime is added to 36290: an uptime of 5000 gives 36291, zero gives
            // 36290 and a negative value gives 36289.
            char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36290);
            int offset = TextUtils.getOffsetAfter("", 0);
            // The counter is handed to the step method, and nothing else in these loops changes
            // counter.index, so each loop ends only when that call moves the index to length or
            // past it.
            IndexHolder counter = new IndexHolder();
            long[] decoded = new long[length];
            counter.index = 0;
            while (true) {
                int index = counter.index;
                if (index < length) {
                    decodeState = (decodeStep + 93) % 128;
                    char encoded = encodedChars[offset + index];
                    Map<Integer, Object> cache;
                    Long boxed;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectiveLoader.methodCache;
                        // The method is looked up once and cached. On a miss, its class is
                        // resolved from three values computed by platform calls, and the method is
                        // found by name with one int parameter.
                        Object method = cache.get(-1596305679);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.resolveClass(TextUtils.indexOf("", "", 0, 0) + 1026,
                                    TextUtils.indexOf("", '0', 0) + 21, (char) (4204 - View.MeasureSpec.getMode(0)));
                            byte b1 = (byte) 2;
                            byte b2 = (byte) (b1 - 3);
                            Object[] name = new Object[1];
                            decodeString(b1, b2, (byte) (b2 + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-1596305679, method);
                        }
                        // The encoded char, widened to int, comes back as a boxed Long. A null
                        // result passes the cast, but getClass then throws NullPointerException
                        // here.
                        boxed = (Long) ((Method) method).invoke(null, args);
                        boxed.getClass();
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's own exception in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original; otherwise e itself is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second method takes long, long, long and int, so the boxed Long, the
                    // position, value and the seed unbox to match that order.
                    long position = counter.index;
                    long key = value;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = position;
                        args[0] = boxed;
                        Object method = cache.get(-748119529);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.resolveClass(Color.green(0) + 713,
                                    19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (View.getDefaultSize(0, 0) + 17964));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            Object[] name = new Object[1];
                            decodeString(b1, b2, (byte) (b2 + 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            cache.put(-748119529, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    decoded[index] = longValue;
                    // Advances the counter; the continue goes back to the top of the loop, where
                    // the next index is read fresh from counter.index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = cache.get(-651387255);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.resolveClass(86 - TextUtils.getTrimmedLength(""),
                                    18 - View.combineMeasuredStates(0, 0),
                                    (char) ExpandableListView.getPackedPositionGroup(0L));
                            byte b1 = (byte) 1;
                            byte b2 = (byte) -b1;
                            Object[] name = new Object[1];
                            decodeString(b1, b2, (byte) (b2 + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-651387255, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                // The second pass narrows each long to a char, keeping its low 16 bits, so 0x10041
                // becomes the char 0x0041.
                char[] chars = new char[length];
                // Reset because the first pass left the counter at length.
                counter.index = 0;
                while (true) {
                    int current = counter.index;
                    if (current >= length) {
                        // intern returns the canonical instance, so repeated calls give Room equal
                        // and identical SQL strings.
                        return ((String) (new Object[]{new String(chars)})[0]).intern();
                    }
                    decodeStep = (decodeState + 115) % 128;
                    chars[current] = (char) (int) decoded[current];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        // Same key as the step call in the first pass, so this lookup normally
                        // finds the method stored there.
                        Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(-651387255);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.resolveClass(TextUtils.getOffsetAfter("", 0) + 86,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 18, (char) TextUtils.getCapsMode("", 0, 0));
                            byte b2 = (byte) 1;
                            byte b3 = (byte) -b2;
                            Object[] name = new Object[1];
                            decodeString(b2, b3, (byte) (b3 + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-651387255, method);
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
            }
        } catch (Throwable undeclared) {
            // Any Throwable from either pass, including unwrapped causes, is thrown as it is
            // rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Binds the statement to the database that its compiled statement belongs to.
     */
    public DecodedQueryStatement(RoomDatabase database) {
        super(database);
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged while the compiler
     * treats it as unchecked. The RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
