/*
 * Checks the runtime permissions needed for Bluetooth. The result is a JustinException with a
 * numeric code for the first missing permission, or null when everything is granted.
 * checkPermissions checks location first, and checks Bluetooth only if location passed.
 */
package com.oblevex.justinmobile.obscured

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.oblevex.justinmobile.sdk.common.OpenForTesting
import com.oblevex.justinmobile.sdk.exceptions.JustinException

// Open to allow subclassing (mocks)
@OpenForTesting
open class PermissionChecker2(private val context: Context) {
    open fun needsLocationPermission(): Boolean {
        // Location is checked only below Android 12 (S). From S on, only the Bluetooth permissions
        // in checkBluetoothPermissions are checked.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    }

    /**
     * True only when the helper reports both the grant and an enabled location service; the
     * service check is skipped if the grant is missing.
     */
    open fun isLocationAvailable() = LocationPermissionHelper.isPermissionGranted(context) &&
            LocationPermissionHelper.isLocationServiceEnabled(context)

    open fun checkPermissions(): JustinException? {
        var err: JustinException? = null
            // Check location permission
            if (needsLocationPermission()) {
                // From Q on, the fine permission is checked: on API 29, an app with only coarse
                // location gets 504, while on API 28 coarse is enough.
                val checkedPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Manifest.permission.ACCESS_FINE_LOCATION
                } else {
                    Manifest.permission.ACCESS_COARSE_LOCATION
                }

                val locPerm: Int = context.checkCallingOrSelfPermission(checkedPermission)
                if (locPerm != PackageManager.PERMISSION_GRANTED) {
                    err = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Missing fine location permission
                        JustinException(504)
                    } else {
                        // Missing location permission
                        JustinException(501)
                    }
                }
            }

            // Bluetooth is checked only when location passed, so at most one error code comes
            // back.
            if (err == null) {
                // Check bluetooth permissions
                err = checkBluetoothPermissions()
            }
        return err
    }

    open fun checkBluetoothPermissions(): JustinException? {
        // The scan grant is checked before connect, so when both are missing the result is 506,
        // not 507.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val scanPerm: Int =
                context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_SCAN)
            if (scanPerm != PackageManager.PERMISSION_GRANTED) {
                // Missing bluetooth scan permission
                JustinException(506)
            } else if (context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) !=
                PackageManager.PERMISSION_GRANTED) {
                // Missing bluetooth connect permission
                JustinException(507)
            } else {
                null
            }
        } else {
            val blPerm: Int =
                context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH)
            val blAdminPerm: Int =
                context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_ADMIN)
            // Before S, BLUETOOTH and BLUETOOTH_ADMIN share the single code 404, and missing
            // either one fails.
            if (blPerm != PackageManager.PERMISSION_GRANTED ||
                blAdminPerm != PackageManager.PERMISSION_GRANTED) {
                // Missing bluetooth permissions
                JustinException(404)
            } else {
                null
            }
        }
    }
}
