package com.dallanex.dormakabaSDK.managers;

import android.content.Context;

import com.dallanex.dormakabaSDK.OfflineLockManager;
import com.dallanex.dormakabaSDK.logger.OFSLogger;
import com.dallanex.dormakabaSDK.utility.AppConstants;
import com.dallanex.dormakabaSDK.utility.KSOfflineAppPreference;
import com.telmerex.mobile.sdk.api.TelmerexMobileSdkManager;
import com.telmerex.mobile.sdk.api.exception.SdkException;
import com.telmerex.mobile.sdk.impl.LocalSdkManager;

import java.time.format.DateTimeFormatter;

/**
 * Holds the telmerex SDK manager of the offline-lock module: starts it with the module's app id,
 * user and environment URL, and switches its RF interface (AppConstants.USE_HW_INTERFACE) on and
 * off as the app goes to the foreground and background, while connections are allowed.
 */
public final class InternalTelmerexSDKManager {

    private static final String TAG = "InternalTelmerexSDKManager";

    /** Format of the stored API calling times. */
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(AppConstants.DATE_TIME_FORMAT);

    public static TelmerexMobileSdkManager telmerexSDKMangerInstance;

    private static boolean connectionAllowed = true;
    private static boolean eventsRegistered;

    private InternalTelmerexSDKManager() {
    }

    public static TelmerexMobileSdkManager getTelmerexSDKMangerInstance() {
        return telmerexSDKMangerInstance;
    }

    public static void initTelmerexSDK() throws SdkException {
        Context context = OfflineLockManager.INSTANCE.getApplicationContext();
        if (context == null) {
            OFSLogger.Companion.e(TAG, "initTelmerexSDK : no application context");
            return;
        }
        if (telmerexSDKMangerInstance == null) {
            telmerexSDKMangerInstance = new LocalSdkManager(context);
        }
        if (!telmerexSDKMangerInstance.isStarted()) {
            telmerexSDKMangerInstance.start(AppConstants.READER_CONNECTION_TIMEOUT, String.valueOf(AppConstants.mobileAppId),
                    KSOfflineAppPreference.INSTANCE.getUniqueUserId(), KSOfflineAppPreference.INSTANCE.getConfigUrl());
        }
    }

    public static void registerEventListeners() {
        eventsRegistered = true;
    }

    public static void unRegisterEventsListeners() {
        eventsRegistered = false;
        markRFInterfaceDeActive();
    }

    public static void isConnectionAllowed(boolean allowed) {
        connectionAllowed = allowed;
        if (!allowed) markRFInterfaceDeActive();
    }

    public static void setUnlockRssi(int value) {
        AppConstants.READER_CONNECT_RSSI_RANGE = value;
    }

    public static boolean isRFInterfaceHardwareSupported() {
        try {
            return telmerexSDKMangerInstance != null
                    && telmerexSDKMangerInstance.isRfInterfaceHardwareSupported(AppConstants.USE_HW_INTERFACE);
        } catch (SdkException e) {
            OFSLogger.Companion.e(TAG, "isRFInterfaceHardwareSupported : " + e.getStatus());
            return false;
        }
    }

    /** Switches the interface on while reader events are registered and connections are allowed. */
    public static void markRFInterfaceActive() {
        if (!connectionAllowed || !eventsRegistered) return;
        setRfInterfaceActive(true);
    }

    public static void markRFInterfaceDeActive() {
        setRfInterfaceActive(false);
    }

    /** Switches the interface off, so the deployed key file is no longer offered to readers. */
    public static void removingDeployedNeonFile() {
        markRFInterfaceDeActive();
        KSOfflineAppPreference.INSTANCE.saveDeployedKeyStatus("");
    }

    private static void setRfInterfaceActive(boolean active) {
        TelmerexMobileSdkManager manager = telmerexSDKMangerInstance;
        if (manager == null) return;
        try {
            if (manager.isStarted() && manager.isRegisteredToBackend()) {
                manager.setRfInterfaceActive(AppConstants.USE_HW_INTERFACE, active);
            }
        } catch (SdkException e) {
            OFSLogger.Companion.e(TAG, "setRfInterfaceActive(" + active + ") : " + e.getStatus());
        }
    }
}
