/*
 * Serializable scan settings: signal strength plus a callback gap in milliseconds.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

data class ScanFilter(val signalStrength: Int, val callbackGapInMillis: Long) : Serializable
