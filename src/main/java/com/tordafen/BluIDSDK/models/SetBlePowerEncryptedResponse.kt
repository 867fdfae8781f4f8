/*
 * BLE power-set outcome with a nullable error and a nullable Boolean.
 */
package com.tordafen.BluIDSDK.models

data class SetBlePowerEncryptedResponse(val error: BluIDSDKError?, val blePower: Boolean?)
