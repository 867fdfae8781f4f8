/*
 * Location service with static entry points for launching tracking. startForegroundTracking first
 * invokes a helper method found by reflection. It then builds an Intent for this service that
 * carries the notification and a boolean under extra names produced by decryptString, and starts
 * the service. decryptString maps each input byte through keyChars, and buildKeyString derives the
 * reflective method names from keyBytes. Each reflective Method is looked up once and cached in a
 * shared map under a fixed integer key. Failures are unwrapped to their cause and rethrown
 * unchecked.
 */
package com.selbevia.origo.location;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Build;
import android.os.IBinder;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbevia.origo.analytics.cache.AnalyticsHelper;
import com.protect.runtime.DecodeState3;
import com.protect.runtime.reflect.ReflectiveLoader;

import java.lang.reflect.Method;
import java.util.Map;

public final class OrigoLocationService extends OrigoLocationService3 {
    public static final boolean enabled;
    public static final int configFlag;
    public static final boolean active;
    /**
     * decryptString indexes into this alphabet, after first passing each char through a
     * reflectively resolved method.
     */
    public static final char[] keyChars;
    /**
     * Source bytes for buildKeyString. initKeyBytes resets this field and keyOffset.
     */
    public static byte[] keyBytes = null;
    /**
     * decryptString masks this value with 5 or 0xe to pick the length and start value it passes to
     * buildKeyString.
     */
    public static int keyOffset;
    /**
     * This is the argument to the reflectively resolved method whose Integer result decryptString
     * subtracts from each output character.
     */
    public static final int magicId;
    /**
     * counter and serviceState are step counters that every update keeps in 0–127 by taking the
     * result modulo 128.
     */
    public static int counter;
    public static int serviceState;

    static {
        keyOffset = 0;
        // initKeyBytes runs first and sets keyOffset to 131, so the assignment of 0 just above
        // does not last.
        initKeyBytes();
        configFlag = 0;
        counter = 0;
        serviceState = 1;
        magicId = -1833117854;
        enabled = true;
        keyChars = new char[]{};
        active = true;
    }

    @Nullable
    @Override
    public final IBinder onBind(@NonNull Intent intent) {
        int state = (serviceState = (counter + 105) % 128) + 47;
        counter = state % 128;
        if (state % 2 != 0) {
            int unused = 95 / 0;
        }
        // Binding returns no interface, so the service is reached through start requests.
        return null;
    }

    public static void startTracking(Context context) {
        int state = serviceState + 31;
        counter = state % 128;
        int parity = state % 2;
        // Despite the method's name, this delegates to stopLocation with the given context.
        OrigoLocationService3.stopLocation(context);
        if (parity != 0) {
            int unused = 67 / 0;
        }
    }

    public static void startForegroundTracking(Context localContext, Notification notification) {
        try {
            try {
                // The array is filled in reverse, but it ends up as context, class and TRUE,
                // matching the (Context, Class, boolean) signature looked up below.
                Object[] newObj = new Object[3];
                newObj[2] = Boolean.TRUE;
                newObj[1] = OrigoLocationService.class;
                newObj[0] = localContext;
                Map<Integer, Object> cache = AnalyticsHelper.cache;
                // The Method is resolved once and stored under a fixed key, and later calls reuse
                // the cached entry.
                Object mvalue = cache.get(-1326462329);
                if (mvalue == null) {
                    // indexOf on an empty string returns -1 and complexToFraction of 0 is 0, so
                    // all three resolveClass arguments are constants.
                    char gcode = (char) (15946 - TextUtils.indexOf("", '0'));
                    int lcode = TextUtils.indexOf("", "") + 23;
                    float pcode = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    mvalue = ((Class) AnalyticsHelper.resolveClass(gcode, lcode,
                            (pcode > 0.0F ? 1 : pcode == 0.0F ? 0 : -1) + 104))
                            .getMethod("", Context.class, Class.class, boolean.class);
                    cache.put(-1326462329, mvalue);
                }
                ((Method) mvalue).invoke(null, newObj);
            } catch (Throwable th) {
                // Reflection wraps a callee's exception in InvocationTargetException, so the cause
                // is rethrown to surface the original failure.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Intent intent = new Intent(localContext, OrigoLocationService.class);
            float minVolume = AudioTrack.getMinVolume();
            // getMinVolume returns 0, so x is 127.
            int x = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
            Object[] tname = new Object[1];
            decryptString(x, "", tname);
            // The notification travels to the service in the Intent extras under the decrypted
            // name.
            intent.putExtra(((String) tname[0]).intern(), notification);
            // myTid() >> 22 is 0 for thread ids below 2^22, so y is normally 127.
            int y = 127 - (android.os.Process.myTid() >> 22);
            Object[] sname = new Object[1];
            decryptString(y, "", sname);
            intent.putExtra(((String) sname[0]).intern(), true);
            // startForegroundService exists only from API 26. Older releases fall through to
            // startService.
            if (Build.VERSION.SDK_INT >= 26) {
                serviceState = (counter + 75) % 128;
                localContext.startForegroundService(intent);
                return;
            }
            localContext.startService(intent);
            counter = (serviceState + 33) % 128;
        } catch (Throwable th) {
            // Anything thrown above, checked or not, leaves this method unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being declared or wrapped. The
     * method never returns, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable wrapped) throws T {
        throw (T) wrapped;
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 131;
    }

    /**
     * The result is delivered through out[0] rather than returned.
     */
    public static void decryptString(int offset, String keyStr, Object[] out) {
        try {
            byte[] bytes = keyStr.getBytes("");
            DecodeState3 decodeState = new DecodeState3();
            char[] chars = keyChars;
            int keyOffsetValue = keyOffset;
            // Each keyChars entry is mapped through an int-to-char method found by reflection, and
            // lookups below use the mapped copy.
            if (chars != null) {
                int n = chars.length;
                char[] charArray = new char[n];
                for (int i = 0; i < n; i++) {
                    // configFlag is 0, so 51 is odd and the else branch runs. Both branches cache
                    // under the same key, so whichever fills the cache first supplies the Method
                    // for both.
                    if ((configFlag + 51) % 2 == 0) {
                        char i2 = chars[i];
                        char charValue;
                        try {
                            Object[] obj = new Object[]{(int) i2};
                            Map<Integer, Object> cache = ReflectiveLoader.cache;
                            Object entry = cache.get(947494422);
                            if (entry == null) {
                                Class cls = (Class) ReflectiveLoader.resolveClass(86 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 18,
                                        (char) (-1 - android.os.Process.getGidForName("")));
                                // With keyOffset at 131, 131 & 5 is 1, so seed is 1 and keylen is
                                // 0, and buildKeyString yields a one-character name.
                                byte seed = (byte) (keyOffsetValue & 5);
                                byte keylen = (byte) (seed - 1);
                                Object[] nstr = new Object[1];
                                buildKeyString((byte) keylen, keylen, seed, nstr);
                                entry = cls.getMethod((String) nstr[0], int.class);
                                cache.put(947494422, entry);
                            }
                            charValue = (Character) ((Method) entry).invoke(null, obj);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        charArray[i] = charValue;
                    } else {
                        char i3 = chars[i];
                        char charValue;
                        try {
                            Object[] obj2 = new Object[]{(int) i3};
                            Map<Integer, Object> cache = ReflectiveLoader.cache;
                            Object entry2 = cache.get(947494422);
                            if (entry2 == null) {
                                int classKey = 86 - (ViewConfiguration.getTapTimeout() >> 16);
                                int classLength = TextUtils.getCapsMode("", 0, 0) + 18;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cls2 = (Class) ReflectiveLoader.resolveClass(classKey, classLength,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                byte seed = (byte) (keyOffsetValue & 5);
                                byte keylen = (byte) (seed - 1);
                                Object[] nstr2 = new Object[1];
                                buildKeyString((byte) keylen, keylen, seed, nstr2);
                                entry2 = cls2.getMethod((String) nstr2[0], int.class);
                                cache.put(947494422, entry2);
                            }
                            charValue = (Character) ((Method) entry2).invoke(null, obj2);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        charArray[i] = charValue;
                    }
                }
                chars = charArray;
            }
            int decodedLen;
            try {
                // An int-to-int method found by reflection is applied to magicId, and the result
                // is subtracted from every output character below.
                Object[] args = new Object[]{magicId};
                Map<Integer, Object> cache = ReflectiveLoader.cache;
                Object entry = cache.get(-1596037560);
                if (entry == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class cls = (Class) ReflectiveLoader.resolveClass(1026
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                            (char) (4204 - (KeyEvent.getMaxKeyCode() >> 16)));
                    // 131 & 0xe is 2, so seed is 2 and keylen is 0, which again gives a
                    // one-character name.
                    byte seed = (byte) (keyOffsetValue & 0xe);
                    byte keylen = (byte) (seed - 2);
                    Object[] nstr = new Object[1];
                    buildKeyString((byte) keylen, keylen, seed, nstr);
                    entry = cls.getMethod((String) nstr[0], int.class);
                    cache.put(-1596037560, entry);
                }
                decodedLen = (Integer) ((Method) entry).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            if (active) {
                // The output has one char per input byte. decodeState holds the loop's index and
                // length so the reflective step below can advance it.
                char[] cs2 = new char[decodeState.length = bytes.length];
                decodeState.index = 0;
                while (true) {
                    int index = decodeState.index;
                    int length = decodeState.length;
                    if (index < length) {
                        // Bytes are read from the end backward, so output position i uses byte
                        // length-1-i. The byte plus offset indexes chars, then decodedLen is
                        // subtracted. With offset 127, a byte of -120 selects chars[7].
                        cs2[index] = (char) (chars[bytes[length - 1 - index] + offset] - decodedLen);
                        try {
                            Object[] args = new Object[2];
                            // Only the invoked method moves decodeState.index forward. It receives
                            // the state object twice, and the loop ends only once it has advanced
                            // index to length.
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Map<Integer, Object> cache = ReflectiveLoader.cache;
                            Object entry = cache.get(1832922137);
                            if (entry == null) {
                                Class cls = (Class) ReflectiveLoader.resolveClass(713 - TextUtils.getOffsetBefore("", 0),
                                        (android.os.Process.myPid() >> 22) + 19,
                                        (char) (17964 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                                // A seed of 0 gives keylen 0, so this name is also a single
                                // character.
                                byte seed = (byte) 0;
                                byte keylen = (byte) seed;
                                Object[] nstr = new Object[1];
                                buildKeyString((byte) keylen, keylen, seed, nstr);
                                entry = cls.getMethod((String) nstr[0], Object.class, Object.class);
                                cache.put(1832922137, entry);
                            }
                            ((Method) entry).invoke(null, args);
                            // continue re-reads index and length from decodeState for the next
                            // position.
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // This is reached when index equals length. An empty keyStr gives an empty
                    // string.
                    out[0] = new String(cs2);
                    return;
                }
            }
            if (enabled) {
                throw null;
            }
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a string of b * 4 + 1 characters. The first is s + 113, and each later one subtracts
     * the next keyBytes entry from the running value, starting at index nOffset * 3 + 4.
     */
    public static void buildKeyString(byte b, int nOffset, short s, Object[] out) {
        int index = nOffset * 3 + 4;
        int value = s + 113;
        // When b is 0, the array has one slot and the loop returns before reading keyBytes, so an
        // empty keyBytes is enough for the calls above.
        int numLines = b * 4;
        byte[] bytes = new byte[numLines + 1];
        byte[] source = keyBytes;
        int i = 0;
        if (source == null) {
            value += -numLines;
            index++;
        }
        while (true) {
            // The byte cast keeps only the low 8 bits of the running value, so it wraps rather
            // than overflowing.
            bytes[i] = (byte) value;
            if (i == numLines) {
                // With a high byte of 0, this constructor turns each byte into the char of its
                // unsigned value, so -1 becomes 255.
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            // index moves forward one entry per character, so b * 4 entries from keyBytes are
            // consumed.
            value += -source[index];
            index++;
        }
    }
}
