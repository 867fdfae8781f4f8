/*
 * Maps the API result of creating a routine onto the LiveData that reports the whole creation. On
 * success, it rebuilds the pending device triggers and feature-type triggers with the server's
 * routine id. It queues a RoutineCreationRunnable for the device triggers, then switches onto that
 * runnable's Long result through a RoutineTriggerSwitchMapper. The switch mapper also receives the
 * feature-type triggers. Any other response sets an error on the original LiveData.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.service.response.RoutineResponse
import kotlin.jvm.internal.Ref

class RoutineCreationMapper(
    private val data: MutableLiveData<Resource<Boolean>>,
    private val routine: PendingRoutine,
    private val repository: RoutineRepositoryImpl,
  ) : Function<ApiResponse<RoutineResponse>, LiveData<Resource<Boolean>>> {

  override fun apply(apiResponse: ApiResponse<RoutineResponse>): LiveData<Resource<Boolean>> {

      var newTriggerSubmissionMapper: LiveData<Resource<Boolean>> = data

      when (apiResponse) {
        is ApiSuccess -> {

          val routineResponse = apiResponse.data
          val routineTriggerSubmissionSuccess = MutableLiveData<Resource<Boolean>>()
          // The id comes from the server response, because the pending routine has not yet been
          // saved under it.
          val routineId = routineResponse.id

          val triggers = ArrayList<PendingRoutineTrigger>()

          // Each pending trigger is copied with only routineId replaced. For example, two pending
          // triggers give two copies, both pointing at routineId.
          for (trigger in routine.triggers) {

            triggers.add(
                PendingRoutineTrigger(
                    deviceId = trigger.deviceId,
                    roomId = trigger.roomId,
                    routineId = routineId,
                    featureId = trigger.featureId,
                    value = trigger.value,
                    condition = trigger.condition,
                    operator = trigger.operator
                )
            )
          }

          val featureTypeTriggers = ArrayList<PendingFeatureTypeTrigger>()

          // Feature-type triggers are copied in the same way but are not passed to the runnable.
          // They reach the switch mapper instead.
          for (trigger in routine.featureTypeTriggers) {

            featureTypeTriggers.add(
                PendingFeatureTypeTrigger(
                    routineId = routineId,
                    featureTypeCategory = trigger.featureTypeCategory,
                    value = trigger.value,
                    condition = trigger.condition,
                    operator = trigger.operator
                )
            )
          }

          // Used to determine success or failure of all triggers created
          val triggerWasSubmissionError: Ref.BooleanRef = Ref.BooleanRef()
          // Each success creates a new flag and a new LiveData, so two creations never share
          // results.
          val newTriggerSubmissionLiveData = MutableLiveData<Resource<Long>>()

          repository.executorProvider.executor.execute(
              RoutineCreationRunnable(
                  repository,
                  routineResponse,
                  triggerWasSubmissionError,
                  newTriggerSubmissionLiveData,
                  triggers
              )
          )

          // LiveData keeps its latest value, so a result posted before this switchMap gains an
          // observer is still delivered to it.
          newTriggerSubmissionMapper = Transformations.switchMap(
              newTriggerSubmissionLiveData,
              RoutineTriggerSwitchMapper(
                  routineTriggerSubmissionSuccess = routineTriggerSubmissionSuccess,
                  repository = repository,
                  routineId = routineId,
                  featureTypeTriggers = featureTypeTriggers,
                  pendingRoutine = routine
              )
          )
        }
        else -> {

          // Only an ApiErrorResponse supplies a message and code. Any other non-success response
          // gives a null message and the unknown code.
          data.setValue(
              Resource.error(
                  msg = (apiResponse as? ApiErrorResponse)?.errorMessage,
                  data = false,
                  errorCode = (apiResponse as? ApiErrorResponse)?.errorCode
                      ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
              )
          )
        }
      }

    return newTriggerSubmissionMapper
  }
}
