/*
 * Strength-set outcome holding a nullable SDK error and nullable integer data.
 */
package com.tordafen.BluIDSDK.models

data class SetStrengthResponse(val error: BluIDSDKError?, val data: Int?)
