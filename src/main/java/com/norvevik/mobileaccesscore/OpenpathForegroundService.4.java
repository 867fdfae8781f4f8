package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.SparseArray;
import android.util.SparseIntArray;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONArray;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {
    public static final String PREFS_NAME = OpenpathForegroundService.class.getName();
    public boolean initialized = false;
    public final LocalBinder binder = new LocalBinder();
    public Handler handler;
    public Handler callbackHandler;
    public HandlerThread callbackThread;
    public HandlerThread workerThread;
    public HandlerThread alarmThread;
    public PermissionHelper activeTask;
    public GeofenceManager bleManager;
    public BleReaderManager readerManager;
    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler;
    public CredentialStore credentialStore2;
    public ConfigStore analytics;
    public MqttConnectionManager mqttClient;
    public int nearRssi = -80;
    public String userOpal = null;
    public SparseIntArray entryCounts = new SparseIntArray();
    public SparseArray<ArrayList<Integer>> readerEntryIds = new SparseArray<>();
    public SparseIntArray readerCounts = new SparseIntArray();
    public SparseArray<String> cachedStrings = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> groupMembers = new SparseArray<>();
    public ArrayList<OpenpathItem> items = new ArrayList<>();
    public boolean connected = false;
    public SparseArray<JSONObject> acuConfigs = new SparseArray<>();
    public SparseArray<JSONObject> acuTokens = new SparseArray<>();
    public long awsCredentialsValidTime = 0L;
    public long awsCredentialsRefreshTime = 0L;
    public boolean refreshPending = false;
    public boolean credentialsRefreshPending = false;
    public Runnable pendingRunnable;
    public final HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    // Posted after the user's saved data has been loaded
    public final Runnable mainLambda = this::startSyncIfNeeded;
    public final GeofenceManager.Listener geofenceListener = new GeofenceManager.Listener() {};
    public final ServiceCallback serviceCallback = new ServiceCallback() {};
    public boolean bleEnabled = false;

    public final synchronized void savePhoneConfigs(JSONArray phoneConfigs) {
        // Keyed by acuOpal, so a later config with the same acuOpal replaces an earlier one. A
        // parse failure aborts the whole batch before anything is saved.
        final HashMap<String, String> credentialMap = new HashMap<>();
        try {
            for (int i = 0; i < phoneConfigs.length(); i++) {
                JSONObject pacs = phoneConfigs.getJSONObject(i);
                credentialMap.put(pacs.getString("acuOpal"), pacs.toString());
            }

            // Fields are copied to locals so the background save uses the user and store as they
            // were when it was submitted.
            final CredentialStore store = credentialStore2;
            final String opal = userOpal;
            // Save on a separate single-thread executor
            ExecutorService executor = Executors.newSingleThreadExecutor(new CredentialStore.StoreThreadFactory());
            executor.submit(() -> store.saveTelmetiaCredentials(opal, credentialMap));
            // shutdown still runs the queued save, then lets the thread end. The save finishes
            // after this method returns.
            executor.shutdown();
        } catch (Exception e) {
            OpenpathLogging.e("error saving batch phoneConfigs", e);
        }
    }

    public final void reportBatteryOptimizationStatus() {
        // Below API 23, or without a PowerManager, optimization is reported as disabled.
        boolean isBatteryOptimizationDisabled = true;
        if (Build.VERSION.SDK_INT >= 23) {
            String packageName = this.getPackageName();
            PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
            if (pm != null) {
                isBatteryOptimizationDisabled = pm.isIgnoringBatteryOptimizations(packageName);
            }
        }

        OpenpathLogging.v("isBatteryOptimizationDisabled " + isBatteryOptimizationDisabled);
        if (eventHandler != null) {
            analytics.logEvent();
            eventHandler.onBatteryOptimizationStatusChanged(isBatteryOptimizationDisabled);
        }
    }

    public final boolean clearUserData(String userOpal) {
        OpenpathLogging.v("clearUserData " + userOpal);
        try {
            // Remove stored user data
            credentialStore2.deleteUserData(userOpal);

            bleManager.clearUser(userOpal);

            TermsStorage.removeUser(getApplicationContext(), PREFS_NAME, userOpal);

            this.analytics.resetUserData();

            // Remove app cache for userOpal
            this.getSharedPreferences(PREFS_NAME + "-" + userOpal, Context.MODE_PRIVATE).edit().clear().apply();

            // Delete user opal from app cache
            SharedPreferences prefs = this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // "userOpals" is a comma-separated list with a trailing comma. Rebuilding it drops
            // empty items and every copy of the removed opal. Example: "a,b,a," without "a"
            // becomes "b,".
            String userOpalsList = prefs.getString("userOpals", "");
            String updatedUserOpalsList = "";
            for (String key: userOpalsList.split(",")) {
                if (!key.isEmpty() && !key.equals(userOpal)) {
                    updatedUserOpalsList = updatedUserOpalsList + key + ",";
                }
            }
            prefs.edit().putString("userOpals", updatedUserOpalsList).apply();

            // Clear cached credentials if using current user
            if (userOpal.equals(this.userOpal)) {
                clearCachedCredentials();
                this.userOpal = null;
            }

            // Reset active user opal
            if (userOpal.equals(prefs.getString("activeUserOpal", ""))) {
                prefs.edit().putString("activeUserOpal", "").apply();
            }

            // Only the listed crypto and IO exceptions yield false. Steps done before the failure
            // are not rolled back.
            return true;
        } catch (NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException |
                 UnrecoverableKeyException | BadPaddingException | NoSuchProviderException |
                 IllegalBlockSizeException | CertificateException | NoSuchAlgorithmException |
                 KeyStoreException | IOException e) {
            OpenpathLogging.e("error removing user api token ", e);
            return false;
        }
    }

    public final void reportBluetoothStatus() {
        try {
            boolean isBluetoothOn = false;
            try {
                final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    isBluetoothOn = adapter.isEnabled();
                }
            } catch (Exception e) {
                OpenpathLogging.e("cannot check if Bluetooth enabled", e);
            }

            // Reported as restarting only while the restart tracker saw Bluetooth off and it is
            // still off.
            boolean isBluetoothRestarting = readerManager.bluetoothRestart != null && readerManager.bluetoothRestart.bluetoothWasOff && !isBluetoothOn;

            OpenpathLogging.v("checking Bluetooth permission");
            boolean hasBluetoothPermissions = false;
            // Below API 31 there is no runtime scan permission, so the flag stays false and the
            // setting is "android_unavailable".
            if (Build.VERSION.SDK_INT >= 31) {
                hasBluetoothPermissions = activeTask.isPermissionGranted(getApplicationContext(), "android.permission.BLUETOOTH_SCAN");
            }

            OpenpathLogging.v("checking Bluetooth permission setting");
            String bluetoothPermissionSetting;
            if (Build.VERSION.SDK_INT >= 31) {
                if (activeTask.isPermissionGranted(getApplicationContext(), "android.permission.BLUETOOTH_SCAN")) {
                    bluetoothPermissionSetting = "android_allowed";
                } else {
                    bluetoothPermissionSetting = "android_notAllowed";
                }
            } else {
                bluetoothPermissionSetting = "android_unavailable";
            }
            OpenpathLogging.v("isBluetoothOn: " + isBluetoothOn +
                    ", isBluetoothRestarting: " + isBluetoothRestarting +
                    ", hasBluetoothPermissions: " + hasBluetoothPermissions +
                    ", bluetoothPermissionSetting: " + bluetoothPermissionSetting);

            // With Bluetooth off, every reader is marked inactive under the manager's lock so the
            // reader map is not changed during the loop.
            if (!isBluetoothOn) {
                synchronized (readerManager.lock) {
                    for (ReaderConnection reader : readerManager.readers.values()) {
                        reader.setActive(false);
                    }
                }
            }
            if (eventHandler != null) {
                OpenpathBluetoothStatus status = new OpenpathBluetoothStatus(isBluetoothOn, isBluetoothRestarting, hasBluetoothPermissions, bluetoothPermissionSetting);
                analytics.logEvent();
                eventHandler.onBluetoothStatusChanged(status);
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error broadcasting Bluetooth status", e);
        }
    }

    public final void unprovisionUser(int reasonCode, String userOpal) {
        try {
            // If specific user is being unprovisioned, then just remove that user's data and send the response
            if (userOpal != null) {

                if (DebugFeatures.REMOTE_UNPROVISION.isEnabled() && reasonCode == LogoutReason.USER_INITIATED_LOGOUT.code()) {
                    if (!checkRemoteUnprovisioning(userOpal)) {
                        // Remote unprovision check failed, so report an unprovisioning error
                        final ErrorCode errorCode = ErrorCode.UNPROVISION_MOBILE_HELIUM_API_ERROR;
                        final OpenpathError error = errorCode.toError(getApplicationContext(), null);
                        eventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(error));

                        return;
                    }
                }

                // Clear user opal data then return unprovision response
                clearUserData(userOpal);
                analytics.logEvent();
                eventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(userOpal, reasonCode, LogoutReason.getDescription(reasonCode)));

                return;
            }

            // If no specific user is being unprovisioned, then remove data for all provisioned users
            SharedPreferences prefs = this.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // A null opal means every user in the stored list. A failed remote check stops the
            // loop: users already handled stay cleared, and the list and app data are not reset.
            String userOpalsList = prefs.getString("userOpals", "");
            for (String userOpalItem : userOpalsList.split(",")) {
                if (!userOpalItem.isEmpty()) {

                    if (DebugFeatures.REMOTE_UNPROVISION.isEnabled() && reasonCode == LogoutReason.USER_INITIATED_LOGOUT.code()) {
                        if (!checkRemoteUnprovisioning(userOpalItem)) {
                            // Remote unprovision check failed, so report an unprovisioning error
                            final ErrorCode errorCode = ErrorCode.UNPROVISION_MOBILE_HELIUM_API_ERROR;
                            final OpenpathError error = errorCode.toError(getApplicationContext(), null);
                            eventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(error));

                            return;
                        }
                    }

                    // Clear user opal data then return unprovision response
                    clearUserData(userOpalItem);
                    analytics.logEvent();
                    eventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(userOpalItem, reasonCode, LogoutReason.getDescription(reasonCode)));
                }
            }

            // Clear all cached preferences and reset
            prefs.edit().putString("userOpals", "").putString("activeUserOpal", "").apply();

            // Clear stored data for the whole app
            try {
                this.credentialStore2.clearAppData();
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException |
                     IOException e) {
                OpenpathLogging.e("failed to clear app data", e);
            }
        } catch (Exception e) {
            OpenpathLogging.e("failed to unprovision userOpal " + userOpal + " reasonCode " + reasonCode, e);
            final ErrorCode errorCode = ErrorCode.UNPROVISION_MOBILE_GENERAL_ERROR;
            final OpenpathError error = errorCode.toError(getApplicationContext(), e);
            eventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(error));
        }
    }

    public final void reportInternetStatus() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        // A network that is still connecting counts as connected.
        boolean isInternetConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        OpenpathLogging.v("isInternetConnected " + isInternetConnected);
        if (eventHandler != null) {
            analytics.logEvent();
            eventHandler.onInternetStatusChanged(isInternetConnected);
        }
    }

    public final void reportLocationStatus() {
        try {
            LocationManager lm = (LocationManager)getSystemService(LOCATION_SERVICE);
            boolean isLocationOn = false;
            if (lm != null) {
                // Only the GPS provider decides whether location is on.
                isLocationOn = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
            boolean hasLocationPermission = this.activeTask.isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    this.activeTask.isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) ||
                    this.hasLocationPermission();
            boolean hasBackgroundLocationPermission = this.hasLocationPermission();
            boolean isPreciseLocationOn = this.activeTask.isPermissionGranted(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
            String locationPermissionSetting;
            // "on" needs background permission as well as foreground; foreground alone gives
            // "onWhenInUse".
            if (hasLocationPermission) {
                if (hasBackgroundLocationPermission) {
                    locationPermissionSetting = "android_location_on";
                } else {
                    locationPermissionSetting = "android_location_onWhenInUse";
                }
            } else {
                locationPermissionSetting = "android_location_off";
            }
            OpenpathLogging.v("isLocationOn " + isLocationOn + " hasLocationPermission " + hasLocationPermission + " hasBackgroundLocationPermission " + hasBackgroundLocationPermission + " isPreciseLocationOn " + isPreciseLocationOn + " locationPermissionSetting " + locationPermissionSetting);
            if (eventHandler != null) {
                OpenpathLocationStatus status = new OpenpathLocationStatus();
                status.isLocationOn = isLocationOn;
                status.hasLocationPermissions = hasLocationPermission;
                status.hasBackgroundLocationPermissions = hasBackgroundLocationPermission;
                status.isPreciseLocationOn = isPreciseLocationOn;
                status.locationPermissionSetting = locationPermissionSetting;
                analytics.logEvent();
                eventHandler.onLocationStatusChanged(status);
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error broadcasting location status", e);
        }
    }

    public final HashMap<Integer, String> getDefaultEntryStates(int acuId) {
        final HashMap<Integer, String> defaultStateMap = new HashMap<>();
        try {
            final JSONObject acuConfig = acuConfigs.get(acuId);
            // Entry ids are JSON keys parsed as ints. A bad key or missing state stops the loop
            // and returns the states read so far.
            if (acuConfig != null && acuConfig.has("entryId")) {
                final JSONObject entryIdConfigs = acuConfig.getJSONObject("entryId");
                final Iterator<String> entryIdKeys = entryIdConfigs.keys();
                while (entryIdKeys.hasNext()) {
                    final String entryIdKey = entryIdKeys.next();
                    final String defaultState = entryIdConfigs.getJSONObject(entryIdKey).getString("defaultEntryState");
                    defaultStateMap.put(Integer.parseInt(entryIdKey), defaultState);
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error getting default entry state codes", e);
        }
        return defaultStateMap;
    }

    public final HashMap<String, String> loadTelmetiaCredentials() {
        // An empty map is returned when loading fails.
        HashMap<String, String> credentials = new HashMap<>();
        try {
            credentials = this.credentialStore2.getTelmetiaCredentials(this.userOpal);
        } catch (Exception e) {
            OpenpathLogging.e("got exception loading Telmetia credentials for user", e);
        }
        OpenpathLogging.d("loading user Telmetia credentials");
        return credentials;
    }

    public final void reportSoundStatus() {
        // Nothing is reported without a permission helper and a listener.
        if (activeTask == null || eventHandler == null) {
            return;
        }

        final Context context = getApplicationContext();
        boolean isMicrophoneOn = false;
        String microphonePermissionSetting;

        try {
            final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            isMicrophoneOn = audioManager.isMicrophoneMute();
        } catch (Exception e) {
            OpenpathLogging.e("cannot check mic status", e);
        }

        OpenpathLogging.v("checking record audio permission setting");
        if (this.activeTask.isPermissionGranted(getApplicationContext(), "android.permission.RECORD_AUDIO")) {
            microphonePermissionSetting = "android_authorized";
        } else {
            microphonePermissionSetting = "android_denied";
        }
        OpenpathLogging.v("isMicrophoneOn " + isMicrophoneOn + " microphonePermissionSetting " + microphonePermissionSetting);

        OpenpathSoundStatus status = new OpenpathSoundStatus();
        status.isMicrophoneOn = isMicrophoneOn;
        status.microphonePermissionSetting = microphonePermissionSetting;
        analytics.logEvent();
        eventHandler.onSoundStatusChanged(status);
    }

    public final String getAuthFactor(String method) {
        String authFactor = "";

        // Override is returned as is, without an auth factor
        if (method != null && method.equals("override")) {
            return method;
        }

        // The in-app method adds no prefix. Examples: "ble" on a secured, unlocked device gives
        // "ble-two-factor"; a null method on an unsecured one gives "one-factor".
        if (method != null && !method.equals(ConnectionContract.IN_APP.type())) {
            authFactor += method + "-";
        }

        boolean isPin = false;
        KeyguardManager myKM = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= 23) {
            if (myKM != null && myKM.isDeviceSecure()) {
                isPin = true;
            }
        } else {
            // Before API 23 the autolock setting is checked first, then the keyguard's secure
            // state.
            try {
                isPin = Settings.Secure.getInt(this.getContentResolver(), "lock_pattern_autolock") == 1;
            } catch (Settings.SettingNotFoundException e) {
                OpenpathLogging.e("error checking pattern set", e);
            }
            if (!isPin) {
                KeyguardManager keyguard = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
                isPin = keyguard != null && keyguard.isKeyguardSecure();
            }
        }

        // A secured device that is currently unlocked counts as two factors
        boolean useDouble = isPin && (myKM == null || !myKM.inKeyguardRestrictedInputMode());
        authFactor += (useDouble ? "two" : "one") + "-factor";

        return authFactor;
    }

    public final void loadUserSavedData() {
        OpenpathLogging.v("load user saved data");
        this.connected = false;
        try {
            // Both maps are replaced before reloading so ACUs of a previous user do not survive a
            // user switch. If loading throws, they stay partly filled and no sync is scheduled.
            this.acuTokens = new SparseArray<>();
            this.acuConfigs = new SparseArray<>();
            final HashMap<String, String> configs = credentialStore2.getAcuConfigs(this.userOpal);
            final HashMap<String, String> tokens = credentialStore2.getAccessTokens(this.userOpal);
    
            for (String value : configs.values()) {
                updateAcuConfig(value);
            }

            for (String value : tokens.values()) {
                storeToken(value);
            }

            // Removing before posting means several loads within 500 ms end in a single sync
            // check, run 500 ms after the last load.
            handler.removeCallbacks(mainLambda);
            handler.postDelayed(mainLambda, 500);

        } catch (IOException | CertificateException | UnrecoverableKeyException |
                 NoSuchAlgorithmException | NoSuchPaddingException |
                 InvalidAlgorithmParameterException | InvalidKeyException |
                 NoSuchProviderException | BadPaddingException | IllegalBlockSizeException |
                 KeyStoreException e) {
            OpenpathLogging.e("error setting acu config", e);
        }
    }

    /**
     * For each entry id of the group, gathers every entryCounts key whose value equals it, without
     * duplicates. Example: entryCounts {5:10, 6:10, 7:11} with group ids [10] gives [5, 6].
     */
    public final ArrayList<Integer> getKeysForValues(final int groupId) {
        final ArrayList<Integer> getKeysForValues = this.getGroupEntryIds(groupId);
        final ArrayList<Integer> keys = new ArrayList<>();
        for (Integer id: getKeysForValues) {
            for (int i = 0; i < this.entryCounts.size(); i++) {
                int entryId = this.entryCounts.keyAt(i);
                if (this.entryCounts.get(entryId) == id && !keys.contains(entryId)) {
                    keys.add(entryId);
                }
            }
        }
        return keys;
    }

    // Find the reader that saw the entry most recently and return its value
    public final String getPreferredValue(int entryId) {
        // Collects each reader key whose entry list holds entryId. Each key is added once, and
        // scanning its list stops at the first hit.
        ArrayList<Integer> keys = new ArrayList<>();
        for (int i = 0; i < this.readerEntryIds.size(); i++) {
            Integer key = this.readerEntryIds.keyAt(i);
            for (Integer readerId: this.readerEntryIds.get(key)) {
                if (readerId != entryId) {
                    continue;
                }
                if (!keys.contains(key)) {
                    keys.add(key);
                }
                break;
            }
        }

        // Picks the reader with the smallest time since last seen, skipping -1, which means never
        // seen. Example: times 3000, -1 and 1200 pick the reader with 1200. If none has seen the
        // entry, -1 goes to getOtpCode.
        int activeEntry = -1;
        long activeTime = -1;
        for (int i: keys) {
            ReaderConnection reader = this.readerManager.getReader(i);
            // this reader has seen the target entry
            if (reader.timeSinceLastSeen() != -1 && (
                    activeTime == -1 || reader.timeSinceLastSeen() < activeTime)
            ) {
                // this reader is most recent we've seen the target entry
                activeEntry = i;
                activeTime = reader.timeSinceLastSeen();
            }
        }

        return getOtpCode(activeEntry);
    }

    /**
     * Runs only for a known user, and only when no refresh is pending or the pending refresh is
     * for credentials. Connects only if the client is neither connected nor connecting, so
     * repeated calls do not open a second connection.
     */
    public final void startSyncIfNeeded() {
        if (this.userOpal != null && (!this.refreshPending || this.credentialsRefreshPending)) {

            // Start MQTT connection if not connected but AWS credentials available
            if (!this.mqttClient.isConnected() && !this.mqttClient.connecting &&
                    (this.mqttClient.hasCredentials ||
                            this.credentialStore2.hasAwsCert(this.userOpal))) {
                this.mqttClient.connect();
            }
        }
    }

    public final boolean isCredentialRefreshDue() {
        try {
            // Having no stored credentials for the user always means a refresh is due. A load
            // error falls through to the time check.
            if (this.credentialStore2.loadAwsCredentials().get(this.userOpal) == null) {
                return true;
            }
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException |
                 NoSuchAlgorithmException | NoSuchProviderException | CertificateException |
                 UnrecoverableKeyException | IllegalBlockSizeException | BadPaddingException |
                 NoSuchPaddingException | IOException e) {
            OpenpathLogging.v("error getting user credentials");
        }

        // Check time if active credentials saved still
        final long refreshTime = awsCredentialsRefreshTime;
        final long refreshTimeDiff = System.currentTimeMillis() - refreshTime;
        // Due when no refresh time was ever recorded (0) or the valid time has fully elapsed.
        // Example: refreshed at 1,000, valid 60,000: at 50,000 the diff is 49,000 and it is not
        // due; at 61,000 the diff is 60,000 and it is due.
        return !(refreshTimeDiff < awsCredentialsValidTime && refreshTime != 0);
    }

    public final int getKeyForValue(int value) {
        // Returns the first key whose list holds the value. If that key fails the opal match, the
        // result is -1 and later keys are not tried.
        for (int i = 0; i < this.readerEntryIds.size(); i++) {
            int key = this.readerEntryIds.keyAt(i);

            for (Integer readerId: this.readerEntryIds.get(key)) {
                if (readerId == value) {
                    if (this.matchesEntryOpal(this.entryCounts.get(key), value)) {
                        return key;
                    }
                    return -1;
                }
            }
        }
        return -1;
    }

    public final synchronized void checkMqttCredentialsRefresh() {
        OpenpathLogging.v("check refresh mqtt credentials " + this.userOpal + " " + this.refreshPending + " " + this.awsCredentialsRefreshTime);

        if (this.isReadyToUnlock()) {
            boolean isCredentialRefreshDue = this.isCredentialRefreshDue();
            if (isCredentialRefreshDue) {
                // Cleared before refreshing, so a refresh that is still running does not keep
                // startSyncIfNeeded gated open.
                this.credentialsRefreshPending = false;
                this.refreshMqttCredentials();
            }
        }
    }
}
