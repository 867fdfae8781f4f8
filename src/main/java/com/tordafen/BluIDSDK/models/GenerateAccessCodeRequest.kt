package com.tordafen.BluIDSDK.models

/**
 * Asks the cloud for an access code for the reader with this serial.
 */
data class GenerateAccessCodeRequest(val deviceSerial: String)
