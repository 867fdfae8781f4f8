/*
 * Wraps a function as a LiveData Observer whose equality and hash come from that function, so a
 * second wrapper around the same function matches the first in removeObserver.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.holder

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class OpenPathViewHolderObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
