/*
 * A generic callback that delivers a read-only List of T in a single call.
 */
package com.garlero.riseliving.interfaces

interface OnCacheLoadListener<T> {

    fun onResponse(response: List<T>)
}
