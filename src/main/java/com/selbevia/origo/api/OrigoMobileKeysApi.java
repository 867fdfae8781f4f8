package com.selbevia.origo.api;

import android.content.Context;
import android.util.Log;

import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.selbevia.origo.OrigoMobileKeysImpl;
import com.selbevia.origo.api.ble.OrigoScanConfiguration;

/** The SDK's entry: initializes the device SDK and hands out the endpoint's keys and the reader controller. */
public final class OrigoMobileKeysApi {
    private static final OrigoMobileKeysApi INSTANCE = new OrigoMobileKeysApi();
    private static final String ORIGO_VERSION = "1.0.0";

    private final MobileKeysApi aamsRef = MobileKeysApi.getInstance();
    private String applicationId;
    public OrigoMobileKeysImpl origoMobileKeysImpl;
    private OrigoReaderConnectionController readerConnectionController;

    private OrigoMobileKeysApi() {
    }

    public static OrigoMobileKeysApi getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, OrigoApiConfiguration apiConfiguration,
                                        OrigoScanConfiguration scanConfiguration, String applicationId) {
        aamsRef.initialize(context, apiConfiguration.getAamsRef(), scanConfiguration.getAamsRef());
        this.applicationId = applicationId;
        this.origoMobileKeysImpl = new OrigoMobileKeysImpl(aamsRef.getMobileKeys(), context.getApplicationContext());
        this.readerConnectionController =
                new OrigoReaderConnectionController(aamsRef.getReaderConnectionController(), scanConfiguration);
    }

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

    public OrigoReaderConnectionController getOrigiReaderConnectionController() {
        return readerConnectionController;
    }
}
