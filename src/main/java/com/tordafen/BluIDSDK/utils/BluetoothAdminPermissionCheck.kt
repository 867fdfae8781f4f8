/*
 * Reports whether BLUETOOTH_ADMIN is granted, as PackageManager's PERMISSION_GRANTED or
 * PERMISSION_DENIED Int.
 */
package com.tordafen.BluIDSDK.utils

import android.Manifest
import android.app.Activity

object BluetoothAdminPermissionCheck {

    fun checkBluetoothAdminPermission(activity: Activity): Int =
        activity.checkSelfPermission(Manifest.permission.BLUETOOTH_ADMIN)

}
