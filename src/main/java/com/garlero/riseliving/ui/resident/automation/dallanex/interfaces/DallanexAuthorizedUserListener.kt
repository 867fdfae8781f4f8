/*
 * Callback for the result of a Dallanex authorization check, with an optional message.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.interfaces

interface DallanexAuthorizedUserListener {
    fun onDallanexAuthorized(isAuthorizedUser: Boolean, message: String?)
}
