package com.tordafen.BluIDSDK

import android.app.Activity
import com.tordafen.BluIDSDK.models.ScanFilter

/**
 * Process-wide SDK values: the activity the SDK was created with, the default scan filter, the
 * cloud's date formats and the key of the local encrypted store.
 */
object GlobalProperties {

    var globalActivity: Activity? = null
        private set

    // Devices weaker than -80 dBm are ignored; discovered lists are published at most every 2 s.
    val BluPOINT_FILTERS = ScanFilter(-80, 2000L)

    val DATE_FORMATS = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss"
    )

    // AES-128 key and IV of the SDK's local SharedPreferences databases.
    val DB_AES_KEY: ByteArray = "BluIDSDK-LocalDB".toByteArray(Charsets.US_ASCII)
    val DB_AES_IV: ByteArray = "BluIDSDK-LocalIV".toByteArray(Charsets.US_ASCII)

    fun setGlobalActivity(activity: Activity) {
        globalActivity = activity
    }
}
