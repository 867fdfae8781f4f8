/*
 * Distinct request codes, so the result of each permission request can be told apart.
 */
package com.garlero.riseliving.ui.base.constants

object PermissionRequest {
    const val LOCATION_PERMISSION_REQUEST  = 1001
    const val APP_PERMISSION_REQUEST = 1002
}
