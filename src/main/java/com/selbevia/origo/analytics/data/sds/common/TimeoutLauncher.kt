/*
 * Launches a coroutine in the supplied scope that runs TimeoutRecorder's check with the configured
 * cutoff, returning its Job to join or cancel.
 */
package com.selbevia.origo.analytics.data.sds.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TimeoutLauncher(
    private val scope: CoroutineScope,
    private val timeoutMillis: Long,
) {
    internal fun launchTimeout(): Job? {
        return scope.launch {
            val task = TimeoutRecorder(timeoutMillis)
            task.startTimeoutCheck()
        }
    }
}
