/*
 * Replaces a routine's triggers using the saved response as the routine. Each existing trigger is
 * deleted on the server, and only successful deletions are removed from the local DAO. New
 * triggers are created only if no failure has been recorded, and each trigger the server returns
 * is upserted locally. The shared ref flag collects any failure, and its inverse is posted to
 * triggerSubmissionFinished.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTrigger
import com.sollarix.core.service.request.CreateTriggerBody
import com.sollarix.core.service.response.RoutineResponse
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class TriggerSubmissionRunnable(
    private val repository: RoutineRepositoryImpl,
    private val response: RoutineResponse,
    private val ref: Ref.BooleanRef,
    private val triggerSubmissionFinished: MutableLiveData<Boolean>,
    private val newRoutineTriggers: List<PendingRoutineTrigger>
) : Runnable {

    override fun run() {
        repository.saveRoutineResponse(response)
        val routineId = response.id
        val routineTriggerDao = repository.routineTriggerDao
        val existingRoutineTriggers = routineTriggerDao.findByRoutineId(routineId)
        val triggerService = repository.triggerService
        // Each remote call is made with a blocking execute(), one after another, on the current
        // thread.
        if (existingRoutineTriggers != null) {
            for (routineTrigger in existingRoutineTriggers) {
                val deleteResponse = try {
                    triggerService.deleteFeatureTrigger(routineTrigger.id).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error deleting routine trigger: ")
                    // A thrown exception counts as a failure and moves on to the next trigger
                    // without touching the local copy.
                    ref.element = true
                    continue
                }
                // Once ref is true it stays true, so one failed deletion among several still fails
                // the whole run.
                if (!ref.element) {
                    ref.element = !deleteResponse.isSuccessful
                }
                if (deleteResponse.isSuccessful) {
                    routineTriggerDao.deleteById(routineTrigger.id)
                }
            }
        }
        // ref comes from the caller, so if it is already true, creation is skipped even when every
        // deletion succeeds.
        if (!ref.element) {
            repository.pendingRoutineTriggerDeletionsLiveData.postValue(emptyList())
            for (routineTrigger in newRoutineTriggers) {
                val createResponse = try {
                    triggerService.createFeatureTrigger(CreateTriggerBody(routineTrigger.deviceId,
                        routineId, routineTrigger.featureId, routineTrigger.value,
                        routineTrigger.condition, routineTrigger.operator)).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error creating routine trigger: ")
                    ref.element = true
                    continue
                }
                val newRoutineTriggerResponse = createResponse.body()
                if (!ref.element) {
                    ref.element = !createResponse.isSuccessful
                }
                // A successful response with a null body is not stored, yet it does not set the
                // failure flag.
                if (createResponse.isSuccessful && newRoutineTriggerResponse != null) {
                    routineTriggerDao.upsert(RoutineTrigger(newRoutineTriggerResponse))
                }
            }
        } else {
            Timber.e("Error deleting routine triggers, please try again.")
        }
        // The finished flag is posted on every path, including when creation was skipped.
        triggerSubmissionFinished.postValue(!ref.element)
    }
}
