package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service's usage statistics: counters and durations of scans, connections, unlocks, syncs
 * and API calls. They run on their own "kpi" thread, are written to the service's preferences by
 * the flush task and logged by the report task, each every two hours.
 */
public class ConfigStore {
    static final long PERIOD_MS = 7200000L;

    /** The running service's statistics (MQTT also keeps its connection metrics here). */
    public static ConfigStore instance;

    public OpenpathForegroundService service;
    public HandlerThread statsThread;
    public Handler statsHandler;
    /** Where the readers and the movement detector post their events. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public StatsFlushTask flushTask;
    public StatsReportTask reportTask;

    public long startTime;
    public int bleScanCount;
    public int bleConnectCount;
    public int bleConnectFailureCount;
    public int bleUnlockCount;
    public int bleUnlockFailureCount;
    public int cloudUnlockCount;
    public int cloudUnlockFailureCount;
    public int mqttConnectCount;
    public int mqttDisconnectCount;
    public int mqttMessageCount;
    public int geofenceEnterCount;
    public int geofenceExitCount;
    public int wifiChangeCount;
    public int locationUpdateCount;
    public long lastSyncTime;
    public int syncCount;
    public int syncFailureCount;
    public long totalSyncDuration;
    public long maxSyncDuration;
    public int apiRequestCount;
    public long totalApiDuration;
    public long maxApiDuration;
    public int apiFailureCount;
    public int apiTimeoutCount;
    public int bleApiRequestCount;
    public int bleApiFailureCount;
    public int bleApiTimeoutCount;
    public boolean dirtyFlush;
    public long totalConnectDuration;
    public long maxConnectDuration;
    public int connectAttemptCount;
    public int connectFailureCount;
    public long totalUnlockDuration;
    public long maxUnlockDuration;
    public int readerSeenCount;
    public int readerLostCount;
    public int rssiSampleCount;
    public int movementEventCount;
    public int movementCheckCount;
    public int audioFocusLossCount;
    public int notificationCount;
    public boolean reportFull;
    public long totalScanDuration;
    public long maxScanDuration;
    public int scanStartCount;
    public int scanStopCount;
    public int serviceStartCount;
    public int serviceRestartCount;
    public int errorCount;
    public int receivedCount;
    public long receivedBytes;
    public int shadowUpdates;
    public long shadowBytes;
    public int logFlushCount;
    public long sentLength;
    public long receivedLength;
    public boolean mqttConnecting;
    public int logUploadCount;
    public int responseCount;
    public int reloadCount;
    public int eventCount;
    public int tokenCheckCount;
    public int itemStateUpdateCount;
    public int awsCredentialsRefreshCount;
    public int provisionResponseCount;
    long syncStartTime;
    public int startCommandCount;
    public int initializationCount;

    /** Writes the statistics to the service's preferences. */
    public static final class StatsFlushTask implements Runnable {
        final ConfigStore store;

        public StatsFlushTask(ConfigStore store) {
            this.store = store;
        }

        @Override
        public void run() {
            store.flush();
            store.statsHandler.postDelayed(this, PERIOD_MS);
        }
    }

    /** Logs the statistics. */
    public static final class StatsReportTask implements Runnable {
        final ConfigStore store;

        public StatsReportTask(ConfigStore store) {
            this.store = store;
        }

        @Override
        public void run() {
            OpenpathLogging.i("kpi " + store.toJson());
            store.statsHandler.postDelayed(this, PERIOD_MS);
        }
    }

    public final synchronized void countResponse() {
        responseCount++;
    }

    public final synchronized void reload() {
        reloadCount++;
    }

    public final synchronized void logEvent() {
        eventCount++;
    }

    /** An event was handed to the app's event handler. */
    public final synchronized void notifyCallback() {
        eventCount++;
    }

    public final synchronized void countEventCallback() {
        eventCount++;
    }

    public final synchronized void countForegroundStart() {
        serviceStartCount++;
    }

    /** Writes changed statistics before the service reads its settings. */
    public final void syncSettings() {
        refreshStats();
    }

    public final synchronized void recordEvent() {
        mqttMessageCount++;
    }

    public final synchronized void recordTokenCheck() {
        tokenCheckCount++;
    }

    public final synchronized void recordItemStateUpdate() {
        itemStateUpdateCount++;
    }

    public final synchronized void recordAwsCredentialsRefresh() {
        awsCredentialsRefreshCount++;
    }

    public final synchronized void recordProvisionResponse() {
        provisionResponseCount++;
    }

    public final synchronized void recordResponseSize(int length) {
        receivedCount++;
        receivedBytes += length;
    }

    public final synchronized void beginSync() {
        syncCount++;
        syncStartTime = System.currentTimeMillis();
    }

    /** Ends the running sync, if any, adding its duration; the statistics then need a flush. */
    public final synchronized void commit() {
        if (syncStartTime > 0) {
            long duration = System.currentTimeMillis() - syncStartTime;
            totalSyncDuration += duration;
            maxSyncDuration = Math.max(maxSyncDuration, duration);
            lastSyncTime = System.currentTimeMillis();
            syncStartTime = 0;
        }
        dirtyFlush = true;
    }

    public final synchronized void prepare() {
        dirtyFlush = true;
    }

    /** An MQTT connection attempt started (true) or ended (false). */
    public final synchronized void setMqttConnecting(boolean connecting) {
        if (connecting && !mqttConnecting) mqttConnectCount++;
        mqttConnecting = connecting;
    }

    public final synchronized void onReaderDisconnected() {
        readerLostCount++;
    }

    /** Flushes on the statistics thread when something changed. */
    public final void refreshStats() {
        if (dirtyFlush && statsHandler != null && flushTask != null) {
            statsHandler.post(this::flush);
        }
    }

    public final synchronized void flush() {
        if (service == null) return;
        service.getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-kpi", Context.MODE_PRIVATE)
                .edit().putString("stats", toJson().toString()).apply();
        dirtyFlush = false;
    }

    /** Clears the counters of the signed-in user's activity. */
    public final synchronized void resetUserData() {
        syncCount = 0;
        syncFailureCount = 0;
        totalSyncDuration = 0L;
        maxSyncDuration = 0L;
        bleUnlockCount = 0;
        bleUnlockFailureCount = 0;
        cloudUnlockCount = 0;
        cloudUnlockFailureCount = 0;
        provisionResponseCount = 0;
        tokenCheckCount = 0;
        dirtyFlush = true;
    }

    public final synchronized void reset() {
        resetUserData();
        responseCount = 0;
        reloadCount = 0;
        eventCount = 0;
        mqttMessageCount = 0;
        itemStateUpdateCount = 0;
        awsCredentialsRefreshCount = 0;
        receivedCount = 0;
        receivedBytes = 0L;
        shadowUpdates = 0;
        shadowBytes = 0L;
        readerLostCount = 0;
        startTime = System.currentTimeMillis();
    }

    final synchronized JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("startTime", startTime);
            json.put("lastSyncTime", lastSyncTime);
            json.put("syncCount", syncCount);
            json.put("totalSyncDuration", totalSyncDuration);
            json.put("maxSyncDuration", maxSyncDuration);
            json.put("responseCount", responseCount);
            json.put("receivedCount", receivedCount);
            json.put("receivedBytes", receivedBytes);
            json.put("shadowUpdates", shadowUpdates);
            json.put("shadowBytes", shadowBytes);
            json.put("eventCount", eventCount);
            json.put("mqttMessageCount", mqttMessageCount);
            json.put("itemStateUpdateCount", itemStateUpdateCount);
            json.put("tokenCheckCount", tokenCheckCount);
            json.put("provisionResponseCount", provisionResponseCount);
            json.put("awsCredentialsRefreshCount", awsCredentialsRefreshCount);
            json.put("readerLostCount", readerLostCount);
            json.put("movementCheckCount", movementCheckCount);
            json.put("logFlushCount", logFlushCount);
            json.put("logUploadCount", logUploadCount);
            json.put("mqttConnectCount", mqttConnectCount);
            json.put("sentLength", sentLength);
            json.put("receivedLength", receivedLength);
        } catch (JSONException e) {
            OpenpathLogging.e("kpi " + e.getMessage());
        }
        return json;
    }
}
