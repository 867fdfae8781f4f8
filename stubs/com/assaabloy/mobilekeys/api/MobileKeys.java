// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.domain.AuthenticationInfo;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The endpoint on this device. Its state (set up or not, the keys issued by the set-up) is kept in the
 * app's private preferences. Calls answer their callback before returning.
 */
public final class MobileKeys {
    private static final Pattern INVITATION_CODE = Pattern.compile("[A-Z0-9]{4}(-[A-Z0-9]{4}){3}");
    private static final String PREFS = "com.assaabloy.mobilekeys";
    private static final String SETUP = "endpoint_setup";
    private static final String STARTED = "application_started";
    private static final String KEYS = "keys";
    private static final String ENDPOINT_ID = "endpoint_id";
    private static final String ACTIVE_KEYS = "active_keys";
    private static final String OTP_COUNTER = "otp_counter_";
    private static final String READBACK = "readback_scheduled";

    private final SharedPreferences prefs;
    private final List<MobileKeysListener> listeners = new CopyOnWriteArrayList<>();

    MobileKeys(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void applicationStartup(MobileKeysCallback callback) {
        prefs.edit().putBoolean(STARTED, true).apply();
        callback.handleMobileKeysTransactionCompleted();
    }

    public void endpointSetup(MobileKeysCallback callback, String invitationCode, EndpointSetupConfiguration configuration) {
        if (invitationCode == null || !INVITATION_CODE.matcher(invitationCode).matches()) {
            callback.handleMobileKeysTransactionFailed(
                    new MobileKeysException(MobileKeysApiErrorCode.INVALID_INVITATION_CODE, "Invalid invitation code"));
            return;
        }
        String key = UUID.randomUUID() + "|" + invitationCode;
        prefs.edit().putBoolean(SETUP, true).putString(KEYS, key)
                .putString(ENDPOINT_ID, UUID.randomUUID().toString()).apply();
        callback.handleMobileKeysTransactionCompleted();
        keysChanged();
    }

    public void endpointUpdate(MobileKeysCallback callback) {
        if (!isSetUp()) {
            callback.handleMobileKeysTransactionFailed(
                    new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up"));
            return;
        }
        if (callback instanceof MobileKeysProgressCallback) {
            for (MobileKey ignored : listMobileKeysOrEmpty()) {
                ((MobileKeysProgressCallback) callback).handleMobileKeysTransactionProgress(
                        new ProgressEvent(ProgressType.MOBILE_KEY_UPDATE));
            }
        }
        callback.handleMobileKeysTransactionCompleted();
    }

    private List<MobileKey> listMobileKeysOrEmpty() {
        try {
            return listMobileKeys();
        } catch (MobileKeysException e) {
            return new ArrayList<>();
        }
    }

    /** Declared to throw as the SDK's is (OrigoMobileKeysImpl catches it); reading the flag never does here. */
    public boolean isEndpointSetupComplete() throws MobileKeysException {
        return isSetUp();
    }

    private boolean isSetUp() {
        return prefs.getBoolean(SETUP, false);
    }

    public List<MobileKey> listMobileKeys() throws MobileKeysException {
        if (!isSetUp()) {
            throw new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up");
        }
        List<MobileKey> keys = new ArrayList<>();
        String stored = prefs.getString(KEYS, "");
        for (String entry : stored.split("\n")) {
            if (entry.isEmpty()) continue;
            String[] parts = entry.split("\\|", 2);
            keys.add(new MobileKey(parts[0], parts[1], null, null));
        }
        return keys;
    }

    public void unregisterEndpoint(MobileKeysCallback callback) {
        if (!isSetUp()) {
            callback.handleMobileKeysTransactionFailed(
                    new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up"));
            return;
        }
        prefs.edit().remove(SETUP).remove(KEYS).remove(ENDPOINT_ID).remove(ACTIVE_KEYS).apply();
        callback.handleMobileKeysTransactionCompleted();
        keysChanged();
    }

    /** Applications start-up with the app's properties (its push id and the like, which this endpoint keeps no use for). */
    public void applicationStartup(MobileKeysCallback callback, Object... applicationProperties) {
        applicationStartup(callback);
    }

    public EndpointInfo getEndpointInfo() throws MobileKeysException {
        requireSetup();
        return new EndpointInfo(prefs.getString(ENDPOINT_ID, ""));
    }

    public void activateKey(MobileKey key) throws MobileKeysException {
        Set<String> active = new HashSet<>(prefs.getStringSet(ACTIVE_KEYS, new HashSet<>()));
        active.add(requireKey(key).getIdentifier());
        prefs.edit().putStringSet(ACTIVE_KEYS, active).apply();
        keysChanged();
    }

    public void deactivateKey(MobileKey key) throws MobileKeysException {
        Set<String> active = new HashSet<>(prefs.getStringSet(ACTIVE_KEYS, new HashSet<>()));
        active.remove(requireKey(key).getIdentifier());
        prefs.edit().putStringSet(ACTIVE_KEYS, active).apply();
        keysChanged();
    }

    /** A six-digit one-time password of the key (HMAC-SHA1 of its counter, keyed by the key's identifier). */
    public String generateOtp(MobileKey key) throws MobileKeysException {
        String id = requireKey(key).getIdentifier();
        long counter = prefs.getLong(OTP_COUNTER + id, 0L) + 1;
        prefs.edit().putLong(OTP_COUNTER + id, counter).apply();
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(id.getBytes(), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int offset = hash[hash.length - 1] & 0xf;
            int code = ((hash[offset] & 0x7f) << 24 | (hash[offset + 1] & 0xff) << 16
                    | (hash[offset + 2] & 0xff) << 8 | (hash[offset + 3] & 0xff)) % 1000000;
            return String.format("%06d", code);
        } catch (GeneralSecurityException e) {
            throw new MobileKeysException(MobileKeysApiErrorCode.INTERNAL_ERROR, e.getMessage());
        }
    }

    public long getOtpCounter(MobileKey key) throws MobileKeysException {
        return prefs.getLong(OTP_COUNTER + requireKey(key).getIdentifier(), 0L);
    }

    /** How a reader last authenticated this endpoint: none has, since the radio is out of reach of the JVM. */
    public AuthenticationInfo getLastAuthenticationInfo() throws MobileKeysException {
        requireSetup();
        return null;
    }

    /** A session with a reader in range; callers cast it to their own session type. No reader is ever in range here. */
    public Object openReaderSession() throws MobileKeysException {
        requireSetup();
        throw new MobileKeysException(MobileKeysApiErrorCode.INTERNAL_ERROR, "No reader in range");
    }

    /** A Seos access session with a reader in range. No reader is ever in range here. */
    public Session openSeosAccessApiSession(SessionParameters parameters) throws MobileKeysException {
        requireSetup();
        throw new MobileKeysException(MobileKeysApiErrorCode.INTERNAL_ERROR, "No reader in range");
    }

    /** Asks for the keys to be read back on the next update. */
    public void scheduleReadback() {
        prefs.edit().putBoolean(READBACK, true).apply();
    }

    public void addListener(MobileKeysListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MobileKeysListener listener) {
        listeners.remove(listener);
    }

    private void keysChanged() {
        for (MobileKeysListener listener : listeners) {
            listener.handleMobileKeysChanged();
        }
    }

    private void requireSetup() throws MobileKeysException {
        if (!isSetUp()) {
            throw new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up");
        }
    }

    private MobileKey requireKey(MobileKey key) throws MobileKeysException {
        for (MobileKey known : listMobileKeys()) {
            if (known.getIdentifier().equals(key.getIdentifier())) {
                return known;
            }
        }
        throw new MobileKeysException(MobileKeysApiErrorCode.INTERNAL_ERROR, "Unknown key " + key.getIdentifier());
    }
}
