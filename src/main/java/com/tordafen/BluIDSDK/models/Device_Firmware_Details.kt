/*
 * Builds a firmware record from a FirmwareInfo by pairing a Device_Firmware summary with one
 * BluPOINTFirmwareFiles entry per source file.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.utils.CommonsUtils

data class Device_Firmware_Details(
    var firmwareInformation: Device_Firmware,
    var firmwareFiles: ArrayList<BluPOINTFirmwareFiles>
) {
    /**
     * A null download flag becomes false, and the release date starts at 0 so the primary
     * constructor can run first.
     */
    constructor(firmwareDetails: FirmwareInfo) : this(
        Device_Firmware(
            firmwareDetails.firmwareVersion,
            firmwareDetails.isDownloaded ?: false,
            0L, // Will be calculated below
            firmwareDetails.obsolete
        ),
        ArrayList<BluPOINTFirmwareFiles>()
    ) {
        // The summary is rebuilt with this time in place of the 0 placeholder.
        val time = CommonsUtils.getEpoch(firmwareDetails.releaseDate)

        this.firmwareInformation = Device_Firmware(
            firmwareDetails.firmwareVersion,
            firmwareDetails.isDownloaded ?: false,
            time,
            firmwareDetails.obsolete
        )

        // Null file paths and names become empty strings, and the files keep the order of the
        // source list.
        firmwareDetails.files.forEach { file ->
            this.firmwareFiles.add(
                BluPOINTFirmwareFiles(
                    file.sBluPOINTFirmwareVersionID,
                    file.filePath ?: "",
                    file.fileName ?: "",
                    file.downloadURL,
                    file.sha256Hash,
                    file.isDownloaded ?: false,
                    file.firmwareType
                )
            )
        }
    }
}
