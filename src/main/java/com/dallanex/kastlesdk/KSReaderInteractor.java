package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

/**
 * The SDK's reader facade: the app registers for reader events and can unlock a reader.
 */
public interface KSReaderInteractor {
    void openDoorForIntentType(KSBLEReaderModel bleReaderModel);

    void registerReaderCallback(KSBLECallback callback);

    void unlockReader(KSBLEReaderModel readerModel);

    void unregisterReaderCallback();

    void selectTouchlessElevatorDestinationFloor(KSElevatorFloor elevatorFloor);
}
