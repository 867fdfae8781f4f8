package com.dallanex.dormakabaSDK.permission

/**
 * Receives the user's answer to each permission the offline-lock module asks for.
 */
interface KSOflflinePermissionManagerCallback {

    fun onUserPermissionResultFineLocation(isGranted: Boolean)

    fun onUserPermissionResultBluetoothScan(isGranted: Boolean)

    fun onUserPermissionResultBluetoothAdvertise(isGranted: Boolean)

    fun onUserPermissionResultBluetoothConnect(isGranted: Boolean)
}
