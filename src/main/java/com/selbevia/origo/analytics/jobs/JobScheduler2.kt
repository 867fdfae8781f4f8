/*
 * Schedules blocks as coroutines on Dispatchers.IO. post launches every block, while runWhenIdle
 * and postDelayed each keep their last Job and skip new blocks while it is active. Each kind has
 * its own scope, and all three share one handler that discards failures.
 */
package com.selbevia.origo.analytics.jobs

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs tasks on IO-dispatched coroutine scopes. A task posted through [runWhenIdle] or
 * [postDelayed] is dropped while the previous one of the same kind is still active.
 */
open class JobScheduler2: ScopedTaskRunner {
    val mainScope: CoroutineScope
    val delayScope: CoroutineScope
    val jobScope: CoroutineScope

    init {
        val errorHandler = ErrorHandler(CoroutineExceptionHandler, this)
        // SupervisorJob keeps one failing task from cancelling its scope or sibling tasks.
        mainScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + errorHandler)
        delayScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + errorHandler)
        jobScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + errorHandler)
    }

    var job: Job? = null
    var delayedJob: Job? = null

    final override val scope: CoroutineScope
        get() = mainScope

    final override fun post(block: () -> Unit) {
        scope.launch { block() }
    }

    final override fun runWhenIdle(block: () -> Unit) {
        // A call made while the last idle task is still active discards its block rather than
        // queueing it.
        if (job?.isActive == true) { return; }
        job = jobScope.launch { block() }
    }

    final override fun postDelayed(delay: Long, block: () -> Unit) {
        if (delayedJob?.isActive == true) { return; }
        // The wait counts as active, so postDelayed(500, a) followed 100 ms later by
        // postDelayed(10, b) drops b.
        delayedJob = delayScope.launch { delay(delay); block() }
    }

    class ErrorHandler(key: CoroutineExceptionHandler.Key, scheduler: JobScheduler2) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        // Exceptions thrown by scheduled tasks are ignored.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
