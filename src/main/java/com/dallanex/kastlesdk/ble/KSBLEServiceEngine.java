/*
 * Drives reader discovery and unlocking around two java.util.Timer instances: a one-shot scan task
 * and a process task that repeats every 200 ms. scheduleBLEProcessTimers builds the timers through
 * initialize and starts both tasks, and the reSchedule methods replace the current tasks with new
 * delays. connectToDevice turns a scanned reader into a tapped instance and passes it to
 * connectDevice, which pauses the tasks and scanning before handing the reader to the GATT manager
 * or the touring controller. The two progress flags, read through isDeviceConnected, block new
 * scans and connections while either is set. Sensor events turn movement into an immediate rescan,
 * and the UI methods sort RSSI into zones before forwarding to KSBLEManager.
 */
package com.dallanex.kastlesdk.ble;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexConstants.KSBLEReaderErrorCode;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor;
import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaTappedBuilder;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.telmetia.servercommand.KSServerCommandUtils;
import com.dallanex.kastlesdk.ble.bluetooth.KSBluetoothScanManager;
import com.dallanex.kastlesdk.ble.elevator.KSCallElevatorManager;
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDallanexTappedBuilder;
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSBluetoothGattManager;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.process.KSReaderProcessTimerTask;
import com.dallanex.kastlesdk.ble.process.KSReaderScanTimerTask;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.dormakaba.KSDormakabaDevice;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSOfflineLockDetailResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Timer;

/**
 * Drives BLE reader scanning and processing timers, GATT connections and the Dallanex, Telmetia and
 * Dormakaba unlock flows. Most methods synchronize on the shared instance, so timer tasks, sensor
 * events and callbacks that use it run one at a time.
 */
public class KSBLEServiceEngine {

    /**
     * Declared volatile so that the double-checked locking in getInstance never hands another
     * thread a partly built engine.
     */
    public static volatile KSBLEServiceEngine sInstance;
    /**
     * A cancelled Timer cannot take new tasks, so initialize replaces these rather than reusing
     * them, and stopTimers sets them to null.
     */
    public Timer mReaderScanTimer;
    public Timer mReaderProcessorTimer;

    /**
     * The current task of each timer is kept so it can be cancelled alone, leaving its Timer able
     * to take the next task.
     */
    public KSReaderScanTimerTask mReaderScanTimerTask;
    public KSReaderProcessTimerTask mReaderProcessTimerTask;

    /**
     * Both managers are null after stopEngineEnvironment until initialize runs again, so every
     * method that uses them checks for null first.
     */
    public KSBluetoothGattManager mBluetoothGattManager;
    public KSBluetoothScanManager mBluetoothScanManager;

    /**
     * Either flag being true makes isDeviceConnected return true, which blocks
     * startBLEReaderScanning, connectDevice and connectToDevice.
     */
    public boolean mIsConnectionInProgress;
    public boolean mIsReaderConfigureInProgress;

    /**
     * The first null check skips locking once the instance exists, and the second one, inside the
     * class lock, stops two threads that both saw null from each creating an engine.
     */
    public static KSBLEServiceEngine getInstance() {
        if (sInstance == null) {
            synchronized (KSBLEServiceEngine.class) {
                if (sInstance == null) {
                    sInstance = new KSBLEServiceEngine();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the Telmetia reset and unlock commands from a site key, then writes them to the
     * reader. Any failure to get a usable key is reported as error 8 and the timers are
     * rescheduled.
     */
    public static void createCommandWithSiteKeyAndWrite(final KSBLETelmetiaDevice readerInfo, String siteKey) {
        // An empty stored key is only logged here. The later check handles it together with a
        // decryption that yields nothing, because TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(siteKey)) {
            // The stored site key is RSA-encrypted hex; decrypt it before use
            byte[] encryptedSiteKey = KSPKOCCredentialsHelper.hexStringToByteArray(siteKey);
            siteKey = KSPKOCCredentialsManager.getInstance().decryptData(encryptedSiteKey, "RSA_KEY_ALIAS", "RSA/ECB/PKCS1Padding");
        } else {
            DallanexLogger.e(KSBLEServiceEngine.class.getSimpleName() + " : validateToUnlock :", "Site Key Not found.");
        }

        if (TextUtils.isEmpty(siteKey)) {
            notifyBleErrorModel(getSiteKeyErrorModel(), readerInfo);
        } else {
            // Access state 11 is reported before any command is built, the same step the online
            // path takes before its API call.
            KSBLEManager.getInstance().onReaderAccessStateUpdate(readerInfo, 11);
            DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName() + " : createAndWriteServerCommand :", "--------------------- Creating Server Command -----------------------");
            // The temp key is read once and used both for the security token and for the stored
            // network data, so the token and the data that goes with it match.
            String sTempKey = KSServerCommandUtils.getTempKey();
            // The virtual card is sent with its dashes removed. The same form is used in
            // executeServerCommandForTelmetia.
            String sDuid = KSAppPreference.getVirtualCard().replace("-", "");
            // The reader serial number is hex text. Its bytes are used for both the reset command
            // and the unlock command.
            byte[] serialNumberInBytes = KSPKOCCredentialsHelper.hexStringToByteArray(readerInfo.getSerialNumber());
            // Integer.parseInt throws NumberFormatException when the stored card holder id is not
            // a decimal number, and nothing in this method catches it.
            String securityToken = KSServerCommandUtils.generateSecurityToken(sDuid, siteKey, sTempKey, Integer.parseInt(KSAppPreference.getPrimaryUserCardHolderId()));
            String sSC0 = KSServerCommandUtils.resetServerCommand(serialNumberInBytes, siteKey);
            // The unlock command is built with a short argument of 2 and stored in the Seq0 slot,
            // while the plain unlock slot is set to an empty string.
            String sSC1 = KSServerCommandUtils.getServerCommand(serialNumberInBytes, siteKey, (short) 2);
            KSOfflineLockNetworkData offlineLockNetworkData = new KSOfflineLockNetworkData();
            offlineLockNetworkData.setTempKey(sTempKey);
            offlineLockNetworkData.setDuid(sDuid);
            offlineLockNetworkData.setResetServerCommand(sSC0);
            offlineLockNetworkData.setUnlockServerCommand("");
            offlineLockNetworkData.setUnlockServerCommandSeq0(sSC1);
            offlineLockNetworkData.setTelmetiaSecurityToken(securityToken);
            // This is the same write call the online path uses with the server's response data, so
            // the controller gets the same data shape whether the commands came from the server or
            // were built here.
            KSTelmetiaTouringController.getInstance().serverCommandWrite(readerInfo, offlineLockNetworkData);
        }
    }

    /**
     * A new model is built on each call, so a caller that changes the returned model affects only
     * its own notice.
     */
    public static KSBLEReaderErrorModel getSiteKeyErrorModel() {
        KSBLEReaderErrorModel bleReaderErrorModel = new KSBLEReaderErrorModel();
        bleReaderErrorModel.setErrorCode(KSBLEReaderErrorCode.BLE_TELMETIA_UNLOCK_ERROR);
        bleReaderErrorModel.setErrorMessage(KSBLEUtil.getString(R.string.telmetia_site_key_credential_error));
        return bleReaderErrorModel;
    }

    /**
     * The order is error notice first, then access state 13, then the scan task after 10 ms and
     * the process task after 200 ms. When the BLE service is not running, the reschedule returns
     * without scheduling anything.
     */
    public static void notifyBleErrorModel(KSBLEReaderErrorModel readerErrorModel, KSBLETelmetiaDevice readerInfo) {
        KSBLEManager.getInstance().notifyState(readerErrorModel);
        KSBLEManager.getInstance().onReaderAccessStateUpdate(readerInfo, 13);
        getInstance().reScheduleTimers(10L, 200L);
    }

    public final synchronized void initialize() {
        // New Timer instances are created on every call, after any old ones are cancelled. The
        // scan and GATT managers are created only if missing, and stopEngineEnvironment clears them.
        if (mReaderScanTimer != null) {
            // Timer.cancel drops every task still queued on that timer. A task that is already
            // running finishes its current run.
            mReaderScanTimer.cancel();
        }
        if (mReaderProcessorTimer != null) {
            mReaderProcessorTimer.cancel();
        }
        mReaderScanTimer = new Timer();
        mReaderProcessorTimer = new Timer();

        if (mBluetoothScanManager == null)
            mBluetoothScanManager = new KSBluetoothScanManager();

        if (mBluetoothGattManager == null)
            mBluetoothGattManager = new KSBluetoothGattManager();

    }

    /**
     * stopTimers already clears both flags through their setters. The direct writes below leave
     * them false even if a timer callback set them in between.
     */
    public final synchronized void stopEngineEnvironment() {
        stopTimers();

        if (mBluetoothScanManager != null) {
            mBluetoothScanManager.clearInstanceStates();
            mBluetoothScanManager = null;
        }

        if (mBluetoothGattManager != null) {
            mBluetoothGattManager.clearInstanceStates();
            mBluetoothGattManager = null;
        }

        mIsConnectionInProgress = false;
        mIsReaderConfigureInProgress = false;
    }

    /**
     * The steps run in a fixed order. Old tasks are cancelled, initialize swaps in fresh timers,
     * and the scan mode is set before the first scan. The scan then runs at once, and processing
     * starts after 200 ms and repeats every 200 ms.
     */
    public synchronized void scheduleBLEProcessTimers() {

        if (!KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            return;
        }

        cancelBLETasks();

        initialize();

        updateCurrentBLEScanningMode();

        scheduleReaderScanTimer(0L);
        scheduleReaderProcessTimer(200L);

        // Setting the step time to now marks the start of the new cycle. onSensorChanged sets the
        // same value when it detects movement.
        KSBLEServiceDataModel.getInstance().setLastStepDetectedTime(System.currentTimeMillis());

        if (KSUserPreferenceUtil.isLowPowerAccessMode()) {
            KSBLEServiceDataModel.getInstance().setLowPowerModeScanningTime(System.currentTimeMillis());
        }
    }

    /**
     * Each call makes a new task because a TimerTask can be scheduled only once. After stopTimers
     * the timer is null, so nothing is scheduled and the call is only logged.
     */
    public final synchronized void scheduleReaderScanTimer(long delay) {
        if (mReaderScanTimer != null) {
            DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "scheduleReaderScanTimer : mReaderScanTimer not null");
            mReaderScanTimerTask = new KSReaderScanTimerTask();
            mReaderScanTimer.schedule(mReaderScanTimerTask, delay);
        } else {
            DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "scheduleReaderScanTimer : mReaderScanTimer null");
        }
    }

    /**
     * The delay applies only to the first run, and later runs follow every 200 ms. Because the
     * rate is fixed, runs delayed by a busy thread are run back to back to catch up.
     */
    public final synchronized void scheduleReaderProcessTimer(long delay) {
        if (mReaderProcessorTimer != null) {
            mReaderProcessTimerTask = new KSReaderProcessTimerTask();
            mReaderProcessorTimer.scheduleAtFixedRate(mReaderProcessTimerTask, delay, 200L);
        } else {
            DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "Scheduling reader processing failed as null timer instance");
        }
    }

    /**
     * The first argument is the delay of the scan task and the second is the delay of the process
     * task. For example, (10, 200) scans after 10 ms and starts processing after 200 ms.
     */
    public synchronized void reScheduleTimers(long processDelay, long uiUpdateDelay) {
        if (!KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            return;
        }

        reScheduleScanTimer(processDelay);
        reScheduleReaderProcessTimer(uiUpdateDelay);
    }

    /**
     * Only the task is cancelled, so the timer can take the new task. Cancelling a one-shot task
     * that has already run has no effect.
     */
    public synchronized void reScheduleScanTimer(long delay) {
        if (!KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            return;
        }

        if (mReaderScanTimerTask != null) {
            mReaderScanTimerTask.cancel();
        }
        scheduleReaderScanTimer(delay);
    }

    public synchronized void reScheduleReaderProcessTimer(final long delay) {
        if (!KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {
            return;
        }

        if (mReaderProcessTimerTask != null) {
            mReaderProcessTimerTask.cancel();
        }

        scheduleReaderProcessTimer(delay);
    }


    /**
     * With the timers null, the schedule methods only log until initialize creates new timers, so
     * scheduleBLEProcessTimers is the way to restart.
     */
    public final synchronized void stopTimers() {

        if (mReaderScanTimer != null) {
            mReaderScanTimer.cancel();
            mReaderScanTimer = null;
            mReaderScanTimerTask = null;
        }

        if (mReaderProcessorTimer != null) {
            mReaderProcessorTimer.cancel();
            mReaderProcessorTimer = null;
            mReaderProcessTimerTask = null;
        }

        setConnectionInProgress(false);
        setReaderConfigureInProgress(false);
    }

    /**
     * The timers stay alive and the cancelled task references stay set. Calling cancel again on a
     * cancelled task does nothing, so repeated calls are harmless.
     */
    public final synchronized void cancelBLETasks() {
        if (mReaderScanTimerTask != null) {
            mReaderScanTimerTask.cancel();
        }
        if (mReaderProcessTimerTask != null) {
            mReaderProcessTimerTask.cancel();
        }
    }

    /**
     * Unlike the other setter this one is not synchronized. It is a plain field write that may run
     * while another thread holds the engine lock.
     */
    public void setConnectionInProgress(boolean isProgressInProgress) {
        this.mIsConnectionInProgress = isProgressInProgress;
    }

    public synchronized void setReaderConfigureInProgress(boolean mIsReaderConfigureInProgress) {
        this.mIsReaderConfigureInProgress = mIsReaderConfigureInProgress;

    }

    public boolean isDeviceConnected() {
        return mIsConnectionInProgress || mIsReaderConfigureInProgress;
    }

    /**
     * Clearing the scanned device mapping means a later connectToDevice with an old reader id
     * finds nothing until a new scan fills the mapping again.
     */
    public synchronized void stopBLEScanner() {
        cancelBLETasks();
        stopScanning();
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
        KSGeofenceUtil.retryFailureBuildingEntryExitAPIsIfExist();
    }

    public final synchronized void updateCurrentBLEScanningMode() {
        // After stopEngineEnvironment the scan manager is null and the mode is left unchanged.
        if (mBluetoothScanManager != null) {
            // Mode 3 is used only when the screen is on and Telmetia 2 locks are supported.
            // Otherwise mode 1 is used.
            int scanMode = !(KSBLEServiceDataModel.getInstance().isIsAppScreenOn() && KSAppPreference.isTelmetia2LocksSupported())
                    ? 1 : 3;
            mBluetoothScanManager.updateCurrentScanningMode(scanMode);
        }
    }

    /**
     * The time window is checked before the owner institution id. Only the first check that fails
     * sets the error. When the reader has no authorized data, neither check runs and the method
     * goes on to the request.
     */
    public final void executeServerCommandForTelmetia(final KSBLETelmetiaDevice readerInfo) {

        KSReaderNetworkData readerServerData = null;
        KSBLEReaderErrorModel errorModel = null;
        Context context = DallanexManager.getInstance().getAppContext();
        readerServerData = readerInfo.getAuthorizeReader();

        if (readerServerData != null) {

            // The reader's start and end dates bound when unlocking is allowed. Outside that
            // window the touring access error text is used.
            if (!KSBLEUtil.isValidTimeToUnlock(readerServerData.getStartDate(), readerServerData.getEndDate())) {
                errorModel = new KSBLEReaderErrorModel();
                errorModel.setErrorCode(KSBLEReaderErrorCode.BLE_TELMETIA_UNLOCK_ERROR);
                errorModel.setErrorMessage(context.getString(R.string.error_touring_access_not_allowed_now));
            } else if (readerServerData.getOwnerInstID() == null) {
                DallanexLogger.e(KSBLEServiceEngine.class.getSimpleName() + " : validateToUnlock :", "Lock Owner inst id not found.");
                errorModel = new KSBLEReaderErrorModel();
                errorModel.setErrorCode(KSBLEReaderErrorCode.BLE_TELMETIA_UNLOCK_ERROR);
                errorModel.setErrorMessage("Invalid Credential. Please try again later with refresh credentials.");
            }
        }

        if (errorModel != null) {
            // A validation error does not contact the server. It reports the error, sets access
            // state 13 and reschedules both tasks.
            notifyBleErrorModel(errorModel, readerInfo);
        } else {
            // With no network the server is skipped and the command is built locally from a stored
            // site key.
            if (Utils.isNetworkAvailable()) {
                DallanexLogger.e(KSBLEServiceEngine.class.getSimpleName() + " : fetchServerCommandForTelmetia :", "invoked.");
                KSBLEManager.getInstance().onReaderAccessStateUpdate(readerInfo, 11);
                KSOfflineLockNetworkRequest offlineLockRequest = new KSOfflineLockNetworkRequest();
                offlineLockRequest.setSerialNumber(readerInfo.getSerialNumber());
                offlineLockRequest.setInstId(readerInfo.getAuthorizeReader().getOwnerInstID());
                // The virtual card has its dashes removed here, the same form used when commands
                // are built locally.
                offlineLockRequest.setVirtualCard(KSAppPreference.getVirtualCard().replace("-", ""));
                Utils.callTelmetiaMonitorApi("AL Offline Lock Info API", "Started", "Telmetia Offline Lock Info api execution starting.");
                // The request completes asynchronously, so this method returns before the response
                // arrives. The callback runs outside the engine lock.
                DallanexManager.getInstance().fetchInternalServiceManagerInteractor().offlineLockInfo(offlineLockRequest, new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse response) {
                        KSError error = response.getError();
                        if (error != null) {
                            DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName() + " : fetchServerCommandForTelmetia", "Error found in offline lock info api :" + response.getError().getDescription() + " , Retrying with Dark.");
                            Utils.callTelmetiaMonitorApi("AL Offline Lock Info API", "Fail", "Telmetia Offline Lock Info api fails with Error : " + response.getError().getDescription());
                            // An API error is not shown to the user. It starts the local path,
                            // which reports its own site key error if that path fails too.
                            offlineDarkExecute(readerInfo);
                        } else if (response instanceof KSOfflineLockDetailResponse) {
                            Utils.callTelmetiaMonitorApi("AL Offline Lock Info API", "Success", "Telmetia Offline Lock Info api executed.");
                            // The server's response data goes straight to the same write call used
                            // by the local path.
                            KSTelmetiaTouringController.getInstance().serverCommandWrite(readerInfo, ((KSOfflineLockDetailResponse) response).getData());
                        }
                    }
                });
            } else {
                offlineDarkExecute(readerInfo);
            }
        }
    }

    public final void offlineDarkExecute(final KSBLETelmetiaDevice readerInfo) {
        DallanexLogger.e(KSBLEServiceEngine.class.getSimpleName() + " : offlineDarkExecute :", "invoked.");
        // The owner institution id is turned into text and captured as final, so the callback
        // below looks up the same key after a refresh.
        final String ownerInstId = "" + readerInfo.getAuthorizeReader().getOwnerInstID();
        // The local site key is tried first. When it is empty and the network is up, the dark
        // provision data is refreshed and the key is read again.
        String siteKey = KSServerCommandUtils.getTelmetiaSiteKey(ownerInstId);
        if (TextUtils.isEmpty(siteKey)) {
            DallanexLogger.e(KSBLEServiceEngine.class.getSimpleName() + " : offlineDarkExecute :", "Site Key Not found in local, trying with fetch from server.");
            if (Utils.isNetworkAvailable()) {
                Utils.updatePrepareDarkProvision(new KSServiceCallback() {
                    @Override
                    public void onResponse(KSServiceResponse response) {
                        if (response != null && response.getError() == null) {
                            // The key is read again after the refresh. If it is still empty,
                            // createCommandWithSiteKeyAndWrite finds that and reports the site key
                            // error itself.
                            createCommandWithSiteKeyAndWrite(readerInfo, KSServerCommandUtils.getTelmetiaSiteKey(ownerInstId));
                        } else {
                            notifyBleErrorModel(getSiteKeyErrorModel(), readerInfo);
                        }
                    }
                });
            } else {
                // Without network and without a local key there is nothing to build commands from,
                // so the site key error is reported at once.
                notifyBleErrorModel(getSiteKeyErrorModel(), readerInfo);
            }
        } else {
            createCommandWithSiteKeyAndWrite(readerInfo, siteKey);
        }
    }

    /**
     * This holds the engine lock for the whole configuration, so a thread started from
     * connectDevice waits here until connectDevice returns.
     */
    public final synchronized void configureTelmetiaReader(KSBLETelmetiaDevice readerInfo) {
        DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "------------**** Configuring TELMETIA READER ****------------");

        KSTelmetiaTouringController.getInstance().configureReader(readerInfo);
    }

    /**
     * A new processor is created for every call, so no processor state is carried from one reader
     * to the next.
     */
    public synchronized void unlockTelmetiaLocks(KSBLEDevice readerInfo) {
        KSBLETelmetiaProcessor telmetiaProcessor = new KSBLETelmetiaProcessor();
        telmetiaProcessor.process(readerInfo);
    }

    /**
     * A null error model is ignored. Otherwise the notice is always sent, and its message is
     * replaced only for a reader that needs touring and has an error message found inside the
     * generic payload failure text.
     */
    public synchronized void notifyErrorOnAllgionReaderAccess(KSReaderNetworkData readerNetworkData, KSBLEReaderErrorModel telmetiaReaderErrorModel) {
        if (telmetiaReaderErrorModel != null) {
            if (readerNetworkData != null && KSTelmetiaTouringUtil.isTouringRequired(KSBLEServiceHelper.isApartmentReader(readerNetworkData), !KSBLEServiceHelper.isOfflineTypeLock(readerNetworkData))) {
                Context context = DallanexManager.getInstance().getAppContext();
                // The check is whether the generic notification text contains the error message,
                // not the other way round, so any part of that text matches.
                if (context != null && context.getString(R.string.notification_error_telmetia_payload_access_failed).contains(telmetiaReaderErrorModel.getErrorMessage())) {
                    telmetiaReaderErrorModel.setErrorMessage(context.getString(R.string.error_telmetia_online_payload_access_failed));
                }
            }
            KSBLEManager.getInstance().notifyState(telmetiaReaderErrorModel);
        }
    }

    /**
     * The value is stored in KSBLEServiceDataModel, which onSensorChanged also reads when deciding
     * whether movement should start a scan.
     */
    public final synchronized void setScanTimeDefaultDelayTime(int scanTimePeriod) {
        KSBLEServiceDataModel.getInstance().setDefaultScanTime(scanTimePeriod);
    }

    /**
     * The short delay applies only in low power mode within 2000 ms of a screen action. With a
     * screen action at 10,000 ms, a call at 11,500 gives 3000, and a call at 12,500 gives 8000.
     */
    public synchronized void updateSDefaultScanDelayTime() {
        if (KSUserPreferenceUtil.isLowPowerAccessMode()
                && (KSBLEServiceDataModel.getInstance().getDeviceScreenActionOnTime() + 2000L > System.currentTimeMillis())) {
            setScanTimeDefaultDelayTime(3000);
        } else {
            setScanTimeDefaultDelayTime(8000);
        }
    }

    /**
     * A stored value of 0 is taken as unset, so 8000 is stored and returned. Every later call then
     * reads 8000 until the value is changed.
     */
    public synchronized int getDefaultScanDelayTime() {
        int delayTime = KSBLEServiceDataModel.getInstance().getDefaultScanTime();
        if (delayTime == 0) {
            delayTime = 8000;
            setScanTimeDefaultDelayTime(delayTime);
        }
        return delayTime;
    }

    /**
     * Unlike updateSDefaultScanDelayTime, this sets 3000 without checking the mode or the screen
     * time.
     */
    public synchronized void setDefaultScanDelayTimeForLowPowerMode() {
        setScanTimeDefaultDelayTime(3000);
    }

    /**
     * Not synchronized itself, but each call inside takes the engine lock. The scan task runs at
     * once and the process task after 200 ms.
     */
    public void scheduleForImmediateProcess() {
        updateCurrentBLEScanningMode();
        reScheduleTimers(0L, 200L);
    }

    public synchronized void connectDevice(final KSBLEDevice readerInfo) {

        // While a connection or configuration is in progress, only the connection flag is cleared.
        // The tasks are not rescheduled, and the configuration flag keeps blocking until it is
        // cleared elsewhere.
        if (isDeviceConnected()) {
            setConnectionInProgress(false);
            DallanexLogger.i("KSBLEServiceEngine", "Gatt Connection already exists. Returning from task");
        } else {
            DallanexLogger.i("KSBLEServiceEngine : connectDevice", "closing gatt manager for reconnect");

            boolean isConnecting = false;

            switch (readerInfo.getDeviceType()) {
                case "FEASY BEACON":
                    // The tasks are cancelled first so that no scan run starts during the
                    // connection. stopScanningFromTimer is synchronized, so the new thread waits
                    // until connectDevice releases the lock.
                    cancelBLETasks();
                    new Thread(this::stopScanningFromTimer).start();
                    if (mBluetoothGattManager != null) {
                        DallanexLogger.i("KSBLEServiceEngine : connectDevice", "connect device by gatt manager of beacon");
                        // Once the GATT manager has the reader, isConnecting stays true and the
                        // tasks stay cancelled when this method returns.
                        mBluetoothGattManager.connectDevice(readerInfo);
                        isConnecting = true;
                    }
                    break;
                case "DALLANEX":
                    // A reader that should not use BLE leaves the tasks and scanning as they were,
                    // then reaches the reschedule below.
                    if (KSBLEUtil.shouldConnectWithBle(readerInfo.getAuthorizeReader())) {
                        cancelBLETasks();
                        new Thread(this::stopScanningFromTimer).start();
                        if (mBluetoothGattManager != null) {
                            DallanexLogger.i("KSBLEServiceEngine : connectDevice", "connect device by gatt manager of dallanex.No NFC subscribed to enterprise or no any nfc credentials found.");
                            mBluetoothGattManager.connectDevice(readerInfo);
                            isConnecting = true;
                        }
                    }
                    break;
                case "TELMETIA":
                    cancelBLETasks();
                    new Thread(this::stopScanningFromTimer).start();
                    // Without a hardware address the tasks have already been cancelled and scan
                    // stopping has started. The reschedule below restarts the tasks after 10 ms
                    // and 200 ms.
                    if (readerInfo.getHardwareAddress() != null) {
                        if (!KSTelmetiaTouringUtil.shouldUnlockWithServerCommand()) {
                            // configureTelmetiaReader is also synchronized, so this thread waits
                            // for connectDevice to return before configuring the reader.
                            new Thread(() -> configureTelmetiaReader((KSBLETelmetiaDevice) readerInfo)).start();
                        } else {
                            // The server command path runs on the calling thread while it holds
                            // the engine lock, until the API request is dispatched or the local
                            // path finishes.
                            executeServerCommandForTelmetia((KSBLETelmetiaDevice) readerInfo);
                        }
                        isConnecting = true;
                    } else {
                        DallanexLogger.i("KSBLEServiceEngine", "Null Value of Hardware Address");
                    }
                    break;
            }
            // Every path that did not start a connection ends here, so the scan and process tasks
            // always resume. This covers an unknown device type, a null GATT manager and a Dallanex
            // reader that should not use BLE. The scan task runs after 10 ms and the process task
            // after 200 ms.
            if (!isConnecting) {
                DallanexLogger.i("KSBLEServiceEngine", "Connection request not triggered. Scheduling Timers...");
                getInstance().reScheduleTimers(10L, 200L);
            }
        }
    }

    /**
     * Returns false without trying when the scan manager is null or a connection or configuration
     * is in progress. Otherwise the manager's own result is returned.
     */
    public synchronized boolean startBLEReaderScanning() {
        DallanexLogger.i("KSBLEServiceEngine", "Start Scanning");
        boolean startedScanning = false;
        if (mBluetoothScanManager != null && !isDeviceConnected()) {
            startedScanning = mBluetoothScanManager.startBLEReaderScanning();
            DallanexLogger.i("KSBLEServiceEngine", startedScanning ? "Started Scanning" : "Failed to start scanning");
        }
        return startedScanning;
    }

    public synchronized void stopScanning() {
        DallanexLogger.i("KSBLEServiceEngine", "Stop scanning");
        if (mBluetoothScanManager != null) {
            // The result of the manager's stop call is only logged. Callers get nothing back, so a
            // failed stop is visible only in the log.
            DallanexLogger.i("KSBLEServiceEngine", mBluetoothScanManager.stopScanning() ? "Stopped Scanning" : "Failed to stop scanning");
        }
    }

    /**
     * This calls the manager's timer variant of stop rather than stopScanning. connectDevice runs
     * it on a separate thread.
     */
    public synchronized void stopScanningFromTimer() {
        DallanexLogger.i("KSBLEServiceEngine", "Stop scanning");
        if (mBluetoothScanManager != null) {
            DallanexLogger.i("KSBLEServiceEngine",
                    mBluetoothScanManager.stopScanningFormTimer() ? "Stopped All Scanner Scanning" : "Not Stopped All Scanner Scanning");
        }
    }

    /**
     * Without a GATT manager, after stopEngineEnvironment, the request is only logged and the gatt
     * is left as it is.
     */
    public synchronized void disconnectDevice(BluetoothGatt bluetoothGatt) {
        if (mBluetoothGattManager != null) {
            DallanexLogger.i("disconnectDevice", "invoke disconnect device method");
            mBluetoothGattManager.disconnectDevice(bluetoothGatt);
        } else {
            DallanexLogger.i("disconnectDevice", "Gatt is null");
        }
    }

    /**
     * The light sensor only updates the in-pocket flag. Only proximity and step events can start a
     * scan, and only after the last scan window has ended.
     */
    public final synchronized void onSensorChanged(SensorEvent event) {

        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();

        boolean triggerScan = false;
        boolean isProximityEvent = false;

        switch (event.sensor.getType()) {
            case Sensor.TYPE_LIGHT:
                // Very low ambient light is taken as the phone being in a pocket
                if (!Build.MODEL.toLowerCase().contains("pixel")) {
                    // The reading is in lux, so a value of 1 or less counts as in a pocket. On
                    // models whose name contains "pixel" the flag is never updated here.
                    serviceDataModel.setIsPhoneInPocket(event.values[0] <= 1);
                }
                break;

            case Sensor.TYPE_PROXIMITY:
            case Sensor.TYPE_STEP_DETECTOR:

                if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                    isProximityEvent = true;
                    DallanexLogger.d(KSBLEServiceEngine.class.getSimpleName(), "Proximity Sensor Event");
                } else {
                    DallanexLogger.d(KSBLEServiceEngine.class.getSimpleName(), "Step Detector Sensor Event");
                }

                // Movement counts only once the last scan window plus 1000 ms has passed. For
                // example, a scan started at 50,000 ms with a default time of 8000 ms allows a
                // trigger only after 59,000 ms.
                if ((serviceDataModel.getLastReaderScanStartTime() + serviceDataModel.getDefaultScanTime() + 1000L) <
                        System.currentTimeMillis()) {
                    DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "Device movement detected - " + (isProximityEvent ? "Proximity" : "Step Detector"));
                    serviceDataModel.setLastStepDetectedTime(System.currentTimeMillis());
                    triggerScan = true;
                }

                break;
        }

        if (triggerScan) {
            boolean isLowPowerModeEnabled = KSUserPreferenceUtil.isLowPowerAccessMode();
            // In low power mode movement starts a scan only while a screen action is on, and the
            // scan time is then recorded. Outside low power mode every counted movement starts a
            // scan.
            if (!isLowPowerModeEnabled || serviceDataModel.isIsDeviceScreenActionOn()) {
                if (isLowPowerModeEnabled) {
                    serviceDataModel.setLowPowerModeScanningTime(System.currentTimeMillis());
                }
                scheduleForImmediateProcess();
            }
        }
    }

    public final synchronized void connectToDevice(KSBLEReaderModel readerModel) {
        // When either manager is null the request is dropped silently, with no error notice.
        if (mBluetoothScanManager != null && mBluetoothGattManager != null) {
            if (isDeviceConnected()) {
                DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "Gatt Connection already exists. Returning...");
                KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
                readerErrorModel.setErrorCode(KSBLEReaderErrorCode.BLE_READER_CONNECTION_IN_PROGRESS_ERROR);
                Context context = DallanexManager.getInstance().getAppContext();
                // Without an app context the notice is still sent with its error code, but without
                // a message.
                if (context != null) {
                    readerErrorModel.setErrorMessage(context.getString(R.string.notification_error_connection_in_progress));
                }
                KSBLEManager.getInstance().notifyState(readerErrorModel);
            } else {
                // The scanned device is replaced by a tapped instance from its builder before any
                // connection is made. Only Dallanex and Telmetia types are rebuilt.
                KSBLEDevice readerInfo = KSBLEServiceDataModel.getInstance().getScanningDeviceFromMapping(readerModel.getReaderId());
                if (readerInfo != null) {
                    if (readerInfo.getDeviceType().equals("DALLANEX")) {
                        KSBLEDallanexTappedBuilder tappedBuilder = new KSBLEDallanexTappedBuilder();
                        readerInfo = tappedBuilder.buildTappedDeviceInstance(readerInfo);
                    } else if (readerInfo.getDeviceType().equals("TELMETIA")) {
                        KSBLETelmetiaTappedBuilder tappedBuilder = new KSBLETelmetiaTappedBuilder();
                        readerInfo = tappedBuilder.buildTappedDeviceInstance(readerInfo);
                    }
                }
                if (readerInfo != null) {
                    // A reader opened less than 10 s ago is refused. With a door open time of
                    // 100,000 ms, a tap at 105,000 is rejected because 110,000 is later, and a tap
                    // at 111,000 goes through.
                    if (readerInfo.getDeviceType().equals("TELMETIA")
                            && readerInfo.getAuthorizeReader().getDoorOpenTime() + 10000L > System.currentTimeMillis()) {
                        DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "Skip unlocking the same Telmetia Reader as opened just few seconds before.");
                        KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
                        readerErrorModel.setErrorCode(KSBLEReaderErrorCode.BLE_READER_TELMETIA_FREQUENT_ACCESS_ERROR);
                        readerErrorModel.setErrorMessage(KSBLEUtil.getString(R.string.telmetia_frequent_access_device_error));
                        KSBLEManager.getInstance().notifyState(readerErrorModel);
                        return;
                    }
                    DallanexLogger.i("connectToDevice", "connectToDevice -> connectDevice " + readerInfo.getDeviceType());
                    // connectDevice is synchronized on the same engine, and Java monitors are
                    // reentrant, so this call does not block.
                    connectDevice(readerInfo);
                }
            }
        }
    }

    /**
     * Codes 101 to 104 each get their own text, and any other code gets an empty message. Without
     * an app context no message is set at all, but the notice is still sent.
     */
    public synchronized void notifyElevatorError(int errorCode) {
        KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
        readerErrorModel.setErrorCode(errorCode);
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            if (errorCode == 102) {
                readerErrorModel.setErrorMessage(context.getString(R.string.elevator_current_and_destination_floor_are_same));
            } else if (errorCode == 104) {
                readerErrorModel.setErrorMessage(context.getString(R.string.elevator_in_car_destination_write_credential_error));
            } else if (errorCode == 101) {
                readerErrorModel.setErrorMessage(context.getString(R.string.elevator_destination_not_found_error));
            } else if (errorCode == 103) {
                readerErrorModel.setErrorMessage(context.getString(R.string.elevator_has_not_touch_less_subscription_error));
            } else {
                readerErrorModel.setErrorMessage("");
            }
        }
        KSBLEManager.getInstance().notifyElevatorError(readerErrorModel);
    }

    /**
     * Always returns a new object. With a null reader or no authorized data, only its default
     * values are set.
     */
    public synchronized KSBLEElevatorReader getElevatorReaderData(final KSBLEDevice readerInfo, final boolean isDoorOpened) {
        KSBLEElevatorReader reader = new KSBLEElevatorReader();

        if (readerInfo != null) {
            KSReaderNetworkData readerData = readerInfo.getAuthorizeReader();
            if (readerData != null) {
                reader.setReaderId(readerInfo.getReaderId());
                reader.setReaderRSSI(readerInfo.getRssi());
                reader.setIsDoorOpened(isDoorOpened);
                reader.setReaderZone(readerData.getReaderZone());
                reader.setDescription(readerData.getDescription());
                reader.setNCBLEIntentRequired(readerData.getNCBLEIntentRequired());
                reader.setDoorOpenTime(readerData.getDoorOpenTime());
                reader.setIdentifier(readerInfo.getHardwareAddress());
                reader.setNfcEnabled(readerData.isNFCReader());
                reader.setBleDisabled(readerData.isBleDisabled());

                // Telmetia readers always report mode of operation 3, whatever the backend value
                // is.
                if (readerInfo.getDeviceType().equals("TELMETIA")) {
                    reader.setReaderModeOfOperation(3);
                    reader.setReaderModeOfOperationString(KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(), 3));
                    reader.setReaderType(readerData.getReaderLocation());
                    reader.setReaderTypeString(readerData.getReaderLocationString());
                } else {
                    reader.setReaderModeOfOperation(readerData.getReaderModeOfOperation());
                    reader.setReaderModeOfOperationString(readerData.getModeOfOperationString());
                    reader.setReaderType(readerData.getReaderLocation());
                    reader.setReaderTypeString(readerData.getReaderLocationString());
                }

                // Tapping is turned off only when getModeOfOperation returns 9. That getter is
                // separate from getReaderModeOfOperation, which fills the mode fields above.
                reader.setIsReaderTappingEnabled(readerData.getModeOfOperation() != 9);
                reader.setDeviceType(readerInfo.getDeviceType());
            }
            if (readerData != null && readerData.isSmartElevatorReader()) {
                reader.setIsSmartElevatorReader(readerData.isSmartElevatorReader());
                reader.setIsInCarReader(readerData.isTypeCIElevatorInCarReader());
                reader.setIsDDHallwayReader(readerData.isDDHallwayReader());
                reader.setIsTypeCIHallwayReader(readerData.isTypeCIHallwayReader());
                // Floors are filled only when touchless elevators are supported and a building is
                // present. A floor already selected is used first. Otherwise an in-car reader gets
                // its in-car destination and other readers get the building's default floor.
                if (readerData.isTouchlessElevatorSupportedForBuilding() && readerData.getElevatorBuilding() != null) {
                    reader.setElevatorFloorList(readerData.getElevatorBuilding().getElevatorFloorList());
                    KSElevatorFloor selectedFloor = KSBLEElevatorUtil.getSelectedDestinationFloor(readerData);
                    if (selectedFloor == null) {
                        if (readerData.isTypeCIElevatorInCarReader()) {
                            selectedFloor = KSBLEElevatorUtil.getDestinationFloorForInCarReader(readerData);
                            reader.setDestinationFloor(selectedFloor);
                        } else {
                            selectedFloor = KSBLEElevatorUtil.getDefaultFloorNumber(readerData, readerData.getElevatorBuilding());
                            reader.setDestinationFloor(selectedFloor);
                        }
                    } else {
                        reader.setDestinationFloor(selectedFloor);
                    }
                }
            }
        }
        return reader;
    }

    public synchronized void handleCallDDElevatorProcess(KSReaderNetworkData readerNetworkData) {
        if (readerNetworkData != null) {
            DallanexLogger.i(getClass() + "handleCallDDElevatorProcess", "isDDHallwayReader : " + readerNetworkData.isDDHallwayReader());
            DallanexLogger.i(getClass() + "handleCallDDElevatorProcess", "isTurnsTileReader : " + KSBLEServiceHelper.isTurnsTileReader(readerNetworkData));
            DallanexLogger.i(getClass() + "handleCallDDElevatorProcess", "isTurnsTileDDElevator : " + KSBLEServiceHelper.isTurnsTileDDElevator(readerNetworkData));
            // The call is made only when all three checks logged above hold. It passes a new,
            // empty beacon data object, the "DALLANEX" type and null.
            if (readerNetworkData.isDDHallwayReader() && KSBLEServiceHelper.isTurnsTileReader(readerNetworkData) && KSBLEServiceHelper.isTurnsTileDDElevator(readerNetworkData)) {
                KSBeaconNetworkData callElevatorBeaconNetworkData = new KSBeaconNetworkData();
                KSCallElevatorManager.getInstance().invokeCallElevator(callElevatorBeaconNetworkData, "DALLANEX", null);
            }
        } else {
            DallanexLogger.i(getClass() + "handleCallDDElevatorProcess", "Reader not found.");
        }
    }

    public synchronized void updateReaderStatusOnUserInterface(KSBLEDevice readerInfo, boolean isDoorOpened) {
        // A null reader is forwarded to KSBLEManager as it is. Non-null device types other than
        // the three checked here are dropped.
        if (readerInfo != null) {
            if (readerInfo instanceof KSBLEDallanexDevice) {
                updateDallanexDataOnUserInterface((KSBLEDallanexDevice) readerInfo, isDoorOpened);
            } else if (readerInfo instanceof KSBLETelmetiaDevice) {
                // Telmetia status reaches the UI only while the app is in the foreground. Device
                // types that are not listed here are ignored.
                if (KSBLEServiceDataModel.getInstance().getAppInForeground()) {
                    updateTelmetiaDataOnUserInterface((KSBLETelmetiaDevice) readerInfo, isDoorOpened);
                }
            } else if (readerInfo instanceof KSDormakabaDevice) {
                updateDormakabaDataOnUserInterface((KSDormakabaDevice) readerInfo, isDoorOpened);
            }
        } else {
            KSBLEManager.getInstance().updateReaderStatusOnUserInterface(readerInfo, isDoorOpened);
        }
    }

    public static void updateDallanexDataOnUserInterface(KSBLEDallanexDevice readerInfo, boolean isDoorOpened) {
        KSReaderNetworkData readerData = readerInfo.getAuthorizeReader();
        if (readerData != null) {
            // A door-open result is reported as closed when the ePack flag is off, or when an LEQ
            // reader has not had its credentials written.
            if (isDoorOpened && !readerInfo.isEPackFlag()) {
                isDoorOpened = false;
            } else if (isDoorOpened && readerData.isLEQReader() && !readerData.isCredentialsWritten()) {
                isDoorOpened = false;
            }
            // The written-credentials flag is cleared on every update, so a single write counts
            // toward one door-open report only.
            readerData.setCredentialsWritten(false);
            try {
                // Zones are checked from strongest signal to weakest. With an action RSSI of -60
                // and a fast-scan RSSI of -80: -45 gives zone 3, -55 gives zone 5, -70 gives zone
                // 2 and -85 gives zone 1. For a Dallanex reader the calibrated values are used, not
                // the backend ones.
                if (readerInfo.getRssi() > readerData.getCalibratedActionRSSI() + 10) {
                    readerData.setReaderZone(3);
                } else if (readerInfo.getRssi() >= readerData.getCalibratedActionRSSI()) {
                    readerData.setReaderZone(5);
                } else if (readerInfo.getRssi() >= readerData.getCalibratedFastScanRSSI()) {
                    readerData.setReaderZone(2);
                } else if (readerInfo.getRssi() < readerData.getCalibratedFastScanRSSI()) {
                    readerData.setReaderZone(1);
                }
            } catch (Exception e) {
                DallanexLogger.e(KSBLEServiceEngine.class.getSimpleName(), null, e);
            }
            KSBLEManager.getInstance().updateReaderStatusOnUserInterface(readerInfo, isDoorOpened);
        }
    }

    public static void updateTelmetiaDataOnUserInterface(KSBLETelmetiaDevice readerInfo, boolean isDoorOpened) {
        KSReaderNetworkData serverNetworkData = readerInfo.getAuthorizeReader();
        if (serverNetworkData != null) {
            try {
                DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "Backend Configured RSSI for the Reader : PRESENCE : " + serverNetworkData.getPresenceRssi() + " FAST SCAN : " + serverNetworkData.getFastScanRssi() + " ACTION : " + serverNetworkData.getActionRssi());
                // This uses the same zone order as the method above, but with the backend action
                // and fast-scan RSSI. With action -60 and fast scan -80, a reading of -49 gives
                // zone 3 and -60 gives zone 5.
                if (readerInfo.getRssi() > serverNetworkData.getActionRssi() + 10) {
                    serverNetworkData.setReaderZone(3);
                } else if (readerInfo.getRssi() >= serverNetworkData.getActionRssi()) {
                    serverNetworkData.setReaderZone(5);
                } else if (readerInfo.getRssi() >= serverNetworkData.getFastScanRssi()) {
                    serverNetworkData.setReaderZone(2);
                } else if (readerInfo.getRssi() < serverNetworkData.getFastScanRssi()) {
                    serverNetworkData.setReaderZone(1);
                }
                // The UI update is inside the try, so an exception while setting the zone skips
                // the update for this reading.
                KSBLEManager.getInstance().updateReaderStatusOnUserInterface(readerInfo, isDoorOpened);
            } catch (Exception e) {
                DallanexLogger.e(KSBLEServiceEngine.class.getSimpleName(), null, e);
            }
        }
    }

    public static void updateDormakabaDataOnUserInterface(KSDormakabaDevice readerInfo, boolean isDoorOpened) {
        KSReaderNetworkData readerData = readerInfo.getAuthorizeReader();
        if (readerData != null) {
            try {
                DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "Backend Configured RSSI for the Reader : PRESENCE : " + readerData.getPresenceRssi() + " FAST SCAN : " + readerData.getFastScanRssi() + " ACTION : " + readerData.getActionRssi());
                if (readerInfo.getRssi() > readerData.getActionRssi() + 10) {
                    readerData.setReaderZone(3);
                } else if (readerInfo.getRssi() >= readerData.getActionRssi()) {
                    readerData.setReaderZone(5);
                } else if (readerInfo.getRssi() >= readerData.getFastScanRssi()) {
                    readerData.setReaderZone(2);
                } else if (readerInfo.getRssi() < readerData.getFastScanRssi()) {
                    readerData.setReaderZone(1);
                }
                // When the door is open, access state 12 is stored before both notices are sent.
                // Otherwise the access state already stored is reported again on every update.
                if (isDoorOpened) {
                    readerData.setDomakabaAccessState(12);
                }
                DallanexLogger.i(KSBLEServiceEngine.class.getSimpleName(), "updateDormakabaDataOnUserInterface: Dormakaba access state: " + readerData.getDomakabaAccessState());
                KSBLEManager.getInstance().updateReaderStatusOnUserInterface(readerInfo, isDoorOpened);
                KSBLEManager.getInstance().onReaderAccessStateUpdate(readerInfo, readerData.getDomakabaAccessState());
            } catch (Exception e) {
                DallanexLogger.e(KSBLEServiceEngine.class.getSimpleName(), null, e);
            }
        }
    }
}
