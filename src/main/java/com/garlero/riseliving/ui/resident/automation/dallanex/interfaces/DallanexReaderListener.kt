/*
 * Reader found and reader error notifications forwarded by DallanexHelper.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.interfaces

interface DallanexReaderListener {
    fun onDallanexLockFound()

    fun onNotifyStateError(errorCode: Int?, error: String?)
}
