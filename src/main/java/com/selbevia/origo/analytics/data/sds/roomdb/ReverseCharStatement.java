/*
 * Builds the SQL text for a Room shared statement through the same char-by-char path as the shift
 * variant, then returns it reversed. Each source char is offset by charOffset, replaced by the
 * char a reflective helper returns for it and methodKey, and followed by a call to a state helper
 * given the DecodeState4 twice. Both loops depend on that state helper to advance state.index.
 * After the left rotation by shift, a second loop copies the chars in reverse order, and the
 * result is interned. The helper Methods share cache keys with CharShiftStatement, and
 * decodeStringShort builds the state helper's name from the static byte table.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.graphics.PointF;
import android.media.AudioTrack;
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
public final class ReverseCharStatement extends SharedSQLiteStatement {
    /**
     * Source bytes for decodeStringShort. TriggerMethod replaces it during class initialisation.
     */
    public static byte[] table = null;
    /**
     * rotationState and phase are stepped modulo 128 on each createQuery call.
     */
    public static int rotationState;
    public static int phase;
    public static final int methodKey;

    static {
        // Sets table before the counters and methodKey are assigned.
        TriggerMethod();
        rotationState = 0;
        phase = 1;
        methodKey = 778793602;
    }

    // Builds a string from the byte table and stores it in out[0].
    public static void decodeStringShort(short valueSeed, short positionSeed, short lengthSeed, Object[] out) {
        // The output has 1 - 3*lengthSeed bytes, so a positive seed gives a negative size and
        // NegativeArraySizeException.
        int length = 1 - lengthSeed * 3;
        int value = 120 - valueSeed * 2;
        // The first table index read moves by 2 per unit of positionSeed.
        int position = 4 - positionSeed * 2;
        byte[] result = new byte[length];
        byte[] source = table;
        fill: {
            int delta;
            int written;
            // Without a table, value starts at position and the first subtraction uses length as
            // its delta.
            if (source == null) {
                value = position;
                delta = length;
                written = 0;
            } else {
                // With a table, the first byte is written straight from value. A one-byte name
                // stops here before the table is indexed.
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == length) {
                    break fill;
                }
                delta = source[position];
            }
            // Each pass advances position and subtracts the delta, so every byte is the previous
            // one minus a table byte.
            while (true) {
                position++;
                value += -delta;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[position];
            }
        }
        // High byte 0 maps each stored byte directly to one char.
        out[0] = new String(result, 0);
    }

    /**
     * Each call installs a fresh array and drops the previous contents.
     */
    public static void TriggerMethod() {
        table = new byte[]{};
    }

    @Override
    public final String createQuery() {
        try {
            rotationState = (phase + 91) % 128;
            PointF.length(0.0F, 0.0F);
            TextUtils.getOffsetAfter("", 0);
            PointF.length(0.0F, 0.0F);
            // For key repeat delays below 65536, the shift yields 0 and length stays at 18.
            int length = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            // charOffset is added to every source char before the helper call.
            int charOffset = 106 - TextUtils.getTrimmedLength("");
            // shift is 16 plus the axis number that axisFromString returns.
            int shift = MotionEvent.axisFromString("") + 16;
            char[] source = (char[]) ""
                    .toCharArray();
            // state.index is the loop cursor, and only the state helper moves it.
            DecodeState4 state = new DecodeState4();
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < length) {
                    // The offset char is stored temporarily, and state.current keeps the raw
                    // source char.
                    char shifted = decoded[index] = (char) ((state.current = source[index]) + charOffset);
                    int key = methodKey;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        cache = ReflectiveLoader.cache;
                        // This key is shared with CharShiftStatement, so either class may populate
                        // it first.
                        Object method = cache.get(740402885);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 17,
                                    (char) (14076 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            cache.put(740402885, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The helper's returned char replaces the offset value.
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // There are two resolution sites for this key, here and in the reversal
                        // loop. The first to run caches the Method for the other.
                        Object method = cache.get(1847850377);
                        if (method == null) {
                            Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar(479 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (43168 - TextUtils.indexOf("", "", 0)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] out = new Object[1];
                            // With all three seeds zero the name is a single byte, and the table
                            // is not indexed on either branch.
                            decodeStringShort(zero, zeroCopy, (byte) zeroCopy, out);
                            method = type.getMethod((String) out[0], Object.class, Object.class);
                            cache.put(1847850377, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Loops back to re-read state.index after the helper has run.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Left rotation: the first shift chars move to the end. A shift larger than length
                // throws IndexOutOfBoundsException.
                if (shift > 0) {
                    state.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int amount = state.shift;
                    System.arraycopy(copy, 0, decoded, length - amount, amount);
                    int start = state.shift;
                    System.arraycopy(copy, start, decoded, 0, length - start);
                }
                // For example, "cdeab" becomes "baedc": each target i takes decoded[length - 1 -
                // i].
                char[] reversed = new char[length];
                // Reset is required because the first loop left state.index at length, which would
                // skip the reversal.
                state.index = 0;
                while (true) {
                    int target = state.index;
                    if (target < length) {
                        reversed[target] = decoded[length - target - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map<Integer, Object> cache = ReflectiveLoader.cache;
                            Object method = cache.get(1847850377);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectiveLoader.invokeWithIntsAndChar((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 479,
                                        27 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (43168 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] out = new Object[1];
                                decodeStringShort(zero, zeroCopy, (byte) zeroCopy, out);
                                method = type.getMethod((String) out[0], Object.class, Object.class);
                                cache.put(1847850377, method);
                            }
                            ((Method) method).invoke(null, args);
                            // As above, only the helper's change to state.index lets this loop
                            // progress.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Interning gives equal results one shared instance.
                    String query = ((String) (new Object[]{new String(reversed)})[0]).intern();
                    phase = (rotationState + 75) % 128;
                    return query;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * SharedSQLiteStatement compiles createQuery's text against this database when a statement is
     * acquired.
     */
    public ReverseCharStatement(RoomDatabase database) {
        super(database);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
