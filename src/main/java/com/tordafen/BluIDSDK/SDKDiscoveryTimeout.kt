package com.tordafen.BluIDSDK

/**
 * How long a discovery started with startDeviceDiscovery runs before it pauses, in milliseconds.
 */
enum class SDKDiscoveryTimeout(val value: Long) {
    ONE_DAY(24 * 60 * 60 * 1000L)
}
