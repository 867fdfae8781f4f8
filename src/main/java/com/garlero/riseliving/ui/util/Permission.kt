/*
 * Combines the AndroidX check and request into one step. The Boolean tells only whether the
 * permission is held right now. A request it starts answers later, through the activity's
 * permission-result callback with the given requestCode.
 */
package com.garlero.riseliving.ui.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks a runtime permission and, when asked to, requests it (after explaining why, if the
 * system says the user should be told).
 */
object Permission {

    fun isPermissionGranted(
        isRequestRequired: Boolean,
        activity: Activity,
        permission: String,
        requestCode: Int,
        rationaleTitle: String,
        rationaleMessage: String
    ): Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // With isRequestRequired false this is a pure check: it returns false with no dialog and
        // no request.
        if (isRequestRequired) {
            // When the system says an explanation is due, the request waits for OK in the
            // rationale dialog; Cancel drops it without asking.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                AlertDialog.Builder(activity)
                    .setTitle(rationaleTitle)
                    .setMessage(rationaleMessage)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            }
        }
        // Also returned right after a request is started, so callers act on the result callback
        // rather than on this value.
        return false
    }
}
