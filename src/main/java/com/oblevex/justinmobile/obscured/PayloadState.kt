/*
 * Carries a key-params payload or a JustinException beside the inherited state; reset nulls all
 * three.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

internal class PayloadState : ResettableState() {

    var payload: BleKeyParams? = null
    var exception: JustinException? = null

    override fun reset() {
        state = null
        payload = null
        exception = null
    }
}
