/*
 * Holds one firmware version with download, release-time and obsolete flags; it is not a data
 * class, so equality is by reference.
 */
package com.tordafen.BluIDSDK.models

class BluPOINTFirmware(
    val version: String,
    val isDownloaded: Boolean,
    val releaseData: Long,
    val isObsolete: Boolean
) {
}
