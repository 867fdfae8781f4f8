/*
 * Declares the elevator operations the app calls: reading the floor list (all, or for one reader
 * id), checking the touchless subscription, registering and clearing the two elevator callbacks,
 * choosing a destination floor and unlocking an elevator reader.
 */
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.ble.KSBLEDDElevatorDescriptionCallback;
import com.dallanex.kastlesdk.ble.KSBLEElevatorCallback;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

/**
 * The SDK's touchless elevator facade.
 */
public interface KSElevatorReaderInteractor {
    List<KSElevatorFloor> getElevatorFloorList();

    List<KSElevatorFloor> getElevatorFloorList(int readerID);

    boolean hasTouchLessElevatorSubscription();

    void registerDDElevatorDescriptionCallBack(KSBLEDDElevatorDescriptionCallback callback);

    void registerElevatorCallBack(KSBLEElevatorCallback callback);

    void selectCurrentDestinationFloor(KSElevatorFloor elevatorFloor);

    void unlockReader(KSBLEElevatorReader elevatorReaderModel);

    void unregisterDDElevatorDescriptionCallBack();

    void unregisterElevatorCallBack();
}
