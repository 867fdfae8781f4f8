package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Icon;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import androidx.annotation.RequiresApi;
import com.garlero.riseliving.R;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.util.StringInputStream;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.norvevik.mobileaccesscore.helium.CloudKey;
import com.norvevik.mobileaccesscore.helium.CredentialAction;
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;
import io.reactivex.internal.observers.QueueDrainObserver;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.X509v1CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.spongycastle.util.io.pem.PemObject;

public class OpenpathForegroundService extends Service {

    /** Request sent through the cloud API, addressed by path */
    public final class CloudApiRequest extends ApiRequest {
        public String method;
        public String apiName;
        public JSONObject body;
        public String topic;

        public CloudApiRequest(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
    }

    /** Reports the device settings that no other receiver reports: battery optimization and notifications. */
    public final void refreshDeviceStatus() {
        reportBatteryOptimizationStatus();
        reportNotificationStatus();
    }

    /** Subscribes the topics the topic manager holds besides the user's notify and command topics. */
    public final void subscribeAdditionalTopics() {
        for (String topic : topicManager.getTopics()) {
            mqttClient.subscribe(topic);
        }
    }

    /** switchUser: makes the opal the active user; loadUser stores activeUserOpal and loads that user. */
    public final void setActiveUser(String opal) {
        loadUser(opal);
    }

    /** switchUser: fetches the switched-to user's configs again, as softRefresh does. */
    public final void refreshUserData() {
        softRefresh();
    }

    /** sendCloudRequest while MQTT is down; the manager's connect skips when connected or connecting. */
    public final void connectMqtt() {
        mqttClient.connect();
    }

    /** saveUserInfo: whether the foreground part of the service runs. */
    public final boolean isStarted() {
        return foregroundStarted;
    }

    /** saveUserInfo: starts the foreground notification when it is not running. */
    public final void start() {
        startForegroundNotification();
    }

    /** dispatchActionResult: after the location mode changed, the location status is reported again. */
    public final void refreshLocationMode() {
        reportLocationStatus();
    }

    /** handleBleApiRequest: scanning is started or stopped as the service's state asks. */
    public final void ensureScanning() {
        updateScanning();
    }

    /** Request sent as a named command */
    public class LocalApiRequest extends ApiRequest {
        public String command;
        public HashMap<String, String> params;
        public String payload;

        public LocalApiRequest(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
    }

    public final class BleApiRequest extends LocalApiRequest {
        public int readerId;
        public String endpoint;
        public HashMap<String, String> headers;
        public String body;

        public BleApiRequest(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
    }

    /** Groups the requests of one operation; the result is reported once for the whole batch */
    public final class BatchRequest {
        /**
         * Guards the responses recorded on pendingRequests while the batch result is computed.
         */
        public final Object lock = new Object();
        public final ArrayList<ApiRequest> pendingRequests = new ArrayList<>();
        public final int batchId;
        public final String requestType;
        public final String command;
        public final int itemId;

        public BatchRequest(int batchId, String requestType, String command, int itemId) {
            this.batchId = batchId;
            this.requestType = requestType;
            this.command = command;
            this.itemId = itemId;
        }
    }

    /** A pending request and the response it got (0 while none arrived) */
    public class ApiRequest {
        /**
         * Removed from the handler when an answer arrives, so it does not also finish the request.
         */
        public Runnable timeoutTask;
        public final int requestId;
        public final int timeoutMs;
        public boolean active;
        public int responseCode;
        /**
         * Stays 0 until an answer is recorded; finishApiRequest treats 0 as still pending.
         */
        public int responseStatus;

        public ApiRequest(int requestId, int timeoutMs) {
            this.requestId = requestId;
            this.timeoutMs = timeoutMs;
            active = true;
            responseCode = 0;
            responseStatus = 0;
        }
    }

    public final class LocalBinder extends Binder {
        /** The service a client bound to; OpenpathMobileAccessCore takes it in onServiceConnected. */
        public OpenpathForegroundService getService() {
            return OpenpathForegroundService.this;
        }
    }

    /** Time in ms of the last movement MovementDetector reported. */
    public long lastMovementTime = 0L;

    /**
     * Port a reader is told in the BLE port command before the TLS handshake. The code gives no
     * value for it; 443 is the port the handshake's SSLEngine names for the reader (ReaderBleManager).
     */
    public int readerPort = 443;

    /**
     * Uploads a terms of use signature that was stored on the device but not yet saved to the
     * server, and stores it as saved once the server accepts it (2xx), as signTermsOfUse does.
     */
    public final void syncSignedTermsOfUse(int termsId) {
        TermsAcceptance terms = TermsStorage.getTermsOfUse(this, termsId, PREFS_NAME);
        if (terms == null || terms.acceptedAt == null || terms.savedToServer) {
            return;
        }
        try {
            ApiResponse response = apiClient.signTermsOfUse(termsId, TermsStorage.getUserId(this, PREFS_NAME, userOpal),
                    getUserApiToken(userOpal), terms.versionId);
            if (response.statusCode >= 200 && response.statusCode < 300) {
                TermsStorage.saveTermsOfUse(this, PREFS_NAME, termsId, new TermsAcceptance(terms.versionId, terms.acceptedAt, true,
                        terms.lastCheckedAt, terms.localFileName));
            }
        } catch (Exception e) {
            OpenpathLogging.e("Failed to inform server of signed terms of use", e);
        }
    }

    /** Handles reader events for this service; the event tasks reach the service through it. */
    public class ForegroundEventListenerImpl implements ReaderEventListener {
        public final OpenpathForegroundService service = OpenpathForegroundService.this;
    }
    public static OpenpathForegroundService instance = null;
    public static final String PREFS_NAME = "titanium-preferences";
    public static final String FOREGROUND_CHANNEL_ID = "openpath-foreground";
    public static final int FOREGROUND_NOTIFICATION_ID = 101;
    public static final String CHANNEL_ID = "openpath";
    public GeofenceHelper geofenceHelper;
    public DataStore dataStore;
    public TopicManager topicManager;
    public AudioFocusManager audioFocusManager;
    public ResponseParser sdkEventBuilder;
    public GeolocationService geolocationService;
    public PermissionHelper permissionHelper;
    public ScreenManager screenManager;
    public String deviceId;
    public String environment;
    public int orgId;
    public int userId;
    public String accessToken;
    public HandlerThread workerThread;
    public HandlerThread callbackThread;
    public HandlerThread alarmThread;
    public Handler handler;
    public Handler callbackHandler;
    public Debouncer<String> messageQueue;
    public Handler timerHandler;
    public Debouncer<String> pendingTokens;
    public Runnable pendingRequest;
    public Debouncer<String> readerQueue;
    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler;
    public OpenpathLogging logging;
    public LookupCache credentialStore;
    public MqttConnectionManager mqttClient;
    public ApiClient apiClient;
    public BleScanner bleScanner;
    public MovementDetector movementDetector;

    public ConfigStore analytics;
    public ResponseParser responseParser;
    public LinkedList<String> pendingCommands;
    public FusedLocationManager fusedLocationManager;
    public boolean initialized = false;
    public final LocalBinder binder = new LocalBinder();
    /**
     * RSSI thresholds in dBm; -80 is the stronger signal of the two.
     */
    public int nearRssi = -80;
    public int farRssi = -95;
    public String userOpal = null;
    public boolean isSuspended = false;
    public SparseArray<String> readerNames = new SparseArray<>();
    public SparseArray<String> readerAddresses = new SparseArray<>();
    public SparseIntArray readerAcuIds = new SparseIntArray();
    public SparseArray<ArrayList<Integer>> readerEntryIds = new SparseArray<>();
    public SparseBooleanArray autoUnlockEnabled = new SparseBooleanArray();
    public SparseIntArray readerCounts = new SparseIntArray();
    public SparseBooleanArray readerFlags = new SparseBooleanArray();
    public SparseIntArray entryIndexes = new SparseIntArray();
    public final SparseArray<Boolean> entryResults = new SparseArray<>();
    public ArrayList<Integer> entryIds = new ArrayList<>();
    public SparseArray<String> entryNames = new SparseArray<>();
    public SparseArray<String> entryAddresses = new SparseArray<>();
    public SparseIntArray entryAcuIds = new SparseIntArray();
    public SparseArray<String> entryDefaultStates = new SparseArray<>();
    public SparseArray<String> entryCodes = new SparseArray<>();
    public final SparseArray<Boolean> entryEnabled = new SparseArray<>();
    public SparseArray<String> entryDescriptions = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> entryCameraIds = new SparseArray<>();
    public ArrayList<Integer> activeAcuIds = new ArrayList<>();
    public SparseIntArray acuOrgIds = new SparseIntArray();
    public SparseArray<String> acuHostNames = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> groupMembers = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> lockdownPlanZoneIds = new SparseArray<>();
    public JSONObject cachedSnapshot = null;
    public String lastAcuSummary = "";
    public String lastEntrySummary = "";
    public String lastReaderSummary = "";
    public String lastLockdownPlanSummary = "";
    public OpenpathUserSettings userSettings = null;
    public ArrayList<OpenpathItem> items = new ArrayList<>();
    public HashMap<Integer, OpenpathCamera> cameras = new HashMap<>();
    public ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();
    public ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();
    public final SparseArray<Runnable> pendingTimeouts = new SparseArray<>();
    public boolean connected = false;
    public SparseArray<JSONObject> acuConfigs = new SparseArray<>();
    public SparseArray<JSONObject> acuTokens = new SparseArray<>();
    public final SparseArray<JSONObject> entryStates = new SparseArray<>();
    public int retryCount = 0;
    public long awsCredentialsValidTime = 0L;
    public long awsCredentialsRefreshTime = 0L;
    public boolean refreshPending = false;
    public boolean credentialsRefreshPending = false;
    public long lastBleMillis = 0L;
    public boolean activityPaused = false;
    public boolean bleAvailable = true;
    public boolean bluetoothReceiverRegistered = false;
    public boolean locationReceiverRegistered = false;
    public boolean connectivityReceiverRegistered = false;
    public boolean isCloudWatchUpdating = false;
    public boolean fixBleShown = false;
    public boolean batteryReceiverRegistered = false;
    public boolean bleActive = false;
    public boolean networkReady = false;
    public boolean receiversRegistered = false;
    public int lastStatus = -1;
    public boolean foregroundStarted = false;
    public OpenpathBroadcastReceiver broadcastReceiver = null;
    public String currentPlanId = null;
    public boolean pendingSync = false;
    public final HashMap<Integer, String> ipAddresses = new HashMap<>();
    public final HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    public final HashMap<Integer, ApiRequest> wifiRequests = new HashMap<>();
    public final HashMap<Integer, ApiRequest> cloudRequests = new HashMap<>();
    public final HashMap<Integer, BatchRequest> batches = new HashMap<>();
    public HashMap<Integer, String> readerTexts = new HashMap<>();
    public boolean syncInProgress = false;
    public long lastSyncTime = 0L;
    public boolean syncRequested = false;
    // The R8 lambda's body is not in the code; the field's name says it connects, as startSyncIfNeeded does.
    public final Runnable connectRunnable = this::startSyncIfNeeded;
    // Same R8 lambda (class and case 3) as timerLambda, which checkWifi posts to run itself again.
    public final Runnable statusRunnable = this::checkWifi;
    public final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Only adapter state changes are acted on; other actions are ignored.
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(intent.getAction())) {
                OpenpathForegroundService.this.reportBluetoothStatus();
            }
        }
    };
    public final BroadcastReceiver locationModeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            OpenpathForegroundService.this.reportLocationStatus();
        }
    };
    public final BroadcastReceiver microphoneMuteReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            OpenpathForegroundService.this.reportSoundStatus();
        }
    };
    public final BroadcastReceiver deviceStatusReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            OpenpathForegroundService.this.refreshDeviceStatus();
        }
    };
    public final BroadcastReceiver systemStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
        }
    };
    public final BleScanner.ScanCallbacks bleScanListener = new BleScanner.ScanCallbacks() {};
    public final MqttConnectionManager.ConnectionListener mqttListener = new MqttConnectionManager.ConnectionListener() {
        @Override
        public final void onConnectionState(MqttConnectionManager.ConnectionState state) {
            if (state.equals(MqttConnectionManager.ConnectionState.Connected)) {
                OpenpathLogging.d("connected to mqtt");
                try {
                    // A null userOpal or a failing subscribe is caught below, and the resend still
                    // runs after it.
                    String notifyTopic = userOpal.replace(":", "/") + "/notify";
                    mqttClient.subscribe(notifyTopic);
                    String commandTopic = userOpal.replace(':', '/') + "/mobileCommand";
                    mqttClient.subscribe(commandTopic);
                    if (topicManager != null) {
                        subscribeAdditionalTopics();
                    }
                } catch (Exception ex) {
                    OpenpathLogging.e("cannot subscribe to mqtt topics", ex);
                }
                // resend the cloud requests that are still waiting for an answer
                for (Integer requestId : cloudRequests.keySet()) {
                    // The cast expects cloudRequests to hold only CloudApiRequest entries. Only
                    // the ones still active are sent again after each connect.
                    CloudApiRequest request = (CloudApiRequest) cloudRequests.get(requestId);
                    if (request.active) {
                        sendCloudRequest(request);
                    }
                }
            } else if (state.equals(MqttConnectionManager.ConnectionState.ConnectionLost)) {
                OpenpathLogging.d("disconnected from mqtt");
            }
        }

        @Override
        public final void onMessage(String topic, String payload) {
            OpenpathLogging.v("mqtt received message on topic: " + topic);
            // Topics are the user's opal with every ':' turned into '/', so "a:b" gives
            // "a/b/notify". Both replace forms give the same result.
            String notifyTopic = userOpal.replace(":", "/") + "/notify";
            String commandTopic = userOpal.replace(':', '/') + "/mobileCommand";
            try {
                JSONObject json = new JSONObject(payload);
                if (topic.equals(notifyTopic)) {
                    // A missing "command" key makes get throw JSONException, which is caught below
                    // and the message is dropped.
                    if (json.get("command").equals("notification")
                            || json.get("command").equals("unlock_notification")) {
                        OpenpathLogging.v("mqtt received unlock notification " + json.toString());
                        analytics.receivedCount++;
                        analytics.receivedBytes += payload.length();
                        // The id arrives as a string, is parsed as a long and narrowed to int,
                        // which keeps only the low 32 bits: "4294967297" becomes 1. The result
                        // must match the int key used in cloudRequests.
                        int requestId = (int) Long.parseLong(json.getJSONObject("data").getString("requestId"));
                        int respStatus = json.getJSONObject("data").getInt("responseStatus");
                        // Answers for ids that are no longer pending are dropped, though they were
                        // already counted in analytics above.
                        if (cloudRequests.containsKey(requestId)) {
                            ApiRequest request = cloudRequests.get(requestId);
                            // The timeout is removed before the request leaves the map, so the
                            // timeout task cannot also finish it.
                            handler.removeCallbacks(request.timeoutTask);
                            cloudRequests.remove(requestId);
                            finishApiRequest(request, "cloud", respStatus,
                                    json.getJSONObject("data").getString("responseMessage"));
                        }
                    }
                } else if (topic.equals(commandTopic)) {
                    OpenpathLogging.v("received command: " + json.get("command"));
                    // Only "sync_mobile" is acted on from the command topic; other commands are
                    // only logged.
                    if (json.get("command").equals("sync_mobile")) {
                        scheduleRefresh(SyncType.REGULAR);
                    }
                }
            } catch (JSONException ex) {
                OpenpathLogging.e("json exception", ex);
            }
        }
    };
    public final BleReaderManager.ReaderHostCallbacks httpListener = new BleReaderManager.ReaderHostCallbacks(this) {};
    public final ApiClient.HostCallbacks apiCallbacks = new ApiClient.HostCallbacks() {
        @Override
        public final String getUserAgent() {
            Context context = OpenpathForegroundService.this;
            try {
                String userAgent = System.getProperty("http.agent");
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // With versionName "2.1" and versionCode 45 the result is "Titanium/2.1 (45) "
                // followed by the http.agent property.
                String version = info.versionName + " (" + info.versionCode + ")";
                return "Titanium/" + version + " " + userAgent;
            } catch (PackageManager.NameNotFoundException | NullPointerException ex) {
                OpenpathLogging.e("error getting user agent", ex);
                return "";
            }
        }

        @Override
        public final SSLContext createSslContext() {
            OpenpathLogging.v("creating new ssl context");
            CredentialStore.CertScope scope = CredentialStore.CertScope.USER;
            boolean hasChain = hasCaChain(scope);
            SSLContext sslContext = null;
            // Without a CA chain for the user scope no context is built and null is returned, so
            // callers must handle a null context.
            if (hasChain) {
                try {
                    KeyStore trustKeyStore = credentialStore2.buildCaKeyStore(userOpal);
                    KeyStore keyStore = credentialStore2.buildUserKeyStore(userOpal);
                    OpenpathLogging.d(TrustManagerFactory.getDefaultAlgorithm());
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // Trust comes only from the CA key store built for userOpal, so servers must
                    // chain to those certificates rather than to the system roots.
                    tmf.init(trustKeyStore);
                    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    // The key store is opened with a null password.
                    kmf.init(keyStore, null);
                    // The protocol is fixed to TLS 1.2.
                    sslContext = SSLContext.getInstance("TLSv1.2");
                    sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
                } catch (NoSuchAlgorithmException | NoSuchProviderException | IOException | CertificateException
                        | KeyStoreException | KeyManagementException | NoSuchPaddingException
                        | InvalidAlgorithmParameterException | InvalidKeyException | UnrecoverableEntryException ex) {
                    // On any of these failures the error is logged and null is returned.
                    OpenpathLogging.e("error creating ssl context", ex);
                }
            }
            return sslContext;
        }

        @Override
        public final String getHostname(int readerId) {
            String hostname = "";
            try {
                // A reader missing from readerToAcuIds maps to acu id 0, the SparseIntArray default.
                // A missing acu yields null, which is what gets returned.
                hostname = acuHostNames.get(readerToAcuIds.get(readerId));
                if (hostname == null) {
                    OpenpathLogging.e("error hostname is null for reader " + readerId);
                    // Joins every known hostname with commas, only for the log line.
                    String hostnames = acuHostNames.get(acuHostNames.keyAt(0));
                    for (int i = 1; i < acuHostNames.size(); i++) {
                        hostnames = hostnames + "," + acuHostNames.get(acuHostNames.keyAt(i));
                    }
                    OpenpathLogging.e("hostnames " + hostnames);
                }
            } catch (Exception ex) {
                // Any exception is logged and the hostname found so far, possibly null, is
                // returned.
                OpenpathLogging.e("got exception at getting hostname for reader", ex);
            }
            return hostname;
        }
    };
    public final ServiceMotionHandler movementListener = new ServiceMotionHandler(this);

    /** Hands the movement detector's reports to the service it belongs to. */
    public static final class ServiceMotionHandler implements MovementDetector.MovementListener {
        public final OpenpathForegroundService this$0;

        public ServiceMotionHandler(OpenpathForegroundService service) {
            this.this$0 = service;
        }
    }
    public boolean bleEnabled = false;
    public final Object lock = new Object();

    static {
        // Registered once when the class loads, so provider lookups in this process can find it.
        Security.addProvider(new BouncyCastleProvider());
    }

    /** A reader is monitored when it is one of the readers of the user's configs. */
    public static boolean isReaderMonitored(OpenpathForegroundService service, int readerId) {
        return service.readerNames.indexOfKey(readerId) >= 0;
    }

    /** A reader is ready when the service can unlock and the reader is one of the user's. */
    public final boolean isReaderReady(int readerId) {
        return isReadyToUnlock() && readerEntryIds.indexOfKey(readerId) >= 0;
    }

    /** A reader came into range, went out of range or answered: its items' in-range flags follow. */
    public final void processReaderEvent(ReaderConnection reader) {
        updateItemsInRange(reader.readerId);
    }

    /** A reader connection failed: the user is asked to fix Bluetooth. */
    public final void handleBleError() {
        showFixBleNotification();
    }

    private void showFixBleNotification() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        intent.setClassName(packageName,
                getPackageManager().getLaunchIntentForPackage(packageName).getComponent().getClassName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("notificationType", "fixBle");
        intent.putExtra("op-notification", bundle);
        // Request code 1 with FLAG_UPDATE_CURRENT makes repeat calls reuse one PendingIntent with
        // fresh extras. FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        PendingIntent activity = PendingIntent.getActivity(this, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The small icon is looked up by resource name at run time; if "ic_notification" is absent
        // the id is 0.
        int identifier = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());
        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle(getString(R.string.op_fix_ble_notification_content_title))
                .setContentText(getString(R.string.op_fix_ble_notification_content_text))
                .setSmallIcon(identifier).setContentIntent(activity).setAutoCancel(true).setPriority(Notification.PRIORITY_DEFAULT);
        // Notification channels exist only from API 26; older versions use the priority set above
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (notificationManager != null) {
            // The earlier notification with id 1 is cancelled, so it is posted again rather than
            // updated in place.
            notificationManager.cancel(1);
            notificationManager.notify(1, builder.build());
        }
    }

    /** Records a request's response and, once its batch is done, reports the result to the event handlers */
    public final synchronized void finishApiRequest(ApiRequest request, String channel, int status, String message) {
        String api;
        // BleApiRequest extends LocalApiRequest and is named by its command. Every other request
        // is cast as a CloudApiRequest and named by its path, which drives the event routing
        // below.
        if (request instanceof LocalApiRequest) {
            api = ((LocalApiRequest) request).command;
        } else {
            api = ((CloudApiRequest) request).apiName;
        }
        int code = parseIntCode(message);
        sendDebugMessage("**" + channel + " api " + api + " finished with response " + status + " " + code + " **");
        OpenpathLogging.v(channel + " api for request " + request.requestId + " response finished with " + status + " " + code);
        BatchRequest batch = batches.get(request.requestId);
        if (batch != null) {
            synchronized (batch.lock) {
                // these answers end the batch at once
                boolean finalResponse = status == 200 || code == 476 || code == 492 || code == 474 || code == 486
                        || code == 487;
                // The status is stored before the scan below, so this request already counts as
                // answered. Any other member still at status 0 keeps the batch open unless this
                // answer is final.
                request.responseStatus = status;
                request.responseCode = code;
                System.currentTimeMillis();
                boolean allResponded = true;
                for (ApiRequest pending : batch.pendingRequests) {
                    // Status 0 is the "no answer yet" value set by the ApiRequest constructor, so
                    // a recorded response with status 0 looks unanswered.
                    if (pending.responseStatus == 0) {
                        allResponded = false;
                    }
                }
                if (finalResponse || allResponded) {
                    OpenpathLogging.d("batch api finished for request " + request.requestId + ", sending event to js");
                    // replace a -1 / 473 code with the first other code in the batch
                    if (code == -1 || code == 473) {
                        // Members are scanned in list order and the first code other than -1 and
                        // 473 wins. If there is none, the original code stands.
                        for (ApiRequest pending : batch.pendingRequests) {
                            int pendingCode = pending.responseCode;
                            if (pendingCode != -1 && pendingCode != 473) {
                                code = pendingCode;
                                break;
                            }
                        }
                    }
                    // allNoCode is true only when every member has code -1, which also holds for
                    // an empty list.
                    boolean allNoCode = true;
                    for (ApiRequest pending : batch.pendingRequests) {
                        if (pending.responseCode != -1) {
                            allNoCode = false;
                        }
                    }
                    boolean allUnreachable;
                    // allUnreachable needs every code to be -1 or 473, with at least one 473.
                    // Codes [-1, 473] give true, while [-1, -1] give false because allNoCode is
                    // set.
                    if (!allNoCode) {
                        allUnreachable = true;
                        for (ApiRequest pending : batch.pendingRequests) {
                            int pendingCode = pending.responseCode;
                            if (pendingCode != -1 && pendingCode != 473) {
                                allUnreachable = false;
                            }
                        }
                    } else {
                        allUnreachable = false;
                    }
                    // When allUnreachable is true the request is not treated as an unlock, so
                    // neither the unlock event nor the failure notification below fires. Codes
                    // [-1, -1] still count as an unlock.
                    boolean isUnlock = (api.endsWith("/unlock") || api.equals("unlock")) && !allUnreachable;
                    // The batch is removed under the id of the request that finishes it and every
                    // member is cancelled, so a later answer keyed to this id finds no batch and
                    // reports nothing.
                    batches.remove(request.requestId);
                    for (ApiRequest pending : batch.pendingRequests) {
                        cancelRequest(pending);
                    }
                    if (ActivationType.isLoggable(batch.requestType) && sdkEventHandler != null) {
                        if (sdkEventBuilder != null) {
                            Bundle bundle = sdkEventBuilder.unlockResponseToBundle(batch, channel, activityPaused, status, code);
                            String eventName;
                            if (status == 200) {
                                eventName = "sdk_unlock_response";
                            } else {
                                eventName = "sdk_unlock_response_error";
                            }
                            if (sdkEventHandler == null) {
                                OpenpathLogging.d("sdk event handler is null");
                            } else if (DebugFeatures.SDK_FIREBASE_LOGS.isEnabled()) {
                                OpenpathLogging.v("sending SDK event " + eventName);
                                sdkEventHandler.onSdkEvent(eventName, bundle);
                            }
                        }
                    }
                    if (eventHandler != null) {
                        OpenpathLogging.v("sending response to js " + allNoCode + " " + allUnreachable);
                        boolean provisioned = isProvisioningExpired();
                        String statusMessage = ResponseMessages.getStatusMessage(getApplicationContext(), code, false);
                        String statusDetail = ResponseMessages.getStatusMessage(getApplicationContext(), code, true);
                        String title = ResponseMessages.getTitle(getApplicationContext(), batch.requestType, provisioned,
                                false, code);
                        String titleDetail = ResponseMessages.getTitle(getApplicationContext(), batch.requestType,
                                provisioned, true, code);
                        String text = ResponseMessages.getMessage(getApplicationContext(), batch.requestType, provisioned,
                                false, code);
                        OpenpathRequestResponse response = new OpenpathRequestResponse(request.requestId, status, code,
                                batch.itemId, batch.command, statusMessage, statusDetail, title, titleDetail, text,
                                ResponseMessages.getMessage(getApplicationContext(), batch.requestType, provisioned, true,
                                        code),
                                ResponseMessages.getStatusKey(code, provisioned));
                        // Routing goes by the api name: unlocks are split by requestType
                        // "override", then come revert and lockdown plan trigger and revert. Any
                        // other api gets no handler call, though the batch is still closed.
                        if (isUnlock) {
                            analytics.countResponse();
                            if (batch.requestType != null && batch.requestType.equals("override")) {
                                eventHandler.onOverrideResponse(response);
                            } else {
                                eventHandler.onUnlockResponse(response);
                            }
                        } else if (api.equals("revert_state") || api.endsWith("/revertState")) {
                            analytics.countResponse();
                            eventHandler.onRevertResponse(response);
                        } else if (api.equals("triggerLockdownPlan")
                                || (api.startsWith("/lockdownPlans") && api.endsWith("trigger"))) {
                            analytics.countResponse();
                            eventHandler.onTriggerLockdownPlanResponse(response);
                        } else if (api.equals("revertLockdownPlan")
                                || (api.startsWith("/lockdownPlans") && api.endsWith("revert"))) {
                            analytics.countResponse();
                            eventHandler.onRevertLockdownPlanResponse(response);
                        }
                    }
                    // A failed unlock raises the user notification only while the activity is not
                    // paused and the batch is notifiable.
                    if (status != 200 && batch.requestType != null && isUnlock && !activityPaused
                            && shouldShowErrorNotification(batch)) {
                        showUnlockFailedNotification(code, batch.requestType);
                    }
                    // environment may be null, so the literal is the receiver of equals.
                    if (status == 200 && batch.requestType != null
                            && ("dev".equals(environment) || parseOrgId(userOpal).equals("302"))
                            && (batch.requestType.equals("touch") || batch.requestType.equals("auto"))) {
                        showUnlockNotification(batch.requestType);
                    }
                }
            }
        }
    }

    public PermissionHelper activeTask;
    public BodyPartIdArrays telmetiaHelper;
    public ResponseParser userSettingsParser;
    public UdpSender configHelper;
    public String opalId;
    public int credentialId;
    public int mobileId;
    public String accessTokenName;
    public Runnable scheduledRunnable;
    public OpenpathLogging logger;
    public ServiceWorker serviceWorker;
    public BleReaderManager readerManager;
    public GeofenceManager bleManager;
    public ResponseParser credentialHandler;
    public ConfigStore configStore;
    public FusedLocationManager actionDispatcher;
    public SparseArray<String> entryCodes2 = new SparseArray<>();

    public final Runnable mainLambda = () -> reportLocationStatus();
    public final GeofenceEventListener geofenceEventListener = new GeofenceEventListener();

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
                    CloudKey key = ResponseParser.parseCloudKey(credentials.getJSONObject(i));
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
            CredentialStore store = service.credentialStore2;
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
            HashMap<String, String> userTokenRevisions = this.credentialStore2.loadUserTokenRevisions(userOpal);
            String jwtToken = this.getUserPulsarApiToken(userOpal);
            String orgIdStr = parseOrgId(userOpal);
            String userIdStr = getLastSegment(userOpal);
            // A non-numeric value throws NumberFormatException, which the catch below logs before
            // any request is sent.
            int orgId = Integer.parseInt(orgIdStr);
            int userId = Integer.parseInt(userIdStr);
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
                        orgId,
                        userId,
                        credentialId,
                        shardToken,
                        jwtToken,
                        nextLinkQueryString);
                totalShardsCount++;
                if (response.statusCode >= 400) {
                    throw new Exception("got error response code getting entries permission tokens " + response.statusCode);
                }
                JSONObject responseBody = new JSONObject(response.body);
                JSONArray data = responseBody.optJSONArray("data");
                nextLinkQueryString = responseBody.optString("nextLinkQueryString");
                currentShardIndex = responseBody.optInt("totalShardsCount", 0);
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
            HashMap<String, String> userPhoneConfigHashes = this.credentialStore2.loadUserPhoneConfigHashes(userOpal);
            String jwtToken = this.getUserPulsarApiToken(userOpal);
            String orgIdStr = parseOrgId(userOpal);
            String userIdStr = getLastSegment(userOpal);
            int orgId = Integer.parseInt(orgIdStr);
            int userId = Integer.parseInt(userIdStr);

            int totalShardsCount = 0;
            int currentShardIndex = 0;
            String nextLinkQueryString = "";
            HttpResponse response = null;

            do {
                // The stored hashes go with the first request only; later pages send an empty map.
                HashMap<String, String> phoneHashes = totalShardsCount > 0 ? new HashMap<>() : userPhoneConfigHashes;
                response = this.apiClient.getPhoneConfigs(
                        this.opalId,
                        orgId,
                        userId,
                        credentialId,
                        phoneHashes,
                        jwtToken,
                        nextLinkQueryString);
                totalShardsCount++;
                if (response.statusCode >= 400) {
                    throw new Exception("got error response code getting phone configs " + response.statusCode);
                }

                JSONObject responseBody = new JSONObject(response.body);
                JSONArray data = responseBody.optJSONArray("data");
                nextLinkQueryString = responseBody.optString("nextLinkQueryString");
                currentShardIndex = responseBody.optInt("totalShardsCount", 0);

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
            ArrayList<String> creds = (ArrayList<String>) this.credentialStore2.loadAwsCredentials().get(userOpal);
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A result of 0 counts as having the permission. Below API 29 the check runs against
            // the reader manager's context.
            hasPermission = checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Before API 29 there is no background location permission; fine location is what is checked.
            hasPermission = readerManager.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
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
            return this.credentialStore2.getNfcCredential(userOpal) != null;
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
        NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
        notificationChannel.setDescription(description);
        notificationChannel.setShowBadge(showBadge);
        NotificationManager manager = getSystemService(NotificationManager.class);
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
            final CredentialStore store = this.credentialStore2;
            final String userOpal = this.userOpal;
            // Tokens are written on a background thread.
            ExecutorService executor = Executors.newSingleThreadExecutor(store.new TitaniumThreadFactory());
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
                    AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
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
     * Skips the request when isReadyToUnlock is false. In that case the refresh time is reset to 0
     * unless it carries the -1 pending mark.
     */
    public final synchronized void refreshMqttCredentials() {
        OpenpathLogging.v("force refresh mqtt credentials");
        if (isReadyToUnlock()) {
            this.credentialsRefreshPending = false;
            refreshMqttCredentials3();
        } else if (awsCredentialsRefreshTime != -1) {
            awsCredentialsRefreshTime = 0;
        }
    }
    public SparseIntArray readerToAcuIds = new SparseIntArray();

  public final ConnectionEventDispatcher readerListener2 = new ConnectionEventDispatcher(new ForegroundEventListenerImpl()) {

  };

    /**
     * Builds every map into a fresh local first. Each group of fields is swapped in only when its
     * text summary differs from the one kept from the last reload. Each swap replaces the field
     * reference rather than mutating the old map, so code still holding an old map keeps the old
     * data.
     */
    public final void reloadConfigs() {
        OpenpathLogging.v("reload tokens and acu configs");
        analytics.reload();
        String acuSummary = "";
        SparseArray<String> newReaderNames = new SparseArray<>();
        SparseArray<String> newReaderAddresses = new SparseArray<>();
        String entrySummary = "";
        SparseBooleanArray newAutoUnlockEnabled = new SparseBooleanArray();
        String readerSummary = "";
        SparseIntArray newReaderCounts = new SparseIntArray();
        SparseBooleanArray newReaderFlags = new SparseBooleanArray();
        SparseIntArray newReaderToAcuIds = new SparseIntArray();
        SparseArray<ArrayList<Integer>> newReaderEntryIds = new SparseArray<>();
        SparseIntArray newEntryIndexes = new SparseIntArray();
        ArrayList<Integer> newEntryIds = new ArrayList<>();
        SparseArray<String> newEntryNames = new SparseArray<>();
        SparseArray<String> newEntryAddresses = new SparseArray<>();
        SparseArray<String> newEntryDefaultStates = new SparseArray<>();
        SparseArray<String> newEntryCodes = new SparseArray<>();
        SparseIntArray newEntryAcuIds = new SparseIntArray();
        SparseArray<ArrayList<Integer>> newEntryCameraIds = new SparseArray<>();
        SparseArray<String> newEntryCodes2 = new SparseArray<>();
        HashMap<Integer, OpenpathCamera> newCameras = new HashMap<>();
        ArrayList<Integer> newActiveAcuIds = new ArrayList<>();
        SparseIntArray newAcuOrgIds = new SparseIntArray();
        SparseArray<String> newAcuHostNames = new SparseArray<>();
        SparseArray<ArrayList<Integer>> newGroupMembers = new SparseArray<>();
        SparseArray<ArrayList<Integer>> newLockdownPlanZoneIds = new SparseArray<>();
        ArrayList<OpenpathLockdownPlan> newLockdownPlans = new ArrayList<>();

        // Each ACU config has its own try. A malformed config is logged and its remaining entries
        // and readers are skipped. Anything it already put into the local maps before failing
        // stays there.
        for (int i = 0; i < acuConfigs.size(); i++) {
            try {
                JSONObject jSONObject = acuConfigs.get(acuConfigs.keyAt(i));
                int acuId = jSONObject.getInt("acuId");
                int orgId = jSONObject.getJSONObject("org").getInt("id");
                String orgName = jSONObject.getJSONObject("org").getString("name");
                // The keys of "entryId" are entry ids as decimal strings. Only entries accepted by
                // matchesEntryOpal are mapped. The reader loop below maps every reader of the ACU
                // without that filter.
                Iterator<String> readerIdsIterator = jSONObject.getJSONObject("entryId").keys();

                while (readerIdsIterator.hasNext()) {
                    String entryIdString = readerIdsIterator.next();
                    int entryId = Integer.parseInt(entryIdString);
                    if (matchesEntryOpal(acuId, entryId)) {
                        // Camera parsing catches any Exception, so a bad camera list only loses
                        // cameras, not the entry.
                        try {
                            ArrayList<OpenpathCamera> cameraArrayList = parseCameras(jSONObject);
                            Collections.sort(cameraArrayList, (first, second) -> Integer.compare(first.id, second.id));
                            Iterator<OpenpathCamera> cameraIterator = cameraArrayList.iterator();
                            while (cameraIterator.hasNext()) {
                                OpenpathCamera camera = cameraIterator.next();
                                newCameras.put(camera.id, camera);
                            }
                        } catch (Exception exception) {
                            OpenpathLogging.e("error at getting camera objects", exception);
                        }
                        // ACU mappings are recorded once per ACU, on its first matching entry.
                        // With acuId 12 and orgId 3 the host name is "acu12.org3." + opalId +
                        // ".acu-network.example".
                        if (!newActiveAcuIds.contains(acuId)) {
                            newActiveAcuIds.add(acuId);
                            newAcuOrgIds.put(acuId, orgId);
                            String purl1 = "acu" + acuId + ".org" + orgId + "." + opalId + ".acu-network.example";
                            newAcuHostNames.put(acuId, purl1);
                            // acuSummary is the change detector for the three ACU maps, so every
                            // ACU field must appear in it.
                            acuSummary += "acu mapping acuId " + acuId + " orgId " + orgId + " hostName " + purl1 + "\n";
                        }

                        String entryName = jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).getString("name");
                        String entryDefaultState = jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).getString("defaultEntryState");
                        String entryColor = jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).getString("color");
                        JSONArray jSONArray = jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).getJSONArray("readerPortNumbers");
                        ArrayList<Integer> arrayList = new ArrayList<>();

                        // Each port number is looked up as a string key under reader.portNumber,
                        // and that port's readerId is collected.
                        for (int portIndex = 0; portIndex < jSONArray.length(); portIndex++) {
                            JSONObject jsonObject3 = jSONObject.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(jSONArray.getLong(portIndex) + "");
                            arrayList.add(jsonObject3.getInt("readerId"));
                        }

                        // Entry ids keep first-seen order across all ACUs, without duplicates.
                        if (!newEntryIds.contains(entryId)) {
                            newEntryIds.add(entryId);
                        }

                        JSONArray cameraIdsJson = jSONObject.getJSONObject("entryId").getJSONObject(entryIdString).optJSONArray("cameraIds");
                        ArrayList<Integer> cameraIds = new ArrayList<>();
                        for (int cameraIndex = 0; cameraIdsJson != null && cameraIndex < cameraIdsJson.length(); cameraIndex++) {
                            cameraIds.add(cameraIdsJson.getInt(cameraIndex));
                        }

                        newEntryNames.put(entryId, entryName);
                        // The entry "address" is the organization name.
                        newEntryAddresses.put(entryId, orgName);
                        newEntryDefaultStates.put(entryId, entryDefaultState);
                        newEntryCodes.put(entryId, entryColor);
                        newEntryAcuIds.put(entryId, acuId);
                        newEntryCameraIds.put(entryId, cameraIds);
                        String readerIdList = "";

                        for (int j = 0; j < arrayList.size(); j++) {
                            int readerIntId = arrayList.get(j);
                            // A reader id of -1 is skipped: it gets no entry link and no ACU
                            // mapping.
                            if (readerIntId != -1) {
                                if (newReaderEntryIds.indexOfKey(readerIntId) < 0) {
                                    newReaderEntryIds.put(readerIntId, new ArrayList<>());
                                }

                                ArrayList<Integer> readerEntryArrayList = newReaderEntryIds.get(readerIntId);
                                if (!readerEntryArrayList.contains(entryId)) {
                                    readerEntryArrayList.add(entryId);
                                }

                                // Maps reader id to ACU id. A later ACU that lists the same reader
                                // overwrites it.
                                newReaderToAcuIds.put(readerIntId, acuId);
                                newReaderEntryIds.put(readerIntId, readerEntryArrayList);
                                // Builds a comma-separated reader list for the summary, for
                                // example readers 5 and 7 give "5,7".
                                if (!readerIdList.equals("")) {
                                    readerIdList = readerIdList + ",";
                                }

                                readerIdList = readerIdList + readerIntId;
                            }
                        }

                        String lckSerial = getWirelessLockSerial(entryIdString, jSONObject);
                        // Only a non-empty serial is stored, so entries without one have no key in
                        // entryCodes2.
                        if (!lckSerial.isEmpty()) {
                            newEntryCodes2.put(entryId, lckSerial);
                        }

                        // entrySummary must contain every entry field that is swapped in below, or
                        // a change to that field would go unnoticed.
                        entrySummary = entrySummary + "entry mapping entryName " + entryName + " entryId " + entryIdString + " readerIds " + readerIdList + " acuId " + acuId + " orgId " + orgId + " lckSn " + lckSerial + " entryState " + entryDefaultState + "cameraIds " + cameraIds + "\n";
                    }
                }

                Iterator<String> readerIterator = jSONObject.getJSONObject("reader").getJSONObject("portNumber").keys();

                while (readerIterator.hasNext()) {
                    String portKey = readerIterator.next();
                    JSONObject portObject = jSONObject.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(portKey);
                    int readerId = portObject.getInt("readerId");
                    String readerName = portObject.getString("name");
                    boolean autoUnlockEnabledNew = false;
                    if (portObject.has("autoUnlockEnabled")) {
                        autoUnlockEnabledNew = portObject.getBoolean("autoUnlockEnabled");
                    }

                    // -1 is the value when no auto-unlock RSSI is read.
                    int autoUnlockRssi = -1;
                    if (portObject.has("autoUnlockRssi")) {
                        autoUnlockRssi = portObject.getInt("autoUnlockRssi");
                    }

                    boolean capTouchFlag = false;
                    if (portObject.has("capTouchEnabled")) {
                        capTouchFlag = portObject.getBoolean("capTouchEnabled");
                    }

                    // capTouchRssi is read only when touch unlock is enabled; otherwise it stays
                    // -1.
                    int capTouchRssiNew = -1;
                    if (capTouchFlag) {
                        capTouchRssiNew = portObject.getInt("capTouchRssi");
                    }

                    newReaderNames.put(readerId, readerName);
                    // The reader "address" is the organization name, as for entries.
                    newReaderAddresses.put(readerId, orgName);
                    newAutoUnlockEnabled.put(readerId, autoUnlockEnabledNew);
                    newReaderCounts.put(readerId, autoUnlockRssi);
                    newReaderFlags.put(readerId, capTouchFlag);
                    newEntryIndexes.put(readerId, capTouchRssiNew);
                    readerSummary = readerSummary + "readerName " + readerName + " readerId " + readerId + " autoUnlockEnabled " + autoUnlockEnabledNew + " autoUnlockRssi " + autoUnlockRssi + " touchUnlockEnabled " + capTouchFlag + " touchUnlockRssi " + capTouchRssiNew + "\n";
                }
            } catch (JSONException e) {
                OpenpathLogging.e("error reloading entries and readers", e);
            }
        }

        // Camera changes are found by comparing the two maps' value arrays element by element.
        // This relies on OpenpathCamera equality and on both maps iterating in the same order.
        boolean cameraChanged = !Arrays.deepEquals(newCameras.values().toArray(), cameras.values().toArray());

        // Pushes auto-unlock and touch-unlock settings to the reader manager on every reload,
        // changed or not. Every key of newReaderNames was also put into the RSSI and flag maps, so
        // these lookups never fall back to defaults.
        for (int i = 0; i < newReaderNames.size(); i++) {
            int readerIntId = newReaderNames.keyAt(i);
            readerManager.setAutoUnlock(readerIntId, newReaderCounts.get(readerIntId), newAutoUnlockEnabled.get(readerIntId));
            readerManager.setTouchUnlock(readerIntId, newEntryIndexes.get(readerIntId));
        }

        // Lockdown plan opal -> {"trigger", "revert"}. A flag is true when any token command for
        // that plan allows the matching action.
        HashMap lockdownPlanStatusMap = new HashMap();
        // One try wraps all tokens, so a malformed token stops processing of every token after it.
        try {
            String planSerial;
            for (int i = 0; i < acuTokens.size(); i++) {
                JSONArray resultsArray = acuTokens.get(acuTokens.keyAt(i)).getJSONObject("token").getJSONArray("command");

                for (int j = 0; j < resultsArray.length(); j++) {
                    JSONObject jSONObject = resultsArray.getJSONObject(j);
                    if (jSONObject.has("lockdownPlanOpal")) {
                        planSerial = jSONObject.getString("lockdownPlanOpal");
                        if (!lockdownPlanStatusMap.containsKey(planSerial)) {
                            HashMap lockdownPlanStatusMapEntry = new HashMap();
                            lockdownPlanStatusMapEntry.put("trigger", false);
                            lockdownPlanStatusMapEntry.put("revert", false);
                            lockdownPlanStatusMap.put(planSerial, lockdownPlanStatusMapEntry);
                        }

                        // A command that is not "allow" still creates the plan's entry, with both
                        // flags false.
                        if (jSONObject.get("access").equals("allow")) {
                            if (jSONObject.get("action").equals("lockdown")) {
                                ((HashMap) lockdownPlanStatusMap.get(planSerial)).put("trigger", true);
                            } else if (jSONObject.get("action").equals("revertLockdown")) {
                                ((HashMap) lockdownPlanStatusMap.get(planSerial)).put("revert", true);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.e("error reloading lockdown plan permissions", e);
        }

        String lockdownPlanSummary = "";

        for (int i = 0; i < acuConfigs.size(); i++) {
            try {
                int acuId = acuConfigs.get(acuConfigs.keyAt(i)).getInt("acuId");
                if (acuConfigs.get(acuConfigs.keyAt(i)).has("lockdownPlans")) {
                    // Zones are read only for ACUs that have lockdownPlans. A missing "zones"
                    // array raises JSONException and skips this ACU's plans.
                    JSONArray acuZonesArray = acuConfigs.get(acuConfigs.keyAt(i)).getJSONArray("zones");

                    for (int j = 0; j < acuZonesArray.length(); j++) {
                        // Zone id -> ids of ACUs that have that zone, without duplicates.
                        if (newGroupMembers.get(acuZonesArray.getJSONObject(j).getInt("id")) == null) {
                            newGroupMembers.put(acuZonesArray.getJSONObject(j).getInt("id"), new ArrayList<Integer>());
                        }

                        if (!newGroupMembers.get(acuZonesArray.getJSONObject(j).getInt("id")).contains(acuId)) {
                            newGroupMembers.get(acuZonesArray.getJSONObject(j).getInt("id")).add(acuId);
                        }
                    }

                    JSONArray lockdownPlansArray = acuConfigs.get(acuConfigs.keyAt(i)).getJSONArray("lockdownPlans");

                    for (int j = 0; j < lockdownPlansArray.length(); j++) {
                        JSONObject jSONObject = lockdownPlansArray.getJSONObject(j);
                        String acuResult = jSONObject.getString("opal");
                        boolean lockdownPlansMatchesAcu = false;
                        Iterator<OpenpathLockdownPlan> planIteratorIterator = newLockdownPlans.iterator();

                        // Walks the plans collected so far to see if one already has this opal.
                        // Once they are exhausted, the plan is built only if the token map grants
                        // trigger or revert. A plan absent from the tokens, or with neither flag
                        // set, is dropped.
                        while (true) {
                            if (!planIteratorIterator.hasNext()) {
                                if (lockdownPlanStatusMap.containsKey(acuResult)) {
                                    boolean isTrigger = (Boolean) ((HashMap) lockdownPlanStatusMap.get(acuResult)).get("trigger");
                                    boolean isRevert = (Boolean) ((HashMap) lockdownPlanStatusMap.get(acuResult)).get("revert");
                                    if (isTrigger || isRevert) {
                                        int id = jSONObject.getInt("id");
                                        String name = jSONObject.getString("name");
                                        int ordinal = jSONObject.getInt("ordinal");
                                        boolean isActive = jSONObject.getBoolean("isActive");
                                        String activeUntilText = null;
                                        if (jSONObject.has("activeUntil")) {
                                            activeUntilText = jSONObject.getString("activeUntil");
                                        }

                                        Date activeUntilDate = null;
                                        if (activeUntilText != null) {
                                            activeUntilDate = parseUtcDate(activeUntilText);
                                        }

                                        String stateChangedText = null;
                                        if (jSONObject.has("stateChangedAt")) {
                                            stateChangedText = jSONObject.getString("stateChangedAt");
                                        }

                                        Date stateChangedDate = null;
                                        if (stateChangedText != null) {
                                            stateChangedDate = parseUtcDate(stateChangedText);
                                        }

                                        // Zone ids are appended even when a plan with this opal
                                        // was already added from another ACU, so one plan id can
                                        // collect zones from several ACUs.
                                        if (newLockdownPlanZoneIds.indexOfKey(id) < 0) {
                                            newLockdownPlanZoneIds.put(id, new ArrayList<Integer>());
                                        }

                                        JSONArray zoneStatesArray = jSONObject.getJSONArray("zoneStates");

                                        for (int k = 0; k < zoneStatesArray.length(); k++) {
                                            newLockdownPlanZoneIds.get(id).add(zoneStatesArray.getJSONObject(k).getInt("zoneId"));
                                        }

                                        // A plan whose opal is already present is not added or
                                        // summarized a second time.
                                        if (!lockdownPlansMatchesAcu) {
                                            OpenpathLockdownPlan openpathLockdownPlan = new OpenpathLockdownPlan(id, name, acuResult, ordinal, isActive, activeUntilDate, stateChangedDate, isTrigger, isRevert);
                                            newLockdownPlans.add(openpathLockdownPlan);
                                            String lockdownPlansMatchesAcuSummary = "lockdownPlanName " + name + " lockdownPlanId " + id + " lockdownPlanOpal " + acuResult + " ordinal " + ordinal + " isActive " + isActive + " canTrigger " + isTrigger + " canRevert " + isRevert;
                                            lockdownPlanSummary = lockdownPlanSummary + lockdownPlansMatchesAcuSummary + "\n";
                                        }
                                        // Ends the scan after handling a granted plan.
                                        break;
                                    }
                                }
                                // Ends the scan for plans that have no grant.
                                break;
                            }

                            if (planIteratorIterator.next().opal.equals(acuResult)) {
                                lockdownPlansMatchesAcu = true;
                            }
                        }
                    }
                }
            } catch (JSONException | ParseException jsonException) {
                OpenpathLogging.e("error reloading lockdown plans", jsonException);
            }
        }

        // The three ACU maps are replaced only when the ACU summary text changed. A reload that
        // starts unconnected skips the MQTT credential refresh.
        if (!lastAcuSummary.equals(acuSummary)) {
            OpenpathLogging.v("acus have changed");
            OpenpathLogging.v(acuSummary);
            activeAcuIds = newActiveAcuIds;
            acuOrgIds = newAcuOrgIds;
            acuHostNames = newAcuHostNames;
            if (connected) {
                refreshMqttCredentials();
            }
        }

        // The previous summaries are updated after each comparison, so the next reload compares
        // against this one.
        lastAcuSummary = acuSummary;
        if (!lastEntrySummary.equals(entrySummary) || !lastReaderSummary.equals(readerSummary) || cameraChanged) {
            sendDebugMessage("updated items");
            OpenpathLogging.v("entries/readers/cameras have changed");
            OpenpathLogging.v(entrySummary);
            OpenpathLogging.v(readerSummary);
            // All maps are assigned before reloadItems, saveReaderIds and refreshReaderUsers run,
            // so those calls see the new data.
            readerNames = newReaderNames;
            readerAddresses = newReaderAddresses;
            autoUnlockEnabled = newAutoUnlockEnabled;
            readerCounts = newReaderCounts;
            readerFlags = newReaderFlags;
            entryIndexes = newEntryIndexes;
            readerToAcuIds = newReaderToAcuIds;
            readerEntryIds = newReaderEntryIds;
            entryIds = newEntryIds;
            entryNames = newEntryNames;
            entryAddresses = newEntryAddresses;
            entryDefaultStates = newEntryDefaultStates;
            entryCodes = newEntryCodes;
            entryAcuIds = newEntryAcuIds;
            entryCodes2 = newEntryCodes2;
            entryCameraIds = newEntryCameraIds;
            cameras = newCameras;
            // The cached snapshot is dropped whenever the entry, reader or camera maps are
            // replaced.
            cachedSnapshot = null;
            reloadItems();
            saveReaderIds();
            refreshReaderUsers();
        }

        lastEntrySummary = entrySummary;
        lastReaderSummary = readerSummary;
        if (!lastLockdownPlanSummary.equals(lockdownPlanSummary)) {
            OpenpathLogging.v("lockdown plans have changed");
            OpenpathLogging.v(lockdownPlanSummary);
            groupMembers = newGroupMembers;
            lockdownPlanZoneIds = newLockdownPlanZoneIds;
            lockdownPlans = newLockdownPlans;
            sendLockdownPlans();
        }

        lastLockdownPlanSummary = lockdownPlanSummary;
        // User settings are reloaded on every call, whether or not anything changed.
        reloadUserSettings();

        // Set after the ACU check above, so the credential refresh there does not run on a reload
        // that began unconnected.
        if (!connected) {
            connected = true;
        }
    }
    public CredentialStore credentialStore2;
    public SparseArray<String> cachedStrings = new SparseArray<>();
    public Runnable pendingRunnable;
    // Location updates keep the geofence manager's last location fresh, as its own callback does.
    public final GeofenceManager.Listener geofenceListener = l -> { if (bleManager != null) bleManager.lastLocation = l; };
    public final ServiceCallback serviceCallback = new ServiceCallback() {};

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
            ExecutorService executor = Executors.newSingleThreadExecutor(store.new TitaniumThreadFactory());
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
                clearUserData();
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
            boolean isBluetoothRestarting = readerManager.scanner != null && readerManager.scanner.bluetoothWasOff && !isBluetoothOn;

            OpenpathLogging.v("checking Bluetooth permission");
            boolean hasBluetoothPermissions = false;
            // Below API 31 there is no runtime scan permission, so the flag stays false and the
            // setting is "android_unavailable".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                hasBluetoothPermissions = activeTask.isPermissionGranted(getApplicationContext(), "android.permission.BLUETOOTH_SCAN");
            }

            OpenpathLogging.v("checking Bluetooth permission setting");
            String bluetoothPermissionSetting;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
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
                        reader.setInRange(false);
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
                this.credentialStore2.clearStoredData();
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
            isMicrophoneOn = !audioManager.isMicrophoneMute();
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
        if (method != null && !method.equals(ActivationType.IN_APP.type())) {
            authFactor += method + "-";
        }

        boolean isPin = false;
        KeyguardManager myKM = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
     * For each entry id of the group, gathers every readerToAcuIds key whose value equals it, without
     * duplicates. Example: readerToAcuIds {5:10, 6:10, 7:11} with group ids [10] gives [5, 6].
     */
    public final ArrayList<Integer> getKeysForValues(final int groupId) {
        final ArrayList<Integer> getKeysForValues = this.getGroupEntryIds(groupId);
        final ArrayList<Integer> keys = new ArrayList<>();
        for (Integer id: getKeysForValues) {
            for (int i = 0; i < this.readerToAcuIds.size(); i++) {
                int entryId = this.readerToAcuIds.keyAt(i);
                if (this.readerToAcuIds.get(entryId) == id && !keys.contains(entryId)) {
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
            if (reader == null) {
                continue;
            }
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
                    if (this.matchesEntryOpal(this.readerToAcuIds.get(key), value)) {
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
    public MovementDetector handlerWorker;
    public GeolocationService geolocationSettings;
    public AudioFocusManager audioFocusListener;
    public boolean debugMode = false;
    public String wifiSsid = null;
    public long lastActivityTime = 0L;

    /**
     * This is held in a final field so that removeCallbacks can match the exact Runnable that was
     * posted.
     */
    public final Runnable timerLambda = this::checkWifi;
    public boolean alwaysScan = false;
    public SparseArray<ArrayList<Integer>> entryReaderIds = new SparseArray<>();
    public String statusMessage = "";
    public String statusDetail = "";
    public boolean wifiConnected = false;
    public final BluetoothReceiver bluetoothReceiver = new BluetoothReceiver();
    public final BatteryReceiver batteryReceiver = new BatteryReceiver();
    public final ReaderEventCallback readerCallback = new ReaderEventCallback();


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
     * Runs when a BLE API request has received no reply in time.
     */
    public final class BleApiTimeout implements Runnable {
        public final int requestId;

        public BleApiTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            OpenpathForegroundService service = OpenpathForegroundService.this;
            // If the request has already left bleRequests, a timeout that fires late does nothing,
            // so a request is never failed twice.
            BleApiRequest request = (BleApiRequest) service.bleRequests.get(this.requestId);
            if (request != null) {
                OpenpathLogging.v("ble api " + request.requestId + " " + request.endpoint + " timed out");
                // The entry is removed before finishApiRequest is called, so later lookups by this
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
                service.finishApiRequest(request, "ble", -1, null);
            }
        }
    }

    public final void loadUser(String opal) {
        lastActivityTime = System.currentTimeMillis();
        // The active user is written before it is read back below. apply() updates the in-memory
        // preferences at once, so contains() sees the new value even though the disk write happens
        // later.
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString("activeUserOpal", opal).apply();
        OpenpathLogging.v("loading user " + opal);
        analytics.refreshStats();
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences.contains("activeUserOpal")) {
            String activeOpal = sharedPreferences.getString("activeUserOpal", "");
            // Each user's settings live in a separate file named PREFS_NAME + "-" + opal.
            SharedPreferences userPrefs = getSharedPreferences(PREFS_NAME + "-" + activeOpal, Context.MODE_PRIVATE);
            opalId = userPrefs.getString("env", null);
            userOpal = userPrefs.getString("userOpal", null);
            String endpoint = userPrefs.getString("heliumEndpoint", null);
            accessTokenName = endpoint;
            // With no stored endpoint, one is built around opalId and saved with commit(), so
            // later loads read it directly.
            if (endpoint == null) {
                analytics.refreshStats();
                accessTokenName = "https://helium." + opalId + ".accesscloud.example";
                getSharedPreferences(PREFS_NAME + "-" + userOpal, Context.MODE_PRIVATE).edit().putString("heliumEndpoint", accessTokenName).commit();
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
            farRssi = userPrefs.getInt("disconnect-rssi", farRssi);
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
                    (bleReaderManager.bleThread = new HandlerThread("ble", Process.THREAD_PRIORITY_BACKGROUND)).start();
                    bleReaderManager.bleHandler = new Handler(bleReaderManager.bleThread.getLooper());
                    // Readers that already exist are moved onto the new bleHandler so their work
                    // runs on the new thread.
                    Iterator<ReaderConnection> iterator = bleReaderManager.readers.values().iterator();
                    while (iterator.hasNext()) {
                        iterator.next().handler = bleReaderManager.bleHandler;
                    }
                    bleReaderManager.scanner = new BleScanner(bleReaderManager.context, bleReaderManager.bleHandler, env,
                            bleReaderManager, bleReaderManager, (PermissionHelper) bleReaderManager.permissionHelper);
                    // The posted task's body is not in the code; starting the new scanner is what follows the BLE thread's start.
                    bleReaderManager.bleHandler.post(() -> bleReaderManager.scanner.startScanning());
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
            movementDetector.movementThread = new HandlerThread("movement", Process.THREAD_PRIORITY_BACKGROUND);
            movementDetector.movementThread.start();
            movementDetector.handler = new Handler(movementDetector.movementThread.getLooper());
            movementDetector.startDetecting();
            GeofenceManager geofenceManager = bleManager;
            geofenceManager.userOpal = userOpal;
            Context context = geofenceManager.context;
            SharedPreferences sharedPreferences2 = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // This is a one-time migration. The shared "geofences" file is copied into the current
            // user's file and then cleared. The flag is global, so only the user loaded first
            // receives the old entries. A stored value that is not a String makes the cast throw.
            if (!sharedPreferences2.getBoolean("geofence-user-specific-storage-mirgated", false)) {
                OpenpathLogging.v("migrating geofence data");
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("geofences", Context.MODE_PRIVATE);
                Map<String, ?> all = sharedPreferences3.getAll();
                SharedPreferences.Editor editor = context.getSharedPreferences("geofences-" + geofenceManager.userOpal, Context.MODE_PRIVATE).edit();
                for (String key : all.keySet()) {
                    editor.putString(key, (String) all.get(key));
                }
                editor.apply();
                sharedPreferences3.edit().clear().apply();
                sharedPreferences2.edit().putBoolean("geofence-user-specific-storage-mirgated", true).apply();
            }
            geofenceManager.enabled = true;
            // The posted task's body is not in the code; refreshing the geofences on the manager's handler is the plainest fit.
            geofenceManager.handler.post(geofenceManager::updateGeofences);
            geofenceManager.registerGeofences();
            geofenceManager.startMonitoring();
            geofenceManager.refreshTask = new GeofenceManager.GeofenceRefresher(geofenceManager);
            geolocationSettings.start();
            actionDispatcher.start(this, activityPaused ? FusedLocationManager.LocationMode.FOREGROUND : FusedLocationManager.LocationMode.BACKGROUND);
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
                // The service's observer of focus changes: nothing in the code shows what it does
                // beyond being told, so it logs the new state.
                AudioFocusManager.FocusObserver focusListener = state -> OpenpathLogging.v("audio focus " + state);
                Handler handler = audioFocusManager.handler;
                if (handler == null) {
                    OpenpathLogging.e("audio service handler is not set");
                } else {
                    // Registers the listener as an observer of focus changes, keyed by the service's name.
                    handler.post(() -> {
                        synchronized (audioFocusManager.lock) {
                            if (audioFocusManager.observers == null) {
                                audioFocusManager.observers = new HashMap<>();
                            }
                            audioFocusManager.observers.put(name, focusListener);
                        }
                    });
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
            SharedPreferences mqttPrefs = getSharedPreferences(PREFS_NAME + "-" + userOpal, Context.MODE_PRIVATE);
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
            refreshMqttCredentials2();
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
        Runnable recheck = this.timerLambda;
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
            movementDetector.stopDetecting();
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
            pendingTokens.shutdown();
        }
        if (messageQueue != null) {
            messageQueue.shutdown();
        }
        if (readerQueue != null) {
            readerQueue.shutdown();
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
        configStore = stats;
        HandlerThread handlerThread = new HandlerThread("kpi", Process.THREAD_PRIORITY_BACKGROUND);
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
        String string = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("app-name", "Mobile Access");
        HandlerThread handlerThread2 = new HandlerThread("service", Process.THREAD_PRIORITY_BACKGROUND);
        workerThread = handlerThread2;
        handlerThread2.start();
        HandlerThread handlerThread3 = new HandlerThread("network", Process.THREAD_PRIORITY_BACKGROUND);
        alarmThread = handlerThread3;
        handlerThread3.start();
        HandlerThread handlerThread4 = new HandlerThread("wifi", Process.THREAD_PRIORITY_BACKGROUND);
        callbackThread = handlerThread4;
        handlerThread4.start();
        // Each thread is started before getLooper() is called. HandlerThread.getLooper() returns
        // null for a thread that has not started.
        handler = new Handler(workerThread.getLooper());
        timerHandler = new Handler(alarmThread.getLooper());
        backgroundHandler = timerHandler;
        callbackHandler = new Handler(callbackThread.getLooper());
        // The "wifi" thread also sends the Wi-Fi API requests.
        wifiHandler = callbackHandler;
        Vibrator vibrator = (Vibrator) getSystemService("vibrator");
        deviceId = httpListener.getDeviceId();
        // Notification channels exist only from API 26 onward. Older versions skip creating them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(NotificationManager.IMPORTANCE_MIN, FOREGROUND_CHANNEL_ID, "Foreground Service Notification", "Foreground Service Notification", false);
            StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(" Notifications");
            String string2 = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(string);
            sb2.append(" Notifications");
            // With the default app name, the channel name and description are both "Mobile Access
            // Notifications".
            createNotificationChannel(NotificationManager.IMPORTANCE_DEFAULT, CHANNEL_ID, string2, sb2.toString(), true);
        }
        // Debouncer keys every task as "reloadTokensAndAcuConfigs", so each debounced action is reloadConfigs.
        pendingTokens = new Debouncer<>(this::reloadConfigs);
        messageQueue = new Debouncer<>(this::reloadConfigs);
        readerQueue = new Debouncer<>(this::reloadConfigs);
        OpenpathLogging.v("onCreate is called in foreground service");
    }
    // The foreground notification goes to the foreground channel that onCreate creates.
    public static final String NOTIFICATION_CHANNEL_ID = FOREGROUND_CHANNEL_ID;
    public Handler backgroundHandler;
    public ValueCache<String> valueCache;
    /**
     * Default RSSI thresholds in dBm. Connecting needs a stronger signal (-80) than the level
     * where it disconnects (-95), which leaves a 15 dB band between the two.
     */
    public int DefaultconnectRSSI = -80;
    public int defaultdisconnectRSSI = -95;
    public String heliumEndpoint = "";
    public String awsAtsEndpoint = "";
    public boolean autoOrgSwitch = false;

  public final GeofenceManager.GeofenceListener readerListener = new GeofenceManager.GeofenceListener() {

  };
    public final Runnable callbackHandler2 = () -> checkMqttCredentialsRefresh();
    public boolean stopRequested = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OpenpathLogging.verbose("service on start");
        configStore.startCommandCount++;
        OpenpathLogging.verbose("initialized " + initialized);
        // The static instance points at the running service from the first start command on.
        instance = this;

        // Setup runs once per service instance. Each helper is built only when its field is still
        // null, so a repeated start command reuses what exists and only returns the restart mode
        // below.
        if (!initialized) {
            if (logger == null) {
                // delete log files from external storage once; stops at the first file that cannot be deleted
                deleteExternalLogs:
                if (!(getApplicationContext().getSharedPreferences("titanium-preferences", Context.MODE_PRIVATE).getBoolean("areExternalLogsDeleted", false))) {
                    try {
                        String outPath = getExternalFilesDir(null).getPath() + "/";
                        File folder = new File(outPath);

                        if (folder.exists()) {
                            if (folder.list() != null) {
                                for (String file : folder.list()) {
                                    if (file.startsWith("log-")) {
                                        String logPath = outPath + file;
                                        File logFile = new File(logPath);

                                        if (!logFile.delete()) {
                                            OpenpathLogging.e("error deleting external log file " + logFile);
                                            break deleteExternalLogs;
                                        }
                                    }
                                }

                                getApplicationContext().getSharedPreferences("titanium-preferences", Context.MODE_PRIVATE).edit().putBoolean("areExternalLogsDeleted", true).apply();
                            }
                        }
                    }

                    catch (Exception e) {
                        OpenpathLogging.e("error deleting external log files", e);
                    }
                }

                // The logger's constructor starts its handler thread, becomes OpenpathLogging.instance
                // and opens the log file.
                this.logger = new OpenpathLogging(this, ConfigStore.instance);
            }

            OpenpathLogging.verbose("initializing foreground service");

            if (credentialStore2 == null) {
                credentialStore2 = new CredentialStore(this);
            }

            if (mqttClient == null) {
                MqttConnectionManager.ConnectionListener mqttListener = this.mqttListener;
                CredentialStore credentialStore2 = this.credentialStore2;
                mqttClient = new MqttConnectionManager(this, mqttListener, credentialStore2);
            }

            if (activeTask == null) {
                activeTask = new PermissionHelper();
            }

            if (DebugFeatures.UDP_DEBUG.isEnabled()) {
                if (configHelper == null) {
                    configHelper = new UdpSender();
                }
            }

            if (readerManager == null) {
                ConnectionEventDispatcher listener = this.readerListener2;
                BleReaderManager.ReaderHostCallbacks httpListener = this.httpListener;
                PermissionHelper helper = activeTask;
                UdpSender client = configHelper;

                readerManager = new BleReaderManager(this, listener, httpListener, helper, client);
            }

            if (handlerWorker == null) {
                ServiceMotionHandler movementListener = this.movementListener;
                handlerWorker = new MovementDetector(this, movementListener);
            }

            if (bleManager == null) {
                Handler bluetoothHandler = handler;
                GeofenceManager.Listener deviceListener = this.geofenceListener;
                GeofenceManager geofenceManager = new GeofenceManager();

                geofenceManager.currentRequest = null;
                geofenceManager.running = false;
                geofenceManager.callback = new GeofenceManager.Callback(geofenceManager);
                geofenceManager.handler = bluetoothHandler;
                geofenceManager.service = this;
                geofenceManager.context = this;
                geofenceManager.listener = deviceListener;
                geofenceManager.stats = ConfigStore.instance;
                geofenceManager.requests = new HashMap<>();

                bleManager = geofenceManager;
            }

            if (geolocationSettings == null) {
                geolocationSettings = new GeolocationService();
            }

            if (actionDispatcher == null) {
                actionDispatcher = new FusedLocationManager();
            }

            if (dataStore == null) {
                dataStore = new DataStore();
            }

            if (telmetiaHelper == null && !DebugFeatures.TELMETIA.isEnabled()) {
                telmetiaHelper = new BodyPartIdArrays();
            }

            if (apiClient == null) {
                apiClient = new ApiClient();
            }

            if (credentialHandler == null) {
                credentialHandler = new ResponseParser();
            }

            if (credentialStore == null) {
                credentialStore = new LookupCache();
            }

            if (DebugFeatures.AUDIO_FOCUS_LISTENER.isEnabled()) {
                if (audioFocusListener == null) {
                    audioFocusListener = new AudioFocusManager();
                }
            }

            // Each registration flag records whether its receiver is currently registered.
            // unregisterReceiver is then called only on a registered receiver, because Android
            // throws IllegalArgumentException for one that is not. Unregistering first also keeps
            // a receiver from being registered twice.
            if (bluetoothReceiverRegistered) {
                unregisterReceiver(bluetoothStateReceiver);
            }

            activeTask.registerReceiverCompat(this, bluetoothStateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));

            bluetoothReceiverRegistered = true;

            if (locationReceiverRegistered) {
                unregisterReceiver(locationModeReceiver);
            }

            activeTask.registerReceiverCompat(this, locationModeReceiver, new IntentFilter("android.location.MODE_CHANGED"));

            locationReceiverRegistered = true;

            if (connectivityReceiverRegistered) {
                unregisterReceiver(broadcastReceiver);
            }

            // A fresh connectivity receiver replaces the old one each time, after the old instance
            // has been unregistered.
            broadcastReceiver = new OpenpathBroadcastReceiver();

            activeTask.registerReceiverCompat(this, broadcastReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

            connectivityReceiverRegistered = true;

            // MICROPHONE_MUTE_CHANGED exists only from API 28. isCloudWatchUpdating is the
            // registration flag for microphoneMuteReceiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (isCloudWatchUpdating) {
                    unregisterReceiver(microphoneMuteReceiver);
                }

                activeTask.registerReceiverCompat(this, microphoneMuteReceiver, new IntentFilter("android.media.action.MICROPHONE_MUTE_CHANGED"));

                isCloudWatchUpdating = true;
            }

            // fixBleShown is the registration flag for bluetoothReceiver.
            if (fixBleShown) {
                unregisterReceiver(bluetoothReceiver);
            }

            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.EXTRA_STATE);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

            activeTask.registerReceiverCompat(this, bluetoothReceiver, filter);

            fixBleShown = true;

            if (batteryReceiverRegistered) {
                unregisterReceiver(batteryReceiver);
            }

            IntentFilter batteryFilter = new IntentFilter();
            batteryFilter.addAction(Intent.ACTION_BATTERY_LOW);
            batteryFilter.addAction(Intent.ACTION_BATTERY_OKAY);

            activeTask.registerReceiverCompat(this, batteryReceiver, batteryFilter);

            batteryReceiverRegistered = true;

            // migrate to user specific storage
            if (! getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean("general-user-specific-storage-mirgated", false)) {
                OpenpathLogging.d("migrating to user specific shared preferences");

                SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

                if (prefs.contains("userOpal")) {
                    String userOpal = prefs.getString("userOpal", "");

                    // With an empty or absent userOpal nothing is copied, but the migration flag
                    // below is still set, so this block never runs again.
                    if (! userOpal.isEmpty()) {
                        SharedPreferences userPrefs = getSharedPreferences(PREFS_NAME + "-" + userOpal, MODE_PRIVATE);
                        SharedPreferences.Editor editor = userPrefs.edit();

                        editor.putString("userOpal", userOpal);
                        editor.putString("env", prefs.getString("env", ""));
                        editor.putString("heliumEndpoint", prefs.getString("heliumEndpoint", ""));
                        editor.putInt("credentialId", prefs.getInt("credentialId", 0));
                        editor.putInt("mobileId", prefs.getInt("mobileId", 0));
                        editor.putLong("userAwsCredentialsRefreshTime", prefs.getLong("userAwsCredentialsRefreshTime", 0));
                        editor.putLong("userAwsCredentialsValidTime", prefs.getLong("userAwsCredentialsValidTime", 0));
                        editor.putString("awsAtsEndpoint", prefs.getString("awsAtsEndpoint", ""));
                        editor.putString("readerIds", prefs.getString("readerIds", ""));
                        editor.putBoolean("alwaysScan", prefs.getBoolean("alwasScan", false));
                        editor.putInt("connect-rssi", prefs.getInt("connect-rssi", DefaultconnectRSSI));
                        editor.putInt("disconnect-rssi", prefs.getInt("disconnect-rssi", defaultdisconnectRSSI));

                        // Notification toggles are copied as booleans and "token-sent-" values as
                        // floats. Keys are read with the type they must have been stored with.
                        for (String key : prefs.getAll().keySet()) {
                            if (key.startsWith("entry-notification-") || key.startsWith("reader-notification-")) {
                                editor.putBoolean(key, prefs.getBoolean(key, false));
                            }

                            else if (key.startsWith("token-sent-")) {
                                editor.putFloat(key, prefs.getFloat(key, 0));
                            }
                        }

                        editor.apply();

                        // general settings
                        String appName = prefs.getString("app-name", "");
                        boolean stopWithTask = prefs.getBoolean("stop-with-task", false);

                        // The general file is then cleared except for app-name and stop-with-task.
                        // It now names the migrated user as both the active user and the only
                        // entry in userOpals.
                        prefs.edit().clear().putString("app-name", appName).putBoolean("stop-with-task", stopWithTask).putString("activeUserOpal", userOpal).putString("userOpals", userOpal).apply();
                    }
                }

                // Both apply() calls act on the same SharedPreferences in order, so this flag
                // survives the clear() above.
                prefs.edit().putBoolean("general-user-specific-storage-mirgated", true).apply();
            }

            SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

            autoOrgSwitch = prefs.getBoolean("autoOrgSwitchEnabled", false);

            String userOpal = prefs.getString("activeUserOpal", "");

            // An empty activeUserOpal means no signed-in user, so no user state is restored.
            if (! userOpal.equals("")) {
                loadUser(userOpal);
            }

            configStore.initializationCount++;

            initialized = true;
        }

        // With stop-with-task off, START_REDELIVER_INTENT lets the system restart the service and
        // resend the last intent. With it on, the service is not recreated after being killed.
        if (! shouldStopWithTask()) {
            OpenpathLogging.verbose("service starting sticky");

            return START_REDELIVER_INTENT;
        }

        OpenpathLogging.verbose("service starting not sticky");

        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        OpenpathLogging.verbose("service task removed " + hasUserId() + " " + shouldStopWithTask());

        onActivityPaused();

        if (credentialStore != null) {
            credentialStore.dirty = false;
        }

        // The service stops with the task only when there is no user or stop-with-task is set.
        // Otherwise it keeps running in the foreground after the app's task is swiped away.
        if (! hasUserId() || shouldStopWithTask()) {
            OpenpathLogging.verbose("stopping service");
            foregroundStarted = false;
            stopForeground(true);
            cancelAlarm();
            stopSelf();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        OpenpathLogging.verbose("service unbound");

        onActivityPaused();

        if (credentialStore != null) {
            credentialStore.dirty = false;
        }

        return super.onUnbind(intent);
    }

    /**
     * Sends every pending unlock request to the event handler in one batch, tagged "batch".
     * Nothing is sent until credentialStore.dirty is true, and pending requests wait until then.
     */
    public final void sendItemUnlockNotifications() {
        try {
            if (eventHandler != null) {
                if (credentialStore != null) {
                    if (credentialStore.dirty) {
                        HashMap<Integer, String> creds;

                        synchronized (credentialStore.lock) {
                            // The pending map is created lazily under the store's lock, so callers
                            // always see a non-null map.
                            if (credentialStore.namesById == null) {
                                credentialStore.namesById = new HashMap<>();
                            }

                            creds = credentialStore.namesById;
                        }

                        for (Integer itemId : creds.keySet()) {
                            configStore.countEventCallback();
                            eventHandler.onItemUnlockRequest(creds.get(itemId), itemId, "batch");
                        }

                        // Cleared only after every request has been dispatched. If a callback
                        // throws, the catch below skips this clear and the remaining requests stay
                        // pending.
                        credentialStore.clearNames();
                    }

                    else {
                        OpenpathLogging.d("not ready to send nearby item unlock notifications yet");
                    }
                }
            }
        }

        catch (Exception e) {
            OpenpathLogging.e("error check sending nearby item unlock notification", e);
        }
    }

    /**
     * Debounced pause handling. The activityPaused change is posted 250 ms later, and any change
     * still pending from an earlier pause or resume is removed first. A pause and resume within
     * 250 ms therefore cancel each other's change.
     */
    public final void onActivityPaused() {
        OpenpathLogging.verbose("activity paused " + activityPaused);

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (activityPaused) {
            pendingRunnable = () -> {
                activityPaused = false;
            };

            handler.postDelayed(pendingRunnable, 250);
        }
    }

    /**
     * Starts the foreground notification only when a user exists, stop-with-task is off and it is
     * not already started. foregroundStarted makes repeated calls no-ops.
     */
    public final void startForegroundNotification() {
        if (hasUserId()) {
            if (! shouldStopWithTask()) {
                if (! foregroundStarted) {
                    foregroundStarted = true;
                    configStore.countForegroundStart();
                    Intent loadApp = new Intent();
                    String pkgName = getPackageName();

                    loadApp.setClassName(pkgName, getPackageManager().getLaunchIntentForPackage(pkgName).getComponent().getClassName());

                    // FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
                    PendingIntent contentAction = PendingIntent.getActivity(this, 0, loadApp, PendingIntent.FLAG_IMMUTABLE);
                    Notification.Builder builder = new Notification.Builder(getApplicationContext()).setContentTitle(getString(R.string.op_foreground_service_content_title)).setContentText(DebugFeatures.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled() ? getString(R.string.op_foreground_service_content_text) : "Tap to open").setSmallIcon(R.drawable.ic_notification_icon_trans);
                    PendingIntent notificationAction = contentAction;

                    if (DebugFeatures.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) {
                        Intent disableService = new Intent(NotificationAction.DISABLE_SERVICE.getIntentFilter());

                        disableService.putExtra("action", NotificationAction.DISABLE_SERVICE.getActionType());

                        disableService.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        if (NotificationAction.DISABLE_SERVICE.equals(NotificationAction.DISABLE_SERVICE)) {
                            String pkgName2 = getPackageName();

                            disableService.setClassName(pkgName2, getPackageManager().getLaunchIntentForPackage(pkgName2).getComponent().getClassName());

                            notificationAction = PendingIntent.getActivity(this, 0, disableService, PendingIntent.FLAG_IMMUTABLE);
                        }

                        else {
                            notificationAction = PendingIntent.getBroadcast(getApplicationContext(), NotificationAction.DISABLE_SERVICE.ordinal(), disableService, PendingIntent.FLAG_IMMUTABLE);
                        }
                    }

                    builder.setContentIntent(notificationAction).setPriority(Notification.PRIORITY_MIN).setOngoing(true);

                    if (DebugFeatures.FOREGROUND_SERVICE_ACTION_BUTTONS.isEnabled()) {
                        if (credentialStore != null) {
                            Context context = getApplicationContext();
                            String title = getString(R.string.op_foreground_service_open_app_button);

                            Icon recharge_icon = Icon.createWithResource(context, R.drawable.ic_notification_icon_trans);
                            String learnMoreTitle = getString(R.string.op_foreground_service_learn_more_button);
                            Intent rechargeIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);

                            rechargeIntent.setData(Uri.parse("https://support.example/servicedesk/customer/portal/16/article/760185468?src=1204631277"));
                            rechargeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            PendingIntent rechargePendingIntent = PendingIntent.getActivity(context, 0, rechargeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            Notification.Action.Builder learnMoreAction = new Notification.Action.Builder(recharge_icon, learnMoreTitle, rechargePendingIntent);

                            builder.addAction(learnMoreAction.build());

                            Notification.Action.Builder action2 = new Notification.Action.Builder(R.drawable.ic_notification_icon_trans, title, contentAction);

                            builder.addAction(action2.build());
                        }
                    }

                    builder.setChannelId(NOTIFICATION_CHANNEL_ID);

                    Notification notification = builder.build();

                    // On API 29+ the service type is passed explicitly.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            startForeground(FOREGROUND_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                        } else {
                            startForeground(FOREGROUND_NOTIFICATION_ID, notification);
                        }
                    }

                    catch (Exception e) {
                        // The flag is reset so that a later call tries to start the foreground
                        // again.
                        foregroundStarted = false;

                        OpenpathLogging.e("got error starting foreground service " + e.getMessage());
                    }

                    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

                    if (alarmManager != null) {
                        Intent intent = new Intent(this, OpenpathAlarmReceiver.class);
                        // Request code 1 with FLAG_UPDATE_CURRENT always yields the same
                        // PendingIntent. The cancel() below therefore removes any earlier schedule
                        // before a new one is set, so alarms never stack.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        long currentTime = System.currentTimeMillis();

                        alarmManager.cancel(pendingIntent);
                        // The first alarm fires about 15 minutes from now and then repeats roughly
                        // every 15 minutes. The timing is inexact, so the system may batch it, and
                        // it wakes the device.
                        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, currentTime + AlarmManager.INTERVAL_FIFTEEN_MINUTES, AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
                    }

                    OpenpathLogging.verbose("start foreground " + foregroundStarted);
                }
            }
        }
    }

    /**
     * Mirror of onActivityPaused with the same 250 ms debounce on activityPaused.
     */
    public final void onActivityResumed() {
        OpenpathLogging.verbose("activity resume " + activityPaused);

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (!activityPaused) {
            pendingRunnable = () -> {
                activityPaused = true;
            };

            handler.postDelayed(pendingRunnable, 250);
        }
    }

    /**
     * Throws RuntimeException when termsId has no stored terms.
     */
    public final void signTermsOfUse(int termsId) {
        String id = TermsStorage.getUserId(this, PREFS_NAME, userOpal);
        TermsAcceptance terms = TermsStorage.getTermsOfUse(this, termsId, PREFS_NAME);

        if (terms == null) {
            OpenpathLogging.e("signTermsOfUse called without a current terms of use ID");

            throw new RuntimeException("Tried to sign non-existent terms of use");
        }

        // The acceptance is saved locally as not yet transmitted before the network call, so the
        // signature persists even if the request fails or the process dies.
        TermsAcceptance unTransmittedTerms = new TermsAcceptance(terms.id, new Date(), false, terms.effectiveDate, terms.text);

        TermsStorage.saveTermsOfUse(this, PREFS_NAME, termsId, unTransmittedTerms);

        try {
            ApiResponse response = apiClient.signTermsOfUse(termsId, id, getUserApiToken(userOpal), terms.id);

            int status = response.statusCode;

            // The record is marked transmitted only on a 2xx status. Any other status leaves the
            // untransmitted record saved above.
            if (status >= 200 && status < 300) {
                TermsStorage.saveTermsOfUse(this, PREFS_NAME, termsId, new TermsAcceptance(unTransmittedTerms.id, unTransmittedTerms.signedDate, true, unTransmittedTerms.effectiveDate, unTransmittedTerms.text));
            }
        }

        catch (Exception e) {
            OpenpathLogging.e("Failed to inform server of signed terms of use", e);

            TermsStorage.saveTermsOfUse(this, PREFS_NAME, termsId, new TermsAcceptance(unTransmittedTerms.id, unTransmittedTerms.signedDate, false, unTransmittedTerms.effectiveDate, unTransmittedTerms.text));
        }
    }

    /**
     * Cancels the queued callbackHandler2 check and resets retry state. If no refresh was pending,
     * the next credential check is scheduled awsCredentialsValidTime milliseconds from now. If one
     * was pending, the check runs immediately.
     */
    public final void refreshMqttCredentials2() {
        OpenpathLogging.verbose("refreshed mqtt credentials " + credentialsRefreshPending);
        handler.removeCallbacks(callbackHandler2);
        retryCount = 0;
        refreshPending = false;

        if (! credentialsRefreshPending) {
            handler.postDelayed(callbackHandler2, awsCredentialsValidTime);
        }

        else {
            checkMqttCredentialsRefresh();
        }

        credentialsRefreshPending = false;
    }

    /**
     * Syncs the in-range flag of the items tied to a reader and reports only the items whose flag
     * actually changed.
     */
    public final void updateItemsInRange(int readerId) {
        ReaderConnection reader = readerManager.getReader(readerId);
        ArrayList<OpenpathItem> updatedItems = new ArrayList<>();

        if (readerEntryIds.indexOfKey(readerId) >= 0) {
            // A reader serving more than one entry also has its own "reader" item. A reader with a
            // single entry is represented only by that entry.
            if (readerEntryIds.get(readerId).size() > 1) {
                OpenpathItem item = findItem(readerId, "reader");

                if (item != null) {
                    if (item.isInRange != reader.inRange) {
                        item.isInRange = reader.inRange;
                        updatedItems.add(item);
                    }
                }
            }

            for (Integer entryId : readerEntryIds.get(readerId)) {
                OpenpathItem item = findItem(entryId, "entry");

                if (item != null) {
                    if (item.isInRange != reader.inRange) {
                        item.isInRange = reader.inRange;
                        updatedItems.add(item);
                    }
                }
            }
        }

        // No callback when nothing changed or no event handler is set.
        if (updatedItems.size() > 0) {
            if (eventHandler != null) {
                OpenpathLogging.verbose("update items in range");

                configStore.countEventCallback();
                eventHandler.onItemsUpdated(updatedItems);
            }
        }
    }
    public Runnable pendingTask;

    public GeolocationCrossingListener geoListener;

    public GeofenceManager geofenceManager;
    public final Object queueLock = new Object();

    /**
     * Orders by String.compareTo, which is case-sensitive, so "Z" sorts before "a".
     */
    public final class ItemNameComparator implements Comparator<OpenpathItem> {
        @Override // java.util.Comparator
        public final int compare(OpenpathItem item1, OpenpathItem item2) {
            return item1.name.compareTo(item2.name);
        }
    }

    public final void storeToken(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            // Accepts both a payload wrapped in "data" and a bare token object.
            if (json.has("data")) {
                json = json.getJSONObject("data");
            }
            // The ACU id is the last segment of acuOpal parsed as an int. A non-numeric segment
            // throws NumberFormatException, which is caught below, so nothing is stored.
            int acuId = Integer.parseInt(getLastSegment(json.getString("acuOpal")));
            // An existing token is kept when its token.time.issue equals the incoming one, so only
            // a token with a different issue time replaces it. A stored entry missing that path
            // throws, and the error is logged with no update.
            if (acuTokens.indexOfKey(acuId) >= 0 && acuTokens.get(acuId).getJSONObject("token").getJSONObject("time").getDouble("issue") == json.getJSONObject("token").getJSONObject("time").getDouble("issue")) {
                return;
            }
            acuTokens.put(acuId, json);
        } catch (Exception e) {
            OpenpathLogging.e("error updating tokens", e);
        }
    }

    public final synchronized void refreshMqttCredentials3() {
        boolean networkConnected = isNetworkConnected();
        boolean awsCredentialsExist = this.credentialStore2.hasAwsCert(this.userOpal);
        OpenpathLogging.v("refresh mqtt credentials " + this.credentialsRefreshPending + " " + networkConnected + " " + !awsCredentialsExist);
        // Nothing is scheduled while offline or once an AWS cert is already stored for the current
        // user.
        if (networkConnected && !awsCredentialsExist) {
            // Dropping the pending retry before posting a new one keeps at most one delayed retry
            // queued on handler.
            handler.removeCallbacks(callbackHandler2);
            // With the 30 s base, retryCount 0 waits 30000 ms, 1 waits 60000 ms and 3 waits 240000
            // ms.
            this.refreshPending = true;
            // back off exponentially from 30 seconds
            handler.postDelayed(callbackHandler2, (int) Math.pow(2.0d, this.retryCount) * 30 * 1000);
            // The credentials refresher itself runs at once on the timer thread; the delayed post
            // only schedules the next attempt.
            timerHandler.post(new AwsCredentialsRefresher());
        }
    }

    public final void showUnlockNotification(String memberName) {
        Notification.Builder notificationBuilder;
        // getIdentifier returns 0 when no such resource exists.
        int smallIconId = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());
        // API 26 and above require a channel id on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        notificationBuilder.setContentTitle("Touch (Openpath-Only Notification)").setContentText("Your phone was used to unlock via " + memberName).setSmallIcon(smallIconId).setAutoCancel(true).setPriority(Notification.PRIORITY_DEFAULT);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (notificationManager != null) {
            // Every unlock reuses id 0, so each new notification replaces the previous one.
            notificationManager.cancel(0);
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    public final synchronized void refreshShadowState() {
        OpenpathLogging.v("refresh shadow state");
        if (isReadyToUnlock()) {
            // Runs under the same monitor as refreshMqttCredentials3, which is reentrant here, so
            // the flag it logs is the one set on this line.
            this.credentialsRefreshPending = !isCredentialRefreshDue();
            refreshMqttCredentials3();
        }
    }

    public final void switchUser(String userOpal) {
        final OpenpathError error;
        OpenpathLogging.v("switch user to " + userOpal);
        Context context = getApplicationContext();
        boolean demoMode;
        // True only when userOpal is both the stored activeUserOpal and the in-memory user; then
        // no data is cleared or reloaded.
        boolean isDemo = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("activeUserOpal", "").equals(userOpal) && userOpal.equals(this.userOpal);
        // An empty userOpals preference splits to a single empty string, so an unknown user always
        // ends in the not-found error.
        String[] opalCodes = getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("userOpals", "").split(",");
        int length = opalCodes.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                error = ErrorCode.USER_SWITCH_USER_NOT_FOUND_ERROR.toError(getApplicationContext(), null);
                break;
            } else if (opalCodes[i].equals(userOpal)) {
                error = null;
                break;
            } else {
                i++;
            }
        }
        // The old user's data is cleared before the new user becomes active, and only then is it
        // reloaded.
        if (error == null && !isDemo) {
            clearUserData();
            setActiveUser(userOpal);
            refreshUserData();
            demoMode = true;
        } else {
            // demoMode is true after a successful switch and also whenever the user is already
            // active, even if that user is missing from userOpals. It is false only for a user
            // that is not yet active and not found.
            demoMode = isDemo;
        }
        // Analytics are reset and a response is sent only when an event handler is attached; the
        // switch above happens either way.
        if (this.eventHandler != null) {
            analytics.reset();
            final OpenpathSwitchUserResponse response;
            if (!demoMode) {
                response = new OpenpathSwitchUserResponse(error);
                response.setUserOpal(userOpal);
            } else {
                response = new OpenpathSwitchUserResponse(userOpal);
                setAnalyticsProperty("op_user_id", getLastSegment(userOpal));
                setAnalyticsProperty("org_id", parseOrgId(userOpal));
            }
            this.eventHandler.onSwitchUserResponse(response);
        }
    }

    public final void updateMqttCredentials(String custom_acu_id) {
        OpenpathLogging.v("update mqtt credentials");
        try {
            ArrayList<String> credentials = (ArrayList<String>) this.credentialStore2.loadAwsCredentials().get(this.userOpal);
            if (credentials == null) {
                OpenpathLogging.e("error updating mqtt credentials, user credentials are null");
                return;
            }
            // Index order follows BasicSessionCredentials: access key, secret key, then session
            // token. Fewer than three entries throws IndexOutOfBoundsException, which is not in
            // the caught list.
            BasicSessionCredentials awsCredentials = new BasicSessionCredentials(credentials.get(0), credentials.get(1), credentials.get(2));
            StaticCredentialsProvider builder = new StaticCredentialsProvider(awsCredentials);
            this.mqttClient.updateCredentials(custom_acu_id, builder);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException | NoSuchPaddingException | BadPaddingException | IOException e) {
            OpenpathLogging.e("error connecting to mqtt", e);
        }
    }

    public final void reloadItems() {
        try {
            // A fresh list is assigned rather than cleared, so after a JSONException the partly
            // filled list stays in items.
            this.items = new ArrayList<>();
            JSONObject entryStates = buildEntryStatePermissions();
            Iterator it = getReaderIdsWithMultipleEntries().iterator();
            boolean useAnalytics = TermsStorage.areCamerasEnabled(getApplicationContext(), PREFS_NAME, this.userOpal);
            while (it.hasNext()) {
                Integer readerIdObj = (Integer) it.next();
                int readerId = readerIdObj.intValue();
                // The value stored in readerToAcuIds for a reader is used as the ACU id of its item.
                int entryAcuId = this.readerToAcuIds.get(readerId);
                String readerName = this.readerNames.get(readerId);
                String readerAddress = this.readerAddresses.get(readerId);
                boolean inBleRange = this.readerManager.getReader(readerId) != null && this.readerManager.getReader(readerId).inRange;
                this.mqttClient.isConnected();
                ArrayList<ArrayList<Integer>> cameraLists = new ArrayList<>();
                Iterator readerEntryIterator = this.readerEntryIds.get(readerId).iterator();
                while (readerEntryIterator.hasNext()) {
                    int entryId = ((Integer) readerEntryIterator.next()).intValue();
                    String entryState = getEntryState(entryId, this.entryStates.get(entryAcuId));
                    // An empty reported state falls back to the entry's default state.
                    if (entryState.equals("")) {
                        entryState = this.entryDefaultStates.get(entryId);
                    }
                    // getJSONObject throws when the state key is absent, which aborts the whole
                    // reload through the JSONException handler.
                    JSONObject jsonEntryState = entryStates.getJSONObject(entryState);
                    if (jsonEntryState != null) {
                        jsonEntryState.getBoolean("isUnlocked");
                        jsonEntryState.getBoolean("isNoAccess");
                        jsonEntryState.getBoolean("allowsRemoteUnlock");
                        jsonEntryState.getBoolean("allowsTouch");
                        jsonEntryState.getBoolean("allowsOverride");
                    }
                    String entrySecondaryCode = this.entryCodes2.get(entryId);
                    if (entrySecondaryCode != null) {
                        entrySecondaryCode.isEmpty();
                    }

                    cameraLists.add(this.entryCameraIds.get(entryId));
                }
                this.readerFlags.get(readerId);
                // The primary code comes from the reader's first entry, so every reader listed
                // here needs at least one entry id.
                String entryPrimaryCode = this.entryCodes.get(this.readerEntryIds.get(readerId).get(0));
                ArrayList<Integer> readerEntryIds = new ArrayList<>(Collections.singletonList(readerIdObj));

                boolean hasCommonCameras;
                // Cameras are attached only when all entries of the reader share the same camera
                // ids and cameras are enabled; otherwise an empty list is passed.
                if (areCameraIdsEqual(cameraLists) && useAnalytics) {

                    hasCommonCameras = true;
                } else {
                    hasCommonCameras = false;
                }
                this.items.add(new OpenpathItem("reader", readerId, entryAcuId, readerEntryIds, readerName, readerAddress, inBleRange, entryPrimaryCode, false, false, false, hasCommonCameras ? cameraLists.get(0) : new ArrayList<>()));
            }
            Iterator entryIterator = this.entryIds.iterator();
            while (true) {
                if (!entryIterator.hasNext()) {
                    break;
                }
                int entryId2 = ((Integer) entryIterator.next()).intValue();
                int entryAcuId2 = this.entryAcuIds.get(entryId2);
                String entryName = this.entryNames.get(entryId2);
                String entryAddress = this.entryAddresses.get(entryId2);
                ArrayList<Integer> readerIds = getReaderEntryIds(entryId2);

                boolean inBleRange = false;

                // An entry counts as in BLE range if any one of its readers is.
                for (int readerId2 : readerIds) {
                    if (this.readerManager.getReader(readerId2) != null) {
                        if (this.readerManager.getReader(readerId2).inRange) {
                            inBleRange = true;
                        }
                    }
                    this.readerFlags.get(readerId2);
                }
                this.mqttClient.isConnected();
                // A secondary code counts only when it is non-null and non-empty.
                boolean hasEntryCode2 = (this.entryCodes2.get(entryId2) != null) && !(this.entryCodes2.get(entryId2).isEmpty());

                JSONObject entryStates2 = this.entryStates.get(entryAcuId2);
                String entryStateKey = getEntryState(entryId2, entryStates2);

                if (!hasEntryCode2) {
                    isEntryReady(entryId2, entryStates2);
                }
                if (entryStateKey.equals("")) {
                    entryStateKey = this.entryDefaultStates.get(entryId2);
                }

                JSONObject entryStates3 = entryStates.getJSONObject(entryStateKey);

                boolean isUnlocked = entryStates3 != null && entryStates3.getBoolean("isUnlocked");
                boolean isNoAccess = entryStates3 != null && entryStates3.getBoolean("isNoAccess");
                boolean cannotWaitMonitoring2 = entryStates3 != null && entryStates3.getBoolean("allowsRemoteUnlock");
                boolean cannotDisable = entryStates3 != null && entryStates3.getBoolean("allowsTouch");
                boolean noSharedCameras = entryStates3 != null && entryStates3.getBoolean("allowsOverride");

                String entryCode = this.entryCodes.get(entryId2);

                boolean cannotWaitMonitoring;
                boolean commonCameras;
                OpenpathItem item;

                // The same value fills all three flag arguments of the item.
                cannotWaitMonitoring = !hasEntryCode2;
                commonCameras = this.entryCameraIds.get(entryId2) != null && useAnalytics;
                item = new OpenpathItem("entry", entryId2, entryAcuId2, readerIds, entryName, entryAddress, inBleRange, entryCode, cannotWaitMonitoring, cannotWaitMonitoring, cannotWaitMonitoring, commonCameras ? (ArrayList) this.entryCameraIds.get(entryId2) : new ArrayList());
                this.items.add(item);
            }
            // Item names must be non-null: String.compareTo throws NullPointerException, which the
            // JSONException handler does not catch.
            Collections.sort(this.items, new ItemNameComparator());
            OpenpathLogging.v("reload items");
            sendOrderedItems();
        } catch (JSONException e2) {
            OpenpathLogging.e("error reloading items", e2);
        }
    }

    public final void refreshReaderUsers() {
        String[] uaOpals = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("userOpals", "").split(",");
        HashMap<Integer, String> texts = new HashMap<>();
        for (String useruaOpal : uaOpals) {
            if (!useruaOpal.isEmpty()) {
                // Each user has its own preferences file named PREFS_NAME plus "-" plus the user
                // opal, holding comma-separated reader ids.
                String[] useruaReaderIds = getSharedPreferences(PREFS_NAME + "-" + useruaOpal, Context.MODE_PRIVATE).getString("readerIds", "").split(",");
                for (String useruaReaderId : useruaReaderIds) {
                    if (!useruaReaderId.isEmpty()) {
                        Integer readerId = Integer.parseInt(useruaReaderId);
                        // A reader listed under several users ends up mapped to the last of them
                        // in userOpals order. A non-numeric id throws NumberFormatException, which
                        // is not caught here.
                        texts.put(readerId, useruaOpal);
                    }
                }
            }
        }
        // The map is built aside and swapped in whole, so readers of readerTexts never see a
        // half-built map.
        this.readerTexts = texts;
    }

    public final void removeSoftRefresh() {
        OpenpathLogging.d("removing softRefresh call");
        // queueLock guards pendingCommands. The head is dropped, and the next command is posted
        // only while BLE is disabled and the queue is still non-empty.
        synchronized (queueLock) {
            LinkedList<String> linkedList = this.pendingCommands;
            if (linkedList != null) {
                if (linkedList.size() > 0) {
                    this.pendingCommands.removeFirst();
                    OpenpathLogging.d("softRefresh queue size " + this.pendingCommands.size());
                    if (!this.bleEnabled && this.pendingCommands.size() > 0) {
                        handler.post(this::softRefresh);
                    }
                }
            }
        }
    }

    public final void reloadUserSettings() {
        try {
            Context context = getApplicationContext();
            String settingsId = this.userOpal;
            OpenpathLogging.d("getUserSettings " + settingsId);
            // The key is "op-user-settings" joined directly to the user opal, with no separator.
            String settingsJson = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString("op-user-settings" + settingsId, "");
            OpenpathUserSettings newSettings = OpenpathUserSettings.fromJson(settingsJson);
            // A null parse leaves the current settings in place and sends nothing.
            if (newSettings == null) {
                return;
            }
            // Settings are sent only when they differ from the last accepted ones.
            if (this.userSettings == null || !this.userSettings.equals(newSettings)) {
                OpenpathLogging.v("user settings have changed");
                this.userSettings = newSettings;
                sendUserSettings();
            }
        } catch (Exception e) {
            OpenpathLogging.e("error reloading user", e);
        }
    }

    public final String getOtpCode(int readerId) {
        ReaderConnection reader = this.readerManager.getReader(readerId);
        String code = null;
        if (reader != null) {
            // A zero or negative lastCode (the code the scan last read) yields null. For example, 4821 becomes "0004821",
            // and codes longer than seven digits are left as they are.
            if (reader.lastCode > 0) {
                OpenpathLogging.v("reader " + readerId + " otp code is " + reader.timeSinceLastSeen() + "ms old");
                code = "" + reader.lastCode;
                // left-pad with zeros to seven digits
                while(code.length() < 7) {
                    code = "0" + code;
                }
            }
        }
        return code;
    }

    public final ArrayList<Integer> getReaderEntryIds(int entryId) {
        ArrayList<Integer> res = new ArrayList<>();
        for (int i = 0; i < this.readerEntryIds.size(); i++) {
            int readerId = this.readerEntryIds.keyAt(i);

            for (Integer entryId2 : this.readerEntryIds.get(readerId)) {
                if (entryId2 == entryId) {
                    // A reader is added only once, and only when matchesEntryOpal accepts its
                    // readerToAcuIds value. The break stops scanning that reader after the first
                    // match.
                    if (matchesEntryOpal(this.readerToAcuIds.get(readerId), entryId) && !res.contains(readerId)) {
                        res.add(readerId);
                    }
                    break;
                }
            }
        }
        return res;
    }

    public final void scheduleRefresh(SyncType syncType) {
        // Runs on the timer thread after a fixed 500 ms delay.
        this.timerHandler.postDelayed(new SyncUserTask(syncType), 500L);
    }

    public static ArrayList parseCameras(JSONObject config) {
        ArrayList cameras = new ArrayList();
        try {
            // A missing or empty "cameras" array gives an empty list; a failure partway returns
            // the cameras parsed so far.
            if (config.optJSONArray("cameras") != null && config.optJSONArray("cameras").length() != 0) {
                for (int i = 0; i < config.optJSONArray("cameras").length(); i++) {
                    cameras.add(OpenpathCamera.fromJson(config.optJSONArray("cameras").get(i).toString()));
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error getting cameras", e);
        }
        return cameras;
    }

    public final String getUserApiToken(String sharedPreferencesIdentifier) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        OpenpathLogging.v("getUserApiToken");
        HashMap<String, String> apiTokens = this.credentialStore2.loadApiTokens();
        return (String) apiTokens.get(sharedPreferencesIdentifier);
    }

    /**
     * Returns -1 for null, an empty string, invalid JSON or a missing intCode, so a real intCode
     * of -1 looks the same to callers.
     */
    public static int parseIntCode(String response) {
        if (response != null) {
            try {
                if (!response.equals("")) {
                    return new JSONObject(response).getInt("intCode");
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json exception", e);
            }
        }
        return -1;
    }

    /**
     * Returns the negation of schedule.waiting_first_unlock. It returns false whenever any part of
     * the path is missing, including an entry id absent from "entries", which throws and is
     * caught.
     */
    public static Boolean isEntryReady(int entryId, JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.has("state") && jsonObject.getJSONObject("state").has("reported") && jsonObject.getJSONObject("state").getJSONObject("reported").has("entries")) {
                JSONObject schedule = jsonObject.getJSONObject("state").getJSONObject("reported").getJSONObject("entries").getJSONObject(entryId + "");
                if (schedule.has("schedule") && schedule.getJSONObject("schedule").has("waiting_first_unlock")) {
                    Boolean waiting_first_unlock = !schedule.getJSONObject("schedule").getBoolean("waiting_first_unlock");
                    return waiting_first_unlock;
                }
                return false;
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
        }
        return false;
    }


    public final boolean checkRemoteUnprovisioning(String userOpal) {
        try {
            OpenpathLogging.d("check remote unprovisioning");
            Context context = getApplicationContext();
            String deviceToken = TermsStorage.getDeviceToken(context, PREFS_NAME, userOpal);
            int mobileId = TermsStorage.getMobileId(getApplicationContext(), PREFS_NAME, userOpal);
            // Org and user ids are parsed from segments of the passed string; a non-numeric
            // segment throws, and the method returns false.
            int orgId = Integer.parseInt(parseOrgId(userOpal));
            int userId = Integer.parseInt(getLastSegment(userOpal));
            int credentialId = TermsStorage.getCredentialId(getApplicationContext(), PREFS_NAME, userOpal);
            ApiResponse2 apiResponse = this.apiClient.requestUnprovisioning(deviceToken, orgId, userId, getUserApiToken(userOpal), mobileId, credentialId);
            OpenpathLogging.d("remote unprovisioning response code " + apiResponse.statusCode);
            // Only status codes from 1 to 399 count as success; any exception also gives false.
            return apiResponse.statusCode < 400 && apiResponse.statusCode > 0;
        } catch (Exception e) {
            OpenpathLogging.e("got error at remote unprovisioning " + e.getMessage());
            return false;
        }
    }

    public static String getWirelessLockSerial(String opalCode, JSONObject entryConfig) {
        try {
            // Looks under "entryId", then the opal code. Returns "" when there is no wirelessLock
            // or any lookup fails.
            JSONObject wirelessLock = entryConfig.getJSONObject("entryId").getJSONObject(opalCode).optJSONObject("wirelessLock");
            if (wirelessLock != null) {
                return wirelessLock.getString("serialNumber");
            }
            return "";
        } catch (Exception e) {
            OpenpathLogging.e("got error processing isEntryWirelessLock", e);
            return "";
        }
    }

    public final String getUserPulsarApiToken(String opalCode) {
        OpenpathLogging.v("getUserPulsarApiToken");
        String keyAlias = this.opalId;
        String orgId = parseOrgId(opalCode);
        String userId = getLastSegment(this.userOpal);

        int mobileId = this.mobileId;

        // For example, opalId "a", org "12", user "34" and mobileId 5 give
        // "credentialIotCert:opal:a:helium:alpha:12:user:34:mobile:5".
        String kid = "credentialIotCert:opal:"+ keyAlias +":helium:alpha:"+orgId+":user:"+userId+":mobile:"+ mobileId ;


        KeyStore keyStore2;
        try {
            keyStore2 = this.credentialStore2.buildKeyStore(opalCode);
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | InvalidAlgorithmParameterException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException | IOException e) {
            OpenpathLogging.e("could not load android keystore, [exception] = " + e.getMessage());
            return null;
        } catch (UnrecoverableEntryException e

) {
            e.printStackTrace();
            keyStore2 = null;
        }
        PrivateKey privateKey;
        try {
            // The alias is "opKeyAlias-" plus the opal code; its key has no password (getEntry with
            // no protection refuses key entries). A key that is not a private key raises
            // ClassCastException, and the method returns null.
            privateKey = (PrivateKey) keyStore2.getKey("opKeyAlias-" + opalCode, null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException | ClassCastException e) {
            OpenpathLogging.e("could not get private key, [exception] = " + e.getMessage());
            return null;
        }

        JwtSigner jWTBuilder = new JwtSigner();
        jWTBuilder.header = new HashMap();
        jWTBuilder.payload = new HashMap();
        jWTBuilder.header.put("kid", kid);
        jWTBuilder.header.put("typ", "JWT");
        // "ES384" must stay in step with the SHA384withECDSA signature used below.
        jWTBuilder.header.put("alg", "ES384");
        jWTBuilder.payload.put("iss", "titanium");
        jWTBuilder.payload.put("identityId", 123);
        // iat and exp are epoch seconds. An iat of 1700000000 gives an exp near 1700000600; the
        // two clock reads may differ by a second.
        jWTBuilder.payload.put("iat", Long.valueOf(System.currentTimeMillis() / 1000));
        // set expiration time to 10 minutes from now
        jWTBuilder.payload.put("exp", Long.valueOf((System.currentTimeMillis() / 1000)+600));
        String jwt = null;
        try {
            // sign JWT with the private key
            Signature s = Signature.getInstance("SHA384withECDSA");
            s.initSign(privateKey);
            s.update(jWTBuilder.buildSigningInput());
            // Any signing failure leaves jwt null, so callers must handle a null token.
            jwt = jWTBuilder.sign(s.sign());
        } catch (Exception e) {
            OpenpathLogging.e("could not get signed JWT, [exception] = " + e.getMessage());
        }
        return jwt;
    }

    /* Parses a UTC timestamp. */
    public static Date parseUtcDate(String dateString) throws ParseException {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. Exactly three
        // millisecond digits and a trailing literal Z are required, or ParseException is thrown.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The Z is matched as a literal, so UTC has to be set explicitly; otherwise the device
        // time zone would be applied.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(dateString);
    }
    // Same runnable as connectRunnable (both were one R8 lambda on this service).
    public final Runnable backgroundTask = connectRunnable;

    /**
     * Cancels one notification id when run. Posted on the handler with a delay by
     * showItemNotification.
     */
    public final class NotificationCanceller implements Runnable {
        public final int notificationId;

        public NotificationCanceller(int notificationId) {
            this.notificationId = notificationId;
        }

        @Override
        public final void run() {
            NotificationManager notificationManager = (NotificationManager) OpenpathForegroundService.this.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.cancel(this.notificationId);
            }
        }
    }

    /**
     * Reports only when both activeTask and eventHandler are set. Any failure while reading the
     * settings is reported as off rather than thrown.
     */
    public final void reportNotificationStatus() {
        if (this.activeTask != null) {
            OpenpathMobileAccessCore.OpenpathEventHandler openpathEventHandler = this.eventHandler;
            if (openpathEventHandler != null) {
                Context applicationContext = getApplicationContext();
                boolean notificationsEnabled = true;
                try {
                    NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Below API 24 the app-level switch is not read, so the flag stays true unless
                    // a channel check clears it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled()) {
                        notificationsEnabled = false;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        boolean channelsEnabled = notificationsEnabled;
                        // only the first muted channel is reported
                        for (NotificationChannel notificationChannel : notificationManager.getNotificationChannels()) {
                            if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(notificationChannel.getName());
                                sb.append(" channel importance set to NONE");
                                OpenpathLogging.d(sb.toString());
                                channelsEnabled = false;
                                break;
                            }
                        }
                        notificationsEnabled = channelsEnabled;
                    }
                } catch (Exception e) {
                    OpenpathLogging.e("cannot check notifications status", e);
                    notificationsEnabled = false;
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("areNotificationsEnabled ");
                sb2.append(notificationsEnabled);
                OpenpathLogging.d(sb2.toString());
                // Stays false below API 29 or when the check fails.
                boolean areNotificationsPaused = false;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        areNotificationsPaused = ((NotificationManager) getApplicationContext()
                                .getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsPaused();
                    }
                } catch (Exception e) {
                    OpenpathLogging.e("cannot check if notifications are paused", e);
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append("areNotificationsPaused ");
                sb3.append(areNotificationsPaused);
                OpenpathLogging.d(sb3.toString());
                PermissionHelper permissionHelper = this.activeTask;
                Context applicationContext2 = getApplicationContext();
                // Below API 33 the value is always "android_unavailable", whether or not the
                // permission is granted.
                String notificationPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissionHelper.isPermissionGranted(applicationContext2, "android.permission.POST_NOTIFICATIONS") ? "android_allowed" : "android_notAllowed" : "android_unavailable";
                StringBuilder sb4 = new StringBuilder();
                sb4.append("isNotificationOn ");
                sb4.append(notificationsEnabled);
                sb4.append(" isNotificationPaused ");
                sb4.append(areNotificationsPaused);
                sb4.append(" notificationPermissionSetting ");
                sb4.append(notificationPermission);
                OpenpathLogging.v(sb4.toString());
                OpenpathNotificationStatus m = new OpenpathNotificationStatus();
                m.isNotificationOn = notificationsEnabled;
                m.isNotificationPaused = areNotificationsPaused;
                m.notificationPermissionSetting = notificationPermission;
                // Analytics are flushed before the handler is called.
                this.analytics.flush();
                this.eventHandler.onNotificationStatusChanged(m);
            }
        }
    }

    /**
     * Only strings with exactly 7 colon-separated fields give a result, the fifth field.
     * "a:b:c:d:e:f:g" gives "e". "a:b:c:d:e:f:" gives "", because split drops trailing empty
     * fields and leaves 6.
     */
    public static String parseOrgId(String opal) {
        if (opal != null) {
            String[] split;
            split = opal.split(":");
            if (split.length == 7) {
                return split[4];
            }
        }

        return "";
    }

    /**
     * Returns the union of the member lists of every group linked to entryId. Duplicates are
     * dropped and first-seen order is kept.
     */
    public final ArrayList<Integer> getGroupEntryIds(int entryId) {
        verifyStoredLists(lockdownPlanZoneIds);
        verifyStoredLists(groupMembers);
        ArrayList<Integer> groupEntryIds = new ArrayList<>();
        Iterator<Integer> it = lockdownPlanZoneIds.get(entryId).iterator();
        while (it.hasNext()) {
            Iterator<Integer> memberIterator = groupMembers.get(it.next().intValue())
                    .iterator();
            while (memberIterator.hasNext()) {
                Integer next = memberIterator.next();
                // contains is a linear scan, so the cost grows with the square of the result size.
                if (!groupEntryIds.contains(next)) {
                    groupEntryIds.add(next);
                }
            }
        }
        return groupEntryIds;
    }

    /**
     * Returns true only for a non-empty input whose lists all give the same string from
     * QueueDrainObserver.a. A single list returns true. Empty input or any exception returns
     * false.
     */
    public static boolean areCameraIdsEqual(ArrayList<ArrayList<Integer>> a1) {
        try {
            ArrayList<String> value = new ArrayList<>();
            for (ArrayList<Integer> list : a1) {
                // The list's separator cannot be read from the code; a comma is used.
                value.add(android.text.TextUtils.join(",", list));

            }
            if (value.size() != 0) {
                for (int i = 0; i < value.size(); i = i + 1) {
                    for (int j = i + 1; j < value.size(); j = j + 1) {
                        if (!(value.get(i)).equals(value.get(j))) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            OpenpathLogging.e("error at comparing entries camera ids for reader", e);
        }
        return false;
    }

    /**
     * If the Telmetia unlock throws while activeTask is set and Bluetooth is off, a 400/2004
     * response is sent and the method returns. Otherwise it falls back to
     * searchTelmetiaDeviceAndAccess, and a failure there sends 400/2005.
     */
    public final void unlockEntry(int entryId, int batchId, int itemId) {

        try {
            if (DebugFeatures.TELMETIA.isEnabled()) {
                String userIdStr = userOpal.split(":")[6];
                Integer.valueOf(userIdStr);

                try {
                    int acuId = entryAcuIds.get(entryId);
                    acuConfigs.get(acuId).
                            getJSONObject("entryId").
                            getJSONObject(String.valueOf(entryId));
                } catch (Exception e) {
                    OpenpathLogging.e("error getting entry object", e);
                }

                telmetiaHelper.telmetiaUnlock(entryId, getLocationScale(entryAcuIds.get(entryId), entryId),
                        credentialStore2.getCertificatePem(userOpal));
            } else {
                OpenpathLogging.d("Telmetia is not enabled");
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error for cloud unlock", e);
            // Bluetooth is checked only when activeTask is set. Without it, the fallback search
            // always runs.
            if (activeTask != null) {
                boolean bluetoothEnabled = false;
                try {
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    bluetoothEnabled = defaultAdapter != null && defaultAdapter.isEnabled();
                } catch (Exception ex) {
                    OpenpathLogging.e("cannot check if Bluetooth enabled", ex);
                }
                if (!bluetoothEnabled) {
                    String errorTitle = ResponseFactory.getErrorTitle(getApplicationContext(),
                            2004, false);
                    String errorTitleLong = ResponseFactory.getErrorTitle(getApplicationContext(),
                            2004, true);
                    String unlockFailed = ResponseFactory.getErrorMessage(getApplicationContext(),
                            null, null, false, 2004);
                    String unlockFailedLong = ResponseFactory.getErrorMessage(getApplicationContext(),
                            null, null, true, 2004);
                    String errorDetail = ResponseFactory.getErrorDetail(getApplicationContext(),
                            null, null, false, 2004);
                    String errorDetailLong = ResponseFactory.getErrorDetail(getApplicationContext(),
                            null, null, true, 2004);
                    String errorCode = ResponseFactory.getErrorCode(2004, null);

                    OpenpathRequestResponse response = new OpenpathRequestResponse(batchId,
                            400, 2004, itemId, "entry", errorTitle,
                            errorTitleLong, unlockFailed, unlockFailedLong, errorDetail,
                            errorDetailLong, errorCode);

                    if (eventHandler != null) {
                        eventHandler.onUnlockResponse(response);
                        return;
                    } else {
                        OpenpathLogging.e("mEventHandler is null");
                        return;
                    }
                }
            }
            try {
                if (DebugFeatures.TELMETIA.isEnabled()) {
                    telmetiaHelper.searchTelmetiaDeviceAndAccess(entryId, entryCodes2.get(entryId));
                } else {
                    OpenpathLogging.d("Telmetia is not enabled");
                }
            } catch (Exception e2) {
                OpenpathLogging.e("got error searching and gaining access to Telmetia device", e2);
                String errorTitle = ResponseFactory.getErrorTitle(getApplicationContext(),
                        2005, false);
                String errorTitleLong = ResponseFactory.getErrorTitle(getApplicationContext(),
                        2005, true);
                String unlockFailed = ResponseFactory.getErrorMessage(getApplicationContext(),
                        null, null, false, 2005);
                String unlockFailedLong = ResponseFactory.getErrorMessage(getApplicationContext(),
                        null, null, true, 2005);
                String errorDetail = ResponseFactory.getErrorDetail(getApplicationContext(),
                        null, null, false, 2005);
                String errorDetailLong = ResponseFactory.getErrorDetail(getApplicationContext(),
                        null, null, true, 2005);
                String errorCode = ResponseFactory.getErrorCode(2005, null);

                OpenpathRequestResponse response = new OpenpathRequestResponse(batchId,
                        400, 2005, itemId, "entry", errorTitle,
                        errorTitleLong, unlockFailed, unlockFailedLong, errorDetail, errorDetailLong,
                        errorCode);

                if (eventHandler != null) {
                    eventHandler.onUnlockResponse(response);
                } else {
                    OpenpathLogging.e("mEventHandler is null");
                }

            }
        }
    }

    /**
     * Reads state.reported.status.network, preferring eth0 over wlan0. Any missing level throws a
     * JSONException that is only logged, and the map is left unchanged.
     */
    public final void updateIpFromShadow(int acuId, JSONObject mShadow) {
        String str = "ipv4";
        try {
            OpenpathLogging.v("on acu shadow state");
            JSONObject reported = mShadow.getJSONObject("state").getJSONObject("reported");
            if (reported.has("status")) {
                JSONObject network;
                if (reported.getJSONObject("status").getJSONObject("network").has("eth0")) {
                    network = reported.getJSONObject("status").getJSONObject("network").getJSONObject("eth0");
                } else {
                    network = reported.getJSONObject("status").getJSONObject("network").getJSONObject("wlan0");
                }
                // ipv6 is used when ipv4 is absent or empty. If ipv6 is also missing, getString
                // throws and nothing is stored.
                if (!(network.has("ipv4") && !network.getString("ipv4").isEmpty())) {
                    str = "ipv6";
                }
                String string = network.getString(str);
                // An empty address never overwrites a previously stored one.
                if (!string.isEmpty()) {
                    this.ipAddresses.put(Integer.valueOf(acuId), string);
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.v("json error", e);
        }
    }

    /**
     * Returns the text after the last colon, or the whole string when there is no colon. Trailing
     * empty fields are dropped, so "a:b:" gives "b".
     */
    public static String getLastSegment(String opal) {
        if (opal == null) {
            return "";
        }
        String[] split = opal.split(":");
        return split[split.length - 1];
    }

    /**
     * currentEntryState takes priority over schedule.current_state. The entry is looked up by its
     * decimal id, e.g. 12 as "12". A missing entry throws, is logged, and returns "".
     */
    public static String getEntryState(int entryId, JSONObject config) {
        try {
            if (config == null || !config.has("state") || !config.getJSONObject("state").has("reported")
                    || !config.getJSONObject("state").getJSONObject("reported").has("entries")) {
                return "";
            }
            JSONObject entries = config.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
            JSONObject object = entries.getJSONObject(entryId + "");
            if (object.has("currentEntryState")) {
                return object.getString("currentEntryState");
            } else if (!object.has("schedule") || !object.getJSONObject("schedule").has("current_state")) {
                return "";
            } else {
                return object.getJSONObject("schedule").getString("current_state");
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json error", e);
            return "";
        }
    }

    /**
     * Background components are stopped before their maps are cleared. The foreground notification
     * is removed and the alarm is cancelled last.
     */
    public final void clearUserData() {
        OpenpathLogging.v("clearUserLoadedData");
        // Reset to 0 rather than -1, so isReadyToUnlock is not blocked on credentials after a
        // clear.
        awsCredentialsRefreshTime = 0;
        entryStates.clear();
        if (mqttClient != null) {
            mqttClient.stop();
        }
        if (readerManager != null) {
            readerManager.stopReaders();
        }
        if (bleManager != null) {
            bleManager.running = false;
            if (bleManager.thread != null) {
                bleManager.thread.interrupt();
            }
        }
        if (handlerWorker != null) {
            handlerWorker.stopDetecting();
            if (handlerWorker.handler != null) {
                handlerWorker.handler.removeCallbacksAndMessages(null);
                // The worker thread is quit only when its handler exists.
                handlerWorker.movementThread.quit();
            }
        }
        if (logger != null) {
            logger.resetCloudWatch();
        }
        acuTokens.clear();
        acuConfigs.clear();
        readerNames.clear();
        readerAddresses.clear();
        readerToAcuIds.clear();
        readerEntryIds.clear();
        autoUnlockEnabled.clear();
        readerCounts.clear();
        readerFlags.clear();
        entryIndexes.clear();
        entryResults.clear();
        entryIds.clear();
        entryNames.clear();
        entryAddresses.clear();
        entryAcuIds.clear();
        entryDefaultStates.clear();
        entryCodes.clear();
        entryEnabled.clear();
        entryCodes2.clear();
        DebugFeatures.TELMETIA.isEnabled();
        entryCameraIds.clear();
        activeAcuIds.clear();
        acuOrgIds.clear();
        acuHostNames.clear();
        groupMembers.clear();
        lockdownPlanZoneIds.clear();
        lastEntrySummary = "";
        lastReaderSummary = "";
        lastAcuSummary = "";
        lastLockdownPlanSummary = "";
        userSettings = null;
        items.clear();
        cameras.clear();
        lockdownPlans.clear();
        bleRequests.clear();
        cloudRequests.clear();
        wifiRequests.clear();
        batches.clear();
        acuConfigs.clear();
        acuTokens.clear();
        ipAddresses.clear();
        foregroundStarted = false;
        // The true argument also removes the ongoing notification.
        stopForeground(true);
        cancelAlarm();
    }

    /**
     * BLE availability blocks only while the activity is not paused. A refresh time of -1 blocks,
     * but the 0 set by clearUserData does not.
     */
    public final boolean isReadyToUnlock() {
        return initialized && userOpal != null && !isSuspended && !refreshPending
                && (activityPaused || bleAvailable) && awsCredentialsRefreshTime != -1;
    }

    /**
     * Both id and type must match. Returns the first such item, or null.
     */
    public final OpenpathItem findItem(int entryId, String entryType) {
        for (OpenpathItem next : items) {
            if (next.id == entryId && next.type.equals(entryType)) {
                return next;
            }
        }
        return null;
    }

    /**
     * The params are wrapped as {"data": {...}} with the request id put first, so a "requestId"
     * key in requestParams would replace it. For example, a requestId of -1 is sent as 4294967295.
     */
    public static String buildJsonBody(int requestId, TreeMap<String, Object> requestParams) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        // request id is sent as an unsigned 32-bit value
        jSONObject2.put("requestId", ((long) requestId) & 4294967295L);
        for (String next : requestParams.keySet()) {
            jSONObject2.put(next, requestParams.get(next));
        }
        jSONObject.put("data", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Posts a tap-to-open notification for an entry or reader. It replaces any earlier one with
     * the same id and is cancelled after 60 seconds.
     */
    public final void showItemNotification(String itemType, int entryId) {
        Notification.Builder builder;
        Intent intent = new Intent();
        String packageName = getPackageName();
        intent.setClassName(packageName, getPackageManager().getLaunchIntentForPackage(packageName)
                .getComponent().getClassName());
        // FLAG_ACTIVITY_SINGLE_TOP, so if the launch activity is already on top it receives the
        // intent instead of starting a new instance.
        intent.addFlags(536870912);
        Bundle bundle = new Bundle();
        bundle.putString("notificationType", "item");
        bundle.putString("itemType", itemType);
        bundle.putInt("itemId", entryId);
        intent.putExtra("op-notification", bundle);

        // entries use their id, other items the negated id
        int notificationId = entryId;
        if (!itemType.equals("entry")) {
            notificationId = -entryId;
        }
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. Using the notification id as the request code
        // gives each item its own PendingIntent and refreshes the extras of a reused one.
        PendingIntent activity = PendingIntent.getActivity(this, notificationId, intent, 67108864 | 134217728);
        // Readers and every other non-entry type take their title from readerNames. The title is
        // null if the name is not loaded.
        String str = itemType.equals("entry") ? entryNames.get(entryId) : readerNames.get(entryId);

        // The icon is resolved by name at runtime, and getIdentifier returns 0 when the app has no
        // such resource.
        int identifier = getResources().getIdentifier("ic_notification", "mipmap", getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }

        builder.setContentTitle(str).setContentText(getString(com.garlero.riseliving.R.string.op_item_notification_content_text))
                .setSmallIcon(identifier).setContentIntent(activity).setAutoCancel(true).setPriority(Notification.PRIORITY_DEFAULT);

        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
            notificationManager.notify(notificationId, builder.build());
            // The old cancel timer is removed so a re-shown notification gets a full 60 seconds
            // instead of being cut short by the earlier timer.
            if (pendingTimeouts.get(notificationId) != null) {
                handler.removeCallbacks(pendingTimeouts.get(notificationId));
                pendingTimeouts.remove(notificationId);
            }
            NotificationCanceller newRunnable = new NotificationCanceller(notificationId);
            pendingTimeouts.put(notificationId, newRunnable);
            // Finished runnables stay in pendingTimeouts until the same id is shown again.
            handler.postDelayed(newRunnable, 60000);
        }
    }

    /**
     * Three shapes are accepted: {"data":{"acu_config":{...}}}, {"phoneConfig":{...}}, or the
     * config itself. A missing acuId throws, is logged, and nothing is stored.
     */
    public final void updateAcuConfig(String configString) {
        try {
            JSONObject config = new JSONObject(configString);
            JSONObject temp = new JSONObject();
            if (config.has("data")) {
                config = config.getJSONObject("data").getJSONObject("acu_config");
            } else if (config.has("phoneConfig")) {
                config = config.getJSONObject("phoneConfig");
            }
            int acuId = config.getInt("acuId");
            // The IP address is stored on every call, even when the config itself is kept.
            storePhoneIpAddress(acuId, config);
            // An existing config is replaced unless both the old and new configs have created_ts
            // and the two values are equal. A config without created_ts therefore always replaces
            // the stored one.
            if (acuConfigs.indexOfKey(acuId) < 0 || !acuConfigs.get(acuId).has("created_ts") || !config.has("created_ts")
                    || acuConfigs.get(acuId).getDouble("created_ts") != config.getDouble("created_ts")) {
                acuConfigs.put(acuId, config);
            }
        } catch (Exception ex) {
            OpenpathLogging.e("error updating acu config", ex);
        }
    }

    /**
     * Does nothing when there is no apiClient, when the status is 400 or above, or when
     * data.shadow is absent. Only data.shadow is passed on.
     */
    public final void fetchEntryPermissions(int notificationId, int requestType, int name,
                                            String details, String version) {
        ApiResponse v0;

        try {
            if (this.apiClient == null) {
            } else {
                v0 = this.apiClient.getEntryPermissions(requestType, name, this.opalId, version, getUserPulsarApiToken(this.userOpal));
                if (v0.statusCode >= 400) {
                } else {
                    if (v0.getJsonBody().optJSONObject("data") != null) {
                        if (v0.getJsonBody().getJSONObject("data").optJSONObject("shadow") == null) {
                        } else {
                            this.processShadowState(v0.getJsonBody().getJSONObject("data").getJSONObject("shadow"),
                                    details, notificationId, name);
                        }
                    }
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("error at getting entries permission tokens", e);
        }
    }

    /**
     * Returns "" when there is no locationRestrictions array, when no restriction matches the
     * entry's effectiveLocationRestrictionId, when geolocationSettings is null, or when any lookup
     * fails.
     */
    public final String getLocationScale(int acuId, int nid) {
        String locationScale = "";
        try {
            JSONObject acuConfig = acuConfigs.get(acuId);
            JSONArray locationRestrictions = acuConfig.optJSONArray("locationRestrictions");
            if (locationRestrictions == null) {
                return locationScale;
            }
            int restrictionId = acuConfig.getJSONObject("entryId")
                    .getJSONObject(String.valueOf(nid))
                    .getInt("effectiveLocationRestrictionId");
            int i = 0;
            while (i < locationRestrictions.length()) {
                if (locationRestrictions.getJSONObject(i).getInt("id") == restrictionId) {
                    double scaleFactor = locationRestrictions.getJSONObject(i).getDouble("scaleFactor");
                    if (geolocationSettings != null) {
                        locationScale = geolocationSettings.buildProximityToken(scaleFactor);
                    }
                    return locationScale;
                }
                i++;
            }
            return locationScale;
        } catch (Exception ex) {
            OpenpathLogging.e("error on proximity", ex);
            return locationScale;
        }
    }

    /**
     * The batch is stored before any request is queued, and an existing batch with the same id is
     * replaced. The same unlock is then queued over BLE (keyed by getKeyForValue), Wi-Fi (keyed by
     * ACU id) and cloud, all under one batchId.
     */
    public final void batchUnlockEntry(int entryId, int batchId, int timeoutMs, String requestType) {
        OpenpathLogging.d("batchUnlockEntry " + entryId + " " + batchId);
        BatchRequest batchRequest = new BatchRequest(batchId, requestType, "entry", entryId);
        batches.put(batchId, batchRequest);
        String queryParams;

        try {
            // The Telmetia path is taken only when the feature is on, the entry has an entryCodes2
            // value and the helper exists. Otherwise the standard three transports are used.
            if (DebugFeatures.TELMETIA.isEnabled() && entryCodes2.get(entryId) != null && telmetiaHelper != null) {

                unlockEntry(entryId, batchId, entryId);
            } else {
                queryParams = "/entries/" + entryId + "/unlock";

                TreeMap<String, Object> requestParams = new TreeMap<>();
                requestParams.put("requestType", getAuthFactor(requestType));
                HashMap<String, String> headers = new HashMap<>();

                // The timestamp is whole seconds by integer division, e.g. 12345678 ms becomes
                // "12345".
                String timestamp = "" + System.currentTimeMillis() / 1000L;
                headers.put("X-OP-UNLOCK-TIMESTAMP", timestamp);

                int key = getKeyForValue(entryId);
                int acuId = entryAcuIds.get(entryId);

                requestParams.put("proximityProof", getLocationScale(acuId, entryId));
                // check if the entry has code
                String code = getPreferredValue(entryId);

                if (code != null) {
                    requestParams.put("proximityOTP", code);
                }
                queueBleRequest(queryParams, headers,
                        buildJsonBody(batchId, requestParams), key, batchId, timeoutMs);

                queueWifiApiRequest(queryParams, headers,
                        buildJsonBody(batchId, requestParams), acuId, batchId, timeoutMs);

                // entryId is added only after both local bodies are built, so only the cloud
                // request carries it. The BLE and Wi-Fi requests name the entry in the path
                // instead.
                requestParams.put("entryId", entryId);
                queueCloudRequest("unlock", requestParams, acuId,
                        batchId, timeoutMs);
            }
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
    }

  public final void processShadowState(JSONObject state, String type, int itemId, int deviceId) {
    if (state != null) {
      try {
        OpenpathLogging.v("received shadow state");
        // Counts characters of the serialized JSON, e.g. {"a":1} adds 7.
        int length = state.toString().length();
        analytics.shadowUpdates++;
        analytics.shadowBytes += length;
        // updateItemStates sees only the incoming state. The merge with the stored state for the
        // device happens afterwards, and the stored state is replaced only if the merge and the IP
        // update succeed.
        updateItemStates(state, itemId, type);
        JSONObject mergedState = JsonMerger.mergeJson(state, entryStates.get(deviceId));
        updateIpFromShadow(deviceId, mergedState);
        entryStates.put(deviceId, mergedState);
      } catch(Exception e) {
        OpenpathLogging.e("error processing shadow state");
      }
    }
  }

  private boolean hasVideoScope(JSONArray scopes) {
    try {
      for (int i = 0; i < scopes.length(); i++) {
        String scope = scopes.optString(i);
        // Substring match, so any scope containing either name counts. Null scopes throw inside
        // the try and yield false.
        if (scope.contains("videoProviderLive") || scope.contains("videoProviderPlayback")) {
          return true;
        }
      }
    } catch (Exception e) {
      OpenpathLogging.e("got error while checking user scopes");
    }
    return false;
  }

  public final void setAnalyticsProperty(String key, String value) {
    if (sdkEventHandler == null) {
      OpenpathLogging.d("sdk event handler is null");
      return;
    }
    // Properties are forwarded only while this debug feature is enabled.
    if( DebugFeatures.SDK_FIREBASE_LOGS.isEnabled()) {
      OpenpathLogging.v("setting analytics property " + key + " " + value);
      sdkEventHandler.setUserProperty(key, value);
    }
  }

  private void saveUserAwsCredentials(String userId, String awsAccessKey, String awsSecretKey, String awsSessionToken) {
    OpenpathLogging.v("saveUserAwsCredentials " + userId);
    // A null or empty user id saves nothing.
    if (userId != null && !userId.equals("")) {
      try {
        credentialStore2.storeAwsCredentials(userId, awsAccessKey, awsSecretKey, awsSessionToken);
      } catch (IOException | CertificateException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | NoSuchProviderException | KeyStoreException | BadPaddingException | IllegalBlockSizeException | UnrecoverableKeyException e) {
        OpenpathLogging.e("error saving user aws credentials", e);
      }
    }
  }

  public final void batchUnlockReader(int readerId, int requestId, int timeoutMs, String requestType) {
    OpenpathLogging.d(("batchUnlockReader " + readerId + " " + requestType + " " + requestId)
        .toString());

    // The batch is registered under requestId before any request is queued. The arguments land as
    // requestType and command = "reader".
    BatchRequest req = new BatchRequest(requestId, requestType, "reader", readerId);
    batches.put(requestId, req);

    try {
      String endPoint = "/readers/" + readerId + "/unlock";
      TreeMap<String, Object> bodyParams = new TreeMap<>();
      HashMap<String, String> headers = new HashMap<>();
      String ap = getAuthFactor(requestType);
      bodyParams.put("requestType", ap);
      // The reader must have at least one id in readerEntryIds, and only the first is used. A
      // missing list throws NullPointerException, which the JSONException handler below does not
      // catch.
      String locationScale = getLocationScale(this.readerToAcuIds.get(readerId), this.readerEntryIds.get(readerId).get(0));
      bodyParams.put("proximityProof", locationScale);

      // Unix time in whole seconds as a string, e.g. 12345 ms gives "12".
      headers.put("X-OP-UNLOCK-TIMESTAMP", System.currentTimeMillis() / 1000L + "");
      String otpCode = getOtpCode(readerId);
      if (otpCode != null) {
        bodyParams.put("proximityOTP", otpCode);
      }
      // The BLE request is addressed by reader id, while the Wi-Fi and cloud requests use the
      // reader's ACU id from readerToAcuIds. All three share requestId, so they belong to the batch
      // registered above.
      queueBleRequest(endPoint, headers, buildJsonBody(requestId, bodyParams), readerId, requestId, timeoutMs);
      queueWifiApiRequest(endPoint, headers, buildJsonBody(requestId, bodyParams), this.readerToAcuIds.get(readerId), requestId, timeoutMs);
      // readerId is added only after the BLE and Wi-Fi bodies are built, so only the cloud body
      // carries it; the local calls carry it in the endpoint path.
      bodyParams.put("readerId", readerId);
      queueCloudRequest("unlock", bodyParams, this.readerToAcuIds.get(readerId), requestId, timeoutMs);
    } catch(JSONException e) {
      OpenpathLogging.e("json exception", e);
    }
  }

  // Sends a pending request queued for this reader, or else the ACU token if the reader still needs it.
  private void sendQueuedRequestOrToken(ReaderConnection reader) {
    if (reader == null) {
      return;
    }
    int readerId = reader.readerId;
    // At most one request is sent per call, and a queued request takes precedence over the token.
    // HashMap order is unspecified, so when several requests target one reader, which goes first
    // is not defined. Every value must be a BleApiRequest or the cast throws.
    for (Integer key : bleRequests.keySet()) {
      BleApiRequest request = (BleApiRequest) bleRequests.get(key);
      int requestReaderId = request.readerId;
      if (requestReaderId != -1 && requestReaderId == readerId) {
        handleBleApiRequest(request);
        return;
      }
    }

    // SparseIntArray.get returns 0 for an unmapped reader, so such a reader is looked up under ACU
    // id 0.
    int acuId = readerToAcuIds.get(readerId);
    boolean hasToken = acuTokens.indexOfKey(acuId) >= 0;
    boolean tokenSent = false;
    try {
      if (acuTokens.indexOfKey(acuId) >= 0) {
        analytics.recordTokenCheck();
        // A token counts as sent only when the stored value equals this token's issue time. Both
        // sides are compared as float, and the default 0.0 means nothing is recorded for this ACU
        // under this user.
        if (getSharedPreferences(PREFS_NAME + "-" + userOpal, Context.MODE_PRIVATE)
            .getFloat("token-sent-" + acuId, 0.0F) == (float) acuTokens.get(acuId)
            .getJSONObject("token").getJSONObject("time").getDouble("issue")) {
          tokenSent = true;
        }
      }
    } catch (JSONException e) {
      OpenpathLogging.e("json error", e);
    }
    boolean busy = reader.disconnectPending;
    boolean blocked = reader.addOneRequested;
    // The token goes only to a reader that is neither busy nor blocked, and only when it is not
    // already recorded as sent.
    if (hasToken && !tokenSent && !busy && !blocked) {
      OpenpathLogging.v("sending token for acu " + readerToAcuIds.get(readerId) + " to reader " + readerId);
      String token = acuTokens.get(readerToAcuIds.get(readerId)).toString();
      // Masking off the sign bit keeps the id non-negative, e.g. -5 & 0x7fffffff = 2147483643.
      int tokenRequestId = new Random().nextInt() & 0x7fffffff;
      queueBleRequest("/tokens/addOne", null, token, reader.readerId, tokenRequestId, 8000);
      return;
    }
    OpenpathLogging.v("skipping sending token for acu " + readerToAcuIds.get(readerId) + " to reader " + readerId + " "
        + hasToken + " " + tokenSent + " " + busy + " " + blocked);
  }

  public final void updateItemStates(JSONObject shadow, int itemId, String type) {
    try {
      // Entries resolve their ACU through entryAcuIds; every other type goes through readerToAcuIds.
      SparseIntArray itemMap = type.equals("entry") ? entryAcuIds : readerToAcuIds;
      HashMap<Integer, String> statesMap = getDefaultEntryStates(itemMap.get(itemId));
      HashMap<Integer, OpenpathItemState> itemStates = new HashMap<>();
      JSONObject json = buildEntryStatePermissions();
      // A "state" object without "reported" throws here, and the outer catch drops the whole
      // update.
      if (shadow.has("state") && shadow.getJSONObject("state").getJSONObject("reported").has("entries")) {
        itemStates = getItemStatesFromShadow(shadow, json);
      }
      // Defaults are used only when the shadow gives no state for this item.
      if(!itemStates.containsKey(itemId)) {
        for (Map.Entry<Integer, String> entry : statesMap.entrySet()) {
          Integer currItem = entry.getKey();
          OpenpathItemState state = getItemState(json, currItem, entry.getValue());
          if(state != null) {
            itemStates.put(currItem, state);
          }
        }
      }

      OpenpathItemState itemState;
      // Types other than "entry" and "reader" produce no event, and neither does an empty state
      // map.
      if(type.equals("entry") && itemStates.size() > 0) {
        itemState = itemStates.get(itemId);
        if(itemState == null) {
          OpenpathLogging.v("update item states is not available");
        } else if(eventHandler != null) {
          OpenpathLogging.v("update item state");
          this.analytics.recordItemStateUpdate();
          eventHandler.onItemStatesUpdated(itemState);
        }
      } else if(type.equals("reader") && itemStates.size() > 0) {
        itemState = getReaderItemState(itemStates, itemId);
        if(itemState == null) {
          OpenpathLogging.v("update item states is not available");
        } else if(eventHandler != null) {
          OpenpathLogging.v("update item state");
          this.analytics.recordItemStateUpdate();
          eventHandler.onItemStatesUpdated(itemState);
        }
      }

    } catch(Exception e) {
      OpenpathLogging.e("error updating schedule for item", e);
    }
  }

  private boolean readerHasAllowedEntry(int readerId) {
    int acuId = readerToAcuIds.get(readerId);
    // False when the reader has no entry list or none of its entries is allowed.
    if (readerEntryIds.indexOfKey(readerId) >= 0) {
      for (Integer entryId : readerEntryIds.get(readerId)) {
        if (matchesEntryOpal(acuId, entryId.intValue())) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  // Returns the first reader in the list with a connected BLE connection, or -1.
  public final int findConnectedReader(ArrayList<Integer> readerIds) {
    // Returns the first connected reader in list order.
    for (Integer readerId : readerIds) {
      ReaderConnection connection = readerManager.getReader(readerId.intValue());
      if (connection != null && connection.isConnected()) {
        return readerId;
      }
    }
    return -1;
  }

  private HttpResponse callHeliumApi(String baseUrl, String path, HashMap options) throws IOException {
    String url = baseUrl + path;
    OpenpathLogging.v("calling helium api " + url);
    // The URL must be https or the cast throws ClassCastException.
    HttpsURLConnection connection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url)
        .openConnection());
    connection.setRequestMethod((String) options.get("method"));
    connection.setRequestProperty("Accept", "application/json");
    connection.setRequestProperty("Content-Type", "application/json");
    connection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag());
    if (options.containsKey("apiToken")) {
      connection.setRequestProperty("Authorization", (String) options.get("apiToken"));
    }
    connection.setConnectTimeout(30000);
    connection.setReadTimeout(30000);
    if (options.containsKey("body")) {
      connection.setDoOutput(true);
      OutputStream outputStream = connection.getOutputStream();
      OutputStream stream = new BufferedOutputStream(outputStream);
      // getBytes uses the platform default charset.
      stream.write(((String) options.get("body")).getBytes());
      stream.flush();
      stream.close();
    } else {
      connection.connect();
    }
    int responseCode = connection.getResponseCode();
    // Codes of 400 and above are read from the error stream, so the body of a failed call is still
    // returned.
    InputStream stream = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
    BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
    StringBuilder builder = new StringBuilder();
    // readLine drops line terminators, so a multi-line body comes back joined into one line.
    while (true) {
      String line = reader.readLine();
      if (line == null) {
        break;
      }
      builder.append(line);
    }
    reader.close();
    HttpResponse response = new HttpResponse();
    response.statusCode = responseCode;
    response.body = builder.toString();
    return response;
  }

  public final void saveUserCredentials(String userId, String apiToken, String certificate) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, JSONException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
    OpenpathLogging.v("saveUserCredentials");
    CredentialStore store = credentialStore2;
    OpenpathLogging.v("adding user certs to user keypair");
    String alias = "opCertAlias-" + userId;
    store.deleteAliases(alias);
    JSONObject certJson = new JSONObject(certificate);
    JSONArray certChain = certJson.getJSONArray("certChain");
    CertificateFactory factory = new CertificateFactory();
    // Slot 0 holds the user's certificate and slots 1..n hold the chain in order, e.g. a chain of
    // 2 gives count 3.
    int count = certChain.length() + 1;
    Certificate[] certificates = new Certificate[count];
    certificates[0] = factory.engineGenerateCertificate(new StringInputStream(certJson.getString("certificate")));
    int i = 0;
    while (i < certChain.length()) {
      String pem = certChain.getJSONObject(i).getString("pem");
      // i is incremented before the store, so chain element i goes to slot i + 1.
      i++;
      certificates[i] = factory.engineGenerateCertificate(new StringInputStream(pem));
    }
    KeyStore keyStore = store.getKeyStore();
    for (int j = 0; j < count; j++) {
      keyStore.setCertificateEntry(alias + "-" + j, certificates[j]);
    }
    // The key store is saved before the certificate file and the API token. If a later step
    // throws, the new certificates are already stored.
    store.saveKeyStore();
    credentialStore2.saveCertificate(userId, certificate, CredentialStore.CertScope.USER);
    CredentialStore tokenStore = credentialStore2;
    OpenpathLogging.v("adding api token for " + userId + " to api tokens file");
    tokenStore.saveToFile(userId, apiToken, "op-api-tokens");
  }

  public final OpenpathItemState getItemState(JSONObject state, int itemId, String accessLevel) {
    OpenpathItemState itemState = null;

    try {
      boolean hasTouch = false;
      for (Integer readerId : this.getReaderEntryIds(itemId)) {
        if (this.readerFlags.get(readerId)) {
          hasTouch = true;
        }
      }

      boolean hasOTPSecret = this.entryCodes2.get(itemId) != null && !this.entryCodes2.get(itemId).isEmpty();
      // A missing accessLevel key or boolean field throws, and the method then returns null.
      JSONObject itemStateJson = state.getJSONObject(accessLevel);
      boolean isUnlocked = itemStateJson != null && itemStateJson.getBoolean("isUnlocked");
      boolean isNoAccess = itemStateJson != null && itemStateJson.getBoolean("isNoAccess");
      boolean allowsRemoteUnlock = itemStateJson != null && itemStateJson.getBoolean("allowsRemoteUnlock");
      // Touch needs both the state's permission and at least one of the item's readers with its
      // flag set.
      boolean allowsTouch = itemStateJson != null && itemStateJson.getBoolean("allowsTouch") && hasTouch;
      boolean allowsOverride = itemStateJson != null && itemStateJson.getBoolean("allowsOverride");
      // The last argument is true when no OTP secret is stored for the item.
      itemState = new OpenpathItemState(itemId, "entry", isUnlocked, isNoAccess, allowsRemoteUnlock, allowsTouch, allowsOverride, !hasOTPSecret);
    } catch (Exception e) {
      OpenpathLogging.e("error getting itemState");
    }

    return itemState;
  }

  public final void saveAwsIotCredentials(String userId, String certificate, String endpoint, String thingName) {
    OpenpathLogging.v("saving user's AWS IoT credentials");
    try {
      this.credentialStore2.storeAwsCertificate(userId, certificate);
      this.credentialStore2.saveCertificate(userId, certificate, CredentialStore.CertScope.AWS);
      this.credentialStore2.storeAwsEndpoint(userId, endpoint);
      this.credentialStore2.storeAwsThingName(userId, thingName);
    } catch (Exception e) {
      OpenpathLogging.e("cannot save user's AWS IoT credentials", e);
    }
  }

  public final void updateScanning() {
    OpenpathLogging.v("checkScanning ble enabled " + this.readerManager.started);
    if (!this.readerManager.started) {
      return;
    }
    boolean hasPermission = this.activeTask.hasBluetoothPermission(this.getApplicationContext());
    boolean canScan = hasPermission && this.hasCaChain(CredentialStore.CertScope.USER) && this.userOpal != null && !this.isSuspended;
    // && binds tighter than ||, so this reads ((inMotion || bleActive) && bleAvailable) ||
    // activityPaused || alwaysScan. A paused activity or alwaysScan asks for scanning even outside
    // the geofence, but canScan still gates it below.
    boolean shouldScan = (this.handlerWorker.movementDetected || this.bleActive) && this.bleAvailable || this.activityPaused || this.alwaysScan;
    if (shouldScan && canScan) {
      shouldScan = true;
    } else {
      shouldScan = false;
    }

    OpenpathLogging.v("in motion " + this.handlerWorker.movementDetected + " foreground " + this.activityPaused + " ble active " + this.bleActive + " in geofence " + this.bleAvailable + " can scan " + canScan + " always scan " + this.alwaysScan);
    OpenpathLogging.v("scanning " + this.readerManager.isScanning() + " should scan " + shouldScan);
    if (shouldScan && !this.readerManager.isScanning()) {
      this.sendDebugMessage("start scanning");
      BleReaderManager readerManager = this.readerManager;
      Object mutex = readerManager.lock;
      // bleEnabled is read above without the lock, so it is checked again under the manager's lock
      // before scanning is posted.
      synchronized(mutex) {
        if (readerManager.started) {
          ConfigStore configStore = analytics;
          // The posted R8 lambdas are written out from the call site: count the scan in the stats, then start the scanner.
          configStore.handler.post(() -> configStore.bleScanCount++);
          readerManager.bleHandler.post(() -> readerManager.scanner.startScanning());
        }
      }
    } else if (!shouldScan && this.readerManager.isScanning()) {
      this.sendDebugMessage("stop scanning");
      this.readerManager.stopScanning();

      // Once scanning stops, every existing connection gets its disconnect restarted.
      for (ReaderConnection readerConn : this.readerManager.readers.values()) {
        readerConn.restartDisconnect();
      }
    }

  }

  /**
   * Combines a reader's entries. Unlocked and no-access hold only if every entry has them; remote
   * unlock, touch and override hold if any entry has them. Touch is then further gated by
   * readerFlags. A reader with no entry list, or an entry with no state, goes through the catch
   * and yields null, and so does an empty entry list.
   */
  public final OpenpathItemState getReaderItemState(HashMap<Integer, OpenpathItemState> itemStates, int readerId) {
    try {
      if (itemStates.size() == 0) {
        throw new Exception("reader " + readerId + " does not have entries");
      } else {
        ArrayList<Integer> entryIds = this.readerEntryIds.get(readerId);
        OpenpathItemState previousItemState = null;

        for (int i = 0; i < entryIds.size(); ++i) {
          OpenpathItemState currItem = itemStates.get(entryIds.get(i));
          OpenpathLogging.d(currItem.toString());
          if (previousItemState == null) {
            previousItemState = new OpenpathItemState(readerId, "reader", currItem.isScheduledUnlocked, currItem.isScheduledNoAccess, currItem.isScheduledRemoteUnlockAllowed, currItem.isScheduledTouchAllowed, currItem.isScheduledOverrideAllowed, false);
          } else {
            previousItemState.isScheduledUnlocked = previousItemState.isScheduledUnlocked & currItem.isScheduledUnlocked;
            previousItemState.isScheduledNoAccess = previousItemState.isScheduledNoAccess & currItem.isScheduledNoAccess;
            previousItemState.isScheduledRemoteUnlockAllowed = previousItemState.isScheduledRemoteUnlockAllowed | currItem.isScheduledRemoteUnlockAllowed;
            previousItemState.isScheduledTouchAllowed = previousItemState.isScheduledTouchAllowed | currItem.isScheduledTouchAllowed;
            previousItemState.isScheduledOverrideAllowed = previousItemState.isScheduledOverrideAllowed | currItem.isScheduledOverrideAllowed;
          }
        }

        if(previousItemState != null) {
          previousItemState.isScheduledTouchAllowed = this.readerFlags.get(readerId) & previousItemState.isScheduledTouchAllowed;
        }

        return previousItemState;
      }
    } catch (Exception e) {
      OpenpathLogging.e("error getting item state from shadow state for reader item", e);
      return null;
    }
  }

  public static HashMap getItemStatesFromShadow(JSONObject shadow, JSONObject json) {
    HashMap<Integer, OpenpathItemState> itemStates = new HashMap<>();

    try {
      JSONObject entries = shadow.getJSONObject("state").getJSONObject("reported").getJSONObject("entries");
      Iterator<String> iter = entries.keys();

      while(iter.hasNext()) {
        String currEntryId = iter.next();
        // Every key must parse as an int. One bad key makes the catch return an empty map,
        // discarding the states already collected.
        int entryId = Integer.parseInt(currEntryId);
        // Entries without a schedule, or whose state name has no permissions in json, are skipped.
        if (entries.getJSONObject(currEntryId).has("schedule")) {
          String entryState = getEntryState(entryId, shadow);
          if(json.has(entryState)) {
            JSONObject itemStateJson = json.getJSONObject(entryState);
            boolean isUnlocked = itemStateJson != null && itemStateJson.getBoolean("isUnlocked");
            boolean isNoAccess = itemStateJson != null && itemStateJson.getBoolean("isNoAccess");
            boolean allowsRemoteUnlock = itemStateJson != null && itemStateJson.getBoolean("allowsRemoteUnlock");
            boolean allowsTouch = itemStateJson != null && itemStateJson.getBoolean("allowsTouch");
            boolean allowsOverride = itemStateJson != null && itemStateJson.getBoolean("allowsOverride");
            boolean entryReady = isEntryReady(entryId, shadow);
            OpenpathItemState itemState = new OpenpathItemState(entryId, "entry", isUnlocked, isNoAccess, allowsRemoteUnlock, allowsTouch, allowsOverride, entryReady);
            itemStates.put(entryId, itemState);
          }
        }
      }

    } catch (Exception e) {
      OpenpathLogging.e("error getting item states from shadow state", e);
      return new HashMap<>();
    }

    return itemStates;
  }

  public final class HttpResponse {
    public int statusCode;
    public String body;
  }

    public static final String PREFERENCES_PREFIX = PREFS_NAME;
    public Handler wifiHandler;

    public Runnable scheduledTask; // binder given to clients
    public int rssiThreshold = -95;

    public LookupCache lookupCache;

    public String currentOpal = null;

    // Events to dispatch when sdk is initialized
    public PendingEventQueue pendingEvents;
    public CredentialStore keyStoreManager;
    public MqttConnectionManager mqttConnection;
    public UsageCounters usageCounters = new UsageCounters();
    public ProximityScanner proximityScanner;
    public PermissionHelper permissionChecker;

    public SparseArray<String> itemLabels = new SparseArray<>();
    public SparseIntArray triggerItemIds = new SparseIntArray();

    public final SparseArray<Runnable> reminderTasks = new SparseArray<>();

    public SparseArray<JSONObject> itemData = new SparseArray<>();
    public boolean sdkInitialized = false;
    public boolean bleApiActive = false;

    // phone ip address per request id
    public final HashMap<Integer, String> phoneIpAddresses = new HashMap<>();

    public final HashMap<Integer, RequestBatch> requestBatches = new HashMap<>();

    public final ConnectionEventDispatcher connectionEventDispatcher = new ConnectionEventDispatcher(new ForegroundEventListenerImpl()) {};

    /**
     * Scheduled by handleBleApiRequest to clear the flag once no BLE request has been made for two
     * minutes.
     */
    public final Runnable bleIdleTask = () -> bleApiActive = false;

    /**
     * A cloud api request timed out so broadcast failure
     */
    public final class CloudRequestTimeout implements Runnable {

        public final int requestId;

        public CloudRequestTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            // The request is failed only if it is still registered. If a response already removed
            // it, a late timeout does nothing.
            CloudApiRequest request = (CloudApiRequest) cloudRequests.get(requestId);
            if (request != null) {
                OpenpathLogging.v("cloud api " + request.requestId + " " + request.apiName + " timed out for entry");
                cloudRequests.remove(requestId);
                finishApiRequest(request, "cloud", -1, null);
            }
        }
    }

    /**
     * A bluetooth api request timed out so broadcast failure
     */
    public final class BleRequestTimeout implements Runnable {

        public final int requestId;

        public BleRequestTimeout(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            BleApiRequest request = (BleApiRequest) bleRequests.get(requestId);
            if (request != null) {
                OpenpathLogging.v("ble api " + request.requestId + " " + request.endpoint + " timed out");
                bleRequests.remove(requestId);
                ReaderConnection readerController = readerManager.getReader(request.readerId);
                // The reader's busy flag is cleared only when the request that timed out is the
                // one the reader is working on. A timeout for some other request leaves the
                // reader's current request in flight.
                if (readerController != null && readerController.disconnectPending
                        && requestId == readerController.pendingRequestId) {
                    OpenpathLogging.v("reader " + readerController.readerId + " api request "
                            + readerController.pendingRequestId + " canceled");
                    readerController.disconnectPending = false;
                    readerController.pendingRequestId = -1;
                }
                finishApiRequest(request, "ble", -1, null);
            }
        }
    }

    /**
     * A new request starts queued, with retry and failure counts at zero.
     */
    public class Request {

        public Runnable timeoutTask;
        public final int requestId;
        public final int timeout;
        public boolean queued;
        public int retryCount;

        public int failureCount;

        public Request(int requestId, int timeout) {
            this.requestId = requestId;
            this.timeout = timeout;
            queued = true;
            retryCount = 0;
            failureCount = 0;
        }
    }

    public final class RequestBatch {

        /**
         * Guards the requests list, which is shared between the service and batch processing.
         */
        public final Object lock = new Object();
        public final ArrayList<Request> requests = new ArrayList<>();
        public final int id;

        public final String transport;

        public final String itemType;

        public final int itemId;

        public RequestBatch(int id, String transport, String type, int itemId) {
            this.id = id;
            this.transport = transport;
            this.itemType = type;
            this.itemId = itemId;
        }
    }

    public final class BleRequest extends ApiRequest2 {

        public int readerId;

        public BleRequest(int requestId, int delay) {
            super(requestId, delay);
        }
    }

    public final class CloudRequest extends Request {

        public String topic;
        public String command;
        public JSONObject data;

        public CloudRequest(int requestId, int delay) {
            super(requestId, delay);
        }
    }

    public final class WifiRequest extends ApiRequest2 {

        public int gatewayId;

        public WifiRequest(int requestId, int delay) {
            super(requestId, delay);
        }
    }

    /**
     * Handle "op-notification" intents sent as a result of clicking an openpath notification.
     *
     * @param intent in expected format
     */
    public final void handleNotificationIntent(Intent intent) {
        if (intent.hasExtra("op-notification")) {
            BaseBundle payload = intent.getBundleExtra("op-notification");
            String notificationType = payload.getString("notificationType");
            if (notificationType.equals("item")) {
                String itemType = payload.getString("itemType");
                int itemId = payload.getInt("itemId");
                // Reminder tasks are keyed by a signed id: an entry keeps its item id and any
                // other item type uses the negated id, so entry 12 maps to 12 and reader 12 maps
                // to -12 and the two never collide.
                int id = itemType.equals("entry") ? itemId : -itemId;
                OpenpathLogging.v("received notification click for " + itemType + " " + itemId + " " + (eventHandler != null));
                // A click cancels the pending reminder for that item, so the reminder is not shown
                // after the user has already acted on the notification.
                if (reminderTasks.get(id) != null) {
                    handler.removeCallbacks(reminderTasks.get(id));
                    reminderTasks.remove(id);
                }
                PendingEventQueue queue = pendingEvents;
                if (queue != null) {
                    // Clicks are keyed by the unsigned item id, so a second click for the same id
                    // before the queue is drained replaces the first one's item type.
                    synchronized (queue.lock) {
                        if (queue.notificationClicks == null) {
                            queue.notificationClicks = new HashMap<>();
                        }
                        queue.notificationClicks.put(itemId, itemType);
                    }
                }
            } else if (notificationType.equals("fixBle")) {
                // Bluetooth recovery runs on the reader manager's own handler thread, not on the
                // thread that delivered the intent.
                readerManager.bleHandler.post(readerManager.scanner::restart);
            }
        }
    }

    /**
     * Adds the proximity data to a cloud request.
     *
     * @param json json data from cloud
     * @return json data with proximity data inserted
     */
    public final String addProximityData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Without a proximity scanner the JSON is only re-serialized. If the input is not
            // valid JSON or has no "data" object, the original string is returned unchanged.
            if (proximityScanner != null) {
                JSONObject data = jsonObject.getJSONObject("data");
                data.put("prox", new JSONArray(proximityScanner.getProximityData()));
            }
            return jsonObject.toString();
        } catch (JSONException e2) {
            OpenpathLogging.e("json exception", e2);
        }
        return json;
    }

    /**
     * Ensures that no illegal object was added to the lists
     *
     * @param list with possible illegal objects added
     */
    public static void verifyStoredLists(final SparseArray<ArrayList<Integer>> list) {
        for (int i = 0; i < list.size(); i++) {
            ArrayList<Integer> ids = list.get(list.keyAt(i));
            for (int j = 0; j < ids.size(); j++) {
                Integer id = ids.get(j);
                // Unboxing each element makes a non-Integer element throw ClassCastException and a
                // null element throw NullPointerException.
                id.intValue();
            }
        }
    }

    /**
     * Gets the itemId for a credential or reader. The -1 case indicates a credential that was
     * available without a trigger node.
     *
     * @param id id of trigger node
     * @param ids ids to search for active item
     * @return itemId
     */
    public final int resolveItemId(final int id, final ArrayList<Integer> ids) {
        // -1 means no trigger node. The first id in list order whose item data has status "A"
        // wins, and -1 is returned when none is active.
        if (id == -1) {
            // no trigger item id is given
            for (int itemId : ids) {
                JSONObject jsonObject = itemData.get(itemId);
                if (jsonObject != null && jsonObject.optString("status").equals("A")) {
                    // use first active node
                    return itemId;
                }
            }
            return -1;
        } else {
            // SparseIntArray returns 0 for a trigger id that has no mapping.
            return triggerItemIds.get(id);
        }
    }

    /**
     * Builds a notification with redirect intent
     *
     * @param icon resource icon resource id
     * @param title title
     * @return notification
     */
    public final Notification buildForegroundNotification(int icon, String title) {
        // Android 12 and later require every PendingIntent to declare its mutability, and
        // FLAG_IMMUTABLE meets that.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(),
            PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder notification = new Notification.Builder(this)
            .setContentTitle(title)
            .setContentText("Tap to open")
            .setSmallIcon(icon)
            .setContentIntent(pendingIntent)
            .setPriority(Notification.PRIORITY_MIN)
            .setOngoing(true);

        // Notification channels exist only from Android O, and on those versions a notification
        // without a channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(NOTIFICATION_CHANNEL_ID);
        }

        return notification.build();
    }

    /**
     * Dispatch an app defined notification action indicated the type
     *
     * @param action to dispatch
     */
    public final void dispatchNotificationAction(NotificationAction action) {
        OpenpathLogging.d(action.getActionType() + " notification action is triggered");
        OpenpathMobileAccessCore.OpenpathEventHandler handler = eventHandler;
        if (handler != null) {
            handler.onNotificationActionClicked(action.getActionType());
        }
    }

    /**
     * Sends a cloud request and checks whether the request already exists.
     *
     * @param cloudRequest cloudRequest to add
     */
    public final void sendCloudRequest(CloudApiRequest cloudRequest) {
        OpenpathLogging.v("cloudApi " + cloudRequest.apiName + ", requestId: " + cloudRequest.requestId);
        // The timeout is scheduled only the first time a request id is seen. Sending the same id
        // again publishes again but does not restart its timeout window.
        if (!cloudRequests.containsKey(cloudRequest.requestId)) {
            cloudRequests.put(cloudRequest.requestId, cloudRequest);
            cloudRequest.timeoutTask = new CloudRequestTimeout(cloudRequest.requestId);
            handler.postDelayed(cloudRequest.timeoutTask, cloudRequest.timeoutMs);
            System.currentTimeMillis();
        }

        // When MQTT is down the request stays registered with its timeout running. A reconnect is
        // started, but nothing here republishes the request.
        if (mqttClient.isConnected()) {
            try {
                String certificate = credentialStore2.getCertificatePem(userOpal);
                ArrayList<String> keys = credentialStore2.getCertChainPems(userOpal);

                OpenpathLogging.v("cloud api " + cloudRequest.body.toString());
                JSONArray keyArray = new JSONArray();

                for (String key : keys) {
                    JSONObject keyObject = new JSONObject();
                    keyObject.put("pem", key);
                    keyArray.put(keyObject);
                }

                JSONObject dataObject = new JSONObject();
                dataObject.put("certificate", certificate);
                dataObject.put("caChain", keyArray);
                dataObject.put("data", cloudRequest.body);
                dataObject.put("auth",
                        credentialStore2.sign(userOpal, cloudRequest.body.toString().replace("\\", "")));

                JSONObject topLevelObject = new JSONObject();
                topLevelObject.put("command", cloudRequest.apiName);
                topLevelObject.put("data", dataObject);

                mqttClient.publish(cloudRequest.topic, topLevelObject.toString());
            } catch (CertificateException | NoSuchAlgorithmException | NoSuchProviderException |
                     IOException | InvalidAlgorithmParameterException | KeyStoreException
                     | InvalidKeyException | UnrecoverableKeyException
                     | NoSuchPaddingException | SignatureException | JSONException e) {
                OpenpathLogging.e("error cloud unlocking", e);
            }
        } else {
            OpenpathLogging.v("mqtt is disconnected");
            connectMqtt();
        }
    }

    /**
     * Generates a new user key pair, stores it with a self signed certificate and returns a
     * PEM encoded certificate signing request.
     */
    public final String generateCsr(String uid, String email)
            throws IOException, CertificateException, NoSuchAlgorithmException,
        UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException,
        NoSuchPaddingException, NoSuchProviderException, OperatorCreationException,
        KeyStoreException {
        OpenpathLogging.v("generateCsr " + email);
        CredentialStore keystore = credentialStore2;
        OpenpathLogging.v("generating new user keypair");
        // The key pair is on P-384. The CSR is signed with SHA384withECDSA and the self-signed
        // certificate with SHA256withECDSA.
        ECGenParameterSpec ecSpec = new ECGenParameterSpec("secp384r1");
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(ecSpec);
        KeyPair keypair = g.generateKeyPair();

        // '+' joins multi-valued RDNs in the X.500 string form, so an email containing '+' has to
        // be escaped to stay inside the OU value.
        String subjectName = "C=US,ST=CA,L=Exampleville,O=Example Access Corp.,OU=" + email.replace("+", "\\+") + ",CN=" + uid;
        PKCS10CertificationRequest csr = new JcaPKCS10CertificationRequestBuilder(new X500Principal(subjectName), keypair.getPublic())
          .build(new JcaContentSignerBuilder("SHA384withECDSA")
          .build(keypair.getPrivate()));

        // Save to PEM String
        PemObject pemObject = new PemObject("CERTIFICATE REQUEST", csr.getEncoded());
        StringWriter stringWriter= new StringWriter();
        JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter);
        pemWriter.writeObject(pemObject);
        // The PEM writer buffers its output, so it must be closed before stringWriter holds the
        // full CSR text.
        pemWriter.close();
        stringWriter.close();

        Calendar gc = Calendar.getInstance();
        gc.setTime(new Date());

        Date start = gc.getTime();
        // The certificate is valid for 20 years from now, for example from a start in one year to
        // the same day and time twenty years later.
        gc.add(Calendar.YEAR, 20);
        Date end = gc.getTime();

        BigInteger serial = BigInteger.valueOf(1);
        X500Name dnName = new X500Name(subjectName);
        SubjectPublicKeyInfo subjPubKeyInfo = SubjectPublicKeyInfo.getInstance(keypair.getPublic().getEncoded());

        X509v1CertificateBuilder v1CertGen = new X509v1CertificateBuilder(dnName, serial, start, end, dnName, subjPubKeyInfo);

        X509CertificateHolder certHolder = v1CertGen.build(new JcaContentSignerBuilder("SHA256withECDSA").build(keypair.getPrivate()));
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(certHolder);

        // KeyStore.setKeyEntry requires a certificate chain for a private key. The self-signed
        // certificate is the only link in that chain.
        Certificate[] chain = new Certificate[1];
        chain[0] = cert;

        // The alias depends only on uid, so generating again for the same uid replaces the stored
        // key, with no password.
        keystore.getKeyStore().setKeyEntry("opKeyAlias-" + uid, keypair.getPrivate(), null, chain);

        keystore.saveKeyStore();

        OpenpathLogging.v("returning csr");
        return stringWriter.toString();
    }

    /**
     * Queue a wifi api request.
     *
     * @param endpoint url of request.
     * @param keyValuePairs to include as headers.
     * @param data request body.
     * @param gatewayId gateway of the request.
     * @param id request id to associate for callbacks.
     * @param timeout milliseconds until request times out.
     */
    public final void queueWifiApiRequest(String endpoint, HashMap<String, String> keyValuePairs, String data, int gatewayId, int id, int timeout) {
        sendDebugMessage("wifi api request " + endpoint + " " + gatewayId + " " + id);
        WifiApiRequest wifiRequest = new WifiApiRequest(id, timeout);
        wifiRequest.deviceId = gatewayId;
        wifiRequest.endpoint = endpoint;
        wifiRequest.headers = keyValuePairs;
        wifiRequest.body = data;

        boolean queueContainsBatch = false;

        // A request counts as a duplicate when one with the same endpoint and gateway is already
        // in wifiRequests. Duplicates are dropped and never join a batch.
        for (ApiRequest request : wifiRequests.values()) {
            WifiApiRequest other = (WifiApiRequest) request;
            if (other.endpoint.equals(wifiRequest.endpoint) && other.deviceId == wifiRequest.deviceId) {
                queueContainsBatch = true;
            }
        }

        if (!queueContainsBatch) {
            // The new request joins a batch only when a batch was registered under the same id.
            // The batch list is guarded by the batch's lock.
            if (batches.containsKey(id)) {
                BatchRequest batch = batches.get(id);
                synchronized (batch.lock) {
                    batch.pendingRequests.add(wifiRequest);
                }
            }
            OpenpathLogging.v("wifiApi " + wifiRequest.endpoint + ", requestId: " + wifiRequest.requestId);
            wifiHandler.post(new WifiApiSender(wifiRequest));
        } else {
            OpenpathLogging.v("ignoring duplicate wifi api request " + id);
        }
    }

    /**
     * Save the state of the provisioning.
     *
     * @param credentialId credential user id
     * @param mobileId mobile id
     * @param expiration provisioning timestamp
     * @param env env of user
     * @param opal opal of user
     * @param heliumEndpoint endpoint of user
     */
    @SuppressLint("ApplySharedPref")
    public final void saveUserInfo(int credentialId, int mobileId, long expiration, String env, String opal, String heliumEndpoint) {
        OpenpathLogging.v("save user info " + env + " " + opal + " " + credentialId + " " + mobileId + " " + expiration);
        // Usage counters are reset whenever a user is provisioned.
        usageCounters.reset();
        // Each opal has its own preferences file, named "<prefix>-<opal>".
        SharedPreferences preferences = getSharedPreferences(
            PREFERENCES_PREFIX + "-" + opal, Context.MODE_PRIVATE);

        preferences
            .edit()
            .putString("env", env)
            .putString("userOpal", opal)
            .putInt("credentialId", credentialId)
            .putInt("mobileId", mobileId)
            .putString("heliumEndpoint", heliumEndpoint)
            .putLong("provisionedAt", expiration)
            .commit();
        OpenpathLogging.v("saved user info");

        if (!isStarted()) {
            start();
        }
        BleReaderManager manager = readerManager;
        // Every known reader is disconnected and forgotten while holding the manager's lock, so no
        // reader session carries over from the previous identity.
        synchronized (manager.lock) {
            for (ReaderConnection readerController : manager.readers.values()) {
                readerController.restartDisconnect();
            }
            manager.readers.clear();
        }
    }

    /**
     * Checks whether an error notification should be shown for a failed request batch
     *
     * @param request that failed
     * @return whether notification for the error should be shown
     */
    public final boolean shouldShowErrorNotification(BatchRequest request) {
        // A null item type, an item id of -1, or a type other than "reader" or "entry" never shows
        // a notification.
        if (request.command != null && request.itemId != -1) {
            if (request.command.equals("reader")) {
                SharedPreferences preferences = getApplicationContext().getSharedPreferences(
                    PREFERENCES_PREFIX + "-" + userOpal, MODE_PRIVATE);
                // When no preference has been saved for the item, the error notification is shown
                // by default.
                return preferences.getBoolean("reader-error-notification-" + request.itemId, true);
            } else if (request.command.equals("entry")) {
                SharedPreferences preferences = getApplicationContext().getSharedPreferences(
                    PREFERENCES_PREFIX + "-" + userOpal, MODE_PRIVATE);
                return preferences.getBoolean("entry-error-notification-" + request.itemId, true);
            }
        }
        return false;
    }

    /**
     * Dispatch a debug message.
     *
     * @param message to dispatch
     */
    public final void sendDebugMessage(String message) {
        try {
            JSONObject debugObject = new JSONObject();
            debugObject.put("message", message);
            emitEvent("onDebug", debugObject);
        } catch (JSONException jsonException) {
            OpenpathLogging.e("json exception", jsonException);
        }
    }

    /**
     * Handle the notification intents. Scheduled reminders can be ignored if an operation was
     * attempted.
     *
     * @param intent notification intent will check extras
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("op-notification")) {
            handleNotificationIntent(intent);
        } else if (intent.hasExtra("action")) {
            NotificationAction action = NotificationAction.DISABLE_SERVICE;
            // Only the DISABLE_SERVICE action is recognised. It must match both the intent action
            // and the "action" extra.
            if (intent.getAction().equals(action.getIntentFilter()) &&
                intent.getStringExtra("action").equals(action.getActionType())) {
                // The extra is removed so the same Intent object is not acted on a second time.
                intent.removeExtra("action");
                if (sdkInitialized) {
                    dispatchNotificationAction(action);
                } else {
                    PendingEventQueue queue = pendingEvents;
                    if (queue != null) {
                        synchronized (queue.lock) {
                            // Until the SDK is initialized the action is queued, keyed by action
                            // type, so repeated clicks collapse into one queued event.
                            if (queue.notificationActions == null) {
                                queue.notificationActions = new HashMap<>();
                            }
                            queue.notificationActions.put(action.getActionType(), action);
                        }
                    }
                }
            }
        }
    }

    public final void storePhoneIpAddress(int requestId, JSONObject response) {
        try {
            OpenpathLogging.v("on phone config " + "[" + "acuId" + "] " + requestId);
            // IPv4 is preferred and IPv6 is used only when no IPv4 address is given. If both are
            // empty, nothing is stored and any earlier address for this request id is kept.
            String phoneIpAddressKey = response.optString("ipv4Address").isEmpty() ?
                "ipv6Address" : "ipv4Address";
            String phoneIpAddress = response.optString(phoneIpAddressKey);

            // store the phone's ip address
            if (!phoneIpAddress.isEmpty()) {
                phoneIpAddresses.put(requestId, phoneIpAddress);
            }

        } catch (Exception e) {
            OpenpathLogging.e("error getting ip address");
        }
    }

    public final void dispatchActionResult(FusedLocationManager.LocationMode status) {
        // Without a location manager the mode change is ignored and the location mode is not
        // refreshed.
        if (actionDispatcher == null) {
            return;
        }

        actionDispatcher.requestUpdates(this, status);
        refreshLocationMode();
    }

    /**
     * Handle a ble api request and send it to its reader over tls.
     *
     * @param request bluetooth request to handle
     */
    public final void handleBleApiRequest(BleApiRequest request) {
        if (!bleRequests.keySet().contains(request.requestId)) {
            bleRequests.put(request.requestId, request);
            // A timeout of 0 or less schedules no timeout task, so such a request stays registered
            // until something else removes it.
            if (request.timeoutMs > 0) {
                request.timeoutTask = new BleRequestTimeout(request.requestId);
                handler.postDelayed(request.timeoutTask, request.timeoutMs);
            }
            System.currentTimeMillis();
        }

        // With Bluetooth off or permission missing, the request stays registered and queued and is
        // not sent.
        if (!readerManager.isBluetoothEnabled() || !activeTask.hasBluetoothPermission(getApplicationContext())) {
            return;
        }

        OpenpathLogging.v("bleApi " + request.endpoint + ", requestId: " + request.requestId);

        // bleApiActive stays true for 120000 ms (2 minutes) after the most recent request. Each
        // new request restarts that window.
        bleApiActive = true;
        handler.removeCallbacks(bleIdleTask);
        handler.postDelayed(bleIdleTask, 120000L);

        ensureScanning();

        ReaderConnection readerController = readerManager.getReader(request.readerId);

        if (readerController != null) {
            OpenpathLogging.v(
                "reader state " + readerController.connecting + " " + readerController.isConnected());
            // A reader that is known but not connected leaves the request unsent. Scanning was
            // already ensured above.
            if (!readerController.isConnected()) {
                return;
            }

            request.active = false;
            String endpoint = request.endpoint;
            HashMap<String, String> keyValuePairs = request.headers;
            String data = request.body;
            int id = request.requestId;
            int timeout = request.timeoutMs;

            // Each reader handles one API request at a time. The pending flag and apiRequestId are
            // cleared on timeout by BleRequestTimeout.
            if (!readerController.disconnectPending) {
                // reader is not busy with another request
                UsageCounters counters = usageCounters;
                counters.apiRequestCount++;
                if (endpoint.contains("addOne")) {
                    counters.addOneCount = counters.addOneCount + 1;
                    readerController.addOneRequested = true;
                }
                readerController.pendingRequestId = id;
                readerController.disconnectPending = true;
                String API = "POST " + endpoint + " HTTP/1.1\r\nHost: "
                    + apiCallbacks.getHostname(readerController.readerId)
                    + "\r\nUser-Agent: " + apiCallbacks.getUserAgent()
                    + "\r\nAccept: */*\r\nContent-Type: application/json\r\nContent-Length: " +
                    data.length() + "\r\n";
                if (keyValuePairs != null) {
                    for (String key : keyValuePairs.keySet()) {
                        API += key + ": " + keyValuePairs.get(key) + "\r\n";
                    }
                }
                // The empty line between headers and body is the HTTP/1.1 separator. Each header
                // line already ends in CRLF.
                final String apiRequest = API + "\r\n" + data;
                // The reader's own API timeout is restarted with this request's timeout, replacing
                // any timeout still scheduled.
                readerController.handler.removeCallbacks(readerController.apiTimeoutTask);
                readerController.handler.postDelayed(readerController.apiTimeoutTask, timeout);

                OpenpathLogging.v("reader " + readerController.readerId + " api request " + id + ":");
                // The request is logged line by line, and each logged line keeps its trailing
                // '\r'.
                for (String line : apiRequest.split("\n")) {
                    OpenpathLogging.v(line);
                }

                OpenpathLogging.v("reader " + readerController.readerId + " sending tls data");
                if (readerController.sslEngine != null) {
                    // The packet buffer is sized from the session's packet buffer size so one wrap
                    // has room for a full TLS record.
                    ByteBuffer applicationData =
                        ByteBuffer.allocate(
                            readerController.sslEngine.getSession().getApplicationBufferSize());
                    ByteBuffer packetData =
                        ByteBuffer.allocate(
                            readerController.sslEngine.getSession().getPacketBufferSize());
                    applicationData = ByteBuffer.wrap(apiRequest.getBytes());
                    try {
                        SSLEngineResult result =
                            readerController.sslEngine.wrap(applicationData, packetData);
                        byte[] data2 = new byte[result.bytesProduced()];
                        // Absolute get(j) reads from index 0, so the produced bytes are copied
                        // regardless of the buffer position that wrap left behind.
                        for (int j = 0; j < result.bytesProduced(); j++) {
                            data2[j] = packetData.get(j);
                        }
                        readerController.bleManager.writeData(
                            readerController.sessionId, data2, (sentDevice, sentPacket, index) -> readerController.lastActivity = System.currentTimeMillis());
                    } catch (SSLException e) {
                        // An SSL failure tears down the session and disconnects the reader. The
                        // request remains registered until its timeout reports the failure.
                        OpenpathLogging.e(
                            "reader " + readerController.readerId + " ssl exception", e);
                        readerController.reset();
                        readerController.restartDisconnect();
                    }
                } else {
                    OpenpathLogging.e(
                        "reader " + readerController.readerId + " ssl engine is null");
                    readerController.reset();
                    readerController.restartDisconnect();
                }
            }
        }
    }

    // wifi api request
    public final class WifiApiRequest extends ApiRequest2 {
        public int deviceId;

        public WifiApiRequest(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
    }

    public class ApiRequest2 extends ApiRequest {
        public String endpoint;
        public HashMap<String, String> headers;
        public String body;

        public ApiRequest2(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
    }

    // wifi api timeout
    public final class WifiApiTimeout implements Runnable {
        public final int requestId;

        public WifiApiTimeout(final int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            // A request already removed on completion or cancel is skipped here, so the timeout
            // cannot complete it twice.
            WifiApiRequest request = (WifiApiRequest) wifiRequests.get(requestId);
            if (request != null) {
                OpenpathLogging.v("wifi api " + request.requestId + " " + request.endpoint + " timed out");
                wifiRequests.remove(requestId);
                finishApiRequest(request, "wifi", -1, null);
            }
        }
    }

    // wifi request
    public final class WifiApiSender implements Runnable {
        public final WifiApiRequest request;

        public WifiApiSender(final WifiApiRequest request) {
            this.request = request;
        }

        @Override
        public final void run() {
            // The timeout is scheduled only the first time a request id is sent. A resend of an id
            // already in wifiRequests reuses the running timer instead of restarting it.
            if (!wifiRequests.containsKey(request.requestId)) {
                // request timeout
                request.timeoutTask = new WifiApiTimeout(request.requestId);
                wifiRequests.put(request.requestId, request);
                long d = request.timeoutMs;
                handler.postDelayed(request.timeoutTask, d);
                System.currentTimeMillis();
            }
            // log
            String ip = null;
            if (ipAddresses.containsKey(request.deviceId)) {
                ip = ipAddresses.get(request.deviceId);
            }
            OpenpathLogging.v("wifi api with ip " + ip);
            // send request
            if (ip != null) {
                // ssl context
                SSLContext sslContext = apiCallbacks.createSslContext();
                if (sslContext != null) {
                    try {
                        request.active = false;
                        // target
                        String target = ip.indexOf(':') < 0 ? "https://" + ip + request.endpoint : "https://[" + ip + "]" + request.endpoint;
                        HttpsURLConnection connection = (HttpsURLConnection) new URL(target).openConnection();
                        connection.setConnectTimeout(request.timeoutMs);
                        connection.setReadTimeout(request.timeoutMs);
                        connection.setSSLSocketFactory(sslContext.getSocketFactory());
                        connection.setHostnameVerifier(new PinnedHostnameVerifier(request.deviceId, ip));
                        connection.setDoOutput(true);
                        connection.setRequestProperty("User-Agent", deviceId);
                        connection.setRequestProperty("Accept", "*/*");
                        connection.setRequestProperty("Content-Type", "application/json");
                        if (request.headers != null) {
                            for (String key : request.headers.keySet()) {
                                connection.setRequestProperty(key, request.headers.get(key));
                            }
                        }
                        // log
                        OpenpathLogging.v("wifi api request " + request.requestId + ":");
                        OpenpathLogging.v(target);
                        String[] lines = request.body.split("\n");
                        for (String line : lines) {
                            OpenpathLogging.v(line);
                        }
                        // write with time out
                        OutputStream output = new BufferedOutputStream(connection.getOutputStream());
                        output.write(request.body.getBytes());
                        output.flush();
                        output.close();
                        // read response
                        int code = connection.getResponseCode();
                        InputStream inputStream;
                        // For status codes of 400 and above, the body is read from the error
                        // stream, because getInputStream throws for those codes.
                        if (code >= 400) {
                            inputStream = connection.getErrorStream();
                        } else {
                            inputStream = connection.getInputStream();
                        }
                        // read
                        BufferedReader input = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder response = new StringBuilder();
                        String responseLine;
                        // readLine drops line breaks, so the lines are joined into one string.
                        while ((responseLine = input.readLine()) != null) {
                            response.append(responseLine);
                        }
                        input.close();
                        // log
                        OpenpathLogging.v("wifi api response:");
                        String[] lines2 = response.toString().split("\n");
                        for (String line : lines2) {
                            OpenpathLogging.v(line);
                        }
                        // The request leaves the map before completion so that the still-scheduled
                        // WifiApiTimeout finds nothing and does not complete it a second time. On
                        // an IOException or a missing ip, the entry stays, and that timeout later
                        // completes it with code -1.
                        wifiRequests.remove(request.requestId);
                        finishApiRequest(request, "wifi", code, response.toString());
                    } catch (IOException e) {
                        OpenpathLogging.e("wifi api failed", e);
                    }
                } else {
                    // Without an SSL context nothing is sent, and the request is completed at once
                    // with code -1. Its timeout entry is left in place.
                    OpenpathLogging.e("unable to create ssl context");
                    finishApiRequest(request, "wifi", -1, null);
                }
            }
        }
    }

    public final class CloudApiTimeout implements Runnable {
        public final int requestId;

        public CloudApiTimeout(final int requestId) {
            this.requestId = requestId;
        }

        @Override
        public final void run() {
            // A request no longer in cloudRequests has already finished or been canceled, so
            // nothing is reported.
            CloudApiRequest request = (CloudApiRequest) cloudRequests.get(requestId);
            if (request != null) {
                OpenpathLogging.v("cloud api " + request.requestId + " " + request.apiName + " timed out for entry");
                cloudRequests.remove(requestId);
                finishApiRequest(request, "cloud", -1, null);
            }
        }
    }

    // checks the host name and the common name of the peer certificate
    public final class PinnedHostnameVerifier implements HostnameVerifier {
        public final int readerId;
        public final String expectedHost;

        public PinnedHostnameVerifier(final int readerId, final String expectedHost) {
            this.readerId = readerId;
            this.expectedHost = expectedHost;
        }

        @Override
        public final boolean verify(final String hostname, final SSLSession sslSession) {
            // The connection is made to the bare IP, so the hostname must equal that IP. The
            // certificate check then runs only when it does.
            boolean verified = hostname.equals(expectedHost);
            if (verified) {
                // get common name
                try {
                    String commonName = "";
                    // Only the first certificate in the chain is checked. Its subject is split on
                    // ',' and the value after the first '=' of the CN entry is taken.
                    for (String nv : sslSession.getPeerCertificateChain()[0].getSubjectDN().getName().split(",")) {
                        if (nv.toLowerCase().startsWith("cn=")) {
                            String[] parts = nv.split("=");
                            commonName = parts[1];
                            break;
                        }
                    }
                    // The peer's CN must equal the host name stored under this id. With no host
                    // name stored, the SparseArray returns null and verification fails.
                    verified = commonName.equals(acuHostNames.get(readerId));
                } catch (SSLPeerUnverifiedException e) {
                    OpenpathLogging.e("error verifying host name ", e);
                    verified = false;
                }
            } else {
                OpenpathLogging.v("could not verify [hostname] = " + hostname);
            }
            return verified;
        }
    }

    public final void queueBleRequest(String endpoint, HashMap<String, String> headers, String body, int reader, int requestId, int timeoutMs) {
        sendDebugMessage("ble api request " + endpoint + " " + reader + " " + requestId);
        try {
            ReaderConnection readerConnection = readerManager.getReader(reader);
            // Proximity data is added only while the reader is in range and the activity is
            // paused. Any failure here, including an unknown reader, is logged and the original
            // body is sent.
            if (readerConnection.inRange && activityPaused) {
                body = addProximityData(body);
            }
        } catch (Exception e) {
            OpenpathLogging.d("failed to add proximity data, [error] " + e);
        }
        BleApiRequest request = new BleApiRequest(requestId, timeoutMs);
        request.readerId = reader;
        String orgId = parseOrgId(userOpal);
        // The location header is added only for this org and only once a location is
        // known.
        if (orgId.equals("302")) {
            Location location = bleManager.lastLocation;
            if (location != null) {
                // When the caller passed a map, the header is put into that same map.
                if (headers == null) {
                    headers = new HashMap<>();
                }
                // The value is longitude first, then latitude, e.g. "-122.41,37.77".
                String geohash = location.getLongitude() + "," + location.getLatitude();
                headers.put("X-OP-UNLOCK-GEOHASH-RAW", geohash);
            }
        }
        request.endpoint = endpoint;
        request.headers = headers;
        request.body = body;
        boolean duplicate = false;
        for (ApiRequest requestCheck : bleRequests.values()) {
            BleApiRequest br = (BleApiRequest) requestCheck;
            // A BLE request counts as a duplicate when one for the same endpoint and reader is
            // still outstanding. The body and headers are not compared.
            if (br.endpoint.equals(request.endpoint) && br.readerId == request.readerId) {
                duplicate = true;
            }
        }
        if (!duplicate) {
            // Batches are keyed by request id. A request joins a batch only if one was registered
            // under its id before queuing. The list is changed under the batch lock because other
            // threads may read it.
            if (batches.containsKey(requestId)) {
                BatchRequest batch = batches.get(requestId);
                synchronized (batch.lock) {
                    batch.pendingRequests.add(request);
                }
            }
            handleBleApiRequest(request);
        } else {
            OpenpathLogging.v("ignoring duplicate ble api request " + requestId);
        }
    }

    public final void queueCloudRequest(String apiName, TreeMap<String, Object> params, int acuId, int requestId, int timeoutMs) throws JSONException {
        sendDebugMessage("cloud api request " + apiName + " " + acuId + " " + requestId);
        CloudApiRequest apiRequest = new CloudApiRequest(requestId, timeoutMs);
        // An acuId with no stored org id yields 0, which then appears in the topic path.
        int orgId = acuOrgIds.get(acuId);
        String topic = "opal/" + opalId + "/helium/alpha/" + orgId + "/acu/" + acuId + "/notify";
        // Masking sends the id as an unsigned 32-bit number, so a negative id such as -1 goes out
        // as 4294967295.
        params.put("requestId", requestId & 0xFFFFFFFFL);
        // The timestamp is in whole seconds, not milliseconds.
        params.put("timestamp", System.currentTimeMillis() / 1000L);
        params.put("userAgent", deviceId);
        params.put("userOpal", userOpal);
        JSONObject paramJson = new JSONObject();
        for (String key : params.keySet()) {
            paramJson.put(key, params.get(key));
        }
        apiRequest.topic = topic;
        apiRequest.apiName = apiName;
        apiRequest.body = paramJson;
        boolean duplicate = false;
        for (ApiRequest requestCheck : cloudRequests.values()) {
            CloudApiRequest otherRequest = (CloudApiRequest) requestCheck;
            if (otherRequest.apiName.equals(apiRequest.apiName)) {
                // Two requests with the same apiName count as duplicates when they share any one
                // of readerId, entryId or lockdownPlanId. getInt throws JSONException if such a
                // value is not numeric.
                if (otherRequest.body.has("readerId") && apiRequest.body.has("readerId") && otherRequest.body.getInt("readerId") == apiRequest.body.getInt("readerId")) {
                    duplicate = true;
                }
                if (otherRequest.body.has("entryId") && apiRequest.body.has("entryId") && otherRequest.body.getInt("entryId") == apiRequest.body.getInt("entryId")) {
                    duplicate = true;
                }
                if (otherRequest.body.has("lockdownPlanId") && apiRequest.body.has("lockdownPlanId") && otherRequest.body.getInt("lockdownPlanId") == apiRequest.body.getInt("lockdownPlanId")) {
                    duplicate = true;
                }
            }
        }
        // A duplicate is dropped entirely. It is neither added to its batch nor sent.
        if (!duplicate) {
            if (batches.containsKey(requestId)) {
                BatchRequest batch = batches.get(requestId);
                synchronized (batch.lock) {
                    batch.pendingRequests.add(apiRequest);
                }
            }
            sendCloudRequest(apiRequest);
        } else {
            OpenpathLogging.v("ignoring duplicate cloud api request " + requestId);
        }
    }

    /**
     * Cancelling removes the request and its pending timeout without calling completeRequest, so
     * no result is reported for it. Types other than these three are ignored.
     */
    public final void cancelRequest(ApiRequest request) {
        if (request instanceof BleApiRequest) {
            BleApiRequest apiRequest = (BleApiRequest) request;
            OpenpathLogging.v("canceling ble api " + apiRequest.endpoint + " " + request.requestId);
            bleRequests.remove(request.requestId);
            if (request.timeoutTask != null) {
                handler.removeCallbacks(request.timeoutTask);
            }
        } else if (request instanceof WifiApiRequest) {
            WifiApiRequest apiRequest = (WifiApiRequest) request;
            OpenpathLogging.v("canceling wifi api " + apiRequest.endpoint + " " + request.requestId);
            wifiRequests.remove(request.requestId);
            if (request.timeoutTask != null) {
                handler.removeCallbacks(request.timeoutTask);
            }
        } else if (request instanceof CloudApiRequest) {
            CloudApiRequest apiRequest = (CloudApiRequest) request;
            OpenpathLogging.v("canceling cloud api " + apiRequest.apiName + " " + request.requestId);
            cloudRequests.remove(request.requestId);
            if (request.timeoutTask != null) {
                handler.removeCallbacks(request.timeoutTask);
            }
        }
    }

    public final void showUnlockFailedNotification(final int errorCode, final String errorMessage) {
        // getIdentifier returns 0 when the app has no such mipmap resource.
        int iconId = getResources().getIdentifier("ic_notification", "mipmap", this.getPackageName());

        final String title = getString(com.garlero.riseliving.R.string.op_unlock_failed_notification_title_text);
        // The short text is built without the provisioning state. Only the expanded text takes
        // isProvisioningExpired into account.
        final String contentText = ResponseFactory.getErrorMessage(getApplicationContext(), errorMessage, null, false, errorCode);
        String bigText = ResponseFactory.getErrorMessage(getApplicationContext(), errorMessage, this.isProvisioningExpired(), true, errorCode);

        Notification.Builder notiBuilder = new Notification.Builder(this)
                .setContentTitle(title)
                .setContentText(contentText)
                .setSmallIcon(iconId)
                .setStyle(new Notification.BigTextStyle().bigText(bigText))
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_DEFAULT);
        // Notification channels exist only from Android O. Older versions ignore the channel and
        // use the priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notiBuilder.setChannelId(CHANNEL_ID);
        }

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            // A fixed id of 0 means each failure replaces the previous unlock-failed notification
            // rather than stacking.
            nm.cancel(0);
            nm.notify(0, notiBuilder.build());
        }
    }

    /**
     * Checks whether a CA certificate chain of the given scope is stored for the user
     *
     * @param scope certificate authority type
     * @return true if the cert chain exists
     */
    public final boolean hasCaChain(final CredentialStore.CertScope scope) {
        // The answer is false for a scope not listed here and for any key store or crypto error
        // while reading the certs.
        try {
            switch (scope) {
                case USER:
                    return credentialStore2.getCaCerts(userOpal).length > 0;

                case AWS:
                    return credentialStore2.getAwsCaCerts(userOpal).length > 0;
            }
        } catch (KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException | NoSuchProviderException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            OpenpathLogging.e("error checking ca chain present", e);
        }
        return false;
    }

    /**
     * Looks in the stored token's "command" array. Returns true as soon as any entryOpal's last
     * segment parses to entryKey. Returns false when no token is stored for documentId or the
     * token JSON lacks those fields.
     */
    public final boolean matchesEntryOpal(int documentId, int entryKey) {
        try {
            if (acuTokens.get(documentId) != null) {
                JSONArray commandList = acuTokens.get(documentId).getJSONObject("token").getJSONArray("command");
                for (int i = 0; i < commandList.length(); i++) {
                    if (commandList.getJSONObject(i).has("entryOpal")) {
                        if (entryKey == Integer.parseInt(getLastSegment(commandList.getJSONObject(i).getString("entryOpal")))) {
                            return true;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
        return false;
    }

    /**
     * Builds {"type": type, "content": {"data": data}}. The event is counted in analytics only
     * when a handler is set to receive it, and is otherwise dropped.
     */
    public final void emitEvent(String type, JSONObject data) {
        try {
            JSONObject eventObject = new JSONObject();
            eventObject.put("type", type);

            JSONObject payload = new JSONObject();
            payload.put("data", data);
            eventObject.put("content", payload);

            if (eventHandler != null) {
                analytics.recordEvent();
                eventHandler.onEvent(eventObject);
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
    }

    // sdk api

    public final void setSdkEventHandler(final OpenpathMobileAccessCore.OpenpathSdkEventHandler handler) {
        OpenpathLogging.v("set SDK event handler " + handler);
        // A null handler is ignored, so an already set handler cannot be cleared through this
        // method.
        if (handler != null) {
            this.sdkEventHandler = handler;
        }
    }

    /**
     * Sends a feedback message with zipped log attachments to the user's sendFeedback endpoint and
     * reports the outcome through onFeedbackResponse.
     */
    public final class FeedbackTask implements Runnable {
        public final String subject;
        public final String message;
        public final String messageJson;

        public FeedbackTask(String subject, String message, String messageJson) {
            this.subject = subject;
            this.message = message;
            this.messageJson = messageJson;
        }

        @Override
        public final void run() {
            OpenpathLogging.v("send feedback");

            try {
                // Each map entry becomes one attachment named "<key>.zip", and its value is sent
                // as base64 contents. The values must therefore already be base64-encoded zip
                // data.
                final HashMap<String, String> options = logger.collectFeedbackLogs();
                final String ourIdentifier = parseOrgId(userOpal);
                final String ourUserId = getLastSegment(userOpal);
                // Both path segments come from userOpal, so it must be set before this task runs.
                final String url = "/orgs/" + ourIdentifier + "/users/" + ourUserId + "/sendFeedback";

                final JSONObject requestBody = new JSONObject();
                requestBody.put("subject", subject);
                requestBody.put("message", message);
                // A null or empty messageJson sends an empty object rather than leaving the field
                // out. Text that is not valid JSON throws JSONException and is reported as
                // SEND_FEEDBACK_COMBINED_ERROR.
                requestBody.put("messageJson", messageJson == null || messageJson.isEmpty() ? new JSONObject() : new JSONObject(messageJson));
                requestBody.put("userAgent", deviceId);

                final JSONArray arr = new JSONArray();

                Iterator<String> keyIt = options.keySet().iterator();

                while (keyIt.hasNext()) {
                    String key = keyIt.next();

                    JSONObject attachment = new JSONObject();
                    attachment.put("name", key+".zip");
                    attachment.put("contents", options.get(key));
                    attachment.put("contentEncoding", "base64");
                    attachment.put("contentType", "application/zip");

                    arr.put(attachment);
                }

                requestBody.put("attachments", arr);

                final HashMap<String, String> params = new HashMap<>();
                params.put("method", "POST");
                params.put("apiToken", (String) credentialStore2.loadApiTokens().get(userOpal));
                params.put("body", requestBody.toString());

                HttpResponse response = callHeliumApi(accessTokenName, url, params);
                OpenpathResponse openpathResponse;

                // Any status below 400 counts as success, 3xx included. The body is not parsed,
                // and it is only logged on failure.
                if (response.statusCode < 400) {
                    openpathResponse = new OpenpathResponse();
                } else {
                    OpenpathLogging.v("error sending feedback, helium response: "+response.body);
                    ErrorCode code = ErrorCode.SEND_FEEDBACK_HELIUM_API_ERROR;
                    openpathResponse = new OpenpathResponse(code.toError(getApplicationContext(), null));
                }

                // analytics.commit() runs before the callback on every path that reaches the
                // handler.
                analytics.commit();
                eventHandler.onFeedbackResponse(openpathResponse);
            } catch (IOException e) {
                ErrorCode code = ErrorCode.SEND_FEEDBACK_NETWORK_CALL_ERROR;
                OpenpathError error = code.toError(getApplicationContext(), e);
                OpenpathLogging.v("error sending feedback", e);
                OpenpathResponse openpathResponse = new OpenpathResponse(error);

                // On error paths both the commit and the callback are skipped when eventHandler is
                // null, so the failure is only logged.
                if (eventHandler != null) {
                    analytics.commit();
                    eventHandler.onFeedbackResponse(openpathResponse);
                }
            } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException |
                    NoSuchAlgorithmException | NoSuchProviderException | CertificateException |
                    UnrecoverableKeyException | JSONException | IllegalBlockSizeException |
                    BadPaddingException | NoSuchPaddingException e) {
                // Key store, cipher and JSON failures share one error code; the caught exception
                // travels inside the error.
                ErrorCode code = ErrorCode.SEND_FEEDBACK_COMBINED_ERROR;
                OpenpathError error = code.toError(getApplicationContext(), e);
                OpenpathLogging.v("error sending feedback", e);
                OpenpathResponse openpathResponse = new OpenpathResponse(error);

                if (eventHandler != null) {
                    analytics.commit();
                    eventHandler.onFeedbackResponse(openpathResponse);
                }
            }
        }
    }

    /**
     * Calls syncMobile for the current credential and stores whichever certificates and NFC data
     * the device lacked. It then applies config and credential actions and reports according to
     * callbackType.
     */
    public final class SyncUserTask implements Runnable {
        public final SyncType callbackType;

        public SyncUserTask(SyncType callbackType) {
            this.callbackType = callbackType;
        }

        @Override
        public final void run() {
            OpenpathLogging.v("sync mobile");

            analytics.beginSync();

            final SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // appName fills the format placeholder of every failure message and falls back to
            // "Door Access" when unset.
            final String appName = prefs.getString("app-name", "Door Access");

            try {
                final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                final String ourIdentifier = parseOrgId(userOpal);
                final String ourUserId = getLastSegment(userOpal);
                // These three flags are read once, before the request. They decide both which
                // options are requested and which response fields get stored, so data already on
                // the device is never replaced by this task.
                final boolean haveCaChain = hasCaChain(CredentialStore.CertScope.USER);
                final boolean haveUserIotCert = credentialStore2.hasAwsCert(userOpal);
                final boolean haveNfcData = hasNfcData();
                String url = "/orgs/" + ourIdentifier + "/users/" + ourUserId + "/credentials/" + credentialId + "/syncMobile";

                final ArrayList<String> options = new ArrayList<>();

                if (!haveCaChain) {
                    options.add("withFullCaChain");
                }

                if (!haveNfcData) {
                    options.add("withNfcData");
                }

                if (!haveUserIotCert) {
                    options.add("withUserIotCert");
                }

                // Options are appended only when something is missing, so a device that already
                // has everything sends the bare URL.
                if (!options.isEmpty()) {
                    // The options separator cannot be read from the code; a comma is used.
                    url = url + "?options=" + android.text.TextUtils.join(",", options);
                }

                OpenpathLogging.v("debug - syncMobile url: " + url);

                final JSONObject payload = new JSONObject();
                payload.put("httpUserAgent", deviceId);
                payload.put("version", pInfo.versionName);
                payload.put("build", pInfo.versionCode);
                payload.put("os", "Android");
                payload.put("mobileId", mobileId);

                // An empty device token leaves deviceToken out of the payload.
                String deviceToken = TermsStorage.getDeviceToken(getApplicationContext(), PREFS_NAME);

                if (!deviceToken.isEmpty()) {
                    OpenpathLogging.d("adding device token");
                    payload.put("deviceToken", deviceToken);
                }

                final HashMap<String, String> options2 = new HashMap<>();
                options2.put("method", "POST");
                options2.put("apiToken", (String) credentialStore2.loadApiTokens().get(userOpal));
                options2.put("body", payload.toString());

                HttpResponse response = callHeliumApi(accessTokenName, url, options2);
                // The size is recorded before parsing, so it is counted even when the body is not
                // valid JSON.
                analytics.recordResponseSize(response.body.length());

                final JSONObject root = new JSONObject(response.body);

                // Server errors arrive as a JSON body with an "error" key, not only as an HTTP
                // status. statusCode is read from that body, and optInt returns 0 when it is
                // absent, which falls to the generic branch. A missing "message" throws
                // JSONException and ends in the JSON error branch.
                if (root.has("error")) {
                    OpenpathLogging.e("sync mobile failed " + root.toString());
                    final String message = root.getString("message");
                    final int statusCode = root.optInt("statusCode");

                    // The re-provision check runs before any status code check and matches either
                    // spelling regardless of case. It reports the error, then unprovisions this
                    // user because the credential is now provisioned on another device.
                    if (message.toLowerCase().contains("reprovision") || message.toLowerCase().contains("re-provision")) {
                        notifyError(ErrorCode.SYNC_MOBILE_HELIUM_API_RE_PROVISION_ERROR.toError(getApplicationContext(), null));

                        final String openpathUserId = userOpal;
                        unprovisionUser(LogoutReason.CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.code(), openpathUserId);
                    } else if (statusCode == 400) {
                        notifyError(ErrorCode.SYNC_MOBILE_HELIUM_API_CREDENTIAL_NOT_FOUND_ERROR.toError(getApplicationContext(), null));
                    } else if (statusCode == 401) {
                        notifyError(ErrorCode.SYNC_MOBILE_HELIUM_API_USER_HARD_DELETED_ERROR.toError(getApplicationContext(), null));
                    } else if (statusCode == 403) {
                        notifyError(ErrorCode.SYNC_MOBILE_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(getApplicationContext(), null));
                    } else {
                        String code = ErrorCode.SYNC_MOBILE_HELIUM_API_ERROR.code();
                        String genericMessage = String.format(ErrorCode.SYNC_MOBILE_HELIUM_API_ERROR.message(getApplicationContext()), appName);
                        String localizedMessage = String.format(ErrorCode.SYNC_MOBILE_HELIUM_API_ERROR.localizedMessage(getApplicationContext()), appName);
                        notifyFailure(code, genericMessage, localizedMessage, null);
                    }
                } else {
                    // updateScanning runs only after a new CA chain has been stored, not when the
                    // response carries none.
                    if (!haveCaChain && root.getJSONObject("data").has("userCert")) {
                        final String userCert = root.getJSONObject("data").getString("userCert");
                        credentialStore2.addCaChain(userOpal, userCert, CredentialStore.CertScope.USER);
                        updateScanning();
                    }

                    OpenpathLogging.v("got syncMobile response");

                    // credential.mobile must be an object; its JSON text is handed to
                    // MobileNfcCredential.fromJS.
                    if (!haveNfcData && root.getJSONObject("data").has("credential")) {
                        final String mobile = root.getJSONObject("data").getJSONObject("credential").getJSONObject("mobile").toString();
                        final MobileNfcCredential credential = MobileNfcCredential.fromJS(mobile);
                        credentialStore2.addNfcData(userOpal, credential);
                    }

                    // Both userIotCert and aws must be present. userIotCert is read once as a
                    // string and once as an object for thingName, so it must be a JSON object;
                    // getString then yields its JSON text.
                    if (!haveUserIotCert && root.getJSONObject("data").has("userIotCert") && root.getJSONObject("data").has("aws")) {
                        final String userIotCert = root.getJSONObject("data").getString("userIotCert");
                        final String aws = root.getJSONObject("data").getString("aws");
                        final String thingName = root.getJSONObject("data").getJSONObject("userIotCert").getString("thingName");
                        saveAwsIotCredentials(userOpal, userIotCert, aws, thingName);
                    }

                    if (DebugFeatures.TELMETIA.isEnabled()) {
                        if (root.getJSONObject("data").has("credential") && telmetiaHelper != null) {
                            // throws if the credential entry is not an object
                            root.getJSONObject("data").getJSONObject("credential");

                            final SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
                            // The enrollment flag is stored per user under a key ending in
                            // userOpal and defaults to false. When it is set, the user's data is
                            // cleared and removed from TermsStorage. This whole block runs only
                            // when the debug feature is enabled and telmetiaHelper exists.
                            final String key = "telmetia-enrolled-" + userOpal;
                            final boolean isEnrolled = sharedPreferences.getBoolean(key, false);

                            OpenpathLogging.d("getTelmetiaIsEnrolledForUser "+userOpal+" "+isEnrolled);

                            if (isEnrolled) {
                                OpenpathLogging.d("disenroll Telmetia");
                                clearUserData();
                                TermsStorage.removeUserData(getApplicationContext(), PREFS_NAME, userOpal);
                            }
                        }
                    }

                    if (root.getJSONObject("data").has("userScopes")) {
                        final JSONArray scopes = root.getJSONObject("data").getJSONArray("userScopes");
                        // hasVideoScope reports whether the scopes grant video, and that
                        // flag is saved along with them.
                        final boolean changed = hasVideoScope(scopes);

                        TermsStorage.saveUserScopes(getApplicationContext(), PREFS_NAME, userOpal, changed);
                    }

                    if (credentialHandler != null) {
                        applyUserSettings(OpenpathForegroundService.this, root.getJSONObject("data"));
                    }

                    // The data object is parsed a second time into the typed response.
                    // credentialConfig and credentialActions may each be null.
                    OpenpathSyncUserResponse responseObject1 = OpenpathSyncUserResponse.parseResponse(root.getJSONObject("data").toString());

                    if (responseObject1.credentialConfig != null) {
                        logger.setLevel(responseObject1.credentialConfig.logLevel);

                        if (readerManager != null) {
                            // The log level is applied even when readerManager is null; only the
                            // reader limit needs it.
                            readerManager.setMaxConnectedReaders(responseObject1.credentialConfig.androidMaxReadersConnected);
                        }
                    }

                    CredentialAction[] credentialActions = responseObject1.credentialActions;

                    if (credentialActions != null) {
                        for (CredentialAction action : credentialActions) {
                            // Action type id 1 produces an automated feedback report; other ids
                            // are passed over here.
                            if (action.credentialActionType.id == 1) {
                                // Worked example: versionName "2.3" with versionCode 41 gives the
                                // subject "Android(2.3.41): AUTOMATED: " followed by the reason,
                                // or "[no reason]" when the reason is null or empty.
                                final String version = pInfo.versionName + "." + pInfo.versionCode;
                                String subject = "Android(" + version + "): AUTOMATED: ";

                                String reason = action.reason;

                                if (reason != null && reason.length() > 0) {
                                    subject += action.reason;
                                } else {
                                    subject += "[no reason]";
                                }

                                String message = subject;
                                message += "\nAutomated feedback requested by ";
                                message += action.requestedByIdentity.email;
                                message += " (identityId ";
                                message += action.requestedByIdentity.id;
                                message += ")";

                                // When the key is missing, the default "" makes the parse below
                                // throw JSONException. That ends the whole sync in the JSON error
                                // branch.
                                SharedPreferences persistPrefs = getSharedPreferences("redux-persist-storage", Context.MODE_PRIVATE);
                                String reduxPersistObject = persistPrefs.getString("reduxPersist", "");

                                reduxPersistObject = reduxPersistObject.replace("\\\\\\", ""); // escaped triple backslash
                                reduxPersistObject = reduxPersistObject.replace("\"\\\"", ""); // escape - doublequote backslash doublequote as string separator
                                reduxPersistObject = reduxPersistObject.replace("\\\"\"", ""); // escape - backslash doublequote doublequote as string separator
                                reduxPersistObject = reduxPersistObject.replace("\\/", "/"); // unescaped forwardslash
                                reduxPersistObject = reduxPersistObject.replace(",\"__serializedType__\":\"ImmutableList\"", ""); //object serialized type ImmutableList
                                reduxPersistObject = reduxPersistObject.replace(",\"__serializedType__\":\"ImmutableMap\"", ""); //object serialized type ImmutableMap

                                OpenpathLogging.v(reduxPersistObject);

                                JSONObject reduxPersistJSON = new JSONObject(reduxPersistObject);

                                message += "<br/><br/><b>Persistent State</b>:<br/>";
                                message += "<pre>";
                                // This requires nested "app" and "data" objects. toString(2)
                                // indents by two spaces, and every backslash is stripped from the
                                // result.
                                message += reduxPersistJSON.getJSONObject("app").getJSONObject("data").toString(2).replace("\\", "");
                                message += "</pre>";

                                JSONArray itemsArray = new JSONArray();

                                for (OpenpathItem item : items) {
                                    itemsArray.put(item.type + "-" + item.id);
                                }

                                message += "<br/><br/><b>Transient State</b>:<br/>";
                                message += "items (all items, including nested items): <br/><pre>";
                                message += itemsArray.toString();
                                message += "</pre>";

                                JSONArray orderingArray = new JSONArray();

                                for (OpenpathOrderingItem item : orderingItems) {
                                    orderingArray.put(item.type + "-" + item.id);
                                }

                                message += "itemOrdering (all visible items, not including nested items): <br/><pre>";
                                message += orderingArray.toString();
                                message += "</pre>";

                                JSONArray plansArray = new JSONArray();

                                for (OpenpathLockdownPlan p : lockdownPlans) {
                                    plansArray.put(p.toJSON());
                                }

                                message += "lockdownPlans: <br/><pre>";
                                message += plansArray.toString();
                                message += "</pre>";

                                String status;

                                // Any nonzero result gives android_location_off. For zero,
                                // hasLocationPermission chooses between the two "on" values.
                                if (ApiCallHelper.checkFineLocationPermission(readerManager.context) == 0) {
                                    if (hasLocationPermission()) {
                                        status = "android_location_on";
                                    } else {
                                        status = "android_location_onWhenInUse";
                                    }
                                } else {
                                    status = "android_location_off";
                                }

                                message += "<b>locationPermissionSetting: </b>";
                                message += status;
                                message += "<br/><br/>";

                                message += "<b>Timezone: </b>";
                                message += TimeZone.getDefault().getDisplayName();
                                message += "<br/><br/>";

                                message += "<b>DeviceBrand: </b>";
                                message += Build.BRAND;
                                message += "<br/><br/>";

                                message += "<b>DeviceId: </b>";
                                message += Build.BOARD;
                                message += "<br/><br/>";

                                message += "<b>DeviceModel: </b>";
                                message += Build.MODEL;
                                message += "<br/><br/>";

                                message += "<b>DeviceOS: </b>";
                                message += "Android " + Build.VERSION.RELEASE;
                                message += "<br/>";

                                // The report runs as a separate task on timerHandler, not inline.
                                // Its outcome arrives through onFeedbackResponse, not the sync
                                // callback.
                                timerHandler.post(new FeedbackTask(subject, message, null));
                            }
                        }
                    }

                    if (eventHandler != null) {
                        analytics.commit();

                        // On success only REGULAR gets a callback. REFRESH_USER_SETTINGS gets
                        // nothing here, while the failure paths call sendUserSettings for it.
                        switch (callbackType) {
                            case REGULAR:
                                eventHandler.onSyncUserResponse(responseObject1);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } catch (IOException e) {
                OpenpathLogging.e("error calling helium api", e);
                ErrorCode code = ErrorCode.SYNC_MOBILE_NETWORK_CALL_ERROR;
                String genericMessage = String.format(code.message(getApplicationContext()), appName);
                String localizedMessage = String.format(code.localizedMessage(getApplicationContext()), appName);
                notifyFailure(code.code(), genericMessage, localizedMessage, e);
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                ErrorCode code = ErrorCode.SYNC_MOBILE_JSON_EXCEPTION_ERROR;
                String genericMessage = String.format(code.message(getApplicationContext()), appName);
                String localizedMessage = String.format(code.localizedMessage(getApplicationContext()), appName);
                notifyFailure(code.code(), genericMessage, localizedMessage, e);
            } catch (NoSuchPaddingException | BadPaddingException | InvalidKeyException |
                    InvalidAlgorithmParameterException | NoSuchAlgorithmException |
                    KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException |
                    CertificateException | NoSuchProviderException e) {
                OpenpathLogging.e("error getting api token", e);
                ErrorCode code = ErrorCode.SYNC_MOBILE_COMBINED_ERROR;
                String genericMessage = String.format(code.message(getApplicationContext()), appName);
                String localizedMessage = String.format(code.localizedMessage(getApplicationContext()), appName);
                notifyFailure(code.code(), genericMessage, localizedMessage, e);
            } catch (PackageManager.NameNotFoundException e) {
                OpenpathLogging.e("error getting version info", e);
                ErrorCode code = ErrorCode.SYNC_MOBILE_PACKAGE_NAME_NOT_FOUND_ERROR;
                String genericMessage = String.format(code.message(getApplicationContext()), appName);
                String localizedMessage = String.format(code.localizedMessage(getApplicationContext()), appName);
                notifyFailure(code.code(), genericMessage, localizedMessage, e);
            }
        }

        /**
         * Wraps the failure in a sync response. REGULAR receives it, REFRESH_USER_SETTINGS calls
         * sendUserSettings instead and the error is not passed on, and nothing is sent when
         * eventHandler is null.
         */
        public final void notifyFailure(String code, String message, String localMessage, Exception e) {
            final OpenpathError error = new OpenpathError(code, message, localMessage, e);
            final OpenpathSyncUserResponse response = new OpenpathSyncUserResponse(error);
            if (eventHandler != null) {
                analytics.commit();
                switch (callbackType) {
                    case REGULAR:
                        eventHandler.onSyncUserResponse(response);
                        break;
                    case REFRESH_USER_SETTINGS:
                        sendUserSettings();
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Same dispatch as notifyFailure, for an error that is already built.
         */
        public final void notifyError(OpenpathError error) {
            final OpenpathSyncUserResponse response = new OpenpathSyncUserResponse(error);
            if (eventHandler != null) {
                analytics.commit();
                switch (callbackType) {
                    case REGULAR:
                        eventHandler.onSyncUserResponse(response);
                        break;
                    case REFRESH_USER_SETTINGS:
                        sendUserSettings();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Fetches short-lived credentials for the current user and credential. On success it stores
     * them and the endpoint, schedules the next run and reconnects the client. On rejection it
     * clears the user's tokens and configs.
     */
    public final class AwsCredentialsRefresher implements Runnable {

        @Override
        public final void run() {
            try {
                String lastSegment = getLastSegment(userOpal);
                String userOrgName = parseOrgId(userOpal);
                ArrayList<String> options = new ArrayList<>(Arrays.asList("withoutThings", "ignoreClientId", "withAggregateTopics"));
                // The options separator cannot be read from the code; a comma is used.
                String optionsParam = android.text.TextUtils.join(",", options);
                // Builds the path /orgs/<org>/users/<last
                // segment>/credentials/<credentialId>/awsCredentials?options=... from userOpal and
                // credentialId.
                String method = "/orgs/" + userOrgName + "/users/" + lastSegment + "/credentials/" + credentialId + "/awsCredentials?options=" + optionsParam;
                HashMap options2 = new HashMap();
                options2.put("method", "GET");
                // The API token is looked up by userOpal in the stored token map.
                options2.put("apiToken", (String) credentialStore2.loadApiTokens().get(userOpal));

                HttpResponse result = callHeliumApi(accessTokenName, method, options2);
                int statusCode = result.statusCode;

                String response = result.body;
                // The size is recorded before parsing, so a non-JSON body is still counted before
                // JSONException sends it to the retry path.
                analytics.recordResponseSize(response.length());
                JSONObject json = new JSONObject(response);

                if (statusCode < 400) {
                    if (userOpal != null) {
                        // The pending flag is read once so that both checks below see the same
                        // value. While a refresh is pending, nothing is stored and the client does
                        // not reconnect, but the next refresh is still scheduled.
                        boolean isRefreshPending = credentialsRefreshPending;

                        // If the expiration is 60 minutes away, the valid time becomes 3,600,000 ×
                        // 0.75 = 2,700,000 ms (45 minutes). An expiration already in the past
                        // gives a negative value.
                        if (!isRefreshPending) {
                            // refresh again once three quarters of the credentials' lifetime have passed
                            awsCredentialsValidTime = (long) ((parseUtcDate(
                                    json.getJSONObject("data").getString("expiration")).getTime()
                                    - new Date().getTime()) * 0.75);
                            
                            String endpoint = json.getJSONObject("data").getString("atsEndpoint");

                            String accessKeyId = json.getJSONObject("data").getString("accessKeyId");
                            String secretAccessKey = json.getJSONObject("data").getString("secretAccessKey");
                            String sessionToken = json.getJSONObject("data").getString("sessionToken");

                            saveUserAwsCredentials(userOpal, accessKeyId, secretAccessKey, sessionToken);

                            awsCredentialsRefreshTime = System.currentTimeMillis();
                            analytics.recordAwsCredentialsRefresh();

                            // Preferences are kept per user in a file named PREFS_NAME + "-" +
                            // userOpal.
                            SharedPreferences prefs = getSharedPreferences(PREFS_NAME + "-" + userOpal, Context.MODE_PRIVATE);
                            prefs.edit()
                                 .putLong("userAwsCredentialsRefreshTime", awsCredentialsRefreshTime)
                                 .putLong("userAwsCredentialsValidTime", awsCredentialsValidTime)
                                 .putString("awsAtsEndpoint", endpoint)
                                 .apply();

                            OpenpathLogging.v("refreshed aws credentials " + awsCredentialsValidTime);
                            updateMqttCredentials(endpoint);

                            if (DebugFeatures.CLOUD_WATCH_LOGS.isEnabled()) {
                                updateCloudWatchCredentials();
                            }
                        }

                        // The next refresh is scheduled after every successful response, whether
                        // or not new credentials were stored.
                        refreshMqttCredentials2();
                        if (!isRefreshPending) {
                            mqttClient.reconnect();
                        }
                    }
                } else {
                    OpenpathLogging.e("refresh mqtt credentials helium error " + statusCode + " " + json.toString());

                    // Only 401, 403, or a 400 whose message is exactly "Credential not found."
                    // clear the stored tokens and configs. Any other error status only raises the
                    // retry count. A 400 body with no "message" throws JSONException, which the
                    // outer catch counts as a retry.
                    if (statusCode == 403 || statusCode == 401 || (statusCode == 400 && json.getString("message").equals("Credential not found."))) {
                        OpenpathLogging.v("clearing acu configs and tokens");
                        // The posted callback is removed before the credentials are torn down so
                        // it cannot run against cleared state.
                        handler.removeCallbacks(callbackHandler2);
                        clearTelmetiaData(OpenpathForegroundService.this);

                        mqttClient.stop();
                        // -1 marks the refresh time as cleared, as distinct from 0, which is the
                        // value before any refresh.
                        awsCredentialsRefreshTime = -1;

                        logger.resetCloudWatch();

                        credentialStore2.deleteFileEntry(userOpal, "op-access-tokens");
                        credentialStore2.deleteFileEntry(userOpal, "op-acu-configs");
                        credentialStore2.deleteFileEntry(userOpal, "op-aws-credentials");
                    }
                    // Rejected credentials also count as a retry.
                    retryCount = retryCount + 1;
                }
            } catch (ParseException | UnrecoverableKeyException | IOException | JSONException | InvalidKeyException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException e) {
                retryCount = retryCount + 1;

                OpenpathLogging.e("error while refreshing aws credentials", e);
            }
        }
    }

    /**
     * Provisions a user from a setup token. It validates the token, sends a CSR, stores the
     * returned user, certificate and NFC data, then reports the result to the event handler.
     */
    public final class ProvisionTask implements Runnable {

        public final String token;

        public ProvisionTask(String tok) {
            token = tok;
        }

        @Override
        public final void run() {
            String token = this.token;
            SharedPreferences sharedPrefs;
            OpenpathLogging.v("provisioning");
            // The flag stays set for the whole provisioning run and is cleared on every exit path.
            isSuspended = true;

            String userOpal;
            String deviceName;
            String cluster;
    
            try {
                // The userOpal claim names the user, the email claim becomes the device name, and
                // the heliumEndpoint claim is the cluster all later requests in this task go to.
                JWT jwt = new JWT(token);
    
                userOpal = jwt.getClaim("userOpal").asString();
                deviceName = jwt.getClaim("email").asString();
                cluster = jwt.getClaim("heliumEndpoint").asString();
            } catch (DecodeException e) {
                OpenpathLogging.e("error parsing jwt token", e);
                reportProvisionError(ErrorCode.TOKEN_PARSING_ERROR.toError(getApplicationContext(), e));
                return;
            }

            JSONObject validateJson;
            try {
                // The token is placed directly in the request path.
                String path = "/tokens/setupMobileTokens/" + token + "/validate";
                HashMap<String, String> options = new HashMap<>();
                options.put("method", "POST");
    
                HttpResponse validateResponse = callHeliumApi(cluster, path, options);
                validateJson = new JSONObject(validateResponse.body);

                // Failure is detected by an "error" key in the body, not by the HTTP status, which
                // is not read here.
                if (validateJson.has("error")) {
                    OpenpathLogging.e("setup mobile failed. validate token API call failed.");
                    OpenpathLogging.e(validateResponse.body);
                    reportProvisionError(ErrorCode.TOKEN_VALIDATION_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                    return;
                }
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                reportProvisionError(ErrorCode.TOKEN_VALIDATION_NETWORK_CALL_ERROR.toError(getApplicationContext(), e));
                return;
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportProvisionError(ErrorCode.TOKEN_VALIDATION_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            }

            // This has its own try so that a body lacking data or isValid gets a distinct error
            // code from a body that failed to parse.
            try {
                if (!validateJson.getJSONObject("data").getBoolean("isValid")) {
                    OpenpathLogging.e("setup mobile failed. token is invalid.");
                    reportProvisionError(ErrorCode.TOKEN_VALIDATION_TOKEN_INVALID_ERROR.toError(getApplicationContext(), null));
                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportProvisionError(ErrorCode.TOKEN_VALIDATION_TOKEN_INVALID_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            }
    
            String csr;
            // The CSR is generated only after the token has been validated, so an invalid token
            // never creates key material.
            try {
                csr = generateCsr(userOpal, deviceName);
            } catch (IOException | InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchProviderException | NoSuchAlgorithmException | NoSuchPaddingException | UnrecoverableKeyException | CertificateException | OperatorCreationException e) {
                OpenpathLogging.e("setup mobile failed during generate csr.", e);
                reportProvisionError(ErrorCode.GENERATE_CERTIFICATE_ERROR.toError(getApplicationContext(), e));
                return;
            }

            JSONObject useJson;
            try {
                String path = "/tokens/setupMobileTokens/" + token + "/use?options=withFullCaChain,withNfcData";
                JSONObject body = new JSONObject();
                body.put("csr", csr);

                HashMap<String, String> options = new HashMap<>();
                options.put("method", "POST");
                options.put("body", body.toString());
    
                HttpResponse useResponse = callHeliumApi(cluster, path, options);
                useJson = new JSONObject(useResponse.body);

                if (useJson.has("error")) {
                    OpenpathLogging.e("setup mobile failed. use token API call failed.");

                    // A missing statusCode reads as 0 through optInt and is reported as the
                    // generic API error. Only 400 maps to the suspended-user error.
                    if (useJson.optInt("statusCode") != 400) {
                        reportProvisionError(ErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_ERROR.toError(getApplicationContext(), null));
                    } else {
                        reportProvisionError(ErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_USER_STATUS_SUSPENDED_ERROR.toError(getApplicationContext(), null));
                    }

                    return;
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json error", e);
                reportProvisionError(ErrorCode.SETUP_MOBILE_TOKENS_HELIUM_API_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                return;
            } catch (IOException e) {
                OpenpathLogging.e("helium api error", e);
                reportProvisionError(ErrorCode.SETUP_MOBILE_TOKENS_NETWORK_CALL_ERROR.toError(getApplicationContext(), e));
                return;
            }
    
            sharedPrefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            try {
                // userOpals is a comma-joined string that starts with a comma. From "" the first
                // append gives ",u1", then ",u1,u2". The leading empty element from split is
                // skipped by the isEmpty check.
                String[] userOpals = sharedPrefs.getString("userOpals", "").split(",");

                for (String userOpal2 : userOpals) {
                    if (!userOpal2.isEmpty() && userOpal2.equals(userOpal)) {
                        // A user who is already provisioned has their data cleared before it is
                        // saved again. If clearing fails, provisioning stops before anything is
                        // written.
                        if (!clearUserData(userOpal)) {
                            OpenpathLogging.e("setup mobile failed at logout.");
                            reportProvisionError(ErrorCode.CLEAR_USER_DATA_ERROR.toError(getApplicationContext(), null));
                            return;
                        }
                    }
                }

                String userOpalsStr = sharedPrefs.getString("userOpals", "");
                // The new user is appended before the response data is read. Later failures reach
                // the catch that unprovisions.
                sharedPrefs.edit().putString("userOpals", userOpalsStr + "," + userOpal).apply();

                JSONObject data = useJson.getJSONObject("data");
                JSONObject environment = data.getJSONObject("environment");
                JSONObject credential = data.getJSONObject("credential");

                String opalEnv = environment.getString("opalEnv");
                int credentialId = credential.getInt("id");

                int mobileId = credential.getJSONObject("mobile").getInt("id");

                Date provisionedAtDate = OpenpathDateUtil.parseStringToUTCDate(credential.getJSONObject("mobile").getString("provisionedAt"));
                // -1 stands for a provisionedAt value that could not be parsed into a date.
                long provisionedAt = provisionedAtDate != null ? provisionedAtDate.getTime() : -1L;

                // The user info is saved before the credentials so it uses the same credential id
                // and environment taken from this response.
                saveUserInfo(credentialId, mobileId, provisionedAt, opalEnv, userOpal, cluster);

                String accessToken = data.getJSONObject("accessToken").getString("token");
                String key = data.getString("userCert");
                String signedCert = data.getString("userIotCert");
                String endpoint = data.getString("aws");
                String thingName = data.getJSONObject("userIotCert").getString("thingName");

                saveUserCredentials(userOpal, accessToken, key);
                saveAwsIotCredentials(userOpal, signedCert, endpoint, thingName);

                MobileNfcCredential mobileCredentialInfo = MobileNfcCredential.fromJS(credential.getJSONObject("mobile").toString());
                credentialStore2.addNfcData(userOpal, mobileCredentialInfo);

                // The phone config is saved only when a credential handler is present. The rest of
                // provisioning does not depend on it.
                if (credentialHandler != null) {
                    JSONObject configResponse2 = useJson.getJSONObject("data");
                    applyUserSettings(OpenpathForegroundService.this, configResponse2);
                }

                OpenpathProvisionResponse provisionResponse2 = OpenpathProvisionResponse.parseResponse(data.toString());

                analytics.recordProvisionResponse();
                eventHandler.onProvisionResponse(provisionResponse2);

            } catch (JSONException | IOException | NoSuchPaddingException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | KeyStoreException | IllegalBlockSizeException | UnrecoverableKeyException | CertificateException | NoSuchProviderException e) {
                // The user was already appended to userOpals before this failure, so the error is
                // reported and then unprovisionUser is called with FATAL_ERROR.
                if (e instanceof JSONException) {
                    OpenpathLogging.e("error parsing json", e);
                    reportProvisionError(ErrorCode.SAVING_USER_DATA_JSON_EXCEPTION_ERROR.toError(getApplicationContext(), e));
                } else {
                    OpenpathLogging.e("error saving data", e);
                    reportProvisionError(ErrorCode.SAVING_USER_DATA_COMBINED_ERROR.toError(getApplicationContext(), e));
                }
                unprovisionUser(LogoutReason.FATAL_ERROR.code(), userOpal);
            }
    
            // This is reached on success and after the catch above. Every early return goes
            // through reportProvisionError, which also resets the flag.
            isSuspended = false;
        }

        public final void reportProvisionError(OpenpathError error) {
            OpenpathProvisionResponse errorResponse = new OpenpathProvisionResponse(error);
            // Without an event handler the error is not delivered. The suspension is still lifted
            // and scanning and shadow state are refreshed either way.
            if (eventHandler != null) {
                analytics.recordProvisionResponse();
                eventHandler.onProvisionResponse(errorResponse);
            }
            isSuspended = false;
            updateScanning();
            refreshShadowState();
        }
    }
}
