package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCallElevator;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription;
import com.dallanex.kastlesdk.services.api.model.response.KSBLEBeacon;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

/**
 * This listener is used to define the callback for DallanexBLEManager for door and building actions
 */
public interface KSBLEElevatorCallback {
    /**
     * This method gets invoked on ble elevator beacon scan
     *
     * @param ksBLEBeacon - KSBLEBeacon object which includes the beacon data, like
     *                    Serial Number of the beaconModel, Firmware version and Hardware Version of Beacon,
     *                    and Supported Features specification to interact with the beacon
     */
    void onBLEElevatorBeaconScan(KSBLEBeacon ksBLEBeacon);

    /**
     * This method gets invoked on Elevator reader success after successful scan of ble device
     *
     * @param readerModel KSBLEElevatorReader object contains detailed reader information
     */
    void onReaderUnlocked(KSBLEElevatorReader readerModel);

    /**
     * This method gets invoked on ble elevator reader scan
     *
     * @param ksBLEReaderModel - KSBLEReaderModel object contains the details of the ble device
     */
    void onBLEElevatorReaderScan(KSBLEElevatorReader ksBLEReaderModel);

    /**
     * This method gets invoked on receiving the error from ble elevator device
     *
     * @param ksBLEReaderErrorModel - KSBLEReaderErrorModel object will have the error details from the
     *                              connected reader device
     */
    void onElevatorStateError(KSBLEReaderErrorModel ksBLEReaderErrorModel);

    /**
     * This Handler is invoked on successful read of the destination floor written over reader
     *
     * @param readerModel object contains detailed reader information
     */
    void onDestinationFloorWrite(KSBLEElevatorReader readerModel);

    /**
     * This handler is invoked to provide the elevator call result from the server.
     *
     * @param ksCallElevatorResponse call elevator response model instance
     */
    void onCallElevatorResponse(KSCallElevator ksCallElevatorResponse, KSError error);

    /**
     * This handler is invoked to retrieve the destination floor details
     *
     * @param elevatorFloor Elevator floor object having all details of destination floor
     */
    void onCurrentDestinationFloorFetched(KSElevatorFloor elevatorFloor);

    /**
     * This handler is invoked to retrieve the source floor details
     *
     * @param elevatorFloor Elevator floor object having all details of destination floor
     */
    void onCurrentSourceFloorFetched(KSElevatorFloor elevatorFloor);

    /**
     * This Handler is invoked to provide the details of the Elevator
     * with features specification to interact with it.
     *
     * @param elevatorDescription Elevator Description
     */
    void onFetchDDElevatorDescription(KSDDElevatorDescription elevatorDescription);
}
