/*
 * Tracks the progress of one mobile keys transaction and turns it into app-level events. Each
 * progress event updates counters or a status flag and is forwarded, wrapped in an
 * OrigoProgressEvent, to the optional callback. On completion, each counted issue, revoke and
 * update event is replayed to the OrigoMobileKeysApi singleton, one debug line per event, and only
 * then is the wrapped callback told. Failures are wrapped in OrigoMobileKeysException and
 * forwarded. Log texts are produced by decode or OrigoMobileKeysImpl.decodeString, and the static
 * flow fields are shared by every instance.
 */
package com.selbevia.origo;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.MobileKeysProgressCallback;
import com.assaabloy.mobilekeys.api.ProgressEvent;
import com.runtime.decode.DecodeState;
import com.runtime.decode.lookup.ReflectiveLoader;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback;
import com.selbevia.origo.api.OrigoProgressEvent;

import java.lang.reflect.Method;
import java.util.Map;

import org.slf4j.Logger;

public final class OrigoMobileKeysImpl$4 implements MobileKeysProgressCallback {
    /**
     * initNameTable sets this to an empty array, and decodeName reads it as its table.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed;
    public static int decodeFlowState;
    public static int decodeFlowToggle;
    /**
     * Both flow fields are static, so all instances share them. Each update takes a non-negative
     * sum mod 128, so they stay in 0..127.
     */
    public static int flowState;
    public static int flowToggle;
    public static final long DECODE_KEY;
    /**
     * Like issueCount and updateCount, only incremented by progress events. Nothing in this class
     * resets them, so they accumulate for the life of the instance.
     */
    public int revokeCount;
    public OrigoMobileKeysProgressCallback callback;
    public int issueCount;
    public int updateCount;
    public boolean statusEventReceived;
    /**
     * Supplies the logger and checkEnforcement used on completion.
     */
    public OrigoMobileKeysImpl owner;

    static {
        nameSeed = 0;
        initNameTable();
        decodeFlowState = 0;
        decodeFlowToggle = 1;
        flowState = 0;
        flowToggle = 1;
        DECODE_KEY = 482363292897654253L;
    }

    // Decodes an obfuscated string; the per-character work is done by methods looked up reflectively.
    public static void decode(String encoded, int variant, Object[] out) {
        // The buffer's first four characters serve as key characters. The output is built from
        // position 4 onward, and each character is XORed with buffer[position % 4] before a cached
        // reflective method finishes it.
        try {
            decodeFlowState = (decodeFlowToggle + 101) % 128;
            char[] chars = encoded.toCharArray();
            DecodeState state = new DecodeState();
            long key = DECODE_KEY;
            char[] buffer = DecodeState.prepare(0x38869b755d6c1ba6L ^ key, chars, variant);
            state.position = 4;
            while (true) {
                int position = state.position;
                if (position < buffer.length) {
                    decodeFlowToggle = (decodeFlowState + 27) % 128;
                    int offset = state.offset = position - 4;
                    char current = buffer[position];
                    char keyChar = buffer[position % 4];
                    Throwable failure;
                    failed: {
                        Object[] args;
                        Map<Integer, Object> cache;
                        Object method;
                        try {
                            args = new Object[3];
                            args[2] = key;
                            args[1] = (long) offset;
                            // Argument order must match the three long parameters used to look the
                            // method up: masked character, offset from the payload start, then the
                            // key.
                            args[0] = (long) (current ^ keyChar);
                            cache = ReflectiveLoader.cache;
                            // Methods are cached in ReflectiveLoader.cache under fixed integer
                            // keys. They are resolved and stored only on the first miss, and every
                            // later call reuses them.
                            method = cache.get(-1895170189);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        int seed = nameSeed;
                        char decoded;
                        try {
                            if (method == null) {
                                Class type = (Class) ReflectiveLoader.loadClass(1166 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        17 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) ExpandableListView.getPackedPositionType(0L));
                                byte nameSeedByte = (byte) (seed - 2);
                                Object[] name = new Object[1];
                                decodeName(nameSeedByte, nameSeedByte, (byte) (nameSeedByte + 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[3];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(-1895170189, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        // Each result is written back in place, so the buffer holds the output as
                        // it goes.
                        buffer[position] = decoded;
                        try {
                            Object[] stateArgs = new Object[2];
                            stateArgs[1] = state;
                            stateArgs[0] = state;
                            // Nothing in this loop changes state.position itself, so the loop only
                            // moves forward if this invoked method advances it.
                            Object advance = cache.get(1149586404);
                            if (advance == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectiveLoader.loadClass(836
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44773));
                                byte nameSeedByte = (byte) (seed - 2);
                                Object[] name = new Object[1];
                                decodeName(nameSeedByte, nameSeedByte, nameSeedByte, name);
                                advance = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1149586404, advance);
                            }
                            ((Method) advance).invoke(null, stateArgs);
                            continue;
                        } catch (Throwable t) {
                            // Method.invoke wraps anything the target throws. Rethrowing the cause
                            // lets callers see the original exception.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Skips the four leading key characters, so only the decoded payload becomes the
                // string.
                out[0] = new String(buffer, 4, buffer.length - 4);
                return;
            }
        } catch (Throwable thrown) {
            // Routed through rethrow so checked throwables can escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 2;
    }

    // Builds a reflective method name from the name table.
    public static void decodeName(byte countSeed, byte indexSeed, int valueSeed, Object[] out) {
        // Index, start value and length all come from the seeds. With nameSeed at 2, as
        // initNameTable leaves it, the callers pass countSeed 0, so length is 1 - 0 * 2 = 1.
        int index = indexSeed * 4 + 4;
        int value = 111 - valueSeed * 4;
        int length = 1 - countSeed * 2;
        byte[] result = new byte[length];
        byte[] table = nameBytes;
        int written;
        // When there is no table, value is shifted by the index and the index advances before the
        // loop. When a table is present, both are used as they are.
        if (table == null) {
            written = 0;
            value = index + value;
            index++;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            // For length 1, the first byte is stored and the method returns before table is read,
            // so an empty table is never indexed.
            if (++written == length) {
                // This String constructor uses each byte as the low half of a char, with a high
                // byte of 0.
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    /**
     * Counting happens in handleMobileKeysTransactionProgress, so the progress events of a
     * transaction must arrive before this runs for any replay to happen.
     */
    @Override
    public final void handleMobileKeysTransactionCompleted() {
        int issues = this.issueCount;
        OrigoMobileKeysImpl owner = this.owner;
        changed: {
            // The labelled block is left early only when no issue, revoke or update events were
            // counted and no status event arrived. In every other case, a debug line is logged and
            // owner.checkEnforcement() runs before the replays.
            if (issues <= 0) {
                int state = (flowToggle + 51) % 128;
                flowState = state;
                if (this.revokeCount <= 0) {
                    state += 125;
                    int next = state % 128;
                    flowToggle = next;
                    if (this.updateCount <= 0) {
                        next += 99;
                        flowState = next % 128;
                        if (next % 2 != 0) {
                            boolean received = this.statusEventReceived;
                            int unused = 77 / 0;
                            if (!received) {
                                break changed;
                            }
                        } else if (!this.statusEventReceived) {
                            break changed;
                        }
                    }
                }
            }
            Logger logger = owner.logger;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Variant is the sign of the timeout. For example, a positive timeout gives 1 and zero
            // gives 0.
            int variant = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
            Object[] message = new Object[1];
            decode("", variant, message);
            logger.debug(((String) message[0]).intern());
            owner.checkEnforcement();
        }
        int issueTotal = this.issueCount;
        flowState = (flowToggle + 67) % 128;
        int issued = 0;
        // Declared outside the loop because the revoke and update loops reuse it. The loop reads
        // owner.logger before testing its bound, so logger is set even when issueTotal is 0.
        Logger logger;
        while (true) {
            logger = owner.logger;
            // One handleMobileKeyIssueEvent call per counted issue event. For example, issueCount
            // 3 gives three calls and three debug lines.
            if (issued >= issueTotal) {
                break;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Length is 9 plus the sign of the scroll friction, so a positive friction gives 10.
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
            char seed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int offset = 171 - ImageFormat.getBitsPerPixel(0);
            Object[] message = new Object[1];
            OrigoMobileKeysImpl.decodeString(length, seed, offset, message);
            logger.debug(((String) message[0]).intern());
            OrigoMobileKeysApi.getInstance().handleMobileKeyIssueEvent();
            issued++;
        }
        flowToggle = (flowState + 77) % 128;
        int revokeTotal = this.revokeCount;
        int revoked = 0;
        // Replays each counted revoke event as a handleKeyRevokeEvent call, logging one line
        // before each.
        while (revoked < revokeTotal) {
            flowToggle = (flowState + 53) % 128;
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so length is 11. Likewise PointF.length(0, 0) is 0.0,
            // which makes the seed 61324.
            int length = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            float pointLength = PointF.length(0.0F, 0.0F);
            char seed = (char) (61324 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
            int offset = android.os.Process.getGidForName("") + 183;
            Object[] message = new Object[1];
            OrigoMobileKeysImpl.decodeString(length, seed, offset, message);
            logger.debug(((String) message[0]).intern());
            OrigoMobileKeysApi.getInstance().handleKeyRevokeEvent();
            revoked++;
            flowToggle = (flowState + 93) % 128;
        }
        int updateTotal = this.updateCount;
        // Replays each counted update event as a handleKeyUpdateEvent call. The order is always
        // issues, then revokes, then updates, whatever order the progress events arrived in.
        for (int updated = 0; updated < updateTotal; updated++) {
            flowState = (flowToggle + 75) % 128;
            // lastIndexOf on an empty string returns -1, so length is 11.
            int length = 10 - TextUtils.lastIndexOf("", '0');
            char seed = (char) TextUtils.indexOf("", "", 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 193;
            Object[] message = new Object[1];
            OrigoMobileKeysImpl.decodeString(length, seed, offset, message);
            logger.debug(((String) message[0]).intern());
            OrigoMobileKeysApi.getInstance().handleKeyUpdateEvent();
        }
        int state = flowState + 45;
        flowToggle = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        // The wrapped callback hears of completion only after every counted event has been
        // replayed to the API singleton.
        callback.handleMobileKeysTransactionCompleted();
    }

    @Override
    public final void handleMobileKeysTransactionFailed(MobileKeysException exception) {
        int state = flowState + 109;
        flowToggle = state % 128;
        if (state % 2 == 0) {
            exception.getErrorCode();
            MobileKeysApiErrorCode code = MobileKeysApiErrorCode.INTERNAL_ERROR;
            throw null;
        }
        // A corrupt vault gets an extra debug line. After that, it takes the same wrap-and-forward
        // path as every other error.
        if (exception.getErrorCode() == MobileKeysApiErrorCode.VAULT_CORRUPT) {
            Logger logger = owner.logger;
            // For pressed-state durations below 65536 ms, the shift yields 0, so variant is 1.
            int variant = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] message = new Object[1];
            decode("",
                    variant, message);
            logger.debug(((String) message[0]).intern());
            flowToggle = (flowState + 29) % 128;
        }
        // Unlike the progress handler, this path does not test callback for null before using it.
        OrigoMobileKeysException origoMobileKeysException = new OrigoMobileKeysException(exception);
        callback.handleMobileKeysTransactionFailed(origoMobileKeysException);
    }

    @Override
    public final void handleMobileKeysTransactionProgress(ProgressEvent progressEvent) {
        // The switch map translates the ProgressType ordinal into these case numbers. Types that
        // are not mapped fall to default, and are only forwarded, not counted.
        switch (OrigoMobileKeysImplSwitchMaps.$SwitchMap$com$assaabloy$mobilekeys$api$ProgressType[progressEvent.progressType()
                .ordinal()]) {
            case 1:
                issueCount++;
                break;
            case 2:
                revokeCount++;
                flowToggle = (flowState + 79) % 128;
                break;
            case 3:
                updateCount++;
                break;
            case 4:
                {
                    // Setting this flag alone is enough to make completion log and run
                    // owner.checkEnforcement(), even with all counters at zero.
                    this.statusEventReceived = true;
                    Logger logger = owner.logger;
                    int variant = 1 - TextUtils.indexOf("", "", 0, 0);
                    Object[] message = new Object[1];
                    decode("",
                            variant, message);
                    logger.debug(((String) message[0]).intern());
                    break;
                }
            default:
                break;
        }
        // Every progress event, counted or not, is forwarded when a callback is set. Without one,
        // the event is only counted.
        OrigoMobileKeysProgressCallback callback = this.callback;
        if (callback != null) {
            callback.handleMobileKeysTransactionProgress(new OrigoProgressEvent(progressEvent));
            flowToggle = (flowState + 67) % 128;
        }
        flowToggle = (flowState + 101) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(t) so the compiler sees a throw. The method never returns
        // normally.
        throw (T) thrown;
    }
}
