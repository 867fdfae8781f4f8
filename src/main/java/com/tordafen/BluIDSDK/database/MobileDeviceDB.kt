/*
 * Holds at most one MobileDeviceObject under its own key. addMobileDevice replaces it,
 * getMobileDevice returns it or null, and clearAll removes the key.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.models.MobileDeviceObject
import com.google.gson.reflect.TypeToken

internal class MobileDeviceDB constructor(context: Context): DBManager<MobileDeviceObject>(context, "BluIDSDK_MobileDevice") {

    fun addMobileDevice(device: MobileDeviceObject) {
        // Any earlier device record is replaced.
        write(device)
    }

    fun getMobileDevice() : MobileDeviceObject? {
        // Returns null when nothing has been stored or after clearAll.
        val t = object : TypeToken<MobileDeviceObject>(){}.type
        return read(t)
    }

    fun clearAll(){
        delete()
    }
}
