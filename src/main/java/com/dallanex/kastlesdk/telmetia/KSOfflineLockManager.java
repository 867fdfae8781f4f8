/*
 * Runs offline lock access through the access SDK: it configures the SDK from CMS data, enrolls
 * the device, scans for BLE Platinum locks, pulls rights and payloads, and drives an unlock. The
 * constructor decides mIsInitialized and mCurrentTelmetiaCMSData, and initialize must run after it
 * so that enrollment uses that stored data. startScan wraps each Platinum device it finds in a
 * KSBLETelmetiaDevice, and unlockDevice takes such a device. unlockDevice builds a
 * KSTelmetiaLockHandler whose callbacks chain pullRights, pullPayload and sendPayload, each pull
 * retried once, and report through KSTelmetiaUnlockCallback. Enrollment and both pulls send
 * Started, then Success or Fail, to Utils.callTelmetiaMonitorApi.
 */
package com.dallanex.kastlesdk.telmetia;

import android.content.Context;
import android.text.TextUtils;

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility;
import com.telmetia.accesssdk.actions.AlEnrollmentManager;
import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.telmetia.accesssdk.actions.AlRightsManager;
import com.telmetia.accesssdk.actions.AlSdkConfiguration;
import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.enums.AlPayloadState;
import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.listeners.IAlDeviceSearchListener;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;
import com.telmetia.accesssdk.models.AlConfig;
import com.telmetia.accesssdk.models.AlEnrollDeviceRequest;
import com.telmetia.accesssdk.models.AlEnrollDeviceResponse;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;
import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLETelmetiaCredentialsUtil;
import com.dallanex.kastlesdk.enums.TelmetiaLockStatus;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Arrays;
import java.util.UUID;

import javax.annotation.Nonnull;

import org.jetbrains.annotations.NotNull;

/**
 * Drives the Telmetia SDK: configures it from CMS data, enrolls the device, scans for Platinum
 * locks, and pulls rights and payloads. Within this class, mIsInitialized becomes true only after
 * a subscription key was applied, and mCurrentTelmetiaCMSData is set only then.
 */
public class KSOfflineLockManager {
    /**
     * Set only from the result of setTelmetiaConfiguration in the constructor and cleared by
     * invalidate. initialize enrolls only while it is true.
     */
    public boolean mIsInitialized;
    /**
     * Holds the CMS data whose subscription key was applied. enrollDevice reads the integration ID
     * and ID token from it through initialize, and the unlock handler reads the access token from
     * it at each payload pull. It is null before a successful configuration and after invalidate.
     */
    public KSTelmetiaCMSData mCurrentTelmetiaCMSData;

    /**
     * Codes passed as the second argument of KSTelmetiaUnlockCallback.failure: 1 for exceptions
     * while starting an unlock, 2 for IDLE, 3 for timeout, 4 once the rights retry fails, and 5
     * for payload fetch, send or access failures.
     */
    public interface KSTelmetiaUnlockFailure {
        int TELMETIA_FAILURE = 1;
        int TELMETIA_FAILURE_PAYLOAD_IDLE = 2;
        int TELMETIA_PAYLOAD_TIMEOUT = 3;
        int TELMETIA_RIGHTS_FAILURE = 4;
        int TELMETIA_PAYLOAD_FAILURE = 5;
    }


    /**
     * A subscription key that is not in UUID form makes UUID.fromString throw
     * IllegalArgumentException out of this constructor. On the given-data path this happens after
     * invalidate and the credential update have already run.
     */
    public KSOfflineLockManager(KSTelmetiaCMSData telmetiaCMSData) {

        // With data given, old state is cleared and the card holder's credentials are marked
        // active before configuring, and mCurrentTelmetiaCMSData is set only if configuration
        // succeeds. Without data, stored credentials are tried; if there are none, mIsInitialized
        // stays false.
        synchronized (this) {
            if (telmetiaCMSData != null) {
                DallanexLogger.i("KSOfflineLockManager", "KSOfflineLockManager: telmetiaCMSData is not null");
                // The instance monitor is reentrant, so calling the synchronized invalidate inside
                // synchronized(this) does not block.
                invalidate();
                // This runs before the configuration is tried, so the card holder's credentials
                // stay marked active even when setTelmetiaConfiguration returns false.
                KSBLETelmetiaCredentialsUtil.updateActiveTelmetiaCredentialsForCardHolders(true, telmetiaCMSData.getCardholderID());
                mIsInitialized = setTelmetiaConfiguration(telmetiaCMSData);
                if (mIsInitialized) {
                    mCurrentTelmetiaCMSData = telmetiaCMSData;
                }
            } else {
                DallanexLogger.i("KSOfflineLockManager", "KSOfflineLockManager: telmetiaCMSData is null");
                // Unlike the given-data branch, this path neither calls invalidate nor updates the
                // active-credentials flag. It only applies whatever data is stored.
                KSTelmetiaCMSData cmsData = KSBLETelmetiaCredentialsUtil.fetchTelmetiaCMSDataForCardHolder();
                if (cmsData != null) {
                    DallanexLogger.i("KSOfflineLockManager", "KSOfflineLockManager: KSBLETelmetiaCredentialsUtil.fetchTelmetiaCMSDataForCardHolder() not null");
                    mIsInitialized = setTelmetiaConfiguration(cmsData);
                    if (mIsInitialized) {
                        mCurrentTelmetiaCMSData = cmsData;
                    }
                }
            }
        }
    }

    /**
     * The return value says whether configuration exists, not whether enrollment worked, because
     * that result arrives later through the callback. When not initialized,
     * callback.onSuccess(false) runs before this method returns. When initialized, it can still
     * return true while enrollDevice reports false at once, if the integration ID or token is
     * empty.
     */
    public boolean initialize(KSTelmetiaInitCallback callback) {
        if (mIsInitialized) {
            enrollDevice(callback, mCurrentTelmetiaCMSData);
        } else {
            DallanexLogger.e("KSOfflineLockManager", "Telmetia SDK Configuration Not Initialized.");
            callback.onSuccess(false);
        }
        return mIsInitialized;
    }

    /**
     * Resets only the two local fields. The SDK configuration applied earlier through
     * AlSdkConfiguration.setConfig is left as it was.
     */
    public synchronized void invalidate() {
        mIsInitialized = false;
        mCurrentTelmetiaCMSData = null;
    }

    /**
     * Leaves mIsInitialized and mCurrentTelmetiaCMSData to the caller. The config goes to the SDK
     * through a static AlSdkConfiguration call and is not kept on this instance.
     */
    public final synchronized boolean setTelmetiaConfiguration(KSTelmetiaCMSData telmetiaCMSData) {
        boolean success = false;
        String subscriptionKey = telmetiaCMSData.getSubscriptionKey();
        // TextUtils.isEmpty treats null and "" alike. For example, a key of "" logs the error,
        // returns false and applies no config.
        if (!TextUtils.isEmpty(subscriptionKey)) {
            AlConfig alConfig = new AlConfig();
            // UUID.fromString throws IllegalArgumentException for a malformed key. It is not
            // caught here, so the method throws instead of returning false.
            alConfig.setSubscriptionKey(UUID.fromString(subscriptionKey));
            alConfig.setApplication(DallanexManager.getInstance().getApplication());
            AlSdkConfiguration.setConfig(alConfig);
            success = true;
        } else {
            DallanexLogger.e("KSOfflineLockManager", "Unable to initialized Telmetia SDK Configuration due to null empty value of Telmetia Subscription Key");

        }
        return success;
    }

    /**
     * The outcome arrives only through the callback. It gets onSuccess(true) after SDK success,
     * onError on an SDK error, and onSuccess(false) synchronously when either ID is empty. cmsData
     * is dereferenced at once, so it must be non-null.
     */
    public void enrollDevice(KSTelmetiaInitCallback callback, KSTelmetiaCMSData cmsData) {
        DallanexLogger.i("KSOfflineLockManager", "enroll Device");

        String integrationID = cmsData.getIntegrationId();
        String idToken = cmsData.getTelmetiaIdToken();

        if (!TextUtils.isEmpty(integrationID) && !TextUtils.isEmpty(idToken)) {
            // The integration ID must be in UUID form. Otherwise IllegalArgumentException is
            // thrown before any listener is set or any monitor event is sent, and the callback is
            // never called.
            UUID uuid = UUID.fromString(integrationID);
            AlEnrollDeviceRequest enrollDeviceRequest = new AlEnrollDeviceRequest()
                    .setIdToken(idToken)
                    .setIntegrationId(uuid);

            // Each call uses a new manager. The listener is registered before enrollDevice is
            // issued, so a quick response cannot arrive with no listener in place.
            AlEnrollmentManager enrollmentManager = new AlEnrollmentManager();

            enrollmentManager.setEnrollDeviceListener(new IAlListener() {
                @Override
                public void onSuccess(final Object o) {
                    // The cast relies on the SDK delivering an AlEnrollDeviceResponse to the
                    // enroll listener.
                    AlEnrollDeviceResponse response = (AlEnrollDeviceResponse)o;
                    Utils.callTelmetiaMonitorApi("AL Enroll Device", "Success", "Telmetia Enrollment Success.");
                    DallanexLogger.i("KSOfflineLockManager", "Enrollment Success");
                    DallanexLogger.d("KSOfflineLockManager", "Enrollment Success Response : " + response.toString());
                    // The flag is stored before the callback runs, so callback code already sees
                    // it as true. onError does not clear it.
                    KSAppPreference.setTelmetiaEnrollmentFlag(true);
                    callback.onSuccess(true);
                }

                @Override
                public void onError(Throwable throwable) {
                    String message = throwable.getMessage();
                    DallanexLogger.e("KSOfflineLockManager", "Enrollment Error Message : " + message);
                    Utils.callTelmetiaMonitorApi("AL Enroll Device", "Fail", "Enrollment Error Message : " + throwable.getMessage());
                    callback.onError(throwable);
                }
            });
            // The Started event is sent after the listener is registered and just before the
            // request. A Success or Fail event can therefore only follow it.
            Utils.callTelmetiaMonitorApi("AL Enroll Device", "Started", "Telmetia Enroll Device started.");
            enrollmentManager.enrollDevice(enrollDeviceRequest);
        } else {
            DallanexLogger.i("KSOfflineLockManager", "Unable to Enroll Device due to null value of Integration ID or Token ID");
            callback.onSuccess(false);
        }
    }

    /**
     * Each Platinum device found goes to scanCallback.onScanBLEDevice as it arrives.
     * durationSecond is passed to the SDK search unchanged. Errors the listener reports are only
     * logged, and exceptions during setup are caught and logged, so the caller gets no error
     * signal from either.
     */
    public void startScan(KSBLEDeviceScanCallback scanCallback, int durationSecond) {
        DallanexLogger.i("KSOfflineLockManager", "Start Telmetia scan");
        try {
            AlDeviceSearchUtility searchUtility = new AlDeviceSearchUtility();
            searchUtility.setDeviceSearchListener(new IAlDeviceSearchListener() {

                @Override
                public void onScanStateChange(Boolean isScanning) {
                    DallanexLogger.d("KSOfflineLockManager", "onScanStateChange : " + isScanning.toString());
                }

                @Override
                public void onAccessDeviceFound(IAlAccessDevice accessDevice) {
                    DallanexLogger.i("KSOfflineLockManager", "onAccessDeviceFound");
                    // Devices that are not AlPlatinumDevice are logged as found but dropped
                    // without a callback.
                    if (accessDevice instanceof AlPlatinumDevice) {
                        AlPlatinumDevice alDevice = (AlPlatinumDevice) accessDevice;
                        DallanexLogger.i("KSOfflineLockManager", "onAccessDeviceFound : device : " + alDevice.getName());
                        KSBLETelmetiaDevice device = new KSBLETelmetiaDevice();
                        device.setAlDevice(alDevice);
                        // The scan time is stored in epoch milliseconds. The unlock flow later
                        // formats it as yyyy-MM-dd HH:mm:ss in its payload state log.
                        device.setAlDeviceScanTime(System.currentTimeMillis());
                        // The RSSI and hardware address are read from the SDK's current device at
                        // the moment it is found. They are not refreshed afterwards.
                        device.setRssi(alDevice.getCurrentDevice().getRssiSearchValue());
                        device.setHardwareAddress(alDevice.getCurrentDevice().getBluetoothDevice().getAddress());
                        scanCallback.onScanBLEDevice(device);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Search errors stop here: scanCallback has no error path and is not called.
                    DallanexLogger.e("KSOfflineLockManager", "Error: " + throwable.getMessage(), throwable);
                }
            });

            searchUtility.searchForDevices(new AlDeviceType[]{AlDeviceType.BLE_Platinum}, durationSecond);

        } catch (Exception e) {
            DallanexLogger.e("KSOfflineLockManager", "startScan : Exception: " + e.getMessage());
        }
    }

    public void cancelScan() {
        try {
            DallanexLogger.i("KSOfflineLockManager", "Telmetia scanning stopped");
            // Cancellation is requested by device type on a new AlDeviceSearchUtility. No
            // reference to the instance created in startScan is kept.
            AlDeviceSearchUtility utility = new AlDeviceSearchUtility();
            utility.cancelSearch(new AlDeviceType[]{AlDeviceType.BLE_Platinum});
        } catch (Exception e) {
            DallanexLogger.e("KSOfflineLockManager", e.getMessage());
        }
    }

    /**
     * With ignoreCache false the SDK may answer from its cache. The unlock flow passes true only
     * on its retry. The rights array is forwarded as received, and the unlock handler treats a
     * null or empty array as a failed fetch.
     */
    public void pullRights(boolean ignoreCache, @NotNull KSRightCallback pullRightCallback) {
        DallanexLogger.i("KSOfflineLockManager", "pull rights with ignoreCache: " + ignoreCache);
        AlPullRightsRequest pullRightsRequest = new AlPullRightsRequest().setIgnoreCache(ignoreCache);
        // A new manager and listener per call mean that concurrent pulls do not share or overwrite
        // each other's listener.
        AlRightsManager rightsManager = new AlRightsManager();
        rightsManager.setPullAccessRightsListener(new IAlListener() {
            @Override
            public void onSuccess(@Nonnull Object o) {
                AlPullRightsResponse rightsResponse = (AlPullRightsResponse)o;
                DallanexLogger.i("KSOfflineLockManager", "AlPullRightsResponse: " + rightsResponse.toString());
                Utils.callTelmetiaMonitorApi("AL Pull Access Rights", "Success", "Pull Access Rights successful.");
                pullRightCallback.onSuccess(rightsResponse.getRights());
            }

            @Override
            public void onError(@Nonnull Throwable throwable) {
                DallanexLogger.e("KSOfflineLockManager", "AlPullRightsResponse Error" + throwable.getMessage());
                Utils.callTelmetiaMonitorApi("AL Pull Access Rights", "Fail", "Pull Access Rights Error : " + throwable.getMessage());
                pullRightCallback.onError(throwable);
            }
        });

        // As with enrollment, Started is sent after the listener is registered and before the
        // request.
        Utils.callTelmetiaMonitorApi("AL Pull Access Rights", "Started", "Pull Access Rights Started. Cache Ignor Status : " + ignoreCache);
        rightsManager.pullAccessRights(pullRightsRequest);
    }

    /**
     * The payload type asked for is BLE_Platinum when the right lists it, and otherwise the
     * right's first listed type. For example, types [X, BLE_Platinum] request BLE_Platinum, while
     * [X, Y] request X. An empty or null access token skips the SDK and reports through onError
     * without a monitor event.
     */
    public void pullPayload(AlRight right, KSTelmetiaCMSData currentTelmetiaCMSData, boolean ignoreCache, @NotNull KSPayloadCallback payloadCallBack) {

        DallanexLogger.i("KSOfflineLockManager", "pull payload with ignoreCache: " + ignoreCache);
        AlRightsManager rightsManager = new AlRightsManager();
        String telmetia_accessToken = currentTelmetiaCMSData.getTelmetiaAccessToken();

        if (!TextUtils.isEmpty(telmetia_accessToken)) {
            AlPullPayloadsRequest pullPayloadsRequest = new AlPullPayloadsRequest()
                    .setAccessToken(telmetia_accessToken)
                    .setIgnoreCache(ignoreCache)
                    .setRightId(right.getId())
                    .addPayloadRequests(new AlPayloadsRequest().setPayloadType(Arrays.asList(right.getPayloadTypes()).contains(AlPayloadType.BLE_Platinum) ? AlPayloadType.BLE_Platinum : right.getPayloadTypes()[0]));

            rightsManager.setPullAccessPayloadsListener(new IAlListener() {
                @Override
                public void onSuccess(@Nonnull Object o) {
                    AlPullPayloadsResponse response = (AlPullPayloadsResponse) o;
                    AlPayload[] payloadList = response.getPayloads();
                    DallanexLogger.i("KSOfflineLockManager", "PullAccessPayload Response : Success");
                    DallanexLogger.d("KSOfflineLockManager", "PullAccessPayload Response : " + response.toString());
                    Utils.callTelmetiaMonitorApi("AL Pull Payload", "Success", "Telmetia Pull Payload Success.");
                    payloadCallBack.onSuccess(payloadList);
                }

                @Override
                public void onError(@Nonnull Throwable throwable) {
                    DallanexLogger.e("KSOfflineLockManager", "PullAccessPayload Error" + throwable.getMessage(), throwable);
                    Utils.callTelmetiaMonitorApi("AL Pull Payload", "Fail", "Telmetia Pull Payload Error : " + throwable.getMessage());
                    payloadCallBack.onError(throwable);
                }
            });
            Utils.callTelmetiaMonitorApi("AL Pull Payload", "Started", "Telmetia Pull Payload started. Cache Ignor Status : "+ignoreCache);
            rightsManager.pullAccessPayloads(pullPayloadsRequest);
        } else {
            DallanexLogger.i("KSOfflineLockManager", "Null value of Access Token");
            // The exception is not thrown. It is handed to onError synchronously, before
            // pullPayload returns, so callers deal with one error path for both SDK errors and a
            // missing token.
            NullPointerException exception = new NullPointerException("Null value of Access Token");

            payloadCallBack.onError(exception);
        }

    }

    // Unlock flow: pull rights, then a payload for them, then send it to the tapped device.
    // Each pull is retried once with the cache ignored.
    public final class KSTelmetiaLockHandler {

        /**
         * Set by the rights callback to the chosen right. The payload retry reuses it, so the
         * retry asks for the same right.
         */
        public AlRight mRightId;
        /**
         * Expected to come from startScan, whose devices wrap an AlPlatinumDevice that the payload
         * callback casts to.
         */
        public final KSBLETelmetiaDevice mTappedDevice;
        /**
         * unlockDevice sets it after pullRights is issued, so the first timing log covers rights
         * and payload fetching, retries included. It is reset just before sendPayload, so the
         * second log measures only the send.
         */
        public long mStartTime;
        /**
         * It is 0 before the one rights retry and 1 after it. onSuccess and onError share it, so
         * either path uses up the single retry. For example, an onError followed by an empty
         * onSuccess reaches count 1 and reports code 4.
         */
        public int mUnlockPullRightCount;
        /**
         * Works like mUnlockPullRightCount, but for payload pulls. The no-payload path and onError
         * share it, so only one payload retry happens across both.
         */
        public int mUnlockPayloadCount;
        public final KSTelmetiaUnlockCallback mUnlockCallback;

        public KSTelmetiaLockHandler(KSBLETelmetiaDevice tappedDevice, KSTelmetiaUnlockCallback unlockCallback) {
            mTappedDevice = tappedDevice;
            mUnlockCallback = unlockCallback;
        }

        public final KSRightCallback mUnlockRightCallback = new KSRightCallback() {
            @Override
            public void onSuccess(AlRight[] rights) {
                boolean success = false;
                if (rights != null && rights.length > 0) {
                    success = true;
                    DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - Successfully fetched Telmetia Rights");
                    AlRight right = null;
                    // The first non-null right that lists BLE_Platinum is chosen. The inner break
                    // leaves the payload-type loop and the outer break leaves the rights loop. For
                    // example, [null, A[X], B[X, BLE_Platinum], C[BLE_Platinum]] picks B.
                    for (AlRight aright : rights) {
                        if (aright != null) {
                            AlPayloadType[] payloadTypes = aright.getPayloadTypes();
                            for (AlPayloadType payloadType : payloadTypes) {
                                if (payloadType == AlPayloadType.BLE_Platinum) {
                                    right = aright;
                                    break;
                                }
                            }
                            if (right != null) {
                                break;
                            }
                        }
                    }
                    if (right != null) {
                        mRightId = right;
                        // Success here only means the payload pull was issued; its outcome is
                        // handled by mUnlockPayloadCallback. The pull reads
                        // mCurrentTelmetiaCMSData when it runs, not when the unlock started.
                        KSOfflineLockManager.this.pullPayload(mRightId, mCurrentTelmetiaCMSData, false, mUnlockPayloadCallback);
                        DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - Rights successfully fetched. Pulling Payload...");
                    } else {
                        success = false;
                        DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - Not find in appropriate rights in response");
                    }
                } else {
                    DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - Error in fetching Telmetia Rights");
                }
                // success is false both for an empty or null response and for rights with no
                // BLE_Platinum type, so both take the same retry-then-fail path.
                if (!success) {
                    if (mUnlockPullRightCount == 0) {
                        mUnlockPullRightCount++;
                        DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - Retry to fetch Telmetia Rights");
                        // The retry passes this same callback object with the cache ignored. Its
                        // result comes back here with the counter at 1, which makes a second miss
                        // final.
                        KSOfflineLockManager.this.pullRights(true, mUnlockRightCallback);
                    } else {
                        DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - Fail to fetch Telmetia Rights");
                        mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_fetch_Rights_Failed), KSTelmetiaUnlockFailure.TELMETIA_RIGHTS_FAILURE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                DallanexLogger.e("KSOfflineLockManager", "Error in fetching Telmetia Rights : " + throwable.getMessage(), throwable);
                // The error path checks the same counter as onSuccess. A retry already spent there
                // means this error is reported at once as code 4.
                if (mUnlockPullRightCount == 0) {
                    mUnlockPullRightCount++;
                    DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - Retry to fetch Telmetia Rights");
                    KSOfflineLockManager.this.pullRights(true, mUnlockRightCallback);
                } else {
                    mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_fetch_Rights_Failed) + " : " + throwable.getMessage(), KSTelmetiaUnlockFailure.TELMETIA_RIGHTS_FAILURE);
                }
            }
        };


        public final KSPayloadCallback mUnlockPayloadCallback = new KSPayloadCallback() {
            @Override
            public void onSuccess(AlPayload[] payloads) {
                AlPayload payload = null;
                if (payloads != null && payloads.length > 0) {
                    // Only a payload of type BLE_Platinum is used. Payloads of other types, or an
                    // empty array, lead to the retry below.
                    for (AlPayload aPayload : payloads) {
                        if (aPayload.getType() == AlPayloadType.BLE_Platinum) {
                            payload = aPayload;
                            break;
                        }
                    }
                }
                if (payload != null) {
                    DallanexLogger.i("Reader - Processing", "Total time taken in fetching payloads in milliseconds is - " + (int) (System.currentTimeMillis() - mStartTime));
                    DallanexLogger.i("KSOfflineLockManager", "Unlock Locks : Successfully fetched Telmetia Payloads");
                    try {
                        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
                        // STARTED is recorded under the tapped device's reader ID before the cast
                        // and send. Only ACCESS_SUCCESS and ACCESS_FAIL later overwrite it; IDLE,
                        // timeout, payload errors and the catch below leave it unchanged.
                        bleServiceDataModel.updateTempList(mTappedDevice.getReaderId(), TelmetiaLockStatus.STARTED);
                        // Holds for devices built by startScan, which only wraps AlPlatinumDevice.
                        // Any other device throws ClassCastException, which the catch below
                        // reports as TELMETIA_PAYLOAD_FAILURE.
                        AlPlatinumDevice alDevice = (AlPlatinumDevice) mTappedDevice.getAlDevice();
                        AlAccessRequest request = new AlAccessRequest().setPayload(payload);
                        mStartTime = System.currentTimeMillis();

                        // The listener is attached before sendPayload, so no state change from the
                        // send can be missed.
                        alDevice.setAccessDeviceListener(new IAlAccessDeviceListener() {
                            @Override
                            public void onPayloadStateChange(AlAccessResponse alAccessResponse) {
                                DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - onPayloadStateChange : " + alAccessResponse.getState());
                                // Only ACCESS_SUCCESS, ACCESS_FAIL and IDLE reach the unlock
                                // callback. Any other state is only logged, together with the
                                // device's scan time.
                                if (alAccessResponse.getState() == AlPayloadState.ACCESS_SUCCESS) {
                                    DallanexLogger.i("Reader - Processing", "Total time taken in sending payloads in milliseconds is - " + (int) (System.currentTimeMillis() - mStartTime));
                                    bleServiceDataModel.updateTempList(mTappedDevice.getReaderId(), TelmetiaLockStatus.SUCCESS);
                                    mUnlockCallback.success();
                                } else if (alAccessResponse.getState() == AlPayloadState.ACCESS_FAIL) {
                                    bleServiceDataModel.updateTempList(mTappedDevice.getReaderId(), TelmetiaLockStatus.FAILURE);
                                    mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_payload_access_failed), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                                } else if (alAccessResponse.getState() == AlPayloadState.IDLE) {
                                    mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_payload_idle), KSTelmetiaUnlockFailure.TELMETIA_FAILURE_PAYLOAD_IDLE);
                                }
                                DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - onPayloadStateChange - AlDeviceScanTime : " + Utils.formatDate(mTappedDevice.getAlDeviceScanTime(), "yyyy-MM-dd HH:mm:ss"));
                            }

                            @Override
                            public void onPayloadTimeout(AlAccessResponse alAccessResponse) {
                                DallanexLogger.i("KSOfflineLockManager", "Unlock Lock - onPayloadTimeout");
                                mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_payload_timeout), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_TIMEOUT);
                            }

                            @Override
                            public void onPayloadError(Throwable throwable) {
                                DallanexLogger.e("KSOfflineLockManager", "Unlock Lock - onPayloadError "+throwable.getMessage(), throwable);
                                mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_send_Payload_Failed) + " : " + throwable.getMessage(), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                            }
                        });

                        // The return skips the payload retry below. From here on, the outcome
                        // comes only through the access listener.
                        alDevice.sendPayload(request);
                        return;
                    } catch (Exception e) {
                        // Failures from the status update, the cast, attaching the listener or the
                        // send all end here. Each is reported once as code 5, with no retry.
                        DallanexLogger.e("KSOfflineLockManager", null, e);
                        String message = getErrorMessage(R.string.notification_error_telmetia_send_Payload_Failed) + " : " + e.getMessage();
                        mUnlockCallback.failure(message, KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                        return;
                    }
                }
                // Reached when no BLE_Platinum payload came back. The first miss repeats the pull
                // for the same right with the cache ignored, and the second reports
                // TELMETIA_PAYLOAD_FAILURE. Exceptions raised after a payload was found return
                // above and never reach this retry.
                if (mUnlockPayloadCount == 0) {
                    mUnlockPayloadCount++;
                    KSOfflineLockManager.this.pullPayload(mRightId, mCurrentTelmetiaCMSData, true, mUnlockPayloadCallback);
                    DallanexLogger.i("KSOfflineLockManager", "Unlock Locks : Retry of fetching Telmetia Payloads");
                } else {
                    DallanexLogger.i("KSOfflineLockManager", "Unlock Locks : Error in fetching Telmetia Payloads");
                    mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_fetch_Payload_Failed), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                DallanexLogger.e("KSOfflineLockManager", "Error in fetching Telmetia Payloads : " + throwable.getMessage(), throwable);
                // An error from the SDK or a missing access token shares the payload counter with
                // the no-payload path. Whichever comes first uses the one retry.
                if (mUnlockPayloadCount == 0) {
                    mUnlockPayloadCount++;
                    KSOfflineLockManager.this.pullPayload(mRightId, mCurrentTelmetiaCMSData, true, mUnlockPayloadCallback);
                    DallanexLogger.i("KSOfflineLockManager", "Unlock Locks : Retry of fetching Telmetia Payloads");
                } else {
                    mUnlockCallback.failure(getErrorMessage(R.string.notification_error_telmetia_fetch_Payload_Failed) + " : " + throwable.getMessage(), KSTelmetiaUnlockFailure.TELMETIA_PAYLOAD_FAILURE);
                }
            }
        };
    /**
     * Returns "" when the app context is null. Messages then begin with " : " followed by the
     * exception text.
     */
    public static String getErrorMessage(int resource) {
        String message = "";
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            message = context.getString(resource);
        }
        return message;
    }
    }

    /**
     * A new handler per call keeps the retry counters, chosen right and start time separate for
     * each unlock. Code 1 covers only exceptions thrown while issuing the first rights pull. Later
     * failures arrive through the handler's callbacks with codes 2 to 5.
     */
    public void unlockDevice(KSBLETelmetiaDevice tappedDevice, KSTelmetiaUnlockCallback unlockCallback) {
        KSTelmetiaLockHandler telmetiaLockHandler = new KSTelmetiaLockHandler(tappedDevice, unlockCallback);
        try {
            pullRights(false, telmetiaLockHandler.mUnlockRightCallback);
            // The timer starts after pullRights returns. The payload callback reads it for its
            // first timing log and then resets it before sending.
            telmetiaLockHandler.mStartTime = System.currentTimeMillis();
            DallanexLogger.i("KSOfflineLockManager", "Request to unlock telmetia device");
        } catch (Exception e) {
            DallanexLogger.e("KSOfflineLockManager", null, e);
            unlockCallback.failure(KSTelmetiaLockHandler.getErrorMessage(R.string.notification_error_telmetia_unlock_failure) + " : " + e.getMessage(), KSTelmetiaUnlockFailure.TELMETIA_FAILURE);
        }
    }


}
