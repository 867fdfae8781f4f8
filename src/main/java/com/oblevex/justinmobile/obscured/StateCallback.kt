package com.oblevex.justinmobile.obscured

/**
 * Called with the state holder when a state is reached or an event is fired.
 */
interface StateCallback<T> {
    fun onState(state: T?)
}
