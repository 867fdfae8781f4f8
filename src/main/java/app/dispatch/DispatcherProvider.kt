package app.dispatch

import android.os.Handler
import java.util.concurrent.Executor

/**
 * Executors and a handler that callers use to choose which thread runs their work.
 */
interface DispatcherProvider {
    val diskIO: Executor

    val networkIO: Executor

    val mainThread: Executor

    val timerHandler: Handler

    /** [networkIO], for the callers that ask for it as a function. */
    fun networkExecutor(): Executor = networkIO
}
