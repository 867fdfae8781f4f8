/*
 * Serves two unrelated roles, and each method casts the two constructor slots differently. As a
 * task completion listener, it reads a readiness result, treats a failure or a non-true value as
 * false, logs the outcome and stores it in a state flow. As a function, it hands an API response
 * to a background task for the email notification holder and returns that holder immediately.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiResponse
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.sollarix.core.livedata.api.Resource
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import kotlinx.coroutines.flow.MutableStateFlow

class RoutineRepositoryImplLambda42(
        private val publicApiService: Any,
        private val routineService: Any
) : OnCompleteListener<Boolean>, Function<ApiResponse<*>, MutableLiveData<Resource<Boolean>>> {
    override fun onComplete(task: Task<Boolean>) {
        val logger = (publicApiService as DefaultGooglePayRepository).logger
        @Suppress("UNCHECKED_CAST") val isReadyState = routineService as MutableStateFlow<Boolean?>
        // getResult throws when the task failed; runCatching turns that into false, and == true
        // turns a null result into false.
        val result = runCatching { task.getResult(ApiException::class.java) == true }
                .onFailure { throwable -> logger.error("Google Pay check failed.", throwable) }
                .getOrDefault(false)
        logger.info("Google Pay ready? $result")
        isReadyState.value = result
    }

    override fun apply(input: ApiResponse<*>): MutableLiveData<Resource<Boolean>> {
        val routine = publicApiService as RoutineRepositoryImpl
        @Suppress("UNCHECKED_CAST") val emailNotificationBooleanSet = routineService as MutableLiveData<Resource<Boolean>>
        routine.executorProvider.backgroundExecutor().execute(
                RoutineRepositoryImplLambda48(input, 0, emailNotificationBooleanSet, routine)
        )
        return emailNotificationBooleanSet
    }

}
