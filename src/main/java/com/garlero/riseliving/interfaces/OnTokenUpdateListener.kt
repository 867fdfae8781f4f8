package com.garlero.riseliving.interfaces

/**
 * Told how a refresh of the bearer token ended.
 */
interface OnTokenUpdateListener {
    fun onTokenUpdateSuccess()
    fun onTokenUpdateError()
}
