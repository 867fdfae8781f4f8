/*
 * Holds the single SDK entry point. initialize hands the device SDK its API and scan
 * configurations, then wraps the device mobile keys and reader controller; getMobileKeys and
 * getOrigiReaderConnectionController return null until then. Event handlers write to the Android
 * log, and the two transaction handlers write only when a matching start was recorded by
 * initializeTimedEvent.
 */
package com.selbevia.origo.api;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.selbevia.origo.OrigoMobileKeysImpl;
import com.selbevia.origo.api.ble.OrigoScanConfiguration;
import com.selbevia.origo.statistics.StatisticsEvent;

import java.util.EnumMap;
import java.util.Map;

/** The SDK's entry: initializes the device SDK and hands out the endpoint's keys and the reader controller. */
public final class OrigoMobileKeysApi {
    private static final OrigoMobileKeysApi INSTANCE = new OrigoMobileKeysApi();
    private static final String ORIGO_VERSION = "1.0.0";

    /**
     * Fetched once when this singleton is built; every method below goes through that same device
     * API object.
     */
    private final MobileKeysApi aamsRef = MobileKeysApi.getInstance();
    private String applicationId;
    public OrigoMobileKeysImpl origoMobileKeysImpl;
    private OrigoReaderConnectionController readerConnectionController;
    // Start times of the timed statistics events, by type.
    private final Map<StatisticsEvent.EventType, Long> timedEvents = new EnumMap<>(StatisticsEvent.EventType.class);

    private OrigoMobileKeysApi() {
    }

    public static OrigoMobileKeysApi getInstance() {
        return INSTANCE;
    }

    /**
     * The device SDK is initialized before its mobile keys and reader controller are fetched from
     * it, and the keys wrapper gets the application context rather than the caller's. Calling this
     * again replaces both wrappers.
     */
    public synchronized void initialize(Context context, OrigoApiConfiguration apiConfiguration,
                                        OrigoScanConfiguration scanConfiguration, String applicationId) {
        aamsRef.initialize(context, apiConfiguration.getAamsRef(), scanConfiguration.getAamsRef());
        this.applicationId = applicationId;
        this.origoMobileKeysImpl = new OrigoMobileKeysImpl(aamsRef.getMobileKeys(), context.getApplicationContext());
        this.readerConnectionController =
                new OrigoReaderConnectionController(aamsRef.getReaderConnectionController(), scanConfiguration);
    }

    /**
     * True only when the device SDK reports itself initialized and initialize has also created the
     * keys wrapper here.
     */
    public synchronized boolean isInitialized() {
        return aamsRef.isInitialized() && origoMobileKeysImpl != null;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getOrigoVersion() {
        return ORIGO_VERSION;
    }

    public OrigoMobileKeys getMobileKeys() {
        return origoMobileKeysImpl;
    }

    /** Reports a server/device clock mismatch found by the internal-IP check. */
    public void handleIPInvalidDateTimeEvent(String event) {
        Log.w("OrigoMobileKeysApi", event);
    }

    /** Starts the clock of a timed event; the transaction's end reports how long it took. */
    public synchronized void initializeTimedEvent(StatisticsEvent.EventType type) {
        // A second call for the same type before its report overwrites the start, so the duration
        // counts from the latest call.
        timedEvents.put(type, SystemClock.elapsedRealtime());
    }

    public void handleMobileKeysTransactionCompleted(OrigoMobileKeysImpl mobileKeys, String transactionId) {
        // Uses the PERSONALIZATION start; without one, nothing is logged.
        reportTimedEvent(StatisticsEvent.EventType.PERSONALIZATION, transactionId);
    }

    public void handleMobileKeysTransactionFailed(String transactionId, MobileKeysException e) {
        // Looks up PERSONALIZATION_FAILED, a separate key from the completion's PERSONALIZATION,
        // so a failure is timed only if its own type was started. The detail appends the device
        // error code after the transaction id.
        reportTimedEvent(StatisticsEvent.EventType.PERSONALIZATION_FAILED, transactionId + " " + e.getErrorCode());
    }

    public void handleMobileKeyIssueEvent() {
        Log.i("OrigoMobileKeysApi", String.valueOf(StatisticsEvent.EventType.KEY_ISSUED));
    }

    public void handleKeyRevokeEvent() {
        Log.i("OrigoMobileKeysApi", String.valueOf(StatisticsEvent.EventType.KEY_REVOKED));
    }

    public void handleKeyUpdateEvent() {
        Log.i("OrigoMobileKeysApi", String.valueOf(StatisticsEvent.EventType.KEY_UPDATED));
    }

    public void handleIpRedeemSuccess(String environmentCode) {
        Log.i("OrigoMobileKeysApi", StatisticsEvent.EventType.IP_KEY_ISSUED + " " + environmentCode);
    }

    /** An event the app tracks through OrigoMobileKeys.trackEvent. */
    public void handleAppEvent(String value) {
        Log.i("OrigoMobileKeysApi", value);
    }

    private synchronized void reportTimedEvent(StatisticsEvent.EventType type, String detail) {
        // Removing the start means each start is reported at most once. For example, a start at
        // 10000 ms elapsed and a report at 12500 ms logs the type, the detail and 2500 ms.
        Long start = timedEvents.remove(type);
        if (start != null) {
            Log.i("OrigoMobileKeysApi", type + " " + detail + " " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }

    public OrigoReaderConnectionController getOrigiReaderConnectionController() {
        return readerConnectionController;
    }
}
