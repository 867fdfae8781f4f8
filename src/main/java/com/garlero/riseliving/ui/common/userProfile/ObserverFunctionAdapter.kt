/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each onChanged value straight to it.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Suppress("DEPRECATION")
class ObserverFunctionAdapter<T>(
    val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) =
        function(value)

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two adapters
     * around one function match, and hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    override fun hashCode() =
        function.hashCode()

    override fun getFunctionDelegate(): Function<*> =
        function
}
