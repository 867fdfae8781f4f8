/*
 * Callback contract reporting whether an unregister attempt succeeded or failed, with an optional
 * error message.
 */
package com.garlero.riseliving.ui.resident.automation.interfaces

interface UnregisterCallBack {
    fun unregisterSuccessful()
    fun unregisterError(message: String?)
}
