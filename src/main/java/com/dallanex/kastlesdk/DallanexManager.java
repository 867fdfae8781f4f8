package com.dallanex.kastlesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dallanex.kastlesdk.telmetia.KSTelmetiaCMSSetupInteractor;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaCMSetupImplementor;
import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSReaderInteractorImplementor;
import com.dallanex.kastlesdk.ble.elevator.KSElevatorInteractorImplementor;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.config.KSConfiguration;
import com.dallanex.kastlesdk.config.KSConfigurationManager;
import com.dallanex.kastlesdk.dormakaba.callbacks.NeonFileStatus;
import com.dallanex.kastlesdk.dormakaba.intractor.DormakabaInteractor;
import com.dallanex.kastlesdk.dormakaba.intractor.DormakabaInteractorImp;
import com.dallanex.kastlesdk.lifecycle.AppLifecycleObserver;
import com.dallanex.kastlesdk.logger.logutility.DallanexLoggerBuilder;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.nfc.KSNFCStatusInteractor;
import com.dallanex.kastlesdk.nfc.KSNFCStatusInteractorImp;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.pushnotification.KSPushNotificationImplementor;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerImplementor;
import com.dallanex.kastlesdk.services.api.common.KSServiceManagerInternalInteractor;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSDigitalSignatureDetails;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceImplementor;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

/**
 * Dallanex Manager Class
 */
public class DallanexManager {

    //Dallanex Manager instance
    public static volatile DallanexManager SInstance;

    //Implementors
    public KSTelmetiaCMSetupImplementor mTelmetiaCMSetupImplementor;
    public KSLoggingImplementor mLoggingImplementor;
    public KSDigitalSignatureDetails mKPKNonceAndDigitalSignature;

    /*
     * Dallanex SDK fields
     */
    public static final int PERMISSION_REQUEST_CODE = 1001;
    public Context mAppContext;
    public Application mApplication;
    public WeakReference<KSBLEFailureCallback> mBLEFailureCallback;

    /**
     * Fetch the instance of Dallanex Manage class
     *
     * @return instance of {@link DallanexManager}
     */
    public static DallanexManager getInstance() {
        if (SInstance == null) {
            synchronized (KSBLEManager.class) {
                if (SInstance == null) {
                    SInstance = new DallanexManager();
                    KSAppPreference.saveAppLaunchTime(System.currentTimeMillis());
                }
            }
        }
        return SInstance;
    }

    /**
     * Implementation for Dallanex REST interactor fetch.
     *
     * @return dallanex service service interactor.
     */
    public KSServiceManagerInteractor fetchServiceManagerInteractor() {
        return new KSServiceManagerImplementor();
    }

    /**
     * Implementation for Interactor fetch.
     *
     * @return service interactor.
     */
    @Deprecated
    public KSUserPreferenceInteractor fetchUserPreferenceInteractor() {
        return new KSUserPreferenceImplementor();
    }

    /**
     * Implementation for Dallanex BLE interactor fetch.
     *
     * @return dallanex reader service interactor.
     */
    public KSReaderInteractor fetchReaderInteractor() {
        return new KSReaderInteractorImplementor();
    }

    /**
     * Implementation for Dallanex Elevator Reader interactor fetch.
     *
     * @return dallanex elevator reader interactor.
     */
    public KSElevatorReaderInteractor fetchElevatorInteractor() {
        return new KSElevatorInteractorImplementor();
    }

    public DormakabaInteractor fetchDormaInteractor(){
        return new DormakabaInteractorImp();
    }

    /**
     * Implementation for KSLogs Interactor implementor fetch.
     *
     * @return dallanex ks log interactor.
     */
    public KSLoggingInteractor fetchLoggingInteractor() {
        if (mLoggingImplementor == null) {
            mLoggingImplementor = new KSLoggingImplementor();
        }
        return mLoggingImplementor;
    }

    /**
     * Implementation for Push Notification interactor fetch.
     *
     * @return dallanex push notification interactor.
     */
    public KSPushNotificationInteractor fetchPushNotificationInteractor() {
        return new KSPushNotificationImplementor();
    }

    /**
     * Implementation for Telmetia Interactor fetch.
     *
     * @return dallanex telmetia interactor.
     */
    public KSTelmetiaCMSSetupInteractor fetchTelmetiaCMSSetupInteractor() {
        if (mTelmetiaCMSetupImplementor == null) {
            mTelmetiaCMSetupImplementor = new KSTelmetiaCMSetupImplementor();
        }
        return mTelmetiaCMSetupImplementor;
    }

    /**
     * Implementation for NFC Interactor fetch.
     *
     * @return dallanex nfc interactor.
     */
    public KSNFCStatusInteractor fetchNFCInteractor() {
        return new KSNFCStatusInteractorImp();
    }

    /**
     * Implementation for DallanexServiceManagerInternal Interactor fetch.
     *
     * @return Internal Service interactor.
     */
    public KSServiceManagerInternalInteractor fetchInternalServiceManagerInteractor() {
        return new KSServiceManagerImplementor();
    }

    /**
     * Get Application Context of the host application
     *
     * @return instance of Application {@link Context}
     */
    public Context getAppContext() {
        return mAppContext;
    }

    /**
     * Set SDK with Configuration details
     * @param config
     */
    public synchronized void setConfiguration(KSConfiguration config) {
        KSConfigurationManager.configure(config);
    }

    /**
     * Initialize Dallanex BLE Library into host application
     */
    public void init(Application application,
                     KSBLEFailureCallback dallanexBLEFailureCallback) {
        mApplication = application;
        mAppContext = application.getBaseContext();
        mBLEFailureCallback = new WeakReference<>(dallanexBLEFailureCallback);
        new Handler(Looper.getMainLooper()).post(() -> {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
        });

        //Internal library logger
        if (mAppContext != null) {
            KSLogger.initialize(mAppContext);
        }

        if (mApplication != null) {
            DallanexLoggerBuilder builder = new DallanexLoggerBuilder();
            builder.setApplication(mApplication)
                    .setCrashLogsEnabled(true)
                    .build();
        }
        //Initialise APIDataModel class
        Utils.initialiseAPIDataModel();
        Utils.handleSSLHandshake();
    }

    /**
     * Get Dallanex Application
     * @return
     */
    public Application getApplication() {
        return mApplication;
    }


    /**
     * Initialize Dallanex BLE Library for processing BLE requests and background processes.
     * Post verification of User Access validation, Dallanex device is initialized with Dallanex BLE Library
     *
     * @deprecated Use {@link #initBLE(KSInitBLECallback)}
     */
    @Deprecated
    public synchronized void initBLE(Activity activity) {
        KSBLEManager bleManager = KSBLEManager.getInstance();
        bleManager.initialize(activity);
    }

    public void onRequestPermissionsResult(KSPermissionsStatusCallback permissionsStatusCallback) {
        KSBLEManager bleManager = KSBLEManager.getInstance();
        bleManager.updateOnRequestPermissionsResult(permissionsStatusCallback);
    }

    /**
     * Initialize Dallanex BLE Library for processing BLE requests and background processes.
     * Post verification of User Access validation, Dallanex device is initialized with Dallanex BLE Library
     * Mandatory to verify {@link KSInitBLECallback} callbacks
     * Refer to {KSInitBLECallback} for further reference
     **/
    @Deprecated
    public synchronized void initBLE(@Nullable Activity activity, KSInitBLECallback dallanexBLECallback) {
        KSBLEManager bleManager = KSBLEManager.getInstance();
        bleManager.initialize(dallanexBLECallback);
    }

    /**
     * Initialize Dallanex BLE Library for processing BLE requests and background processes.
     * Post verification of User Access validation, Dallanex device is initialized with Dallanex BLE Library
     * Use this method instead of {@link #initBLE(Activity activity)}
     * Mandatory to verify {@link KSInitBLECallback} callbacks
     * Refer to {KSInitBLECallback} for further reference
     **/
    public synchronized void initBLE(final KSInitBLECallback dallanexBLECallback) {
        KSBLEManager bleManager = KSBLEManager.getInstance();
        bleManager.initialize(dallanexBLECallback);
    }

    /**
     * Define listener for all permission request result.
     *
     * @deprecated Use {@link #onRequestPermissionsResult(KSPermissionsStatusCallback)}
     */
    @Deprecated
    public void onRequestPermissionsResult() {
        KSBLEManager.getInstance().updateOnRequestPermissionsResult();
    }

    /**
     * Open door for Intent Type.
     *
     * @param intentModel The intent model to be processed.
     */
    @Deprecated
    public void openDoorForIntentType(KSBLEReaderModel intentModel) {
        KSBLEManager.getInstance().connectToDevice(intentModel);
    }

    /**
     * Initialize or create a callback interface that captures Dallanex Bluetooth Devices events or messages
     *
     * @param callback the callback that handles the call back events and a message passed
     *                 through Dallanex SDK
     */
    @Deprecated
    public void registerReaderCallback(KSBLECallback callback) {
        KSBLEManager.getInstance().registerReaderCallback(callback);
    }

    /**
     * unregister the callback that handles the call back events
     */
    @Deprecated
    public void unregisterReaderCallback() {
        KSBLEManager.getInstance().unregisterReaderCallback();
    }

    /**
     * Refresh the reader data if user adds the new reader from server
     *
     * @deprecated use {@link KSServiceManagerInteractor#refreshReaderData(KSServiceCallback)}
     */
    @Deprecated
    public void refreshReaderData() {
        DallanexLogger.i("DallanexManager", "Refresh Reader Data from App Interface");
        if (getAppContext() != null) {
            Intent intent = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.enqueueWork(getInstance().getAppContext(), intent);
        } else {
            DallanexLogger.i("DallanexManager", "Null instance of Context. Skip syncing readers data");
        }

    }

    /**
     * Return Overlay Reader Available status.
     *
     * @return returns false, if there is no Overlay reader Exists.
     */
    public synchronized boolean isOverlayReaderAvailable() {
        return (KSAppPreference.IsOverlayReaderExists());
    }

    /**
     * Return Access Profile Assigned or not
     *
     * @return 'true' if access profile is set
     */
    public synchronized boolean isAccessProfileAssigned() throws Exception {
        return KSBLEServiceHelper.isAccessProfileAssigned();
    }

    /**
     * Store the digital signature and nonce key generated from server.
     */
    public synchronized void setKPKNonceAndDigitalSignature(KSDigitalSignatureDetails kpkNonceAndDigitalSignature) {
        this.mKPKNonceAndDigitalSignature = kpkNonceAndDigitalSignature;
    }

    /**
     * Provides digital signature and nonce get from server and shared to dallanex SDK.
     *
     * @return Returns digital signature and nonce get from server.
     */
    public synchronized KSDigitalSignatureDetails getKPKNonceAndDigitalSignature() {
        return this.mKPKNonceAndDigitalSignature;
    }

    /**
     * Notify BLE failure cases to host app
     */
    public synchronized void notifyBLEFailure(final KSBLEReaderErrorModel readerErrorModel) {
        if (mAppContext != null && mBLEFailureCallback != null) {
            new Handler(mAppContext.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mBLEFailureCallback != null) {
                        KSBLEFailureCallback callback = mBLEFailureCallback.get();
                        if (callback != null) {
                            DallanexLogger.i("DallanexManager",
                                    "Notified app to restart process.");
                            callback.onBLEProcessFailed(readerErrorModel);
                        } else {
                            DallanexLogger.i("DallanexManager",
                                    "Unable to notified app about error as no subscriber");
                        }
                    } else {
                        DallanexLogger.i("DallanexManager",
                                "Unable to notified app about error as no subscriber ");
                    }
                }
            });
        }
    }

    /**
     * Request the Neon file status; the result is delivered to the given callback.
     *
     * @param dallanexFileStatus instance by {@link NeonFileStatus}
     */
    public synchronized void neonFileStatus(NeonFileStatus dallanexFileStatus) {
        KSBLEManager.getInstance().neonFileStatus(dallanexFileStatus);
    }

    /**
     * Forces the BLE service to stop and stores the forced stop flag.
     */
    public void forceStopBLEService() {
        KSBLEManager.getInstance().stopBLEService();
        KSAppPreference.saveBLEServiceForceStopFlag(true);
    }

    /**
     * Shows a short toast with the given message.
     */
    public void showToastMessages(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
