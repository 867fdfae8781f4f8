/*
 * Adapts the KSReaderInteractor contract to the KSBLEManager singleton by passing each argument
 * unchanged to the manager method of matching purpose. Four of the five methods hold the
 * class-level lock while forwarding, so door opening, callback registration and removal, and floor
 * selection made through this class run one at a time.
 */
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.KSReaderInteractor;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

/**
 * This class provides the access to the DallanexManager for open door, Building access
 * and fetch credential callback
 */
public class KSReaderInteractorImplementor implements KSReaderInteractor {

    @Override
    public void openDoorForIntentType(KSBLEReaderModel bleReaderModel) {
        synchronized (KSReaderInteractorImplementor.class) {
            KSBLEManager.getInstance().connectToDevice(bleReaderModel);
        }
    }

    @Override
    public void registerReaderCallback(KSBLECallback callback) {
        synchronized (KSReaderInteractorImplementor.class) {
            KSBLEManager.getInstance().registerReaderCallback(callback);
        }
    }


    @Override
    public void unlockReader(KSBLEReaderModel readerModel) {
        // Reaches the same connectToDevice call as openDoorForIntentType but without the class
        // lock, so it can run alongside the other forwarded calls.
        KSBLEManager.getInstance().connectToDevice(readerModel);
    }

    @Override
    public void unregisterReaderCallback() {
        synchronized (KSReaderInteractorImplementor.class) {
            KSBLEManager.getInstance().unregisterReaderCallback();
        }
    }

    @Override
    public void selectTouchlessElevatorDestinationFloor(KSElevatorFloor elevatorFloor) {
        // Shares the class lock with callback registration, so a floor selection made here never
        // overlaps a callback change made through this class.
        synchronized (KSReaderInteractorImplementor.class) {
            KSBLEManager.getInstance().selectTouchlessElevatorDestinationFloor(elevatorFloor);
        }
    }
}
