/*
 * Serves as two callbacks whose untyped arguments change meaning with the method called. In
 * apply(), first is the routine repository and second the result LiveData. In onFailure(), first
 * is a Context and second an optional listener. apply() maps an update response to a result,
 * handing successes to a background runnable and setting errors directly.
 */
package app.routine

import android.content.Context
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import app.virtualkey.UpdatedRoutineRunnable
import com.google.android.gms.tasks.OnFailureListener
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoutineResponse
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import timber.log.Timber

internal class UpdatedRoutineFunction(
    private val first: Any,
    private val second: Any?
) : Function<ApiResponse<RoutineResponse>?, MutableLiveData<Resource<RoutineResponse>>>, OnFailureListener {

    override fun apply(apiResponse: ApiResponse<RoutineResponse>?): MutableLiveData<Resource<RoutineResponse>> {
        val repository = first as RoutineRepositoryImpl
        val liveData = second as MutableLiveData<Resource<RoutineResponse>>
        when (apiResponse) {
            is ApiSuccess -> {
                val routineResponse = apiResponse.data
                // On success, liveData is not set here; UpdatedRoutineRunnable receives it and
                // runs on the repository's executor.
                repository.executorProvider.get().execute(
                    UpdatedRoutineRunnable(repository, routineResponse, liveData)
                )
            }
            is ApiErrorResponse -> {
                val resource = Resource.Companion.a<RoutineResponse>(
                    apiResponse.errorMessage, null, apiResponse.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                liveData.value = resource
            }
            else -> {
                // A null response, or any other subtype, gives a null message with the unknown
                // code.
                val resource = Resource.Companion.a<RoutineResponse>(
                    null, null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                liveData.value = resource
            }
        }
        // liveData is returned on every branch, so callers observe one LiveData whatever the
        // response.
        return liveData
    }

    override fun onFailure(e: Exception) {
        val context = first as Context
        val listener = second as BaseServerDataHelper.Listener?
        Timber.e("Instance id failed to get: ${e.message}")
        e.printStackTrace()
        // The generic error message is replaced by the enable-internet message only when the
        // connection check fails.
        var errorMessage = context.resources.getString(R.string.common_error_message)
        val isOnline = BaseUtil.checkConnection(context)
        if (!isOnline) {
            errorMessage = context.resources.getString(R.string.common_enable_internet)
        }
        // With a null listener, the failure is only logged.
        listener?.onUserDataFailed(errorMessage)
    }
}
