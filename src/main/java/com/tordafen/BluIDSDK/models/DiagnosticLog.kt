/*
 * A mutable record of a title, a Long time, user device info and log text.
 */
package com.tordafen.BluIDSDK.models

data class DiagnosticLog(
    var title: String,
    var time: Long,
    var userDeviceInfo: String,
    var logs: String
)
