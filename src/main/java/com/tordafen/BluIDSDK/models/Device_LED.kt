/*
 * Pairs an LED colour with an on-time in seconds.
 */
package com.tordafen.BluIDSDK.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Device_LED(var color: Device_LED_Color, var onTimeInSeconds:Int): Serializable
