/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each emitted value to it.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Other FunctionAdapter observers can also compare equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.function == other.functionDelegate
        }

        return false
    }

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, which compares only the
     * wrapped functions.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = this.function
}
