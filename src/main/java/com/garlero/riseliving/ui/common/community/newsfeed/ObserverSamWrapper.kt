/*
 * Adapts a Kotlin function to a LiveData Observer. Two wrappers compare equal when they wrap the
 * same function, so removeObserver can match an observer registered with an equal lambda.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverSamWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override operator fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter &&
                    function == other.functionDelegate

    /**
     * The hash is taken from the wrapped function so that it stays consistent with equals.
     */
    override fun hashCode() = function.hashCode()
}
