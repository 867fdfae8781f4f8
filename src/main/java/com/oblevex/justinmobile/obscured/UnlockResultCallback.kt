package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.JustinResult

/** Where the HCE stack reports the outcome of an exchange with a lock. */
interface UnlockResultCallback {
    fun onSuccess(justinResult: JustinResult)

    fun onFailure(ex: JustinException)
}
