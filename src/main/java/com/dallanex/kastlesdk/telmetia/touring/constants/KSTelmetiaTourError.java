package com.dallanex.kastlesdk.telmetia.touring.constants;

/**
 * This interface is used to define the telmetia tour specific error codes
 */
public interface KSTelmetiaTourError {

    // Error due to issue with BLE connection
    int TOUR_CONNECTION_ERROR = 1;

    // Error due to data is unable to write over characteristic
    int TOUR_DATA_WRITING_ERROR = 2;

    // Error due to Auth error while writing data
    int TOUR_AUTH_ERROR = 3;

    // Genral GATT error
    int TOUR_GATT_ERROR = 4;
}
