/*
 * Singleton that runs one reader configuration session over Bluetooth GATT. configureReader fills
 * the shared KSTelmetiaTouringDataModel through setupConfigureData, starts a background
 * HandlerThread, posts connectDevice onto it and arms a 30-second timer that closes the
 * connection. The onReaderConfigure methods record progress, success or errors. The stored error
 * is only passed to mReaderConfigureCallback in onDeviceDisconnected, after which
 * clearInstanceStates quits the thread and resets every field. Posting is silently skipped while
 * the handler is absent, so initializeIfRequire must run before anything is posted.
 */
package com.dallanex.kastlesdk.telmetia.touring;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.telmetia.servercommand.KSTelmetiaNoTourGattCallback;
import com.dallanex.kastlesdk.ble.KSTelmetiaReaderConfigureCallback;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("MissingPermission")
public class KSTelmetiaTouringManager {

    private static final String TAG = "KSTelmetiaTouringManager";

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    public static volatile KSTelmetiaTouringManager sInstance;

    /**
     * Handler bound to the looper of the background tour thread. It is null before
     * initializeIfRequire and after clearInstanceStates, and while it is null every post is
     * dropped.
     */
    public Handler mBackgroundHandler;
    public boolean mIsBackgroundHandlerInitialized;

    public KSTelmetiaReaderConfigureCallback mReaderConfigureCallback;
    /**
     * -1 means no error. The server-command overload of onDeviceDisconnected uses the same -1
     * value to choose success.
     */
    public int mErrorCode = -1;
    public String mErrorMessage;
    public boolean mIsErrorOccurred;
    /**
     * Pending 30-second forced disconnect. Cancelling it also cancels its Timer, so the timer
     * thread ends.
     */
    public TimerTask mDisconnectTimerTask;

    public static KSTelmetiaTouringManager getInstance() {
        if (sInstance == null) {
            synchronized (KSTelmetiaTouringManager.class) {
                if (sInstance == null) {
                    sInstance = new KSTelmetiaTouringManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds a fresh HandlerThread only when none is ready. A new thread is never alive, so the
     * isAlive check always passes and the thread is started before its looper is read, because
     * getLooper needs a started thread.
     */
    public final synchronized void initializeIfRequire() {
        if (!mIsBackgroundHandlerInitialized || mBackgroundHandler == null) {
            HandlerThread backgroundThread = new HandlerThread(
                    "Background Tour Processor");
            if (!backgroundThread.isAlive()) {
                backgroundThread.start();
                mBackgroundHandler = new Handler(backgroundThread.getLooper());
                mIsBackgroundHandlerInitialized = true;
            }
        }
    }

    /**
     * Quitting the looper ends the background thread and discards any runnable still queued on it,
     * including delayed connects and closes.
     */
    public synchronized void clearInstanceStates() {
        if (mBackgroundHandler != null && mBackgroundHandler.getLooper() != null) {
            mBackgroundHandler.getLooper().quit();
        }
        mBackgroundHandler = null;
        mIsBackgroundHandlerInitialized = false;

        mReaderConfigureCallback = null;
        mErrorCode = -1;
        mErrorMessage = null;
        mIsErrorOccurred = false;
        if (mDisconnectTimerTask != null) {
            mDisconnectTimerTask.cancel();
        }
        mDisconnectTimerTask = null;
    }

    /**
     * Order matters: the handler must exist before connectDevice is posted, and the data model
     * must be filled before that runnable reads the BLE device from it.
     */
    public synchronized void configureReader(KSBLETelmetiaDevice bleDevice, KSTelmetiaCredentialData telmetiaCredentialData,
                                             KSTelmetiaReaderConfigureCallback readerConfigureCallback) {
        initializeIfRequire();
        setupConfigureData(bleDevice, telmetiaCredentialData);
        mReaderConfigureCallback = readerConfigureCallback;
        postRunnableOnBackgroundHandler(KSTelmetiaTouringManager::connectDevice);
        scheduleDisconnectTimerTask();
    }

    /**
     * Offline variant: it takes the token, key, DUID and server commands from network data, with
     * no touring list and no token sorting.
     */
    public synchronized void configureReader(KSBLETelmetiaDevice bleDevice, KSOfflineLockNetworkData offlineUnlockData,
                                             KSTelmetiaReaderConfigureCallback readerConfigureCallback) {
        initializeIfRequire();
        setupConfigureData(bleDevice, offlineUnlockData);
        mReaderConfigureCallback = readerConfigureCallback;
        postRunnableOnBackgroundHandler(KSTelmetiaTouringManager::connectDevice);
        scheduleDisconnectTimerTask();
    }

    /**
     * reset clears the shared model first so that values from an earlier session cannot leak into
     * this one.
     */
    public static void setupConfigureData(KSBLETelmetiaDevice bleDevice, KSOfflineLockNetworkData offlineUnlockData) {
        KSTelmetiaTouringDataModel touringDataModel = KSTelmetiaTouringDataModel.getInstance();
        touringDataModel.reset();
        touringDataModel.setBLEDevice(bleDevice);

        touringDataModel.setReaderData(bleDevice.getAuthorizeReader());
        touringDataModel.setSecurityToken(offlineUnlockData.getTelmetiaSecurityToken());
        touringDataModel.setTempKey(offlineUnlockData.getTempKey());
        touringDataModel.setDuid(offlineUnlockData.getDuid());
        touringDataModel.setReaderName(bleDevice.getReaderNumber());

        touringDataModel.setUnlockServerCommand(offlineUnlockData.getUnlockServerCommand());
        touringDataModel.setResetServerCommand(offlineUnlockData.getResetServerCommand());
        touringDataModel.setUnlockServerCommandSeq0(offlineUnlockData.getUnlockServerCommandSeq0());
    }

    public static void setupConfigureData(KSBLETelmetiaDevice bleDevice, KSTelmetiaCredentialData telmetiaCredentialData) {
        KSTelmetiaTouringDataModel touringDataModel = KSTelmetiaTouringDataModel.getInstance();
        touringDataModel.reset();
        touringDataModel.setBLEDevice(bleDevice);

        touringDataModel.setReaderData(bleDevice.getAuthorizeReader());
        touringDataModel.setSecurityToken(telmetiaCredentialData.getTelmetiaSecurityToken());
        touringDataModel.setTempKey(telmetiaCredentialData.getTempKey());
        // Here the DUID comes from the virtual card id, not from the credential, unlike the
        // offline variant.
        touringDataModel.setDuid(KSTelmetiaTouringUtil.getVirtualCardId());
        touringDataModel.setReaderName(bleDevice.getReaderNumber());
        touringDataModel.setTelmetiaCredentialsData(telmetiaCredentialData);
        touringDataModel.setTelmetiaTouringDataList(telmetiaCredentialData.getTouringCommand());

        List<KSTelmetiaSecurityTokenData> telmetiaSortedSecurityTokenData =
                telmetiaCredentialData.getSecurityTokenDataList();
        // Sorts the credential's own list in place, in the natural order of
        // KSTelmetiaSecurityTokenData. getAccessSecurityToken depends on this order to stop at the
        // first future entry.
        Collections.sort(telmetiaSortedSecurityTokenData);
        touringDataModel.setTelmetiaSecurityTokenDataList(telmetiaSortedSecurityTokenData);
        touringDataModel.setGracePeriod(KSAppPreference.getTelmetiaTourGraceTimePeriod());

        // Runs only after every setter above, so processData sees the complete session data.
        touringDataModel.processData();
    }

    public void onReaderConfigureProgressUpdate(float progress, String message) {
        DallanexLogger.i(TAG, "Progress - " + progress + " Message : " + message);
    }

    public void onReaderConfigureSuccess() {
        mErrorCode = -1;
        mErrorMessage = null;
        mIsErrorOccurred = false;
    }

    /**
     * Error code 1 is retried: while the counter is at most 5, a reconnect is posted after 600 ms
     * and the counter is increased inside that runnable. For example, a counter at 5 retries and
     * becomes 6, and the next code-1 error gives up. Giving up, or any other code, closes the
     * connection and stores the error for onDeviceDisconnected.
     */
    public void onReaderConfigureError(int errorCode, String errorMessage) {
        if (errorCode == 1) {
            int retryCounter = KSTelmetiaTouringDataModel.getInstance().getRetryConnectionCounter();
            if (retryCounter <= 5) {
                postRunnableOnBackgroundHandler(() -> {
                    DallanexLogger.i(TAG,
                            "Connection Error - Will Retry to Connect & Retry Counter is - " + retryCounter);
                    KSTelmetiaTouringDataModel.getInstance().setRetryConnectionCounter(
                            KSTelmetiaTouringDataModel.getInstance().getRetryConnectionCounter() + 1
                    );
                    KSTelmetiaTouringManager.connectDevice();
                }, 600L);
            } else {
                disconnectDevice();
                mErrorCode = errorCode;
                mErrorMessage = errorMessage;
                mIsErrorOccurred = true;
            }
        } else {
            disconnectDevice();
            mErrorCode = errorCode;
            mErrorMessage = errorMessage;
            mIsErrorOccurred = true;
        }
    }

    /**
     * Reports the stored outcome to the callback, then resets everything. It needs
     * mReaderConfigureCallback, which is set only by configureReader and cleared by
     * clearInstanceStates.
     */
    public void onDeviceDisconnected() {
        DallanexLogger.i(TAG, "onDeviceDisconnected");
        if (mIsErrorOccurred) {
            mReaderConfigureCallback.onError(mErrorCode, mErrorMessage);
            DallanexLogger.i(TAG, "Error Occurred - " + mErrorMessage);
        } else {
            mReaderConfigureCallback.onSuccess();
            DallanexLogger.i(TAG, "Success");
        }
        clearInstanceStates();
    }

    /**
     * Closes the GATT connection right away instead of through the delayed post, then reports the
     * server-command outcome: -1 means success.
     */
    public void onDeviceDisconnected(boolean isFirstSequenceGreaterThanZero, int errorCode, String errorMessage) {
        DallanexLogger.i(TAG, " : onDeviceDisconnected : Server Command");
        BluetoothGatt bluetoothGatt = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt();
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        if (errorCode != -1) {
            mReaderConfigureCallback.onServerCommandError(errorCode, errorMessage);
            DallanexLogger.i("KSTelmetiaTouringManager : onDeviceDisconnected :", "Error Occurred in Server Command - " + errorMessage);
        } else {
            mReaderConfigureCallback.onServerCommandSuccess(isFirstSequenceGreaterThanZero);
            DallanexLogger.i("KSTelmetiaTouringManager : onDeviceDisconnected :", "Server Command Success");
        }

        clearInstanceStates();
    }

    /**
     * Each call creates its own Timer. run closes the connection after 30 seconds and cancels the
     * Timer, so its thread does not linger after a single use.
     */
    public final void scheduleDisconnectTimerTask() {
        final Timer timer = new Timer();
        mDisconnectTimerTask = new TimerTask() {
            @Override
            public void run() {
                disconnectDevice();
                timer.cancel();
            }

            // Overridden so that cancelling the task, for example from clearInstanceStates, also
            // stops the Timer thread.
            @Override
            public boolean cancel() {
                timer.cancel();
                return super.cancel();
            }
        };
        timer.schedule(mDisconnectTimerTask, 30000L);
    }

    /**
     * Drops the runnable without notice when no handler is set up; callers get no sign of this.
     */
    public synchronized void postRunnableOnBackgroundHandler(Runnable runnable) {
        if (mBackgroundHandler != null && mIsBackgroundHandlerInitialized) {
            mBackgroundHandler.post(runnable);
        }
    }

    public synchronized void postRunnableOnBackgroundHandler(Runnable runnable, long delayMillis) {
        if (mBackgroundHandler != null && mIsBackgroundHandlerInitialized) {
            mBackgroundHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Reads the device address from the shared data model, so it must run after
     * setupConfigureData. The touring callback is used when the preference reports Telmetia 2 lock
     * support, and the no-tour callback otherwise.
     */
    public static void connectDevice() {
        String mDeviceId = KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getHardwareAddress();
        BluetoothDevice bd = KSBLEUtil.fetchBluetoothDeviceInstance(mDeviceId);
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null && bd != null) {
            KSBLEServiceEngine.getInstance().setConnectionInProgress(true);//Set Connection in progress
            if (KSAppPreference.isTelmetia2LocksSupported()) {
                bd.connectGatt(context, false, new KSTelmetiaTouringGattCallback());
            } else {
                bd.connectGatt(context, false, new KSTelmetiaNoTourGattCallback());
            }
        }
    }

    /**
     * The close is posted 20 ms later on the background thread. If clearInstanceStates has already
     * removed the handler, the close is not run here.
     */
    public static void disconnectDevice() {
        BluetoothGatt bluetoothGatt = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt();
        if (bluetoothGatt != null) {
            KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(bluetoothGatt::close,
                    20L);
        }
    }

    /**
     * Reconnects after 800 ms with the same callback and replaces the disconnect timer, so the
     * retried attempt gets a full 30 seconds.
     */
    public void retryForConnection(KSTelmetiaNoTourGattCallback gattCallback) {
        postRunnableOnBackgroundHandler(() -> {
            BluetoothDevice bd = KSBLEUtil.fetchBluetoothDeviceInstance(KSTelmetiaTouringDataModel.getInstance()
                    .getBLEDevice().getHardwareAddress());
            Context context = DallanexManager.getInstance().getAppContext();
            if (context != null && bd != null) {
                //Set Connection in progress
                KSBLEServiceEngine.getInstance().setConnectionInProgress(true);
                bd.connectGatt(context, false, gattCallback);
            }
            if (mDisconnectTimerTask != null) {
                mDisconnectTimerTask.cancel();
                mDisconnectTimerTask = null;
            }
            scheduleDisconnectTimerTask();
        }, 800L);
    }

    /**
     * Same delayed reconnect as the no-tour overload, but the existing disconnect timer is left
     * running, not replaced.
     */
    public void retryForConnection(KSTelmetiaTouringGattCallback gattCallback) {
        postRunnableOnBackgroundHandler(() -> {
            BluetoothDevice bd = KSBLEUtil.fetchBluetoothDeviceInstance(KSTelmetiaTouringDataModel.getInstance()
                    .getBLEDevice().getHardwareAddress());
            Context context = DallanexManager.getInstance().getAppContext();
            if (context != null && bd != null) {
                //Set Connection in progress
                KSBLEServiceEngine.getInstance().setConnectionInProgress(true);
                bd.connectGatt(context, false, gattCallback);
            }
        }, 800L);
    }
}
