package com.oblevex.justinmobile.sdk.hce

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.JustinResult

/** Receives the result of an HCE unlocking. */
interface IJustinHceResultBaseCallbacks {
    fun onSuccess(justinResult: JustinResult)

    fun onFailure(ex: JustinException)
}
