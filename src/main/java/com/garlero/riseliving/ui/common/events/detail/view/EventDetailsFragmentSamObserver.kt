/*
 * Wraps a Kotlin function as a lifecycle Observer and forwards each value to it. Equality and hash
 * follow the wrapped function, so two wrappers of one function compare equal and observer removal
 * can match them.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class EventDetailsFragmentSamObserver(
    private val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            function == other.functionDelegate
        else
            false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
