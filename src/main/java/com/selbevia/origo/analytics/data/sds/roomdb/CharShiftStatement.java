/*
 * Builds the SQL text for a Room shared statement, one char at a time, on each createQuery call.
 * Each source char is shifted by charOffset and passed with methodKey to a reflective helper that
 * returns the replacement char. A second helper receives the DecodeState4 twice after every char.
 * The loop never increments state.index itself, so progress depends on that second helper.
 * Afterwards the array is rotated left by shift and interned. Both Methods are cached in
 * ReflectiveLoader.cache under keys that ReverseCharStatement also uses, and the second helper's
 * name is built from the static byte table.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.protect.core.DecodeState4;
import com.protect.core.loader.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.Map;

// Room statement whose SQL text is decoded at runtime.
public final class CharShiftStatement extends SharedSQLiteStatement {
    /**
     * Source of the second helper's name bytes. It is set by TriggerMethod during class
     * initialisation.
     */
    public static byte[] table = null;
    /**
     * phaseA and phaseB are stepped modulo 128 during createQuery.
     */
    public static int phaseA;
    public static int phaseB;
    /**
     * Passed as the second int to the char helper.
     */
    public static final int methodKey;

    static {
        // Runs before the other static fields are assigned.
        TriggerMethod();
        phaseA = 0;
        phaseB = 1;
        methodKey = 778793624;
    }

    public static void TriggerMethod() {
        table = new byte[]{};
    }

    @Override
    public final String createQuery() {
        try {
            TextUtils.getOffsetAfter("", 0);
            android.os.Process.myTid();
            MotionEvent.axisFromString("");
            // getMirror returns its argument for a char that has no mirrored form, giving 99 minus
            // the code of that char.
            int length = 99 - AndroidCharacter.getMirror('0');
            // charOffset is added to each source char before it goes to the helper.
            int charOffset = android.os.Process.getGidForName("") + 99;
            int shift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 30;
            // source must hold at least length chars, or the read inside the loop throws
            // ArrayIndexOutOfBoundsException.
            char[] source = ""
                    .toCharArray();
            DecodeState4 state = new DecodeState4();
            // decoded has exactly length slots, which later receive the rotation.
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < length) {
                    phaseA = (phaseB + 121) % 128;
                    // The shifted char is stored temporarily, and the raw char is kept in
                    // state.current.
                    char shifted = decoded[index] = (char) ((state.current = source[index]) + charOffset);
                    int key = methodKey;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        // The char is widened to int so that it matches the (int, int) signature.
                        args[0] = (int) shifted;
                        cache = ReflectiveLoader.cache;
                        // ReverseCharStatement uses the same key, so whichever class resolves it
                        // first supplies the Method for both.
                        Object method = cache.get(740402885);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    17 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 14076));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            cache.put(740402885, method);
                        }
                        // The helper's Character result is unboxed and replaces the shifted value.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        // The same state object fills both Object parameters.
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(1847850377);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 478,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 27,
                                    (char) (43169 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                            // Builds the method name from the byte table.
                            byte zero = (byte) 0;
                            // With zero, last is 0, so result has one byte. position starts at
                            // minusOne + 4, one index before its first use because it is
                            // incremented before each read.
                            byte minusOne = (byte) (zero - 1);
                            int last = zero * 4;
                            int value = (byte) (minusOne + 1) * 2 + 120;
                            int position = minusOne + 4;
                            byte[] result = new byte[last + 1];
                            byte[] table = CharShiftStatement.table;
                            int delta = 0;
                            int savedPosition = 0;
                            int written;
                            int pending;
                            // Without a table, the first pending pass sets value to position minus
                            // last before the only byte is written.
                            if (table == null) {
                                delta = last;
                                savedPosition = position;
                                written = 0;
                                pending = 1;
                            } else {
                                written = 0;
                                pending = 0;
                            }
                            while (true) {
                                // A pending pass computes value - delta through the swap (position
                                // briefly holds the old value) and then restores the real index
                                // from savedPosition. Each byte is therefore the previous byte
                                // minus the next table byte.
                                if (pending != 0) {
                                    value = -delta + position;
                                    position = savedPosition;
                                    pending = 0;
                                    continue;
                                }
                                result[written] = (byte) value;
                                if (written == last) {
                                    // The name becomes a String with zero high bytes, and a
                                    // (Object, Object) method with that name is cached.
                                    method = type.getMethod(new String(result, 0), Object.class, Object.class);
                                    cache.put(1847850377, method);
                                    break;
                                }
                                position++;
                                byte next = table[position];
                                written++;
                                delta = next;
                                savedPosition = position;
                                position = value;
                                pending = 1;
                            }
                        }
                        ((Method) method).invoke(null, args);
                        // Re-enters the loop and re-reads state.index, which only the helper can
                        // have changed.
                        continue;
                    } catch (Throwable e) {
                        // The cause of a reflective failure is rethrown so the helper's own
                        // exception reaches the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Rotates left by shift. For example, with length 5 and shift 2, "abcde" becomes
                // "cdeab". A shift larger than length throws IndexOutOfBoundsException.
                if (shift > 0) {
                    phaseB = (phaseA + 9) % 128;
                    state.shift = shift;
                    // A snapshot is needed because both copies write into decoded.
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int amount = state.shift;
                    System.arraycopy(copy, 0, decoded, length - amount, amount);
                    int start = state.shift;
                    System.arraycopy(copy, start, decoded, 0, length - start);
                }
                // Interning gives equal results a single shared instance.
                return ((String) (new Object[]{new String(decoded)})[0]).intern();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * SharedSQLiteStatement compiles the text from createQuery against this database when a
     * statement is acquired.
     */
    public CharShiftStatement(RoomDatabase database) {
        super(database);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates unchanged and
        // undeclared.
        throw (T) thrown;
    }
}
