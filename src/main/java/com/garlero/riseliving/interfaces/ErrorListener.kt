package com.garlero.riseliving.interfaces

/**
 * Told whether a call's status meant an expired session, success or failure.
 */
interface ErrorListener {
    fun onExpireToken()
    fun onSuccess()
    fun onFailure()
}
