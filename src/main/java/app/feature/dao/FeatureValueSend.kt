/*
 * Sends a feature value once its debounce delay has ended and reports success through
 * featureUpdateLiveData. Unlike FeatureUpdateAsync, it does not reread the DAO: the previous value
 * captured when the update was first scheduled is used both for scheduleDelayedUpdate and for
 * reverting after a failed response. An exception posts false without touching the DAO or
 * scheduling anything.
 */
package app.feature.dao

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.service.request.UpdateFeatureValueBody
import retrofit2.Response
import kotlin.Unit
import timber.log.Timber

class FeatureValueSend(private val sollarixRepository: FeatureRepositoryImpl, private val featureId: Long, val value: Float,
                       private val featureUpdateLiveData: MutableLiveData<Boolean>,
                       val previous: Float?) : Runnable{
    override fun run() {
        Timber.d("Attempting to send feature update to backend")
        val updatedFeature: Response<Unit>
        try {
            updatedFeature = sollarixRepository.featureService.updateFeatureValue(
                            featureId, UpdateFeatureValueBody(value)).execute()
        } catch (e: Exception) {
            Timber.e(e, "Error updating feature value: ")
            featureUpdateLiveData.postValue(false)
            return
        }
        // The delayed update is scheduled after any completed response, successful or not.
        sollarixRepository.scheduleDelayedUpdate(featureId, previous)
        val featureDao = sollarixRepository.featureDao
        if(updatedFeature.isSuccessful) {
            // Set pending value flag. Confirmation will occur when new mqtt message arrives
            // or delayed update occurs
            featureDao.setPendingValue(featureId, value)
            featureUpdateLiveData.postValue(true)
        } else {
            // Revert to old value markers on failure.
            if (previous != null) {
                featureDao.confirmFeatureValue(featureId, previous)
            } else {
                featureDao.clearPendingFlag(featureId)
            }

            Timber.e("Error updating feature value: ${updatedFeature.errorBody()?.string()}")
            featureUpdateLiveData.postValue(false)
        }
    }
}
