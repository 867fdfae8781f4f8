package com.garlero.riseliving.ui.resident.automation.dallanex

import com.dallanex.kastlesdk.permission.KSPermission
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback
import timber.log.Timber

/**
 * Receives the SDK's verdict on the permission results: once everything is granted, BLE is set up
 * again; denied permissions are only logged, the next setup asks again.
 */
class DallanexPermissionResultCallback(private val helper: DallanexHelper) : KSPermissionsStatusCallback {
    override fun onPermissionStatusUpdate(isAllPermissionGranted: Boolean, deniedPermissions: List<KSPermission>?) {
        Timber.d("DallanexPermissionResultCallback - isAllPermissionGranted: $isAllPermissionGranted, denied: ${deniedPermissions?.map { it.mPermission }}")
        if (isAllPermissionGranted) {
            helper.initBLE()
        }
    }
}
