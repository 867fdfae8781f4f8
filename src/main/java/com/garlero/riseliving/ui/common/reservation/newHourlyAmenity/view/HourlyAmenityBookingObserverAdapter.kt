/*
 * Wraps a one-argument function as a LiveData Observer that hands each changed value to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class HourlyAmenityBookingObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any observer that also implements FunctionAdapter can match, by comparing delegates.
        val isFunctionObserver = (other is Observer<*> && other is FunctionAdapter)
        var isEqual = false
        if (isFunctionObserver) {
            isEqual = function == (other as FunctionAdapter).functionDelegate
        }
        return isEqual
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
