/*
 * Callbacks for SDK init errors, lock found, failures, successful opens and logout.
 */
package com.garlero.riseliving.ui.resident.automation.salto.interfaces

import com.elririx.claysdk.api.error.ClayException

interface SaltoLockListener {
    fun onSaltoLockFound()
    fun onSDKInitError()
    fun onFailure(exception: ClayException)
    fun onLockOpenSuccess()
    fun onUserLoggedOut()
}
