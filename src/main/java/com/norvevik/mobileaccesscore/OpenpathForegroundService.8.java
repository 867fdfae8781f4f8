package com.norvevik.mobileaccesscore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import io.reactivex.internal.observers.QueueDrainObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {
    public static final String CHANNEL_ID;
    public PermissionHelper activeTask;
    public ApiClient apiClient;
    public BodyPartIdArrays telmetiaHelper;
    public String opalId;
    public HandlerThread workerThread;
    public HandlerThread alarmThread;
    public Handler handler;
    public Handler callbackHandler;
    public Runnable pendingRunnable;
    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    public OpenpathMobileAccessCore.OpenpathSdkEventHandler sdkEventHandler;
    public OpenpathLogging logger;
    public CredentialStore credentialStore2;
    public MqttConnectionManager mqttClient;
    public BleReaderManager readerManager;
    public GeofenceManager bleManager;
    public MovementDetector handlerWorker;
    public ConfigStore analytics;
    public GeolocationService geolocationSettings;
    public LinkedList<String> pendingCommands;
    public boolean initialized = false;
    public final LocalBinder binder = new LocalBinder();
    public String userOpal = null;
    public boolean isSuspended = false;

    public SparseArray<String> readerNames = new SparseArray<>();
    public SparseArray<String> readerAddresses = new SparseArray<>();
    public SparseIntArray entryCounts = new SparseIntArray();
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
    public SparseArray<String> entryCodes2 = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> entryCameraIds = new SparseArray<>();

    public ArrayList<Integer> activeAcuIds = new ArrayList<>();
    public SparseIntArray acuOrgIds = new SparseIntArray();
    public SparseArray<String> acuHostNames = new SparseArray<>();

    public SparseArray<ArrayList<Integer>> groupMembers = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> lockdownPlanZoneIds = new SparseArray<>();

    public String lastAcuSummary = "";
    public String accountId = "";
    public String lastEnv = "";
    public String deviceName = "";
    public OpenpathUserSettings userSettings = null;
    public ArrayList<OpenpathItem> items = new ArrayList<>();
    public HashMap<Integer, OpenpathCamera> cameras = new HashMap<>();
    public ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();
    public final SparseArray<Runnable> pendingTimeouts = new SparseArray<>();
    public SparseArray<JSONObject> acuConfigs = new SparseArray<>();
    public SparseArray<JSONObject> acuTokens = new SparseArray<>();
    public final SparseArray<JSONObject> entryStates = new SparseArray<>();
    public long awsCredentialsRefreshTime = 0L;
    public boolean refreshPending = false;

    public boolean activityPaused = false;
    public boolean bleAvailable = true;
    public boolean bluetoothReceiverRegistered = false;
    public boolean foregroundStarted = false;
    public final HashMap<Integer, String> ipAddresses = new HashMap<>(); //acu id and the local ip address of the gw

    public final HashMap<Integer, ApiRequest> bleRequests = new HashMap<>();
    public final HashMap<Integer, ApiRequest> wifiRequests = new HashMap<>();
    public final HashMap<Integer, ApiRequest> cloudRequests = new HashMap<>();
    public final HashMap<Integer, BatchRequest> batches = new HashMap<>();
    public final w0$d$$ExternalSyntheticLambda0 backgroundTask = new w0$d$$ExternalSyntheticLambda0(this, 3);

    public final BroadcastReceiver microphoneMuteReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            OpenpathForegroundService.this.reportSoundStatus();
        }
    };

    public final GeofenceManager.Listener readerListener = new GeofenceManager.Listener() {
    };
    public boolean bleEnabled = false;

    /**
     * Cancels one notification id when run. Posted on the handler with a delay by
     * showItemNotification.
     */
    public final class NotificationCanceller implements Runnable {
        public final int notificationId;

        public NotificationCanceller(int a1) {
            this.notificationId = a1;
        }

        @Override
        public final void run() {
            NotificationManager systemService = (NotificationManager) OpenpathForegroundService.this.getSystemService("notification");
            if (systemService != null) {
                systemService.cancel(this.notificationId);
            }
        }
    }

    public final class BatchRequest {
        public final Object lock = new Object();
        public final ArrayList<ApiRequest> pendingRequests = new ArrayList<ApiRequest>();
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

    /**
     * Reports only when both activeTask and eventHandler are set. Any failure while reading the
     * settings is reported as off rather than thrown.
     */
    public final void reportNotificationStatus() {
        if (this.activeTask != null) {
            OpenpathMobileAccessCore.OpenpathEventHandler openpathEventHandler = this.eventHandler;
            if (openpathEventHandler != null) {
                Context applicationContext = getApplicationContext();
                boolean z3 = true;
                try {
                    NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Below API 24 the app-level switch is not read, so the flag stays true unless
                    // a channel check clears it.
                    if (Build.VERSION.SDK_INT >= 24 && !notificationManager.areNotificationsEnabled()) {
                        z3 = false;
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        boolean z2 = z3;
                        // only the first muted channel is reported
                        for (NotificationChannel notificationChannel : notificationManager.getNotificationChannels()) {
                            if (notificationChannel.getImportance() == 0) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(notificationChannel.getName());
                                sb.append(" channel importance set to NONE");
                                OpenpathLogging.d(sb.toString());
                                z2 = false;
                                break;
                            }
                        }
                        z3 = z2;
                    }
                } catch (Exception e) {
                    OpenpathLogging.e("cannot check notifications status", e);
                    z3 = false;
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("areNotificationsEnabled ");
                sb2.append(z3);
                OpenpathLogging.d(sb2.toString());
                // Stays false below API 29 or when the check fails.
                boolean areNotificationsPaused = false;
                try {
                    if (Build.VERSION.SDK_INT >= 29) {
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
                String notificationPermission = Build.VERSION.SDK_INT >= 33 ? permissionHelper.isPermissionGranted(applicationContext2, "android.permission.POST_NOTIFICATIONS") ? "android_allowed" : "android_notAllowed" : "android_unavailable";
                StringBuilder sb4 = new StringBuilder();
                sb4.append("isNotificationOn ");
                sb4.append(z3);
                sb4.append(" isNotificationPaused ");
                sb4.append(areNotificationsPaused);
                sb4.append(" notificationPermissionSetting ");
                sb4.append(notificationPermission);
                OpenpathLogging.v(sb4.toString());
                OpenpathNotificationStatus m = new OpenpathNotificationStatus();
                m.isNotificationOn = z3;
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
    public static String parseDeviceName(String a1) {
        if (a1 != null) {
            String[] split;
            split = a1.split(":");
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
            Iterator<Integer> it2 = groupMembers.get(it.next().intValue())
                    .iterator();
            while (it2.hasNext()) {
                Integer next = it2.next();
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
                value.add(QueueDrainObserver.a(list));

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
    public final void unlockEntry(int notificationId, int batchId, int itemId) {

        try {
            if (DebugFeatures.TELMETIA.isEnabled()) {
                String deviceName = userOpal.split(":")[6];
                Integer.valueOf(deviceName);

                try {
                    int acuId = entryAcuIds.get(notificationId);
                    acuConfigs.get(acuId).
                            getJSONObject("entryId").
                            getJSONObject(String.valueOf(notificationId));
                } catch (Exception e) {
                    OpenpathLogging.e("error getting entry object", e);
                }

                telmetiaHelper.telmetiaUnlock(notificationId, getLocationScale(entryAcuIds.get(notificationId), notificationId),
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
                    telmetiaHelper.searchTelmetiaDeviceAndAccess(notificationId, entryCodes2.get(notificationId));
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
    public static String getLastSegment(String a1) {
        if (a1 == null) {
            return "";
        }
        String[] split = a1.split(":");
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
                handlerWorker.workerThread.quit();
            }
        }
        if (logger != null) {
            logger.resetCloudWatch();
        }
        acuTokens.clear();
        acuConfigs.clear();
        readerNames.clear();
        readerAddresses.clear();
        entryCounts.clear();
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
        accountId = "";
        lastEnv = "";
        lastAcuSummary = "";
        deviceName = "";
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
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }

        builder.setContentTitle(str).setContentText(getString(R.string.op_item_notification_content_text))
                .setSmallIcon(identifier).setContentIntent(activity).setAutoCancel(true).setPriority(0);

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
                v0 = this.apiClient.getEntryPermissions(requestType, name, this.opalId, version, getAuthToken(this.userOpal));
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
    public final void batchUnlockEntry(int notificationId, int batchId, int name, String requestType) {
        OpenpathLogging.d("batchUnlockEntry " + notificationId + " " + batchId);
        BatchRequest batchRequest = new BatchRequest(batchId, requestType, "entry", notificationId);
        batches.put(batchId, batchRequest);
        String queryParams;

        try {
            // The Telmetia path is taken only when the feature is on, the entry has an entryCodes2
            // value and the helper exists. Otherwise the standard three transports are used.
            if (DebugFeatures.TELMETIA.isEnabled() && entryCodes2.get(notificationId) != null && telmetiaHelper != null) {

                unlockEntry(notificationId, batchId, notificationId);
            } else {
                queryParams = "/entries/" + notificationId + "/unlock";

                TreeMap<String, Object> requestParams = new TreeMap<>();
                requestParams.put("requestType", getAuthFactor(requestType));
                HashMap<String, String> headers = new HashMap<>();

                // The timestamp is whole seconds by integer division, e.g. 12345678 ms becomes
                // "12345".
                String timestamp = "" + System.currentTimeMillis() / 1000L;
                headers.put("X-OP-UNLOCK-TIMESTAMP", timestamp);

                int key = getKeyForValue(notificationId);
                int acuId = entryAcuIds.get(notificationId);

                requestParams.put("proximityProof", getLocationScale(acuId, notificationId));
                // check if the entry has code
                String code = getPreferredValue(notificationId);

                if (code != null) {
                    requestParams.put("proximityOTP", code);
                }
                queueBleRequest(queryParams, headers,
                        buildJsonBody(batchId, requestParams), key, batchId, name);

                queueWifiApiRequest(queryParams, headers,
                        buildJsonBody(batchId, requestParams), acuId, batchId, name);

                // entryId is added only after both local bodies are built, so only the cloud
                // request carries it. The BLE and Wi-Fi requests name the entry in the path
                // instead.
                requestParams.put("entryId", notificationId);
                queueCloudRequest("unlock", requestParams, acuId,
                        batchId, name);
            }
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
    }

}
