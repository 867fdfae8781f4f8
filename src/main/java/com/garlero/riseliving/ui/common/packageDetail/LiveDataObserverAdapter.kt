/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around the same lambda count as one observer.
 */
package com.garlero.riseliving.ui.common.packageDetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<Any>(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun equals(other: kotlin.Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any observer that is also a FunctionAdapter with the same function delegate,
            // not only instances of this class.
            return function == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(result: Any) {
        function.invoke(result)
    }
}
