/*
 * Wraps runtime permission checks: one call reports whether a permission is granted, and the other
 * shows the system request only when it is not yet granted.
 */
package com.garlero.riseliving.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsUtils {

    companion object {
        fun checkManifestPermission(
            context: Context,
            manifestPermission: String
        ): Boolean {
            val permissionState = ContextCompat.checkSelfPermission(
                context,
                manifestPermission
            )
            return permissionState == PackageManager.PERMISSION_GRANTED
        }

        /**
         * context must be an Activity because it is cast to one for the request; the user's answer
         * arrives through that activity's permission-result callback with requestCode.
         */
        fun requestForManifestPermission(
            context: Context,
            manifestPermission: String,
            requestCode: Int
        ) {
            val permissionState = ContextCompat.checkSelfPermission(
                context,
                manifestPermission
            )
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    (context as Activity), arrayOf<String>(manifestPermission),
                    requestCode
                )
            }
        }
    }
}
