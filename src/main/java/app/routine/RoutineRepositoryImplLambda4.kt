/*
 * Makes sure a routine has a motion trigger and posts the outcome keyed by routine id. If the
 * repository already returns a resource for the id, that resource is posted as it is. Otherwise
 * one synchronous request creates a motion feature type trigger, and the result is posted as
 * success or as an error resource.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import timber.log.Timber

class RoutineRepositoryImplLambda4(
        private val routineId: Long,
        private val data: MutableLiveData<Resource<Long>>,
        private val repository: RoutineRepositoryImpl
) : Runnable {
    override fun run() {
        var result = repository.getRoutineResource(routineId)
        if (result == null) {
            val response = try {
                repository.triggerService.createFeatureTypeTrigger(
                        FeatureTypeTriggerBody(routineId, "motion", 1f, false, "EQ")).execute()
            } catch (e: Exception) {
                Timber.e(e,"Error creating feature type trigger for motion: ")
                data.postValue(Resource.error(e.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                // Returns early so that a thrown request posts only its own error.
                return
            }
            if (response.isSuccessful) {
                result = Resource.success(routineId)
            } else {
                result = Resource.error("Unknown error while creating triggers for motion routine.", routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
        }
        data.postValue(result)
    }

}
