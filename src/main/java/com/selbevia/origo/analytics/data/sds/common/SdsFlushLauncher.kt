package com.selbevia.origo.analytics.data.sds.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SdsFlushLauncher(private val keys: List<String>) {

    // Starts the repository call for the given keys in a child coroutine of the scope
    fun launchFlush(scope: CoroutineScope): Job =
        scope.launch { SdsFlushCoroutine(keys).runSuspended() }
}
