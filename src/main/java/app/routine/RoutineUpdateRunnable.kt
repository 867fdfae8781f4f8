/*
 * Applies the result of a routine update on a background thread. A success saves the returned
 * routine, syncs the active flag on its recent-routine entry and posts success(true). An API error
 * posts that error with false as data.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoutineResponse

class RoutineUpdateRunnable<T>(
    private val apiResponse: ApiResponse<T>,
    private val routineUpdateSuccessfulLiveData: MutableLiveData<Resource<Boolean>>,
    private val repository: RoutineRepositoryImpl
  ) : Runnable {

  override fun run() {

    val routineUpdateSuccessfulLiveDataValue: Resource<Boolean>

    when (apiResponse) {
      is ApiSuccess -> {

        // The type parameter is not checked. Success data that is not a RoutineResponse throws
        // ClassCastException here.
        val routineResponse = apiResponse.data as RoutineResponse

        repository.saveRoutineResponse(routineResponse)

        // The recent-routine entry is updated separately, so its active state matches the saved
        // routine.
        repository.recentRoutineDao.updateActive(routineResponse.id, isActive = routineResponse.active)

        routineUpdateSuccessfulLiveDataValue = Resource.success(true)
      }
      is ApiErrorResponse -> {

        routineUpdateSuccessfulLiveDataValue = Resource.error(
            msg = apiResponse.errorMessage,
            data = false,
            errorCode = apiResponse.errorCode
          )
      }
      else -> {

        // Any other response type posts nothing, so observers keep their previous value.
        return
      }
    }
    // postValue is used because this runs on an executor thread.
    routineUpdateSuccessfulLiveData.postValue(routineUpdateSuccessfulLiveDataValue)
  }
}
