/*
 * Builds a nullable OkHttp MediaType once, while the class loads. A native call turns a char array
 * into working chars, and every char after the first four goes through a static method found by
 * reflection. The remaining text is then parsed. The static initializer must set the byte table
 * and seed before any decoding, because decodeName reads the table and every decode step reads the
 * seed. Resolved Method objects sit in the shared ReflectiveLoader cache under fixed keys, so a
 * lookup runs only while its key is missing. getContentType returns the parsed value and steps the
 * access counters.
 */
package com.selbevia.origo.analytics.cache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalvenor.runtime.DecodeState5;
import com.dalvenor.runtime.reflect.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.MediaType;

import org.jetbrains.annotations.Nullable;

public final class ContentTypes {
    /**
     * Source bytes for decodeName; initTable gives it an empty array, so only calls that read no
     * table bytes can finish.
     */
    public static byte[] table = null;
    /**
     * Key for the whole decode: XORed with a constant for the native call and passed raw to every
     * per-char step.
     */
    public static long seed;
    /**
     * Counter pairs step each other modulo 128; the static block resets them before use, and
     * getContentType reads the access pair.
     */
    public static int decodeCounter;
    public static int decodeCounterAlt;
    public static int accessCounter;
    public static int accessCounterAlt;

    @Nullable
    public static final MediaType contentType;

    public static void initTable() {
        table = new byte[]{};
    }

    public static void initSeed() {
        seed = -737942243356295476L;
    }

    static {
        // Any throwable is passed to rethrow at the end. This lets checked exceptions escape the
        // initializer, where the JVM reports them as an initialization failure.
        try {
            initTable();
            decodeCounter = 0;
            decodeCounterAlt = 1;
            accessCounter = 0;
            accessCounterAlt = 1;
            initSeed();
            // These calls only run for their effect on the platform; every return value is
            // discarded.
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getMinimumFlingVelocity();
            android.os.Process.getElapsedCpuTime();
            KeyEvent.getMaxKeyCode();
            View.getDefaultSize(0, 0);
            TextUtils.getOffsetAfter("", 0);
            TextUtils.indexOf("", "");
            Color.green(0);
            KeyEvent.getDeadChar(0, 0);
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getJumpTapTimeout();
            MotionEvent.axisFromString("");
            ViewConfiguration.getMaximumFlingVelocity();
            ExpandableListView.getPackedPositionChild(0L);
            TextUtils.indexOf("", "");
            KeyEvent.keyCodeFromString("");
            Color.red(0);
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getMinimumFlingVelocity();
            KeyEvent.getMaxKeyCode();
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getDoubleTapTimeout();
            TextUtils.indexOf("", '0', 0);
            android.os.Process.myTid();
            TextUtils.indexOf("", '0', 0);
            AudioTrack.getMaxVolume();
            android.os.Process.myTid();
            ExpandableListView.getPackedPositionChild(0L);
            TextUtils.lastIndexOf("", '0');
            TypedValue.complexToFloat(0);
            ViewConfiguration.getGlobalActionKeyTimeout();
            ViewConfiguration.getScrollBarFadeDuration();
            TextUtils.getCapsMode("", 0, 0);
            ExpandableListView.getPackedPositionForGroup(0);
            android.os.Process.getElapsedCpuTime();
            ViewConfiguration.getScrollBarSize();
            AudioTrack.getMinVolume();
            View.resolveSizeAndState(0, 0, 0);
            MotionEvent.axisFromString("");
            TextUtils.indexOf("", '0', 0, 0);
            MediaType.Companion companion = MediaType.Companion;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Turns the sign of elapsedRealtime into the flag: a positive clock gives 1 - 1 = 0,
            // and a zero clock gives 1.
            int flag = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            decodeCounterAlt = (decodeCounter + 93) % 128;
            char[] encoded = ""
                    .toCharArray();
            decodeCounter = (decodeCounterAlt + 87) % 128;
            DecodeState5 state = new DecodeState5();
            // The first four returned chars act as the key for every later position, so the input
            // must decode to at least four chars.
            char[] chars = DecodeState5.decode(seed ^ 0x38869b755d6c1ba6L, encoded, flag);
            // The first four chars are the key; each following char is decoded in place
            state.index = 4;
            while (state.index < chars.length) {
                int position = state.index;
                int offset = state.offset = position - 4;
                // Pairs each char with a key char chosen cyclically: position 4 uses chars[0],
                // position 5 uses chars[1], and position 8 wraps back to chars[0].
                long mixed = chars[position] ^ chars[position % 4];
                long offsetValue = offset;
                long key = seed;
                Map<Integer, Object> cache;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offsetValue;
                    args[0] = mixed;
                    cache = ReflectiveLoader.cache;
                    // The method is resolved only while this key is missing from the shared cache;
                    // later iterations and later loads reuse the stored Method.
                    Object method = cache.get(-1895170189);
                    if (method == null) {
                        // On an empty string, TextUtils.lastIndexOf returns -1, so the second
                        // argument is 17 - (-1) = 18 and the char argument is -1 - (-1) = 0.
                        Class owner = (Class) ReflectiveLoader.loadClass(1166 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                17 - TextUtils.lastIndexOf("", '0'),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // With all-zero arguments decodeName reads no table bytes. It returns a
                        // one-char string built from the value 107.
                        decodeName(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[3];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        // The target is a public static method taking three longs, which matches
                        // the three boxed Long arguments in args.
                        method = owner.getMethod(methodName, types);
                        cache.put(-1895170189, method);
                    }
                    // A null receiver means a static call, and the result is unboxed as the
                    // replacement char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    // Method.invoke wraps what the target throws, so the cause is rethrown to
                    // surface the original error rather than the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                chars[position] = charValue;
                // Advances the decode state to the next char
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    // The same state object fills both slots; the called method must move
                    // state.index forward, or this loop never ends.
                    args[0] = state;
                    Object method = cache.get(1149586404);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 835;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectiveLoader.loadClass(classKey,
                                20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (TextUtils.lastIndexOf("", '0') + 44774));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // Here second is 1 and length is 0, so no table bytes are read and the
                        // one-char name is built from 4 + 107 = 111.
                        decodeName(first, second, (byte) (second - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1149586404, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Drops the four key chars, so only the decoded tail is parsed.
            String decoded = new String(chars, 4, chars.length - 4);
            decodeCounter = (decodeCounterAlt + 101) % 128;
            // intern returns the canonical String instance; parse may leave contentType null when
            // the text is not a valid media type.
            contentType = companion.parse(decoded.intern());
            accessCounter = (accessCounterAlt + 23) % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws NullPointerException (throw null) whenever accessCounter + 17 is even. After the
     * initializer, accessCounter is (1 + 23) % 128 = 24, so next is 41, which is odd. The new
     * value (41 + 111) % 128 = 24 keeps the counter fixed, so later calls succeed while nothing
     * else changes the counters.
     */
    @Nullable
    public static final MediaType getContentType() {
        int next = accessCounter + 17;
        int wrapped = next % 128;
        accessCounterAlt = wrapped;
        if (next % 2 == 0) {
            throw null;
        }
        wrapped += 111;
        accessCounter = wrapped % 128;
        return contentType;
    }

    /**
     * Builds a string of 1 - 2*length chars, each with high byte zero. The first char comes from
     * the value second*4 + 107, and each later char subtracts the next table byte from the running
     * value. length must be 0 or negative, or the array size goes negative.
     */
    public static void decodeName(byte first, byte second, short length, Object[] out) {
        int index = 4 - first * 2;
        int doubled = length * 2;
        int value = second * 4 + 107;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos = -1;
        byte[] source = table;
        if (source == null) {
            // When no table is set, the start value is negated and shifted by last, and reading
            // starts one slot further on.
            value = -value + last;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -source[index] + value;
            index++;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so it does no runtime check; any throwable leaves as-is, and
        // the declared RuntimeException return never occurs.
        throw (T) thrown;
    }
}
