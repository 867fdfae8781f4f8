/*
 * Runs InsertRecordCoroutine's single-key removal as a new coroutine in a caller-supplied scope.
 */
package com.selbevia.origo.analytics.data.sds.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchInsertCoroutine(private val key:String) {
    /**
     * Returns the Job at once; a repository failure surfaces through that Job and scope, not from
     * start.
     */
    fun start(scope: CoroutineScope): Job {
        return scope.launch {
            InsertRecordCoroutine(key).runSuspend(this)
        }
    }
}
