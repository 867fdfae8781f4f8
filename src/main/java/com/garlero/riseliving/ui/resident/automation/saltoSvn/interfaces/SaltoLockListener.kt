/*
 * Callbacks for a lock being found, opened, a user logout, or a failure with a nullable
 * JustinException.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces

import com.oblevex.justinmobile.sdk.exceptions.JustinException

interface SaltoLockListener {
    fun onSaltoLockFound()
    fun onLockOpenSuccess()
    fun onUserLoggedOut()
    fun onFailure(exception: JustinException?)
}
