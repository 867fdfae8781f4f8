/*
 * Downloads an image with OkHttp and decodes it into a Bitmap, building the HTTP method and two
 * header names and values from strings that are decoded on each call. decodeString gets a char
 * array from DecodeState5.decode using a key derived from xorKey. It then rewrites each char after
 * the first four through a method resolved by reflection, which is given the char mixed with one
 * of the first four, its index and xorKey, and it moves DecodeState5 forward through a second
 * method. decodeName builds the names of those methods from key, and the resolved methods are
 * cached in the shared ReflectiveLoader.methodCache. The static block sets key, state, flag and
 * xorKey before any decoding can run.
 */
package com.selbevia.origo.api.sds;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.core.DecodeState5;
import com.runtime.core.lookup.ReflectiveLoader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class ImageDownloader {

    /**
     * Set by initKey() in the static block; decodeName reads it only when it writes more than one
     * byte.
     */
    public static byte[] key = null;

    /**
     * Used in two ways: mixed with a constant to seed DecodeState5.decode, and passed as it is to
     * the per-char transform.
     */
    public static long xorKey;

    /**
     * Shared static counters that decodeString rewrites on every call, so their values carry over
     * from one call to the next.
     */
    public static int state, flag;

    static {
        initKey();
        state = 0;
        flag = 1;
        initXorKey();
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "");
        Color.red(0);
        android.os.Process.myTid();
        View.resolveSizeAndState(0, 0, 0);
    }

    public static void initXorKey() {
        xorKey = -3227325186430454836L;
    }

    // Decodes the given encoded text into dest[0].
    public static void decodeString(String fmt, int offset, Object[] dest) {
        try {
            state = (flag + 121) % 128;
            if ((flag + 121) % 2 != 0) {
                int failure = 77 / 0;
            }
            state = (flag + 53) % 128;
            char[] source = fmt.toCharArray();
            state = (flag + 59) % 128;
            DecodeState5 decodeState5 = new DecodeState5();
            // The first four decoded chars serve only as mixing values; they are dropped from the
            // result.
            char[] decoded = DecodeState5.decode(xorKey ^ 0x38869b755d6c1ba6L, source, offset);
            decodeState5.position = 4;
            while (true) {
                int position = decodeState5.position;
                if (position < decoded.length) {
                    flag = (state + 77) % 128;
                    int index = decodeState5.index = position - 4;
                    // Each char from index 4 on is XORed with one of the first four chars, picked
                    // by position % 4; for example, position 6 uses decoded[2] and its index is 2.
                    long mixed = decoded[position] ^ decoded[position % 4];
                    long indexValue = index;
                    long currentKey = xorKey;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = indexValue;
                        args[0] = mixed;
                        cache = ReflectiveLoader.methodCache;
                        Object cached = cache.get(-1895170189);
                        if (cached == null) {
                            // Resolves the transform method reflectively and caches it
                            int classIndex = TextUtils.lastIndexOf("", '0', 0) + 1167;
                            float length = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectiveLoader.loadClass(classIndex,
                                    18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (TextUtils.lastIndexOf("", '0') + 1));
                            byte b = (byte) -1;
                            byte b1 = (byte) -b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), name);
                            cached = cls.getMethod((String) name[0], long.class, long.class, long.class);
                            cache.put(-1895170189, cached);
                        }
                        // The cached method takes three longs, so mixed, the index and the key are
                        // boxed as Long and its result is unboxed as a Character.
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState5;
                        args[0] = decodeState5;
                        // Reuses the cache map that was read for the first lookup in this
                        // iteration.
                        Object cached = cache.get(1149586404);
                        if (cached == null) {
                            Class cls = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 835,
                                    -16777197 - Color.rgb(0, 0, 0),
                                    (char) (44773 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            cached = cls.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1149586404, cached);
                        }
                        // Advances the decode state
                        ((Method) cached).invoke(null, args);
                        // position is not incremented here, so the loop only moves on when the
                        // invoked method advances decodeState5.position.
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Drops the four leading chars; this requires decoded to have at least four chars,
                // or the String constructor throws.
                dest[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static Bitmap downloadBitmap(String url, String accessToken) throws IOException {
        // A new client is built on every call, so no connection pool or other client state is
        // shared between downloads.
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        Request.Builder builder = new Request.Builder().url(url);

        Object[] objArr = new Object[1];
        decodeString("", TextUtils.indexOf("", "", 0), objArr);
        // A null body is passed, so the decoded method must be one that OkHttp allows without a
        // body, or method() throws.
        builder = builder.method(((String) objArr[0]).intern(), null);

        long uptimeMillis = SystemClock.uptimeMillis();
        objArr = new Object[1];
        // uptimeMillis is positive while the device runs, so the sign is 1 and the offset is 0.
        decodeString("",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                objArr);
        String headerName = ((String) objArr[0]).intern();

        objArr = new Object[1];
        decodeString("",
                android.os.Process.myPid() >> 22,
                objArr);
        // The decoded value is a format string, and accessToken is substituted into it to form the
        // header value.
        builder = builder.addHeader(headerName,
                String.format(((String) objArr[0]).intern(), accessToken));

        objArr = new Object[1];
        decodeString("",
                TextUtils.getOffsetBefore("", 0),
                objArr);
        String secondHeaderName = ((String) objArr[0]).intern();

        objArr = new Object[1];
        decodeString("",
                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                objArr);

        // try-with-resources closes the response body, which releases the connection even if
        // decoding fails; network failures from execute() are thrown as IOException.
        try (ResponseBody responseBody = client
                .newCall(builder.addHeader(secondHeaderName, ((String) objArr[0]).intern()).build())
                .execute()
                .body()) {
            // The HTTP status is not checked, so any body is given to BitmapFactory, and
            // decodeStream returns null for data it cannot decode, as this method does when there
            // is no body.
            return responseBody != null ? BitmapFactory.decodeStream(responseBody.byteStream()) : null;
        }
    }

    // Builds a method name from the key bytes into objArr[0].
    public static void decodeName(byte b, int i, short s, Object[] objArr) {
        // With s equal to 0, both calls in this class give a one-byte array, and the loop returns
        // after its first write without reading key.
        int doubled = s * 2;
        int position = b + 4;
        int value = 111 - i * 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] source = key;
        int written;
        // If key is null, the starting value is shifted by position, and the loop must end on its
        // first write because a second pass would index the null array.
        if (source == null) {
            written = 0;
            value = position + value;
        } else {
            written = 0;
        }
        while (true) {
            // position is incremented before each write, so the first key byte read, if any, is at
            // index b + 5.
            position++;
            bytes[written] = (byte) value;
            if (written == last) {
                objArr[0] = new String(bytes, 0);
                return;
            }
            written++;
            value = source[position] + value;
        }
    }

    public static void initKey() {
        key = new byte[] {};
    }

    /**
     * A generic cast lets any throwable, checked or not, escape decodeString, which has no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
