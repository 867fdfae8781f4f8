/*
 * An internal result with a nullable error, file path and file name.
 */
package com.tordafen.BluIDSDK.models

internal data class DownloadFirmwareResponse(
    val error: BluIDSDKError?,
    val filePath: String?,
    val fileName: String?
)
