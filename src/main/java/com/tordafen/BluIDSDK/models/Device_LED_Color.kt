/*
 * Holds a color as three bytes, one each for red, green and blue, and is Serializable.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

data class Device_LED_Color(
    val red: Byte,
    val green: Byte,
    val blue: Byte
): Serializable
