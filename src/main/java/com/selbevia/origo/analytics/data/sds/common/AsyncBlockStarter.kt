/*
 * Starts building a FlushDbTask in a coroutine on the caller's scope and returns its Deferred
 * without waiting for it.
 */
package com.selbevia.origo.analytics.data.sds.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class AsyncBlockStarter {
    internal fun startAsync(scope: CoroutineScope): Deferred<FlushDbTask>? {
        lastIndex = (nextIndex + 25) % 128
        // With async's default start the task is built concurrently, and callers get it by
        // awaiting the result.
        val async = scope.async { FlushDbTask() }
        lastIndex = (nextIndex + 107) % 128
        return async
    }

    companion object {
        private var lastIndex = 0
        private var nextIndex = 1
    }
}
