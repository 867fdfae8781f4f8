package com.norvevik.mobileaccesscore;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.SparseArray;

import com.assaabloy.seos.access.commands.PrivacyUtils$$ExternalSyntheticOutline0;

import e0.a$$ExternalSyntheticLambda48;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import no.nordicsemi.android.ble.BleManagerHandler$$ExternalSyntheticLambda5;

import o.e$$ExternalSyntheticLambda9;

import okhttp3.internal.Util$$ExternalSyntheticLambda0;

import org.bouncycastle.crypto.engines.AESEngine$$ExternalSyntheticOutline0;
import org.json.JSONObject;

import tvi.webrtc.SurfaceTextureHelper$$ExternalSyntheticLambda0;
import tvi.webrtc.YuvConverter$$ExternalSyntheticLambda0;

public class OpenpathForegroundService extends Service {

    public static final String PREFS_NAME;
    public static final String FOREGROUND_CHANNEL_ID;
    public static final String CHANNEL_ID;
    public PermissionHelper activeTask;
    public String opalId;
    public static OpenpathForegroundService instance;
    public String accessTokenName;
    public int credentialId;
    public int mobileId;
    public FusedLocationManager actionDispatcher;
    public Handler timerHandler;
    public Handler callbackHandler;
    public Debouncer<String> pendingTokens;
    public Debouncer<String> messageQueue;
    public Debouncer<String> readerQueue;
    public Handler handler;
    public MovementDetector handlerWorker;
    public boolean bluetoothReceiverRegistered = false;
    public String deviceId;
    public ConfigStore analytics;
    public ApiClient apiClient;
    public LookupCache credentialStore;
    public OpenpathLogging logger;
    public BleReaderManager readerManager;
    public MqttConnectionManager mqttClient;
    public HandlerThread alarmThread;
    public HandlerThread callbackThread;
    public boolean activityPaused = false;
    public boolean locationReceiverRegistered = false;
    public boolean connectivityReceiverRegistered = false;
    public boolean isCloudWatchUpdating = false;
    public boolean fixBleShown = false;

    public Runnable pendingRunnable;
    public GeolocationService geolocationSettings;
    public TelmetiaClient telmetiaHelper;
    public AudioFocusManager audioFocusListener;
    public UdpSender configHelper;
    public boolean batteryReceiverRegistered = false;
    public DataStore dataStore;
    public boolean debugMode = false;
    public String wifiSsid = null;
    public HandlerThread workerThread;
    public long lastActivityTime = 0L;

    /**
     * This is held in a final field so that removeCallbacks can match the exact Runnable that was
     * posted.
     */
    public final SurfaceTextureHelper$$ExternalSyntheticLambda0 timerLambda = new SurfaceTextureHelper$$ExternalSyntheticLambda0(this, 3);
    public boolean alwaysScan = false;
    public final ForegroundRefreshReceiver locationModeReceiver = new ForegroundRefreshReceiver();

    public OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler;
    public GeofenceManager bleManager;
    public final LocalBinder binder = new LocalBinder();
    /**
     * These are RSSI thresholds in dBm. loadUser replaces them with stored per-user values when
     * present.
     */
    public int nearRssi = -80;
    public int farRssi = -95;
    public String userOpal = null;
    /**
     * These arrays are keyed by the numeric ids taken from preference key suffixes in loadUser.
     */
    public final SparseArray<Boolean> entryResults = new SparseArray<>();
    public SparseArray<String> readerNames = new SparseArray<>();
    public final SparseArray<Boolean> entryEnabled = new SparseArray<>();
    public SparseArray<String> entryNames = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> entryReaderIds = new SparseArray<>();
    public String statusMessage = "";
    public String statusDetail = "";
    public ArrayList<OpenpathItem> items = new ArrayList<>();
    public ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();
    public long awsCredentialsValidTime = 0L;
    public long awsCredentialsRefreshTime = 0L;
    public OpenpathBroadcastReceiver broadcastReceiver = null;
    public boolean wifiConnected = false;
    public final MicrophoneMuteReceiver microphoneMuteReceiver = new MicrophoneMuteReceiver();
    public final BluetoothReceiver bluetoothReceiver = new BluetoothReceiver();
    public final BatteryReceiver batteryReceiver = new BatteryReceiver();
    public final GeofenceCallback geofenceListener = new GeofenceCallback();
    public final ReaderEventCallback readerCallback = new ReaderEventCallback();
    public final MovementCallback movementListener = new MovementCallback();


    public final class ForegroundRefreshReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            reportLocationStatus();
        }
    }

    public final class MicrophoneMuteReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            reportSoundStatus();
        }
    }

    public final class BluetoothReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            sendAudioDeviceStatus();
        }
    }


    /**
     * Stores the reader id so that a timeout can find the reader's connection.
     */
    public final class BleApiRequest extends TimedApiRequest {
        public int readerId;

        public BleApiRequest(int i2, int i3) {
            super(i2, i3);
        }
    }

    /**
     * Runs when a BLE API request has received no reply in time.
     */
    public final class BleApiTimeout implements Runnable {
        public final int requestId;

        public BleApiTimeout(int i) {
            this.requestId = i;
        }

        @Override
        public final void run() {
            OpenpathForegroundService service = OpenpathForegroundService.this;
            // If the request has already left bleRequests, a timeout that fires late does nothing,
            // so a request is never failed twice.
            BleApiRequest request = (BleApiRequest) service.bleRequests.get(this.requestId);
            if (request != null) {
                OpenpathLogging.v("ble api " + request.requestId + " " + request.endpoint + " timed out");
                // The entry is removed before failApiRequest is called, so later lookups by this
                // id find nothing.
                service.bleRequests.remove(Integer.valueOf(this.requestId));
                ReaderConnection connection = service.readerManager.getReader(request.readerId);
                // A pending disconnect is cleared only when this timed-out request is the one the
                // connection was waiting on. A pendingRequestId of -1 means nothing is pending.
                if (connection != null && connection.disconnectPending) {
                    int i = this.requestId;
                    if (i == connection.pendingRequestId) {
                        OpenpathLogging.v("reader " + connection.readerId + " api request " + connection.pendingRequestId + " canceled");
                        connection.disconnectPending = false;
                        connection.pendingRequestId = -1;
                    }
                }
                // BLE timeouts are reported through the "ble" path with code -1 and no payload.
                service.failApiRequest(request, "ble", -1, null);
            }
        }
    }

    public final class CloudApiRequest extends ApiRequest {
        public String apiName;
        public String deviceName;
        public JSONObject body;

        public CloudApiRequest(int i2, int i3) {
            super(i2, i3);
        }
    }

    public final void loadUser(String opal) {
        lastActivityTime = System.currentTimeMillis();
        // The active user is written before it is read back below. apply() updates the in-memory
        // preferences at once, so contains() sees the new value even though the disk write happens
        // later.
        getSharedPreferences(PREFS_NAME, 0).edit().putString("activeUserOpal", opal).apply();
        OpenpathLogging.v("loading user " + opal);
        analytics.refreshStats();
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, 0);
        if (sharedPreferences.contains("activeUserOpal")) {
            String activeOpal = sharedPreferences.getString("activeUserOpal", "");
            // Each user's settings live in a separate file named PREFS_NAME + "-" + opal.
            SharedPreferences userPrefs = getSharedPreferences(PREFS_NAME + "-" + activeOpal, 0);
            opalId = userPrefs.getString("env", null);
            userOpal = userPrefs.getString("userOpal", null);
            String endpoint = userPrefs.getString("heliumEndpoint", null);
            accessTokenName = endpoint;
            // With no stored endpoint, one is built around opalId and saved with commit(), so
            // later loads read it directly.
            if (endpoint == null) {
                analytics.refreshStats();
                accessTokenName = PrivacyUtils$$ExternalSyntheticOutline0.m(new StringBuilder("https://helium."), opalId, ".accesscloud.example");
                getSharedPreferences(AESEngine$$ExternalSyntheticOutline0.m(PREFS_NAME, "-").append(userOpal).toString(), 0).edit().putString("heliumEndpoint", accessTokenName).commit();
            }
            credentialId = userPrefs.getInt("credentialId", -1);
            mobileId = userPrefs.getInt("mobileId", -1);
            // Two-byte header followed by the big-endian mobile id
            byte[] mobileIdBytes = new byte[6];
            mobileIdBytes[0] = 1;
            mobileIdBytes[1] = 112;
            System.arraycopy(ByteBuffer.allocate(4).putInt(mobileId).array(), 0, mobileIdBytes, 2, 4);
            OpenpathLogging.v("loaded user info " + opalId + " " + userOpal + " " + credentialId + " " + mobileId);
            // Keys have the form "entry-notification-<id>" or "reader-notification-<id>". For
            // example, "entry-notification-42" becomes key 42. A suffix that is not a number makes
            // parseInt throw, which ends loadUser.
            for (String key : userPrefs.getAll().keySet()) {
                if (key.startsWith("entry-notification-")) {
                    entryEnabled.put(Integer.parseInt(key.replace("entry-notification-", "")), userPrefs.getBoolean(key, false));
                } else if (key.startsWith("reader-notification-")) {
                    entryResults.put(Integer.parseInt(key.replace("reader-notification-", "")), userPrefs.getBoolean(key, false));
                }
            }
            // A missing key keeps the value the field already holds (-80 and -95 by default).
            nearRssi = userPrefs.getInt("connect-rssi", nearRssi);
            farRssi = userPrefs.getInt("connect-rssi", farRssi);
            alwaysScan = userPrefs.getBoolean("alwaysScan", false);
        }
        // Everything below needs a user id. Without one, only the preference fields above are
        // updated.
        if (hasUserId()) {
            loadUserSavedData();
            BleReaderManager bleReaderManager = readerManager;
            String env = opalId;
            // The started flag is checked under the lock, so calling loadUser again does not
            // create a second BLE thread or scanner.
            synchronized (bleReaderManager.lock) {
                if (!bleReaderManager.started) {
                    OpenpathLogging.v("ble start");
                    (bleReaderManager.bleThread = new HandlerThread("ble", 10)).start();
                    bleReaderManager.bleHandler = new Handler(bleReaderManager.bleThread.getLooper());
                    // Readers that already exist are moved onto the new bleHandler so their work
                    // runs on the new thread.
                    Iterator<ReaderConnection> iterator = bleReaderManager.readers.values().iterator();
                    while (iterator.hasNext()) {
                        iterator.next().handler = bleReaderManager.bleHandler;
                    }
                    bleReaderManager.scanner = new ReaderScanner(bleReaderManager.context, bleReaderManager.bleHandler, env,
                            bleReaderManager, bleReaderManager, (PermissionHelper) bleReaderManager.permissionHelper);
                    bleReaderManager.bleHandler.post(new BleReaderManager$$ExternalSyntheticLambda5(bleReaderManager, 0));
                    // Restart the reader timeout thread if it is already running
                    if (bleReaderManager.timeoutThreadRunning) {
                        OpenpathLogging.v("reader timeout thread stopped");
                        bleReaderManager.timeoutThreadRunning = false;
                        bleReaderManager.timeoutThread.interrupt();
                    }
                    OpenpathLogging.v("reader timeout thread started");
                    bleReaderManager.timeoutThreadRunning = true;
                    (bleReaderManager.timeoutThread = new Thread(bleReaderManager.timeoutChecker)).start();
                    bleReaderManager.started = true;
                }
            }
            mqttClient.start();
            MovementDetector movementDetector = handlerWorker;
            movementDetector.movementThread = new HandlerThread("movement", 10);
            movementDetector.movementThread.start();
            movementDetector.handler = new Handler(movementDetector.movementThread.getLooper());
            movementDetector.startSensors();
            GeofenceManager geofenceManager = bleManager;
            geofenceManager.userOpal = userOpal;
            Context context = geofenceManager.context;
            SharedPreferences sharedPreferences2 = context.getSharedPreferences(PREFS_NAME, 0);
            // This is a one-time migration. The shared "geofences" file is copied into the current
            // user's file and then cleared. The flag is global, so only the user loaded first
            // receives the old entries. A stored value that is not a String makes the cast throw.
            if (!sharedPreferences2.getBoolean("geofence-user-specific-storage-mirgated", false)) {
                OpenpathLogging.v("migrating geofence data");
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("geofences", 0);
                Map<String, ?> all = sharedPreferences3.getAll();
                SharedPreferences.Editor editor = context.getSharedPreferences("geofences-" + geofenceManager.userOpal, 0).edit();
                for (String key : all.keySet()) {
                    editor.putString(key, (String) all.get(key));
                }
                editor.apply();
                sharedPreferences3.edit().clear().apply();
                sharedPreferences2.edit().putBoolean("geofence-user-specific-storage-mirgated", true).apply();
            }
            geofenceManager.enabled = true;
            geofenceManager.handler.post(new YuvConverter$$ExternalSyntheticLambda0(geofenceManager, 1));
            geofenceManager.registerGeofences();
            geofenceManager.startMonitoring();
            geofenceManager.refreshTask = new GeofenceManager.GeofenceRefresher(geofenceManager);
            geolocationSettings.start();
            actionDispatcher.start(this, activityPaused ? FusedLocationManager.AppState.FOREGROUND : FusedLocationManager.AppState.BACKGROUND);
            updateLocationServices();
            if (DebugFeatures.TELMETIA.isEnabled()) {
                if (loadTelmetiaCredentials().get("subscriptionKey") != null) {
                    getApplication();
                    String subscriptionKey = loadTelmetiaCredentials().get("subscriptionKey");
                }
            }
            apiClient.start();
            if (DebugFeatures.AUDIO_FOCUS_LISTENER.isEnabled()) {
                audioFocusListener.start();
                AudioFocusManager audioFocusManager = audioFocusListener;
                String name = OpenpathForegroundService.class.getName();
                AudioFocusListener focusListener = new AudioFocusListener();
                Handler handler = audioFocusManager.handler;
                if (handler == null) {
                    OpenpathLogging.e("audio service handler is not set");
                } else {
                    handler.post(new a$$ExternalSyntheticLambda48(audioFocusManager, 1, name, focusListener));
                }
            }
            if (DebugFeatures.UDP_DEBUG.isEnabled()) {
                configHelper.start();
            }
            startForegroundNotification();
            checkWifi();
            // A regular sync is scheduled only when the user CA chain is absent.
            if (!hasCaChain(CredentialStore.CertScope.USER)) {
                scheduleRefresh(SyncType.REGULAR);
            }
            analytics.refreshStats();
            SharedPreferences mqttPrefs = getSharedPreferences(PREFS_NAME + "-" + userOpal, 0);
            awsCredentialsRefreshTime = mqttPrefs.getLong("userAwsCredentialsRefreshTime", 0L);
            awsCredentialsValidTime = mqttPrefs.getLong("userAwsCredentialsValidTime", 0L);
            OpenpathLogging.v("loaded mqtt times " + awsCredentialsRefreshTime + " " + awsCredentialsValidTime);
            String atsEndpoint = mqttPrefs.getString("awsAtsEndpoint", "");
            // Due credentials or an empty ATS endpoint take the refresh path and return. The
            // credential update, CloudWatch, scheduling and reconnect steps below run only when
            // stored credentials are current and an endpoint exists.
            if (isCredentialRefreshDue() || atsEndpoint.equals("")) {
                checkMqttCredentialsRefresh();
                return;
            }
            updateMqttCredentials(atsEndpoint);
            if (DebugFeatures.CLOUD_WATCH_LOGS.isEnabled()) {
                updateCloudWatchCredentials();
            }
            scheduleMqttCredentialsRefresh();
            mqttClient.reconnect();
        }
    }

    /**
     * Reads the current Wi-Fi state into wifiConnected and wifiSsid.
     */
    public final void checkWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
        // If either system service is unavailable, the previous wifiConnected and wifiSsid values
        // are kept.
        if (connectivityManager != null && wifiManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Type 1 is ConnectivityManager.TYPE_WIFI.
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                // An empty SSID is stored as null. wifiConnected can still be true while the SSID
                // is null.
                String ssid = connectionInfo != null && !connectionInfo.getSSID().equals("") ? connectionInfo.getSSID()
                        : null;
                wifiConnected = true;
                wifiSsid = ssid;
            } else {
                wifiConnected = false;
                wifiSsid = null;
            }
        }
        OpenpathLogging.v("check wifi " + wifiConnected + " " + wifiSsid);
        // Check again in three seconds
        Handler serviceHandler = handler;
        SurfaceTextureHelper$$ExternalSyntheticLambda0 recheck = this.timerLambda;
        // Removing timerLambda before posting it again keeps at most one pending recheck on the
        // handler.
        serviceHandler.removeCallbacks(recheck);
        handler.postDelayed(recheck, 3000L);
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        OpenpathLogging.v("service bound");
        return binder;
    }

    /**
     * Each receiver is unregistered only if its flag says it was registered. unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered. Several flags are
     * reset afterwards so that a second teardown does not unregister again.
     */
    @Override // android.app.Service
    public void onDestroy() {
        OpenpathLogging.v("service destroy");
        userOpal = null;
        if (activeTask != null) {
            activeTask = null;
        }
        BleReaderManager bleReaderManager = readerManager;
        if (bleReaderManager != null) {
            bleReaderManager.stop();
        }
        if (bluetoothReceiverRegistered) {
            unregisterReceiver(bluetoothStateReceiver);
        }
        if (connectivityReceiverRegistered) {
            unregisterReceiver(broadcastReceiver);
        }
        if (locationReceiverRegistered) {
            unregisterReceiver(locationModeReceiver);
        }
        if (isCloudWatchUpdating) {
            unregisterReceiver(microphoneMuteReceiver);
            isCloudWatchUpdating = false;
        }
        if (fixBleShown) {
            unregisterReceiver(bluetoothReceiver);
            fixBleShown = false;
        }
        if (batteryReceiverRegistered) {
            unregisterReceiver(batteryReceiver);
            batteryReceiverRegistered = false;
        }
        MovementDetector movementDetector = handlerWorker;
        if (movementDetector != null) {
            movementDetector.stopDetection();
            // The thread is quit only after its handler exists, and pending messages are removed
            // first.
            if (movementDetector.handler != null) {
                movementDetector.handler.removeCallbacksAndMessages(null);
                movementDetector.movementThread.quit();
            }
        }
        GeofenceManager geofenceManager = bleManager;
        if (geofenceManager != null) {
            geofenceManager.enabled = false;
            Thread thread = geofenceManager.thread;
            if (thread != null) {
                thread.interrupt();
            }
        }
        MqttConnectionManager clientMqtt = mqttClient;
        if (clientMqtt != null) {
            clientMqtt.stop();
        }
        ConfigStore stats = analytics;
        if (stats != null) {
            stats.statsHandler.removeCallbacksAndMessages(null);
            stats.statsThread.quit();
        }
        OpenpathLogging serviceLogger = logger;
        if (serviceLogger != null) {
            serviceLogger.running = false;
            serviceLogger.flushThread.interrupt();
            serviceLogger.handler.removeCallbacksAndMessages(null);
            serviceLogger.handlerThread.quit();
            OpenpathLogging.instance = null;
        }
        GeolocationService geolocationService = geolocationSettings;
        if (geolocationService != null) {
            boolean quitSafely = false;
            // Handler and thread are cleared under the service's lock so no other holder of the
            // lock sees a half-closed state.
            synchronized (geolocationService.lock) {
                if (geolocationService.handler != null) {
                    geolocationService.handler.removeCallbacksAndMessages(null);
                }
                if (geolocationService.handlerThread != null) {
                    // quitSafely lets messages that are already due finish running. Its result is
                    // only logged.
                    quitSafely = geolocationService.handlerThread.quitSafely();
                    geolocationService.handlerThread.interrupt();
                }
                geolocationService.handler = null;
                geolocationService.handlerThread = null;
            }
            OpenpathLogging.d("TitaniumGeolocationService closed " + quitSafely);
        }
        FusedLocationManager locationManager = actionDispatcher;
        if (locationManager != null) {
            locationManager.close();
        }
        if (dataStore != null) {
            this.dataStore = null;
        }
        DebugFeatures.TELMETIA.isEnabled();
        ApiClient client = apiClient;
        if (client != null) {
            client.close();
        }
        LookupCache cache = credentialStore;
        if (cache != null) {
            cache.clearAll();
            credentialStore = null;
        }
        if (DebugFeatures.AUDIO_FOCUS_LISTENER.isEnabled() && audioFocusListener != null) {
            audioFocusListener.close();
        }
        if (DebugFeatures.UDP_DEBUG.isEnabled() && configHelper != null) {
            configHelper.close();
        }
        // Each handler's queue is emptied before its thread's looper is quit.
        Handler handler = timerHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (alarmThread != null) {
            alarmThread.quit();
        }
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        if (workerThread != null) {
            workerThread.quit();
        }
        Handler handler3 = callbackHandler;
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
        }
        if (callbackThread != null) {
            callbackThread.quit();
        }
        // Debouncers are created at the end of onCreate and may be null here.
        if (pendingTokens != null) {
            pendingTokens.cancel();
        }
        if (messageQueue != null) {
            messageQueue.cancel();
        }
        if (readerQueue != null) {
            readerQueue.cancel();
        }
        // The static instance is cleared last, after every component has been stopped.
        instance = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is set before any other setup step runs.
        instance = this;
        System.currentTimeMillis();
        // Every counter is set explicitly before the tasks are scheduled, so the first report
        // starts from zero.
        ConfigStore stats = new ConfigStore();
        stats.startTime = 0L;
        stats.bleScanCount = 0;
        stats.bleConnectCount = 0;
        stats.bleConnectFailureCount = 0;
        stats.bleUnlockCount = 0;
        stats.bleUnlockFailureCount = 0;
        stats.cloudUnlockCount = 0;
        stats.cloudUnlockFailureCount = 0;
        stats.mqttConnectCount = 0;
        stats.mqttDisconnectCount = 0;
        stats.mqttMessageCount = 0;
        stats.geofenceEnterCount = 0;
        stats.geofenceExitCount = 0;
        stats.wifiChangeCount = 0;
        stats.locationUpdateCount = 0;
        stats.lastSyncTime = 0L;
        stats.syncCount = 0;
        stats.syncFailureCount = 0;
        stats.totalSyncDuration = 0L;
        stats.maxSyncDuration = 0L;
        stats.apiRequestCount = 0;
        stats.totalApiDuration = 0L;
        stats.maxApiDuration = 0L;
        stats.apiFailureCount = 0;
        stats.apiTimeoutCount = 0;
        stats.bleApiRequestCount = 0;
        stats.bleApiFailureCount = 0;
        stats.bleApiTimeoutCount = 0;
        stats.dirtyFlush = false;
        stats.totalConnectDuration = 0L;
        stats.maxConnectDuration = 0L;
        stats.connectAttemptCount = 0;
        stats.connectFailureCount = 0;
        stats.totalUnlockDuration = 0L;
        stats.maxUnlockDuration = 0L;
        stats.readerSeenCount = 0;
        stats.readerLostCount = 0;
        stats.rssiSampleCount = 0;
        stats.movementEventCount = 0;
        stats.audioFocusLossCount = 0;
        stats.notificationCount = 0;
        stats.reportFull = false;
        stats.totalScanDuration = 0L;
        stats.maxScanDuration = 0L;
        stats.scanStartCount = 0;
        stats.scanStopCount = 0;
        stats.serviceStartCount = 0;
        stats.serviceRestartCount = 0;
        stats.errorCount = 0;
        ConfigStore.StatsFlushTask statsFlushTask = new ConfigStore.StatsFlushTask(stats);
        stats.flushTask = statsFlushTask;
        ConfigStore.StatsReportTask statsReportTask = stats.reportTask = new ConfigStore.StatsReportTask(stats);
        stats.service = this;
        ConfigStore.instance = stats;
        analytics = stats;
        HandlerThread handlerThread = new HandlerThread("kpi", 10);
        stats.statsThread = handlerThread;
        handlerThread.start();
        stats.statsHandler = new Handler(stats.statsThread.getLooper());
        // Removing the flush task before posting it prevents a duplicate from being queued.
        stats.statsHandler.removeCallbacks(statsFlushTask);
        // Both statistics tasks first run after two hours
        stats.statsHandler.postDelayed(statsFlushTask, 7200000L);
        stats.statsHandler.postDelayed(statsReportTask, 7200000L);
        // startTime and lastSyncTime are both set to when the statistics thread starts.
        stats.startTime = System.currentTimeMillis();
        stats.lastSyncTime = System.currentTimeMillis();
        analytics.refreshStats();
        // "Mobile Access" is used when no app name is stored. It becomes part of the channel name
        // below.
        String string = getSharedPreferences(PREFS_NAME, 0).getString("app-name", "Mobile Access");
        HandlerThread handlerThread2 = new HandlerThread("service", 10);
        workerThread = handlerThread2;
        handlerThread2.start();
        HandlerThread handlerThread3 = new HandlerThread("network", 10);
        alarmThread = handlerThread3;
        handlerThread3.start();
        HandlerThread handlerThread4 = new HandlerThread("wifi", 10);
        callbackThread = handlerThread4;
        handlerThread4.start();
        // Each thread is started before getLooper() is called. HandlerThread.getLooper() returns
        // null for a thread that has not started.
        handler = new Handler(workerThread.getLooper());
        timerHandler = new Handler(alarmThread.getLooper());
        callbackHandler = new Handler(callbackThread.getLooper());
        Vibrator vibrator = (Vibrator) getSystemService("vibrator");
        deviceId = httpListener.getDeviceId();
        // Notification channels exist only from API 26 onward. Older versions skip creating them.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel(1, FOREGROUND_CHANNEL_ID, "Foreground Service Notification", "Foreground Service Notification", false);
            StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(" Notifications");
            String string2 = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(string);
            sb2.append(" Notifications");
            // With the default app name, the channel name and description are both "Mobile Access
            // Notifications".
            createNotificationChannel(3, CHANNEL_ID, string2, sb2.toString(), true);
        }
        pendingTokens = new Debouncer<>(new BleManagerHandler$$ExternalSyntheticLambda5(this));
        messageQueue = new Debouncer<>(new e$$ExternalSyntheticLambda9(this));
        readerQueue = new Debouncer<>(new Util$$ExternalSyntheticLambda0(this));
        OpenpathLogging.v("onCreate is called in foreground service");
    }

}
