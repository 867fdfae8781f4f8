// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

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

    private final SharedPreferences prefs;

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
        prefs.edit().putBoolean(SETUP, true).putString(KEYS, key).apply();
        callback.handleMobileKeysTransactionCompleted();
    }

    public void endpointUpdate(MobileKeysCallback callback) {
        if (!isEndpointSetupComplete()) {
            callback.handleMobileKeysTransactionFailed(
                    new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up"));
            return;
        }
        callback.handleMobileKeysTransactionCompleted();
    }

    public boolean isEndpointSetupComplete() {
        return prefs.getBoolean(SETUP, false);
    }

    public List<MobileKey> listMobileKeys() throws MobileKeysException {
        if (!isEndpointSetupComplete()) {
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
        if (!isEndpointSetupComplete()) {
            callback.handleMobileKeysTransactionFailed(
                    new MobileKeysException(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, "Endpoint is not set up"));
            return;
        }
        prefs.edit().remove(SETUP).remove(KEYS).apply();
        callback.handleMobileKeysTransactionCompleted();
    }
}
