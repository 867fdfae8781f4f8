package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription;

/**
 * This Callback is used to define the mechaeism of handling the delegation notification of
 * Elevator supportable features with some features specification in it; i.e. call elevator.
 */
public interface KSBLEDDElevatorDescriptionCallback {

    /**
     * This API method gets invoked when the BLE server i-e Delegation delivers the details
     * regarding certain Elevator to interact in it.
     *
     * @param ddElevatorDescription of an Elevator with different features specification
     */
    void onFetchDDElevatorDescription(KSDDElevatorDescription ddElevatorDescription);
}
