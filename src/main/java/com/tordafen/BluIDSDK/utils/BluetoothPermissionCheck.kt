/*
 * Reports whether BLUETOOTH is granted, as PackageManager's PERMISSION_GRANTED or
 * PERMISSION_DENIED Int.
 */
package com.tordafen.BluIDSDK.utils

import android.Manifest
import android.app.Activity

object BluetoothPermissionCheck {

    fun checkBluetoothPermission(activity: Activity): Int =
        activity.checkSelfPermission(Manifest.permission.BLUETOOTH)

}
