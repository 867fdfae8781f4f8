/*
 * Wraps a one-argument function as a LiveData Observer, passing each onChanged value straight to
 * it. Equality and hash code follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class MarketPlaceDetailObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction: Any? = if (other is Observer<*> && other is FunctionAdapter)
            other.functionDelegate
        else
            null

        return this.function == thisFunction
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
