/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each changed value to it.
 * Equality and hashing follow the wrapped function, so two adapters around one function compare
 * equal.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate = function
    override fun onChanged(value: Any?) =
        function(value)
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            function == other.functionDelegate
        else
            false
    }

    override fun hashCode() =
        function.hashCode()
}
