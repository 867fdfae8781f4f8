/*
 * Builds framework objects whose constructors need Android 8.0 (API 26), keeping that version
 * requirement on these factory methods.
 */
package com.tordafen.BluIDSDK.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi

import java.io.File

object ApiFactoryHelpers {

    /**
     * The channel id and visible name are fixed strings, and low importance means its
     * notifications make no sound.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createBluPointChannel(): NotificationChannel {
        return NotificationChannel("BluPOINT Channel", "BluPOINT",
            NotificationManager.IMPORTANCE_LOW)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createTypefaceBuilder(file: File): Typeface.Builder {
        return Typeface.Builder(file)
    }

}
