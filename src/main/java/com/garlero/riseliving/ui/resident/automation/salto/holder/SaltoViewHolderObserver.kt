/*
 * Wraps a lambda as an Observer that forwards each change to it. Equality and hash come from the
 * wrapped function, so another Observer that is also a FunctionAdapter with an equal delegate
 * counts as equal.
 */
package com.garlero.riseliving.ui.resident.automation.salto.holder

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class SaltoViewHolderObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        val thisFun = function
        val thatFun = other.functionDelegate
        return thisFun == thatFun
    }

    override fun hashCode(): Int = function.hashCode()
}
