/*
 * Wraps a nullable-value function as a LiveData Observer whose identity is the wrapped function.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(private val function: Function1<T?, Unit>) : Observer<T>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Two adapters wrapping the same function compare equal and hash alike, even if created
     * separately.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            val funcDelegate = other.functionDelegate
            return function == funcDelegate
        }
        return false
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
