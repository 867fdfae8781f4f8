/*
 * Wraps a one-argument function as a LiveData Observer. Equality and hash code use the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class WorkOrderStaffDetailFragmentObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any>,
    FunctionAdapter {
    override val functionDelegate: Function1<Any?, Unit>
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, so a plain Observer
        // never equals this one.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
