package com.norvevik.mobileaccesscore;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat$$ExternalSyntheticApiModelOutline2;
import androidx.print.PrintHelper$$ExternalSyntheticApiModelOutline1;

import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.auth0.android.authentication.storage.CryptoUtil$$ExternalSyntheticApiModelOutline3;
import com.norvevik.mobileaccesscore.helium.CloudKey;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {
    public static final String PREFS_NAME;

    public PermissionHelper activeTask;
    public ApiClient apiClient;
    public BodyPartIdArrays telmetiaHelper;
    public UserSettingsParser userSettingsParser;
    public MqttConnectionManager mqttClient;
    public UdpClient configHelper;
    public String opalId;
    public int credentialId;
    public int mobileId;
    public String accessTokenName;
    public HandlerThread workerThread;
    public HandlerThread alarmThread;
    public Handler handler;
    public Debouncer<String> pendingTokens;
    public Runnable scheduledRunnable;
    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler;
    public OpenpathLogging logger;
    public CredentialStore credentialStore;
    public ServiceWorker serviceWorker;
    public BleReaderManager readerManager;
    public GeofenceManager bleManager;
    public ResponseParser credentialHandler;
    public ConfigStore configStore;
    public GeolocationService geolocationService;
    public LinkedList<String> pendingCommands;
    public FusedLocationManager actionDispatcher;
    public boolean initialized = false;
    public final LocalBinder binder = new LocalBinder();
    public String userOpal = null;
    public SparseArray<String> readerNames = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> readerEntryIds = new SparseArray<>();
    public SparseIntArray readerCounts = new SparseIntArray();
    public SparseBooleanArray readerFlags = new SparseBooleanArray();
    public ArrayList<Integer> entryIds = new ArrayList<>();
    public SparseArray<String> entryNames = new SparseArray<>();
    public SparseArray<String> entryCodes2 = new SparseArray<>();
    public JSONObject cachedSnapshot = null;
    public String deviceName = "";
    public OpenpathUserSettings userSettings = null;
    public ArrayList<OpenpathItem> items = new ArrayList<>();
    public HashMap<Integer, OpenpathCamera> cameras = new HashMap<>();
    public ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();
    public ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();
    public SparseArray<JSONObject> acuConfigs = new SparseArray<>();
    public int retryCount = 0;
    public long awsCredentialsValidTime = 0L;
    /**
     * A value of -1 marks a refresh that was held back. softRefresh turns it into 0 and retries,
     * and refreshMqttCredentials leaves it at -1 when a refresh is not allowed.
     */
    public long awsCredentialsRefreshTime = 0L;
    public boolean refreshPending = false;
    public boolean credentialsRefreshPending = false;
    public long lastBleMillis = 0L;
    public boolean bluetoothReceiverRegistered = false;
    public boolean isCloudWatchUpdating = false;
    public final ServiceWorker$Task$$ExternalSyntheticLambda0 mainLambda = new ServiceWorker$Task$$ExternalSyntheticLambda0(this, 3);
    public final GeofenceEventListener geofenceEventListener = new GeofenceEventListener();
    public boolean bleEnabled = false;

    /**
     * A missing "user" object or a parse error leaves the current settings untouched, with nothing
     * saved or sent. Missing flags default to false, and cloud keys the parser returns as null are
     * dropped.
     */
    public static void applyUserSettings(OpenpathForegroundService service, JSONObject object) {
        OpenpathUserSettings settings;
        try {
            JSONObject user = object.getJSONObject("user");
            boolean hasRemoteUnlock = user.optBoolean("hasRemoteUnlock", false);
            boolean isOverrideAllowed = user.optBoolean("isOverrideAllowed", false);
            JSONArray credentials = object.optJSONArray("cloudKeyCredentials");
            ArrayList<CloudKey> cloudKeys = new ArrayList<>();
            if (credentials != null) {
                for (int i = 0; i < credentials.length(); i++) {
                    CloudKey key = UserSettingsParser.parseCloudKey(credentials.getJSONObject(i));
                    if (key != null) {
                        cloudKeys.add(key);
                    }
                }
            }
            settings = new OpenpathUserSettings(hasRemoteUnlock, isOverrideAllowed, cloudKeys);
        } catch (Exception e) {
            OpenpathLogging.e("got error parsing user settings", e);
            settings = null;
        }
        if (settings != null) {
            service.userSettings = settings;
            Context applicationContext = service.getApplicationContext();
            String userOpal = service.userOpal;
            OpenpathLogging.d("setUserSettings " + userOpal);
            // Settings are stored per user by appending userOpal to the key. A null userOpal
            // becomes the text "null" in the key. The write is asynchronous, so listeners may be
            // notified before it reaches disk.
            applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString("op-user-settings" + userOpal, settings.toJson().toString()).apply();
            service.sendUserSettings();
        }
    }

    /**
     * If the first removal throws, the second is skipped and the exception is only logged.
     */
    public static void clearTelmetiaData(OpenpathForegroundService service) {
        try {
            CredentialStore store = service.credentialStore;
            String userOpal = service.userOpal;
            store.removeValue(userOpal, "op-telmetia-credentials");
            store.removeValue(userOpal, "op-telmetia-payloads");
        } catch (Exception e) {
            OpenpathLogging.e("got exception clearing Telmetia data for user", e);
        }
    }

    /**
     * Writes synchronously, so the value is on disk when this returns. Active reader keys are
     * joined with a trailing comma, for example "12,34,". The value is empty when none are active.
     */
    @SuppressLint("ApplySharedPref")
    public final void saveReaderIds() {
        String strReaders = "";
        for (int i = 0; i < this.readerNames.size(); i++) {
            if (this.httpListener.isReaderActiveInLab(this.readerNames.keyAt(i))) {
                strReaders += this.readerNames.keyAt(i) + ",";
            }
        }
        // Per-user preferences use PREFS_NAME plus "-" plus userOpal. The shared file without a
        // suffix holds keys that are not per user.
        getSharedPreferences(PREFS_NAME + "-" + userOpal, Context.MODE_PRIVATE)
                .edit()
                .putString("readerIds", strReaders)
                .commit();
    }

    /**
     * Pages through the entry permission tokens. Each page is stored token by token and then saved
     * as a batch.
     */
    public final synchronized void fetchEntryPermissionTokens() {
        try {
            HashMap<String, String> userTokenRevisions = this.credentialStore.loadUserTokenRevisions(userOpal);
            String jwtToken = this.getUserPulsarApiToken(userOpal);
            String deviceId = parseDeviceName(userOpal);
            String userIdStr = getLastSegment(userOpal);
            // A non-numeric value throws NumberFormatException, which the catch below logs before
            // any request is sent.
            int userId = Integer.parseInt(deviceId);
            int tagId = Integer.parseInt(userIdStr);
            int totalShardsCount = 0;
            int currentShardIndex = 0;
            String nextLinkQueryString = "";
            HttpResponse response = null;
            do {
                // The stored revisions go with the first request only, and later pages send an
                // empty map. totalShardsCount counts the requests made so far, while
                // currentShardIndex holds the server's reported total.
                HashMap<String, String> shardToken = totalShardsCount > 0 ? new HashMap<>() : userTokenRevisions;
                response = this.apiClient.getEntryPermissionTokens(
                        this.opalId,
                        userId,
                        tagId,
                        credentialId,
                        shardToken,
                        jwtToken,
                        nextLinkQueryString);
                totalShardsCount++;
                if (response.statusCode >= 400) {
                    throw new Exception("got error response code getting entries permission tokens " + response.statusCode);
                }
                JSONArray data = response.getBody().optJSONArray("data");
                nextLinkQueryString = response.getBody().optString("nextLinkQueryString");
                currentShardIndex = response.getBody().optInt("totalShardsCount", 0);
                currentShardIndex = Math.min(currentShardIndex, 100);
                if (data == null) {
                    throw new Exception("entry permission tokens are null");
                } else {
                    for (int i = 0; i < data.length(); i++) {
                        this.storeToken(data.optJSONObject(i).toString());
                    }
                    if (data.length() > 0) {
                        this.saveBatchPermissionTokens(data);
                    }
                }
            } while (totalShardsCount < currentShardIndex);
            // Scheduling happens only after every page succeeds. An error status or missing data
            // skips it, but pages stored before the failure are kept.
            this.pendingTokens.schedule();
        } catch (Exception e) {
            OpenpathLogging.e("error at getting entries permission tokens", e);
        }
    }

    /**
     * Readers with more than one entry become groups, with their entries as sub-items in the order
     * of items. Readers with zero or one entry are left out. An entry is listed on its own only
     * when its reader is not grouped, so no entry appears twice. Items of any other type are
     * ignored.
     */
    public final void sendOrderedItems() {
        ArrayList<Integer> readersWithMultipleEntries = getReaderIdsWithMultipleEntries();
        ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();
        for (OpenpathItem item : items) {
            int itemId = item.id;
            String itemType = item.type;
            OpenpathOrderingItem orderingItem = new OpenpathOrderingItem(itemId, itemType);
            if (itemType.equals("reader")) {
                if (readersWithMultipleEntries.contains(itemId)) {
                    ArrayList<Integer> entryIdsForReader = readerEntryIds.get(itemId);
                    for (OpenpathItem entryItem : items) {
                        if (entryItem.type.equals("entry") && entryIdsForReader.contains(entryItem.id)) {
                            orderingItem.subItems.add(new OpenpathOrderingItem(entryItem.id, entryItem.type));
                        }
                    }
                    orderingItems.add(orderingItem);
                }
            } else if (itemType.equals("entry")) {
                if (!readersWithMultipleEntries.contains(getKeyForValue(itemId))) {
                    orderingItems.add(orderingItem);
                }
            }
        }

        // The field is replaced even when no handler is set, so it always reflects the last build.
        this.orderingItems = orderingItems;
        // Cameras are reported only after the terms are accepted for this user. Until then an
        // empty list is sent.
        ArrayList<OpenpathCamera> cameraList = TermsStorage.isAccepted(getApplicationContext(), PREFS_NAME, userOpal)
                ? new ArrayList<>(this.cameras.values())
                : new ArrayList<>();

        if (eventHandler != null) {
            OpenpathLogging.v("send items");
            configStore.notifyCallback();
            eventHandler.onItemsSet(items, orderingItems, cameraList);
        }
    }

    /**
     * Returns the reader keys whose entry list holds more than one id.
     */
    public final ArrayList<Integer> getReaderIdsWithMultipleEntries() {
        ArrayList<Integer> readerIdsWithMultipleEntries = new ArrayList<>();
        for (int i = 0; i < readerEntryIds.size(); i++) {
            if (readerEntryIds.get(readerEntryIds.keyAt(i)).size() > 1) {
                readerIdsWithMultipleEntries.add(readerEntryIds.keyAt(i));
            }
        }
        return readerIdsWithMultipleEntries;
    }

    public final JSONObject buildEntryStatePermissions() throws JSONException {
        // The result is built once and reused while cachedSnapshot stays non-null. Clear it to
        // null to have it rebuilt from the current acuConfigs.
        if (cachedSnapshot == null) {
            OpenpathLogging.v("generating entry state permissions");
            cachedSnapshot = new JSONObject();
            for (int i = 0; i < acuConfigs.size(); i++) {
                JSONArray entryStates = acuConfigs.get(acuConfigs.keyAt(i)).getJSONArray("entryStates");
                for (int j = 0; j < entryStates.length(); j++) {
                    JSONObject entryState = entryStates.getJSONObject(j);
                    JSONArray triggerCodes = entryState.getJSONArray("triggerMethodCodes");
                    boolean allowsTouch = !entryState.getBoolean("isLocked");
                    boolean allowsRemoteUnlock = !entryState.getBoolean("isLocked");
                    boolean allowsOverride = false;
                    // An entry counts as no-access only when it is locked and its trigger list is
                    // present but empty.
                    boolean isNoAccess = entryState.getBoolean("isLocked") && triggerCodes != null && triggerCodes.length() == 0;
                    if (triggerCodes != null) {
                        for (int k = 0; k < triggerCodes.length(); k++) {
                            String triggerMethodCode = triggerCodes.getString(k);
                            // Each trigger method code must have at least three colon-separated
                            // parts. For example, "mobile:wifi:touch" sets both allowsRemoteUnlock
                            // and allowsTouch, and a third part of "override" sets allowsOverride.
                            String[] triggerMethodCodeParts = triggerMethodCode.split(":");
                            if (triggerMethodCodeParts[0].equals("mobile")) {
                                if (triggerMethodCodeParts[1].equals("wifi") || triggerMethodCodeParts[1].equals("cloud")) {
                                    allowsRemoteUnlock = true;
                                }
                            }
                            if (triggerMethodCodeParts[2].startsWith("touch")) {
                                allowsTouch = true;
                            }
                            if (triggerMethodCodeParts[2].equals("override")) {
                                allowsOverride = true;
                            }
                        }
                    }
                    JSONObject entryStatePermission = new JSONObject();
                    entryStatePermission.put("isUnlocked", !entryState.getBoolean("isLocked"));
                    entryStatePermission.put("isNoAccess", isNoAccess);
                    entryStatePermission.put("allowsRemoteUnlock", allowsRemoteUnlock);
                    entryStatePermission.put("allowsTouch", allowsTouch);
                    entryStatePermission.put("allowsOverride", allowsOverride);
                    // The result is keyed by entry state code across all ACU configs, so a code
                    // repeated in a later config replaces the earlier one.
                    cachedSnapshot.put(entryState.getString("code"), entryStatePermission);
                }
            }
        }
        return cachedSnapshot;
    }

    public final void sendLockdownPlans() {
        // The list is sorted in place by plan name, even when no handler is set to receive it.
        Collections.sort(lockdownPlans, new PlanNameComparator());
        if (eventHandler != null) {
            OpenpathLogging.v("send lockdown plans");
            configStore.notifyCallback();
            eventHandler.onLockdownPlansSet(lockdownPlans);
        }
    }

    public final void sendUserSettings() {
        if (eventHandler != null) {
            OpenpathLogging.v("send user");
            // A missing settings object is logged only when a handler is set, and listeners are
            // not notified.
            if (userSettings == null) {
                OpenpathLogging.e("user settings is null");
                return;
            }

            configStore.notifyCallback();
            eventHandler.onUserSettingsSet(userSettings);
        }
    }

    public final class PlanNameComparator implements Comparator<OpenpathLockdownPlan> {
        @Override
        public final int compare(OpenpathLockdownPlan lockdownPlan, OpenpathLockdownPlan lockdownPlan1) {
            return lockdownPlan.name.compareTo(lockdownPlan1.name);
        }
    }

    /**
     * A network that is still connecting counts as connected.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void softRefresh() {
        OpenpathLogging.d("softRefresh");
        // A pending MQTT credential refresh is retried before configs are fetched.
        if (awsCredentialsRefreshTime == -1) {
            awsCredentialsRefreshTime = 0;
            refreshMqttCredentials();
        }

        if (apiClient != null) {
            fetchPhoneConfigs();
            if (DebugFeatures.TELMETIA.isEnabled() && telmetiaHelper != null) {
                String accessToken = loadTelmetiaCredentials().get("accessToken");
                if (accessToken != null &&
                        !accessToken.isEmpty()) {
                    try {
                        if (!DebugFeatures.TELMETIA.isEnabled()) {
                            OpenpathLogging.d("Telmetia is not enabled");
                        }
                    } catch (Exception e) {
                        OpenpathLogging.e("got exception fetching Telmetia rights");
                    }
                } else {
                    OpenpathLogging.e("cannot fetch Telmetia rights");
                }
            }
        }
    }

    /**
     * bleEnabled stays true only while the fetch runs and is reset on both the success and failure
     * paths.
     */
    public final synchronized void fetchPhoneConfigs() {
        try {
            bleEnabled = true;
            HashMap<String, String> userPhoneConfigHashes = this.credentialStore.loadUserPhoneConfigHashes(userOpal);
            String jwtToken = this.getUserPulsarApiToken(userOpal);
            String deviceId = parseDeviceName(userOpal);
            String userIdStr = getLastSegment(userOpal);
            int userId = Integer.parseInt(deviceId);
            int tagId = Integer.parseInt(userIdStr);

            int totalShardsCount = 0;
            int currentShardIndex = 0;
            String nextLinkQueryString = "";
            HttpResponse response = null;

            do {
                // The stored hashes go with the first request only; later pages send an empty map.
                HashMap<String, String> phoneHashes = totalShardsCount > 0 ? new HashMap<>() : userPhoneConfigHashes;
                response = this.apiClient.getPhoneConfigs(
                        this.opalId,
                        userId,
                        tagId,
                        credentialId,
                        phoneHashes,
                        jwtToken,
                        nextLinkQueryString);
                totalShardsCount++;
                if (response.statusCode >= 400) {
                    throw new Exception("got error response code getting phone configs " + response.statusCode);
                }

                JSONArray data = response.getBody().optJSONArray("data");
                nextLinkQueryString = response.getBody().optString("nextLinkQueryString");
                currentShardIndex = response.getBody().optInt("totalShardsCount", 0);

                // Never request more than 100 pages.
                currentShardIndex = Math.min(currentShardIndex, 100);

                if (data == null) {
                    throw new Exception("phone configs is null");
                } else {
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        this.updateAcuConfig(data.optJSONObject(i).toString());
                    }
                    // Each page is saved as it arrives.
                    if (data.length() > 0) {
                        this.savePhoneConfigs(data);
                    }
                }
            } while (totalShardsCount < currentShardIndex);

            bleEnabled = false;
            removeSoftRefresh();
            // Entry permission tokens are fetched only after all phone config pages succeed.
            fetchEntryPermissionTokens();

        } catch (Exception e) {
            OpenpathLogging.e("error at getting phone configs", e);
            bleEnabled = false;
            removeSoftRefresh();
        }
    }

    public final void updateCloudWatchCredentials() {
        OpenpathLogging.v("update cloudwatch credentials");
        try {
            // The stored list is read as access key, secret key and session token, in that order,
            // matching the BasicSessionCredentials constructor.
            ArrayList<String> creds = (ArrayList<String>) this.credentialStore.loadAwsCredentials().get(userOpal);
            if (creds != null) {
                BasicSessionCredentials sessionCreds = new BasicSessionCredentials(creds.get(0), creds.get(1), creds.get(2));
                StaticCredentialsProvider credentialsProvider = new StaticCredentialsProvider(sessionCreds);
                logger.startCloudWatch(userOpal, this.mobileId, credentialsProvider);
            } else {
                OpenpathLogging.e("error updating cloudwatch credentials, user credentials are null");
            }
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException |
                 NoSuchProviderException | UnrecoverableKeyException | CertificateException | BadPaddingException |
                 IllegalBlockSizeException | NoSuchPaddingException | IOException error) {
            OpenpathLogging.e("error updating cloudwatch credentials", error);
        }
    }

    /**
     * Settings are synced before the flag is read, and it defaults to false when never set.
     */
    public final boolean shouldStopWithTask() {
        configStore.syncSettings();
        SharedPreferences userPrefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return userPrefs.getBoolean("stop-with-task", false);
    }

    public final boolean hasLocationPermission() {
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= 29) {
            // A result of 0 counts as having the permission. Below API 29 the check runs against
            // the reader manager's context.
            hasPermission = CryptoUtil$$ExternalSyntheticApiModelOutline3.m(this) == 0;
        } else {
            hasPermission = FusedLocationManager$$ExternalSyntheticApiModelOutline0.m(readerManager.context) == 0;
        }

        return hasPermission;
    }

    public final boolean isProvisioningExpired() {
        Context context = getApplicationContext();
        SharedPreferences userPrefs = context.getSharedPreferences(PREFS_NAME + "-" + userOpal, Context.MODE_PRIVATE);
        long provisionedAt = userPrefs.getLong("provisionedAt", -1);
        // 600000 ms is ten minutes. If "provisionedAt" was never stored, the -1 default puts the
        // deadline in the past, so this always reports expired.
        long expiration = provisionedAt + 600000;
        return System.currentTimeMillis() > expiration;
    }

    /**
     * Decryption or keystore errors are logged and treated as having no NFC data.
     */
    public final boolean hasNfcData() {
        try {
            return this.credentialStore.getNfcCredential(userOpal) != null;
        } catch (BadPaddingException | IllegalBlockSizeException | KeyStoreException | IOException |
                 CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException |
                 NoSuchProviderException | NoSuchPaddingException |
                 InvalidAlgorithmParameterException | InvalidKeyException e) {
            OpenpathLogging.e("error nfc data present", e);
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void createNotificationChannel(int importance, String id, String name, String description, boolean showBadge) {
        NotificationChannel notificationChannel = NotificationManagerCompat$$ExternalSyntheticApiModelOutline2.m(importance, id, name);
        notificationChannel.setDescription(description);
        notificationChannel.setShowBadge(showBadge);
        NotificationManager manager = (NotificationManager) PrintHelper$$ExternalSyntheticApiModelOutline1.m(this);
        if (manager != null) {
            manager.createNotificationChannel(notificationChannel);
        }
    }

    public final void updateLocationServices() {
        // Observers are added only when all three components exist. Otherwise nothing is
        // registered.
        if (this.actionDispatcher != null && this.geolocationService != null && this.bleManager != null) {
            this.actionDispatcher.addObserver("TitaniumGeolocationService", this.geolocationService.listener);
            this.actionDispatcher.addObserver("TitaniumGeofence", this.bleManager.listener);
        }
    }

    public final void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Cancelling matches on an equal Intent and the same request code (1). Both must stay
            // as they were when the alarm was set, or the alarm keeps firing. FLAG_IMMUTABLE is
            // required for PendingIntents on Android 12 and later.
            alarmManager.cancel(PendingIntent.getBroadcast(this, 1, new Intent(this, OpenpathAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    /**
     * An empty user id counts the same as no user.
     */
    public final boolean hasUserId() {
        return userOpal != null && !userOpal.equals("");
    }

    /**
     * Tokens are keyed by "acuOpal", and a later token with the same acuOpal replaces an earlier
     * one. A token without that key throws, and then nothing in the batch is saved.
     */
    public final synchronized void saveBatchPermissionTokens(final JSONArray tokens) {
        try {
            final HashMap<String, String> permissionTokens = new HashMap<>();
            for (int i = 0; i < tokens.length(); i++) {
                JSONObject entryToken = tokens.getJSONObject(i);
                String acuOpal = entryToken.getString("acuOpal");
                permissionTokens.put(acuOpal, entryToken.toString());
            }
            final CredentialStore store = this.credentialStore;
            final String userOpal = this.userOpal;
            // Tokens are written on a background thread.
            ExecutorService executor = Executors.newSingleThreadExecutor(new CredentialStore.BackgroundThreadFactory());
            executor.submit(() -> store.savePermissionTokens(permissionTokens, userOpal));
            // shutdown lets the submitted write finish but does not wait for it, so this returns
            // before the tokens are stored.
            executor.shutdown();
        } catch (Exception e) {
            OpenpathLogging.e("error saving batch permissionTokens", e);
        }
    }

    /**
     * Reports only when both activeTask and eventHandler are set. On any error it still reports,
     * with both flags false.
     */
    public final void sendAudioDeviceStatus() {
        if (this.activeTask != null) {
            if (this.eventHandler != null) {
                boolean isAudioJackDeviceConnected = false;
                boolean isBluetoothDeviceConnected = false;

                try {
                    Context context = getApplicationContext();
                    AudioManager audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
                    AudioDeviceInfo[] audioDevices = AudioDeviceMonitor$$ExternalSyntheticApiModelOutline1.m(audioManager);
                    for (AudioDeviceInfo deviceInfo : audioDevices) {
                        int deviceType = deviceInfo.getType();
                        switch (deviceType) {
                            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                                isAudioJackDeviceConnected = true;
                                break;
                            // Bluetooth devices count only when they are output sinks.
                            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                                if (deviceInfo.isSink()) {
                                    OpenpathLogging.d("bluetooth device is used for audio output");
                                    isBluetoothDeviceConnected = true;
                                }
                                break;
                            // USB headsets are reported as audio jack devices.
                            case AudioDeviceInfo.TYPE_USB_HEADSET:
                                isAudioJackDeviceConnected = true;
                                break;
                        }
                    }
                } catch (Exception e) {
                    OpenpathLogging.e("cannot determine audio device status, returning default values", e);
                }

                OpenpathAudioDeviceStatus status = new OpenpathAudioDeviceStatus(isAudioJackDeviceConnected, isBluetoothDeviceConnected);
                OpenpathLogging.v("isAudioJackDeviceConnected " + status.isAudioJackDeviceConnected + " isBluetoothDeviceConnected " + status.isBluetoothDeviceConnected);
                configStore.notifyCallback();
                this.eventHandler.onAudioDeviceStatusChanged(status);
            }
        }
    }

    /**
     * Skips the request when canRefreshMqtt is false. In that case the refresh time is reset to 0
     * unless it carries the -1 pending mark.
     */
    public final synchronized void refreshMqttCredentials() {
        OpenpathLogging.v("force refresh mqtt credentials");
        if (canRefreshMqtt()) {
            this.credentialsRefreshPending = false;
            requestMqttCredentials();
        } else if (awsCredentialsRefreshTime != -1) {
            awsCredentialsRefreshTime = 0;
        }
    }

}
