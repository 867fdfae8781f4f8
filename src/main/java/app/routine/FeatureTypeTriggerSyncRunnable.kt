/*
 * Replaces a routine's feature-type triggers on the server and mirrors each result in the local
 * DAO, blocking the thread that runs it. It first deletes every stored trigger for the routine,
 * removing a local row only when its delete call succeeded. Only if no error was recorded does it
 * create each pending trigger and upsert the returned trigger locally. Failures accumulate in the
 * shared BooleanRef, and its negation is posted to triggerSubmissionFinished as a success flag.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.trigger.FeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import com.sollarix.core.service.response.FeatureTypeTriggerResponse
import kotlin.jvm.internal.Ref
import retrofit2.Response
import timber.log.Timber

class FeatureTypeTriggerSyncRunnable(
    private val repository: RoutineRepositoryImpl,
    private val routineId: Long,
    private val wasTriggerSubmissionError: Ref.BooleanRef,
    private val triggerSubmissionFinished: MutableLiveData<Boolean>,
    private val newFeatureTypeTriggers: ArrayList<PendingFeatureTypeTrigger>
) : Runnable {
    override fun run() {
        val dao = repository.featureTypeTriggerDao
        val service = repository.triggerService
        // A null result from findByRoutineId skips deletion entirely and goes straight to the
        // creation check.
        dao.findByRoutineId(routineId)?.forEach { oldTrigger ->
            lateinit var deleteDataResponse: Response<Unit>
            try {
                deleteDataResponse = service.deleteFeatureTypeTrigger(oldTrigger.id).execute()
            } catch (e: Exception) {
                Timber.e(e, "Error deleting routine trigger: ")
                wasTriggerSubmissionError.element = true
                // Returning from the lambda skips only this trigger; the loop continues with the
                // remaining old triggers.
                return@forEach
            }
            // Once an error is recorded it stays true, so a later successful response cannot clear
            // it.
            if (!wasTriggerSubmissionError.element) {
                wasTriggerSubmissionError.element = !deleteDataResponse.isSuccessful
            }
            if (deleteDataResponse.isSuccessful) {
                dao.deleteById(oldTrigger.id)
            }
        }
        // Creation runs only while the shared flag is still false, meaning no deletion threw or
        // came back unsuccessful; the pending deletions list is cleared first.
        if (!wasTriggerSubmissionError.element) {
            repository.pendingRoutineTriggerDeletionsLiveData.postValue(listOf())
            newFeatureTypeTriggers.forEach { pendingTrigger ->
                lateinit var createDataResponse: Response<FeatureTypeTriggerResponse>
                try {
                    createDataResponse = service.createFeatureTypeTrigger(
                        FeatureTypeTriggerBody(
                            routineId,
                            pendingTrigger.featureTypeCategory,
                            pendingTrigger.value,
                            pendingTrigger.condition,
                            pendingTrigger.operator
                        )
                    ).execute()
                } catch (e: Exception) {
                    Timber.e(e, "Error creating feature type trigger: ")
                    wasTriggerSubmissionError.element = true
                    return@forEach
                }
                val trigger = createDataResponse.body()
                if (!wasTriggerSubmissionError.element) {
                    wasTriggerSubmissionError.element = !createDataResponse.isSuccessful
                }
                // A successful response with a null body is not stored locally and does not set
                // the error flag.
                if (createDataResponse.isSuccessful && trigger != null) {
                    dao.upsert(FeatureTypeTrigger(trigger))
                }
            }
        } else {
            Timber.e("Error deleting feature type triggers, please try again.")
        }
        triggerSubmissionFinished.postValue(!wasTriggerSubmissionError.element)
    }
}
