/*
 * Implements DormakabaInteractor by delegation. Lock calls go to the interactor fetched from the
 * OfflineLockManager singleton, while state-callback and card-creation calls go to the
 * KSBLEManager singleton. This class keeps no state of its own.
 */
package com.dallanex.kastlesdk.dormakaba.intractor;

import com.dallanex.dormakabaSDK.OfflineLockManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.dormakaba.callbacks.KSOfflineStateCallback;

public class DormakabaInteractorImp implements DormakabaInteractor{
    @Override
    public void activateNeonFile() {
        // Each method looks the interactor up again on every call rather than caching it.
        OfflineLockManager.INSTANCE.fetchOFSInteractor().markFileActive();
    }

    @Override
    public void deActivateNeonFile() {
        OfflineLockManager.INSTANCE.fetchOFSInteractor().markKeyFileDeActive();
    }

    @Override
    public void isRFInterfaceActive() {
        // Calls setRFInterfaceActive on the interactor and returns nothing.
        OfflineLockManager.INSTANCE.fetchOFSInteractor().setRFInterfaceActive();
    }

    @Override
    public boolean isRegisterWithBackend() {
        return OfflineLockManager.INSTANCE.fetchOFSInteractor().isRegisteredWithBackend();
    }

    @Override
    public void registerDormkabaStateCallback(KSOfflineStateCallback stateCallback) {
        KSBLEManager.getInstance().registerDormaStateCallback(stateCallback);
    }

    @Override
    public void setReaderTimeoutMillis(int millis) {
        // The value is passed through as milliseconds, with no range check here.
        OfflineLockManager.INSTANCE.fetchOFSInteractor().setReaderConnectionTimeout(millis);
    }

    @Override
    public void setUnlockRssi(int rssi) {
        OfflineLockManager.INSTANCE.fetchOFSInteractor().setReaderUnlockRssi(rssi);

    }

    @Override
    public void startCardCreation() {
        // Card creation only registers the card state callback with KSBLEManager; the offline
        // interactor is not called here.
        KSBLEManager.getInstance().registerCardDormaStateCallback();
    }

    @Override
    public void startRegistration() {
        OfflineLockManager.INSTANCE.fetchOFSInteractor().startRegistration();
    }

    @Override
    public void startSync() {
        OfflineLockManager.INSTANCE.fetchOFSInteractor().startSynchronization();
    }

    @Override
    public void unRegisterDormkabaStateCallback() {
        KSBLEManager.getInstance().unregisterStateCallback();
    }

    @Override
    public void unregisterDormakaba() {
        // Unregisters with the backend through the interactor. By contrast,
        // unRegisterDormkabaStateCallback only removes the KSBLEManager callback.
        OfflineLockManager.INSTANCE.fetchOFSInteractor().unRegisterWithBackend();
    }
}
