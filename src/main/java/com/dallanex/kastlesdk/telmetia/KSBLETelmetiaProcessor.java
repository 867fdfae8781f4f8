/*
 * Runs one unlock attempt against a scanned Telmetia lock and turns the lock manager's answer into
 * reader state, reports and UI updates. process keeps the device, looks up the cardholder's CMS
 * entry, starts KSOfflineLockManager.unlockDevice with this object as the callback, and records
 * the start time. The manager later calls success or failure, which share mTelmetiaDevice,
 * mStartTime and the mIsCompleted guard. A failure with error code 5 on a first attempt can mark
 * the reader for reconfiguration and rerun process on a new thread. The retry flag on the
 * authorized reader carries state between the two attempts.
 */
package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.DallanexConstants.KSBLEReaderErrorCode;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.media.KSMediaNotificationManager;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;

import java.util.List;

/**
 * This Class will process the device which is scanned, and try to connect with that device
 */
public class KSBLETelmetiaProcessor implements KSBLEDeviceProcessor, KSTelmetiaUnlockCallback {

    /**
     * Set by process and read by every callback, so process must run before success, failure or
     * the reporting methods are used.
     */
    public KSBLETelmetiaDevice mTelmetiaDevice;
    /**
     * Once true, success and failure skip their work, so only the first completed outcome is acted
     * on; nothing in this class sets it back to false.
     */
    public boolean mIsCompleted;
    /**
     * Boxed start time, written at the end of each process call and read by
     * logTotalProcessingTime.
     */
    public Long mStartTime;
    /**
     * CMS entry whose cardholder ID matches the authorized reader's, or null when there is none;
     * it is handed to the KSOfflineLockManager built in process.
     */
    public KSTelmetiaCMSData cmsData;

    @Override
    public void process(KSBLEDevice dallanexBleDevice) {

        // Only Telmetia devices wrapping an AlPlatinumDevice are handled. Anything else returns
        // without touching mTelmetiaDevice, cmsData or mStartTime.
        if (dallanexBleDevice instanceof KSBLETelmetiaDevice && ((KSBLETelmetiaDevice) dallanexBleDevice).getAlDevice() instanceof AlPlatinumDevice) {

            // The cast is kept in the field so the later callbacks, which receive no device, know
            // which reader they report on.
            mTelmetiaDevice = (KSBLETelmetiaDevice) dallanexBleDevice;

            KSReaderNetworkData reader = mTelmetiaDevice.getAuthorizeReader();
            // A door-opened notice older than 4000 ms is cleared before a new attempt; for
            // example, a door opened at t and a new scan at t+5000 resets the flag, while a scan
            // at t+3000 keeps it.
            if (reader.isDoorOpenedStatusNotified() && (System.currentTimeMillis() - reader.getDoorOpenTime()) > 4000) {
                reader.setDoorOpenedStatusNotified(false);
            }

            DallanexLogger.i("KSBLETelmetiaProcessor", "Process Telmetia Reader : Reader Id " + dallanexBleDevice.getReaderId() + " Reader RSSI : " + dallanexBleDevice.getRssi());

            String userEcmsInfo = mTelmetiaDevice.getAuthorizeReader().getCardholderID();
            // Reset first so an entry found for an earlier device is never reused when this reader
            // has no cardholder ID or no match.
            cmsData = null;
            if (userEcmsInfo != null) {
                KSTelmetiaCMSData dataLockObj = new KSTelmetiaCMSData();
                dataLockObj.setCardholderID(userEcmsInfo);
                List<KSTelmetiaCMSData> telmetiaCMSDataList = KSBLEServiceDataModel.getInstance().getTelmetiaCMSDataList();
                // The lookup object holds only the cardholder ID, so a hit depends on how
                // KSTelmetiaCMSData equality treats its other fields.
                if (telmetiaCMSDataList != null && telmetiaCMSDataList.contains(dataLockObj)) {
                    int indexDataLock = telmetiaCMSDataList.indexOf(dataLockObj);
                    cmsData = telmetiaCMSDataList.get(indexDataLock);

                }
            }

            // State 11 is reported only on a first attempt; the rerun started by
            // shouldRetryForConfigureReader finds the retry flag set and skips it.
            if (!mTelmetiaDevice.getAuthorizeReader().isTelmetiaReaderRetryConfigureRequested()) {
                KSBLEManager.getInstance().onReaderAccessStateUpdate(mTelmetiaDevice, 11);
            }

            // Passing this as the callback is what routes the outcome to success or failure below.
            new KSOfflineLockManager(cmsData).unlockDevice(mTelmetiaDevice, this);
            // Cleared again in success and in the reporting branch of failure, but not on the
            // retry path or the early return for error code 2.
            KSBLEServiceEngine.getInstance().setConnectionInProgress(true);
            mStartTime = System.currentTimeMillis();
        }
    }


    /**
     * result is -1 from success and the lock error code from failure. The touring status is
     * updated only when touring is required for this reader and the result is neither 2 nor 3, and
     * an offline-access report is sent only for offline-type locks.
     */
    public final void invokeReportOfflineAccessAPI(int result, boolean isUnlocked) {
        DallanexLogger.i("KSBLETelmetiaProcessor", "invokeReportOfflineAccessAPI : isUnlocked and error code : " + isUnlocked + " : " + result);
        if (KSTelmetiaTouringUtil.isTouringRequired(
                KSBLEServiceHelper.isApartmentReader(mTelmetiaDevice.getAuthorizeReader()),
                KSBLEServiceHelper.isOfflineTypeLock(mTelmetiaDevice.getAuthorizeReader())) &&
                result != 2
                && result != 3) {
            KSTelmetiaTouringUtil.updateTouringStatusForReader(mTelmetiaDevice.getAuthorizeReader().getReaderId(), isUnlocked);
        }
        if (mTelmetiaDevice.getAuthorizeReader().isOfflineTypeLock()) {
            KSReportOfflineAccessData data = new KSReportOfflineAccessData();
            data.setReader(mTelmetiaDevice.getAuthorizeReader());
            data.setSerialNumber(mTelmetiaDevice.getSerialNumber());
            data.setIsUnlocked(isUnlocked);
            // The card format ID is fixed at 38 for every report built here.
            data.setCardFormatId(38);
            data.setRssi(mTelmetiaDevice.getRssi());
            Utils.invokeReportOfflineAccessAPI(data);
        }
    }

    /**
     * Persists the reconfiguration flag for this reader, sets the same flag in memory, then reruns
     * process for the same device on a new thread. mIsCompleted stays false, so the rerun's
     * callback is still handled.
     */
    public final void shouldRetryForConfigureReader() {


        int readerId = mTelmetiaDevice.getReaderId();
        KSAppDatabase kSAppDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        KSDatabaseUtil.updateTelmetiaTouringCredentialData(kSAppDatabase, readerId, true);
        KSLogger.i(null, "KSBLETelmetiaProcessor", "shouldRetryForConfigureReader : Configuration Flag marked true for reader : " + readerId);
        // The database handle is opened and closed within this method.
        KSDatabaseUtil.closeDatabase(kSAppDatabase);
        mTelmetiaDevice.getAuthorizeReader().setTelmetiaReaderRetryConfigureRequested(true);

        // Retry the unlock on a background thread
        Thread retryThread = new Thread(() -> process(mTelmetiaDevice));
        // The rerun reads the retry flag set just above, so it does not report state 11 again and
        // failure handles its result through the retry rules.
        retryThread.start();

    }

    /**
     * Synchronized together with failure so the mIsCompleted check and set cannot interleave
     * between the two callbacks.
     */
    @Override
    public synchronized void success() {

        DallanexLogger.i("KSBLETelmetiaProcessor", "Unlock Telmetia Lock : successfully");
        if (!mIsCompleted) {
            DallanexLogger.d("KSBLETelmetiaProcessor", "Execute success Callback : mIsCompleted - " + mIsCompleted);

            logTotalProcessingTime();
            invokeReportOfflineAccessAPI(-1, true);
            // This door-open time is what the 4000 ms check in process compares against on the
            // next attempt.
            mTelmetiaDevice.getAuthorizeReader().setDoorOpenTime(System.currentTimeMillis());

            KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(mTelmetiaDevice, true);
            KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
            KSBLEManager.getInstance().onReaderAccessStateUpdate(mTelmetiaDevice, 12);
            KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);

            // The media notification is sent on its own thread, and not at all while the phone is
            // off the hook.
            if (!KSBLEServiceDataModel.getInstance().isPhoneHookOff()) {
                Thread sendNotification = new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                KSMediaNotificationManager.getInstance().sendNotification(DallanexManager.getInstance().getAppContext(), 3);
                            }
                        }

                );
                sendNotification.start();
            }

            mIsCompleted = true;
            // Clearing the flag lets the next attempt on this reader report state 11 and retry
            // once more on error code 5.
            mTelmetiaDevice.getAuthorizeReader().setTelmetiaReaderRetryConfigureRequested(false);
        }
    }

    @Override
    public synchronized void failure(String errorMsg, int errorCode) {

        DallanexLogger.i("KSBLETelmetiaProcessor", "Unlock Telmetia Lock : Failure");
        // The processing time is logged on every call, including calls that arrive after
        // completion.
        logTotalProcessingTime();
        String errorMessage = errorMsg;

        if (!mIsCompleted) {

            // The first attempt that fails with code 5 for a prospect lease holder is retried
            // instead of reported. If the rerun also fails with 5, the flag is already set, so the
            // failure is reported below.
            if (!mTelmetiaDevice.getAuthorizeReader().isTelmetiaReaderRetryConfigureRequested() &&
                    errorCode == 5 && KSTelmetiaTouringUtil.isProspectLeaseHolder()) {

                shouldRetryForConfigureReader();
            } else {

                // During a rerun, code 2 returns without reporting or completing, leaving
                // mIsCompleted false and the retry flag set.
                if (mTelmetiaDevice.getAuthorizeReader().isTelmetiaReaderRetryConfigureRequested() &&
                        errorCode == 2) {
                    DallanexLogger.i("KSBLETelmetiaProcessor", "Execute Failure Callback : Telmetia IDLE state found at time of retry execution,returning from block.");
                    return;
                }

                DallanexLogger.d("KSBLETelmetiaProcessor", "Execute Failure Callback : mIsCompleted - " + mIsCompleted);

                invokeReportOfflineAccessAPI(errorCode, false);
                KSBLEServiceEngine.getInstance().setConnectionInProgress(false);

                KSBLEReaderErrorModel errorInfo = new KSBLEReaderErrorModel();
                // Codes 4 and 5 add a syncing message, delete stored touring data for residential
                // holders and, further down, schedule the init service with false.
                if (errorCode == 4 || errorCode == 5) {
                    errorMessage += " Telmetia Credentials Syncing in progress. Please Wait for 1 minute.";

                    if (KSTelmetiaTouringUtil.isResidentialHolder()) {
                        KSAppDatabase kSAppDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                        KSDatabaseUtil.deleteTelmetiaTouringDataByReaderId(kSAppDatabase, mTelmetiaDevice.getAuthorizeReader().getReaderId());
                        KSDatabaseUtil.closeDatabase(kSAppDatabase);
                    }

                }
                errorInfo.setErrorMessage(errorMessage);
                errorInfo.setErrorCode(KSBLEReaderErrorCode.BLE_TELMETIA_UNLOCK_ERROR);
                KSBLEServiceEngine.getInstance().notifyErrorOnAllgionReaderAccess(mTelmetiaDevice.getAuthorizeReader(), errorInfo);


                KSBLEManager.getInstance().onReaderAccessStateUpdate(mTelmetiaDevice, 13);
                KSBLEServiceEngine.getInstance().reScheduleTimers(10L, 200L);
                if (errorCode == 4 || errorCode == 5) {
                    KSTelmetiaInitService.scheduleTelmetiaInitService(false);
                }
                // Both flags are set last, after the error, state 13 and the timer reset have gone
                // out.
                mIsCompleted = true;
                mTelmetiaDevice.getAuthorizeReader().setTelmetiaReaderRetryConfigureRequested(false);
            }

        }
    }

    /***
     * Print processing time log in logger file
     */
    public final void logTotalProcessingTime() {
        long totalEndTime = System.currentTimeMillis();
        // Elapsed milliseconds since process set mStartTime, narrowed to int for the log line.
        int processingTime = (int) (totalEndTime - mStartTime);
        DallanexLogger.i("Reader - Processing", "Total time taken in unlocking telmetia lock " + " Reader : " + mTelmetiaDevice.getReaderNumber() + " " + "in milliseconds is - " + processingTime);
    }


}
