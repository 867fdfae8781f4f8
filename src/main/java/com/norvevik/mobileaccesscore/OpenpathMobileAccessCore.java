/*
 * Provides one process-wide entry point through which an app drives a bound foreground service.
 * init starts and binds OpenpathForegroundService, registers an activity-lifecycle tracker and a
 * process-lifecycle observer, and takes a Wi-Fi multicast lock; destroy undoes those steps. Nearly
 * every public method reads the foregroundService field and hands the work to the service: queuing
 * BLE, Wi-Fi and cloud requests, writing shared preferences, or posting tasks to service handlers.
 * When the service is not bound yet, a method either only logs or sends the app a failure response
 * through its OpenpathEventHandler. Intents that arrive before binding wait in pendingIntent until
 * onServiceConnected delivers them.
 */
package com.norvevik.mobileaccesscore;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.Time;
import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method that delegates to the service reads foregroundService into a local or checks it
 * first. That field is only non-null between onServiceConnected and a disconnect or destroy, so
 * callers must expect the unbound branches until init's binding completes.
 */
public class OpenpathMobileAccessCore {

    /**
     * Created lazily by getInstance and set back to null by destroy, so the next getInstance after
     * a destroy builds a fresh object with no service, handlers or lock.
     */
    public static OpenpathMobileAccessCore instance;

    /**
     * Written by OpenpathLifecycleListener on process start and stop, even while the service is
     * unbound. The connection callback and init's rebind branch read it to replay a missed resume
     * into the service.
     */
    public boolean inForeground;
    public OpenpathLifecycleListener lifecycleListener;
    public ActivityLifecycleTracker activityCallbacks;
    public OpenpathEventHandler eventHandler;
    public OpenpathSdkEventHandler sdkEventHandler;

    /**
     * Set from the binder in onServiceConnected. It is cleared by onServiceDisconnected and by
     * destroy; in every other case it keeps the last bound service.
     */
    public OpenpathForegroundService foregroundService;

    public Application application;
    /**
     * Holds the most recent intent that onNewIntent received while no service was bound.
     * onServiceConnected hands it to handleIntent and then clears it.
     */
    public Intent pendingIntent;

    /**
     * Created and acquired at most once by init while null, and released by destroy. It is
     * reference counted, so each acquire needs a matching release.
     */
    public WifiManager.MulticastLock multicastLock;

    /**
     * Passed to bindService in init and to unbindService in destroy. Its callbacks run when the
     * system finishes or loses the binding, which can be well after init has returned.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            OpenpathLogging.v("service connected");

            // The binder is cast to the service's LocalBinder to get the service object itself, so
            // later calls reach it directly rather than through IPC.
            foregroundService = ((OpenpathForegroundService.LocalBinder) service).getService();
            OpenpathLogging.v("set event handler " + eventHandler);
            // The event handler and SDK handler are attached before the held intent is handled and
            // before onInit. This way, anything the service reports while processing them already
            // has a receiver.
            foregroundService.eventHandler = eventHandler;
            foregroundService.setSdkEventHandler(sdkEventHandler);
            foregroundService.handleIntent(pendingIntent);
            // Cleared so a later onNewIntent with the same object is not skipped by the identity
            // check, and so the intent is not handled twice.
            pendingIntent = null;
            // If the process reached ON_START while the binding was still pending, the lifecycle
            // listener could only log. The resume is therefore replayed here, followed by a soft
            // refresh.
            if (inForeground) {
                foregroundService.onActivityResumed();
                softRefresh();
            }
            // Signals the app that the service is attached and the other methods will now reach
            // it. This assumes init has set eventHandler.
            eventHandler.onInit();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            OpenpathLogging.v("service disconnected");
            // Only the reference is dropped. Until the system reconnects, every public method
            // takes its unbound branch.
            foregroundService = null;
        }

        @Override
        public void onNullBinding(ComponentName name) {
            OpenpathLogging.v("null binding");
        }

        @Override
        public void onBindingDied(ComponentName name) {
            OpenpathLogging.v("binding died");
        }
    };

    /**
     * Returns the shared instance, creating it on first use. The lazy check runs without any
     * locking.
     */
    public static OpenpathMobileAccessCore getInstance() {
        if (instance == null) {
            OpenpathLogging.d("titanium core create");
            instance = new OpenpathMobileAccessCore();
        }

        return instance;
    }

    @Keep
    private boolean debugGetDisableBatterySaving() {
        return foregroundService.alwaysScan;
    }

    @Keep
    private void debugSetDisableBatterySaving(boolean disable) {
        // Sets the live flag, refreshes analytics stats, persists the flag, and then calls
        // updateScanning. updateScanning runs last so it sees the new value.
        OpenpathForegroundService service = foregroundService;
        service.alwaysScan = disable;
        service.analytics.refreshStats();
        // Per-user settings live in a preference file named PREFS_NAME, a dash, and the current
        // userOpal. A different user therefore keeps its own alwaysScan value. apply() writes in
        // the background.
        service.getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-" + service.userOpal, Context.MODE_PRIVATE).edit()
                .putBoolean("alwaysScan", disable).apply();
        service.updateScanning();
    }

    /**
     * Reader notification flags are kept in entryResults and entry flags in entryEnabled, as
     * setNotificationsEnabled writes them. Reader flags take priority, and entry flags are
     * consulted only when no reader flag exists at all.
     */
    @Keep
    private void debugTriggerNearbyEntryNotification() {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            SparseArray<Boolean> readerNotifications = service.entryResults;
            SparseArray<Boolean> entryNotifications = service.entryEnabled;
            try {
                int readerId;
                int entryId;
                if (readerNotifications != null && readerNotifications.size() > 0) {
                    // pick a random reader that has notifications enabled
                    boolean enabled;
                    // Checking for at least one true value first is what lets the do-while below
                    // end. If every flag were false, the random draw would never stop.
                    if (!hasEnabledValue(readerNotifications)) {
                        OpenpathLogging.d("no reader with notifications enabled");
                        return;
                    }
                    // Picks random indices until it lands on an enabled reader. For example, with
                    // four readers and one enabled, each draw hits it with probability 1/4, so
                    // about four draws are expected.
                    do {
                        int index = new Random().nextInt(readerNotifications.size());
                        enabled = readerNotifications.valueAt(index);
                        readerId = readerNotifications.keyAt(index);
                    } while (!enabled);
                    // With a reader chosen directly, entryId is -1 so the entry-to-reader lookup
                    // below is skipped.
                    entryId = -1;
                } else {
                    // Reached only when the reader flag map is null or empty. The same random draw
                    // is then applied to entry flags.
                    if (entryNotifications != null && entryNotifications.size() > 0) {
                        // pick a random entry that has notifications enabled
                        boolean enabled;
                        if (!hasEnabledValue(entryNotifications)) {
                            OpenpathLogging.d("no entry with notifications enabled");
                            return;
                        }
                        do {
                            int index = new Random().nextInt(entryNotifications.size());
                            enabled = entryNotifications.valueAt(index);
                            entryId = entryNotifications.keyAt(index);
                        } while (!enabled);
                    } else {
                        // Neither map has any flag, so both ids end up -1 and the lookups below
                        // use -1 as the reader key.
                        entryId = -1;
                    }
                    readerId = -1;
                }
                // An entry was picked, so it is mapped to a reader using the first id from
                // getReaderEntryIds. An empty list there throws and lands in the catch.
                if (entryId != -1) {
                    readerId = (Integer) service.getReaderEntryIds(entryId).get(0);
                }
                OpenpathLogging.d("debug triggering nearby notification");
                // The number of entries on the reader decides the notification type. More than one
                // entry gives a reader notification, and exactly one gives a notification for that
                // entry. Either one is shown only if its stored flag is true.
                ArrayList<Integer> entryIds = service.readerEntryIds.get(readerId);
                if (entryIds != null) {
                    if (entryIds.size() > 1) {
                        // indexOfKey is checked first because get on a missing key returns null,
                        // and unboxing null in the condition would throw.
                        if (readerNotifications.indexOfKey(readerId) >= 0 && readerNotifications.get(readerId)) {
                            OpenpathLogging.d("debug nearby notification for reader " + readerId);
                            service.showItemNotification("reader", readerId);
                        }
                    } else if (entryIds.size() > 0) {
                        // With a single entry, the notification names the entry rather than the
                        // reader, and the entry's own flag in entryEnabled decides.
                        int firstEntryId = service.readerEntryIds.get(readerId).get(0);
                        if (entryNotifications.indexOfKey(firstEntryId) >= 0 && entryNotifications.get(firstEntryId)) {
                            OpenpathLogging.d("debug nearby notification for entry " + firstEntryId);
                            service.showItemNotification("entry", firstEntryId);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while picking or showing is logged and swallowed, so this debug hook
                // never throws to its caller.
                OpenpathLogging.e("got error debug triggering nearby notification", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Boolean.TRUE.equals counts a null value as not enabled instead of throwing on unboxing.
     */
    private static boolean hasEnabledValue(SparseArray<Boolean> values) {
        for (int i = 0; i < values.size(); i++) {
            if (Boolean.TRUE.equals(values.valueAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one unlock request and sends it over only the chosen transport. Any itemType other
     * than "reader" is treated as an entry. For example, ("entry", 12) targets
     * "/entries/12/unlock".
     */
    @Keep
    private void debugUnlockByMethod(String itemType, int itemId, String method, int batchId, int timeout) {
        String path = "/" + (itemType.equals("reader") ? "readers" : "entries") + "/" + itemId + "/unlock";
        // A TreeMap keeps parameter keys in sorted order when buildJsonBody serialises them.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("requestType", foregroundService.getAuthFactor(null));
        HashMap headers = new HashMap<>();
        // The header carries whole seconds. For example, 12,345,678 ms becomes "12345".
        headers.put("X-OP-UNLOCK-TIMESTAMP", "" + System.currentTimeMillis() / 1000L);
        int readerId;
        if (itemType.equals("reader")) {
            readerId = itemId;
        } else {
            // For an entry, getKeyForValue maps the entry id back to a reader id. That reader is
            // the target for BLE and for the OTP lookup.
            readerId = foregroundService.getKeyForValue(itemId);
        }
        // The map lookup is unboxed into an int, so the item must have a known id in
        // readerToAcuIds or entryAcuIds.
        int acuId = (itemType.equals("reader") ? foregroundService.readerToAcuIds : foregroundService.entryAcuIds).get(itemId);
        String proximityOtp = foregroundService.getOtpCode(readerId);
        // The OTP and the location-based proximity proof are added only when getOtpCode returns
        // one. The proof uses the reader's first entry id.
        if (proximityOtp != null) {
            params.put("proximityOTP", proximityOtp);
            int entryId = foregroundService.readerEntryIds.get(readerId).get(0);
            params.put("proximityProof", foregroundService.getLocationScale(acuId, entryId));
        }
        try {
            // Exactly one transport is queued, and an unrecognised method queues nothing. BLE
            // targets the reader id, while Wi-Fi and cloud target the id from the ACU lookup.
            switch (method) {
                case "ble":
                    foregroundService.queueBleRequest(path, headers,
                            OpenpathForegroundService.buildJsonBody(batchId, params), readerId, batchId, timeout);
                    break;
                case "wifi":
                    foregroundService.queueWifiApiRequest(path, headers,
                            OpenpathForegroundService.buildJsonBody(batchId, params), acuId, batchId, timeout);
                    break;
                case "cloud":
                    // Only the cloud request names the item in its parameters. For example,
                    // "reader".concat("Id") gives the key "readerId" with the item id as its
                    // value.
                    params.put(itemType.concat("Id"), itemId);
                    foregroundService.queueCloudRequest("unlock", params, acuId, batchId, timeout);
                    break;
            }
        } catch (JSONException e) {
            OpenpathLogging.e("json exception", e);
        }
    }

    /**
     * Acts only when the UDP_DEBUG feature is on and the service's configHelper exists with a
     * handler. connect is posted to that handler so it runs on the handler's thread, not the
     * caller's.
     */
    @Keep
    private void startUDPClient(String ip, int port) {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            try {
                OpenpathLogging.v("starting UDP on ip = " + ip + " port = " + port);
                if (DebugFeatures.UDP_DEBUG.isEnabled()) {
                    UdpSender udpClient = service.configHelper;
                    if (udpClient != null) {
                        boolean ready;
                        // The ready flag simply records whether the handler has been set. Without
                        // a handler, nothing is posted and only a log line is written.
                        if (udpClient.handler == null) {
                            OpenpathLogging.d("object is null");
                            ready = false;
                        } else {
                            ready = true;
                        }
                        if (ready) {
                            udpClient.handler.post(() -> udpClient.connect(ip, port));
                        }
                    }
                }
            } catch (Exception e) {
                OpenpathLogging.e("could not start UDP client", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Mirrors startUDPClient: the same feature gate and handler check, posting disconnect instead
     * of connect.
     */
    @Keep
    private void stopUDPClient() {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            try {
                OpenpathLogging.v("stopping UDP client");
                if (DebugFeatures.UDP_DEBUG.isEnabled()) {
                    UdpSender udpClient = service.configHelper;
                    if (udpClient != null) {
                        boolean ready;
                        if (udpClient.handler == null) {
                            OpenpathLogging.d("object is null");
                            ready = false;
                        } else {
                            ready = true;
                        }
                        if (ready) {
                            udpClient.handler.post(() -> udpClient.disconnect());
                        }
                    }
                }
            } catch (Exception e) {
                OpenpathLogging.e("could not stop UDP client", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * The app implements this interface and passes it to init. The service holds the same
     * reference and reports items, statuses and request responses through it. onInit fires once
     * the service is attached.
     */
    public interface OpenpathEventHandler {
        @Deprecated
        void onEvent(JSONObject data);

        void onItemsSet(ArrayList<OpenpathItem> items, ArrayList<OpenpathOrderingItem> orderingItems, ArrayList<OpenpathCamera> cameras);
        void onItemsUpdated(ArrayList<OpenpathItem> items);
        void onItemStatesUpdated(OpenpathItemState states);

        void onLockdownPlansSet(ArrayList<OpenpathLockdownPlan> lockdownPlans);

        void onUserSettingsSet(OpenpathUserSettings userSettings);

        void onBluetoothStatusChanged(OpenpathBluetoothStatus bluetoothStatus);
        void onSoundStatusChanged(OpenpathSoundStatus soundStatus);
        void onAudioDeviceStatusChanged(OpenpathAudioDeviceStatus audioDeviceStatus);
        void onNotificationStatusChanged(OpenpathNotificationStatus notificationStatus);
        void onLocationStatusChanged(OpenpathLocationStatus locationStatus);

        void onNotificationActionClicked(String eventName);
        void onInternetStatusChanged(boolean connected);
        /**
         * syncUser calls this for each pending unlock request with the auth factor "batch".
         */
        void onItemUnlockRequest(String itemType, int itemId, String authFactor);

        void onBatteryOptimizationStatusChanged(boolean enabled);

        /**
         * restartBluetooth uses this callback to report a failure while no service is bound.
         */
        void onBluetoothError(OpenpathResponse response);
        void onOverrideResponse(OpenpathRequestResponse response);
        void onUnlockResponse(OpenpathRequestResponse response);
        void onRevertResponse(OpenpathRequestResponse response);
        void onTriggerLockdownPlanResponse(OpenpathRequestResponse response);
        void onRevertLockdownPlanResponse(OpenpathRequestResponse response);

        void onSyncUserResponse(OpenpathSyncUserResponse response);
        void onSwitchUserResponse(OpenpathSwitchUserResponse response);
        void onFeedbackResponse(OpenpathResponse response);
        void onProvisionResponse(OpenpathProvisionResponse response);
        void onUnprovisionResponse(OpenpathUnprovisionResponse response);
        void onInit();
    }

    /**
     * Stored here by setSdkEventListener and handed to the service on connection, so it survives
     * being set before binding.
     */
    public interface OpenpathSdkEventHandler {
        void setUserProperty(String propertyName, String user);
        void onSdkEvent(String eventName, Bundle params);
    }

    /**
     * A non-static inner class, so it can update the outer inForeground field.
     * ProcessLifecycleOwner reports start and stop for the app as a whole, not for each activity.
     */
    public class OpenpathLifecycleListener implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            // The flag is updated even when the service is unbound, so onServiceConnected can
            // later replay the resume.
            inForeground = true;
            if (foregroundService != null) {
                foregroundService.onActivityResumed();
            } else {
                OpenpathLogging.v("lifecycle observer foreground service is null");
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            // Cleared before notifying the service, so a connection that completes afterwards does
            // not replay a resume.
            inForeground = false;
            if (foregroundService != null) {
                foregroundService.onActivityPaused();
            } else {
                OpenpathLogging.v("lifecycle observer foreground service is null");
            }
        }
    }

    /**
     * Do the opposite to init. You should call this method after stopping using the SDK.
     */
    public void destroy() {
        // Releases the lock, unbinds, and removes both lifecycle observers, then tells the service
        // the app paused before dropping the reference. The unbinding and observer removal happen
        // only if init set application.
        OpenpathLogging.v("openpath mobile access core destroy");
        if (multicastLock != null) {
            multicastLock.release();
        }
        if (application != null) {
            application.unbindService(serviceConnection);
            application.unregisterActivityLifecycleCallbacks(activityCallbacks);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleListener);
        }
        // The pause is sent while the reference still exists, because after the next line this
        // object can no longer reach the service.
        if (foregroundService != null) {
            foregroundService.onActivityPaused();
        }
        foregroundService = null;
        // Clearing the static instance means the next getInstance builds a new core. This object
        // keeps its own application, eventHandler and lock fields.
        instance = null;
        activityCallbacks = null;
        lifecycleListener = null;
    }

    /**
     * Enable or disable error notifications for this item id
     * @param enable boolean
     * @param itemType entry or reader
     * @param itemId id of entity
     */
    public void enableErrorNotificationsForItem(boolean enable, String itemType, int itemId) {
        // Stores one boolean preference per item in the current user's preference file. The
        // service is used directly, so it must be bound. An itemType other than "entry" or
        // "reader" changes nothing.
        OpenpathForegroundService service = foregroundService;
        switch (itemType) {
            case "entry":
                if (enable) {
                    OpenpathLogging.v("enabling error notifications for entry " + itemId);
                    service.analytics.refreshStats();
                    // For example, enabling entry 7 writes "entry-error-notification-7" = true
                    // into the file PREFS_NAME-<userOpal>. analytics.refreshStats runs before each
                    // write.
                    service.getApplicationContext().getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-" + service.userOpal, Context.MODE_PRIVATE).edit()
                            .putBoolean("entry-error-notification-" + itemId, true).apply();
                } else {
                    OpenpathLogging.v("disabling error notifications for entry " + itemId);
                    service.analytics.refreshStats();
                    service.getApplicationContext().getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-" + service.userOpal, Context.MODE_PRIVATE).edit()
                            .putBoolean("entry-error-notification-" + itemId, false).apply();
                }
                break;
            case "reader":
                if (enable) {
                    OpenpathLogging.v("enabling error notifications for reader " + itemId);
                    service.analytics.refreshStats();
                    // Readers use the same scheme with the prefix "reader-error-notification-", so
                    // a reader and an entry with the same id do not clash.
                    service.getApplicationContext().getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-" + service.userOpal, Context.MODE_PRIVATE).edit()
                            .putBoolean("reader-error-notification-" + itemId, true).apply();
                } else {
                    OpenpathLogging.v("disabling error notifications for reader " + itemId);
                    service.analytics.refreshStats();
                    service.getApplicationContext().getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-" + service.userOpal, Context.MODE_PRIVATE).edit()
                            .putBoolean("reader-error-notification-" + itemId, false).apply();
                }
                break;
        }
    }

    /**
     * Returns an array of OpenpathAuthorizationStatus objects
     */
    public ArrayList<OpenpathAuthorizationStatus> getAuthorizationStatuses() {
        // Returns a list of three statuses (location, microphone, bluetooth) when the service has
        // a PermissionHelper, and an empty list without one. A granted permission maps to 1 and
        // anything else to -1. The method returns null only when unbound.
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            ArrayList<OpenpathAuthorizationStatus> statuses = new ArrayList<>();
            PermissionHelper permissionHelper = service.activeTask;
            if (permissionHelper != null) {
                // Location is reported from ACCESS_FINE_LOCATION alone, and bluetooth from
                // BLUETOOTH_SCAN alone.
                statuses.add(new OpenpathAuthorizationStatus("location",
                        permissionHelper.isPermissionGranted(service.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") ? 1 : -1));
                statuses.add(new OpenpathAuthorizationStatus("microphone",
                        service.activeTask.isPermissionGranted(service.getApplicationContext(), "android.permission.RECORD_AUDIO") ? 1 : -1));
                statuses.add(new OpenpathAuthorizationStatus("bluetooth",
                        service.activeTask.isPermissionGranted(service.getApplicationContext(), "android.permission.BLUETOOTH_SCAN") ? 1 : -1));
            }
            return statuses;
        }

        OpenpathLogging.e("foreground service is null");
        return null;
    }

    /**
     * Returns an array of errors from the SDK.
     */
    public ArrayList<OpenpathError> getErrors() {
        // Converts every ErrorCode marked public into an error object, using the app context and
        // no cause. If a conversion throws, the errors collected so far are still returned.
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            ArrayList<OpenpathError> errors = new ArrayList<>();
            try {
                for (ErrorCode errorCode : ErrorCode.values()) {
                    if (errorCode.isPublic()) {
                        errors.add(errorCode.toError(service.getApplicationContext(), null));
                    }
                }
            } catch (Exception e) {
                OpenpathLogging.e("got error getting Titanium errors " + e.getMessage());
            }
            return errors;
        }

        OpenpathLogging.e("foreground service is null");
        // Unlike several sibling getters, the unbound case returns an empty list rather than null.
        return new ArrayList<>();
    }

    /**
     * True if the foreground service auto switches between OpenPath organizations.
     */
    public boolean getIsAutoAccountSwitchingEnabled() {
        // Read from the shared preference file rather than the per-user one, with false as the
        // default. setIsAutoAccountSwitchingEnabled writes the same key.
        if (foregroundService != null) {
            return foregroundService.getSharedPreferences(OpenpathForegroundService.PREFS_NAME, Context.MODE_PRIVATE)
                    .getBoolean("autoOrgSwitchEnabled", false);
        }

        OpenpathLogging.e("foreground service is null");
        return false;
    }

    /**
     * True if the foreground service is enabled.
     */
    public boolean getIsForegroundServiceEnabled() {
        if (foregroundService != null) {
            // The service counts as enabled when it is not set to stop with its task.
            // setForegroundServiceEnabled stores the inverse as "stop-with-task".
            return !foregroundService.shouldStopWithTask();
        }

        OpenpathLogging.e("foreground service is null");
        return false;
    }

    /**
     * Retrieve the SDK log files, keyed by file name.
     */
    public HashMap<String, String> getLogFiles() throws IOException {
        // Returns a map of file name to text, with each file's lines reversed so the newest come
        // first. An IOException while reading any file propagates to the caller.
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            OpenpathLogging logging = service.logging;
            // The buffered log is flushed first so the files on disk include lines that were still
            // in memory.
            logging.flushBuffer();
            String directory = service.getFilesDir() + "/op_feedback/";
            HashMap<String, String> logFiles = new HashMap<>();
            ArrayList fileNames = OpenpathLogging.listLogFiles(directory);
            ArrayList<ArrayList<String>> fileLines = new ArrayList<>();
            for (String fileName : (ArrayList<String>) fileNames) {
                ArrayList<String> lines = new ArrayList<>();
                // try-with-resources closes each reader even when readLine throws.
                try (BufferedReader reader = new BufferedReader(new FileReader(directory + fileName))) {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        lines.add(line);
                    }
                }
                // newest lines first
                Collections.reverse(lines);
                fileLines.add(lines);
            }
            // the total size of all returned logs is capped at 768000 characters
            int totalLength = 0;
            // Files share one character budget in the order listFileNames returned them, so
            // earlier files use it up first.
            for (int i = 0; i < fileNames.size(); i++) {
                String fileName = (String) fileNames.get(i);
                String contents = "";
                for (String line : fileLines.get(i)) {
                    // The budget is checked before each line is added, so the last accepted line
                    // can push the total past the limit. For example, at 767,990 a 50-character
                    // line is still added, giving 768,041, and every later line is skipped.
                    if (totalLength < 768000) {
                        contents = contents + line + "\n";
                        totalLength += line.length() + 1;
                    }
                }
                // A file whose lines were all skipped, or that was empty, is left out of the map
                // entirely.
                if (contents.length() > 0) {
                    logFiles.put(fileName, contents);
                }
            }
            return logFiles;
        }

        OpenpathLogging.e("foreground service is null");
        return null;
    }

    /**
     * Reports NFC hardware, host card emulation support and whether the adapter is on. A missing
     * PermissionHelper or any exception gives an error status. When unbound, it returns an error
     * status built from the application, or null if init never ran.
     */
    public OpenpathNfcStatus getNfcStatus() {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            OpenpathNfcStatus nfcStatus;
            if (service.activeTask != null) {
                Context context = service.getApplicationContext();
                try {
                    // hasSystemFeature reports whether the device supports NFC and host card
                    // emulation.
                    boolean hasNfc = context.getPackageManager().hasSystemFeature("android.hardware.nfc");
                    boolean hasHce = context.getPackageManager().hasSystemFeature("android.hardware.nfc.hce");
                    NfcAdapter adapter = ((NfcManager) context.getSystemService("nfc")).getDefaultAdapter();
                    // getDefaultAdapter returns null on devices without NFC, which is reported as
                    // not enabled.
                    boolean enabled = adapter != null && adapter.isEnabled();
                    nfcStatus = new OpenpathNfcStatus(hasNfc, hasHce, enabled);
                } catch (Exception e) {
                    OpenpathLogging.e("cannot get nfc status", e);
                    nfcStatus = new OpenpathNfcStatus(ErrorCode.HARDWARE_SERVICE_NFC_ERROR.toError(context, e));
                }
            } else {
                nfcStatus = new OpenpathNfcStatus(ErrorCode.HARDWARE_SERVICE_NFC_ERROR.toError(service.getApplicationContext(), null));
            }
            return nfcStatus;
        }

        OpenpathLogging.e("foreground service is null");
        if (application == null) {
            OpenpathLogging.e("application is null");
            return null;
        } else {
            return new OpenpathNfcStatus(ErrorCode.HARDWARE_SERVICE_NFC_ERROR.toError(application.getApplicationContext(), null));
        }
    }

    /**
     * Get readers in range with a minimum threshold
     * @param rssiMinimumThreshold Integer received signal strength indicator (rssi)
     */
    public ArrayList<OpenpathReader> getReadersInRange(int rssiMinimumThreshold) {
        // Each reader the scanner returns is given its name from readerNames by id. Any failure
        // during the scan or naming gives an empty list instead of an exception.
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            ArrayList<OpenpathReader> readers;
            try {
                readers = service.bleScanner.getReadersInRange(rssiMinimumThreshold);
                for (OpenpathReader reader : readers) {
                    reader.setName(service.readerNames.get(reader.id));
                }
                OpenpathLogging.d("got readers in range [size] = " + readers.size());
            } catch (Exception e) {
                OpenpathLogging.e("got error getting ble readers " + e.getMessage());
                readers = new ArrayList<>();
            }
            return readers;
        }

        OpenpathLogging.e("foreground service is null");
        return new ArrayList<>();
    }

    /**
     * Gets the current SDK version.
     */
    public OpenpathSdkVersion getSdkVersion() {
        // The version object is filled only while bound. Unbound, it carries an error built from
        // application, so init must have run.
        if (foregroundService != null) {
            OpenpathSdkVersion sdkVersion = new OpenpathSdkVersion();
            sdkVersion.sdkVersion = "0.4.4";
            return sdkVersion;
        }

        OpenpathLogging.e("foreground service is null");
        return new OpenpathSdkVersion(ErrorCode.SDK_VERSION_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
    }

    /**
     * Checks the locally stored acceptance first and asks the server only when there is no usable
     * local answer. It throws IllegalStateException when unbound, and OpenpathTermsOfUseException
     * when the token, the network call or the response fails.
     */
    public OpenpathTermsOfUseStatus getTermsOfUseStatus(int tenantId) throws OpenpathTermsOfUseException {
        OpenpathForegroundService service = foregroundService;
        if (service == null) {
            OpenpathLogging.w("getTermsOfUseStatus: foreground service is null");
            throw new IllegalStateException("Foreground service is null");
        }
        OpenpathLogging.d("get terms of use status");
        String userOpal = service.userOpal;
        String prefsName = OpenpathForegroundService.PREFS_NAME;
        String apiUrl = TermsStorage.getApiUrl(service, prefsName, userOpal);
        // The record is keyed by tenant in the shared preference file. The API URL comes from the
        // per-user settings.
        TermsAcceptance record = TermsStorage.getTermsOfUse(service, tenantId, prefsName);
        if (record != null) {
            Date signedAt = record.acceptedAt;
            String filePath = record.localFileName;
            // A locally signed record answers true at once. If the server has not stored it yet,
            // syncSignedTermsOfUse runs on a new single-thread executor without delaying the
            // return.
            if (signedAt != null) {
                OpenpathLogging.d("terms of use already signed locally");
                if (!record.savedToServer) {
                    OpenpathLogging.d("terms of use signed locally but not saved to the server");
                    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                    executor.execute(() -> service.syncSignedTermsOfUse(tenantId));
                    // shutdown lets the queued sync task finish and then ends the executor's
                    // thread. No further tasks are accepted.
                    executor.shutdown();
                }
                return new OpenpathTermsOfUseStatus(true, filePath);
            }
            // An unsigned record with a downloaded file still on disk answers false with that
            // path. If the file is gone, the code falls through to fetch it again.
            if (filePath != null && new File(filePath).exists()) {
                return new OpenpathTermsOfUseStatus(false, filePath);
            }
        }
        String apiToken;
        try {
            // Any failure to read the token becomes a terms-of-use exception with no cause
            // attached.
            apiToken = service.getUserApiToken(service.userOpal);
        } catch (Exception e) {
            throw new OpenpathTermsOfUseException("API token unavailable");
        }
        try {
            ApiResponse response = service.apiClient.fetchTermsOfUseStatus(tenantId, apiUrl, apiToken);
            // A null response or any status other than 200 is reported as a network failure.
            if (response == null || response.statusCode != 200) {
                OpenpathLogging.w("Got an error checking remote terms of use status");
                throw new OpenpathTermsOfUseException("Network call failed");
            }
            JSONObject data = response.getJsonBody().getJSONObject("data");
            JSONObject agreement = data.optJSONObject("termsAgreement");
            // If the server already has an agreement, it is stored locally as signed and saved to
            // the server, and true is returned with no file path.
            if (agreement != null) {
                int agreementId = agreement.getInt("id");
                Date signedAt = OpenpathForegroundService.parseUtcDate(agreement.getString("signedAt"));
                TermsStorage.saveTermsOfUse(service, prefsName, tenantId, new TermsAcceptance(agreementId, signedAt, true, new Date(), null));
                return new OpenpathTermsOfUseStatus(true, null);
            }
            // Otherwise the latest terms document is downloaded and stored as an unsigned record
            // carrying its version id and local file path. The caller gets false and that path.
            JSONObject latestVersion = data.getJSONObject("latestTermsVersion");
            String fileUrl = latestVersion.getString("fileUrl");
            int versionId = latestVersion.getInt("id");
            URL url = new URL(fileUrl);
            String filePath = service.apiClient.downloadFile(service, url);
            TermsStorage.saveTermsOfUse(service, prefsName, tenantId, new TermsAcceptance(versionId, null, false, new Date(), filePath));
            return new OpenpathTermsOfUseStatus(false, filePath);
        } catch (JSONException e) {
            OpenpathLogging.e("got error at getTermsOfUseStatus " + e.getMessage());
            throw new OpenpathTermsOfUseException("Unable to read network response");
        } catch (ParseException | MalformedURLException e) {
            OpenpathLogging.e("got error at getTermsOfUseStatus " + e.getMessage());
            throw new OpenpathTermsOfUseException("Unable to parse network response");
        }
    }

    /**
     * Gets the current timezone.
     */
    public String getTimeZone() {
        // The fallback string is returned when the service is unbound or lookup fails. On API 26
        // and later the zone comes from ZoneId, and on older versions from
        // android.text.format.Time.
        String currentTimeZone = "unknown timezone";
        if (foregroundService != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    currentTimeZone = ZoneId.systemDefault().toString();
                } else {
                    currentTimeZone = Time.getCurrentTimezone();
                }
            } catch (Exception ex) {
                OpenpathLogging.e("got error getting timezone " + ex.getMessage());
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }

        return currentTimeZone;
    }

    /**
     * Delegates to the service, and returns null without throwing when unbound. The long throws
     * list carries the checked crypto and keystore exceptions up from the service.
     */
    public String getUserApiToken(String opal) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        if (foregroundService != null) {
            return foregroundService.getUserApiToken(opal);
        } else {
            OpenpathLogging.e("foreground service is null");
            return null;
        }
    }

    /**
     * Loads every stored API token from the service's credentialStore2. Returns null when unbound.
     */
    public HashMap<String, String> getUserApiTokens() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        if (foregroundService != null) {
            OpenpathLogging.v("getUserApiTokens");
            return foregroundService.credentialStore2.loadApiTokens();
        } else {
            OpenpathLogging.e("foreground service is null");
            return null;
        }
    }

    public String getUserOpal() {
        if (foregroundService != null) {
            return foregroundService.userOpal;
        }

        OpenpathLogging.e("foreground service is null");
        return null;
    }

    /**
     * Works without a bound service because it reads the shared preference file through the given
     * context. For example, "a,,b" yields ["a","b"], and a missing or empty value yields an empty
     * list.
     */
    public ArrayList<String> getUserOpals(Context context) {
        // Opal to be added to the list
        ArrayList<String> userOpals = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(OpenpathForegroundService.PREFS_NAME, Context.MODE_PRIVATE);
        String opalStringValue = sharedPreferences.getString("userOpals", "");

        if (opalStringValue.equals("")) {
            return userOpals;
        }

        // Ignore nulls and empty strings
        for (String opal : opalStringValue.split(",")) {
            if (opal != null && !opal.equals("")) {
                userOpals.add(opal);
            }
        }

        return userOpals;
    }

    /**
     * To init the SDK call this.
     * @param application Android Application object
     * @param titaniumEventHandler Implement OpenpathEventHandler in your class and pass a reference to it.
     */
    public void init(Application application, OpenpathEventHandler titaniumEventHandler) {
        // Records the application and handler, registers both lifecycle observers, and then either
        // binds the service or, if it is already bound, replays the connection steps directly. The
        // multicast lock is taken last.
        OpenpathLogging.v("titanium core init");
        this.application = application;
        this.eventHandler = titaniumEventHandler;
        this.activityCallbacks = new ActivityLifecycleTracker();
        // The tracker forwards each resumed activity's intent to onNewIntent. This needs
        // pendingIntent handling to already be in place.
        application.registerActivityLifecycleCallbacks(this.activityCallbacks);
        lifecycleListener = new OpenpathLifecycleListener();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleListener);
        if (foregroundService == null) {
            // Starting the service as well as binding it keeps it running even after the binding
            // goes away. BIND_AUTO_CREATE creates it if needed, and onServiceConnected completes
            // setup later.
            application.startService(new Intent(application, OpenpathForegroundService.class));
            application.bindService(new Intent(application, OpenpathForegroundService.class), serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        } else {
            // This branch runs when init is called again on a core whose service is still bound.
            // It repeats onServiceConnected's steps without waiting for a new connection.
            OpenpathLogging.v("set event handler " + eventHandler);
            foregroundService.eventHandler = eventHandler;
            foregroundService.setSdkEventHandler(sdkEventHandler);
            foregroundService.handleIntent(pendingIntent);
            if (inForeground) {
                foregroundService.onActivityResumed();
            }
            eventHandler.onInit();
        }

        // Created only while the field is null, so repeated init calls on one core take the lock
        // once. This matches the single release in destroy.
        if (multicastLock == null) {
            WifiManager wm = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                multicastLock = wm.createMulticastLock("OpenPathWifiLock");
                multicastLock.setReferenceCounted(true);
                multicastLock.acquire();
            }
        }
    }

    /**
     * Called by ActivityLifecycleTracker on every activity resume, so the same intent can arrive
     * repeatedly. The identity check skips the one already held. While unbound, a newer intent
     * replaces the held one.
     */
    public void onNewIntent(Intent intent) {
        if (intent != pendingIntent) {
            if (foregroundService != null) {
                foregroundService.handleIntent(intent);
            } else {
                pendingIntent = intent;
            }
        }
    }

    /**
     * Forward the result of a permission request made through requestAuthorization.
     *
     * @param code Request code.
     * @param permissions Permissions array.
     * @param grantResults Grant results array.
     */
    public void onRequestPermissionResult(int code, String[] permissions, int[] grantResults) {
        // The request codes match those passed by requestAuthorization; any other code is ignored.
        // Nothing happens while unbound.
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            switch (code) {
                case 51363: // location
                    // After a location result, the service re-reports location status and restarts
                    // its location dispatcher, with the mode chosen from activityPaused. It then
                    // updates geofences, location services and scanning, in that order.
                    service.reportLocationStatus();
                    service.actionDispatcher.start(service,
                            service.activityPaused ? FusedLocationManager.LocationMode.FOREGROUND : FusedLocationManager.LocationMode.BACKGROUND);
                    service.bleManager.updateGeofences();
                    service.updateLocationServices();
                    service.updateScanning();
                    break;
                case 21765: // bluetooth
                    service.reportBluetoothStatus();
                    break;
                case 21766: // notification
                    service.reportNotificationStatus();
                    break;
                case 21764: // microphone
                    service.reportSoundStatus();
                    break;
            }
        }
    }

    /**
     * Sends an unlock marked "override" through the service's batch unlock for an "entry" or a
     * "reader"; other types are ignored. Unbound, it reports a failed response instead, which
     * needs application to be set.
     */
    public void override(String itemType, int itemId, int batchId, int timeoutMs) {
        if (foregroundService != null) {
            if (itemType.equals("entry")) {
                foregroundService.batchUnlockEntry(itemId, batchId, timeoutMs, "override");
            } else if (itemType.equals("reader")) {
                foregroundService.batchUnlockReader(itemId, batchId, timeoutMs, "override");
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                // The failure response uses -1 for both codes and builds every text from
                // ResponseFactory with status -1, in normal and alternate forms.
                OpenpathRequestResponse response = new OpenpathRequestResponse(batchId,
                        -1,
                        -1,
                        itemId,
                        itemType,
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, false),
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, true),
                        ResponseFactory.getTitleText(application.getApplicationContext(), null, null, false, -1),
                        ResponseFactory.getTitleText(application.getApplicationContext(), null, null, true, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), null, null, false, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), null, null, true, -1),
                        ResponseFactory.getResultText(-1, null));
                eventHandler.onOverrideResponse(response);
            }
        }
    }

    /**
     * The app name is written with commit(), which returns only after the write finishes, before
     * ProvisionTask is posted. The task on the background handler therefore sees the new name.
     */
    public void provision(String appName, String url) {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            service.analytics.refreshStats();
            service.getSharedPreferences(OpenpathForegroundService.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("app-name", appName).commit();
            service.backgroundHandler.post(service.new ProvisionTask(url));
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                // Unbound, the provisioning error goes back through onProvisionResponse. It uses
                // application, so init must have run.
                OpenpathProvisionResponse response = new OpenpathProvisionResponse(ErrorCode.PROVISIONING_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
                eventHandler.onProvisionResponse(response);
            }
        }
    }

    /**
     * For an item that is in a weird state you can call this to re-fetch the item state.
     */
    public void refreshItemState(String itemType, int itemId) {
        // Looks up the ACU id for the item and asks the service to fetch its permissions. It
        // passes the org id parsed from userOpal and userOpal's last segment. A missing mapping or
        // an unparsable id is logged, not thrown.
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            try {
                OpenpathLogging.v("refreshing item state " + itemType + " " + itemId);
                if (service.apiClient != null) {
                    int acuId = (itemType.equals("entry") ? service.entryAcuIds : service.readerToAcuIds).get(itemId);
                    service.fetchEntryPermissions(itemId, Integer.parseInt(OpenpathForegroundService.parseOrgId(service.userOpal)), acuId,
                            itemType, OpenpathForegroundService.getLastSegment(service.userOpal));
                }
            } catch (Exception e) {
                OpenpathLogging.e("could not refresh item", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Sync user settings to see what scans are enabled for the current organization and user.
     */
    public void refreshUserSettings() {
        // Only schedules a REFRESH_USER_SETTINGS sync; the result arrives later through the event
        // handler.
        if (foregroundService != null) {
            try {
                OpenpathLogging.v("refreshing user settings");
                foregroundService.scheduleRefresh(SyncType.REFRESH_USER_SETTINGS);
            } catch (Exception e) {
                OpenpathLogging.e("could not refresh user settings", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Acts only when the AUDIO_FOCUS_LISTENER feature is on and the audio manager has a handler.
     * The request is posted to that handler with the application context.
     */
    public void requestAudioFocus() {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            try {
                OpenpathLogging.v("requesting audio focus");
                if (DebugFeatures.AUDIO_FOCUS_LISTENER.isEnabled()) {
                    AudioFocusManager audioFocusManager = service.audioFocusManager;
                    if (audioFocusManager != null) {
                        Context context = service.getApplicationContext();
                        Handler handler = audioFocusManager.handler;
                        if (handler == null) {
                            OpenpathLogging.e("audio service handler is not set");
                        } else {
                            handler.post(() -> audioFocusManager.requestAudioFocus(context));
                        }
                    }
                }
            } catch (Exception e) {
                OpenpathLogging.e("could not request audio focus", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Request an authorization from the user.
     */
    public void requestAuthorization(Activity activity, String reason) {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            switch (PermissionType.stringToPermission(reason)) {
                case LOCATION:
                    if (service.activeTask != null) {
                        OpenpathLogging.v("requesting location permission");
                        // From API 31 fine location is requested together with coarse location,
                        // because the platform lets the user grant only approximate location.
                        ActivityCompat.requestPermissions(activity,
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                        ? new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                                        "android.permission.ACCESS_FINE_LOCATION"}
                                        : new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 51363);
                    }
                    break;
                case BACKGROUND_LOCATION:
                    if (service.activeTask != null) {
                        OpenpathLogging.v("requesting background location permission");
                        // Background location shares the location request code, so its result
                        // takes the same location branch in onRequestPermissionResult.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 51363);
                    }
                    break;
                case MICROPHONE:
                    if (service.activeTask != null) {
                        OpenpathLogging.v("requesting record audio permission");
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"},
                                21764);
                    }
                    break;
                case BLUETOOTH:
                    if (service.activeTask != null) {
                        OpenpathLogging.v("requesting Bluetooth permission");
                        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from
                        // API 31. On older versions nothing is requested.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{"android.permission.BLUETOOTH_SCAN",
                                            "android.permission.BLUETOOTH_CONNECT"}, 21765);
                        }
                    }
                    break;
                case NOTIFICATION:
                    if (service.activeTask != null) {
                        OpenpathLogging.d("requesting post notification permission");
                        // POST_NOTIFICATIONS exists only from API 33, so earlier versions just log
                        // and leave the switch.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            OpenpathLogging.d("not supported before Android 13 (API 33/TIRAMISU)");
                            break;
                        }
                        ActivityCompat.requestPermissions(activity,
                                new String[]{"android.permission.POST_NOTIFICATIONS"}, 21766);
                    }
                    break;
                case UNSUPPORTED:
                    OpenpathLogging.e("unsupported authorization type " + reason);
                    break;
                default:
                    break;
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Restart Bluetooth.
     */
    public void restartBluetooth() {
        // Cancels the notification with id 1, then posts restart to the BLE scanner's own handler
        // thread. Unbound after init, it reports BLE_RESTART_ERROR through onBluetoothError.
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            try {
                NotificationManager notificationManager = (NotificationManager) service.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(1);
                }
                BleScanner bleScanner = service.bleScanner;
                Handler handler = bleScanner.handler;
                handler.post(bleScanner::restart);
            } catch (Exception e) {
                OpenpathLogging.e("error while restarting bluetooth");
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (application != null) {
                eventHandler.onBluetoothError(
                        new OpenpathResponse(ErrorCode.BLE_RESTART_ERROR.toError(application.getApplicationContext(), null)));
            }

        }
    }

    /**
     * Revert the state of the given item to it's default value.
     * @param itemType reader or entry
     * @param itemId Integer (id of item)
     * @param batchId Id of the batch this revert belongs to. The batch ID is returned in the OpenpathRequestResponse.
     * @param timeout Timeout of the revert requests.
     */
    public void revert(String itemType, int itemId, int batchId, int timeout) {
        if (foregroundService != null) {
            if (itemType.equals("reader")) {
                OpenpathForegroundService service = foregroundService;
                OpenpathLogging.d("batchRevertStateReader " + itemId + " " + batchId);
                OpenpathForegroundService.BatchRequest request = service.new BatchRequest(batchId, null, "reader", itemId);
                // The batch is stored before any transport is queued, and it replaces any earlier
                // batch with the same id.
                service.batches.put(batchId, request);
                try {
                    String path = "/readers/" + itemId + "/revertState";
                    TreeMap<String, Object> params = new TreeMap<>();
                    params.put("requestType", service.getAuthFactor(null));
                    // The reader id doubles as a readerEntryIds key, and the proximity proof uses
                    // the reader's first entry. The reader must have at least one entry and a
                    // known ACU id.
                    params.put("proximityProof", service.getLocationScale(service.readerToAcuIds.get(itemId), service.readerEntryIds.get(itemId).get(0)));
                    HashMap headers = new HashMap<>();
                    headers.put("X-OP-UNLOCK-TIMESTAMP", "" + System.currentTimeMillis() / 1000L);
                    String proximityOtp = service.getOtpCode(itemId);
                    if (proximityOtp != null) {
                        params.put("proximityOTP", proximityOtp);
                    }
                    service.queueBleRequest(path, headers, OpenpathForegroundService.buildJsonBody(batchId, params), itemId, batchId, timeout);
                    service.queueWifiApiRequest(path, headers, OpenpathForegroundService.buildJsonBody(batchId, params), service.readerToAcuIds.get(itemId), batchId, timeout);
                    // "readerId" is added only after both JSON bodies were built, so only the
                    // cloud request names the item.
                    params.put("readerId", itemId);
                    service.queueCloudRequest("revert_state", params, service.readerToAcuIds.get(itemId), batchId, timeout);
                } catch (JSONException e) {
                    OpenpathLogging.e("json exception", e);
                }
            } else if (itemType.equals("entry")) {
                OpenpathForegroundService service = foregroundService;
                OpenpathLogging.d("batchRevertStateEntry " + itemId + " " + batchId);
                OpenpathForegroundService.BatchRequest request = service.new BatchRequest(batchId, null, "entry", itemId);
                service.batches.put(batchId, request);
                try {
                    String path = "/entries/" + itemId + "/revertState";
                    TreeMap<String, Object> params = new TreeMap<>();
                    params.put("requestType", service.getAuthFactor(null));
                    HashMap headers = new HashMap<>();
                    headers.put("X-OP-UNLOCK-TIMESTAMP", "" + System.currentTimeMillis() / 1000L);
                    // For an entry, the BLE target reader comes from getKeyForValue, and the OTP
                    // comes from getPreferredValue instead of getOtpCode.
                    int readerId = service.getKeyForValue(itemId);
                    int acuId = service.entryAcuIds.get(itemId);
                    params.put("proximityProof", service.getLocationScale(acuId, itemId));
                    String proximityOtp = service.getPreferredValue(itemId);
                    if (proximityOtp != null) {
                        params.put("proximityOTP", proximityOtp);
                    }
                    service.queueBleRequest(path, headers, OpenpathForegroundService.buildJsonBody(batchId, params), readerId, batchId, timeout);
                    service.queueWifiApiRequest(path, headers, OpenpathForegroundService.buildJsonBody(batchId, params), acuId, batchId, timeout);
                    // As in the reader case, "entryId" goes only into the cloud parameters.
                    params.put("entryId", itemId);
                    service.queueCloudRequest("revert_state", params, acuId, batchId, timeout);
                } catch (JSONException e) {
                    OpenpathLogging.e("json exception", e);
                }
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                OpenpathRequestResponse response = new OpenpathRequestResponse(batchId,
                        -1,
                        -1,
                        itemId,
                        itemType,
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, false),
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, true),
                        ResponseFactory.getTitleText(application.getApplicationContext(), null, null, false, -1),
                        ResponseFactory.getTitleText(application.getApplicationContext(), null, null, true, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), null, null, false, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), null, null, true, -1),
                        ResponseFactory.getResultText(-1, null));
                eventHandler.onRevertResponse(response);
            }
        }
    }

    /**
     * Finds a connected reader among the plan's readers and resolves an ACU id. It sends BLE only
     * when a reader was found, and Wi-Fi plus cloud only when an ACU id was found. If neither is
     * found, only the batch is registered.
     */
    public void revertLockdownPlan(int lockdownPlanId, int batchId, int timeoutMs) {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            ArrayList<Integer> readerIds = service.getKeysForValues(lockdownPlanId);
            ArrayList<Integer> acuIds = service.getGroupEntryIds(lockdownPlanId);
            int readerId = service.findConnectedReader(readerIds);
            int acuId = service.resolveItemId(readerId, acuIds);
            OpenpathLogging.d("batchRevertLockdownPlan " + lockdownPlanId + " " + batchId + " " + readerId + " " + acuId);
            // The batch carries no item type and item id -1 because it concerns a plan rather than
            // a single item.
            OpenpathForegroundService.BatchRequest request = service.new BatchRequest(batchId, null, null, -1);
            service.batches.put(batchId, request);
            try {
                String path = "/lockdownPlans/" + lockdownPlanId + "/revert";
                TreeMap<String, Object> params = new TreeMap<>();
                HashMap headers = new HashMap<>();
                headers.put("X-OP-UNLOCK-TIMESTAMP", "" + System.currentTimeMillis() / 1000L);
                if (readerId != -1) {
                    service.queueBleRequest(path, headers, OpenpathForegroundService.buildJsonBody(batchId, params), readerId, batchId, timeoutMs);
                }
                if (acuId == -1) {
                    OpenpathLogging.d("could not find acu id");
                } else {
                    service.queueWifiApiRequest(path, headers, OpenpathForegroundService.buildJsonBody(batchId, params), acuId, batchId, timeoutMs);
                    // "lockdownPlanId" is added after the Wi-Fi body was built, so only the cloud
                    // call carries it.
                    params.put("lockdownPlanId", lockdownPlanId);
                    service.queueCloudRequest("revertLockdownPlan", params, acuId, batchId, timeoutMs);
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json exception", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                OpenpathRequestResponse response = new OpenpathRequestResponse(batchId,
                        -1,
                        -1,
                        null,
                        null,
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, false),
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, true),
                        ResponseFactory.getTitleText(application.getApplicationContext(), null, null, false, -1),
                        ResponseFactory.getTitleText(application.getApplicationContext(), null, null, true, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), null, null, false, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), null, null, true, -1),
                        ResponseFactory.getResultText(-1, null));
                eventHandler.onRevertLockdownPlanResponse(response);
            }
        }
    }

    /**
     * Posts a FeedbackTask to the service's background handler. While unbound, the error goes to
     * onFeedbackResponse; with no event handler, nothing happens, not even a log line.
     */
    public void sendFeedback(String category, String comment, String name) {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            service.backgroundHandler.post(service.new FeedbackTask(category, comment, name));
        } else if (eventHandler != null) {
            OpenpathLogging.e("foreground service is null");
            OpenpathResponse response = new OpenpathResponse(ErrorCode.SEND_FEEDBACK_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
            eventHandler.onFeedbackResponse(response);
        }
    }

    /**
     * Only the token's length is logged. A null or empty token is not stored, so any earlier token
     * stays in place.
     */
    public void setDeviceToken(String deviceToken) {
        if (foregroundService != null) {
            int length = deviceToken != null ? deviceToken.length() : 0;
            OpenpathLogging.v("setting deviceToken " + length);
            if (deviceToken != null && !deviceToken.isEmpty()) {
                Context context = foregroundService.getApplicationContext();
                context.getSharedPreferences(OpenpathForegroundService.PREFS_NAME, Context.MODE_PRIVATE).edit()
                        .putString("sdk-device-token", deviceToken).apply();
                OpenpathLogging.d("saved device token");

            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * The inverse flag is committed synchronously. Disabling clears foregroundStarted, removes the
     * foreground notification and cancels the alarm. Enabling shows the foreground notification
     * again.
     */
    public void setForegroundServiceEnabled(boolean enabled) {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            boolean stopWithTask = !enabled;
            OpenpathLogging.v("stop with task set " + stopWithTask);
            service.analytics.refreshStats();
            service.getSharedPreferences(OpenpathForegroundService.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("stop-with-task", stopWithTask).commit();
            if (stopWithTask) {
                service.foregroundStarted = false;
                service.stopForeground(true);
                service.cancelAlarm();
            } else {
                service.startForegroundNotification();
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Writes the shared preference and also sets the service's live flag, so the change applies
     * without a restart.
     */
    public void setIsAutoAccountSwitchingEnabled(boolean enabled) {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            service.getSharedPreferences(OpenpathForegroundService.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("autoOrgSwitchEnabled", enabled)
                    .apply();
            service.autoOrgSwitch = enabled;
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    public void setLogLevel(String level) {
        if (foregroundService != null) {
            OpenpathLogging.setLevel(level);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Reader flags go into entryResults and entry flags into entryEnabled, the same maps the debug
     * trigger reads. Each flag is committed to the per-user file. The service must be bound, and
     * other itemType values do nothing.
     */
    public void setNotificationsEnabled(boolean enabled, String itemType, int itemId) {
        OpenpathForegroundService service = foregroundService;
        switch (itemType) {
            case "reader":
                OpenpathLogging.v((enabled ? "enabling" : "disabling") + " notifications for reader " + itemId);
                service.entryResults.put(itemId, enabled);
                service.analytics.refreshStats();
                service.getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-" + service.userOpal, Context.MODE_PRIVATE).edit()
                        .putBoolean("reader-notification-" + itemId, enabled).commit();
                break;
            case "entry":
                OpenpathLogging.v((enabled ? "enabling" : "disabling") + " notifications for entry " + itemId);
                service.entryEnabled.put(itemId, enabled);
                service.analytics.refreshStats();
                service.getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-" + service.userOpal, Context.MODE_PRIVATE).edit()
                        .putBoolean("entry-notification-" + itemId, enabled).commit();
                break;
        }
    }

    /**
     * The handler is kept on this object even while unbound, so onServiceConnected hands it to the
     * service later.
     */
    @Keep
    private void setSdkEventListener(OpenpathSdkEventHandler sdkEventHandler) {
        OpenpathLogging.d("invoked for " + sdkEventHandler);
        this.sdkEventHandler = sdkEventHandler;
        if (foregroundService == null) {
            OpenpathLogging.e("foreground service is null");
            return;
        }
        foregroundService.setSdkEventHandler(sdkEventHandler);
    }

    /**
     * Unlike most methods here, the unbound case throws IllegalStateException instead of logging
     * or sending a response.
     */
    public void signTermsOfUse(int tenantId) {
        if (foregroundService != null) {
            foregroundService.signTermsOfUse(tenantId);
        } else {
            OpenpathLogging.w("signTermsOfUse: foreground service is null");
            throw new IllegalStateException("Foreground service is null");
        }
    }

    /** Queue a soft refresh of the SDK state. */
    public void softRefresh() {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            OpenpathLogging.d("adding softRefresh call");
            synchronized (service.queueLock) {
                // The queue is created lazily under the same lock that guards reads of its size.
                if (service.pendingCommands == null) {
                    service.pendingCommands = new LinkedList<>();
                }
                // at most two calls are kept in the queue
                if (service.pendingCommands.size() < 2) {
                    service.pendingCommands.add("softRefresh");
                    if (!service.bleEnabled && service.pendingCommands.size() > 0) {
                        service.handler.post(() -> service.softRefresh());
                    }
                }
                OpenpathLogging.d("softRefresh queue size " + service.pendingCommands.size());
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /** Attempt to switch to a different user.
     * @param opal the opal of the user to switch to.
     */
    public void switchUser(String opal) {
        if (foregroundService != null) {
            foregroundService.switchUser(opal);
        } else {
            if (eventHandler != null) {
                OpenpathLogging.e("foreground service is null");
                OpenpathSwitchUserResponse response = new OpenpathSwitchUserResponse(ErrorCode.SWITCH_USER_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
                eventHandler.onSwitchUserResponse(response);
            }
        }
    }

    /**
     * Resends cached user settings, items and lockdown plans, reports every status, hands over
     * pending unlock requests, and then schedules a REGULAR refresh. Unbound after init, it
     * returns a SYNC_MOBILE error instead.
     */
    public void syncUser() {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            if (service.userSettings != null) {
                service.sendUserSettings();
            }
            // Items and lockdown plans are resent only when there is something to send, so an
            // empty list produces no callback.
            if (service.items.size() > 0) {
                service.sendOrderedItems();
            }
            if (service.lockdownPlans.size() > 0) {
                service.sendLockdownPlans();
            }
            service.reportBluetoothStatus();
            service.reportInternetStatus();
            service.reportLocationStatus();
            service.reportBatteryOptimizationStatus();
            service.reportSoundStatus();
            service.reportNotificationStatus();
            service.sendAudioDeviceStatus();
            LookupCache unlockRequestStore = service.credentialStore;
            if (unlockRequestStore != null) {
                HashMap<Integer, String> pendingRequests;
                // The map of pending requests is copied while the lock is held, so the app
                // callbacks below run without holding that lock.
                synchronized (unlockRequestStore.lock) {
                    if (unlockRequestStore.namesById == null) {
                        unlockRequestStore.namesById = new HashMap<>();
                    }
                    pendingRequests = new HashMap<>(unlockRequestStore.namesById);
                }
                // Each pending unlock is item id -> item type, handed on as the service's
                // sendItemUnlockNotifications does.
                for (Integer itemId : pendingRequests.keySet()) {
                    if (service.eventHandler != null) {
                        service.eventHandler.onItemUnlockRequest(pendingRequests.get(itemId), itemId, "batch");
                    }
                }
                // The store is cleared and marked dirty before sendItemUnlockNotifications runs.
                service.credentialStore.clearAll();
                LookupCache store = service.credentialStore;
                if (store != null) {
                    store.dirty = true;
                }
                service.sendItemUnlockNotifications();
            }
            service.scheduleRefresh(SyncType.REGULAR);
        } else {
            if (eventHandler != null) {
                OpenpathLogging.e("foreground service is null");
                if (application == null) {
                    OpenpathLogging.e("application is null");
                    return;
                }
                OpenpathSyncUserResponse response = new OpenpathSyncUserResponse(ErrorCode.SYNC_MOBILE_FOREGROUND_SERVICE_NOT_BOUND_ERROR.toError(application.getApplicationContext(), null));
                eventHandler.onSyncUserResponse(response);
            }
        }
    }

    /**
     * Follows revertLockdownPlan step for step, using the trigger path and the
     * "triggerLockdownPlan" cloud call, with the same rules for when BLE, Wi-Fi and cloud are
     * queued.
     */
    public void triggerLockdownPlan(int lockdownPlanId, int batchId, int timeoutMs) {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            ArrayList<Integer> readerIds = service.getKeysForValues(lockdownPlanId);
            ArrayList<Integer> acuIds = service.getGroupEntryIds(lockdownPlanId);
            int readerId = service.findConnectedReader(readerIds);
            int acuId = service.resolveItemId(readerId, acuIds);
            OpenpathLogging.d("batchTriggerLockdownPlan " + lockdownPlanId + " " + batchId + " " + readerId + " " + acuId);
            OpenpathForegroundService.BatchRequest request = service.new BatchRequest(batchId, null, null, -1);
            service.batches.put(batchId, request);
            try {
                String path = "/lockdownPlans/" + lockdownPlanId + "/trigger";
                TreeMap<String, Object> params = new TreeMap<>();
                HashMap headers = new HashMap<>();
                headers.put("X-OP-UNLOCK-TIMESTAMP", "" + System.currentTimeMillis() / 1000L);
                if (readerId != -1) {
                    service.queueBleRequest(path, headers, OpenpathForegroundService.buildJsonBody(batchId, params), readerId, batchId, timeoutMs);
                }
                if (acuId == -1) {
                    OpenpathLogging.d("could not find acu id");
                } else {
                    service.queueWifiApiRequest(path, headers, OpenpathForegroundService.buildJsonBody(batchId, params), acuId, batchId, timeoutMs);
                    // The plan id goes only into the cloud parameters, after the Wi-Fi body was
                    // built.
                    params.put("lockdownPlanId", lockdownPlanId);
                    service.queueCloudRequest("triggerLockdownPlan", params, acuId, batchId, timeoutMs);
                }
            } catch (JSONException e) {
                OpenpathLogging.e("json exception", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                OpenpathRequestResponse response = new OpenpathRequestResponse(batchId,
                        -1,
                        -1,
                        null,
                        null,
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, false),
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, true),
                        ResponseFactory.getTitleText(application.getApplicationContext(), null, null, false, -1),
                        ResponseFactory.getTitleText(application.getApplicationContext(), null, null, true, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), null, null, false, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), null, null, true, -1),
                        ResponseFactory.getResultText(-1, null));
                eventHandler.onTriggerLockdownPlanResponse(response);
            }
        }
    }

    /**
     * Unlocks a "reader" or an "entry" with the IN_APP activation type; other types are ignored.
     * The unbound failure response builds its title and body texts with that same activation type.
     */
    public void unlock(String itemType, int itemId, int batchId, int timeoutMs) {
        if (foregroundService != null) {
            if (itemType.equals("reader")) {
                foregroundService.batchUnlockReader(itemId, batchId, timeoutMs, ActivationType.IN_APP.type());
            } else if (itemType.equals("entry")) {
                foregroundService.batchUnlockEntry(itemId, batchId, timeoutMs, ActivationType.IN_APP.type());
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                OpenpathRequestResponse response = new OpenpathRequestResponse(batchId,
                        -1,
                        -1,
                        itemId,
                        itemType,
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, false),
                        ResponseFactory.getStatusText(application.getApplicationContext(), -1, true),
                        ResponseFactory.getTitleText(application.getApplicationContext(), ActivationType.IN_APP.type(), null, false, -1),
                        ResponseFactory.getTitleText(application.getApplicationContext(), ActivationType.IN_APP.type(), null, true, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), ActivationType.IN_APP.type(), null, false, -1),
                        ResponseFactory.getBodyText(application.getApplicationContext(), ActivationType.IN_APP.type(), null, true, -1),
                        ResponseFactory.getResultText(-1, null));
                eventHandler.onUnlockResponse(response);
            }
        }
    }

    /**
     * Logs out the given user with the user-initiated reason code. Nothing happens while unbound.
     */
    public void unprovision(String opal) {
        if (foregroundService != null) {
            foregroundService.unprovisionUser(LogoutReason.USER_INITIATED_LOGOUT.code(), opal);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Reposts the foreground notification with a new message and tint. It proceeds only if the
     * foreground notification has started and iconName resolves to an app drawable. Otherwise the
     * internal exception is logged.
     */
    public void updateForegroundNotification(String message, int tintColor, String iconName) {
        OpenpathForegroundService service = foregroundService;
        if (service != null) {
            Resources resources = application.getResources();
            String packageName = application.getPackageName();
            try {
                OpenpathLogging.v("updating foreground notification");
                // the icon must exist as a drawable of the app
                boolean resourceVerified = false;
                if (service.foregroundStarted) {
                    try {
                        // getIdentifier returns 0 when no drawable has that name, so 0 means the
                        // check failed.
                        resourceVerified = resources.getIdentifier(iconName, "drawable", packageName) != 0;
                    } catch (Exception e) {
                        OpenpathLogging.e("got error verifying resource", e);
                    }
                }
                if (!resourceVerified) {
                    throw new Exception("could not verify resource");
                }
                // Notification channels exist from API 26, so the minimum-importance channel is
                // created before posting on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    service.createNotificationChannel(NotificationManager.IMPORTANCE_MIN, OpenpathForegroundService.FOREGROUND_CHANNEL_ID, "Foreground Service Notification",
                            "Foreground Service Notification", false);
                }
                Notification notification = service.buildForegroundNotification(tintColor, message);
                ((NotificationManager) service.getSystemService("notification"))
                        .notify(OpenpathForegroundService.FOREGROUND_NOTIFICATION_ID, notification);
            } catch (Exception e) {
                OpenpathLogging.e("could not update foreground notification", e);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Only resume and stop do anything. Resume forwards the activity's intent, and stop strips the
     * notification extra so a later resume does not pass that action on again.
     */
    public final class ActivityLifecycleTracker
            implements Application.ActivityLifecycleCallbacks
    {

        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
        }

        @Override public void onActivityDestroyed(Activity activity)
        {
        }

        @Override public void onActivityPaused(Activity activity)
        {
        }

        @Override public void onActivityResumed(Activity activity)
        {
            // Each resume passes the activity's current intent on. onNewIntent decides whether to
            // hand it to the service or hold it.
            onNewIntent(activity.getIntent());
        }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {
        }

        @Override public void onActivityStarted(Activity activity)
        {
        }

        /**
         * Clear a left over notification landing intent after the user has touched a notification
         * (op-notification is no longer a valid extra to have).
         *
         * @param activity
         */
        @Override public void onActivityStopped(Activity activity)
        {
            // A missing activity or intent leaves nothing to clean.
            if (activity == null || activity.getIntent() == null) {
                return;
            }
            Intent i = activity.getIntent();
            if (i.hasExtra("op-notification")) {
                OpenpathLogging.d("removing op-notification");
                i.removeExtra("op-notification");
            }
        };
    }
}
