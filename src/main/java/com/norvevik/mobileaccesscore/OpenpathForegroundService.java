package com.norvevik.mobileaccesscore;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import e.c$$ExternalSyntheticLambda5;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import tvi.webrtc.SurfaceTextureHelper$$ExternalSyntheticLambda0;
import tvi.webrtc.SurfaceTextureHelper$$ExternalSyntheticLambda1;

public class OpenpathForegroundService extends Service {

    /** Request sent through the cloud API, addressed by path */
    public final class CloudApiRequest extends ApiRequest {
        public String method;
        public String path;
        public JSONObject body;

        public CloudApiRequest(int requestId, int timeoutMs) {
            super(requestId, timeoutMs);
        }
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
        public int connectionNumber;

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

    public final class LocalBinder extends Binder {}
    public static OpenpathForegroundService instance = null;
    public static final String PREFS_NAME = "titanium-preferences";
    public static final String FOREGROUND_CHANNEL_ID = "openpath-foreground";
    public static final int FOREGROUND_NOTIFICATION_ID = 101;
    public static final String CHANNEL_ID = "openpath";
    public GeofenceHelper geofenceHelper;
    public DataStore dataStore;
    public TopicManager topicManager;
    public AudioFocusManager audioFocusManager;
    public SdkEventBuilder sdkEventBuilder;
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
    public CredentialStore credentialStore;
    public MqttConnectionManager mqttClient;
    public ApiClient apiClient;
    public BleScanner bleScanner;
    public MovementDetector movementDetector;
    public Analytics analytics;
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
    public String accountId = "";
    public String lastEnv = "";
    public String deviceName = "";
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
    public final w0$d$$ExternalSyntheticLambda0 connectRunnable = new w0$d$$ExternalSyntheticLambda0(this, 3);
    public final SurfaceTextureHelper$$ExternalSyntheticLambda0 statusRunnable = new SurfaceTextureHelper$$ExternalSyntheticLambda0(this,
            3);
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
    public final BleScanner.ScanListener bleScanListener = new BleScanner.ScanListener() {};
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
    public final ConnectionEventDispatcher httpListener = new ConnectionEventDispatcher() {};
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
                    KeyStore trustKeyStore = credentialStore.buildCaKeyStore(userOpal);
                    KeyStore keyStore = credentialStore.buildKeyStore(userOpal);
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
                // A reader missing from readerAcuIds maps to acu id 0, the SparseIntArray default.
                // A missing acu yields null, which is what gets returned.
                hostname = acuHostNames.get(readerAcuIds.get(readerId));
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
    public final MovementDetector.MovementListener movementListener = new MovementDetector.MovementListener() {};
    public final SurfaceTextureHelper$$ExternalSyntheticLambda1 callbackRunnable = new SurfaceTextureHelper$$ExternalSyntheticLambda1(
            this, 3);
    public boolean bleEnabled = false;
    public final Object lock = new Object();
    public final c$$ExternalSyntheticLambda5 bleLambda = new c$$ExternalSyntheticLambda5(this, 1);

    static {
        // Registered once when the class loads, so provider lookups in this process can find it.
        Security.addProvider(new BouncyCastleProvider());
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
                .setSmallIcon(identifier).setContentIntent(activity).setAutoCancel(true).setPriority(0);
        // Notification channels exist only from API 26; older versions use the priority set above
        // instead.
        if (Build.VERSION.SDK_INT >= 26) {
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
    private synchronized void finishApiRequest(ApiRequest request, String channel, int status, String message) {
        String api;
        // BleApiRequest extends LocalApiRequest and is named by its command. Every other request
        // is cast as a CloudApiRequest and named by its path, which drives the event routing
        // below.
        if (request instanceof LocalApiRequest) {
            api = ((LocalApiRequest) request).command;
        } else {
            api = ((CloudApiRequest) request).path;
        }
        int code = parseStatusCode(message);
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
                    if (SdkLogFilter.isLoggable(batch.requestType) && sdkEventHandler != null) {
                        if (sdkEventBuilder != null) {
                            Bundle bundle = sdkEventBuilder.buildUnlockEvent(batch, channel, activityPaused, status, code);
                            String eventName;
                            if (status == 200) {
                                eventName = "sdk_unlock_response";
                            } else {
                                eventName = "sdk_unlock_response_error";
                            }
                            if (sdkEventHandler == null) {
                                OpenpathLogging.d("sdk event handler is null");
                            } else if (FeatureFlag.SDK_FIREBASE_LOGS.isEnabled()) {
                                OpenpathLogging.v("sending SDK event " + eventName);
                                sdkEventHandler.onSdkEvent(eventName, bundle);
                            }
                        }
                    }
                    if (eventHandler != null) {
                        OpenpathLogging.v("sending response to js " + allNoCode + " " + allUnreachable);
                        boolean provisioned = isProvisioned();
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
                            && isBatchNotifiable(batch)) {
                        notifyUnlockFailure(code, batch.requestType);
                    }
                    // environment is called with equals, so it has to be non-null whenever a 200
                    // arrives with a requestType.
                    if (status == 200 && batch.requestType != null
                            && (environment.equals("dev") || parseOrgId(userOpal).equals("302"))
                            && (batch.requestType.equals("touch") || batch.requestType.equals("auto"))) {
                        showUnlockDebugInfo(batch.requestType);
                    }
                }
            }
        }
    }
}
