/*
 * Handles the result of the camera permission request for the package screen. When camera access
 * is granted, plus storage below Android 13, it sets the fragment's takePhotoCode and opens the
 * camera via EasyImage. Otherwise it alerts that a permission was denied.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Utils
import pl.aprilapps.easyphotopicker.EasyImage

class CameraPermissionCallback(private val fragment: PackageHomeFragment) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(isGranted: Map<String, Boolean>) {
        fragment.context?.let { context ->
            val flagCamera = isGranted[Manifest.permission.CAMERA] == true
            // Storage is only checked below TIRAMISU; from Android 13 on it counts as available.
            val isStorageAvailable = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                isGranted[fragment.storagePermission] == true
            } else true

            if (flagCamera && isStorageAvailable) {
                fragment.takePhotoCode = 1
                EasyImage.openCameraForImage(fragment, 0)
            } else {
                // Camera is checked first, so when both are denied the alert names the camera.
                val permissionDeniedName =
                    if (!flagCamera) context.resources.getString(R.string.common_camera) else Utils.getStoragePermissionName(
                        context
                    )
                Utils.showPermissionDeniedAlertBox(context, permissionDeniedName!!)
            }
        }
    }
}
