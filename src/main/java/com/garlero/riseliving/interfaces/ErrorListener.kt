package com.garlero.riseliving.interfaces

/**
 * Told whether a call's status meant an expired session or success.
 */
interface ErrorListener {
    fun onExpireToken()
    fun onSuccess()
}
