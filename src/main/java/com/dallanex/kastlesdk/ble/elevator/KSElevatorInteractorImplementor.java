/*
 * Adapts the elevator reader interactor interface onto the shared KSBLEManager singleton,
 * forwarding each call without logic of its own. Registering and unregistering the elevator
 * callback, selecting a destination floor and connecting to a reader are serialized on the class
 * lock, so those calls never overlap, even across instances. Floor queries, the subscription check
 * and the description-callback calls run unsynchronized.
 */
package com.dallanex.kastlesdk.ble.elevator;

import com.dallanex.kastlesdk.KSElevatorReaderInteractor;
import com.dallanex.kastlesdk.ble.KSBLEDDElevatorDescriptionCallback;
import com.dallanex.kastlesdk.ble.KSBLEElevatorCallback;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

public class KSElevatorInteractorImplementor implements KSElevatorReaderInteractor {

    @Override
    public List<KSElevatorFloor> getElevatorFloorList() {
        return KSBLEManager.getInstance().getElevatorFloorsList();
    }

    @Override
    public boolean hasTouchLessElevatorSubscription() {
        return KSBLEManager.getInstance().hasTouchLessElevatorSubscription();
    }

    @Override
    public void registerDDElevatorDescriptionCallBack(KSBLEDDElevatorDescriptionCallback callback) {
        KSBLEManager.getInstance().registerDDElevatorDescriptionCallback(callback);
    }

    @Override
    public void registerElevatorCallBack(KSBLEElevatorCallback callback) {
        // Locks on the class object rather than this, so every instance shares one lock.
        synchronized (KSElevatorInteractorImplementor.class) {
            KSBLEManager.getInstance().registerElevatorCallback(callback);
        }

    }

    @Override
    public void selectCurrentDestinationFloor(KSElevatorFloor elevatorFloor) {
        synchronized (KSElevatorInteractorImplementor.class) {
            KSBLEManager.getInstance().selectTouchlessElevatorDestinationFloor(elevatorFloor);
        }
    }

    @Override
    public void unlockReader(KSBLEElevatorReader elevatorReaderModel) {
        synchronized (KSElevatorInteractorImplementor.class) {
            // Unlocking consists only of asking the manager to connect to the given reader model.
            KSBLEManager.getInstance().connectToDevice(elevatorReaderModel);
        }
    }

    @Override
    public void unregisterDDElevatorDescriptionCallBack() {
        // Unlike the elevator callback, the description callback is registered and unregistered
        // without the class lock.
        KSBLEManager.getInstance().unregisterDDElevatorDescriptionCallback();
    }

    @Override
    public void unregisterElevatorCallBack() {
        synchronized (KSElevatorInteractorImplementor.class) {
            KSBLEManager.getInstance().unregisterElevatorCallback();
        }
    }

    @Override
    public List<KSElevatorFloor> getElevatorFloorList(int readerID) {
        // The reader ID is passed through unchanged to the manager's per-reader floor lookup.
        return KSBLEManager.getInstance().getElevatorFloorsList(readerID);
    }

}
