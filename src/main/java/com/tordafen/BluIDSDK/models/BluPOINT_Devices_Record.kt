/*
 * Pairs a list of device information entries with a sampled Long.
 */
package com.tordafen.BluIDSDK.models

class BluPOINT_Devices_Record(
    val devices: ArrayList<Device_Information>,
    val sampled: Long
)
