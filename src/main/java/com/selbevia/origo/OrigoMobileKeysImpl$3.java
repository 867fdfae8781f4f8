/*
 * Adapts a MobileKeysProgressCallback to an OrigoMobileKeysProgressCallback. Each of the three
 * handlers logs a message through the owner's logger and then forwards the event to
 * progressCallback, wrapping a MobileKeysException in OrigoMobileKeysException and a ProgressEvent
 * in OrigoProgressEvent. The completed handler also calls owner.checkEnforcement() before
 * forwarding. Log text comes from decodeString, which transforms its input with DecodeState5 and
 * rewrites each character through static methods found by reflection and cached in
 * ReflectiveLoader.methodCache. The static counter and sequenceIndex are shared by all instances,
 * and owner and progressCallback must be set before any handler runs.
 */
package com.selbevia.origo;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.MobileKeysProgressCallback;
import com.assaabloy.mobilekeys.api.ProgressEvent;
import com.decoder.runtime.DecodeState5;
import com.decoder.runtime.lookup.ReflectiveLoader;
import com.selbevia.origo.api.OrigoMobileKeysCallback;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback;
import com.selbevia.origo.api.OrigoProgressEvent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;

public final class OrigoMobileKeysImpl$3 implements MobileKeysProgressCallback {
    /**
     * Table read by decodeName. It is filled by initDecodeBytes in the static block, so it is
     * non-null before any decode runs.
     */
    public static byte[] decodeBytes = null;
    public static int decodeCounter;
    public static int sequenceIndex;
    public static int counter;
    /**
     * Passed to DecodeState5.transform after an XOR, and passed as the third argument of every
     * per-character call.
     */
    public static final long decodeKey;
    public OrigoMobileKeysImpl owner;
    public OrigoMobileKeysProgressCallback progressCallback;

    static {
        initDecodeBytes();
        decodeCounter = 1;
        sequenceIndex = 0;
        counter = 1;
        decodeKey = 3770479802930404612L;
    }

    // Decodes an encoded string literal and stores the result in out[0].
    public static void decodeString(String s, int seed, Object[] out) {
        try {
            // Advances decodeCounter in the range 0..127 on every call: (c + 77) % 128, then (+
            // 121) % 128, which is (c + 70) mod 128 overall.
            decodeCounter = ((decodeCounter + 77) % 128 + 121) % 128;
            char[] source = s.toCharArray();
            DecodeState5 state = new DecodeState5();
            long key = OrigoMobileKeysImpl$3.decodeKey;
            // The first four characters of the result act as a repeating key and are dropped from
            // the output, so the result needs at least four characters for the final String
            // construction.
            char[] chars = DecodeState5.transform(0x38869b755d6c1ba6L ^ key, source, seed);
            state.position = 4;
            while (true) {
                int position = state.position;
                if (position < chars.length) {
                    // index counts from 0 at the first character after the four key characters.
                    int index = state.index = position - 4;
                    // XORs the current character with key character position % 4. For position 9
                    // that is chars[9] ^ chars[1].
                    long mixed = chars[position] ^ chars[position % 4];
                    long offset = index;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        cache = ReflectiveLoader.methodCache;
                        // The Method is looked up once and then reused from the shared cache under
                        // this integer key.
                        Object method = cache.get(-1895170189);
                        if (method == null) {
                            // The platform calls here yield constants: Color.alpha(0) is 0,
                            // Color.rgb(0,0,0) is -16777216, and getCapsMode on an empty string is
                            // 0. The call is therefore loadClass(1166, 18, '\0').
                            Class loaded = (Class) ReflectiveLoader.loadClass(1166 - Color.alpha(0), Color.rgb(0, 0, 0) + 16777234,
                                    (char) TextUtils.getCapsMode("", 0, 0));
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            // With all seeds 0, decodeName yields a one-character method name.
                            decodeName((byte) base, zero, base, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = loaded.getMethod(methodName, parameterTypes);
                            cache.put(-1895170189, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so its
                        // cause is rethrown to surface the underlying exception unchanged.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(1149586404);
                        if (method == null) {
                            // The second argument is 19 and the third is 44773, because
                            // getPackedPositionType(0L) is the group type 0.
                            Class loaded = (Class) ReflectiveLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 835,
                                    19 - Color.alpha(0), (char) (44773 - ExpandableListView.getPackedPositionType(0L)));
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            // base + 1 selects a different one-character name than the first
                            // lookup.
                            decodeName((byte) (base + 1), zero, base, nameOut);
                            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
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
                out[0] = new String(chars, 4, chars.length - 4);
                return;
            }
        } catch (Throwable undeclared) {
            // Passes any checked Throwable through unwrapped, even though decodeString declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Builds a short name from decodeBytes and stores it in out[0].
    public static void decodeName(byte base, int lengthSeed, int offsetSeed, Object[] out) {
        // With lengthSeed 0 the length is 1. The loop then stores one byte and returns before
        // reading the table, so an empty decodeBytes is never indexed.
        int length = 1 - lengthSeed * 4;
        int offset = 4 - offsetSeed * 3;
        int value = base * 4 + 107;
        byte[] result = new byte[length];
        byte[] table = decodeBytes;
        int pos;
        if (table == null) {
            value += offset;
            offset++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, turning each byte
                // into a char in the range 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += table[offset];
            offset++;
            pos = next;
        }
    }

    public static void initDecodeBytes() {
        decodeBytes = new byte[]{};
    }

    @Override // com.assaabloy.mobilekeys.api.MobileKeysProgressCallback
    public final void handleMobileKeysTransactionCompleted() {
        // sequenceIndex becomes (counter + 27) % 128. The parity of that sum picks a branch, but
        // both branches make the same calls.
        int i = counter + 27;
        sequenceIndex = i % 128;
        int parity = i % 2;
        OrigoMobileKeysCallback callback = this.progressCallback;
        OrigoMobileKeysImpl owner = this.owner;
        Logger logger;
        Object message;
        if (parity != 0) {
            logger = owner.logger;
            // normalizeMetaState(0) returns 0, so the decode seed is 0.
            int metaState = KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decodeString("",
                    metaState, out);
            message = out[0];
        } else {
            logger = owner.logger;
            int metaState = KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decodeString("",
                    metaState, out);
            message = out[0];
        }
        // The intern() result is what is logged.
        logger.debug(((String) message).intern());
        // Runs before the forward, so progressCallback hears of completion only if
        // checkEnforcement returns normally.
        owner.checkEnforcement();
        callback.handleMobileKeysTransactionCompleted();
    }

    @Override // com.assaabloy.mobilekeys.api.MobileKeysProgressCallback
    public final void handleMobileKeysTransactionFailed(MobileKeysException e) {
        Logger logger = this.owner.logger;
        // Shifting by 22 gives 0 for any thread id below 2^22.
        int seed = android.os.Process.myTid() >> 22;
        Object[] out = new Object[1];
        decodeString("",
                seed, out);
        // The stack trace is rendered as text and passed as the logger's single argument.
        logger.debug(((String) out[0]).intern(), Arrays.toString(e.getStackTrace()));
        this.progressCallback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(e));
        // Updated only after forwarding, so this update is skipped if the callback throws.
        counter = (sequenceIndex + 95) % 128;
    }

    @Override // com.assaabloy.mobilekeys.api.MobileKeysProgressCallback
    public final void handleMobileKeysTransactionProgress(ProgressEvent progressEvent) {
        Logger logger = this.owner.logger;
        // A child packed position sets the top bit, so the value is negative. Its sign is -1, and
        // the seed becomes -1 - (-1) = 0.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        OrigoMobileKeysProgressCallback origoMobileKeysProgressCallback = this.progressCallback;
        Object[] out = new Object[1];
        decodeString("",
                -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), out);
        logger.debug(((String) out[0]).intern());
        origoMobileKeysProgressCallback.handleMobileKeysTransactionProgress(new OrigoProgressEvent(progressEvent));
        // counter becomes (sequenceIndex + 29) % 128.
        int i = sequenceIndex + 29;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
