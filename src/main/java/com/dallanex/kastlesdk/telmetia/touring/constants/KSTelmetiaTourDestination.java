package com.dallanex.kastlesdk.telmetia.touring.constants;

/**
 * This interface is used to define the command destination for telmetia
 */
public interface KSTelmetiaTourDestination {

    // Connection process is able to connect to the device
    byte CONNECTION_REQUEST = 3;

    // Authenticated on the server
    byte AUTHENTICATED = 4;

    // Used to request new authentication challenge for locking/unlocking
    byte AUTH_CHALLANGE = 10;
}
