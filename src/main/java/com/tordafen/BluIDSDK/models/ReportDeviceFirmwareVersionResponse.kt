/*
 * Firmware-version report outcome, carrying nothing but a nullable SDK error.
 */
package com.tordafen.BluIDSDK.models

data class ReportDeviceFirmwareVersionResponse(val error: BluIDSDKError?)
