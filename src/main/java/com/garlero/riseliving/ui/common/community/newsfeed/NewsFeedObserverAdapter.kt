/*
 * Adapts a plain function into a LiveData Observer, with equality and hashing based on the wrapped
 * function, not the adapter.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NewsFeedObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false

        if (other !is FunctionAdapter) return false

        // Adapters around the same function compare equal, and hashCode uses that function too,
        // keeping equals and hashCode consistent.
        return function == other.functionDelegate
    }
    override fun hashCode(): Int = function.hashCode()
}
