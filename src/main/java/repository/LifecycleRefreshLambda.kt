/*
 * For classId 0 it hands an auth refresh to the repository's main-thread executor through
 * SaltoPostLambda; for any other id it tells a ProcessLifecycleOwner to dispatch pause and stop if
 * needed.
 */
package repository

import androidx.lifecycle.ProcessLifecycleOwner

// classId selects which of the bundled actions this runnable performs
class LifecycleRefreshLambda(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            0 -> (target as AuthRepositoryImpl)
                .executorProvider
                .mainThread()
                .execute(SaltoPostLambda(target as AuthRepositoryImpl, 0))

            else -> (target as ProcessLifecycleOwner).apply {
                // Pause is dispatched before stop, matching lifecycle order.
                dispatchPauseIfNeeded()
                dispatchStopIfNeeded()
            }
        }
    }
}
