/*
 * Replaces a routine's device trigger with a new one and runs on a background executor, so it uses
 * blocking execute calls and postValue. It first deletes each stored trigger on the server, then
 * deletes it locally. Only if no deletion fails does it set the routine's anyTrigger from whether
 * the device has a motion sensor. It then creates the new trigger and saves the updated routine.
 * Every outcome posts one resource carrying routineId to triggerSubmissionFinished.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.service.request.CreateTriggerBody
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.response.RoutineResponse
import com.sollarix.core.service.response.TriggerResponse
import kotlin.jvm.internal.Ref
import retrofit2.Response
import timber.log.Timber

class RoutineTriggerSubmitRunnable(
    private val repository: RoutineRepositoryImpl,
    private val routineId: Long,
    private val wasTriggerSubmissionError: Ref.BooleanRef,
    private val triggerSubmissionFinished: MutableLiveData<Resource<Long>>,
    private val deviceWithFeatures: DeviceWithFeatures,
    private val pendingRoutineTrigger: PendingRoutineTrigger
  ) : Runnable {

  override fun run() {

    // Remove any previous routine triggers for routine with routine ID
    repository.routineTriggerDao.apply {

      // A null result skips the deletion step. The shared flag then keeps whatever value it
      // already had.
      findByRoutineId(routineId)?.let {routineTriggers ->

        repository.triggerService.apply {

          var anyDeletionFailed = false

          for (routineTrigger in routineTriggers) {

            val deleteTriggerResponse: Response<Unit>? = try {

              // This is a blocking network call on the executor thread. Any thrown exception is
              // treated as a failed deletion.
              deleteFeatureTrigger(routineTrigger.id).execute()
            }
            catch (e: Exception) {

              Timber.e(e, "Error deleting routine trigger: ")

              null
            }


            // The flag is written on every pass, and after the loop it is true if any trigger's
            // deletion failed.
            if (deleteTriggerResponse == null || !deleteTriggerResponse.isSuccessful()) {

              // For example, if trigger A fails and trigger B succeeds, the flag becomes true
              // after A. After B it is set to anyDeletionFailed, which is still true.
              anyDeletionFailed = true
              wasTriggerSubmissionError.element = true
            }
            else {

              wasTriggerSubmissionError.element = anyDeletionFailed

              // The local row is removed only after the server deletion succeeds. A trigger that
              // failed to delete stays stored.
              deleteById(routineTrigger.id)
            }
          }
        }
      }
    }

    val newTriggerResource = if (!wasTriggerSubmissionError.element) {

      // The pending-deletions list is cleared only when every deletion succeeded.
      repository.pendingRoutineTriggerDeletionsLiveData.postValue(emptyList())

      val motionSensorFeature = deviceWithFeatures.findMotionSensorFeature()

      // anyTrigger is true only when the device has a motion-sensor feature.
      val hasMotionSensor = (motionSensorFeature != null)

      repository.unitService.run {

        val updateRoutineResponse: Response<RoutineResponse>? = try {

          updateRoutineCall(
              routineId,
              RoutineBody(
                  anyTrigger = hasMotionSensor
              )
          ).execute()
        }
        catch (e: Exception) {

          Timber.e(e, "Error setting any trigger for boolean: ")

          triggerSubmissionFinished.postValue(
              Resource.error(
                  e.message,
                  routineId,
                  errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
              )
          )

          // Because run is inline, this return exits run() itself. It skips the final postValue,
          // since the error has already been posted.
          return
        }

        val routineValue = updateRoutineResponse?.body()

        // Both a failed response and a successful one without a body fall through to the error
        // branch below.
        if (updateRoutineResponse != null && updateRoutineResponse.isSuccessful() && routineValue != null) {

          repository.triggerService.run {

            val newTriggerResponse: Response<TriggerResponse>? = try {

              createFeatureTrigger(
                  CreateTriggerBody(
                      pendingRoutineTrigger.deviceId,
                      routineId,
                      pendingRoutineTrigger.featureId,
                      pendingRoutineTrigger.value,
                      pendingRoutineTrigger.condition,
                      pendingRoutineTrigger.operator
                  )
              ).execute()
            }
            catch (e: Exception) {

              Timber.e(e, "Error creating routine trigger: ")

              wasTriggerSubmissionError.element = true

              triggerSubmissionFinished.postValue(
                  Resource.error(
                      e.message,
                      routineId,
                      errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
                  )
              )

              return
            }

            val newTriggerResponseBody = newTriggerResponse?.body()

            // A true value already in the shared flag is kept. Otherwise the flag records whether
            // the create call succeeded.
            if (wasTriggerSubmissionError.element) {

              // No need to check isSuccessful
            }
            else {

              wasTriggerSubmissionError.element = !(newTriggerResponse != null && newTriggerResponse.isSuccessful)
            }

            if (newTriggerResponse != null && newTriggerResponse.isSuccessful && newTriggerResponseBody != null) {

              // The saved routine is the server's updated routine, but its feature triggers are
              // replaced by a list holding only the new trigger.
              repository.saveRoutineResponse(

                  routineResponse = RoutineResponse(
                      id = routineValue.id,
                      unit = routineValue.unit,
                      name = routineValue.name,
                      description = routineValue.description,
                      active = routineValue.active,
                      anyTrigger = routineValue.anyTrigger,
                      daysOfWeek = routineValue.daysOfWeek,
                      startTime = routineValue.startTime,
                      endTime = routineValue.endTime,
                      email = routineValue.email,
                      notify = routineValue.notify,
                      featureTriggers = listOf(newTriggerResponseBody),
                      featureActions = routineValue.featureActions,
                      featureTypeTriggers = routineValue.featureTypeTriggers,
                      allDay = routineValue.allDay,
                      scenes = routineValue.scenes
                  )
              )
            }

            // A successful response with a null body still posts success, because only the flag
            // decides here.
            if (!wasTriggerSubmissionError.element) {

              triggerSubmissionFinished.postValue(
                  Resource.success(
                      routineId
                  )
              )
            }
            else {

              val newTriggerResource = Resource.error(
                  "Error creating new trigger.",
                  routineId,
                  errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
              )

              triggerSubmissionFinished.postValue(
                  newTriggerResource
              )
            }

            // This returns from run(), so the final postValue below is reached only from the two
            // error branches.
            return
          }
        }
        else {

          // Reading the error body consumes it. When there is no response or no error body, a
          // fixed message is used.
          val errorMessage: String = updateRoutineResponse?.errorBody()?.string() ?: "Unknown error."

          Timber.e("Error setting any trigger for boolean: ${errorMessage}")

          // This resource becomes newTriggerResource, and the shared flag is left unchanged.
          Resource.error(
              errorMessage,
              routineId,
              errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
          )
        }
      }
    }
    else {

      Resource.error(
          "Error deleting routine triggers, please try again.",
          routineId,
          errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
      )
    }
    // This is reached only when deletion failed or the routine update did not return a successful
    // body.
    triggerSubmissionFinished.postValue(newTriggerResource)
  }
}
