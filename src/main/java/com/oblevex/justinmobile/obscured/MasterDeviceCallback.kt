package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * How a BLE device operation asks for the lock's key and reports its outcome.
 */
interface MasterDeviceCallback {
    /** The key for the lock identified by [digitalKeyRetrieveParams], or null when there is none. */
    fun retrieveDigitalKey(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey?

    /** The lock's report of the operation. */
    fun onOpResultReport(opResultReportData: OpResultReportData)

    /** The operation failed; with [retryWith] the caller may try again with that key. */
    fun onError(ex: JustinException, retryWith: DigitalKey? = null)
}
