/*
 * Adapts a plain function to a LiveData Observer, passing each value straight through.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to the wrapped function.
 */
class SollarixBlindsManageFragmentObserver(private val function: (t: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * match, e.g. when removing an observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
            && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
