/*
 * Adapts one MobileKeys instance to the OrigoMobileKeys interface: key, OTP, session and endpoint
 * calls are forwarded to it, and its MobileKeysException is rewrapped as OrigoMobileKeysException,
 * many of them after the anti-tamper hook guard has run. Endpoint setup branches by target and by
 * an environment number parsed from the invitation code. The branches are a legacy path that
 * fetches data by application id, OIP and wallet paths that pass through startSetup and then
 * provisioning, and a redeem path that posts positioning data; results go to a setup callback held
 * by weak reference. The environment is kept in EncryptedPrefs, and a mismatch against an endpoint
 * that is already set up stops setup. A preference flag that initOIPFlow writes after storing
 * positioning data makes isEndpointSetupComplete true, adds an extra key to listMobileKeys and
 * lets getOrigoLocationHandle build a handle. Log formats and preference keys are decoded at call
 * time from a static character table by decodeString.
 */
package com.selbevia.origo;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.MobileKeysProgressCallback;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.domain.AuthenticationInfo;
import com.runtime.support.IndexHolder;
import com.runtime.support.lookup.ReflectiveLoader;
import com.selbevia.origo.analytics.cache.AnalyticsHelper;
import com.selbevia.origo.api.OrigoApplicationProperty;
import com.selbevia.origo.api.OrigoEndpointInfo;
import com.selbevia.origo.api.OrigoMobileKey;
import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode;
import com.selbevia.origo.api.OrigoMobileKeysCallback;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.api.OrigoMobileKeysListener;
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback;
import com.selbevia.origo.api.ReaderStateMonitor;
import com.selbevia.origo.api.dynamicGuard.AntiTamperGuard;
import com.selbevia.origo.api.sds.internal.EncryptedPrefs;
import com.selbevia.origo.api.session.OrigoReaderSession;
import com.selbevia.origo.api.tsm.OrigoEnvironment;
import com.selbevia.origo.encoding.Base32Decoder;
import com.selbevia.origo.encoding.ForegroundDetector;
import com.selbevia.origo.location.OrigoLocationHandle;
import com.selbevia.origo.ip.internal.OrigoLocationHandleImpl;
import com.selbevia.origo.ip.internal.OrigoLocationSyncManager;
import com.selbevia.origo.ip.internal.OrigoReaderLocationHandle;
import com.selbevia.origo.ip.internal.RevocationListener;
import com.selbevia.origo.logger.OrigoLogger;
import com.selbevia.origo.network.OrigoApiClient;
import com.selbevia.origo.network.provider.OrigoDataProvider;
import com.selbevia.origo.provisioning.OrigoProvisioning;
import com.selbevia.origo.provisioning.client.ProvisionRedeemer;
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse;
import com.selbevia.origo.provisioning.data.response.OrigoPositioningResponse;
import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse;
import com.selbevia.origo.sso.listener.AuthorizationRequestListener;
import com.selbevia.origo.sso.listener.CreatePassRequestListener;
import com.selbevia.origo.sso.pass.CreatePassRequester;
import com.selbevia.origo.statistics.StatisticsEvent;
import com.selbevia.origo.wallet.health.WalletHealthChecker;
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback;
import com.selbevia.origo.wallet.listener.OrigoWalletCardStatusListener;
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback;
import com.selbevia.origo.wallet.listener.OrigoWalletSetupCallback;
import com.selbevia.origo.wallet.provider.OrigoWalletDataProvider;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.TestOnly;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

/**
 * Each instance wraps one MobileKeys and one Context. Through the interfaces it implements, it
 * receives reader state, foreground state and revocation events from the helpers it creates in its
 * constructor or hands itself to.
 */
public class OrigoMobileKeysImpl implements OrigoMobileKeys, ReaderStateMonitor.ReaderStateListener, ForegroundDetector.StateListener, RevocationListener {

    /**
     * The key table used to build the reflective method names.
     */
    public static byte[] keyTable = null;

    /**
     * Static string table to load the encoded strings from.
     */
    public static char[] stringTable;

    /**
     * The decoding key for the strings in this class.
     */
    public static long stringKey;

    // Counters of the obfuscated control flow.
    public static int decodeRoundA;
    public static int decodeRoundB;
    public static int rotationA;
    public static int rotationB;

    /**
     * Written only by setOrigoEndpointInfo and returned by getOrigoEndpointInfo; it stays null
     * until set and is unrelated to the MobileKeys query made in getEndpointInfo.
     */
    public OrigoEndpointInfo endpointInfo;
    /**
     * Set by startSetup on every call. Target-based endpointSetup passes no properties to
     * startSetup, so after that path this holds an empty array; reInitiateWalletProvisioning reads
     * its length and passes it on.
     */
    public OrigoApplicationProperty[] applicationProperties;
    /**
     * Updated by onForegroundState and onBackgroundState and read by isAppInForeground; as a field
     * default it is false until the first foreground notice.
     */
    public boolean appInForeground;
    public final Logger logger;
    /**
     * The three callback fields hold only weak references, so callers must keep their callbacks
     * reachable themselves. Each stays null until startSetup, setupGoogleWallet or
     * authorizationRequest fills it (or the test setter for the first), and until then its getter
     * throws NullPointerException on get.
     */
    public WeakReference<OrigoEndPointSetupCallback> endPointSetupCallbackRef;
    public WeakReference<OrigoWalletSetupCallback> walletSetupCallbackRef;
    public WeakReference<AuthorizationRequestListener> authorizationListenerRef;
    /**
     * The invitation code recorded by startSetup. initOIPFlow passes it to handleIpRedeemSuccess,
     * and reInitiateWalletProvisioning hands it to the wallet data provider.
     */
    public String environmentCode;
    /**
     * Local mirror of the listeners registered with mobileKeys, kept in step by addListener and
     * removeListener.
     */
    public final ArrayList keyListeners;
    /**
     * Not used directly here; listActiveGoogleWalletCards hands this list to the wallet data
     * provider each time cards are listed.
     */
    public final ArrayList walletCardStatusListeners;
    /**
     * Built lazily by getOrigoLocationHandle and reset to null by onRevoke and by initOIPFlow, so
     * the next access rebuilds it from the stored positioning type.
     */
    public OrigoLocationHandle locationHandle;
    public final Context context;
    /**
     * The wrapped instance that all key, OTP, session, listener and endpoint operations are
     * forwarded to.
     */
    public final MobileKeys mobileKeys;
    public final ReaderStateMonitor readerStateMonitor;
    /**
     * Within this class, update is called only in checkEnforcement; onScreenOff and
     * isDeviceEnforcementEnabled just read isEnabled.
     */
    public final EnforcementPolicy enforcementPolicy;
    /**
     * Its hook guard runs before the forwarded call in many methods; the transaction-id
     * endpointSetup also runs its debugger guard.
     */
    public final AntiTamperGuard detectionGuard;
    /**
     * Starts provisioning in the OIP branch of the target-based endpointSetup and in the
     * typed-callback branch of the transaction-id endpointSetup.
     */
    public final ProvisionRedeemer provisioningClient;
    /**
     * Serves stored-response checks, active card listing, provisioning restarts,
     * pending-provisioning resumes and opening a card view.
     */
    public final OrigoWalletDataProvider walletDataProvider;
    /**
     * Starts authorization and pass creation requests; the token itself is read and cleared
     * through CreatePassRequester's static methods, not through this instance.
     */
    public final CreatePassRequester ssoHandler;

    static {
        // Both tables must be filled before any instance or static helper runs. The constructor
        // and every logging call decode strings through decodeString, which reads stringTable and,
        // through decodeWithKey, keyTable.
        initKeyTable();
        decodeRoundA = 0;
        decodeRoundB = 1;
        rotationA = 0;
        rotationB = 1;
        initStringTable();
        ViewConfiguration.getFadingEdgeLength();
        Color.argb(0, 0, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.myTid();
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.normalizeMetaState(0);
        int step = rotationA + 49;
        rotationB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Fields are set up in a fixed order. checkEnforcement uses readerStateMonitor and
     * enforcementPolicy, so both exist before it is called, and the ForegroundDetector is created
     * last, when the instance it is given is fully built. The stored context is used later for the
     * keyguard service, location handles and wallet health checks.
     */
    public OrigoMobileKeysImpl(MobileKeys mobileKeys, Context context) {
        ILoggerFactory loggerFactory = OrigoLogger.getLoggerFactory();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The nested conditional is a sign function giving 1, 0 or -1. The default scroll friction
        // is positive, so the length is 19; makeMeasureSpec(0, 0) is 0, so the logger name is
        // decoded from 19 characters at offset 0 with seed 32338.
        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
        char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 32338);
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        logger = loggerFactory.getLogger(((String) result[0]).intern());
        endPointSetupCallbackRef = null;
        walletSetupCallbackRef = null;
        authorizationListenerRef = null;
        environmentCode = "";
        keyListeners = new ArrayList<>();
        walletCardStatusListeners = new ArrayList<>();
        locationHandle = null;
        this.context = context;
        this.mobileKeys = mobileKeys;
        // This instance is given to the monitor as its listener; the monitor is registered later,
        // in checkEnforcement.
        this.readerStateMonitor = new ReaderStateMonitor(this, context);
        this.enforcementPolicy = new EnforcementPolicy();
        this.detectionGuard = new AntiTamperGuard(context);
        this.provisioningClient = new ProvisionRedeemer(context);
        this.walletDataProvider = new OrigoWalletDataProvider(context);
        this.ssoHandler = new CreatePassRequester(context);
        checkEnforcement();
        // The detector receives this instance as its StateListener, so foreground changes arrive
        // in onForegroundState and onBackgroundState.
        ForegroundDetector callbackRegister = new ForegroundDetector(this, context);
        callbackRegister.registerCallbacks();
    }

    /**
     * Persists the environment number under a preference key decoded on each call.
     * getStoredEnvironment reads it back with a default of -1, so storing -1 (as
     * clearLastStoredEnvironment does) makes the next startSetup or legacy endpointSetup treat the
     * environment as unset and store the newly parsed one.
     */
    public static void storeEnvironment(int environment) {
        int step = rotationB + 35;
        rotationA = step % 128;
        String prefKey;
        if (step % 2 != 0) {
            int length = 82 >> Color.alpha(1);
            char seed = (char) (39038 >>> ViewConfiguration.getEdgeSlop() - 117);
            int offset = 18346 - KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            decodeString(length, seed, offset, result);
            prefKey = ((String) result[0]).intern();
        } else {
            // This branch decodes 16 characters at offset 1699 with seed 39038, because
            // Color.alpha(0) is 0 and the edge slop shifted right by 16 is 0.
            // getStoredEnvironment's matching branch uses the same values, so what is written here
            // is what it reads.
            int length = 16 - Color.alpha(0);
            char seed = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 39038);
            int offset = 1699 - KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            decodeString(length, seed, offset, result);
            prefKey = ((String) result[0]).intern();
        }
        EncryptedPrefs.putInt2(prefKey, environment);
        int next = rotationB + 107;
        rotationA = next % 128;
        if (next % 2 != 0) {
            int trap = 88 / 0;
        }
    }

    public static void initStringTable() {
        // getBytes with a charset name declares the checked UnsupportedEncodingException, hence
        // the try. ByteBuffer's default order is big-endian, so each pair of bytes becomes one
        // char, and exactly 1824 chars are copied; decodeString's offset plus length must stay
        // within that count.
        try {
            char[] table = new char[1824];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1824);
            stringTable = table;
            // stringKey is set together with the table and later passed to the second
            // per-character step of decodeString.
            stringKey = -3785767946304836499L;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public static void initKeyTable() {
        // decodeWithKey reads this table only when it builds a name longer than one byte.
        keyTable = new byte[]{};
    }

    /**
     * Decodes {@code length} characters of the string table starting at {@code offset} into {@code result[0]}.
     */
    public static void decodeString(int length, char seed, int offset, Object[] result) {
        // The result is returned through result[0] rather than as a return value; callers cast it
        // to String and intern it. Each character goes through two reflective steps, and then a
        // third reflective call moves the loop counter on. Every Method is cached in
        // ReflectiveLoader.methodCache under a fixed integer key, so class loading and name
        // building happen only on a cache miss.
        try {
            // IndexHolder carries the loop counter as a mutable object so that the reflective
            // advance call, which receives the holder, can change it.
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            while (true) {
                int index = holder.index;
                if (index < length) {
                    // Reads position offset + index. An out-of-range position raises
                    // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                    char encoded = stringTable[offset + index];
                    Map<Integer, Object> cache;
                    Long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectiveLoader.methodCache;
                        Object method = cache.get(-1596305679);
                        // On a miss the target class is loaded through ReflectiveLoader and a
                        // one-character method name is built by decodeWithKey (count 0 gives one
                        // byte). The method taking a single int is then looked up and cached for
                        // later characters and later calls.
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.invokeWithIntsAndChar(TextUtils.lastIndexOf("", '0', 0) + 1027,
                                    20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 4204));
                            byte zero = (byte) 0;
                            byte two = (byte) (zero + 2);
                            Object[] name = new Object[1];
                            decodeWithKey(two, (byte) (two - 2), zero, name);
                            method = loaded.getMethod((String) name[0], int.class);
                            cache.put(-1596305679, method);
                        }
                        // Invoked statically with a null receiver. The getClass call throws
                        // NullPointerException at once if the method returned null, instead of
                        // later when the value is used.
                        mixed = (Long) ((Method) method).invoke(null, args);
                        mixed.getClass();
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    long position = holder.index;
                    long key = OrigoMobileKeysImpl.stringKey;
                    long value;
                    try {
                        // The second step receives the first result, the character position, the
                        // class-wide stringKey and the caller's seed, in that order, which matches
                        // the long, long, long, int parameter list looked up on a miss.
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = cache.get(-748119529);
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.invokeWithIntsAndChar(TextUtils.getOffsetBefore("", 0) + 713,
                                    19 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (17963 - TextUtils.lastIndexOf("", '0', 0)));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeWithKey(same, (byte) same, zero, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = loaded.getMethod(methodName, parameterTypes);
                            cache.put(-748119529, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // Kept as a long until the second loop narrows it to a char.
                    decoded[index] = value;
                    // Nothing else in this loop changes holder.index, so the loop depends on this
                    // invoked method to advance the counter; the holder is passed in both argument
                    // slots.
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = cache.get(-651387255);
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.invokeWithIntsAndChar(View.MeasureSpec.getSize(0) + 86,
                                    18 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeWithKey(one, (byte) (one - 1), zero, name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-651387255, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    decodeRoundA = (decodeRoundB + 39) % 128;
                    continue;
                }
                // The second pass resets the shared counter to 0 and copies each decoded long into
                // a char, keeping only its low 16 bits. It advances the counter through the same
                // cache entry as the first loop's advance step.
                char[] chars = new char[length];
                holder.index = 0;
                while (true) {
                    int charIndex = holder.index;
                    if (charIndex < length) {
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Map<Integer, Object> cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(-651387255);
                            if (method == null) {
                                // If this loop finds the entry missing, the class is loaded with
                                // its own argument expressions; whichever loop fills the cache
                                // entry first, the other reuses it.
                                Class loaded = (Class) ReflectiveLoader.invokeWithIntsAndChar(85 - ExpandableListView.getPackedPositionChild(0L),
                                        17 - TextUtils.indexOf("", '0'),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeWithKey(one, (byte) (one - 1), zero, name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-651387255, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        decodeRoundB = (decodeRoundA + 61) % 128;
                        continue;
                    }
                    // The String is built only after every position is decoded. With length 0 both
                    // loops are skipped and result[0] becomes an empty string.
                    result[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable ex) {
            // sneakyThrow lets checked exceptions from reflection escape even though decodeString
            // declares none.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Builds a short name from the key table into {@code result[0]}.
     */
    public static void decodeWithKey(byte base, int start, short count, Object[] result) {
        // The name has count * 4 + 1 bytes. The first byte comes from base (plus start's position
        // term when keyTable is null), and each later byte adds the next keyTable entry to the
        // previous value, starting one past 3 - start * 2. Every caller here passes count 0, so
        // the name is one byte and the loop returns before it reads the table.
        int value = 110 - base * 2;
        int length = count * 4 + 1;
        int position = 3 - start * 2;
        byte[] bytes = new byte[length];
        byte[] table = keyTable;
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // The two-argument String(byte[], int) constructor with hibyte 0 turns each byte
                // into a char from 0 to 255 with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            index = nextIndex;
        }
    }

    /**
     * Registers the reader state monitor, then refreshes the enforcement policy and compares its
     * state before and after update. Scanning is stopped only when enforcement was off before the
     * update, is on after it, and isUserPresent is false. If enforcement was already on, nothing
     * more happens here; later screen-off events are handled by onScreenOff.
     */
    public final void checkEnforcement() {
        rotationB = ((rotationA = (rotationB + 43) % 128) + 17) % 128;
        readerStateMonitor.register();
        int step = rotationB + 33;
        rotationA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        EnforcementPolicy policy = this.enforcementPolicy;
        // Read before update so that the second read can show whether update switched enforcement
        // on.
        boolean useDeviceLoc = policy.isEnabled();
        policy.update();
        if (!useDeviceLoc) {
            int next = rotationB + 75;
            rotationA = next % 128;
            if (next % 2 != 0) {
                boolean enabledNow = policy.isEnabled();
                int trap = 46 / 0;
                if (!enabledNow) {
                    return;
                }
            } else if (!policy.isEnabled()) {
                return;
            }
            // The user counts as present only with the screen on and the keyguard unlocked;
            // otherwise scanning is halted through the API's reader connection controller.
            if (!isUserPresent()) {
                OrigoMobileKeysApi.getInstance().getOrigiReaderConnectionController().stopScanning();
            }
        }
    }

    /**
     * Runs the hook guard, logs the key with a decoded format string and forwards the key's
     * getAamsRef value to mobileKeys. The checked MobileKeysException is rewrapped, so callers see
     * only OrigoMobileKeysException.
     */
    @Override
    public void activateKey(OrigoMobileKey key) throws OrigoMobileKeysException {
        rotationB = (rotationA + 11) % 128;
        detectionGuard.invokeHookDetectionGuard();
        float pointLength = PointF.length(0.0F, 0.0F);
        Logger log = logger;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // PointF.length(0, 0) is 0, so the decoded length is 41. The seed is 1 minus the sign of
        // elapsed CPU time, which is 0 once the process has used any CPU time.
        char seed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 912;
        Object[] result = new Object[1];
        decodeString(41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), seed, offset, result);
        log.debug(((String) result[0]).intern(), key);
        try {
            mobileKeys.activateKey(key.getAamsRef());
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        int step = rotationA + 103;
        rotationB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Registers the listener with mobileKeys and records it in keyListeners; removeListener undoes
     * both. Adding the same listener twice stores it twice in the ArrayList.
     */
    @Override
    public void addListener(OrigoMobileKeysListener listener) {
        rotationA = (rotationB + 67) % 128;
        int length = 52 - View.getDefaultSize(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Logger log = logger;
        int offset = 997 - View.combineMeasuredStates(0, 0);
        Object[] result = new Object[1];
        decodeString(length, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), offset, result);
        log.debug(((String) result[0]).intern(), listener);
        mobileKeys.addListener(listener);
        keyListeners.add(listener);
        rotationB = (rotationA + 13) % 128;
    }

    /**
     * Stored only locally. The list reaches the wallet data provider when
     * listActiveGoogleWalletCards next runs, so a listener added now takes effect from that call
     * on.
     */
    @Override
    public void addWalletCardStatusListener(OrigoWalletCardStatusListener listener) {
        rotationA = (rotationB + 39) % 128;
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 79;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Logger log = logger;
        int offset = TextUtils.getCapsMode("", 0, 0) + 1104;
        Object[] result = new Object[1];
        decodeString(length, (char) (21778 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), offset, result);
        log.debug(((String) result[0]).intern(), listener);
        this.walletCardStatusListeners.add(listener);
        rotationB = (rotationA + 57) % 128;
    }

    /**
     * Wraps the caller's callback in the MobileKeys callback type: completion is forwarded
     * unchanged, and a failure is wrapped in OrigoMobileKeysException before it reaches the
     * caller. The application properties array is passed through as given.
     */
    @Override
    public void applicationStartup(OrigoMobileKeysCallback callback, OrigoApplicationProperty... applicationProperties) {
        int length = 68 - Color.red(0);
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Logger log = logger;
        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
        Object[] result = new Object[1];
        decodeString(length, (char) (37290 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)), offset,
                result);
        log.debug(((String) result[0]).intern(), callback, applicationProperties);
        detectionGuard.invokeHookDetectionGuard();
        MobileKeysCallback startupCallback = new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                callback.handleMobileKeysTransactionCompleted();
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException e) {
                callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(e));
            }
        };
        mobileKeys.applicationStartup(startupCallback, applicationProperties);
        int step = rotationA + 73;
        rotationB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Keeps the listener only weakly and then asks ssoHandler to start authorization. Whatever
     * later asks for it gets it through getOrigoSSOAuthorizationListener, which returns null if
     * the caller did not keep the listener reachable.
     */
    @Override
    public void authorizationRequest(AuthorizationRequestListener listener) {
        authorizationListenerRef = new WeakReference<>(listener);
        ssoHandler.requestAuthorization();
        int step = rotationA + 103;
        rotationB = step % 128;
        if (step % 2 == 0) {
            int trap = 68 / 0;
        }
    }

    /**
     * Clears the stored environment when no endpoint is set up.
     */
    public void clearLastStoredEnvironment() {
        rotationB = (rotationA + 81) % 128;
        // Storing -1 restores the default that getStoredEnvironment reports for an unset value, so
        // the next setup stores a fresh environment. If the completeness check itself fails, the
        // cause message is logged and the stored environment is left as it was.
        try {
            if (!isEndpointSetupComplete()) {
                int step = rotationB + 35;
                rotationA = step % 128;
                storeEnvironment(-1);
                if (step % 2 != 0) {
                    throw null;
                }
            }
        } catch (OrigoMobileKeysException e) {
            int length = Gravity.getAbsoluteGravity(0, 0) + 57;
            char seed = (char) (View.getDefaultSize(0, 0) + 24955);
            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 496;
            Object[] result = new Object[1];
            decodeString(length, seed, offset, result);
            String message = ((String) result[0]).intern();
            String causeMessage = e.getCauseMessage();
            logger.debug(message, causeMessage);
            return;
        }
        rotationB = (rotationA + 89) % 128;
    }

    /**
     * Clears the token through CreatePassRequester's static method rather than the ssoHandler
     * instance; getSSOToken reads through the same class.
     */
    @Override
    public void clearSSOTOken() {
        rotationA = (rotationB + 121) % 128;
        CreatePassRequester.clearToken();
        rotationB = (rotationA + 43) % 128;
    }

    /**
     * Fetches KeyguardManager with a service name decoded at call time and reports
     * isKeyguardLocked; isUserPresent combines this with the screen state.
     */
    public final boolean isDeviceLocked() {
        rotationB = (rotationA + 79) % 128;
        int length = (android.os.Process.myPid() >> 22) + 8;
        char seed = (char) Color.blue(0);
        int offset = Color.alpha(0) + 1265;
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        String serviceName = ((String) result[0]).intern();
        boolean keyguardLocked = ((KeyguardManager) context.getSystemService(serviceName)).isKeyguardLocked();
        int step = rotationB + 99;
        rotationA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return keyguardLocked;
    }

    /**
     * Addresses the key by its getAamsRef value, as activateKey does. No local state is changed,
     * so a failure leaves this object as it was.
     */
    @Override
    public void deactivateKey(OrigoMobileKey key) throws OrigoMobileKeysException {
        rotationA = (rotationB + 45) % 128;
        detectionGuard.invokeHookDetectionGuard();
        int length = TextUtils.getCapsMode("", 0, 0) + 43;
        char seed = (char) (-16749952 - Color.rgb(0, 0, 0));
        int offset = 954 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        String message = ((String) result[0]).intern();
        logger.debug(message, key);
        try {
            mobileKeys.deactivateKey(key.getAamsRef());
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        int step = rotationA + 3;
        rotationB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Branches on the environment number parsed from transactionId. At 8 or more, which includes
     * an empty code or one containing the decoded marker substring, only an
     * OrigoEndPointSetupCallback is accepted, and any other callback raises
     * IllegalArgumentException. Below 8 the legacy path runs: it settles the stored environment,
     * configures the API client, starts the personalization timed events and fetches data by
     * application id, with DataFeedCallback continuing from there.
     */
    @Override
    public void endpointSetup(OrigoMobileKeysCallback mobileCallback, String transactionId, OrigoApplicationProperty... applicationProperties) {
        rotationA = (rotationB + 27) % 128;
        AntiTamperGuard guard = this.detectionGuard;
        guard.invokeHookDetectionGuard();
        guard.invokeDebuggerDetectionGuard();
        // Example: a code whose first base32-decoded byte is 0x9C parses to 9 and takes this
        // branch; 0x3C parses to 3 and takes the legacy path below.
        if (parseRegionEnvironment(transactionId) >= 8) {
            int step = rotationB + 105;
            rotationA = step % 128;
            if (step % 2 != 0) {
                boolean isSetupCallback = mobileCallback instanceof OrigoEndPointSetupCallback;
                throw null;
            }
            if (mobileCallback instanceof OrigoEndPointSetupCallback) {
                OrigoEndPointSetupCallback callback = (OrigoEndPointSetupCallback) mobileCallback;
                // startSetup records the callback, checks the code and reports its own failure to
                // the callback, so a false result only needs a return here.
                if (!startSetup(callback, transactionId)) {
                    return;
                }
                // A wallet response already stored for this code finishes setup at once; otherwise
                // ProvisionRedeemer starts and reports to WalletSetupListener.
                if (walletDataProvider.validateStoredResponse(transactionId)) {
                    callback.onWalletSetupReady();
                    return;
                }
                WalletSetupListener setupListener = new WalletSetupListener(this);
                provisioningClient.startProvisioning(transactionId, "", callback, applicationProperties, setupListener);
                return;
            }
            int messageLength = TextUtils.lastIndexOf("", '0') + 94;
            char messageSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 12286);
            float complexToFloat = TypedValue.complexToFloat(0);
            int messageOffset = 204 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] messageResult = new Object[1];
            decodeString(messageLength, messageSeed, messageOffset, messageResult);
            String message = ((String) messageResult[0]).intern();
            throw new IllegalArgumentException(message);
        }
        int environment = parseRegionEnvironment(transactionId);
        int length = TextUtils.getOffsetBefore("", 0) + 19;
        char seed = (char) (AndroidCharacter.getMirror('0') + 41668);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Logger log = logger;
        Object[] result = new Object[1];
        decodeString(length, seed, 298 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), result);
        log.debug(((String) result[0]).intern(), Integer.valueOf(environment));
        boolean endpointSetupComplete;
        // A failed completeness check is logged and counted as not set up, so it cannot block
        // storing a first environment.
        try {
            endpointSetupComplete = isEndpointSetupComplete();
        } catch (OrigoMobileKeysException e) {
            int errLength = Color.green(0) + 24;
            char errSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int errOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 316;
            Object[] errResult = new Object[1];
            decodeString(errLength, errSeed, errOffset, errResult);
            log.debug(((String) errResult[0]).intern(), e.getCauseMessage());
            endpointSetupComplete = false;
        }
        // A stored -1 means no environment yet, so the parsed one is stored. In every case the API
        // client is then configured from the stored value, which remains the earlier environment
        // when one was already stored.
        if (getStoredEnvironment() == -1) {
            storeEnvironment(environment);
        } else if (environment >= 8 && getStoredEnvironment() != environment && endpointSetupComplete) {
            OrigoMobileKeysApiErrorCode code = OrigoMobileKeysApiErrorCode.ORIGO_ENVIRONMENT_MISMATCH_ERROR;
            int mismatchLength = Color.red(0) + 59;
            char mismatchSeed = (char) View.combineMeasuredStates(0, 0);
            int mismatchOffset = 340 - KeyEvent.getDeadChar(0, 0);
            Object[] mismatchResult = new Object[1];
            decodeString(mismatchLength, mismatchSeed, mismatchOffset, mismatchResult);
            String message = ((String) mismatchResult[0]).intern();
            mobileCallback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(code, message));
            return;
        }
        OrigoApiClient.getInstance().configure(getStoredEnvironment());
        int setupLength = 97 - (ViewConfiguration.getTouchSlop() >> 8);
        char setupSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int setupOffset = 399 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] setupResult = new Object[1];
        decodeString(setupLength, setupSeed, setupOffset, setupResult);
        log.debug(((String) setupResult[0]).intern(), mobileCallback, transactionId, Arrays.toString(applicationProperties));
        // Both personalization timed events are started before the asynchronous fetch begins, so
        // they exist before any callback from it runs.
        OrigoMobileKeysApi.getInstance().initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION);
        OrigoMobileKeysApi.getInstance().initializeTimedEvent(StatisticsEvent.EventType.PERSONALIZATION_FAILED);
        // Only forwards both outcomes to mobileCallback; DataFeedCallback receives it together
        // with the original callback, the transaction id and the properties.
        OrigoMobileKeysCallback personalizationCallback = new OrigoMobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                mobileCallback.handleMobileKeysTransactionCompleted();
            }

            @Override
            public void handleMobileKeysTransactionFailed(OrigoMobileKeysException e) {
                mobileCallback.handleMobileKeysTransactionFailed(e);
            }
        };
        getOrigoDataProvider();
        OrigoDataProvider.fetchDataById(OrigoMobileKeysApi.getInstance().getApplicationId(),
                new DataFeedCallback(this, personalizationCallback, transactionId, applicationProperties, mobileCallback));
    }

    /**
     * When mobileKeys reports no set-up endpoint, no update is attempted. If the positioning flag
     * is set, completion is reported at once; if not, the method returns without calling the
     * callback. Only a set-up endpoint is passed to endpointUpdate with the wrapping callback. A
     * MobileKeysException from either call is logged and delivered as a failure instead of being
     * thrown.
     */
    @Override
    public void endpointUpdate(OrigoMobileKeysProgressCallback progressCallback) {
        MobileKeys keys = mobileKeys;
        detectionGuard.invokeHookDetectionGuard();
        int length = 45 - TextUtils.indexOf("", "", 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        Logger log = logger;
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 87;
        Object[] result = new Object[1];
        decodeString(length, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), offset, result);
        log.debug(((String) result[0]).intern(), progressCallback);
        MobileKeysProgressCallback callback = new MobileKeysProgressCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                progressCallback.handleMobileKeysTransactionCompleted();
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException e) {
                progressCallback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(e));
            }
        };
        try {
            if (!keys.isEndpointSetupComplete()) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The packed child position is negative, so its sign is -1 and the length is 16.
                // lastIndexOf on an empty string gives -1, so the seed is 24938, and the offset is
                // 132. These are the same values every other read of the positioning flag uses.
                int flagLength = 15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                char flagSeed = (char) (24937 - TextUtils.lastIndexOf("", '0', 0, 0));
                int flagOffset = TextUtils.getOffsetAfter("", 0) + 132;
                Object[] flagResult = new Object[1];
                decodeString(flagLength, flagSeed, flagOffset, flagResult);
                if (!EncryptedPrefs.getBoolean2(((String) flagResult[0]).intern())) {
                    return;
                }
                int step = rotationA + 81;
                rotationB = step % 128;
                progressCallback.handleMobileKeysTransactionCompleted();
                if (step % 2 == 0) {
                    int trap = 37 / 0;
                }
                rotationA = (rotationB + 75) % 128;
                return;
            }
            rotationB = (rotationA + 99) % 128;
            keys.endpointUpdate(callback);
        } catch (MobileKeysException e) {
            int errLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 24;
            char errSeed = (char) Drawable.resolveOpacity(0, 0);
            int errOffset = -16777068 - Color.rgb(0, 0, 0);
            Object[] errResult = new Object[1];
            decodeString(errLength, errSeed, errOffset, errResult);
            log.debug(((String) errResult[0]).intern(), e.getCauseMessage());
            progressCallback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(e));
        }
    }

    /**
     * The scroll friction is positive, so 41 characters are decoded for the log format before the
     * OTP is generated for the key's getAamsRef value.
     */
    @Override
    public String generateOtp(OrigoMobileKey key) throws OrigoMobileKeysException {
        rotationB = (rotationA + 73) % 128;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Logger log = logger;
        char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int offset = TextUtils.indexOf("", "") + 829;
        Object[] result = new Object[1];
        decodeString(42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), seed, offset, result);
        log.debug(((String) result[0]).intern(), key);
        String origoMobileKey;
        try {
            origoMobileKey = mobileKeys.generateOtp(key.getAamsRef());
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        rotationA = (rotationB + 123) % 128;
        return origoMobileKey;
    }

    /**
     * Queries mobileKeys on every call and wraps the answer in a new OrigoEndpointInfo; the
     * endpointInfo field is neither read nor updated here.
     */
    @Override
    public OrigoEndpointInfo getEndpointInfo() throws OrigoMobileKeysException {
        int length = ImageFormat.getBitsPerPixel(0) + 25;
        char seed = (char) (62348 - TextUtils.indexOf("", "", 0, 0));
        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 805;
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        String message = ((String) result[0]).intern();
        logger.debug(message);
        detectionGuard.invokeHookDetectionGuard();
        OrigoEndpointInfo origoEndpointInfo;
        try {
            origoEndpointInfo = new OrigoEndpointInfo(mobileKeys.getEndpointInfo());
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        int step = rotationA + 111;
        rotationB = step % 128;
        if (step % 2 == 0) {
            int trap = 41 / 0;
        }
        return origoEndpointInfo;
    }

    /**
     * Returns the AuthenticationInfo from mobileKeys without converting it, after the hook guard
     * has run.
     */
    @Override
    public AuthenticationInfo getLastAuthenticationInfo() throws OrigoMobileKeysException {
        rotationB = (rotationA + 79) % 128;
        detectionGuard.invokeHookDetectionGuard();
        AuthenticationInfo lastAuthenticationInfo;
        try {
            lastAuthenticationInfo = mobileKeys.getLastAuthenticationInfo();
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        int step = rotationA + 25;
        rotationB = step % 128;
        if (step % 2 == 0) {
            int trap = 66 / 0;
        }
        return lastAuthenticationInfo;
    }

    /**
     * Callers that use the returned instance directly bypass the guard calls, logging and
     * exception wrapping of this class.
     */
    public MobileKeys getMobileKeys() {
        int step = rotationA + 41;
        int current = step % 128;
        rotationB = current;
        if (step % 2 == 0) {
            throw null;
        }
        current += 85;
        rotationA = current % 128;
        return mobileKeys;
    }

    /**
     * Returns the shared OrigoDataProvider.INSTANCE rather than a provider owned by this object.
     */
    public OrigoDataProvider getOrigoDataProvider() {
        OrigoDataProvider provider = OrigoDataProvider.INSTANCE;
        int step = rotationA + 7;
        rotationB = step % 128;
        if (step % 2 == 0) {
            int trap = 7 / 0;
        }
        return provider;
    }

    /**
     * Dereferences the weak reference stored by startSetup or by the test setter. It throws
     * NullPointerException if neither has run and returns null once the callback has been
     * collected, so callers must keep their callback reachable for the whole setup.
     */
    public OrigoEndPointSetupCallback getOrigoEndPointSetupCallbackListener() {
        rotationA = (rotationB + 99) % 128;
        OrigoEndPointSetupCallback callback = endPointSetupCallbackRef.get();
        rotationB = (rotationA + 101) % 128;
        return callback;
    }

    /**
     * Returns an id cached in EncryptedPrefs and creates it on first use. An empty stored value,
     * which is also the read default, triggers a reflective call to a static no-argument method
     * found through AnalyticsHelper, and the result is written back so later calls skip the
     * lookup. Read and write both decode 16 characters at offset 1642 with seed 0, so they address
     * the same key.
     */
    @Override
    public String getOrigoEndpointID() {
        try {
            rotationB = (rotationA + 47) % 128;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int offset = 1641 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] result = new Object[1];
            decodeString(length, seed, offset, result);
            String deviceDisplayId = EncryptedPrefs.getString3(((String) result[0]).intern(), "");
            if (Objects.equals(deviceDisplayId, "")) {
                rotationA = (rotationB + 55) % 128;
                try {
                    Map<Integer, Object> cache = AnalyticsHelper.methodCache;
                    Object method = cache.get(-1822723472);
                    if (method == null) {
                        method = ((Class) AnalyticsHelper.loadClass((char) (15947 - View.resolveSizeAndState(0, 0, 0)),
                                (android.os.Process.myTid() >> 22) + 23,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 104)).getMethod("", null);
                        cache.put(-1822723472, method);
                    }
                    deviceDisplayId = (String) ((Method) method).invoke(null, null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                int storeLength = 16 - (ViewConfiguration.getTouchSlop() >> 8);
                char storeSeed = (char) KeyEvent.keyCodeFromString("");
                int storeOffset = TextUtils.getCapsMode("", 0, 0) + 1642;
                Object[] storeResult = new Object[1];
                decodeString(storeLength, storeSeed, storeOffset, storeResult);
                EncryptedPrefs.putString3(((String) storeResult[0]).intern(), deviceDisplayId);
            }
            int step = rotationB + 119;
            rotationA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return deviceDisplayId;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Returns whatever setOrigoEndpointInfo stored, null before that, without asking mobileKeys.
     */
    public OrigoEndpointInfo getOrigoEndpointInfo() {
        int current = rotationA;
        int step = current + 15;
        rotationB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        OrigoEndpointInfo info = endpointInfo;
        current += 33;
        rotationB = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return info;
    }

    /**
     * Builds the handle lazily and keeps it until onRevoke or initOIPFlow clears it. Construction
     * needs the positioning flag to be set. The positioning type is then read from the key
     * initOIPFlow writes it to (16 characters at offset 1273, seed 32341) and compared, ignoring
     * case, with decoded names: the first selects OrigoLocationHandleImpl, a second or third
     * selects OrigoReaderLocationHandle. Any other type, or an unset flag, leaves the field null,
     * so every later call tries again.
     */
    @Override
    public OrigoLocationHandle getOrigoLocationHandle() {
        if (locationHandle == null) {
            rotationB = (rotationA + 59) % 128;
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
            char seed = (char) (24938 - Drawable.resolveOpacity(0, 0));
            int offset = 132 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] result = new Object[1];
            decodeString(length, seed, offset, result);
            if (EncryptedPrefs.getBoolean2(((String) result[0]).intern())) {
                rotationA = (rotationB + 123) % 128;
                int typeLength = 15 - TextUtils.indexOf("", '0', 0);
                char typeSeed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 32341);
                int typeOffset = MotionEvent.axisFromString("") + 1274;
                Object[] typeResult = new Object[1];
                decodeString(typeLength, typeSeed, typeOffset, typeResult);
                String type = EncryptedPrefs.getString3(((String) typeResult[0]).intern(), "");
                if (type != null) {
                    Context context = this.context;
                    // Created for each build attempt and given this instance; it is shared with
                    // whichever handle is built, and dropped if the type matches none of the
                    // names.
                    OrigoLocationSyncManager syncManager = new OrigoLocationSyncManager(context, this);
                    int firstLength = KeyEvent.keyCodeFromString("") + 15;
                    char firstSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int firstOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1289;
                    Object[] firstResult = new Object[1];
                    decodeString(firstLength, firstSeed, firstOffset, firstResult);
                    if (type.equalsIgnoreCase(((String) firstResult[0]).intern())) {
                        locationHandle = new OrigoLocationHandleImpl(context, syncManager);
                    } else {
                        int secondLength = 11 - TextUtils.indexOf("", "");
                        char secondSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int secondOffset = 1304 - (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] secondResult = new Object[1];
                        decodeString(secondLength, secondSeed, secondOffset, secondResult);
                        if (!type.equalsIgnoreCase(((String) secondResult[0]).intern())) {
                            int step = rotationB + 83;
                            rotationA = step % 128;
                            if (step % 2 != 0) {
                                int thirdLength = 9 >> android.os.Process.getGidForName("");
                                char thirdSeed = (char) (2027 >>> TextUtils.indexOf("", ""));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int thirdOffset = (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1) + 3854;
                                Object[] thirdResult = new Object[1];
                                decodeString(thirdLength, thirdSeed, thirdOffset, thirdResult);
                                if (!type.equalsIgnoreCase(((String) thirdResult[0]).intern())) {
                                    return locationHandle;
                                }
                            } else {
                                int thirdLength = android.os.Process.getGidForName("") + 21;
                                char thirdSeed = (char) (TextUtils.indexOf("", "") + 23972);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int thirdOffset = 1316 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                Object[] thirdResult = new Object[1];
                                decodeString(thirdLength, thirdSeed, thirdOffset, thirdResult);
                                if (!type.equalsIgnoreCase(((String) thirdResult[0]).intern())) {
                                    return locationHandle;
                                }
                            }
                        }
                        locationHandle = new OrigoReaderLocationHandle(context, syncManager);
                        rotationB = (rotationA + 67) % 128;
                    }
                }
            }
        }
        return locationHandle;
    }

    /**
     * Throws NullPointerException before authorizationRequest has stored a reference, and returns
     * null once the listener has been collected.
     */
    public AuthorizationRequestListener getOrigoSSOAuthorizationListener() {
        rotationB = (rotationA + 77) % 128;
        AuthorizationRequestListener listener = authorizationListenerRef.get();
        rotationB = (rotationA + 81) % 128;
        return listener;
    }

    public OrigoWalletDataProvider getOrigoWalletDataProvider() {
        rotationB = (rotationA + 17) % 128;
        return walletDataProvider;
    }

    /**
     * Reads the callback stored weakly by setupGoogleWallet; the same null rules as the other weak
     * callback getters apply.
     */
    public OrigoWalletSetupCallback getOrigoWalletSetupCallbackListener() {
        int step = rotationB + 95;
        rotationA = step % 128;
        if (step % 2 != 0) {
            OrigoWalletSetupCallback callback = walletSetupCallbackRef.get();
            throw null;
        }
        OrigoWalletSetupCallback callback = walletSetupCallbackRef.get();
        rotationB = (rotationA + 101) % 128;
        return callback;
    }

    /**
     * Logs the key with a 43-character decoded format and returns the counter mobileKeys keeps for
     * the key's getAamsRef value.
     */
    @Override
    public long getOtpCounter(OrigoMobileKey key) throws OrigoMobileKeysException {
        rotationB = (rotationA + 115) % 128;
        int length = 43 - View.MeasureSpec.getSize(0);
        char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 11573);
        int offset = 870 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        String message = ((String) result[0]).intern();
        logger.debug(message, key);
        long otpCounter;
        try {
            otpCounter = mobileKeys.getOtpCounter(key.getAamsRef());
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        rotationB = (rotationA + 53) % 128;
        return otpCounter;
    }

    /**
     * Reads the token through CreatePassRequester's static getSdsValue; clearSSOTOken empties it
     * through the same class.
     */
    @Override
    public String getSSOToken() {
        rotationB = (rotationA + 49) % 128;
        String token = CreatePassRequester.getSdsValue();
        rotationA = (rotationB + 55) % 128;
        return token;
    }

    /**
     * Completes an OIP redeem by saving the positioning response and then notifying callers. If
     * the positioning flag is already set, setup fails with
     * MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY; a null response with the flag unset returns quietly
     * with no callback. Otherwise the API key, type, tracking id, provisioning id, organization
     * id, synchronization settings and site ids are each stored under their own decoded key. The
     * flag is set, the location handle rebuilt, the environment code reported to the API and the
     * setup callback completed.
     */
    public void initOIPFlow(OrigoProvisionResponse origoProvisionResponse) {
        rotationB = (rotationA + 83) % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        int flagLength = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        char flagSeed = (char) (24938 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int flagOffset = 132 - TextUtils.getCapsMode("", 0, 0);
        Object[] flagResult = new Object[1];
        decodeString(flagLength, flagSeed, flagOffset, flagResult);
        if (!EncryptedPrefs.getBoolean2(((String) flagResult[0]).intern())) {
            if (origoProvisionResponse != null) {
                rotationB = (rotationA + 13) % 128;
                // Cleared first so that the getOrigoLocationHandle call after the writes builds a
                // handle from the new type instead of returning the old one.
                locationHandle = null;
                OrigoPositioningResponse origoPositioningResponse = origoProvisionResponse.getProvisioningData()
                        .getOrigoPositioningResponse();
                int apiKeyLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char apiKeySeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int apiKeyOffset = Gravity.getAbsoluteGravity(0, 0) + 1335;
                Object[] apiKeyResult = new Object[1];
                decodeString(apiKeyLength, apiKeySeed, apiKeyOffset, apiKeyResult);
                EncryptedPrefs.putString3(((String) apiKeyResult[0]).intern(), origoPositioningResponse.getApiKey());
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int typeLength = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                char typeSeed = (char) (Color.rgb(0, 0, 0) + 16809557);
                int typeOffset = 1273 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] typeResult = new Object[1];
                decodeString(typeLength, typeSeed, typeOffset, typeResult);
                EncryptedPrefs.putString3(((String) typeResult[0]).intern(), origoPositioningResponse.getType());
                int trackingLength = TextUtils.indexOf("", "") + 16;
                long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                char trackingSeed = (char) (1 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int trackingOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1351;
                Object[] trackingResult = new Object[1];
                decodeString(trackingLength, trackingSeed, trackingOffset, trackingResult);
                EncryptedPrefs.putString3(((String) trackingResult[0]).intern(),
                        origoPositioningResponse.getDeviceTrackingId());
                float maxVolume = AudioTrack.getMaxVolume();
                int provisioningLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
                char provisioningSeed = (char) (32757 - View.resolveSizeAndState(0, 0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int provisioningOffset = 1368 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] provisioningResult = new Object[1];
                decodeString(provisioningLength, provisioningSeed, provisioningOffset, provisioningResult);
                EncryptedPrefs.putString3(((String) provisioningResult[0]).intern(),
                        origoPositioningResponse.getProvisioningId());
                int organizationLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
                char organizationSeed = (char) (528 - Color.blue(0));
                int organizationOffset = View.getDefaultSize(0, 0) + 1383;
                Object[] organizationResult = new Object[1];
                decodeString(organizationLength, organizationSeed, organizationOffset, organizationResult);
                EncryptedPrefs.putString3(((String) organizationResult[0]).intern(), origoProvisionResponse.getOrganization().getId());
                int syncTypeLength = 15 - ExpandableListView.getPackedPositionChild(0L);
                char syncTypeSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int syncTypeOffset = 1399 - Color.red(0);
                Object[] syncTypeResult = new Object[1];
                decodeString(syncTypeLength, syncTypeSeed, syncTypeOffset, syncTypeResult);
                EncryptedPrefs.putString3(((String) syncTypeResult[0]).intern(),
                        origoPositioningResponse.getSynchronization().getSyncType());
                int readIntervalLength = 15 - TextUtils.indexOf("", '0', 0, 0);
                char readIntervalSeed = (char) (5481 - ExpandableListView.getPackedPositionType(0L));
                int readIntervalOffset = TextUtils.indexOf("", '0', 0) + 1416;
                Object[] readIntervalResult = new Object[1];
                decodeString(readIntervalLength, readIntervalSeed, readIntervalOffset, readIntervalResult);
                EncryptedPrefs.putString3(((String) readIntervalResult[0]).intern(),
                        origoPositioningResponse.getSynchronization().getReadInterval());
                int frequencyLength = -16777200 - Color.rgb(0, 0, 0);
                char frequencySeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 56265);
                int frequencyOffset = 1479 - AndroidCharacter.getMirror('0');
                Object[] frequencyResult = new Object[1];
                decodeString(frequencyLength, frequencySeed, frequencyOffset, frequencyResult);
                EncryptedPrefs.putString3(((String) frequencyResult[0]).intern(),
                        origoPositioningResponse.getSynchronization().getFrequency());
                int retryAttemptLength = (byte) KeyEvent.getModifierMetaStateMask() + 17;
                char retryAttemptSeed = (char) TextUtils.indexOf("", "");
                int retryAttemptOffset = ExpandableListView.getPackedPositionType(0L) + 1447;
                Object[] retryAttemptResult = new Object[1];
                decodeString(retryAttemptLength, retryAttemptSeed, retryAttemptOffset, retryAttemptResult);
                // Retry attempt is the only value stored as an int and the site ids the only
                // string set; every other positioning value is stored as a string.
                EncryptedPrefs.putInt2(((String) retryAttemptResult[0]).intern(),
                        origoPositioningResponse.getSynchronization().getRetryAttempt());
                int retryIntervalLength = TextUtils.indexOf("", "", 0, 0) + 16;
                char retryIntervalSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 59428);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int retryIntervalOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1462;
                Object[] retryIntervalResult = new Object[1];
                decodeString(retryIntervalLength, retryIntervalSeed, retryIntervalOffset, retryIntervalResult);
                EncryptedPrefs.putString3(((String) retryIntervalResult[0]).intern(),
                        origoPositioningResponse.getSynchronization().getRetryInterval());
                int timeDeltaLength = 16 - Gravity.getAbsoluteGravity(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char timeDeltaSeed = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int timeDeltaOffset = 1479 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] timeDeltaResult = new Object[1];
                decodeString(timeDeltaLength, timeDeltaSeed, timeDeltaOffset, timeDeltaResult);
                EncryptedPrefs.putString3(((String) timeDeltaResult[0]).intern(),
                        origoPositioningResponse.getSynchronization().getDeviceTimeDelta());
                int siteIdsLength = 16 - View.combineMeasuredStates(0, 0);
                char siteIdsSeed = (char) Color.red(0);
                int siteIdsOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1495;
                Object[] siteIdsResult = new Object[1];
                decodeString(siteIdsLength, siteIdsSeed, siteIdsOffset, siteIdsResult);
                EncryptedPrefs.putStringSet2(((String) siteIdsResult[0]).intern(), origoPositioningResponse.getSiteIds());
                int markLength = 15 - TextUtils.lastIndexOf("", '0');
                char markSeed = (char) (24938 - TextUtils.indexOf("", "", 0, 0));
                int markOffset = ExpandableListView.getPackedPositionType(0L) + 132;
                Object[] markResult = new Object[1];
                decodeString(markLength, markSeed, markOffset, markResult);
                // Written after every positioning value, so if an earlier write fails, for example
                // on a null synchronization object, the flag stays unset and a later redeem can
                // run this flow again.
                EncryptedPrefs.putBoolean2(((String) markResult[0]).intern());
                // locationHandle is null here and the flag is now set, so this call builds the
                // handle from the type just stored and keeps it in the field.
                getOrigoLocationHandle();
                OrigoMobileKeysApi.getInstance().handleIpRedeemSuccess(environmentCode);
                // Reads the setup callback through its weak reference, so startSetup must have
                // stored it before this flow runs.
                getOrigoEndPointSetupCallbackListener().handleMobileKeysTransactionCompleted();
                rotationB = (rotationA + 57) % 128;
            }
            return;
        }
        getOrigoEndPointSetupCallbackListener()
                .onRedeemSetupFailed(new OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY));
    }

    /**
     * Wallet provisioning continues only when no wallet card is active: in that case a health
     * check runs and reports to a WalletHealthCallback. With one or more active cards, the setup
     * callback receives MULTIPLE_WALLET_NOT_SUPPORTED. Listing the cards also passes the current
     * card status listeners to the provider.
     */
    @VisibleForTesting(otherwise = 2)
    public void initProvision() {
        int step = rotationB + 15;
        rotationA = step % 128;
        boolean hasCards;
        if (step % 2 != 0) {
            int size = listActiveGoogleWalletCards().size();
            int trap = 36 / 0;
            hasCards = size != 0;
        } else {
            hasCards = listActiveGoogleWalletCards().size() != 0;
        }
        if (!hasCards) {
            walletHealthCheck(new WalletHealthCallback(this));
            return;
        }
        getOrigoEndPointSetupCallbackListener()
                .onRedeemSetupFailed(new OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.MULTIPLE_WALLET_NOT_SUPPORTED));
        int next = rotationB + 125;
        rotationA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the flag kept by the foreground callbacks; it is false from construction until the
     * detector reports a foreground state.
     */
    public boolean isAppInForeground() {
        int current = rotationA = (rotationB + 109) % 128;
        boolean foreground = this.appInForeground;
        int step = current + 57;
        rotationB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return foreground;
    }

    /**
     * Reads the policy without refreshing it, so within this class the value reflects the last
     * update made in checkEnforcement.
     */
    @Override
    public boolean isDeviceEnforcementEnabled() {
        rotationB = (rotationA + 103) % 128;
        boolean enabled = enforcementPolicy.isEnabled();
        int step = rotationB + 89;
        rotationA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Reports complete if any of three sources says so, checked in order and stopping at the first
     * yes: mobileKeys, the positioning flag, or at least one active wallet card. Only the
     * mobileKeys call can throw, and its exception is wrapped. When the wallet check is reached,
     * it also passes the card status listeners to the provider.
     */
    @Override
    public boolean isEndpointSetupComplete() throws OrigoMobileKeysException {
        boolean complete = false;
        int length = 32 - View.MeasureSpec.getMode(0);
        char seed = (char) View.getDefaultSize(0, 0);
        int offset = 612 - Drawable.resolveOpacity(0, 0);
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        String message = ((String) result[0]).intern();
        logger.debug(message);
        try {
            boolean setUp = mobileKeys.isEndpointSetupComplete();
            if (!setUp) {
                int flagLength = 16 - TextUtils.indexOf("", "", 0);
                char flagSeed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24938);
                // The packed child position of 0L is -1, so the offset is 132; with a length of 16
                // and a seed of 24938 this is the positioning flag key that initOIPFlow writes.
                int flagOffset = 131 - ExpandableListView.getPackedPositionChild(0L);
                Object[] flagResult = new Object[1];
                decodeString(flagLength, flagSeed, flagOffset, flagResult);
                setUp = EncryptedPrefs.getBoolean2(((String) flagResult[0]).intern());
            }
            if (!setUp) {
                rotationB = (rotationA + 19) % 128;
                setUp = listActiveGoogleWalletCards().size() > 0;
            }
            if (setUp) {
                rotationB = (rotationA + 69) % 128;
                complete = true;
            }
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        rotationA = ((rotationB = ((rotationB + 65) % 128 + 121) % 128) + 43) % 128;
        return complete;
    }

    /**
     * Present means screen on and keyguard unlocked. Both values are read before the decision, so
     * the keyguard lookup happens even when the screen is off.
     */
    public boolean isUserPresent() {
        int step = rotationB + 113;
        rotationA = step % 128;
        int parity = step % 2;
        ReaderStateMonitor monitor = this.readerStateMonitor;
        if (parity != 0) {
            monitor.isScreenOn();
            isDeviceLocked();
            throw null;
        }
        boolean screenOn = monitor.isScreenOn();
        boolean locked = isDeviceLocked();
        if (screenOn) {
            int current = rotationB;
            int next = current + 113;
            rotationA = next % 128;
            if (next % 2 != 0) {
                int trap = 31 / 0;
                if (locked) {
                    return false;
                }
            } else if (locked) {
                return false;
            }
            current += 85;
            rotationA = current % 128;
            return true;
        }
        return false;
    }

    /**
     * Hands the current walletCardStatusListeners list to the provider before fetching, so
     * additions and removals made through this class reach it on every listing. The active
     * responses come from a static getter on OrigoWalletDataProvider, not from the
     * walletDataProvider instance.
     */
    @Override
    public ArrayList<OrigoProvisionResponse> listActiveGoogleWalletCards() {
        int step = rotationB + 79;
        rotationA = step % 128;
        int parity = step % 2;
        ArrayList listeners = this.walletCardStatusListeners;
        OrigoWalletDataProvider provider = this.walletDataProvider;
        if (parity != 0) {
            provider.setCardStatusListeners(listeners);
            OrigoWalletDataProvider.getActiveResponses();
            throw null;
        }
        provider.setCardStatusListeners(listeners);
        ArrayList<OrigoProvisionResponse> list = OrigoWalletDataProvider.getActiveResponses();
        rotationA = (rotationB + 67) % 128;
        return list;
    }

    /**
     * Keys from mobileKeys are included only when its endpoint is set up, each wrapped in
     * OrigoMobileKey. When the positioning flag is set, one extra key built from a decoded name is
     * added after them, so the list can hold only that key when just the OIP path has run. An
     * empty list means neither source applies.
     */
    @Override
    public List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
        MobileKeys keys = mobileKeys;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Logger log = logger;
        char seed = (char) (7015 - View.MeasureSpec.getSize(0));
        int offset = Color.red(0) + 759;
        Object[] result = new Object[1];
        decodeString(24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), seed, offset, result);
        log.debug(((String) result[0]).intern());
        ArrayList<OrigoMobileKey> list;
        try {
            list = new ArrayList<>();
            if (keys.isEndpointSetupComplete()) {
                for (MobileKey key : keys.listMobileKeys()) {
                    list.add(new OrigoMobileKey(key));
                }
            }
            int flagLength = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char flagSeed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 24938);
            int flagOffset = 132 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] flagResult = new Object[1];
            decodeString(flagLength, flagSeed, flagOffset, flagResult);
            if (EncryptedPrefs.getBoolean2(((String) flagResult[0]).intern())) {
                Object table = OrigoMobileKey.keyTable;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int nameLength = 24 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                char nameSeed = (char) (2429 - TextUtils.lastIndexOf("", '0', 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 783;
                Object[] nameResult = new Object[1];
                decodeString(nameLength, nameSeed, nameOffset, nameResult);
                String name = ((String) nameResult[0]).intern();
                list.add(new OrigoMobileKey(name));
                rotationB = (rotationA + 51) % 128;
            }
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        int step = rotationA + 29;
        rotationB = step % 128;
        if (step % 2 == 0) {
            int trap = 46 / 0;
        }
        return list;
    }

    /**
     * Cleared here so isAppInForeground reports false until the next foreground notice.
     */
    @Override
    public void onBackgroundState() {
        int current = rotationB;
        appInForeground = false;
        int step = current + 45;
        rotationA = step % 128;
        if (step % 2 != 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * Called by the ForegroundDetector created in the constructor; sets the flag that
     * isAppInForeground returns.
     */
    @Override
    public void onForegroundState() {
        int step = rotationB + 35;
        int current = step % 128;
        rotationA = current;
        if (step % 2 != 0) {
            appInForeground = false;
        } else {
            appInForeground = true;
        }
        current += 7;
        rotationB = current % 128;
        if (current % 2 == 0) {
            int trap = 49 / 0;
        }
    }

    /**
     * Dropping the handle makes getOrigoLocationHandle rebuild it from the stored positioning type
     * on its next call, or return null if the flag is no longer set.
     */
    @Override
    public void onRevoke() {
        int current = rotationA;
        this.locationHandle = null;
        rotationB = (current + 95) % 128;
    }

    /**
     * Unlike checkEnforcement, no presence check is made: while enforcement is on, every
     * screen-off stops scanning.
     */
    @Override
    public void onScreenOff() {
        rotationB = (rotationA + 77) % 128;
        if (enforcementPolicy.isEnabled()) {
            OrigoMobileKeysApi.getInstance().getOrigiReaderConnectionController().stopScanning();
        }
        rotationB = (rotationA + 115) % 128;
    }

    /**
     * Requires the session returned by mobileKeys to be an OrigoReaderSession; only
     * MobileKeysException is translated, and the cast is not inside the catch.
     */
    @Override
    public OrigoReaderSession openReaderSession() throws OrigoMobileKeysException {
        rotationB = (rotationA + 53) % 128;
        int length = android.os.Process.getGidForName("") + 27;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Logger log = logger;
        int offset = View.getDefaultSize(0, 0) + 708;
        Object[] result = new Object[1];
        decodeString(length, (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), offset, result);
        log.debug(((String) result[0]).intern());
        detectionGuard.invokeHookDetectionGuard();
        OrigoReaderSession session;
        try {
            session = (OrigoReaderSession) mobileKeys.openReaderSession();
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        rotationA = (rotationB + 109) % 128;
        return session;
    }

    /**
     * Logs the parameters, runs the hook guard and returns the Session from mobileKeys unchanged;
     * the parameters are passed through without checks here.
     */
    @Override
    public Session openSeosAccessApiSession(SessionParameters parameters) throws OrigoMobileKeysException {
        rotationA = (rotationB + 67) % 128;
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 64;
        char seed = (char) (28638 - Gravity.getAbsoluteGravity(0, 0));
        int offset = ExpandableListView.getPackedPositionChild(0L) + 645;
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        String message = ((String) result[0]).intern();
        logger.debug(message, parameters);
        detectionGuard.invokeHookDetectionGuard();
        Session session;
        try {
            session = mobileKeys.openSeosAccessApiSession(parameters);
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
        int step = rotationA + 101;
        rotationB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return session;
    }

    /**
     * Restarts wallet provisioning with the environment code and properties that startSetup
     * recorded, plus the caller's value. A missing setup callback, never set or already collected,
     * is only logged as an error, and provisioning still starts with a null listener. It reads
     * applicationProperties.length, so startSetup must have run before this.
     */
    public void reInitiateWalletProvisioning(String stringValue) {
        int step = rotationB + 13;
        rotationA = step % 128;
        if (step % 2 != 0) {
            getOrigoEndPointSetupCallbackListener();
            throw null;
        }
        OrigoEndPointSetupCallback listener = getOrigoEndPointSetupCallbackListener();
        Logger log = logger;
        if (listener == null) {
            int errLength = 92 - (android.os.Process.myPid() >> 22);
            char errSeed = (char) (28397 - View.resolveSize(0, 0));
            int errOffset = 1511 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] errResult = new Object[1];
            decodeString(errLength, errSeed, errOffset, errResult);
            log.error(((String) errResult[0]).intern());
        }
        int length = ExpandableListView.getPackedPositionGroup(0L) + 39;
        char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int offset = View.resolveSizeAndState(0, 0, 0) + 1603;
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        log.debug(((String) result[0]).intern(), this.environmentCode, stringValue, Integer.valueOf(this.applicationProperties.length));
        String code = this.environmentCode;
        OrigoApplicationProperty[] properties = this.applicationProperties;
        this.walletDataProvider.startProvisioning(code, stringValue, listener, properties);
        int next = rotationA + 17;
        rotationB = next % 128;
        if (next % 2 == 0) {
            int trap = 71 / 0;
        }
    }

    /**
     * Removes the listener from mobileKeys and from the local list. ArrayList.remove drops only
     * the first matching entry, so a listener added twice needs two removals locally.
     */
    @Override
    public void removeListener(OrigoMobileKeysListener listener) {
        rotationB = (rotationA + 5) % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Logger log = logger;
        char seed = (char) (View.combineMeasuredStates(0, 0) + 50224);
        int offset = ImageFormat.getBitsPerPixel(0) + 1050;
        Object[] result = new Object[1];
        decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 54, seed, offset, result);
        log.debug(((String) result[0]).intern(), listener);
        mobileKeys.removeListener(listener);
        keyListeners.remove(listener);
        rotationB = (rotationA + 121) % 128;
    }

    /**
     * Takes effect at the provider only at the next listActiveGoogleWalletCards call, which passes
     * the list again.
     */
    @Override
    public void removeWalletCardStatusListener(OrigoWalletCardStatusListener listener) {
        rotationA = (rotationB + 31) % 128;
        int length = 82 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char seed = (char) (ExpandableListView.getPackedPositionType(0L) + 65464);
        int offset = 1183 - Color.red(0);
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        String message = ((String) result[0]).intern();
        logger.debug(message, listener);
        this.walletCardStatusListeners.remove(listener);
        rotationA = (rotationB + 69) % 128;
    }

    /**
     * The listener goes straight to ssoHandler; unlike authorizationRequest, nothing is kept in
     * this object.
     */
    @Override
    public void requestPass(CreatePassRequestListener listener) {
        int step = rotationB + 69;
        rotationA = step % 128;
        int parity = step % 2;
        ssoHandler.requestCreatePass(listener);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Forwards to mobileKeys after logging, without the hook guard or exception wrapping.
     */
    @Override
    public void scheduleReadback() {
        rotationB = (rotationA + 109) % 128;
        int length = 25 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char seed = (char) (9063 - KeyEvent.getDeadChar(0, 0));
        float complexToFloat = TypedValue.complexToFloat(0);
        Logger log = logger;
        Object[] result = new Object[1];
        decodeString(length, seed, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 734, result);
        log.debug(((String) result[0]).intern());
        mobileKeys.scheduleReadback();
        int step = rotationA + 101;
        rotationB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Lets tests supply the setup callback that startSetup normally records. It is held weakly in
     * the same field, so the test must keep its own strong reference.
     */
    @TestOnly
    public void setOrigoEndPointSetupCallbackWeakReference(OrigoEndPointSetupCallback endPointSetupCallback) {
        this.endPointSetupCallbackRef = new WeakReference<>(endPointSetupCallback);
        int step = rotationA + 87;
        rotationB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * The only writer of endpointInfo; getOrigoEndpointInfo returns what is stored here.
     */
    public void setOrigoEndpointInfo(OrigoEndpointInfo info) {
        int current = rotationA;
        endpointInfo = info;
        rotationB = (current + 73) % 128;
    }

    /**
     * Stores the callback weakly for getOrigoWalletSetupCallbackListener before asking the
     * provider to resume any pending provisioning.
     */
    @Override
    public void setupGoogleWallet(OrigoWalletSetupCallback callback) {
        walletSetupCallbackRef = new WeakReference<>(callback);
        this.walletDataProvider.resumePendingProvisioning();
        int step = rotationB + 95;
        rotationA = step % 128;
        if (step % 2 != 0) {
            int trap = 90 / 0;
        }
    }

    /**
     * Only one event name is acted on: 22 characters decoded at offset 1658 with seed 64166. When
     * event equals it, value goes to handleAppEvent; other events, and a null event, never match
     * and are ignored.
     */
    @Override
    public void trackEvent(String event, String value) {
        rotationA = (rotationB + 95) % 128;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = 22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char seed = (char) (TextUtils.getTrimmedLength("") + 64166);
        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 1658;
        Object[] result = new Object[1];
        decodeString(length, seed, offset, result);
        if (Objects.equals(event, ((String) result[0]).intern())) {
            OrigoMobileKeysApi.getInstance().handleAppEvent(value);
            rotationA = (rotationB + 93) % 128;
        }
    }

    /**
     * Wraps the progress callback in the same way as endpointUpdate. Unlike endpointUpdate,
     * mobileKeys is asked to unregister without first checking whether an endpoint is set up.
     */
    @Override
    public void unregisterEndpoint(OrigoMobileKeysProgressCallback progressCallback) {
        detectionGuard.invokeHookDetectionGuard();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Logger log = logger;
        char seed = (char) (KeyEvent.getDeadChar(0, 0) + 45914);
        int offset = 553 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result = new Object[1];
        decodeString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 58, seed, offset, result);
        log.debug(((String) result[0]).intern(), progressCallback);
        MobileKeysProgressCallback unregisterCallback = new MobileKeysProgressCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                progressCallback.handleMobileKeysTransactionCompleted();
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException e) {
                progressCallback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(e));
            }
        };
        mobileKeys.unregisterEndpoint(unregisterCallback);
        int step = rotationA + 117;
        rotationB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Passes the card id to the provider's card activity opener without checking it here.
     */
    @Override
    public void viewInGoogleWallet(String cardId) {
        rotationA = (rotationB + 65) % 128;
        this.walletDataProvider.openCardActivity(cardId);
        int step = rotationB + 13;
        rotationA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Creates a new checker through the companion factory on each call and runs it with the stored
     * context; initProvision uses this with a WalletHealthCallback.
     */
    @Override
    public void walletHealthCheck(OrigoWalletHealthCallback callback) {
        rotationB = (rotationA + 7) % 128;
        WalletHealthChecker.Companion.create().checkWalletHealth(context, callback);
        int step = rotationB + 23;
        rotationA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns -1 when no environment has been stored or after clearLastStoredEnvironment.
     * startSetup and the legacy endpointSetup treat -1 as the signal to store the parsed
     * environment, and otherwise compare against the stored one.
     */
    public static int getStoredEnvironment() {
        int step = rotationA + 35;
        rotationB = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            int length = Gravity.getAbsoluteGravity(0, 1) + 98;
            char seed = (char) (39038 >>> ViewConfiguration.getFadingEdgeLength() * 79);
            int offset = 25865 >> KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            decodeString(length, seed, offset, result);
            decoded = result[0];
        } else {
            // Decodes 16 characters at offset 1699 with seed 39038, the same key storeEnvironment
            // writes.
            int length = Gravity.getAbsoluteGravity(0, 0) + 16;
            char seed = (char) (39038 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int offset = 1699 - KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            decodeString(length, seed, offset, result);
            decoded = result[0];
        }
        return EncryptedPrefs.getInt4(((String) decoded).intern(), -1);
    }

    /**
     * Dispatches on target. OIP continues in initOIPFlow with the response; GOOGLE_WALLET only
     * signals onWalletSetupReady to the stored setup callback and does not use the response; any
     * other target does nothing.
     */
    public final void startProvisioning(OrigoMobileKeys.Target target, OrigoProvisionResponse walletResponse) {
        rotationB = (rotationA + 97) % 128;
        if (target == OrigoMobileKeys.Target.OIP) {
            initOIPFlow(walletResponse);
            return;
        }
        if (target == OrigoMobileKeys.Target.GOOGLE_WALLET) {
            int step = rotationA + 17;
            rotationB = step % 128;
            if (step % 2 == 0) {
                getOrigoEndPointSetupCallbackListener().onWalletSetupReady();
                throw null;
            }
            getOrigoEndPointSetupCallbackListener().onWalletSetupReady();
        }
    }

    /**
     * Common gate for the OIP, wallet and redeem setup paths. Callback (weakly), code and
     * properties are recorded first, so they are in place even when validation fails. Each failure
     * goes to onRedeemSetupFailed with a false return. Example: stored 9, parsed 10, endpoint set
     * up gives a mismatch; stored 9 and parsed 9 continues; nothing stored stores 10 and uses it.
     */
    public final boolean startSetup(@NonNull OrigoEndPointSetupCallback setupCallback, @NonNull String environmentCode,
            @NonNull OrigoApplicationProperty... applicationProperties) {
        endPointSetupCallbackRef = new WeakReference<>(setupCallback);
        this.environmentCode = environmentCode;
        this.applicationProperties = applicationProperties;
        // Example: a three-character code fails with INVALID_INVITATION_CODE; a four-character
        // code continues, and its character at index 2, upper-cased, picks the region branch.
        if (environmentCode.length() > 3) {
            char toUpperCase = Character.toUpperCase(environmentCode.charAt(2));
            if (toUpperCase == 'B') {
                int step = rotationB + 37;
                rotationA = step % 128;
                if (step % 2 != 0) {
                    OrigoEnvironment.setRegionCode("");
                    throw null;
                }
                OrigoEnvironment.setRegionCode("");
            } else if (toUpperCase == 'C') {
                OrigoEnvironment.setRegionCode("");
            } else {
                OrigoEnvironment.setRegionCode("");
            }
            int environment = parseRegionEnvironment(environmentCode);
            int length = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char seed = (char) (41716 - View.resolveSize(0, 0));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Logger log = logger;
            Object[] result = new Object[1];
            decodeString(length, seed, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 296, result);
            log.debug(((String) result[0]).intern(), Integer.valueOf(environment));
            boolean endpointSetupComplete;
            // As in the legacy endpointSetup, an error in the completeness check is logged and
            // counted as not set up.
            try {
                endpointSetupComplete = isEndpointSetupComplete();
            } catch (OrigoMobileKeysException e) {
                float pointLength = PointF.length(0.0F, 0.0F);
                int errLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24;
                char errSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                int errOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 315;
                Object[] errResult = new Object[1];
                decodeString(errLength, errSeed, errOffset, errResult);
                log.debug(((String) errResult[0]).intern(), e.getCauseMessage());
                endpointSetupComplete = false;
            }
            if (getStoredEnvironment() == -1) {
                int step = rotationA + 87;
                rotationB = step % 128;
                if (step % 2 == 0) {
                    storeEnvironment(environment);
                    throw null;
                }
                storeEnvironment(environment);
            } else if (environment >= 8 && getStoredEnvironment() != environment && endpointSetupComplete) {
                setupCallback.onRedeemSetupFailed(new OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.ORIGO_ENVIRONMENT_MISMATCH_ERROR));
                return false;
            }
            // The API client always follows the stored environment, which after the step above is
            // either the newly stored value or the earlier one.
            OrigoApiClient.getInstance().configure(getStoredEnvironment());
            rotationB = (rotationA + 1) % 128;
            return true;
        }
        setupCallback.onRedeemSetupFailed(new OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.INVALID_INVITATION_CODE));
        return false;
    }

    /**
     * Returns a number from 0 to 15. After one decoded character is removed from the code
     * (stripLength is 1 - 0), the code is base32-decoded and the high nibble of the first byte is
     * taken. A null or empty code, or one containing the 18-character decoded substring, gives 8.
     * Example: a first byte of 0xA3 gives (0xA3 & 0xF0) >> 4 = 10.
     */
    public static int parseRegionEnvironment(String environmentCode) {
        if (!TextUtils.isEmpty(environmentCode)) {
            rotationB = (rotationA + 39) % 128;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17;
            char seed = (char) (Drawable.resolveOpacity(0, 0) + 35040);
            int offset = 1680 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decodeString(length, seed, offset, result);
            if (!environmentCode.contains(((String) result[0]).intern())) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int stripLength = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char stripSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int stripOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1698;
                Object[] stripResult = new Object[1];
                decodeString(stripLength, stripSeed, stripOffset, stripResult);
                // Indexes byte 0 directly, so a decode result with no bytes would throw instead of
                // returning a number.
                return (Base32Decoder.decodeBase32(environmentCode.replace(((String) stripResult[0]).intern(), ""))[0] & 0xf0) >> 4;
            }
        }
        int step = rotationB + 89;
        rotationA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return 8;
    }

    /**
     * Routes by target. OIP and GOOGLE_WALLET use OrigoEnvironment.environmentFromCode: at 8 or
     * more both pass through startSetup and finish at once with onWalletSetupReady when the
     * provider holds a valid stored response for this code. Otherwise OIP starts ProvisionRedeemer
     * with a SetupStageListener and the wallet path runs initProvision. Below 8, OIP falls back to
     * the legacy overload, while GOOGLE_WALLET fails with ORIGO_ENVIRONMENT_MISMATCH_ERROR.
     * applicationProperties reach the provisioning and legacy calls but never startSetup.
     */
    @Override
    public void endpointSetup(@NonNull OrigoEndPointSetupCallback callback, @NonNull String environmentCode,
            @NonNull OrigoMobileKeys.Target target, OrigoApplicationProperty... applicationProperties) {
        OrigoWalletDataProvider walletDataProvider = this.walletDataProvider;
        switch (target) {
            case OIP:
                if (OrigoEnvironment.environmentFromCode(environmentCode) >= 8) {
                    if (!startSetup(callback, environmentCode)) {
                        return;
                    }
                    if (walletDataProvider.validateStoredResponse(environmentCode)) {
                        int step = rotationB + 113;
                        rotationA = step % 128;
                        if (step % 2 != 0) {
                            callback.onWalletSetupReady();
                            int trap = 0 / 0;
                            return;
                        }
                        callback.onWalletSetupReady();
                        return;
                    }
                    SetupStageListener stageListener = new SetupStageListener(this);
                    provisioningClient.startProvisioning(environmentCode, "", callback, applicationProperties, stageListener);
                    return;
                }
                endpointSetup(callback, environmentCode, applicationProperties);
                return;
            // LEGACY always uses the transaction-id overload, which still takes its typed branch
            // if the code parses to 8 or more.
            case LEGACY:
                endpointSetup(callback, environmentCode, applicationProperties);
                rotationA = (rotationB + 31) % 128;
                return;
            case GOOGLE_WALLET:
                if (OrigoEnvironment.environmentFromCode(environmentCode) >= 8) {
                    if (!startSetup(callback, environmentCode)) {
                        return;
                    }
                    if (walletDataProvider.validateStoredResponse(environmentCode)) {
                        getOrigoEndPointSetupCallbackListener().onWalletSetupReady();
                        return;
                    }
                    initProvision();
                    return;
                }
                callback.onRedeemSetupFailed(new OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.ORIGO_ENVIRONMENT_MISMATCH_ERROR));
                return;
            // No environment threshold is checked before startSetup here. The flag read is the one
            // initOIPFlow sets, so a device that already completed positioning gets
            // MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY instead of a second redeem; otherwise
            // RedeemSetupCallback receives the result of sendPositioningData.
            case REDEEM: {
                if (!startSetup(callback, environmentCode)) {
                    rotationA = (rotationB + 125) % 128;
                    return;
                }
                int flagLength = 16 - TextUtils.getOffsetBefore("", 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                char flagSeed = (char) (24938 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                int flagOffset = 132 - TextUtils.indexOf("", "", 0);
                Object[] flagResult = new Object[1];
                decodeString(flagLength, flagSeed, flagOffset, flagResult);
                if (!EncryptedPrefs.getBoolean2(((String) flagResult[0]).intern())) {
                    getOrigoDataProvider();
                    String applicationId = OrigoMobileKeysApi.getInstance().getApplicationId();
                    RedeemSetupCallback redeemCallback = new RedeemSetupCallback(this, environmentCode, callback);
                    OrigoDataProvider.sendPositioningData(context, environmentCode, applicationId, redeemCallback);
                    return;
                }
                // The failure goes to the callback read back through the weak reference that
                // startSetup stored just above, not to the parameter directly.
                getOrigoEndPointSetupCallbackListener()
                        .onRedeemSetupFailed(new OrigoEndpointSetupErrorResponse(OrigoProvisioning.SetupStatus.MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY));
                break;
            }
            default:
                break;
        }
    }

    /**
     * The cast to the type variable T is erased, so any Throwable, checked or not, is thrown
     * without the compiler requiring a declaration. The RuntimeException return type lets callers
     * write throw sneakyThrow(ex) so that flow analysis sees the path end; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
