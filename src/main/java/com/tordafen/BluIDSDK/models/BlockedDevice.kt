package com.tordafen.BluIDSDK.models

/**
 * A reader refused after too many wrong attempts, since from_date (epoch milliseconds).
 */
data class BlockedDevice(val from_date: Long)
