/*
 * Ties SDK state to lifecycle events of whatever owner this observer is registered with. Resume
 * and pause set the foreground flag in KSBLEServiceDataModel. Start and stop switch KSBLEManager
 * between screen-on and screen-off handling and register or unregister the NFC status callback,
 * while create and destroy register and unregister the BLE manager's receivers.
 */
package com.dallanex.kastlesdk.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.nfcsdk.KSNfcManager;

/**
 *
 * This observer class is used to act on application foreground/background process with the help of
 * androidx Lifecycle/LifecycleObservers.
 * This class will help to take appropriate action on app moves into foreground and background.
 */
public class AppLifecycleObserver implements LifecycleObserver {

    /**
     * A single callback instance is kept so every start registers the same object with
     * KSNfcManager, and the matching stop unregisters it.
     */
    public final AppLifecycleNfcCallback nfcCallback = new AppLifecycleNfcCallback();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        DallanexLogger.i(AppLifecycleObserver.class.getSimpleName(), "Application moves into background from onPause");
        KSBLEServiceDataModel.getInstance().setAppForeground(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        DallanexLogger.i(AppLifecycleObserver.class.getSimpleName(), "Application moves into background from onResume");
        KSBLEServiceDataModel.getInstance().setAppForeground(true);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAppProcessCreate() {
        DallanexLogger.i(AppLifecycleObserver.class.getSimpleName(), "App Process Created");
        KSBLEManager.getInstance().registerReceivers();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAppProcessDestroy() {
        DallanexLogger.i(AppLifecycleObserver.class.getSimpleName(), "App Process Destroyed");
        KSBLEManager.getInstance().unregisterReceiver();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        DallanexLogger.i(AppLifecycleObserver.class.getSimpleName(), "Application moves into background");
        // Logs are saved before the BLE manager switches to screen-off handling and NFC status
        // updates stop.
        KSLogger.saveLogsAsync();
        KSBLEManager.getInstance().onAppScreenOnOff(false);
        KSNfcManager.INSTANCE.unregisterNFCCallback();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        DallanexLogger.i(AppLifecycleObserver.class.getSimpleName(), "Application moves into foreground");
        KSBLEManager.getInstance().onAppScreenOnOff(true);
        // Registering on every start pairs with unregistering on every stop, so NFC status reaches
        // the BLE manager only between start and stop.
        KSNfcManager.INSTANCE.registerNFCCallback(nfcCallback);
    }
}
