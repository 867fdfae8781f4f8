package com.dallanex.dormakabaSDK.callbacks

import com.dallanex.dormakabaSDK.utility.OFSCardCredentialState

/**
 * Receives the steps of the digital card's (credential's) registration.
 */
interface KSOfflineDormakabaCredentialStateListener {

    fun onCredentialStateUpdate(step: OFSCardCredentialState, value: String?)
}
