package com.dallanex.dormakabaSDK.callbacks

import com.dallanex.dormakabaSDK.utility.OFSKeyFileState
import com.dallanex.dormakabaSDK.utility.OFSRegistrationState
import com.dallanex.dormakabaSDK.utility.OFSSyncState

/**
 * Receives the steps of the device's registration, synchronization and key file.
 */
interface KSOfflineDormakabaStateListener {

    fun onStateUpdate(state: OFSRegistrationState, message: String?)

    fun onSyncStateUpdate(state: OFSSyncState, message: String?)

    fun onKeyStateUpdate(state: OFSKeyFileState, message: String?)
}
