/*
 * Supplies the executors and timer Handler of DispatcherProvider, either as passed in or, through
 * the no-argument constructor, as defaults: one disk thread, a pool of three network threads and a
 * main-thread executor. The defaults bind the timer Handler to the constructing thread's Looper,
 * and throw IllegalStateException on a thread without one.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppDispatchers(diskIO: Executor, networkIO: Executor, mainThread: Executor, timerHandler: Handler) :
    DispatcherProvider {
    override val diskIO: Executor = diskIO

    override val networkIO: Executor = networkIO

    override val mainThread: Executor = mainThread

    override val timerHandler: Handler = timerHandler

    /**
    The default constructor.
     */
    constructor() : this(
        diskIO = Executors.newSingleThreadExecutor(),
        networkIO = Executors.newFixedThreadPool(THREAD_COUNT),
        mainThread = MainThreadExecutor(),
        timerHandler = Handler(Looper.myLooper() ?: throw IllegalStateException("myLooper returned null"))
    )

    class MainThreadExecutor : Executor {
        val mainHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Always queues the command on the main looper, so it runs later even when called from
            // the main thread.
            mainHandler.post(command)
        }
    }

    companion object {
        private const val THREAD_COUNT = 3
    }
}
